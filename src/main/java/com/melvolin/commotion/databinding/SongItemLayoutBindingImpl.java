/*
 * Binds one song list row to a Station, an Item, an ItemHandler and a showTimestamp flag, all set
 * as plain variables rather than observed LiveData. Each setter marks its bit in mDirtyFlags (0x1
 * station, 0x2 handler, 0x4 item, 0x8 showTimestamp, 0x10 full refresh) and requests a rebind.
 * executeBindings then takes those bits and rewrites only the views that depend on them. A tap on
 * the card calls the handler with the current item.
 */
package com.melvolin.commotion.databinding;

import android.view.View;

import com.melvolin.commotion.BR;

public class SongItemLayoutBindingImpl extends SongItemLayoutBinding implements com.melvolin.commotion.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view with an id in this row is bound, so no extra view indexes follow the bound ones
     * at 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SongItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SongItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing is watched for changes, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songDetailArtistName.setTag(null);
        this.songDetailImageView.setTag(null);
        this.songDetailSongName.setTag(null);
        this.songItemTimestamp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.melvolin.commotion.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so every view and the card
                // listener are rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.station == variableId) {
            setStation((com.melvolin.commotion.model.Station) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melvolin.commotion.ui.shared.ItemHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.melvolin.commotion.model.Item) variable);
        }
        else if (BR.showTimestamp == variableId) {
            setShowTimestamp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(com.melvolin.commotion.model.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.melvolin.commotion.ui.shared.ItemHandler Handler) {
        // Bit 0x2 is in no mask, so a new handler rewrites no view; the click callback reads
        // mHandler when the card is tapped.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(com.melvolin.commotion.model.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowTimestamp(java.lang.Boolean ShowTimestamp) {
        this.mShowTimestamp = ShowTimestamp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showTimestamp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during the bind sets new bits and
            // starts another pass.
            mDirtyFlags = 0;
        }
        com.melvolin.commotion.model.Station station = mStation;
        com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;
        com.melvolin.commotion.model.Item item = mItem;
        java.lang.Boolean showTimestamp = mShowTimestamp;
        java.lang.String stationMissingAlbumArt = null;
        com.melvolin.commotion.model.stream.Song songValue = null;
        java.lang.String songArtist = null;
        java.lang.String songTitle = null;
        boolean showTimestampJavaLangBooleanUnboxed = false;
        java.util.Date itemDate = null;

        // 0x15 covers station, item or full refresh, since the song is needed for the text (item)
        // and for loadImage (station or item). Example: setStation alone sets 0x1, so the song is
        // read for loadImage but the 0x14 text block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {

            if(station != null) {
                // read station.missingAlbumArt
                stationMissingAlbumArt = station.missingAlbumArt;
            }

            // A null item leaves the song, artist, title and date null, and those nulls are passed
            // to the views.
            if(item != null) {
                // read item.song
                songValue = item.getSong();
            }

            if ((dirtyFlags & 0x14L) != 0) {
                if(songValue != null) {
                    // read item.song.artist
                    songArtist = songValue.artist;
                    // read item.song.title
                    songTitle = songValue.title;
                }
                if(item != null) {
                    // read item.date
                    itemDate = item.date;
                }
            }
        }

        // A null showTimestamp unboxes to false.
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(showTimestamp)
                showTimestampJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showTimestamp);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh; the listener carries no data and reads mItem and
            // mHandler at click time.
            this.cardView.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailArtistName, songArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songDetailSongName, songTitle);
            // getTimeAgo receives item.date, which is null when there is no item.
            com.melvolin.commotion.ui.shared.BindingAdapters.getTimeAgo(this.songItemTimestamp, itemDate);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.loadImage(this.songDetailImageView, station, songValue, stationMissingAlbumArt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.melvolin.commotion.ui.shared.BindingAdapters.isVisible(this.songItemTimestamp, showTimestampJavaLangBooleanUnboxed);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback3;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.melvolin.commotion.model.Item item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.melvolin.commotion.ui.shared.ItemHandler handler = mHandler;



                // Only the handler is checked; a null item is still passed to onClickStreamSong.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickStreamSong(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
