/*
 * Base fragment that builds its view model in onCreate and inflates its layout in onCreateView,
 * both from the class and layout id a subclass supplies. Because onCreate runs first, a subclass
 * that calls super.onCreateView can use mViewModel and mBinding together. commotionExecutors is
 * filled by member injection.
 */
package com.melvolin.commotion.ui.shared;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.util.CommotionExecutors;

import javax.inject.Inject;

/**
 * Base fragment that builds its view model in onCreate and inflates and binds its layout in
 * onCreateView; subclasses name both through getViewModelClass and getLayoutId.
 */
public abstract class CommotionFragment<T extends ViewModel, V extends ViewDataBinding> extends Fragment {
    protected T mViewModel;
    protected V mBinding;
    /**
     * Package-private so member injection can assign it directly; it is unset until injection has
     * run.
     */
    @Inject CommotionExecutors commotionExecutors;

    public T getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same instance is returned after a configuration change.
        mViewModel = new ViewModelProvider(this).get(getViewModelClass());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    protected abstract Class<T> getViewModelClass();
    protected abstract int getLayoutId();

    protected Bundle getActivityOptions() {
        // A scene-transition options bundle for starting an activity; requireActivity throws while
        // the fragment is not attached.
        return ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle();
    }
}
