package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it hands lookups on to the app module's mapper, which
 * brings in the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melvolin.commotion.DataBinderMapperImpl());
  }
}
