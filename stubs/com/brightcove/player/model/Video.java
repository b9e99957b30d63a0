package com.brightcove.player.model;

import android.net.Uri;

/**
 * Stand-in for the Brightcove player SDK's video (the SDK is not served by any registry): the
 * address of one playable stream.
 */
public class Video {
    private final Uri uri;

    public Video(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
