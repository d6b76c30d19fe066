/*
 * Connects the now-playing screen's views to a view model and a click handler through one shared
 * dirty mask. Setters and LiveData change notices set bits in the mask, and executeBindings later
 * takes and clears it, reads only the LiveData values whose bits are set, and pushes them into
 * text, tint, artwork, vote, favorite, volume and ad views. Bits 0x1 through 0x400 stand for local
 * field ids 0 through 10, 0x800 for the handler, 0x1000 for the view model and 0x2000 for a full
 * refresh. An included ad layout binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn. Clicks reach the handler either
 * through reusable listener objects or through one numbered callback on the song favorite button.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so that the OnClickListener built with id 1 in the constructor
 * can route song favorite clicks back into _internalCallbackOnClick.
 */
public class NowPlayingFragmentBindingImpl extends NowPlayingFragmentBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 17 binding slots: the ad item layout is included inside the container at slot
     * 1, and its binding object is stored in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"ad_item_dismissable_layout"},
            new int[] {13},
            new int[] {com.melvolin.commotion.R.layout.ad_item_dismissable_layout});
        // The three views at slots 14, 15 and 16 are found by id only; they get no bound values,
        // so the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.commotion.R.id.song_item_layout, 14);
        sViewsWithIds.put(com.melvolin.commotion.R.id.song_details_layout, 15);
        sViewsWithIds.put(com.melvolin.commotion.R.id.audio_control_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView artworkView;
    // listeners
    private OnClickListenerImpl downvoteClickListener;
    /**
     * The three listener objects are created on first use in executeBindings and then reused, with
     * only their handler reference replaced on each pass.
     */
    private OnClickListenerImpl2 playButtonClickListener;
    private OnClickListenerImpl1 upvoteClickListener;
    /**
     * Assigned once in the constructor and attached to the song favorite button on every full
     * refresh; its id 1 is the sourceId passed to _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 17-element array, using the tags and the
     * two static tables to decide which slot each view lands in.
     */
    public NowPlayingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NowPlayingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local field ids, 0 through 10, that onFieldChange dispatches on;
        // the casts fix which array slot feeds which superclass field.
        super(bindingComponent, root, 11
            , (com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.SeekBar) bindings[12]
            );
        // Registers the included ad binding as a child, so its changes can reach this binding.
        setContainedBinding(this.adItem);
        // Views that receive bound values have their layout tags cleared once they have been
        // located; the id-only views and the include slot are skipped.
        this.artistTextView.setTag(null);
        this.downvoteButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.imageContainer.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.artworkView = (android.widget.ImageView) bindings[2];
        this.artworkView.setTag(null);
        this.playButton.setTag(null);
        this.playlistButton.setTag(null);
        this.songFavoriteButton.setTag(null);
        this.titleTextView.setTag(null);
        this.upvoteButton.setTag(null);
        this.volumeControlBar.setTag(null);
        // Tags the root so this binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 is assigned, so the first executeBindings pass can attach
        // that listener; it also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, not every bit; because every mask tested in
                // executeBindings includes 0x2000, all sections still run on the next pass.
                mDirtyFlags = 0x2000L;
        }
        // The included layout is invalidated too, so both bindings rebuild together.
        adItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock that setters and change handlers use, so a bit
            // set from another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included ad binding also counts as pending for this binding.
        if (adItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless the id matches neither known variable.
        boolean variableSet = true;
        // Any other id is reported as not handled by returning false.
        if (com.melvolin.commotion.BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.nowplaying.Handler) variable);
        }
        else if (com.melvolin.commotion.BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.melvolin.commotion.ui.nowplaying.Handler Handler) {
        // The field is written before the bit is set, so a pass that sees 0x800 also sees the new
        // handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding first, then schedules a rebind, which runs the 0x2800
        // sections of executeBindings.
        notifyPropertyChanged(com.melvolin.commotion.BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every view-model mask, so a new view model refreshes every
            // view-model-derived section (those tested with masks like 0x3001, 0x3404, 0x3200).
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.melvolin.commotion.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding's observations follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        adItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observation slot registered in executeBindings to its change handler; ids
        // outside 0 through 10 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentSongVote((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote>) object, fieldId);
            case 1 :
                return onChangeViewModelArtist((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 3 :
                return onChangeAdItem((com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCurrentSongFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPlaybackState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDisplayAd((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentSong((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item>) object, fieldId);
            case 9 :
                return onChangeViewModelVolume((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelArtwork((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler below sets its own bit only when the notice covers the whole object
     * (BR._all), returning true to request a rebind; a narrower property id sets nothing and
     * returns false.
     */
    private boolean onChangeViewModelCurrentSongVote(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> ViewModelCurrentSongVote, int fieldId) {
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtist(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtist, int fieldId) {
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which no mask in executeBindings tests; the included layout is refreshed by the
     * executeBindingsOn call at the end of every pass instead.
     */
    private boolean onChangeAdItem(com.melvolin.commotion.databinding.AdItemDismissableLayoutBinding AdItem, int fieldId) {
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentSongFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCurrentSongFavorite, int fieldId) {
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlaybackState, int fieldId) {
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayAd(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> ViewModelDisplayAd, int fieldId) {
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSong(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> ViewModelCurrentSong, int fieldId) {
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolume(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelVolume, int fieldId) {
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtwork(androidx.lifecycle.LiveData<java.lang.String> ViewModelArtwork, int fieldId) {
        if (fieldId == com.melvolin.commotion.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and resets it in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.melvolin.commotion.model.Station viewModelStationGetValue = null;
        com.melvolin.commotion.model.Item viewModelCurrentSongGetValue = null;
        int tintColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.melvolin.commotion.model.Item viewModelDisplayAdGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> viewModelCurrentSongVote = null;
        int viewModelVolumeGetValue = 0;
        // Local copies keep the whole pass working on one handler and one view model even if a
        // setter runs concurrently.
        com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlaybackState = null;
        com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVolume = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCurrentSongFavorite = null;
        boolean viewModelIsCurrentSongFavoriteGetValue = false;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> viewModelDisplayAd = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> viewModelCurrentSong = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArtist = null;
        com.melvolin.commotion.model.Vote viewModelCurrentSongVoteGetValue = null;
        androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation1 = null;
        java.lang.String viewModelArtistGetValue1 = null;
        int viewModelPlaybackStateGetValue = 0;
        java.lang.String viewModelStationGetMissingAlbumArt = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArtwork1 = null;
        java.lang.String viewModelArtworkGetValue = null;
        OnClickListenerImpl handlerClickDownvoteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerClickUpvoteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerClickPlayButtonAndroidViewViewOnClickListener = null;

        // 0x2800 is handler-changed or full refresh; with a null handler this block is skipped and
        // the three listener locals stay null.
        if ((dirtyFlags & 0x2800L) != 0 && handler != null) {
            // read handler::clickDownvote
            if (downvoteClickListener == null) {
                // Created only once; later passes reuse the same object.
                downvoteClickListener = new OnClickListenerImpl();
            }
            // setValue returns the listener itself here because the handler is known to be
            // non-null.
            handlerClickDownvoteAndroidViewViewOnClickListener = downvoteClickListener.setValue(handler);
            // read handler::clickUpvote
            if (upvoteClickListener == null) {
                upvoteClickListener = new OnClickListenerImpl1();
            }
            handlerClickUpvoteAndroidViewViewOnClickListener = upvoteClickListener.setValue(handler);
            // read handler::clickPlayButton
            if (playButtonClickListener == null) {
                playButtonClickListener = new OnClickListenerImpl2();
            }
            handlerClickPlayButtonAndroidViewViewOnClickListener = playButtonClickListener.setValue(handler);
        }
        // 0x37f7 covers every view-model-related bit plus 0x1000 and 0x2000, leaving out only 0x8
        // (ad item) and 0x800 (handler), so a handler-only change skips all LiveData reads.
        if ((dirtyFlags & 0x37f7L) != 0) {


            // Each section's mask is its own field bit joined with 0x1000 and 0x2000; here 0x3001
            // means the vote LiveData changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentSongVote
                        viewModelCurrentSongVote = viewModel.currentSongVote;
                    }
                    // Points observation slot 0 at the current vote LiveData, or at null when
                    // there is no view model, so a replaced view model's LiveData stops driving
                    // this slot.
                    updateLiveDataRegistration(0, viewModelCurrentSongVote);


                    if (viewModelCurrentSongVote != null) {
                        // read viewModel.currentSongVote.getValue()
                        viewModelCurrentSongVoteGetValue = viewModelCurrentSongVote.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.artist
                        viewModelArtist = viewModel.artist;
                    }
                    updateLiveDataRegistration(1, viewModelArtist);


                    if (viewModelArtist != null) {
                        // read viewModel.artist.getValue()
                        viewModelArtistGetValue1 = viewModelArtist.getValue();
                    }
            }
            // Station and artwork are read together because the artwork load needs both; for
            // example an artwork-only change (0x400) still reads the station to get
            // missingAlbumArt.
            if ((dirtyFlags & 0x3404L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation1 = viewModel.station;
                        // read viewModel.artwork
                        viewModelArtwork1 = viewModel.artwork;
                    }
                    updateLiveDataRegistration(2, viewModelStation1);
                    updateLiveDataRegistration(10, viewModelArtwork1);


                    if (viewModelStation1 != null) {
                        // read viewModel.station.getValue()
                        viewModelStationGetValue = viewModelStation1.getValue();
                    }
                    if (viewModelArtwork1 != null) {
                        // read viewModel.artwork.getValue()
                        viewModelArtworkGetValue = viewModelArtwork1.getValue();
                    }


                    // Stays null when the station LiveData is absent or holds null.
                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.value.missingAlbumArt
                        viewModelStationGetMissingAlbumArt = viewModelStationGetValue.missingAlbumArt;
                    }
            }
            // Reuses the station value read above; 0x3004 is a subset of 0x3404, so that block has
            // always run first when this one does. An artwork-only change does not reach here, so
            // tints are not reapplied.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModelStationGetValue != null) {
                        // read viewModel.station.value.getTintColor()
                        tintColor = viewModelStationGetValue.getTintColor();
                    }
            }
            // Title is read only when its own bit, the view model bit or the full-refresh bit is
            // set.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Favorite state and current song share one section because the favorite button is
            // configured from both; a change to either (0x20 or 0x100) re-reads both.
            if ((dirtyFlags & 0x3120L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCurrentSongFavorite
                        viewModelIsCurrentSongFavorite = viewModel.isCurrentSongFavorite;
                        // read viewModel.currentSong
                        viewModelCurrentSong = viewModel.currentSong;
                    }
                    updateLiveDataRegistration(5, viewModelIsCurrentSongFavorite);
                    // safeUnbox turns an absent or null Boolean into false before it reaches the
                    // favorite button.
                    updateLiveDataRegistration(8, viewModelCurrentSong);


                    // read viewModel.isCurrentSongFavorite.getValue()
                    viewModelIsCurrentSongFavoriteGetValue = ViewDataBinding.safeUnbox(viewModelIsCurrentSongFavorite != null ? viewModelIsCurrentSongFavorite.getValue() : null);
                    if (viewModelCurrentSong != null) {
                        // read viewModel.currentSong.getValue()
                        viewModelCurrentSongGetValue = viewModelCurrentSong.getValue();
                    }
            }
            // A null playback state unboxes to 0.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playbackState
                        viewModelPlaybackState = viewModel.playbackState;
                    }
                    updateLiveDataRegistration(6, viewModelPlaybackState);


                    // read viewModel.playbackState.getValue()
                    viewModelPlaybackStateGetValue = ViewDataBinding.safeUnbox(viewModelPlaybackState != null ? viewModelPlaybackState.getValue() : null);
            }
            // The display ad value may stay null, which is then passed to the included layout as
            // its item.
            if ((dirtyFlags & 0x3080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.displayAd
                        viewModelDisplayAd = viewModel.displayAd;
                    }
                    updateLiveDataRegistration(7, viewModelDisplayAd);


                    if (viewModelDisplayAd != null) {
                        // read viewModel.displayAd.getValue()
                        viewModelDisplayAdGetValue = viewModelDisplayAd.getValue();
                    }
            }
            // A null volume unboxes to 0, which feeds both the volume icon and the seek bar
            // progress.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.volume
                        viewModelVolume = viewModel.volume;
                    }
                    updateLiveDataRegistration(9, viewModelVolume);


                    // read viewModel.volume.getValue()
                    viewModelVolumeGetValue = ViewDataBinding.safeUnbox(viewModelVolume != null ? viewModelVolume.getValue() : null);
            }
        }
        // From here on the values gathered above are written to views, each under the same mask
        // that gathered them, so no view receives a value that was not read in this pass.
        if ((dirtyFlags & 0x3080L) != 0) {
            this.adItem.setItem(viewModelDisplayAdGetValue);
        }
        // A station change (0x4) reaches here and tints seven image views plus the seek bar with
        // one color; with no station the color passed is 0.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.adItem.setStation(viewModelStationGetValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.downvoteButton, tintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.favoriteButton, tintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageViewTint(this.imageView5, tintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.playButton, tintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.playlistButton, tintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.songFavoriteButton, tintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setImageButtonTint(this.upvoteButton, tintColor);
            // Progress and thumb tint lists are set only on API 21 and above; earlier builds keep
            // the seek bar's default colors.
            if (getBuildSdkInt() >= 21) {
                this.volumeControlBar.setProgressTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(tintColor));
                this.volumeControlBar.setThumbTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(tintColor));
            }
        }
        // When the handler is null the three listener locals are still null here, so the buttons'
        // click listeners are cleared rather than left pointing at an old handler.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.adItem.setHandler(handler);
            this.downvoteButton.setOnClickListener(handlerClickDownvoteAndroidViewViewOnClickListener);
            this.playButton.setOnClickListener(handlerClickPlayButtonAndroidViewViewOnClickListener);
            this.upvoteButton.setOnClickListener(handlerClickUpvoteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistTextView, viewModelArtistGetValue1);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Both vote buttons read the same vote value and differ only in which direction each
            // represents.
            com.melvolin.commotion.ui.shared.BindingAdapters.configureVoteButton(this.downvoteButton, viewModelCurrentSongVoteGetValue, com.melvolin.commotion.model.Vote.Value.DOWN);
            com.melvolin.commotion.ui.shared.BindingAdapters.configureVoteButton(this.upvoteButton, viewModelCurrentSongVoteGetValue, com.melvolin.commotion.model.Vote.Value.UP);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            com.melvolin.commotion.ui.nowplaying.NowPlayingBindings.setVolumeLevelImage(this.imageView5, viewModelVolumeGetValue);
            com.melvolin.commotion.ui.nowplaying.NowPlayingBindings.setProgress(this.volumeControlBar, viewModelVolumeGetValue);
        }
        // Runs only on a full refresh: the gradient background and the song favorite callback do
        // not depend on any variable.
        if ((dirtyFlags & 0x2000L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.applyGradientBackground(this.mboundView0, true);
            this.songFavoriteButton.setOnClickListener(mCallback1);
        }
        // Artwork is loaded with the station's missingAlbumArt passed alongside; both may be null.
        if ((dirtyFlags & 0x3404L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.artworkView, viewModelArtworkGetValue, viewModelStationGetMissingAlbumArt);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The raw playback state integer is passed to the play button's selected adapter.
            com.melvolin.commotion.ui.shared.BindingAdapters.selected(this.playButton, viewModelPlaybackStateGetValue);
        }
        if ((dirtyFlags & 0x3120L) != 0) {
            com.melvolin.commotion.ui.shared.BindingAdapters.configureFavoriteButton(this.songFavoriteButton, viewModelCurrentSongGetValue, viewModelIsCurrentSongFavoriteGetValue);
        }
        // Title text is updated only when its LiveData, the view model or everything changed.
        if ((dirtyFlags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGetValue);
        }
        // Always runs the included ad binding's pending work last, after its item, station and
        // handler may have been set above.
        executeBindingsOn(adItem);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.nowplaying.Handler handler;
        /**
         * Returning null for a null handler lets the caller hand null straight to
         * setOnClickListener and so detach the button.
         */
        public OnClickListenerImpl setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The object is attached to a button only when setValue returned it, which requires a
            // non-null handler.
            handler.clickDownvote(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.nowplaying.Handler handler;
        public OnClickListenerImpl1 setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the downvote listener, routed to clickUpvote.
            handler.clickUpvote(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvolin.commotion.ui.nowplaying.Handler handler;
        public OnClickListenerImpl2 setValue(com.melvolin.commotion.ui.nowplaying.Handler value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern, routed to clickPlayButton.
            handler.clickPlayButton(arg0);
        }
    }
    // Listener Stub Implementations
        // Callback 1
        @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentSong.getValue()
            com.melvolin.commotion.model.Item viewModelCurrentSongGetValue = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // viewModel.currentSong
            androidx.lifecycle.LiveData<com.melvolin.commotion.model.Item> viewModelCurrentSong = null;
            // viewModel.isCurrentSongFavorite != null
            boolean viewModelIsCurrentSongFavoriteJavaLangObjectNull = false;
            // viewModel
            com.melvolin.commotion.ui.nowplaying.NowPlayingViewModel viewModel = mViewModel;
            // viewModel.isCurrentSongFavorite.getValue()
            java.lang.Boolean viewModelIsCurrentSongFavoriteGetValue = null;
            // handler
            com.melvolin.commotion.ui.nowplaying.Handler handler = mHandler;
            // viewModel.isCurrentSongFavorite
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCurrentSongFavorite = null;



            // The favorite toggle reads the current values at click time rather than using values
            // cached by the last executeBindings pass.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentSong = viewModel.currentSong;
                viewModelIsCurrentSongFavorite = viewModel.isCurrentSongFavorite;

                // The handler is checked only inside this branch, so with no view model the flag
                // stays false and the click is ignored even if a handler is set.
                handlerJavaLangObjectNull = (handler) != (null);
                viewModelIsCurrentSongFavoriteJavaLangObjectNull = (viewModelIsCurrentSongFavorite) != (null);
            }




            if (handlerJavaLangObjectNull) {
                if (viewModelJavaLangObjectNull) {
                    // Both the current song and favorite LiveData objects must exist; their values
                    // may still be null.
                    if (viewModelCurrentSong != null && viewModelIsCurrentSongFavoriteJavaLangObjectNull) {
                        // read viewModel.currentSong.getValue()
                        viewModelCurrentSongGetValue = viewModelCurrentSong.getValue();
                        // read viewModel.isCurrentSongFavorite.getValue()
                        viewModelIsCurrentSongFavoriteGetValue = viewModelIsCurrentSongFavorite.getValue();


                        // A null favorite value is unboxed to false, so for example a missing
                        // favorite state is handed to toggleFavorite as not favorite.
                        handler.toggleFavorite(callbackArg_0, viewModelCurrentSongGetValue, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCurrentSongFavoriteGetValue));
                    }
                }
            }
        }
}
