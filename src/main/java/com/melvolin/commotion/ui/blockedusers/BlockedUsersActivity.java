/*
 * Lists blocked users in a RecyclerView and lets each one be unblocked. The view model's
 * blockedUsers LiveData feeds the adapter, and every row binding gets the same handler. An unblock
 * tap on a row goes back through that handler to the view model. The toolbar serves as the action
 * bar: its home button finishes the activity, and its tint follows the active station.
 */
package com.melvolin.commotion.ui.blockedusers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.BlockedUsersActivityBinding;
import com.melvolin.commotion.databinding.BlockedUsersItemLayoutBinding;
import com.melvolin.commotion.model.BlockedUser;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;

import java.util.Collections;
import java.util.List;

/**
 * Bindable activity that handles the presentation of {@link BlockedUsersActivityBinding}.
 */
public class BlockedUsersActivity extends Hilt_BlockedUsersActivity<BlockedUsersViewModel, BlockedUsersActivityBinding> {
    private BlockedUsersAdapter mBlockedUsersAdapter;
    public final BlockedUsersItemHandler mBlockedUsersItemHandler = new BlockedUsersItemHandler() {
        @Override
        public void unblockUser(BlockedUser blockedUser) {
            mViewModel.unblockUser(blockedUser);
        }
    };

    @Override
    protected Class<BlockedUsersViewModel> getViewModelClass() {
        return BlockedUsersViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // The handler must be set before rows bind, because onBindViewHolder gives each row
        // whatever handler the adapter holds at that moment.
        mBlockedUsersAdapter = new BlockedUsersAdapter();
        mBlockedUsersAdapter.setBlockedUsersItemHandler(mBlockedUsersItemHandler);
        mBinding.recyclerView.setAdapter(mBlockedUsersAdapter);
        mBinding.recyclerView.addItemDecoration(
                new InsetLineItemDecoration(this, 0, RecyclerView.VERTICAL)
        );

        // Each emission replaces the adapter's list. The station observer re-tints the toolbar
        // with the station's tint color whenever the active station changes.
        mViewModel.blockedUsers.observe(this, mBlockedUsersAdapter::setBlockedUsers);
        mViewModel.station.observe(this, station -> applyToolbarTint(mBinding.toolbar, station.getTintColor()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == android.R.id.home) {
            // supportFinishAfterTransition lets any exit transition play before the activity
            // closes.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.blocked_users_activity;
    }

    public interface BlockedUsersItemHandler {
        void unblockUser(BlockedUser blockedUser);
    }

    /**
     * Keeps one list and one handler, and all rows share a single layout and view type.
     */
    static class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.ViewHolder> {
        private List<BlockedUser> mBlockedUsers = Collections.emptyList();
        private BlockedUsersItemHandler mBlockedUsersItemHandler;

        /**
         * The list is swapped only when its contents differ by equals, but the whole set is
         * redrawn either way. A null list is stored as is, since equals(null) is false, and then
         * counts as zero rows.
         */
        public void setBlockedUsers(List<BlockedUser> blockedUsers) {
            if (!mBlockedUsers.equals(blockedUsers)) {
                mBlockedUsers = blockedUsers;
            }

            notifyDataSetChanged();
        }

        public void setBlockedUsersItemHandler(BlockedUsersItemHandler blockedUsersItemHandler) {
            mBlockedUsersItemHandler = blockedUsersItemHandler;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.blocked_users_item_layout, parent, false);
            // DataBindingUtil.bind returns null when the view has no generated binding, and that
            // case is treated as a fatal Error rather than an empty row.
            BlockedUsersItemLayoutBinding layoutBinding = DataBindingUtil.bind(view);
            if (layoutBinding == null) {
                throw new Error("Unable to bind BlockedUsersItemLayoutBinding");
            }

            return new ViewHolder(layoutBinding);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BlockedUser blockedUser = this.mBlockedUsers.get(position);

            BlockedUsersItemLayoutBinding binding = holder.getLayoutBinding();
            binding.setBlockedUser(blockedUser);
            binding.setHandler(this.mBlockedUsersItemHandler);
        }

        @Override
        public int getItemCount() {
            return (this.mBlockedUsers != null) ? this.mBlockedUsers.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the layout id gives every row the same view type, so any holder can be
            // reused for any position.
            return R.layout.blocked_users_item_layout;
        }

        /**
         * Holds the row's binding so onBindViewHolder can set the user and handler without looking
         * up views again.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            private final BlockedUsersItemLayoutBinding mLayoutBinding;

            public BlockedUsersItemLayoutBinding getLayoutBinding() {
                return this.mLayoutBinding;
            }

            public ViewHolder(BlockedUsersItemLayoutBinding layoutBinding) {
                super(layoutBinding.getRoot());

                this.mLayoutBinding = layoutBinding;
            }

        }
    }
}
