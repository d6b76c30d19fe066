/*
 * Binds a LaunchViewModel and a RetryHandler to the launch screen, whose visible state comes from
 * an included loading_resource layout. The launch configuration LiveData is observed under local
 * id 0. Its status and message, together with the handler, are pushed into the included
 * LoadingResourceBinding, which then binds its own views in the same pass. Invalidation,
 * pending-binding checks and the lifecycle owner are all forwarded to that included binding, so
 * the two stay in step.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class LaunchActivityBindingImpl extends LaunchActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table, sized to the 4 binding slots, records that root slot 0 contains the
        // loading_resource layout, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_resource"},
            new int[] {1},
            new int[] {R.layout.loading_resource});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web fragment container and the launch fragment holder get slots 2 and 3.
        sViewsWithIds.put(R.id.web_fragment_prep, 2);
        sViewsWithIds.put(R.id.launch_fragment_holder, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.melvolin.commotion.databinding.LoadingResourceBinding loadingResourceBinding;

    /**
     * Dirty bits are 0x1 for a launchConfiguration change, 0x2 when the handler is set, 0x4 when
     * the viewModel is set and 0x8 for a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public LaunchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LaunchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: the launchConfiguration LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.loadingResourceBinding = (com.melvolin.commotion.databinding.LoadingResourceBinding) bindings[1];
        // Makes this binding the container of the included binding, so the child's rebind requests
        // are handled through this binding.
        setContainedBinding(this.loadingResourceBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also resets the child, so a full rebind here refreshes every view of the loading layout.
        loadingResourceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding.
        if (loadingResourceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.handler : {
                setHandler((com.melvolin.commotion.ui.shared.RetryHandler) variable);
                break;
            }
            case BR.viewModel : {
                setViewModel((com.melvolin.commotion.ui.LaunchViewModel) variable);
                break;
            }
            default : {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.shared.RetryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // A handler change touches only bit 0x2, so executeBindings updates the child's
            // handler without re-reading the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties any LiveData the child observes to the same lifecycle as this binding's
        // observer.
        loadingResourceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLaunchConfiguration((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.LaunchConfiguration>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLaunchConfiguration(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.LaunchConfiguration>> ViewModelLaunchConfiguration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.ResourceStatus viewModelLaunchConfigurationStatus = null;
        com.melvolin.commotion.model.Resource viewModelLaunchConfigurationGetValue = null;
        com.melvolin.commotion.ui.shared.RetryHandler handler = mHandler;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.LaunchConfiguration>> viewModelLaunchConfiguration = null;
        com.melvolin.commotion.ui.LaunchViewModel viewModel = mViewModel;
        java.lang.String viewModelLaunchConfigurationGetValueMessage = null;

        // 0xd covers the launchConfiguration, viewModel and full-invalidate bits; 0xa covers the
        // handler and full-invalidate bits. For example, setHandler alone leaves the flags at 0x2,
        // so only the handler is pushed to the child.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.launchConfiguration
                    viewModelLaunchConfiguration = viewModel.launchConfiguration;
                }
                // Moves the local id 0 observer to the current launchConfiguration LiveData, or
                // just drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelLaunchConfiguration);


                if (viewModelLaunchConfiguration != null) {
                    // read viewModel.launchConfiguration.getValue()
                    viewModelLaunchConfigurationGetValue = viewModelLaunchConfiguration.getValue();
                }


                // A missing view model, LiveData or Resource leaves status and message null, and
                // those nulls are still passed to the child below.
                if (viewModelLaunchConfigurationGetValue != null) {
                    // read viewModel.launchConfiguration.getValue().status
                    viewModelLaunchConfigurationStatus = viewModelLaunchConfigurationGetValue.status;
                    // read viewModel.launchConfiguration.getValue().message
                    viewModelLaunchConfigurationGetValueMessage = viewModelLaunchConfigurationGetValue.message;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            loadingResourceBinding.setHandler(handler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each setter on the child marks the child's own dirty bits and requests a rebind
            // there.
            loadingResourceBinding.setMessage(viewModelLaunchConfigurationGetValueMessage);
            loadingResourceBinding.setStatus(viewModelLaunchConfigurationStatus);
        }
        // Runs the child's pending bindings now, so its views reflect the values just set within
        // this same pass.
        executeBindingsOn(loadingResourceBinding);
    }
}
