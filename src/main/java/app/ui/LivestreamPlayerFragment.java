/*
 * Plays a video full screen with the Brightcove player. The screen closes when playback ends, when
 * back is tapped, or when no usable source was passed. onViewCreated lets the sensor rotate the
 * screen and installs an event emitter. It then loads a live stream URL directly, or looks up a
 * video ID through a Brightcove catalog. Playback starts once the player reports that a video has
 * been set. Closing always goes through the activity's back handling.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.list.BaseBindingFragment;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

import nz.co.zentebex.zentebex.databinding.FragmentLivestreamPlayerBinding;
import nz.co.zentebex.zentebex.model.VideoSource;

public class LivestreamPlayerFragment extends BaseBindingFragment<FragmentLivestreamPlayerBinding, PlayerFragment.PlayerCallbacks> {
    /**
     * Runs on DID_SET_VIDEO, so start is called only after a URI or catalog video is attached to
     * the view.
     */
    private void onVideoSet(Event event) {
        binding.brightcoveVideoView.start();
    }

    private void onPlaybackCompleted(MediaPlayer mp) {
        closeScreen();
    }

    private void onBackClicked(View v) {
        closeScreen();
    }

    /**
     * Does nothing when the fragment is detached or the activity is already finishing, so no back
     * press is sent to an activity that is going away.
     */
    private void closeScreen() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        
        Bundle args = getArguments();
        
        // The emitter must be set first, because the listener registration below and the catalog
        // both take it from the view.
        binding.brightcoveVideoView.setEventEmitter(new EventEmitterImpl());

        binding.brightcoveVideoView.getEventEmitter().on(EventType.DID_SET_VIDEO, this::onVideoSet);
        binding.brightcoveVideoView.setOnCompletionListener(this::onPlaybackCompleted);

        boolean loadedVideo = false;

        if (args != null) {
            VideoSource videoSource = args.getParcelable("video_source");

            if (videoSource != null) {
                // A URL is used only for a live source. A non-live source that has a URL but no ID
                // matches neither branch, so the screen closes.
                if (videoSource.getBcVideoUrl() != null && videoSource.isLive()) {
                    binding.brightcoveVideoView.setVideoURI(Uri.parse(videoSource.getBcVideoUrl()));
                    loadedVideo = true;
                } else if (videoSource.getBcVideoId() != null) {
                    // The catalog is built from account and policy strings in resources. The
                    // lookup answers through the listener, which adds the found video to the
                    // player view.
                    Catalog catalog = new Catalog.Builder(binding.brightcoveVideoView.getEventEmitter(), getString(2131886180))
                            .setPolicy(getString(2131886208))
                            .build();

					VideoListener listener = new VideoListener() {
                        @Override
                        public void onVideo(Video video) {
                            binding.brightcoveVideoView.add(video);
                        }
                    };

                    catalog.findVideoByID(videoSource.getBcVideoId(), listener);

                    loadedVideo = true;
                }
            }
        }

        // The back button is wired only when a source was loaded; otherwise the screen closes
        // straight away.
        if (loadedVideo) {
            binding.livestreamPlayerBack.setOnClickListener(this::onBackClicked);
        } else {
            closeScreen();
        }
    }

    @Override
    protected FragmentLivestreamPlayerBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentLivestreamPlayerBinding.inflate(inflater, parent, false);
    }
}
