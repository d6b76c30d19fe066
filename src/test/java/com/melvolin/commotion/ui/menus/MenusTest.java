/*
 * Each test starts the whole app through AppLauncher and walks the launch screens to a station
 * screen with station(). It then opens a menu or settings screen and checks what that screen shows
 * and how it reacts to taps. Robolectric records started intents without launching them, so each
 * next screen is built by hand from the intent the previous screen started, via started() and
 * openFromMenu(). Server data arrives asynchronously, so conditions are awaited with runUntil
 * under one shared timeout, while synchronous UI work is flushed by idling the main looper. Login
 * state outlives a test and is cleared after each one.
 */
package com.melvolin.commotion.ui.menus;

import static com.melvolin.commotion.testing.AppLauncher.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.melvolin.commotion.R;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.di.modules.AppModule;
import com.melvolin.commotion.model.ReportedItem;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.testing.AppLauncher;
import com.melvolin.commotion.ui.blockedusers.BlockedUsersActivity;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.notifications.NotificationActivity;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.util.CommotionExecutors;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The menu and settings screens, each reached from the station screen as a user would, against
 * the local servers.
 */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * Upper bound for every runUntil wait in this class; a condition still unmet by then makes the
     * assertion around it fail.
     */
    private static final long WAIT_MS = 60_000;

    /**
     * The sign-in stand-in keeps its profile for the whole JVM; signing out leaves none behind
     * for later tests.
     */
    @After
    public void signOut() {
        LoginManager.getInstance().logOut();
    }

    @Test
    public void playlistListsTheRecentSongs() throws Exception {
        // The playlist is opened directly with an intent whose context is the station screen, not
        // through a menu tap.
        Activity playlist = build(PlaylistActivity.class, new Intent(station(), PlaylistActivity.class)).get();
        RecyclerView list = playlist.findViewById(R.id.recycler_view);
        // texts() only sees rows that are laid out, so the third song becomes visible only after
        // scrolling to position 2.
        assertTrue(runUntil(() -> texts(list).contains("Low Hum"), WAIT_MS));
        // The adapter count covers every song, including rows not yet laid out: three in all.
        assertEquals(3, list.getAdapter().getItemCount());
        list.scrollToPosition(2);
        assertTrue(runUntil(() -> texts(list).contains("Hill Song"), WAIT_MS));
    }

    @Test
    public void notificationsListTheStationsNotifications() throws Exception {
        Activity screen = build(NotificationActivity.class, new Intent(station(), NotificationActivity.class)).get();
        RecyclerView list = screen.findViewById(R.id.notifications_recycler_view);
        assertTrue(runUntil(() -> texts(list).contains("Welcome to Commotion North"), WAIT_MS));
        // getChildCount counts laid-out rows, so a single child means the station has only the one
        // welcome notification.
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void subscribingAndUnsubscribingFollowTheServer() throws Exception {
        // Settings is reached through the toolbar menu, and the subscriptions entry inside it is
        // then found by its text.
        Activity settings = openFromMenu(station(), R.id.config_menu_item, ConfigActivity.class).get();
        clickText(settings, R.string.config_manage_subscriptions);
        SubscriptionActivity topics = build(SubscriptionActivity.class, started(settings)).get();
        RecyclerView list = topics.findViewById(R.id.sub_recycler_view);
        assertTrue(runUntil(() -> texts(list).contains("Commotion North") && texts(list).contains("Contests"), WAIT_MS));

        // Child 1 is the second row. Its checkbox tap is checked in two places: the flag in the
        // view model's subscription list, and the checkbox on the redrawn row.
        list.getChildAt(1).findViewById(R.id.check_box).performClick();
        assertTrue(runUntil(() -> subscribed(topics, 1), WAIT_MS));
        assertTrue(runUntil(() -> checked(list, 1), WAIT_MS));

        // A second tap on the same row has to clear the flag again in the view model.
        list.getChildAt(1).findViewById(R.id.check_box).performClick();
        assertTrue(runUntil(() -> !subscribed(topics, 1), WAIT_MS));
    }

    @Test
    public void autoplayAndRatingReminderStaySetAcrossARestart() throws Exception {
        StationActivity station = station();
        // The rating reminder comes up on its own on the station screen; "never" is chosen there
        // so the last assertion can check that the choice persisted.
        assertTrue(runUntil(() -> rateDialog(station) != null, WAIT_MS));
        rateDialog(station).requireView().findViewById(R.id.never_button).performClick();
        ActivityController<ConfigActivity> settings = openFromMenu(station, R.id.config_menu_item, ConfigActivity.class);
        CheckBox autoplay = settings.get().findViewById(R.id.autoplay_audio_setting);
        // Autoplay starts unchecked, so the single click turns it on.
        assertFalse(autoplay.isChecked());
        autoplay.performClick();
        // Tearing down the settings screen and building a fresh one shows that the autoplay choice
        // was stored, not just held by the old instance.
        settings.pause().stop().destroy();
        Activity restarted = build(ConfigActivity.class, new Intent(settings.get(), ConfigActivity.class)).get();
        assertTrue(runUntil(() -> ((CheckBox) restarted.findViewById(R.id.autoplay_audio_setting)).isChecked(), WAIT_MS));
        // A brand new station screen reporting false for showRatingReminder shows that the "never"
        // answer was kept.
        StationActivity again = build(StationActivity.class, new Intent(station, StationActivity.class)).get();
        assertTrue(runUntil(() -> Boolean.FALSE.equals(again.getViewModel().showRatingReminder.getValue()), WAIT_MS));
    }

    @Test
    public void aboutUsShowsTheStationsWaysAndOpensItsWebsite() throws Exception {
        ConfigActivity settings = openFromMenu(station(), R.id.config_menu_item, ConfigActivity.class).get();
        // The contact rows depend on the loaded station, so the layout text is read only after the
        // station value arrives.
        assertTrue(runUntil(() -> settings.getViewModel().station.getValue() != null, WAIT_MS));
        List<String> shown = AppLauncher.screenText(settings.findViewById(R.id.config_station_contact_layout));
        assertTrue(shown.contains(settings.getString(R.string.config_about_us)));
        assertTrue(shown.contains(settings.getString(R.string.contact_station_phone)));
        // The phone way is shown and the SMS way is not, matching what the served station offers.
        assertFalse(shown.contains(settings.getString(R.string.contact_station_sms)));
        settings.findViewById(R.id.station_website).performClick();
        // getNextStartedActivity removes the intent it returns, so each later link assertion sees
        // only the intent from its own tap.
        assertEquals("http://localhost:8765/", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.station_tos).performClick();
        assertEquals("http://localhost:8765/pages/terms.html", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.station_privacy_policy).performClick();
        assertEquals("http://localhost:8765/pages/privacy.html", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void blockedUsersAreListedAndUnblocked() throws Exception {
        StationActivity station = station();
        // The rows inserted below need the station id, so the test waits for the station to load
        // first.
        assertTrue(runUntil(() -> station.getViewModel().station.getValue() != null, WAIT_MS));
        // Blocking is the message screen's job (station tests); its rows are stored here as it stores them.
        CommotionDatabase database = new AppModule().provideCommotionDatabase(station.getApplication(), new CommotionExecutors());
        for (String name : new String[] {"Ann", "Bob"}) {
            // Running the insert on the io scheduler and blocking until it completes means both
            // rows exist before the blocked users screen queries them.
            database.reportedItemDao().insert(new ReportedItem(station.getViewModel().station.getValue().id, 1, name + "-id", name))
                    .subscribeOn(Schedulers.io()).blockingAwait();
        }
        database.close();
        Activity profile = openFromMenu(station, R.id.profile_menu_item, ProfileActivity.class).get();
        clickText(profile, R.string.blocked_users_title);
        Activity blocked = build(BlockedUsersActivity.class, started(profile)).get();
        RecyclerView list = blocked.findViewById(R.id.recycler_view);
        assertTrue(runUntil(() -> texts(list).contains("Ann") && texts(list).contains("Bob"), WAIT_MS));
        // Unblocking the first row has to leave exactly one row.
        list.getChildAt(0).findViewById(R.id.unblock_user_button).performClick();
        assertTrue(runUntil(() -> list.getChildCount() == 1, WAIT_MS));
    }

    @Test
    public void contactTheStationOffersOnlyThePhone() throws Exception {
        StationActivity station = station();
        // Tapped before the station has loaded, the phone item only closes the dialog.
        ((Toolbar) station.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.contact_station_menu_item, 0);
        // Running pending transactions attaches the dialog fragment so findFragmentByTag can
        // return it; the pending bindings are then applied before the click.
        station.getSupportFragmentManager().executePendingTransactions();
        View early = ((DialogFragment) station.getSupportFragmentManager().findFragmentByTag("contact_station")).requireView();
        DataBindingUtil.findBinding(early).executePendingBindings();
        early.findViewById(R.id.contact_station_phone_item).performClick();
        // The second opening goes through clickMenu, which idles the looper after the tap, and the
        // waits below cover the loading of the station's contact data.
        clickMenu(station, R.id.contact_station_menu_item);
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.contact_station_phone_item) != null, WAIT_MS));
        View phone = ShadowDialog.getLatestDialog().findViewById(R.id.contact_station_phone_item);
        // The phone row becomes visible only once the station's contact data is bound, hence the
        // wait before the visibility checks.
        assertTrue(runUntil(() -> phone.isShown(), WAIT_MS));
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.contact_station_sms_item).isShown());
        phone.performClick();
        // The resulting toast text shows that the app found no activity to handle the call.
        assertEquals("Unable to find app that can make phone calls.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileShowsTheIdentityAndConnectsAnAccount() throws Exception {
        Activity profile = openFromMenu(station(), R.id.profile_menu_item, ProfileActivity.class).get();
        TextView identifier = profile.findViewById(R.id.user_identifier);
        // The identifier is filled in asynchronously; any non-empty text counts as loaded.
        assertTrue(runUntil(() -> identifier.getText().length() > 0, WAIT_MS));
        RecyclerView accounts = profile.findViewById(R.id.account_recycler_view);
        // Waiting for the add-account text makes sure the account rows are bound before the last
        // child is tapped below.
        assertTrue(runUntil(() -> texts(accounts).contains(profile.getString(R.string.add_account_add_text)), WAIT_MS));

        // The add-account row is the last child, and tapping it opens the sign-in dialog.
        accounts.getChildAt(accounts.getChildCount() - 1).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.facebook_button) != null, WAIT_MS));
        ShadowDialog.getLatestDialog().findViewById(R.id.facebook_button).performClick();
        // A successful Facebook sign-in shows up as a new row carrying the profile name.
        assertTrue(runUntil(() -> texts(accounts).contains("Local Listener"), WAIT_MS));
    }

    @Test
    public void profileSwitchesTheActiveAccountAndDisconnectsOne() throws Exception {
        Activity profile = openFromMenu(station(), R.id.profile_menu_item, ProfileActivity.class).get();
        RecyclerView accounts = profile.findViewById(R.id.account_recycler_view);
        // The loop runs twice. The first pass connects an account and removes it; the second
        // connects again and makes it active. Each pass starts from a single row without the
        // listener.
        for (int action : new int[] {R.id.profile_remove, R.id.profile_make_active}) {
            assertTrue(runUntil(() -> !texts(accounts).contains("Local Listener") && accounts.getChildCount() == 1, WAIT_MS));
            accounts.getChildAt(0).performClick();
            assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.facebook_button) != null, WAIT_MS));
            ShadowDialog.getLatestDialog().findViewById(R.id.facebook_button).performClick();
            assertTrue(runUntil(() -> texts(accounts).contains("Local Listener"), WAIT_MS));
            // The action button opens a popup menu; idling adds its window before choosePopupItem
            // looks for it.
            accounts.getChildAt(0).findViewById(R.id.account_action_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            choosePopupItem(profile, action);
        }
        // After the make-active action, the first row shows the active label.
        assertTrue(runUntil(() -> accounts.getChildAt(0).findViewById(R.id.account_active_label).isShown(), WAIT_MS));
    }

    @Test
    public void alarmsAreAddedWithThePickerAndRemoved() throws Exception {
        ActivityController<ConfigActivity> controller = openFromMenu(station(), R.id.config_menu_item, ConfigActivity.class);
        Activity settings = controller.get();
        // Allows exact alarms in the shadow alarm manager before any alarm is saved through the
        // picker.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        RecyclerView alarms = settings.findViewById(R.id.profile_alarm_recycler_view);
        // The list starts with one row, and tapping that row opens the time picker, so that row is
        // the entry for adding an alarm.
        assertTrue(runUntil(() -> alarms.getChildCount() == 1, WAIT_MS));
        alarms.getChildAt(0).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog, WAIT_MS));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Saving 7:30 adds a second row whose text contains that time.
        assertTrue(runUntil(() -> alarms.getChildCount() == 2 && texts(alarms).contains("7:30"), WAIT_MS));

        // Row 0 now carries the remove button; removing it brings the list back to its single row.
        alarms.getChildAt(0).findViewById(R.id.profile_alarm_item_remove).performClick();
        assertTrue(runUntil(() -> alarms.getChildCount() == 1, WAIT_MS));

        // A picker the rotated screen recreated still adds the alarm.
        alarms.getChildAt(0).performClick();
        // The new picker is told apart from the earlier one by identity, since both are
        // TimePickerDialogs.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != picker, WAIT_MS));
        Dialog beforeRotation = ShadowDialog.getLatestDialog();
        // recreate rebuilds the activity, so the list is looked up again; the old reference
        // belongs to the discarded view tree.
        controller.recreate();
        RecyclerView recreated = controller.get().findViewById(R.id.profile_alarm_recycler_view);
        // A dialog other than the one shown before recreation proves the picker was restored on
        // the new activity.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != beforeRotation, WAIT_MS));
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(8, 15);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(runUntil(() -> recreated.getChildCount() == 2 && texts(recreated).contains("8:15"), WAIT_MS));
    }

    @Test
    public void historyListsTheUsersMessages() throws Exception {
        StationActivity station = station();
        for (String text : new String[] {"First from menus", "Second from menus"}) {
            // The input field is looked up again on each pass and awaited before its text is set.
            assertTrue(runUntil(() -> station.findViewById(R.id.text_input_edit) != null, WAIT_MS));
            ((TextView) station.findViewById(R.id.text_input_edit)).setText(text);
            // The send button takes one click a second; the clock moves past the last one.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            station.findViewById(R.id.button).performClick();
            // An emptied field is the sign that the message was sent.
            assertTrue(runUntil(() -> ((TextView) station.findViewById(R.id.text_input_edit)).length() == 0, WAIT_MS));
        }
        Activity profile = openFromMenu(station, R.id.profile_menu_item, ProfileActivity.class).get();
        clickText(profile, R.string.profile_view_history);
        Activity history = build(UserHistoryActivity.class, started(profile)).get();
        RecyclerView list = history.findViewById(R.id.user_history_recycler_view);
        // Both sent messages have to appear in the user's history.
        assertTrue(runUntil(() -> texts(list).contains("First from menus") && texts(list).contains("Second from menus"), WAIT_MS));
    }

    /**
     * Launches the app, accepts the EULA, declines location, picks the first station and opens
     * the station screen.
     */
    private static StationActivity station() throws Exception {
        // Each step waits for the view it needs next: the EULA accept button, then the location
        // AlertDialog, whose negative button declines, then a visible, non-empty station list.
        FragmentActivity launch = (FragmentActivity) AppLauncher.launch().get();
        assertTrue(runUntil(() -> launch.findViewById(R.id.accept_button) != null, WAIT_MS));
        launch.findViewById(R.id.confirmation_checkbox).performClick();
        launch.findViewById(R.id.accept_button).performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, WAIT_MS));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(runUntil(() -> {
            View list = launch.findViewById(R.id.station_recycler_view);
            return list instanceof RecyclerView && list.isShown() && ((RecyclerView) list).getChildCount() > 0;
        }, WAIT_MS));
        ((RecyclerView) launch.findViewById(R.id.station_recycler_view)).getChildAt(0).performClick();
        // Tapping the first station starts the station screen; that intent is taken and built
        // here.
        Intent next = started(launch);
        // With the media browser interface unbindable, bindService for that action returns false
        // on the station screen.
        shadowOf(launch.getApplication()).declareActionUnbindable(MediaBrowserService.SERVICE_INTERFACE);
        return build(StationActivity.class, next).get();
    }

    /**
     * setup() takes the activity through create, start and resume to visible; idling then runs
     * whatever those steps posted.
     */
    private static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static <T extends Activity> ActivityController<T> openFromMenu(Activity from, int itemId, Class<T> type)
            throws InterruptedException {
        // Clicks the menu item, takes the intent it started, checks that it targets the expected
        // activity and builds that activity.
        clickMenu(from, itemId);
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return build(type, intent);
    }

    private static void clickMenu(Activity station, int itemId) throws InterruptedException {
        Toolbar toolbar = station.findViewById(R.id.toolbar);
        // The toolbar menu can be filled after the activity is set up, so the test waits until the
        // item exists before acting on it.
        assertTrue(runUntil(() -> toolbar.getMenu().findItem(itemId) != null, WAIT_MS));
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda store the intent it pops. Intents without a
        // component, such as link views, are taken off the queue and skipped until an activity
        // intent comes up.
        Intent[] next = new Intent[1];
        assertTrue(runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent() != null, WAIT_MS));
        return next[0];
    }

    private static void clickText(Activity activity, int stringId) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Searches the whole window for views carrying the string's text and clicks the first
        // match; finding none fails the test.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(stringId), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks an item of the popup menu shown last, as a tap on its row does.
     */
    private static void choosePopupItem(Activity activity, int itemId) {
        // The popup menu lives in its own window, so the newest view added to the window manager
        // is taken as the popup.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView menu = find(windows.get(windows.size() - 1), ListView.class);
        // Every entry whose item id matches is clicked, with a null view, as a row tap would
        // report it.
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == itemId) menu.performItemClick(null, i, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the root itself when it matches, otherwise the first match
     * among its descendants, or null when there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static androidx.fragment.app.DialogFragment rateDialog(StationActivity station) {
        // Null until the rate dialog fragment has been added under this tag.
        return (androidx.fragment.app.DialogFragment) station.getSupportFragmentManager().findFragmentByTag("RateDialogFragment");
    }

    private static boolean subscribed(SubscriptionActivity topics, int position) {
        // The resource is null or not yet successful before loading finishes, and both cases count
        // as not subscribed.
        Resource<List<Subscription>> resource = topics.getViewModel().subscriptions.getValue();
        return resource != null && resource.isSuccess() && resource.data.get(position).subscribed;
    }

    private static boolean checked(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        // A row that is not laid out counts as unchecked.
        return row != null && ((CheckBox) row.findViewById(R.id.check_box)).isChecked();
    }

    /**
     * Joins the text of every TextView under root, depth first, with each followed by a newline.
     * Callers test with contains, so a time like 7:30 matches inside longer row text.
     */
    private static String texts(View root) {
        StringBuilder text = new StringBuilder();
        if (root instanceof TextView) text.append(((TextView) root).getText()).append('\n');
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) text.append(texts(group.getChildAt(i)));
        }
        return text.toString();
    }
}
