/*
 * A cancelable, full-width dialog whose layout is bound to the view model's active station. The
 * layout calls the inner Handler to text or dial the station. Each handler method opens a matching
 * app if one exists, shows a toast if none does, and dismisses the dialog in every case.
 */
package com.melvolin.commotion.ui.dialogs.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ContactStationLayoutBinding;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ContactStationDialog extends Hilt_ContactStationDialog {
    private ContactStationLayoutBinding mBinding;
    private ContactStationViewModel mViewModel;
    private Handler mHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ContactStationViewModel.class);
        // Handler is an inner class, so it reaches this dialog's context, startActivity and
        // dismiss.
        mHandler = new Handler();
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ContactStationLayoutBinding.inflate(inflater, container, false);
        // The lifecycle owner lets the layout's LiveData bindings update when the station loads.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mHandler);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public class Handler {

        public void clickContactStationSMS(View view, Station station) {
            if (station != null) {
                // An SMS intent is built only when the station has an SMS contact; otherwise the
                // tap only closes the dialog.
                if (Utils.notNullOrEmpty(station.contactSms)) {
                    // An sms: URI with ACTION_SENDTO goes to messaging apps. The sms_body extra
                    // fills in a prompt built from the station title.
                    Uri uri = Uri.fromParts("sms", station.contactSms, null);
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    intent.putExtra("sms_body", view.getResources().getString(R.string.contact_station_sms_prompt, station.title));
                    // resolveActivity returns null when no installed app handles the intent;
                    // calling startActivity then would throw, so a toast is shown instead.
                    if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(requireContext(), "Unable to find app that can send SMS messages.", Toast.LENGTH_LONG).show();
                    }
                }
            }
            // The dialog closes whether or not an app was opened.
            dismiss();
        }

        public void clickContactStationPhone(View view, Station station) {
            // A null station opens nothing, but the dialog is still dismissed.
            if (station != null) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel://" + station.contactPhone));
                if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(requireContext(), "Unable to find app that can make phone calls.", Toast.LENGTH_LONG).show();
                }
            }
            dismiss();
        }
    }
}
