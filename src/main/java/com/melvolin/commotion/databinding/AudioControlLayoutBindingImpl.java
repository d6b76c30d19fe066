/*
 * Binds the audio control bar: the now-playing text from a view model's title, artist and station
 * LiveData, the tint of the play and playlist buttons from the station, the play button's selected
 * state from the playback state, and clicks from a handler. Changes arrive two ways: through the
 * handler and view model setters, and through LiveData observers that executeBindings registers
 * and that report back through onFieldChange. Both ways only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads only the values whose bits are set and pushes them into the
 * views.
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

public class AudioControlLayoutBindingImpl extends AudioControlLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view2 is located by its id and passed to the superclass as index 5, but nothing here
        // binds a value to it, so its tag is left alone.
        sViewsWithIds.put(R.id.view2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private OnClickListenerImpl mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on first need in executeBindings and reused on later
     * passes; only the handler they wrap changes.
     */
    private OnClickListenerImpl1 mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener;
    // Dirty Flag
    private  long mDirtyFlags = -1L;
    // end of Dirty Flag

    public AudioControlLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: the root at 0, four tagged views at 1 to 4, and view2 at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudioControlLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields, matching local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.audioControlNowPlayingText.setTag(null);
        this.audioControlPlayButton.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nowPlayingTextLayout.setTag(null);
        this.playlistButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 artist, 0x2 playback state, 0x4 station, 0x8 title, 0x10 handler,
                // 0x20 view model, 0x40 full refresh. 0x40 alone drives the first pass because
                // every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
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
            setHandler((com.melvolin.commotion.ui.audio.AudioControlHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.audio.AudioControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.melvolin.commotion.ui.audio.AudioControlHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.melvolin.commotion.ui.audio.AudioControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every data mask but not in 0x50, so a new view model redoes all LiveData
            // registrations and reads while leaving the click listeners as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 artist, 1 playback
        // state, 2 station, 3 title. Returning true tells the superclass that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArtist((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaybackState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArtist(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtist, int fieldId) {
        // Only BR._all marks the value dirty; any other field id is ignored and returns false. The
        // other three handlers below follow the same rule with their own bits.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPlaybackState, int fieldId) {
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
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock, so changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPlaybackState = 0;
        com.melvolin.commotion.ui.audio.AudioControlHandler handler = mHandler;
        com.melvolin.commotion.ui.audio.AudioControlViewModel viewModel = mViewModel;
        java.lang.String viewModelArtistGetValue = null;
        int viewModelStationGetTintColor = 0;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArtist = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaybackState1 = null;
        java.lang.Integer viewModelPlaybackStateGetValue = null;
        OnClickListenerImpl handlerOnAudioControlButtonClick = null;
        OnClickListenerImpl1 handlerOnViewPlaylistClicked = null;

        // 0x6f is every bit except the handler's, so a change to the handler alone skips all
        // LiveData work.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Title, artist and station are read together because setNowPlayingText takes all
            // three; a change to any one of them re-reads the other two.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.artist
                        viewModelArtist = viewModel.artist;
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registration follows the field reads: a null LiveData, as when the view
                    // model is null, drops that slot's old observer, and a new LiveData replaces
                    // it, so a replaced view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelArtist);
                    updateLiveDataRegistration(2, viewModelStation);
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelArtist != null) {
                        // read viewModel.artist.getValue()
                        viewModelArtistGetValue = viewModelArtist.getValue();
                    }
                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation.getValue();
                    }
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }


                    // Example: a new title sets 0x8; 0x8 & 0x6d is non-zero, so all three values
                    // are read, but 0x8 & 0x64 is 0, so the tint is not read and the button tints
                    // stay as they were.
                    if ((dirtyFlags & 0x64L) != 0) {

                            if (viewModelStationGetValue != null) {
                                // read viewModel.station.getValue().getTintColor()
                                viewModelStationGetTintColor = viewModelStationGetValue.getTintColor();
                            }
                    }
            }
            // Playback state has its own slot and mask 0x62, so its changes do not re-read the
            // text sources, and text changes do not touch the selected state.
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.playbackState
                    viewModelPlaybackState1 = viewModel.playbackState;
                }
                updateLiveDataRegistration(1, viewModelPlaybackState1);


                if (viewModelPlaybackState1 != null) {
                    // read viewModel.playbackState.getValue()
                    viewModelPlaybackStateGetValue = viewModelPlaybackState1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.playbackState.getValue())
                viewModelPlaybackState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaybackStateGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null handler both locals stay null, and the views below get null
                // listeners; otherwise each cached listener is created once and pointed at the
                // current handler.
                if (handler != null) {
                    // read (handler)::onAudioControlButtonClick
                    handlerOnAudioControlButtonClick = (((mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener == null) ? (mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnAudioControlButtonClickAndroidViewViewOnClickListener).setValue(handler));
                    // read (handler)::onViewPlaylistClicked
                    handlerOnViewPlaylistClicked = (((mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener == null) ? (mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnViewPlaylistClickedAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6dL) != 0) {

            com.melvolin.commotion.ui.audio.AudioControlBindings.setNowPlayingText(this.audioControlNowPlayingText, viewModelTitleGetValue, viewModelArtistGetValue, viewModelStationGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // One station tint goes to both buttons, and it is 0 when the station LiveData has no
            // value.
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.audioControlPlayButton, viewModelStationGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.playlistButton, viewModelStationGetTintColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Both buttons go through the throttled adapter, while the text layout gets a plain
            // listener; the layout and the playlist button share one listener, so both call
            // onViewPlaylistClicked.
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.audioControlPlayButton, handlerOnAudioControlButtonClick);
            this.nowPlayingTextLayout.setOnClickListener(handlerOnViewPlaylistClicked);
            com.melvolin.commotion.ui.shared.BindingAdapters.setThrottledOnClickListener(this.playlistButton, handlerOnViewPlaylistClicked);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.selected(this.audioControlPlayButton, viewModelPlaybackState);
        }
    }
    /**
     * Each listener class forwards a click to one handler method. setValue returns null for a null
     * handler, so an instance is only attached while it wraps a handler, and onClick relies on
     * value being set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.audio.AudioControlHandler value;
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.audio.AudioControlHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAudioControlButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.audio.AudioControlHandler value;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.audio.AudioControlHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewPlaylistClicked(arg0); 
        }
    }
}
