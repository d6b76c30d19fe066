/*
 * The screen's layout binding and view model come from the base class and are used right after
 * super.onCreate, so that call has to run first. The view model's station and topic list feed
 * SubscriptionAdapter. One Handler, shared by the screen binding and every row, turns checkbox
 * taps and retries into view model calls.
 */
package com.melvolin.commotion.ui.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.SubscriptionListItemBinding;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.ui.shared.RetryHandler;

import java.util.Collections;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lists the station's notification topics; ticking or clearing a topic's box subscribes or
 * unsubscribes the user.
 */
@AndroidEntryPoint
public class SubscriptionActivity extends Hilt_SubscriptionActivity {

    /**
     * An inner class, so it reads mViewModel at call time, not when this field is created.
     */
    private final Handler mHandler = new Handler();
    private final SubscriptionAdapter mAdapter = new SubscriptionAdapter(mHandler);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a lifecycle owner, the layout's LiveData expressions would not update.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);
        mBinding.toolbar.setNavigationOnClickListener(v -> supportFinishAfterTransition());

        mBinding.subRecyclerView.setAdapter(mAdapter);
        mBinding.subRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Every row shows the station, so each new station rebinds all of them.
        mViewModel.station.observe(this, mAdapter::setStation);
        mViewModel.subscriptions.observe(this, resource -> {
            // A loading state still carries the previous list and an error carries an empty one,
            // so the rows stay during a reload and disappear on failure. A null resource or null
            // data leaves the rows as they are.
            if (resource != null && resource.data != null) mAdapter.setSubscriptions(resource.data);
        });
    }

    @Override
    protected Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subscription_activity;
    }

    /**
     * Bound to each topic row and to the screen as its retry handler.
     */
    public class Handler implements RetryHandler {
        /**
         * The box has already changed its state when this runs; that state is what is sent.
         */
        public void onToggleSubscription(View view, Subscription subscription) {
            // A row without a bound subscription ignores the tap.
            if (subscription == null) return;
            // The view must be a CompoundButton, and its new checked state is the requested
            // subscription.
            mViewModel.setSubscribed(subscription, ((CompoundButton) view).isChecked());
        }

        @Override
        public void retry() {
            mViewModel.reload();
        }
    }

    /**
     * Static, so it holds no activity reference of its own; only the Handler it is given does.
     */
    private static class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {
        private final Handler mHandler;
        private List<Subscription> mSubscriptions = Collections.emptyList();
        private Station mStation;

        SubscriptionAdapter(Handler handler) {
            mHandler = handler;
        }

        void setStation(Station station) {
            mStation = station;
            notifyDataSetChanged();
        }

        void setSubscriptions(List<Subscription> subscriptions) {
            // The list is kept as given, not copied, and every row is rebound.
            mSubscriptions = subscriptions;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because RecyclerView adds the row itself.
            return new ViewHolder(SubscriptionListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.setSubscription(mSubscriptions.get(position));
            holder.binding.setStation(mStation);
            holder.binding.setHandler(mHandler);
            // Applies the new values now rather than on the next frame, so a reused row is
            // measured with its new item instead of the previous one.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mSubscriptions.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final SubscriptionListItemBinding binding;

            ViewHolder(SubscriptionListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
