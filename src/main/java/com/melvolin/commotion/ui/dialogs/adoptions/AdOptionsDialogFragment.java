package com.melvolin.commotion.ui.dialogs.adoptions;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link DialogFragment} used to provide Ad options to the user and handle callbacks to the bindings
 * layer.
 */
public class AdOptionsDialogFragment extends DialogFragment {

    @SuppressWarnings("unused")
    private static final String TAG = "AdDialogFragment";

    /**
     * {@link String} representing the title of the {@link AdOptionsDialogFragment}
     */
    private static final String AD_LABEL_ARGS_KEY = "com.commotion.LABEL";

    /**
     * {@link String} representing if an {@link Ad} has link
     */
    private static final String AD_HAS_LINK_ARGS_KEY = "com.commotion.HAS_LINK";

    /**
     * {@link String} representing if an {@link Ad} is a favorite
     */
    private static final String AD_IS_FAVORITE_ARGS_KEY = "com.commotion.IS_FAVORITE";

    /**
     * Option string id for viewing {@link Ad} link
     */
    private static final int VIEW_LINK_STRING_ID = R.string.ad_dialog_view_link;

    /**
     * Option string id for adding {@link Ad} to favorites
     */
    private static final int ADD_FAVORITE_STRING_ID = R.string.ad_dialog_add_favorite;

    /**
     * Option string id for removing {@link Ad} from favorites
     */
    private static final int REM_FAVORITE_STRING_ID = R.string.ad_dialog_rem_favorite;

    /**
     * {@link String} that represents for viewing a link
     */
    private String mViewLinkLabel;

    /**
     * {@link String} that represents for adding a favorite
     */
    private String mAddFavoriteLabel;

    /**
     * {@link String} that represents for removing a favorite
     */
    private String mRemoveFavoriteLabel;

    /**
     * {@link List} of options to show in the form of a listview
     */
    private List<String> mOptionItems = null;

    /**
     * {@link OnClickListener} to notify bindings layer when an option was clicked
     */
    private OnClickListener mOptionsListener;

    /**
     * Cached after the first lookup so every later comparison in the click handler uses the same
     * text that was put into the list.
     */
    public String getViewLinkLabel() {
        if (mViewLinkLabel == null) {
            mViewLinkLabel = getString(VIEW_LINK_STRING_ID);
        }

        return mViewLinkLabel;
    }

    public String getAddFavoriteLabel() {
        if (mAddFavoriteLabel == null) {
            mAddFavoriteLabel = getString(ADD_FAVORITE_STRING_ID);
        }

        return mAddFavoriteLabel;
    }

    private String getRemoveFavoriteLabel() {
        if (mRemoveFavoriteLabel == null) {
            mRemoveFavoriteLabel = getString(REM_FAVORITE_STRING_ID);
        }

        return mRemoveFavoriteLabel;
    }

    /**
     * Setup the callback interface for {@link AdOptionsDialogFragment}
     *
     * @param listener {@link OnClickListener} requires bindings layer implementation
     */
    public void setOnClickListener(@NonNull OnClickListener listener) {
        mOptionsListener = listener;
    }

    /**
     * Built once from the arguments and cached, so the click handler indexes the same list the
     * dialog showed. With no arguments the list is empty. The view link option comes first only
     * when the ad has a link; the favorite option is always last and is either remove or add,
     * never both. Example: with a link and not a favorite, the list is view link then add
     * favorite.
     */
    private List<String> getItems() {
        if (mOptionItems == null) {
            mOptionItems = Optional.ofNullable(getArguments()).map(arguments -> {
                List<String> items = new ArrayList<>();

                // Missing flags read as false, so a bundle without these keys yields only the add
                // favorite option.
                if (arguments.getBoolean(AD_HAS_LINK_ARGS_KEY, false)) {
                    items.add(getViewLinkLabel());
                }

                if (arguments.getBoolean(AD_IS_FAVORITE_ARGS_KEY, false)) {
                    items.add(getRemoveFavoriteLabel());
                } else {
                    items.add(getAddFavoriteLabel());
                }

                return items;
            }).orElse(Collections.emptyList());
        }

        return mOptionItems;
    }


    /**
     * Falls back to an empty title when there are no arguments or no label was stored.
     */
    private String getTitle() {
        return Optional.ofNullable(getArguments())
                .map(arguments -> arguments.getString(AD_LABEL_ARGS_KEY))
                .orElse("");
    }


    /**
     * Throws InvalidItemException when the item has no ad. Optional.of also throws on a null item
     * rather than mapping it to the exception.
     */
    public static AdOptionsDialogFragment create(Item item, boolean isFavorite, OnClickListener listener) throws InvalidItemException {
        return Optional.of(item)
                .map(Item::getAd)
                .map(ad -> {
                    Bundle arguments = new Bundle();
                    arguments.putString(AD_LABEL_ARGS_KEY, ad.title);
                    // A null or empty link both count as no link, so the view link option is
                    // hidden.
                    arguments.putBoolean(AD_HAS_LINK_ARGS_KEY, !TextUtils.isEmpty(ad.link));
                    arguments.putBoolean(AD_IS_FAVORITE_ARGS_KEY, isFavorite);
                    return arguments;
                })
                .map(arguments -> {
                    AdOptionsDialogFragment fragment = new AdOptionsDialogFragment();
                    fragment.setArguments(arguments);
                    // The listener is held only in a field, not in the arguments, so a fragment
                    // recreated by the system has none until setOnClickListener is called again.
                    fragment.setOnClickListener(listener);

                    return fragment;
                })
                .orElseThrow(InvalidItemException::new);
    }


    /**
     * Options are matched by their label text rather than by position, because the view link entry
     * may or may not be present and shifts the indexes.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(getTitle())
                .setItems(getItems().toArray(new CharSequence[0]), (dialog, which) -> {
                    // Reads the cached list, so the index matches the order shown in the dialog.
                    String item = getItems().get(which);

                    if (TextUtils.equals(item, getViewLinkLabel())) {
                        mOptionsListener.onClickViewLink();
                    } else if (TextUtils.equals(item, getAddFavoriteLabel())) {
                        mOptionsListener.onClickAddFavorite();
                    } else if (TextUtils.equals(item, getRemoveFavoriteLabel())) {
                        mOptionsListener.onClickRemoveFavorite();
                    }
                });

        return builder.create();
    }

    /**
     * Callback interface for bindings layer to handle various interactions.
     */
    public interface OnClickListener {
        /**
         * On {@link Ad} view link
         */
        void onClickViewLink();

        /**
         * On {@link Ad} add Favorite
         */
        void onClickAddFavorite();

        /**
         * On {@link Ad} remove Favorite
         */
        void onClickRemoveFavorite();
    }

    /**
     * Unchecked, so callers of create need not declare it.
     */
    public static class InvalidItemException extends RuntimeException {
        public InvalidItemException() {
            super("Invalid item provided.");
        }
    }
}
