/*
 * Builds a ViewPager2 of WebFragment pages with a matching tab strip, and both read from mModules.
 * Each change to the view model's featuredModules replaces that list and notifies the adapter. The
 * empty-state view is visible only when the new list is empty. Injection and the mBinding and
 * mViewModel fields come from the base classes.
 */
package com.melvolin.commotion.ui.featured;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Module;
import com.google.android.material.tabs.TabLayoutMediator;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each featured module of the station as a tab whose page is its web content.
 */
@AndroidEntryPoint
public class FeaturedContentFragment extends Hilt_FeaturedContentFragment {
    /**
     * Shared by the adapter and the tab labels, so it may change only together with
     * notifyDataSetChanged; otherwise the pager and tabs work from a stale count.
     */
    private final List<Module<?>> mModules = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Module<?> module = mModules.get(position);
                // The cast holds because featuredModules keeps only modules whose data is a
                // String, and that string is loaded as the page URL with default caching.
                return WebFragment.create(module.name, (String) module.data, WebSettings.LOAD_DEFAULT);
            }

            @Override
            public int getItemCount() {
                return mModules.size();
            }
        };
        mBinding.viewPager.setAdapter(adapter);
        // Tab titles come from the module names at the same positions that the adapter uses for
        // pages, so tab i always labels page i.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager,
                (tab, position) -> tab.setText(mModules.get(position).name)).attach();

        mViewModel.featuredModules.observe(getViewLifecycleOwner(), modules -> {
            mModules.clear();
            mModules.addAll(modules);
            // The list is cleared and refilled before the adapter is notified, so the pager
            // rebuilds its pages from the new contents.
            adapter.notifyDataSetChanged();
            mBinding.noFeaturedItemsView.setVisibility(modules.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.featured_content_layout;
    }

    @Override
    protected Class<FeaturedContentViewModel> getViewModelClass() {
        return FeaturedContentViewModel.class;
    }
}
