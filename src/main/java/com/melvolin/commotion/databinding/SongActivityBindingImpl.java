/*
 * Binds the song screen's views to a SongViewModel and a SongHandler held by this binding. Setters
 * and LiveData change notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the LiveData values
 * whose bits are set, and pushes them into the views. The five button clicks all go through
 * _internalCallbackOnClick, which reads the handler and view model at click time, so a later
 * setHandler takes effect without new listeners. The bits are 0x1 song, 0x2 station, 0x4 item, 0x8
 * profile, 0x10 isFavorite, 0x20 vote, 0x40 handler, 0x80 viewModel and 0x100 full refresh.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import com.melvolin.commotion.BR;
import com.melvolin.commotion.R;

/**
 * Also acts as the click target: each OnClickListener built in the constructor carries a source id
 * from 1 to 5, and that id comes back in _internalCallbackOnClick.
 */
public class SongActivityBindingImpl extends SongActivityBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression; their indexes 11 to 15 follow the bound views
     * at 0 to 10 in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.song_artwork_layout, 11);
        sViewsWithIds.put(R.id.barrier2, 12);
        sViewsWithIds.put(R.id.about_the_artist_title, 13);
        sViewsWithIds.put(R.id.appbar_layout, 14);
        sViewsWithIds.put(R.id.toolbar_layout, 15);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SongActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the inflated hierarchy into a 16-slot array, one slot for each view index 0 to 15
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SongActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching the LiveData ids 0 to 5 handled
        // in onFieldChange; each cast assumes the layout puts that view type at the listed index.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            );
        // Clears the tags that mapping used to find each bound view, then tags the root with this
        // binding.
        this.artistBio.setTag(null);
        this.favoriteButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.previewButton.setTag(null);
        this.readMoreButton.setTag(null);
        this.songArtwork.setTag(null);
        this.songDetailArtistName.setTag(null);
        this.songDetailSongName.setTag(null);
        this.songDislikeButton.setTag(null);
        this.songLikeButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 5);
        // Source ids of the listeners: 1 like, 2 dislike, 3 preview, 4 favorite, 5 read more;
        // executeBindings attaches each one to its button under bit 0x100.
        mCallback9 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the views stay unbound until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone satisfies every mask that executeBindings
                // tests, so every view and listener is rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.handler == variableId) {
            // The cast throws ClassCastException if the value passed for this id is not a
            // SongHandler.
            setHandler((com.melvolin.commotion.ui.song.SongHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.melvolin.commotion.ui.song.SongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.melvolin.commotion.ui.song.SongHandler Handler) {
        // Bit 0x40 is in no mask tested by executeBindings, so a new handler changes no view; the
        // click callbacks read mHandler when a click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.melvolin.commotion.ui.song.SongViewModel ViewModel) {
        // Bit 0x80 is in every view-model mask, so a new view model makes the next pass reread all
        // six LiveData fields and re-register their observers against the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 song, 1
        // station, 2 item, 3 profile, 4 isFavorite, 5 vote. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSong((androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelItem((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>>) object, fieldId);
            case 3 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVote((androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSong(androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> ViewModelSong, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false. The five methods below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> ViewModelItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> ViewModelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVote(androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> ViewModelVote, int fieldId) {
        // Example: a new vote value sets 0x20, so the next executeBindings runs only the 0x1a0
        // blocks and calls setDownVote and setUpVote.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // bind sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one view model and handler for the whole pass, even if a setter runs
        // meanwhile.
        com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
        com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;
        // These defaults hold when a block is skipped or a value is null. A skipped value is never
        // passed to a view, because each view block is guarded by the same mask as the read that
        // feeds it.
        com.melvolin.commotion.model.stream.Song viewModelSongValue = null;
        com.melvolin.commotion.model.Station viewModelStationValue = null;
        java.lang.String viewModelStationValueMissingAlbumArt = null;
        int viewModelStationValueGetTintColor = 0;
        boolean itemReadyWithValue = false;
        java.lang.String profileValueBio = null;
        boolean profileValueBioIsNull = false;
        boolean isFavoriteValue = false;
        com.melvolin.commotion.model.Vote voteValue = null;
        java.lang.String viewModelSongValueArtist = null;
        java.lang.String viewModelSongValueTitle = null;

        // 0x1bf is every bit except the handler bit 0x40, so a handler-only change reads nothing.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Song and station are read together because loadImage needs both; 0x183 is song,
            // station, view model or full refresh.
            if ((dirtyFlags & 0x183L) != 0) {
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = null;
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = null;

                if (viewModel != null) {
                    // read viewModel.song
                    viewModelSong = viewModel.song;
                    // read viewModel.station
                    viewModelStation = viewModel.station;
                }
                // Ties local field ids 0 and 1 to the current LiveData objects so their later
                // changes reach onFieldChange. This runs on every pass through the block, so the
                // LiveData of a replaced view model are the ones observed.
                updateLiveDataRegistration(0, viewModelSong);
                updateLiveDataRegistration(1, viewModelStation);

                if (viewModelSong != null) {
                    // read viewModel.song.getValue()
                    viewModelSongValue = viewModelSong.getValue();
                }
                if (viewModelStation != null) {
                    // read viewModel.station.getValue()
                    viewModelStationValue = viewModelStation.getValue();
                }

                // Title and artist are needed only for song, view model or full-refresh bits; a
                // station-only change (0x2) skips them.
                if ((dirtyFlags & 0x181L) != 0 && viewModelSongValue != null) {
                    // read viewModel.song.getValue().title
                    viewModelSongValueTitle = viewModelSongValue.title;
                    // read viewModel.song.getValue().artist
                    viewModelSongValueArtist = viewModelSongValue.artist;
                }
                if (viewModelStationValue != null) {
                    // read viewModel.station.getValue().missingAlbumArt
                    viewModelStationValueMissingAlbumArt = viewModelStationValue.missingAlbumArt;
                }
                // Tint is read only when the station, view model or full-refresh bit is set. A
                // song-only change (0x1) leaves it at 0 but also skips the 0x182 block that would
                // use it.
                if ((dirtyFlags & 0x182L) != 0 && viewModelStationValue != null) {
                    // read viewModel.station.getValue().getTintColor()
                    viewModelStationValueGetTintColor = viewModelStationValue.getTintColor();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = null;
                com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemValue = null;

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                updateLiveDataRegistration(2, viewModelItem);

                // A null item LiveData or null Resource gives null, and safeUnbox turns null into
                // false, so the favorite and preview buttons get false.
                if (viewModelItem != null) {
                    // read viewModel.item.getValue()
                    viewModelItemValue = viewModelItem.getValue();
                }

                // read safeUnbox(viewModel.item.getValue().readyWithData())
                itemReadyWithValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemValue != null ? viewModelItemValue.readyWithData() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> viewModelProfile = null;
                com.melvolin.commotion.model.ArtistProfile profileValue = null;

                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.profile;
                }
                updateLiveDataRegistration(3, viewModelProfile);

                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    profileValue = viewModelProfile.getValue();
                }
                if (profileValue != null) {
                    // read viewModel.profile.getValue().bio
                    profileValueBio = profileValue.bio;
                }

                // Also true when the view model, the profile LiveData or the profile value is
                // missing, since each case leaves profileValueBio null.
                profileValueBioIsNull = profileValueBio == null;
                if(profileValueBioIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;

                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite;
                }
                // A null LiveData or a null value unboxes to false.
                updateLiveDataRegistration(4, viewModelIsFavorite);

                // read safeUnbox(viewModel.isFavorite.getValue())
                isFavoriteValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavorite != null ? viewModelIsFavorite.getValue() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.lifecycle.LiveData<com.melvolin.commotion.model.Vote> viewModelVote = null;

                if (viewModel != null) {
                    // read viewModel.vote
                    viewModelVote = viewModel.vote;
                }
                updateLiveDataRegistration(5, viewModelVote);

                if (viewModelVote != null) {
                    // read viewModel.vote.getValue()
                    voteValue = viewModelVote.getValue();
                }
            }
        }
        // Example: a null bio shows the no_artist_bio string, while a non-null bio, even an empty
        // one, is shown as it is.
        if ((dirtyFlags & 0x188L) != 0) {

                // a missing bio falls back to the no_artist_bio text
                profileValueBio = ((profileValueBioIsNull) ? (artistBio.getResources().getString(R.string.no_artist_bio)) : (profileValueBio));
        }
        // batch finished
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistBio, profileValueBio);
        }
        // Listeners are attached only on a full refresh (construction or invalidateAll); they hold
        // no data, so view model or handler changes do not need to reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.favoriteButton.setOnClickListener(mCallback10);
            this.previewButton.setOnClickListener(mCallback9);
            this.readMoreButton.setOnClickListener(mCallback11);
            this.songDislikeButton.setOnClickListener(mCallback8);
            this.songLikeButton.setOnClickListener(mCallback7);
        }
        // With no station the helpers receive null and a tint of 0.
        if ((dirtyFlags & 0x182L) != 0) {

            com.melvolin.commotion.ui.song.SongBindings.configureMaterialButtonColorTheme(this.favoriteButton, viewModelStationValue);
            com.melvolin.commotion.ui.song.SongBindings.configureMaterialButtonColorTheme(this.previewButton, viewModelStationValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.songDislikeButton, viewModelStationValueGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.setAttachmentIconTint(this.songLikeButton, viewModelStationValueGetTintColor);
            com.melvolin.commotion.ui.shared.BindingAdapters.applyStationTheme(this.toolbar, viewModelStationValue);
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // read-more button's default background.
            if (getBuildSdkInt() >= 21) {

                this.readMoreButton.setBackgroundTintList(com.melvolin.commotion.ui.shared.BindingAdapters.intToColorStateList(viewModelStationValueGetTintColor));
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.melvolin.commotion.ui.song.SongBindings.configureSongFavoriteButton(this.favoriteButton, isFavoriteValue);
        }
        // Favorite and preview follow readyWithData of the item resource, and are false when there
        // is none.
        if ((dirtyFlags & 0x184L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isEnabled(this.favoriteButton, itemReadyWithValue);
            com.melvolin.commotion.ui.shared.BindingAdapters.isEnabled(this.previewButton, itemReadyWithValue);
        }
        // Artwork depends on both station and song, so a change in either one reloads it.
        if ((dirtyFlags & 0x183L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.songArtwork, viewModelStationValue, viewModelSongValue, viewModelStationValueMissingAlbumArt);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailArtistName, viewModelSongValueArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailSongName, viewModelSongValueTitle);
            // The toolbar title follows the song title and becomes null when there is no song.
            this.toolbar.setTitle(viewModelSongValueTitle);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.melvolin.commotion.ui.song.SongBindings.setDownVote(this.songDislikeButton, voteValue);
            com.melvolin.commotion.ui.song.SongBindings.setUpVote(this.songLikeButton, voteValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;

                // Like needs a non-null item resource; its data and the song value may still be
                // null and are passed on as they are.
                if (handler != null && viewModel != null) {
                    androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = viewModel.item;
                    if (viewModelItem != null) {
                        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemValue = viewModelItem.getValue();
                        if (viewModelItemValue != null) {
                            com.melvolin.commotion.model.Item viewModelItemData = viewModelItemValue.data;
                            androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = viewModel.song;
                            if (viewModelSong != null) {
                                handler.onClickLike(callbackArg_0, viewModelItemData, viewModelSong.getValue());
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;

                // Dislike uses the same null checks as like.
                if (handler != null && viewModel != null) {
                    androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = viewModel.item;
                    if (viewModelItem != null) {
                        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemValue = viewModelItem.getValue();
                        if (viewModelItemValue != null) {
                            com.melvolin.commotion.model.Item viewModelItemData = viewModelItemValue.data;
                            androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = viewModel.song;
                            if (viewModelSong != null) {
                                handler.onClickDislike(callbackArg_0, viewModelItemData, viewModelSong.getValue());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;

                // Preview does not need the item, and a null station value is passed on.
                if (handler != null && viewModel != null) {
                    androidx.lifecycle.LiveData<com.melvolin.commotion.model.Station> viewModelStation = viewModel.station;
                    if (viewModelStation != null) {
                        com.melvolin.commotion.model.Station viewModelStationGetValue = viewModelStation.getValue();
                        androidx.lifecycle.LiveData<com.melvolin.commotion.model.stream.Song> viewModelSong = viewModel.song;
                        if (viewModelSong != null) {
                            handler.onClickPreview(callbackArg_0, viewModelStationGetValue, viewModelSong.getValue());
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;

                if (handler != null && viewModel != null) {
                    androidx.lifecycle.LiveData<com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item>> viewModelItem = viewModel.item;
                    if (viewModelItem != null) {
                        com.melvolin.commotion.model.Resource<com.melvolin.commotion.model.Item> viewModelItemValue = viewModelItem.getValue();
                        if (viewModelItemValue != null) {
                            com.melvolin.commotion.model.Item viewModelItemData = viewModelItemValue.data;
                            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = viewModel.isFavorite;
                            if (viewModelIsFavorite != null) {
                                // A null isFavorite value is passed as false.
                                handler.onClickFavorite(callbackArg_0, viewModelItemData, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavorite.getValue()));
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melvolin.commotion.ui.song.SongHandler handler = mHandler;
                com.melvolin.commotion.ui.song.SongViewModel viewModel = mViewModel;

                if (handler != null && viewModel != null) {
                    androidx.lifecycle.LiveData<com.melvolin.commotion.model.ArtistProfile> viewModelProfile = viewModel.profile;
                    if (viewModelProfile != null) {
                        // A null profile value is passed on to onClickReadMore.
                        handler.onClickReadMore(callbackArg_0, viewModelProfile.getValue());
                    }
                }
                break;
            }
        }
    }
}
