/*
 * Adapter for the profile account list that shows every account followed by one extra add-account
 * row. The view type is the layout resource itself. Each bind sets the data-binding variables for
 * that row type and flushes them immediately. The station, message and handler are set by the
 * owning screen, and the station and message are read only when the add row binds.
 */
package com.melvolin.commotion.ui.profile;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionAdapter;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;

public class ProfileIdentityAdapter extends CommotionAdapter<Account> {
  private ConnectedProfileHandler mProfileHandler;
  private Station mStation;
  private String mConnectAccountMessage;

  public void setStation(Station station) {
    mStation = station;
  }

  public void setConnectAccountMessage(String connectAccountMessage) {
    mConnectAccountMessage = connectAccountMessage;
  }

  public void setProfileHandler(ConnectedProfileHandler profileHandler) {
    mProfileHandler = profileHandler;
  }
  
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The add row is the position equal to the list size, or every position when there are no
    // contents. For example, with two accounts, positions 0 and 1 show accounts and position 2
    // shows the add row.
    if (mContents == null || position == mContents.size()) {
      holder.binding.setVariable(BR.station, mStation);
      holder.binding.setVariable(BR.message, mConnectAccountMessage);
    } else {
      holder.binding.setVariable(BR.account, mContents.get(position));
    }
    // Every row gets the same handler, which covers both the per-account actions and onAddItem.
    holder.binding.setVariable(BR.handler, mProfileHandler);

    // Flushing the bindings now puts the row's content in place before RecyclerView measures it,
    // instead of on the next frame.
    holder.binding.executePendingBindings();
  }

  @Override
  public int getItemViewType(int position) {
    return mContents != null && position != mContents.size()
      ? R.layout.profile_connected_account_layout
      : R.layout.add_item_layout;
  }

  @Override
  public int getItemCount() {
    // The extra row is the add row, so even zero accounts still produce one row.
    return super.getItemCount() + 1;
  }

  /**
   * Combines the popup menu click and dismiss callbacks with the add-item and per-account action
   * callbacks, so one object can be both the popup's listener and the rows' handler.
   */
  public interface ConnectedProfileHandler extends PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener, OnAddItemHandler {
    @Override
    void onAddItem();

    void onShowActionClick(View view, Account connectedProfile);
  }
}
