/*
 * Runs the settings screen: it wires the binding to a ConfigViewModel and three handler objects,
 * lists alarms through an adapter fed by the view model's station and alarm LiveData, and turns
 * user actions into view model calls or outside intents. Adding an alarm goes through Handler,
 * which opens a time picker whose chosen hour and minute are passed to addAlarm. The About Us
 * handler reads the current station on each click and opens an SMS, dialer or web view target only
 * when the matching field is present. Preference switches write straight to the view model.
 */
package com.melvolin.commotion.ui.config;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ConfigActivityLayoutBinding;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.ui.shared.InsetLineItemDecoration;
import com.melvolin.commotion.ui.shared.OnAddItemHandler;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.util.Utils;

import java.util.Calendar;

public class ConfigActivity extends Hilt_ConfigActivity {

    private static final String TAG = "ConfigActivity";

    private ConfigAlarmAdapter mAlarmAdapter;
    /**
     * Created during construction so the adapter built in onCreate and the binding receive the
     * same instance.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAlarmAdapter = new ConfigAlarmAdapter(this, mHandler);

        mBinding.setLifecycleOwner(this);
        mBinding.setHandler(mHandler);
        mBinding.setAboutUsHandler(mAboutUsHandler);
        mBinding.setConfigPrefsHandler(mPrefsHandler);
        mBinding.setViewModel(mViewModel);

        mBinding.configAlarmLayout.profileAlarmRecyclerView.setAdapter(mAlarmAdapter);
        mBinding.configAlarmLayout.profileAlarmRecyclerView.addItemDecoration(
                new InsetLineItemDecoration(this, 56, RecyclerView.VERTICAL));
        mBinding.toolbar.setNavigationOnClickListener((view) -> finishAfterTransition());

        // Each new station value or alarm list is pushed into the adapter while this activity is
        // started.
        mViewModel.station.observe(this, mAlarmAdapter::setStation);
        mViewModel.alarms.observe(this, mAlarmAdapter::setContents);
    }

    /**
     * An inner, non-static class, so it can reach the activity's view model and fragment manager.
     */
    public class Handler implements TimePickerDialog.OnTimeSetListener, OnAddItemHandler {

        @Override
        public void onAddItem() {
            Context context = getApplicationContext();

            // From Android 12 on, exact-alarm access is checked first; without it the user is sent
            // to the system screen that grants it and no picker is shown, so add must be tapped
            // again after granting. Older versions show the picker straight away.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                AlarmDialogFragment fragment = new AlarmDialogFragment();
                fragment.setTimeSetListener(this);
                fragment.show(getSupportFragmentManager(), "AlarmDialogFragment");

            } else {
                startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
            }
        }

        public void onRemoveAlarm(Alarm toRemove) {
            mViewModel.removeAlarm(toRemove);
        }

        //# TimePickerDialog.OnTimeSetListener
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            // The picker reports hour as 0–23 whatever the display format, so 7:30 PM arrives as
            // hour 19, minute 30.
            mViewModel.addAlarm(hour, minute);
        }
    }

    //# Data Binding
    @Override
    protected Class<ConfigViewModel> getViewModelClass() {
        return ConfigViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.config_activity_layout;
    }

    //# Setting Handlers
    private final ConfigPrefsHandler mPrefsHandler = new ConfigPrefsHandler() {
        @Override
        public void onCheckAutoPlayAudio(View view, boolean checked) {
            mViewModel.setAutoPlay(checked);
        }

        @Override
        public void onClickManageSubscriptions(View view) {
            Intent intent = new Intent(view.getContext(), SubscriptionActivity.class);
            startActivity(intent, getSceneTransitionOptions());
        }
    };

    //# Info Handlers
    private final AboutUsHandler mAboutUsHandler = new AboutUsHandler() {

        // Reads the latest station on every click; it is null until the active station has loaded,
        // and then each action does nothing.
        private Station getStation() {
           return mViewModel.station.getValue();
        }

        @Override
        public void onClickContactBySMS(View view) {
            Station station = getStation();
            // An sms: Uri with ACTION_SENDTO targets messaging apps, and the body is prefilled
            // with a prompt that contains the station title.
            if (station != null && Utils.notNullOrEmpty(station.contactSms)) {
                Uri uri = Uri.fromParts("sms", station.contactSms, null);
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                String message = view.getResources().getString(R.string.contact_station_sms_prompt, station.title);
                intent.putExtra("sms_body", message);

                // When no messaging app resolves the intent, a long toast is shown instead.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(
                            ConfigActivity.this,
                            "Unable to find app that can send SMS messages.",
                            Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        }

        @Override
        public void onClickContactByPhone(View view) {
            Station station = getStation();
            if (station != null && station.contactPhone != null && !station.contactPhone.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                intent.setData(Uri.parse("tel://" + station.contactPhone));
                startActivity(intent);
            }
        }

        @Override
        public void onClickViewTOS(View view) {
            Station station = getStation();
            if (station != null && Utils.notNullOrEmpty(station.termsOfService)) {
                // The link actions open the station's Uri in the app's web view activity and skip
                // null or empty values.
                Utils.startWebViewActivity(view.getContext(), Uri.parse(station.termsOfService));
            }
        }

        @Override
        public void onClickViewPrivacyPolicy(View view) {
            Station station = getStation();
            if (station != null && Utils.notNullOrEmpty(station.privacyPolicy)) {
                Utils.startWebViewActivity(view.getContext(), Uri.parse(station.privacyPolicy));
            }
        }

        @Override
        public void onClickVisitWebsite(View view) {
            Station station = getStation();
            if (station != null &&
                    station.contactWebsite != null &&
                    !station.contactWebsite.isEmpty()) {
                Utils.startWebViewActivity(view.getContext(), Uri.parse(station.contactWebsite));
            }
        }
    };

    /**
     * Declared public and static, so the fragment manager can create it by class name.
     */
    public static class AlarmDialogFragment extends DialogFragment {

        private TimePickerDialog.OnTimeSetListener mTimeSetListener;

        public void setTimeSetListener(TimePickerDialog.OnTimeSetListener listener) {
            mTimeSetListener = listener;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // The picker starts at the current local time, shown in the device's 12- or 24-hour
            // style.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            boolean is24_hour = DateFormat.is24HourFormat(getActivity());
            // A fragment the system recreated has lost its listener and reports to its activity's handler.
            return new TimePickerDialog(getActivity(), mTimeSetListener != null ? mTimeSetListener
                    : ((ConfigActivity) requireActivity()).mHandler, hour, minute, is24_hour);
        }
    }
}
