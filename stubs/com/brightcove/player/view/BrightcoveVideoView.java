package com.brightcove.player.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;

/**
 * Stand-in for the Brightcove player SDK's video view (the SDK is not served by any registry): a
 * plain VideoView that plays the stream it is given and tells its emitter when a video is set.
 */
public class BrightcoveVideoView extends VideoView {
    private EventEmitter eventEmitter;

    public BrightcoveVideoView(Context context) {
        super(context);
    }

    public BrightcoveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setEventEmitter(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    @Override
    public void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
        if (eventEmitter != null) eventEmitter.emit(EventType.DID_SET_VIDEO);
    }

    /** Plays the given video: its stream is set on this view. **/
    public void add(Video video) {
        setVideoURI(video.getUri());
    }
}
