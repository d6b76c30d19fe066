/*
 * Base activity for screens that pair a view model with a data-bound layout. onCreate applies the
 * app theme, gets a view model of the subclass's class and inflates the subclass's layout into a
 * binding, so mViewModel and mBinding are ready once super.onCreate returns. Subclasses supply
 * getViewModelClass and getLayoutId and can turn theming off through shouldApplyCommotionTheme.
 * The injected callback manager receives every activity result, and helpers tint toolbars and set
 * window transitions that leave the system bar backgrounds alone.
 */
package com.melvolin.commotion.ui.shared;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.util.CommotionExecutors;
import com.melvolin.commotion.util.ThemeUtils;
import com.facebook.CallbackManager;

import javax.inject.Inject;

public abstract class CommotionActivity<T extends ViewModel, V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Created in onCreate, so it is null until super.onCreate has run.
     */
    protected T mViewModel;
    protected V mBinding;
    /**
     * Package-private so the members injector in this package can assign it; onActivityResult
     * needs it set before any result arrives.
     */
    @Inject CallbackManager mCallbackManager;
    @Inject protected CommotionExecutors mCommotionExecutors;

    public T getViewModel() {
        return mViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window and views created from here on use
        // it.
        maybeApplyCommotionTheme();
        super.onCreate(savedInstanceState);

        // A ViewModelProvider owned by this activity returns the same instance across
        // configuration changes and creates it only the first time.
        mViewModel = new ViewModelProvider(this)
                .get(getViewModelClass());

        // Inflated with no parent and then bound to the existing view, so getLayoutId must name a
        // data binding layout.
        View view = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(view);

        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding here lets callbacks registered on the Facebook SDK callback manager receive
        // their results.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    protected abstract Class<T> getViewModelClass();
    protected abstract int getLayoutId();

    protected Bundle getSceneTransitionOptions() {
        return ActivityOptions.makeSceneTransitionAnimation(this).toBundle();
    }

    /**
     * A null toolbar is ignored, and only icons the toolbar already has are tinted, so call this
     * after the navigation icon and menu are set.
     */
    protected void applyToolbarTint(Toolbar toolbar, int tint) {
        if (toolbar == null) {
            return;
        }

        Drawable overflowIcon = toolbar.getOverflowIcon();
        if (overflowIcon != null) {
            overflowIcon.setTint(tint);
        }

        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setTint(tint);
        }
    }

    /**
     * Hook: subclasses return false to keep the theme given in the manifest.
     */
    protected boolean shouldApplyCommotionTheme() {
        return true;
    }

    protected void applyCommotionTheme() {
        setTheme(ThemeUtils.getTheme(this));
    }

    protected void maybeApplyCommotionTheme() {
        if (shouldApplyCommotionTheme()) {
            applyCommotionTheme();
        }
    }

    protected void setExitTransition(Transition exitTransition) {
        // Keep the system bar backgrounds out of the transition
        if (exitTransition != null) {
            exitTransition.excludeTarget(android.R.id.navigationBarBackground, true);
            exitTransition.excludeTarget(android.R.id.statusBarBackground, true);
        }

        // A null transition is passed through unchanged and clears the window's exit transition.
        getWindow().setExitTransition(exitTransition);
    }

    protected void setEnterTransition(Transition enterTransition) {
        // Keep the system bar backgrounds out of the transition
        if (enterTransition != null) {
            enterTransition.excludeTarget(android.R.id.navigationBarBackground, true);
            enterTransition.excludeTarget(android.R.id.statusBarBackground, true);
        }

        getWindow().setEnterTransition(enterTransition);
    }
}
