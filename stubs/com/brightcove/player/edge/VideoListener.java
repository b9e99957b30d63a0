package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

/**
 * Stand-in for the Brightcove player SDK's catalog callback (the SDK is not served by any
 * registry).
 */
public abstract class VideoListener {
    public abstract void onVideo(Video video);
}
