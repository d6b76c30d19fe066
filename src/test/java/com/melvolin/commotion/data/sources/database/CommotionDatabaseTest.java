/*
 * Checks the app database that AppModule builds, through its state, alarm, reported item and
 * account DAOs. setUp opens the database before every test and tearDown closes it after. Writes
 * are Completables or Singles subscribed on the IO scheduler and blocked on, so each write has
 * finished before the next read. Reads block for the first value of an observable stream.
 */
package com.melvolin.commotion.data.sources.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;



import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.CommotionState;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommotionDatabaseTest {

    private CommotionDatabase mDatabase;

    @Before
    public void setUp() {
        // The database comes from the same provider method the app's dependency module uses, given
        // the application Robolectric supplies for the test.
        mDatabase = new AppModule().provideCommotionDatabase(
                RuntimeEnvironment.getApplication(), new CommotionExecutors());
    }

    @After
    public void tearDown() {
        // Closes the database that setUp opened for this test.
        mDatabase.close();
    }

    @Test
    public void newDatabaseHoldsStateAndIdentity() {
        // A new database already holds a state row before anything is written to it:
        // currentStation is -1 and the EULA is not yet accepted.
        final CommotionState state = mDatabase.stateDao().observeState().blockingFirst();
        assertEquals(-1, state.currentStation);
        assertFalse(state.didAcceptEula);

        // blockingAwait waits for the write to finish, so the read on the next line sees the
        // accepted EULA.
        mDatabase.stateDao().acceptEula().subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(mDatabase.stateDao().observeState().blockingFirst().didAcceptEula);

        // An identity is there without this test creating one, and its private and public keys
        // differ.
        final Identity identity = mDatabase.stateDao().getIdentity().subscribeOn(Schedulers.io()).blockingGet();
        assertNotNull(identity.privateKey);
        assertFalse(identity.privateKey.equals(identity.publicKey));
    }

    @Test
    public void alarmGetsItsRowId() {
        // insertAlarm returns the new row's id, which getAlarm takes back as an int; the cast
        // assumes ids stay in int range.
        final long id = mDatabase.alarmDao().insertAlarm(new Alarm(7, 30))
                .subscribeOn(Schedulers.io()).blockingGet();
        final Alarm alarm = mDatabase.alarmDao().getAlarm((int) id).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(7, alarm.hour);
        assertEquals(30, alarm.minute);
        // One insert leaves exactly one alarm in the stream, so the new database holds no other
        // alarms.
        assertEquals(1, mDatabase.alarmDao().observeAlarms().blockingFirst().size());
    }

    @Test
    public void reportingTheSameUserTwiceKeepsOneRow() {
        // The second insert is a separate object built from the same four arguments, so the single
        // row left shows the DAO merges equal rows rather than comparing object identity.
        final ReportedItem block = new ReportedItem(3, 1, "user-1", "Ann");
        mDatabase.reportedItemDao().insert(block).subscribeOn(Schedulers.io()).blockingAwait();
        mDatabase.reportedItemDao().insert(new ReportedItem(3, 1, "user-1", "Ann"))
                .subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(1, mDatabase.reportedItemDao().getStationItems(3).blockingFirst().size());

        // Deleting by station 3 and identifier removes that one row, which leaves the station with
        // no items.
        mDatabase.reportedItemDao().deleteItemByIdentifier(3, "user-1").subscribeOn(Schedulers.io()).blockingAwait();
        assertTrue(mDatabase.reportedItemDao().getStationItems(3).blockingFirst().isEmpty());
    }

    @Test
    public void onlyOneAccountIsActive() {
        // Two accounts are added in turn; the test reads index 1 as the second one added, so it
        // relies on getAccounts listing them in insert order.
        mDatabase.userDao().addAccount(Account.facebook("Ann", "http://localhost/a.png"))
                .subscribeOn(Schedulers.io()).blockingAwait();
        mDatabase.userDao().addAccount(Account.facebook("Bob", "http://localhost/b.png"))
                .subscribeOn(Schedulers.io()).blockingAwait();
        final List<Account> accounts = mDatabase.userDao().getAccounts().blockingFirst();

        // Switching the active account one way and then back checks that setting one replaces the
        // other, since getActiveAccount reports a single account's name.
        mDatabase.userDao().setActiveAccount(accounts.get(1).id).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("Bob", mDatabase.userDao().getActiveAccount().blockingFirst().name);
        mDatabase.userDao().setActiveAccount(accounts.get(0).id).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("Ann", mDatabase.userDao().getActiveAccount().blockingFirst().name);
    }
}
