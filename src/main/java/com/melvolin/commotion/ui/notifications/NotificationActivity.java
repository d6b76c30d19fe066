/*
 * Shows a scrolling list of station notifications, each with its received time, its text and, when
 * it carries a URL, a button that opens that URL in a web view. onCreate wires the inherited
 * binding and view model, attaches the adapter, and subscribes the adapter to the view model's
 * stationNotifications, so each emitted list replaces everything shown. The adapter keeps the
 * current list. Each view holder remembers the notification it last bound, so its link button's
 * click listener can read that notification's URL when clicked.
 */
package com.melvolin.commotion.ui.notifications;

import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.util.Utils;

import java.util.Collections;
import java.util.List;

public class NotificationActivity extends Hilt_NotificationActivity {

  /**
   * Created once per activity instance, so the RecyclerView and the observer registered in
   * onCreate share the same adapter.
   */
  private final NotificationsAdapter mNotificationsAdapter = new NotificationsAdapter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Lets layout expressions that read LiveData from the view model refresh automatically while
    // this activity's lifecycle allows.
    mBinding.setLifecycleOwner(this);
    mBinding.setViewModel(mViewModel);

    final RecyclerView recyclerView = mBinding.notificationsRecyclerView;
    recyclerView.setAdapter(mNotificationsAdapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    // Back navigation finishes with any shared-element exit transition rather than a plain finish.
    mBinding.toolbar.setNavigationOnClickListener(v -> supportFinishAfterTransition());

    // Each emission replaces the adapter's whole list, and observation is bound to this activity's
    // lifecycle.
    mViewModel.stationNotifications.observe(this, mNotificationsAdapter::setNotifications);
  }

  @Override
  protected Class<NotificationViewModel> getViewModelClass() {
    return NotificationViewModel.class;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.notifications_activity;
  }

  private static class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first emission arrives.
     */
    private List<Notification> mNotifications = Collections.emptyList();

    /**
     * The list is kept by reference, not copied. No diff is computed, so every visible row is
     * rebound on each update.
     */
    public void setNotifications(List<Notification> notifications) {
      mNotifications = notifications;
      notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.notification_item, parent, false);
      return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
      Notification notification = mNotifications.get(i);

      // The click listener is created once per holder, so storing the bound notification here is
      // how it acts on whichever row the holder currently shows.
      holder.setNotification(notification);

      // Flags of 0 leave the choice of date and time fields to DateUtils' defaults. The received
      // time is passed in milliseconds.
      holder.timestampView.setText(DateUtils.formatDateTime(holder.timestampView.getContext(), notification.received.getTime(), 0));
      holder.messageView.setText(notification.content);

      // Both enabled state and visibility are reset on every bind because holders are recycled
      // between rows with and without URLs. GONE also removes the button from layout.
      boolean hasUrl = notification.url != null;
      holder.viewLinkButton.setEnabled(hasUrl);
      holder.viewLinkButton.setVisibility(hasUrl ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
      return mNotifications.size();
    }

    /**
     * Looks up its three views once at creation so that binding repeats no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
      final TextView timestampView;
      final TextView messageView;
      final Button viewLinkButton;

      private Notification mNotification;

      public void setNotification(Notification notification) {
        mNotification = notification;
      }

      public Notification getNotification() {
        return mNotification;
      }

      public ViewHolder(View itemView) {
        super(itemView);
        timestampView = itemView.findViewById(R.id.timestamp);
        messageView = itemView.findViewById(R.id.notification_text);
        viewLinkButton = itemView.findViewById(R.id.notification_link);
        // The field is read into a local first, and the click does nothing when no notification or
        // no URL is bound.
        viewLinkButton.setOnClickListener(v -> {
          Notification notification = mNotification;
          if (notification == null || notification.url == null) return;
          Utils.startWebViewActivity(itemView.getContext(), Uri.parse(mNotification.url));
        });
      }
    }
  }
}
