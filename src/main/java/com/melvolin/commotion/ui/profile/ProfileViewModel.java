/*
 * Supplies the profile screen with the active station, a short user identifier, the connected
 * accounts, and actions to activate or disconnect an account. The constructor derives station and
 * identifier from a single pair LiveData, which reload fills from GetStationAndIdentity. It also
 * subscribes once to GetAccounts for the account list. Results are delivered on the main thread so
 * that setValue can be called. Failures are logged as non-fatal and leave the LiveData unset.
 * Every subscription is passed to the inherited autoDispose.
 */
package com.melvolin.commotion.ui.profile;

import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.domain.usecases.accounts.DisconnectAccount;
import com.melvolin.commotion.domain.usecases.accounts.GetAccounts;
import com.melvolin.commotion.domain.usecases.accounts.SetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetStationAndIdentity;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ProfileViewModel extends CommotionViewModel {
  private static final String TAG = "ProfileVM";

  private final GetStationAndIdentity mGetStationAndIdentity;
  private final SetActiveAccount      mSetActiveAccount;
  private final DisconnectAccount     mDisconnectAccount;

  /**
   * The single source for both station and identifier, so the two always change together.
   */
  private final MutableLiveData<Pair<Station, Identity>> mStationAndIdentityLiveData;

  public final LiveData<Station> station;
  public final LiveData<String> identifier;
  public final LiveData<List<Account>> accounts;
  public final LiveData<Boolean> canAddIdentities;

  @Inject
  public ProfileViewModel(
      GetStationAndIdentity getStationAndIdentity,
      GetAccounts getAccounts,
      SetActiveAccount setActiveAccount,
      DisconnectAccount disconnectAccount
  ) {
    mGetStationAndIdentity = getStationAndIdentity;
    mSetActiveAccount      = setActiveAccount;
    mDisconnectAccount     = disconnectAccount;

    mStationAndIdentityLiveData = new MutableLiveData<>();

    station = Transformations.map(
        mStationAndIdentityLiveData,
        it -> it.first
    );

    // The identifier is the public key up to its first hyphen; for example, "ab12-cd34-ef" becomes
    // "ab12". A key without hyphens is returned whole.
    identifier = Transformations.map(
        mStationAndIdentityLiveData,
        it -> it.second.publicKey.split("-")[0]
    );

    accounts = getAccountsLiveData(getAccounts);
    // At most two accounts: this is true only while fewer than two are connected, the same test
    // the canAddIdentities method applies.
    canAddIdentities = Transformations.map(accounts, list -> list.size() < 2);

    // Loading starts at construction, so observers receive data without the screen requesting it.
    reload();
  }

  private void loadStationAndIdentity(MutableLiveData<Pair<Station, Identity>> stationAndIdentity) {
    // observeOn moves delivery to the main thread, which setValue requires.
    autoDispose(
        mGetStationAndIdentity.invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                stationAndIdentity::setValue,
                e -> Utils.logNonFatalException(new Throwable("Failed to retrieve active station", e))
            )
    );
  }

  /**
   * Each value the GetAccounts stream emits replaces the list. Errors are only logged.
   */
  private LiveData<List<Account>> getAccountsLiveData(GetAccounts getAccounts) {
    MutableLiveData<List<Account>> accounts = new MutableLiveData<>();

    autoDispose(
        getAccounts.invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                accounts::setValue,
                e -> Utils.logNonFatalException(new Throwable("Failed to retrieve accounts", e))
            )
    );
    return accounts;
  }

  /**
   * Re-fetches station and identity only. Accounts are not reloaded here.
   */
  public void reload() {
    loadStationAndIdentity(mStationAndIdentityLiveData);
  }

  /**
   * Reads the latest value synchronously, so this returns false until the first account list
   * arrives.
   */
  public boolean canAddIdentities() {
    List<Account> currentAccounts = accounts.getValue();
    return currentAccounts != null && accounts.getValue().size() < 2;
  }

  /**
   * Nothing here touches LiveData, so no main-thread observeOn is used. Success and failure are
   * only logged.
   */
  public void activateIdentity(Account account) {
    autoDispose(
        mSetActiveAccount.invoke(account)
            .subscribe(
                () -> Log.d(TAG, "Set account to active: " + account.type),
                e -> Log.e(TAG, "Failed to activate account: " + e.getLocalizedMessage())
            )
    );
  }

  /**
   * Disconnection follows the same pattern. Errors are only logged and are not reported to the
   * screen.
   */
  public void removeIdentity(Account account) {
    autoDispose(
        mDisconnectAccount.invoke(account)
            .subscribe(
                () -> Log.d(TAG, "Disconnected account type: " + account.type),
                e -> Log.e(TAG, "Failed to disconnect account: " + e.getMessage())
            )
    );
  }
}
