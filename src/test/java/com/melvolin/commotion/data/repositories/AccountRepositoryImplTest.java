/*
 * Checks that the account repository can connect accounts. The repository is built on a named Room
 * database and a Facebook source that gets a fresh callback manager. For Facebook, the test
 * connects through a bare activity and idles the main looper so that queued callbacks run. It then
 * waits on the accounts stream until that stream holds the signed-in profile. A second test
 * expects an unsupported account type to end in an error rather than a value.
 */
package com.melvolin.commotion.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import com.facebook.CallbackManager;
import com.facebook.internal.FacebookInitProvider;
import com.melvolin.commotion.data.sources.FacebookSource;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.observers.TestObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountRepositoryImplTest {

    private CommotionDatabase mDatabase;
    private AccountRepositoryImpl mRepository;

    @Before
    public void setUp() {
        // The platform creates the manifest's providers at start; Robolectric only on demand.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        // This database has a name, unlike the in-memory ones that TestData builds for the other
        // tests. It gets the same init callback, and tearDown closes it.
        mDatabase = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CommotionDatabase.class, "accounts")
                .addCallback(CommotionDatabase.DB_INIT_CALLBACK).build();
        // The repository reads and writes through mDatabase, so it cannot be used once tearDown
        // has closed that database.
        mRepository = new AccountRepositoryImpl(mDatabase, new FacebookSource(CallbackManager.Factory.create()));
    }

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void connectingFacebookStoresTheSignedInProfile() {
        final Activity activity = Robolectric.setupActivity(Activity.class);
        // blockingGet waits for connect's single result. The test needs true here before it looks
        // for the stored account.
        assertTrue(mRepository.connect(activity, AccountType.FACEBOOK).blockingGet());
        // Runs the callbacks that connect queued on the main looper, so they finish before the
        // accounts are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The filter skips any empty list emitted before the profile is written. The five-second
        // timeout turns a missing account into a failure instead of a hang.
        final List<Account> accounts = mRepository.getAccounts()
                .filter(list -> !list.isEmpty()).timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertEquals(AccountType.FACEBOOK, accounts.get(0).type);
        assertEquals("Local Listener", accounts.get(0).name);
    }

    @Test
    public void connectingAnUnsupportedNetworkFails() {
        // The activity is null because the unsupported type is expected to fail. test() subscribes
        // without blocking and records the error for the assertion.
        final TestObserver<Boolean> observer = mRepository.connect(null, AccountType.TWITTER).test();
        observer.assertError(RuntimeException.class);
    }
}
