/*
 * Binds the audio clip dialog: caption, detail and an image from the view model's audio clip, tint
 * colors and the fallback album art from its station, and restart and cancel clicks from a
 * handler. The handler and view model setters, and the two LiveData observers that report through
 * onFieldChange, only set bits in mDirtyFlags and request a rebind. executeBindings takes those
 * bits, re-registers the LiveData, reads the values it needs and updates just the views whose
 * inputs changed. The two nested listener classes adapt handler methods to click listeners and are
 * reused between passes.
 */
package com.melvolin.commotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

public class AudioDialogBindingImpl extends AudioDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView11 and linearLayout are located by id and passed to the superclass at indexes 7
        // and 8; no value is bound to them, so their tags are left alone.
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private OnClickListenerImpl mHandlerOnClickRestartAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickCancelAndroidViewViewOnClickListener;
    // Dirty Flag
    private  long mDirtyFlags = -1L;
    // end of Dirty Flag

    public AudioDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries: the root at 0, six tagged views at 1 to 6, and the two id-only views at 7
        // and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AudioDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: slot 0 is the audio clip LiveData and slot 1 the station LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.cancelButton.setTag(null);
        this.caption.setTag(null);
        this.detail.setTag(null);
        this.imageView.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressBar.setTag(null);
        this.restartButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 audio clip, 0x2 station, 0x4 handler, 0x8 view model, 0x10 full
                // refresh. Every mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 appears only in mask 0x14, so a new handler rewires the two buttons without
            // re-reading any LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every data mask (0x1b, 0x19, 0x1a), so a new view model re-registers both
            // LiveData and refreshes text, image and tint.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the audio clip, 1
        // for the station.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioClip((androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAudioClip(androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip> ViewModelAudioClip, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the clip dirty; any other field id returns false and causes no
            // rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler handler = mHandler;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        java.lang.String viewModelAudioClipArtist = null;
        int stationTintColor = 0;
        com.melvolin.commotion.ui.dialogs.audioclip.AudioClipViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        boolean viewModelAudioClipGetValueImageJavaLangObjectNull = false;
        java.lang.String viewModelStationMissingAlbumArt = null;
        com.melvolin.commotion.model.AudioClip viewModelAudioClipGetValue = null;
        java.lang.String viewModelAudioClipImageToString = null;
        java.lang.String viewModelAudioClipTitle = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.AudioClip> viewModelAudioClip = null;
        android.net.Uri viewModelAudioClipImage = null;
        OnClickListenerImpl handlerOnClickRestart = null;
        OnClickListenerImpl1 handlerOnClickCancel = null;

        // 0x1b covers every data bit, and both LiveData are registered and read together even when
        // only one changed, because loadImage needs a value from each.
        if ((dirtyFlags & 0x1bL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.audioClip
                        viewModelAudioClip = viewModel.audioClip;
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                    }
                    // A null LiveData, as when the view model is null, drops that slot's observer;
                    // a new one replaces it.
                    updateLiveDataRegistration(0, viewModelAudioClip);
                    updateLiveDataRegistration(1, viewModelStation);


                    if (viewModelAudioClip != null) {
                        // read viewModel.audioClip.getValue()
                        viewModelAudioClipGetValue = viewModelAudioClip.getValue();
                    }
                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }


            // Title and artist are read only for the clip, view model or refresh bits; a
            // station-only change skips them.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelAudioClipGetValue != null) {
                        // read viewModel.audioClip.getValue().artist
                        viewModelAudioClipArtist = viewModelAudioClipGetValue.artist;
                        // read viewModel.audioClip.getValue().title
                        viewModelAudioClipTitle = viewModelAudioClipGetValue.title;
                    }
            }

                    // The image, its string form and the station's missingAlbumArt are read on
                    // every pass through the outer block, because loadImage runs whenever any data
                    // bit is set and needs both.
                    if (viewModelAudioClipGetValue != null) {
                        // read viewModel.audioClip.getValue().image
                        viewModelAudioClipImage = viewModelAudioClipGetValue.image;
                    }
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.getValue().missingAlbumArt
                        viewModelStationMissingAlbumArt = viewModelStationGetValue.missingAlbumArt;
                    }
                    // A null image leaves the string null, while loadImage still receives the
                    // station's missingAlbumArt.
                    if (viewModelAudioClipImage != null) {
                        // read viewModel.audioClip.getValue().image.toString()
                        viewModelAudioClipImageToString = viewModelAudioClipImage.toString();
                    }

            // Example: a clip whose image is null gives false here, and that false goes to
            // isVisible for imageView; a clip with an image gives true.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.audioClip.getValue().image != null
                    viewModelAudioClipGetValueImageJavaLangObjectNull = ((viewModelAudioClipImage) != (null));
            }
            // Example: a station-only change sets 0x2; 0x2 & 0x1a is non-zero, so the tint is read
            // and reapplied, 0x2 & 0x19 is 0, so caption, detail and image visibility stay as they
            // are, and 0x2 & 0x1b is non-zero, so loadImage runs again with the new
            // missingAlbumArt.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelStationGetValue != null) {
                    // read viewModel.station.getValue().getTintColor()
                    stationTintColor = viewModelStationGetValue.getTintColor();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null handler both locals stay null, so both buttons receive null
                // listeners below.
                if (handler != null) {
                    // read (handler)::onClickRestart
                    handlerOnClickRestart = (((mHandlerOnClickRestartAndroidViewViewOnClickListener == null) ? (mHandlerOnClickRestartAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickRestartAndroidViewViewOnClickListener).setValue(handler));
                    // read (handler)::onClickCancel
                    handlerOnClickCancel = (((mHandlerOnClickCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnClickCancelAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.cancelButton.setTextColor(stationTintColor);
            // setProgressTintList and setBackgroundTintList exist only from API 21, so below that
            // only the cancel button's text color follows the station.
            if(getBuildSdkInt() >= 21) {
                this.progressBar.setProgressTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
                this.restartButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(stationTintColor));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, viewModelAudioClipTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, viewModelAudioClipArtist);
            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.imageView, viewModelAudioClipGetValueImageJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.imageView, viewModelAudioClipImageToString, viewModelStationMissingAlbumArt);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.cancelButton.setOnClickListener(handlerOnClickCancel);
            this.restartButton.setOnClickListener(handlerOnClickRestart);
        }
    }
    /**
     * Each listener class forwards a click to one handler method. setValue returns null for a null
     * handler, so an instance is only attached while it wraps one, and onClick relies on value
     * being set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRestart(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancel(arg0); 
        }
    }
}
