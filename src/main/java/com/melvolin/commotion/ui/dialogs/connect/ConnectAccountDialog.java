/*
 * Shows a full-width dialog with a Facebook button. Tapping the button asks the view model to
 * connect the account and watches the returned status; the outcome is passed to an optional
 * callback as success, cancel or error, and then the dialog closes itself. Cancelling the dialog
 * also reports a cancel. The callback is a plain field and is not put in the fragment arguments,
 * so it must be set through setConnectCallback on each instance that should report results.
 */
package com.melvolin.commotion.ui.dialogs.connect;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.ResourceStatus;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ConnectAccountDialog extends Hilt_ConnectAccountDialog {

    private static final String TAG = "ConnectAccountDiag";

    private ConnectAccountViewModel mViewModel;
    @Nullable
    private ConnectCallback mConnectCallback;

    public void setConnectCallback(@Nullable ConnectCallback connectCallback) {
        mConnectCallback = connectCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this dialog, not to the hosting
        // activity.
        mViewModel = new ViewModelProvider(this).get(ConnectAccountViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.connect_account_layout, container, false);
        View facebookButton = rootView.findViewById(R.id.facebook_button);

        // findViewById returns null when the layout has no view with this id; the check keeps the
        // dialog from failing, but then it offers no button.
        if (facebookButton != null) {
            facebookButton.setOnClickListener(getFacebookOnClickListener());
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart, when the dialog window exists. It makes the window span
        // the screen width while its height follows the content.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Back press or a touch outside the dialog ends here and is reported as a cancel.
        notifyCancel();
    }

    public View.OnClickListener getFacebookOnClickListener() {
        return view -> {
            final FragmentActivity activity = getActivity();

            if (activity == null) {
                // A detached fragment has no activity to start the login from, so the click is
                // ignored.
                return;
            }

            // Each click starts a new authorization and adds a new observer tied to the view
            // lifecycle, so no results arrive after the view is destroyed.
            mViewModel.authorizeFacebook(activity).observe(getViewLifecycleOwner(), booleanResource -> {
                if (booleanResource.status == ResourceStatus.LOADING) {
                    // LOADING is the first value the view model posts; skipping it keeps the
                    // dialog open until a final status arrives.
                    return;
                }

                if (booleanResource.status == ResourceStatus.SUCCESS && Boolean.TRUE == booleanResource.data) {
                    Log.d(TAG, "Completed login");
                    notifySuccess();
                } else if (booleanResource.status == ResourceStatus.SUCCESS) {
                    notifyCancel();
                }

                if (booleanResource.status == ResourceStatus.ERROR) {
                    Log.e(TAG, "Error while logging into Facebook: " + booleanResource.message);
                    notifyError(booleanResource.message);
                }

                // Every non-loading status reaches this line. dismissAllowingStateLoss closes the
                // dialog even if the state has already been saved.
                dismissAllowingStateLoss();
            });
        };
    }

    /**
     * Each notify method does nothing while no callback is set.
     */
    public void notifySuccess() {
        if (mConnectCallback != null) {
            mConnectCallback.onSuccess();
        }
    }

    public void notifyError(@Nullable String errorMessage) {
        if (mConnectCallback != null) {
            mConnectCallback.onError(errorMessage);
        }
    }

    public void notifyCancel() {
        if (mConnectCallback != null) {
            mConnectCallback.onCancel();
        }
    }

    public interface ConnectCallback {
        void onSuccess();

        void onError(String errorMessage);

        void onCancel();
    }
}
