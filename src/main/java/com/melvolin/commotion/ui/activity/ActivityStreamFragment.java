/*
 * Shows the active station's activity stream in a RecyclerView and routes taps on items to screens
 * and dialogs, reporting ad views and clicks through ActivityStreamViewModel. The adapter is built
 * once in onCreate and reattached each time the view is created, so it outlives view recreation.
 * View wiring happens in onCreateView. Station and stream observers live from onStart to onStop. A
 * chat bar child fragment is removed when chat is disabled, and touching the list clears the chat
 * bar's focus. Pull-to-refresh goes through the view model's throttled refresh.
 */
package com.melvolin.commotion.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ActivityFragmentLayoutBinding;
import com.melvolin.commotion.model.AudioClip;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.dialogs.adoptions.AdOptionsDialogFragment;
import com.melvolin.commotion.ui.dialogs.audioclip.AudioClipDialogFragment;
import com.melvolin.commotion.ui.image.ImageActivity;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.shared.BaseItemHandler;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.util.Utils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Activity Stream
 * - This displays the Activity Stream
 * - It provides user interaction to Stream items it contains
 * <p/>
 * UI/UX:
 * - onClickStreamSong -> Song Screen
 * - onClickStreamAd -> Ad Options Dialog
 * - onClickStreamMessage -> Message Screen
 * - onClickStreamAttachment -> Image Screen or Audio Clip Dialog
 *
 * Data:
 * LiveData<Resource<List<Item>>> "activityStream":
 * - This is passed to the Activity Stream adapter
 * - The contents of the Activity Stream
 */
@AndroidEntryPoint
public class ActivityStreamFragment extends Hilt_ActivityStreamFragment {
    private static final String TAG = "ActivityStreamFrag";

    private ItemAdapter mStreamAdapter;
    private ChatBarFragment mChatBarFragment;

    /**
     * Passed to the adapter in onCreate; the adapter calls these methods when items are shown or
     * tapped.
     */
    private final ItemHandler mItemHandler = new BaseItemHandler() {
        @Override
        public void onDisplayStreamItem(final View view, final Item item) {
            // Only ad items record a view; the view model further limits the bootstrap ad to one
            // view.
            if (item.data instanceof Ad) {
                mViewModel.recordAdView(item);
            }
        }

        @Override
        public void onClickStreamAd(final View view, final Item item) {
            // Each tap asks for the item's favorite state, and the dialog is built only once that
            // answer arrives, so it can offer add or remove accordingly.
            mViewModel.isFavorite(item).observe(ActivityStreamFragment.this, isPresent ->
                AdOptionsDialogFragment.create(item, isPresent, new AdOptionsDialogFragment.OnClickListener() {
                    @Override
                    public void onClickViewLink() {
                        final Ad ad = item.getAd();

                        // An item without an ad records no click and opens no link.
                        if (ad == null) {
                            return;
                        }

                        // The click is recorded before opening the link, so it counts even if the
                        // launch below fails.
                        mViewModel.recordAdClick(item);

                        // requireContext throws IllegalStateException when the fragment is
                        // detached; that case is logged instead of crashing.
                        try {
                            Utils.startWebViewActivity(requireContext(), Uri.parse(ad.link));
                        } catch (IllegalStateException e) {
                            Log.e(TAG, "Tried to start a Web Activity, but context was missing", e);
                        }
                    }

                    @Override
                    public void onClickAddFavorite() {
                        mViewModel.addFavorite(item);
                    }

                    @Override
                    public void onClickRemoveFavorite() {
                        mViewModel.removeFavorite(item);
                    }
                })
                    .show(getChildFragmentManager(), "AdOptionsDialogFragment")
            );
        }

        @Override
        public void onClickStreamSong(final View view, final Item item) {
            // The type check keeps non-song items from opening the song screen; the item's
            // instanceId identifies which song.
            if (item.data instanceof Song) {
                final Intent commotionIntent = SongActivity.getIntent(getContext(), item.instanceId);
                ActivityStreamFragment.this.startActivity(commotionIntent, getActivityOptions());
            }
        }

        @Override
        public void onClickStreamMessage(final View view, final Item item) {
            if (item.data instanceof Message) {
                final Intent commotionIntent = MessageActivity.getIntent(getContext(), item.instanceId);
                ActivityStreamFragment.this.startActivity(commotionIntent, getActivityOptions());
            }
        }

        @Override
        public void onClickStreamAttachment(final View imageView, final Item item) {
            // Only message items carry attachments. Audio is checked first, so a message reporting
            // both opens the audio dialog.
            if (item.data instanceof Message) {
                final Message message = (Message) item.data;

                if (message.hasAudioAttachment()) {
                    // Null attachment or avatar strings are passed as null Uris instead of being
                    // parsed.
                    AudioClipDialogFragment.create(
                            new AudioClip(
                                    getString(R.string.audio_dialog_user_message),
                                    message.userName,
                                    message.attachment != null ? Uri.parse(message.attachment) : null,
                                    message.userAvatarUrl != null ? Uri.parse(message.userAvatarUrl) : null)
                    ).show(getChildFragmentManager(), "audioClipFragment");
                } else if (message.hasImageAttachment()) {
                    startActivity(ImageActivity.getLaunchIntent(requireContext(), message.attachment));
                }
            }
        }
    };

    public ActivityStreamFragment() {
        // Required empty constructor
    }

    // FRAGMENT LIFECYCLE
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here rather than in onCreateView, so its contents survive the view being
        // destroyed and rebuilt.
        mStreamAdapter = new ItemAdapter();
        mStreamAdapter.setHandler(mItemHandler);
        mStreamAdapter.setShowTimestamp(true);
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Looked up in the child fragment manager, since the chat bar belongs to this fragment's
        // layout.
        mChatBarFragment = (ChatBarFragment) getChildFragmentManager().findFragmentById(R.id.chat_bar_fragment);

        // Observed with this view as owner, so the observer ends with the view.
        mViewModel.shouldDisplayChatBar().observe(getViewLifecycleOwner(), shouldDisplayChatBar -> {
            // Only an explicit FALSE removes the chat bar. State loss is allowed because the value
            // can arrive after state was saved.
            if (shouldDisplayChatBar == Boolean.FALSE) {
                getChildFragmentManager().beginTransaction().remove(mChatBarFragment).commitAllowingStateLoss();
            }
        });

        // The spinner follows refreshStream's result. A pull within 5 seconds of the last refresh
        // returns false and hides the spinner at once.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() ->
                mBinding.swipeRefreshLayout.setRefreshing(mViewModel.refreshStream()));

        // Clears the chat bar focus when the stream is touched
        RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returns false so the touch is never consumed; scrolling and item clicks still
                // work after focus is cleared.
                if (mChatBarFragment.hasFocus()) {
                    mChatBarFragment.clearFocus();
                }

                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Not used
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // Not used
            }
        };

        mBinding.activityStreamView.addOnItemTouchListener(touchListener);
        mBinding.activityStreamView.setAdapter(mStreamAdapter);

        // If requireContext throws, the list simply has no divider; the view is still returned.
        try {
            mBinding.activityStreamView.addItemDecoration(new FrameDecoration(
                    ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.recent_divider
                    ),
                    RecyclerView.VERTICAL));
        } catch (IllegalStateException e) {
            Log.e(TAG, "Required context not available", e);
        }

        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_layout;
    }

    @Override
    protected Class<ActivityStreamViewModel> getViewModelClass() {
        return ActivityStreamViewModel.class;
    }

    // STATION OBSERVABLE
    @Override
    public void onStart() {
        super.onStart();
        // Observers are attached in onStart and removed in onStop, so each start/stop cycle adds
        // and drops exactly one pair and they never pile up.
        mViewModel.station.observe(this, mStreamAdapter::setStation);

        mViewModel.activityStream.observe(this, resource -> {
            // Any non-loading state, success or error, hides the spinner and replaces the
            // contents. An error therefore shows the empty list the view model supplies with it.
            if (resource.isLoading()) {
                // Show the loading spinner
                mBinding.swipeRefreshLayout.setRefreshing(true);
            } else {
                // After loading finishes, hide swipe to refresh loading spinner
                mBinding.swipeRefreshLayout.setRefreshing(false);

                // Set the content for the fragment
                if (mStreamAdapter.getItemCount() == 0) {
                    mBinding.activityStreamView.scheduleLayoutAnimation();
                }

                mStreamAdapter.setContents(resource.data);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes every observer this fragment registered as owner on these two LiveData.
        mViewModel.station.removeObservers(this);
        mViewModel.activityStream.removeObservers(this);
    }
}
