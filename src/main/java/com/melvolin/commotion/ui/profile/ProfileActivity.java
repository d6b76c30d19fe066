/*
 * Profile screen that lists the user's connected accounts with a trailing add row, plus buttons
 * for history and blocked users. onCreate wires ProfileIdentityAdapter to the anonymous profile
 * handler and observes the view model's identifier, station and accounts. Tapping an account's
 * action button opens a popup menu. The tapped account is kept in the handler so that the later
 * menu click knows which account to activate or remove. The add row opens ConnectAccountDialog
 * only while the view model reports room for another account. The inner Handler class is handed to
 * the layout binding for the two navigation buttons.
 */
package com.melvolin.commotion.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity;
import com.melvolin.commotion.ui.dialogs.connect.ConnectAccountDialog;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;

public class ProfileActivity extends Hilt_ProfileActivity {

  private static final String TAG = "ProfileActivity";

  private ProfileIdentityAdapter mIdentityAdapter;

  /**
   * One handler instance serves every row, so it can hold only the most recent selection.
   */
  private final ProfileIdentityAdapter.ConnectedProfileHandler mProfileHandler = new ProfileIdentityAdapter.ConnectedProfileHandler() {
    // Set on each action click and read when a menu item is chosen. Nothing clears it, so it keeps
    // the last account after the popup closes.
    private Account mSelectedAccount;

    @Override
    public void onShowActionClick(View view, Account account) {
      mSelectedAccount = account;

      // The handler passes itself as the popup's click and dismiss listener, which works because
      // ConnectedProfileHandler extends both PopupMenu listener interfaces.
      PopupMenu popupMenu = new PopupMenu(ProfileActivity.this, view,
        Gravity.CENTER, 0, R.style.PopupMenu);
      popupMenu.setOnMenuItemClickListener(this);
      popupMenu.setOnDismissListener(this);
      popupMenu.inflate(R.menu.menu_connected_profile);
      popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
      // Returns false, leaving the click unhandled, when no account is selected or the item id
      // matches neither action.
      if (mSelectedAccount != null) {
        int id = menuItem.getItemId();
        if (id == R.id.profile_make_active) {
          mViewModel.activateIdentity(mSelectedAccount);
          return true;
        } else if (id == R.id.profile_remove) {
          // Removal is refused with a message for the active account, then for the COMMOTION
          // account type, in that order; for example, an active COMMOTION account gets the
          // active-account message. Any other account is disconnected. Refusals still return true
          // because the click was handled.
          if (mSelectedAccount.active) {
            Toast.makeText(
              ProfileActivity.this,
              R.string.profile_remove_active_resource_message,
              Toast.LENGTH_LONG)
                .show();
          } else if (mSelectedAccount.type == AccountType.COMMOTION) {
            Toast.makeText(
              ProfileActivity.this,
              R.string.profile_remove_commotion_account_message,
              Toast.LENGTH_LONG)
              .show();
          } else {
            mViewModel.removeIdentity(mSelectedAccount);
          }

          return true;
        }
      }

      return false;
    }

    @Override
    public void onDismiss(PopupMenu menu) {

    }

    @Override
    public void onAddItem() {
      // Checks the account list held at this moment. If accounts have not loaded yet, this returns
      // false and the limit message is shown.
      if (mViewModel.canAddIdentities()) {
        ConnectAccountDialog connectAccountDialog = new ConnectAccountDialog();
        connectAccountDialog.setConnectCallback(new ConnectAccountDialog.ConnectCallback() {
          @Override
          public void onError(String errorMessage) {
            // The dialog's own errorMessage is not displayed; a fixed string is shown instead.
            Toast.makeText(ProfileActivity.this,
              getString(R.string.add_account_connect_error), Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onSuccess() {
            Toast.makeText(ProfileActivity.this,
              getString(R.string.add_account_success), Toast.LENGTH_SHORT).show();
          }

          @Override
          public void onCancel() {
            // nothing to do
          }

        });

        connectAccountDialog.show(getSupportFragmentManager(), "ConnectAccountDialog");
      } else {
        Toast.makeText(ProfileActivity.this,
          getString(R.string.add_account_too_many_error), Toast.LENGTH_LONG).show();
      }
    }
  };

  /**
   * The activity's inner Handler class, not android.os.Handler. It is exposed to the layout
   * through setHandler.
   */
  private final Handler mHandler = new Handler();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mIdentityAdapter = new ProfileIdentityAdapter();
    mIdentityAdapter.setProfileHandler(mProfileHandler);
    mIdentityAdapter.setConnectAccountMessage(getString(R.string.add_account_add_text));

    mBinding.setHandler(mHandler);
    mBinding.setLifecycleOwner(this);

    // Making the toolbar the action bar routes its up button to onOptionsItemSelected as
    // android.R.id.home.
    setSupportActionBar(mBinding.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
    }

    mBinding.accountRecyclerView.setAdapter(mIdentityAdapter);
    mBinding.accountRecyclerView.addItemDecoration(
      new InsetLineItemDecoration(this, 56, RecyclerView.VERTICAL));

    mViewModel.identifier.observe(this, mBinding::setUserIdentifier);
    // Each station emission retints the toolbar and passes the station to both the adapter, which
    // uses it for the add row, and the binding.
    mViewModel.station.observe(this, station -> {
      applyToolbarTint(mBinding.toolbar, station.getTintColor());
      mIdentityAdapter.setStation(station);
      mBinding.setStation(station);
    });

    // Each account list replaces the adapter contents, and the adapter appends its add row after
    // them.
    mViewModel.accounts.observe(this, mIdentityAdapter::setContents);
  }

  @Override
  protected Class<ProfileViewModel> getViewModelClass() {
    return ProfileViewModel.class;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Up navigation finishes with the exit transition. Other items fall through to the superclass.
    if (item.getItemId() == android.R.id.home) {
      supportFinishAfterTransition();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.profile_activity;
  }

  /**
   * Its methods are referenced from the layout binding. Each starts a screen with the shared
   * scene-transition options.
   */
  public class Handler {
    public void onClickViewHistory(View view) {
      ProfileActivity.this.startActivity(
        new Intent(ProfileActivity.this, UserHistoryActivity.class),
        getSceneTransitionOptions());
    }

    public void onClickViewBlockedUsers(View view) {
      ProfileActivity.this.startActivity(
        new Intent(ProfileActivity.this, BlockedUsersActivity.class),
        getSceneTransitionOptions());
    }
  }
}
