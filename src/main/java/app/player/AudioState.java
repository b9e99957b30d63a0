/*
 * Immutable value holding one audio item's id, playback state, played percentage and queue flag,
 * with equals, hashCode and toString built from all four fields. The constructor rejects a null id
 * or state, so hashCode can call hashCode on both without null checks. playedPercentage is stored
 * exactly as given, with no range check.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

import nz.co.zentebex.zentebex.service.media.PlaybackState;

public final class AudioState {
    private final String audioId;
    private final PlaybackState state;
    private final int playedPercentage;
    private final boolean inQueue;

    public AudioState(String audioId, PlaybackState state, int playedPercentage, boolean inQueue) {
        Intrinsics.checkNotNullParameter(audioId, "audioId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.audioId = audioId;
        this.state = state;
        this.playedPercentage = playedPercentage;
        this.inQueue = inQueue;
    }

    public final String getAudioId() {
        return this.audioId;
    }

    public final int getPlayedPercentage() {
        return this.playedPercentage;
    }

    public final PlaybackState getState() {
        return this.state;
    }

    public final boolean getInQueue() {
        return this.inQueue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioState)) {
            return false;
        }
        AudioState audioState = (AudioState) other;
        if (!Intrinsics.areEqual(this.audioId, audioState.audioId)) {
            return false;
        }
        // state is compared by reference with != rather than with equals.
        if (this.state != audioState.state) {
            return false;
        }
        if (this.playedPercentage != audioState.playedPercentage) {
            return false;
        }
        // True only when both inQueue flags match: if this flag is true the other must be true,
        // and if it is false the other must be false.
        return this.inQueue ? audioState.inQueue : !audioState.inQueue;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order using the multiplier 31. Because it reads the same
        // four fields that equals compares, equal objects always produce equal hashes.
        return (((((this.audioId.hashCode() * 31) + this.state.hashCode()) * 31) + Integer.hashCode(this.playedPercentage)) * 31) + Boolean.hashCode(this.inQueue);
    }

    @Override
    public String toString() {
        String str = this.audioId;
        PlaybackState playbackState = this.state;
        int percentage = this.playedPercentage;
        boolean isInQueue = this.inQueue;
        StringBuilder sb = new StringBuilder();
        sb.append("AudioState(audioId=");
        sb.append(str);
        sb.append(", state=");
        sb.append(playbackState);
        sb.append(", playedPercentage=");
        sb.append(percentage);
        sb.append(", isInQueue=");
        sb.append(isInQueue);
        sb.append(")");
        return sb.toString();
    }
}
