package com.brightcove.player.edge;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Brightcove player SDK's video catalog (the SDK and its catalog service are not
 * to be had): a lookup by id asks the stand-in server of stubs/ (videos/{id}) at the address of
 * the system property video_catalog_url, by default the server's default port on this machine.
 * A video found is handed to the listener on the main thread; an unknown id calls nothing.
 */
public class Catalog {
    private static final String DEFAULT_URL = "http://127.0.0.1:8790/videos/";

    private final EventEmitter eventEmitter;
    private final String account;
    private final String policy;

    Catalog(EventEmitter eventEmitter, String account, String policy) {
        this.eventEmitter = eventEmitter;
        this.account = account;
        this.policy = policy;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        System.getProperty("video_catalog_url", DEFAULT_URL) + Uri.encode(videoId)).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                JsonObject video;
                try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    video = JsonParser.parseReader(in).getAsJsonObject();
                }
                Uri uri = Uri.parse(video.get("streamUrl").getAsString());
                main.post(() -> listener.onVideo(new Video(uri)));
            } catch (IOException e) {
                // No catalog answer: nothing is found.
            }
        }, "catalog").start();
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final String account;
        private String policy;

        public Builder(EventEmitter eventEmitter, String account) {
            this.eventEmitter = eventEmitter;
            this.account = account;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() {
            return new Catalog(eventEmitter, account, policy);
        }
    }
}
