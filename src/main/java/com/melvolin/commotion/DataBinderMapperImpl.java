/*
 * Turns a layout resource id plus its inflated root view into the matching binding object. It also
 * answers two reverse questions: which resource id belongs to a root tag string, and which
 * property name belongs to a small binding id. getDataBinder first converts the resource id into a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number, checks the root's
 * tag string and constructs the one binding class tied to it. getLayoutId and convertBrIdToString
 * read two nested static tables, InnerLayoutIdLookup and InnerBrLookup. All three tables are
 * filled once in static initializers and only read afterwards, so the methods keep no per-call
 * state and can be called in any order.
 */
package com.melvolin.commotion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.databinding.ActivityFragmentLayoutBindingImpl;
import com.melvolin.commotion.databinding.AdItemDismissableLayoutBindingImpl;
import com.melvolin.commotion.databinding.AdItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.AddItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.AudioControlLayoutBindingImpl;
import com.melvolin.commotion.databinding.AudioDialogBindingImpl;
import com.melvolin.commotion.databinding.AudioRecorderLayoutBindingImpl;
import com.melvolin.commotion.databinding.BlockedUsersActivityBindingImpl;
import com.melvolin.commotion.databinding.BlockedUsersItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.ChatBarLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigActivityLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigAlarmItemBindingImpl;
import com.melvolin.commotion.databinding.ConfigAlarmLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigPreferencesLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigStationContactLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConnectAccountLayoutBindingImpl;
import com.melvolin.commotion.databinding.ContactStationLayoutBindingImpl;
import com.melvolin.commotion.databinding.EulaFragmentLayoutBindingImpl;
import com.melvolin.commotion.databinding.FavoritesFragmentLayoutBindingImpl;
import com.melvolin.commotion.databinding.FeaturedContentLayoutBindingImpl;
import com.melvolin.commotion.databinding.ImageActivityLayoutBindingImpl;
import com.melvolin.commotion.databinding.LaunchActivityBindingImpl;
import com.melvolin.commotion.databinding.LoadingResourceBindingImpl;
import com.melvolin.commotion.databinding.MessageActivityBindingImpl;
import com.melvolin.commotion.databinding.NotificationsActivityBindingImpl;
import com.melvolin.commotion.databinding.NowPlayingActivityBindingImpl;
import com.melvolin.commotion.databinding.NowPlayingFragmentBindingImpl;
import com.melvolin.commotion.databinding.PlaylistActivityBindingImpl;
import com.melvolin.commotion.databinding.ProfileActivityBindingImpl;
import com.melvolin.commotion.databinding.ProfileConnectedAccountLayoutBindingImpl;
import com.melvolin.commotion.databinding.RateDialogBindingImpl;
import com.melvolin.commotion.databinding.ShoutItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.SongActivityBindingImpl;
import com.melvolin.commotion.databinding.SongItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.SplashActivityBindingImpl;
import com.melvolin.commotion.databinding.StationActivityBindingImpl;
import com.melvolin.commotion.databinding.StationSelectBindingImpl;
import com.melvolin.commotion.databinding.StationSelectItemBindingImpl;
import com.melvolin.commotion.databinding.SubscriptionActivityBindingImpl;
import com.melvolin.commotion.databinding.SubscriptionListItemBindingImpl;
import com.melvolin.commotion.databinding.UserHistoryActivityBindingImpl;
import com.melvolin.commotion.databinding.WebLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Callers reach these methods through the DataBinderMapper base type. Each of the 42 layouts
 * handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder reads 0 as "not one of these layouts", so no constant may be 0.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_ADITEMDISMISSABLELAYOUT = 2;

  private static final int LAYOUT_ADITEMLAYOUT = 3;

  private static final int LAYOUT_ADDITEMLAYOUT = 4;

  private static final int LAYOUT_AUDIOCONTROLLAYOUT = 5;

  private static final int LAYOUT_AUDIODIALOG = 6;

  private static final int LAYOUT_AUDIORECORDERLAYOUT = 7;

  private static final int LAYOUT_BLOCKEDUSERSACTIVITY = 8;

  private static final int LAYOUT_BLOCKEDUSERSITEMLAYOUT = 9;

  private static final int LAYOUT_CHATBARLAYOUT = 10;

  private static final int LAYOUT_CONFIGACTIVITYLAYOUT = 11;

  private static final int LAYOUT_CONFIGALARMITEM = 12;

  private static final int LAYOUT_CONFIGALARMLAYOUT = 13;

  private static final int LAYOUT_CONFIGPREFERENCESLAYOUT = 14;

  private static final int LAYOUT_CONFIGSTATIONCONTACTLAYOUT = 15;

  private static final int LAYOUT_CONNECTACCOUNTLAYOUT = 16;

  private static final int LAYOUT_CONTACTSTATIONLAYOUT = 17;

  private static final int LAYOUT_EULAFRAGMENTLAYOUT = 18;

  private static final int LAYOUT_FAVORITESFRAGMENTLAYOUT = 19;

  private static final int LAYOUT_FEATUREDCONTENTLAYOUT = 20;

  private static final int LAYOUT_IMAGEACTIVITYLAYOUT = 21;

  private static final int LAYOUT_LAUNCHACTIVITY = 22;

  private static final int LAYOUT_LOADINGRESOURCE = 23;

  private static final int LAYOUT_MESSAGEACTIVITY = 24;

  private static final int LAYOUT_NOTIFICATIONSACTIVITY = 25;

  private static final int LAYOUT_NOWPLAYINGACTIVITY = 26;

  private static final int LAYOUT_NOWPLAYINGFRAGMENT = 27;

  private static final int LAYOUT_PLAYLISTACTIVITY = 28;

  private static final int LAYOUT_PROFILEACTIVITY = 29;

  private static final int LAYOUT_PROFILECONNECTEDACCOUNTLAYOUT = 30;

  private static final int LAYOUT_RATEDIALOG = 31;

  private static final int LAYOUT_SHOUTITEMLAYOUT = 32;

  private static final int LAYOUT_SONGACTIVITY = 33;

  private static final int LAYOUT_SONGITEMLAYOUT = 34;

  private static final int LAYOUT_SPLASHACTIVITY = 35;

  private static final int LAYOUT_STATIONACTIVITY = 36;

  private static final int LAYOUT_STATIONSELECT = 37;

  private static final int LAYOUT_STATIONSELECTITEM = 38;

  private static final int LAYOUT_SUBSCRIPTIONACTIVITY = 39;

  private static final int LAYOUT_SUBSCRIPTIONLISTITEM = 40;

  private static final int LAYOUT_USERHISTORYACTIVITY = 41;

  /**
   * Constants need only be distinct and positive. Here they run 1 to 42, the same 42 used as the
   * lookup table's capacity, so a new layout would naturally take 43.
   */
  private static final int LAYOUT_WEBLAYOUT = 42;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The 42 is only an
   * initial capacity, so adding entries still works but grows the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put keys a resource id to its local number. A repeated resource id would replace the
    // earlier entry, and a layout left out here is never reached by the switch even if its case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_layout, LAYOUT_ACTIVITYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_item_dismissable_layout, LAYOUT_ADITEMDISMISSABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_item_layout, LAYOUT_ADITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_item_layout, LAYOUT_ADDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_control_layout, LAYOUT_AUDIOCONTROLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_dialog, LAYOUT_AUDIODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_recorder_layout, LAYOUT_AUDIORECORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_users_activity, LAYOUT_BLOCKEDUSERSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blocked_users_item_layout, LAYOUT_BLOCKEDUSERSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bar_layout, LAYOUT_CHATBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_activity_layout, LAYOUT_CONFIGACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_alarm_item, LAYOUT_CONFIGALARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_alarm_layout, LAYOUT_CONFIGALARMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_preferences_layout, LAYOUT_CONFIGPREFERENCESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_station_contact_layout, LAYOUT_CONFIGSTATIONCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_account_layout, LAYOUT_CONNECTACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_station_layout, LAYOUT_CONTACTSTATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eula_fragment_layout, LAYOUT_EULAFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_fragment_layout, LAYOUT_FAVORITESFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_content_layout, LAYOUT_FEATUREDCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_activity_layout, LAYOUT_IMAGEACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launch_activity, LAYOUT_LAUNCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_resource, LAYOUT_LOADINGRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity, LAYOUT_MESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_activity, LAYOUT_NOTIFICATIONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_playing_activity, LAYOUT_NOWPLAYINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_playing_fragment, LAYOUT_NOWPLAYINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_activity, LAYOUT_PLAYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_connected_account_layout, LAYOUT_PROFILECONNECTEDACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_dialog, LAYOUT_RATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shout_item_layout, LAYOUT_SHOUTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_activity, LAYOUT_SONGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_item_layout, LAYOUT_SONGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_activity, LAYOUT_STATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_select, LAYOUT_STATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_select_item, LAYOUT_STATIONSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_activity, LAYOUT_SUBSCRIPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_list_item, LAYOUT_SUBSCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_history_activity, LAYOUT_USERHISTORYACTIVITY);
    // After this last put the table holds 42 pairs, with each local number from 1 to 42 used once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_layout, LAYOUT_WEBLAYOUT);
  }

  /**
   * Builds the binding for one inflated layout root. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, and throws when the id is known but the root's tag is missing or is
   * not the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, the SparseIntArray default, rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids not handled by this mapper fall through to the null return without the view ever being
    // read.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and view must be non-null at this point or getTag
      // throws a NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag fails with a plain RuntimeException before any
      // case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with "layout/<name>_0" and construct that
      // binding, or else throw IllegalArgumentException naming the layout and the tag received. No
      // case falls through, since each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFRAGMENTLAYOUT: {
          // The string constant is on the left, so a tag that is not a String simply fails equals
          // instead of being cast. For example, a root tagged "layout/activity_fragment_layout_0"
          // yields an ActivityFragmentLayoutBindingImpl, while "layout/activity_fragment_layout_1"
          // reaches the throw below.
          if("layout/activity_fragment_layout_0".equals(tag)) {
            return new ActivityFragmentLayoutBindingImpl(component, view);
          }
          // Reaching here means the resource id and the root's tag disagree, and the message
          // carries the received tag so the mismatched root can be traced.
          throw new IllegalArgumentException("The tag for activity_fragment_layout is invalid. Received: " + tag);
        }
        // Each local number is paired with exactly one tag, so ad_item_dismissable_layout and
        // ad_item_layout, though similar, never share a binding class.
        case  LAYOUT_ADITEMDISMISSABLELAYOUT: {
          if("layout/ad_item_dismissable_layout_0".equals(tag)) {
            return new AdItemDismissableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_item_dismissable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADITEMLAYOUT: {
          if("layout/ad_item_layout_0".equals(tag)) {
            return new AdItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITEMLAYOUT: {
          if("layout/add_item_layout_0".equals(tag)) {
            return new AddItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOCONTROLLAYOUT: {
          if("layout/audio_control_layout_0".equals(tag)) {
            return new AudioControlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_control_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIODIALOG: {
          if("layout/audio_dialog_0".equals(tag)) {
            return new AudioDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIORECORDERLAYOUT: {
          if("layout/audio_recorder_layout_0".equals(tag)) {
            return new AudioRecorderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_recorder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKEDUSERSACTIVITY: {
          if("layout/blocked_users_activity_0".equals(tag)) {
            return new BlockedUsersActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocked_users_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKEDUSERSITEMLAYOUT: {
          if("layout/blocked_users_item_layout_0".equals(tag)) {
            return new BlockedUsersItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocked_users_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBARLAYOUT: {
          if("layout/chat_bar_layout_0".equals(tag)) {
            return new ChatBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGACTIVITYLAYOUT: {
          if("layout/config_activity_layout_0".equals(tag)) {
            return new ConfigActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGALARMITEM: {
          if("layout/config_alarm_item_0".equals(tag)) {
            return new ConfigAlarmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_alarm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGALARMLAYOUT: {
          if("layout/config_alarm_layout_0".equals(tag)) {
            return new ConfigAlarmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_alarm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGPREFERENCESLAYOUT: {
          if("layout/config_preferences_layout_0".equals(tag)) {
            return new ConfigPreferencesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_preferences_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGSTATIONCONTACTLAYOUT: {
          if("layout/config_station_contact_layout_0".equals(tag)) {
            return new ConfigStationContactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_station_contact_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTACCOUNTLAYOUT: {
          if("layout/connect_account_layout_0".equals(tag)) {
            return new ConnectAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSTATIONLAYOUT: {
          if("layout/contact_station_layout_0".equals(tag)) {
            return new ContactStationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_station_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EULAFRAGMENTLAYOUT: {
          if("layout/eula_fragment_layout_0".equals(tag)) {
            return new EulaFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eula_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESFRAGMENTLAYOUT: {
          if("layout/favorites_fragment_layout_0".equals(tag)) {
            return new FavoritesFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCONTENTLAYOUT: {
          if("layout/featured_content_layout_0".equals(tag)) {
            return new FeaturedContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEACTIVITYLAYOUT: {
          if("layout/image_activity_layout_0".equals(tag)) {
            return new ImageActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHACTIVITY: {
          if("layout/launch_activity_0".equals(tag)) {
            return new LaunchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launch_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGRESOURCE: {
          if("layout/loading_resource_0".equals(tag)) {
            return new LoadingResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITY: {
          if("layout/message_activity_0".equals(tag)) {
            return new MessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSACTIVITY: {
          if("layout/notifications_activity_0".equals(tag)) {
            return new NotificationsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOWPLAYINGACTIVITY: {
          if("layout/now_playing_activity_0".equals(tag)) {
            return new NowPlayingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for now_playing_activity is invalid. Received: " + tag);
        }
        // now_playing_fragment and now_playing_activity have separate local numbers, tags and
        // binding classes, so passing one's id with the other's root throws.
        case  LAYOUT_NOWPLAYINGFRAGMENT: {
          if("layout/now_playing_fragment_0".equals(tag)) {
            return new NowPlayingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for now_playing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTACTIVITY: {
          if("layout/playlist_activity_0".equals(tag)) {
            return new PlaylistActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITY: {
          if("layout/profile_activity_0".equals(tag)) {
            return new ProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECONNECTEDACCOUNTLAYOUT: {
          if("layout/profile_connected_account_layout_0".equals(tag)) {
            return new ProfileConnectedAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_connected_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEDIALOG: {
          if("layout/rate_dialog_0".equals(tag)) {
            return new RateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOUTITEMLAYOUT: {
          if("layout/shout_item_layout_0".equals(tag)) {
            return new ShoutItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shout_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGACTIVITY: {
          if("layout/song_activity_0".equals(tag)) {
            return new SongActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGITEMLAYOUT: {
          if("layout/song_item_layout_0".equals(tag)) {
            return new SongItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONACTIVITY: {
          if("layout/station_activity_0".equals(tag)) {
            return new StationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONSELECT: {
          // equals needs an exact match, so "layout/station_select_item_0" does not satisfy this
          // case despite sharing its start and instead belongs to the next case.
          if("layout/station_select_0".equals(tag)) {
            return new StationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_select is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONSELECTITEM: {
          if("layout/station_select_item_0".equals(tag)) {
            return new StationSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONACTIVITY: {
          if("layout/subscription_activity_0".equals(tag)) {
            return new SubscriptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONLISTITEM: {
          if("layout/subscription_list_item_0".equals(tag)) {
            return new SubscriptionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERHISTORYACTIVITY: {
          if("layout/user_history_activity_0".equals(tag)) {
            return new UserHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_history_activity is invalid. Received: " + tag);
        }
        // This is the last case. Local number 42 matches the last put in the static block and the
        // last entry of InnerLayoutIdLookup.
        case  LAYOUT_WEBLAYOUT: {
          if("layout/web_layout_0".equals(tag)) {
            return new WebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the local number is 0, since every listed case returns or throws. A positive
    // number with no case would also end here, which is what a put added to the static block
    // without a matching case produces.
    return null;
  }

  /**
   * Handles a layout whose content is several root views. It returns null for a null or empty
   * array and throws when a known layout's first view has no tag. Otherwise it returns null,
   * because none of the 42 layouts has a case in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other entries of views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same tag rule as the single-view method: a known layout whose first root is untagged
        // throws a RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works as the inverse of the tag check in getDataBinder. Given "layout/web_layout_0" it returns
   * R.layout.web_layout, while any tag not spelled exactly as a key, including one ending in a
   * suffix other than _0, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 at once, the same value an unmatched tag gets.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, which fills the
    // map before the lookup runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property name by its small binding id. For example, 14 gives "station", 0 gives
   * "_all", and any id outside 0 to 18 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes that nested class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class shares the simple name DataBinderMapperImpl
    // with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run 0 to 18, nineteen entries, matching the capacity given. SparseArray keeps its keys
     * sorted and finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all", and named properties start at 1. The names are listed alphabetically, with
      // ids assigned in that same order.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsHandler");
      sKeys.put(2, "account");
      sKeys.put(3, "alarm");
      sKeys.put(4, "blockedUser");
      sKeys.put(5, "canContactBySMS");
      sKeys.put(6, "configPrefsHandler");
      sKeys.put(7, "handler");
      sKeys.put(8, "hasAlarms");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "item");
      sKeys.put(11, "menu");
      sKeys.put(12, "message");
      sKeys.put(13, "showTimestamp");
      sKeys.put(14, "station");
      sKeys.put(15, "status");
      sKeys.put(16, "subscription");
      sKeys.put(17, "userIdentifier");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table read only by getLayoutId. It is kept in a nested class so
   * the table is built on the first lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Asked for 42, HashMap rounds its table up to 64 slots with a resize threshold of 48 at the
     * default load factor, so all 42 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must match, character for character, the tag tested in the corresponding
      // getDataBinder case. Otherwise getLayoutId and getDataBinder disagree about which layout a
      // root belongs to.
      sKeys.put("layout/activity_fragment_layout_0", R.layout.activity_fragment_layout);
      sKeys.put("layout/ad_item_dismissable_layout_0", R.layout.ad_item_dismissable_layout);
      sKeys.put("layout/ad_item_layout_0", R.layout.ad_item_layout);
      sKeys.put("layout/add_item_layout_0", R.layout.add_item_layout);
      sKeys.put("layout/audio_control_layout_0", R.layout.audio_control_layout);
      sKeys.put("layout/audio_dialog_0", R.layout.audio_dialog);
      sKeys.put("layout/audio_recorder_layout_0", R.layout.audio_recorder_layout);
      sKeys.put("layout/blocked_users_activity_0", R.layout.blocked_users_activity);
      sKeys.put("layout/blocked_users_item_layout_0", R.layout.blocked_users_item_layout);
      sKeys.put("layout/chat_bar_layout_0", R.layout.chat_bar_layout);
      sKeys.put("layout/config_activity_layout_0", R.layout.config_activity_layout);
      sKeys.put("layout/config_alarm_item_0", R.layout.config_alarm_item);
      sKeys.put("layout/config_alarm_layout_0", R.layout.config_alarm_layout);
      sKeys.put("layout/config_preferences_layout_0", R.layout.config_preferences_layout);
      sKeys.put("layout/config_station_contact_layout_0", R.layout.config_station_contact_layout);
      sKeys.put("layout/connect_account_layout_0", R.layout.connect_account_layout);
      sKeys.put("layout/contact_station_layout_0", R.layout.contact_station_layout);
      sKeys.put("layout/eula_fragment_layout_0", R.layout.eula_fragment_layout);
      sKeys.put("layout/favorites_fragment_layout_0", R.layout.favorites_fragment_layout);
      sKeys.put("layout/featured_content_layout_0", R.layout.featured_content_layout);
      sKeys.put("layout/image_activity_layout_0", R.layout.image_activity_layout);
      sKeys.put("layout/launch_activity_0", R.layout.launch_activity);
      sKeys.put("layout/loading_resource_0", R.layout.loading_resource);
      sKeys.put("layout/message_activity_0", R.layout.message_activity);
      sKeys.put("layout/notifications_activity_0", R.layout.notifications_activity);
      sKeys.put("layout/now_playing_activity_0", R.layout.now_playing_activity);
      sKeys.put("layout/now_playing_fragment_0", R.layout.now_playing_fragment);
      sKeys.put("layout/playlist_activity_0", R.layout.playlist_activity);
      sKeys.put("layout/profile_activity_0", R.layout.profile_activity);
      sKeys.put("layout/profile_connected_account_layout_0", R.layout.profile_connected_account_layout);
      sKeys.put("layout/rate_dialog_0", R.layout.rate_dialog);
      sKeys.put("layout/shout_item_layout_0", R.layout.shout_item_layout);
      sKeys.put("layout/song_activity_0", R.layout.song_activity);
      sKeys.put("layout/song_item_layout_0", R.layout.song_item_layout);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/station_activity_0", R.layout.station_activity);
      sKeys.put("layout/station_select_0", R.layout.station_select);
      sKeys.put("layout/station_select_item_0", R.layout.station_select_item);
      sKeys.put("layout/subscription_activity_0", R.layout.subscription_activity);
      sKeys.put("layout/subscription_list_item_0", R.layout.subscription_list_item);
      sKeys.put("layout/user_history_activity_0", R.layout.user_history_activity);
      // This is the last of 42 entries: one per LAYOUT_ constant, with no resource id used twice.
      sKeys.put("layout/web_layout_0", R.layout.web_layout);
    }
  }
}
