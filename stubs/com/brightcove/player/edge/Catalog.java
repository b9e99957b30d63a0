package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;

/**
 * Stand-in for the Brightcove player SDK's video catalog (the SDK and its catalog service are not
 * to be had). With no catalog service to ask, a lookup by id finds no video, so the listener is
 * never called.
 */
public class Catalog {
    private final EventEmitter eventEmitter;
    private final String account;
    private final String policy;

    Catalog(EventEmitter eventEmitter, String account, String policy) {
        this.eventEmitter = eventEmitter;
        this.account = account;
        this.policy = policy;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        // No catalog service: nothing is found for any id.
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
