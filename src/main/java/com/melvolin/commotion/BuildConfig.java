package com.melvolin.commotion;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.commotion.RADIOROMANCE";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "base";

  public static final int VERSION_CODE = 21693018;

  public static final String VERSION_NAME = "6.8.8";
}
