/*
 * Holds an immutable snapshot of playback: the current item, its state, a position and the uptime
 * at which that position was taken, plus a count of queue auto-advances. Changes go through the
 * with* methods, which copy through copyWithDefaults and stamp the new copy with Uptime.now().
 * currentPosition extrapolates from that stamp while playing. Instances travel as Parcelables
 * through writeToParcel and MediaStateCreator, which must read the fields in the order they are
 * written.
 */
package radio.auto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.service.media.PlaybackState;

public final class MediaState implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MediaState> CREATOR = new MediaStateCreator();
    private final MediaItem currentItem;
    /**
     * Position in the same millisecond unit as the uptime clock, valid at the moment stored in
     * time.
     */
    private final long position;
    private final PlaybackState playbackState;
    /**
     * Uptime.now() value taken when position was captured; create swaps its 0 argument for the
     * current uptime.
     */
    private final long time;
    private final boolean isPlayingQueue;
    /**
     * Must stay 0 unless isPlayingQueue is true, as validate checks.
     */
    private final int numAutoAdvance;

    public MediaState(MediaItem mediaItem, PlaybackState playbackState, long position, long currentTime, int autoAdvance, boolean isPlayingQueue) {
        Intrinsics.checkNotNullParameter(playbackState, "playbackState");
        this.currentItem = mediaItem;
        this.playbackState = playbackState;
        this.position = position;
        this.time = currentTime;
        this.numAutoAdvance = autoAdvance;
        this.isPlayingQueue = isPlayingQueue;
    }

    /**
     * Default-argument constructor: each set mask bit replaces its argument with a default, where
     * 1 gives a null item, 4 position 0, 8 the current uptime, 0x10 no auto-advance and 0x20 not
     * playing the queue. Bit 2 has no default, so playbackState is always taken as given.
     */
    public MediaState(MediaItem mediaItem, PlaybackState playbackState, long position, long time, int numAutoAdvance, boolean isPlayingQueue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : mediaItem, playbackState, (mask & 4) != 0 ? 0L : position, (mask & 8) != 0 ? Uptime.now() : time, (mask & 0x10) != 0 ? 0 : numAutoAdvance, (mask & 0x20) != 0 ? false : isPlayingQueue);
    }

    /**
     * Throws when auto-advances are counted outside queue playback, for example numAutoAdvance 1
     * with isPlayingQueue false.
     */
    private final void validate() {
        if (this.numAutoAdvance != 0 && !this.isPlayingQueue) {
            throw new IllegalArgumentException("Number of auto advance can't be greater than 0 if it's not currently playing queue.");
        }
    }

    /**
     * Here a set bit keeps this state's field instead of the argument: mask 50 (2+16+32) keeps
     * playbackState, numAutoAdvance and isPlayingQueue and takes the item, position and time from
     * the arguments.
     */
    public static MediaState copyWithDefaults(MediaState mediaState, MediaItem mediaItem, PlaybackState playbackState, long position, long time, int numAutoAdvance, boolean isPlayingQueue, int mask, Object marker) {
        if ((mask & 1) != 0) {
            mediaItem = mediaState.currentItem;
        }
        if ((mask & 2) != 0) {
            playbackState = mediaState.playbackState;
        }
        if ((mask & 4) != 0) {
            position = mediaState.position;
        }
        if ((mask & 8) != 0) {
            time = mediaState.time;
        }
        if ((mask & 0x10) != 0) {
            numAutoAdvance = mediaState.numAutoAdvance;
        }
        if ((mask & 0x20) != 0) {
            isPlayingQueue = mediaState.isPlayingQueue;
        }
        return mediaState.copy(mediaItem, playbackState, position, time, numAutoAdvance, isPlayingQueue);
    }

    public static final MediaState fromState(PlaybackState playbackState, MediaItem mediaItem, long position, int numAutoAdvance, boolean isPlayingQueue) {
        return Companion.create(playbackState, mediaItem, position, numAutoAdvance, isPlayingQueue);
    }

    public static final MediaState empty() {
        return Companion.idle();
    }

    /**
     * Returns 0 for no item or a station item. While PLAYING it adds the uptime elapsed since
     * time, otherwise it returns the stored position. Example: position 10000, time 50000 and now
     * 53000 give 13000.
     */
    public final long currentPosition() {
        if (this.currentItem != null && !this.currentItem.isStation()) {
            return this.playbackState == PlaybackState.PLAYING ? this.position + Uptime.now() - this.time : this.position;
        }
        return 0L;
    }

    public final MediaState copy(MediaItem mediaItem, PlaybackState playbackState, long position, long time, int numAutoAdvance, boolean isPlayingQueue) {
        Intrinsics.checkNotNullParameter(playbackState, "playbackState");
        return new MediaState(mediaItem, playbackState, position, time, numAutoAdvance, isPlayingQueue);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares all six fields, including time, so two states that differ only in when they were
     * stamped are unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaState)) {
            return false;
        }
        MediaState mediaState = (MediaState)other;
        if (!Intrinsics.areEqual(this.currentItem, mediaState.currentItem)) {
            return false;
        }
        if (this.playbackState != mediaState.playbackState) {
            return false;
        }
        if (this.position != mediaState.position) {
            return false;
        }
        if (this.time != mediaState.time) {
            return false;
        }
        if (this.numAutoAdvance != mediaState.numAutoAdvance) {
            return false;
        }
        return this.isPlayingQueue == mediaState.isPlayingQueue;
    }

    public final MediaItem getCurrentItem() {
        return this.currentItem;
    }

    public int hashCode() {
        int itemHash = this.currentItem == null ? 0 : this.currentItem.hashCode();
        return ((((itemHash * 31 + this.playbackState.hashCode()) * 31 + Long.hashCode(this.position)) * 31 + Long.hashCode(this.time)) * 31 + Integer.hashCode(this.numAutoAdvance)) * 31 + Boolean.hashCode(this.isPlayingQueue);
    }

    public final int getNumAutoAdvance() {
        return this.numAutoAdvance;
    }

    public final PlaybackState getPlaybackState() {
        return this.playbackState;
    }

    public final long getPosition() {
        return this.position;
    }

    public final long getTime() {
        return this.time;
    }

    public final boolean isBuffering() {
        return this.playbackState == PlaybackState.BUFFERING;
    }

    public final boolean isPlayingQueue() {
        return this.isPlayingQueue;
    }

    public String toString() {
        MediaItem mediaItem = this.currentItem;
        PlaybackState playbackState = this.playbackState;
        long position = this.position;
        long time = this.time;
        int numAutoAdvance = this.numAutoAdvance;
        boolean isPlayingQueue = this.isPlayingQueue;
        return "MediaState(currentItem=" + mediaItem + ", playbackState=" + playbackState + ", position=" + position + ", time=" + time + ", numAutoAdvance=" + numAutoAdvance + ", isPlayingQueue=" + isPlayingQueue + ")";
    }

    /**
     * Mask 50 keeps the state, auto-advance count and queue flag; it swaps in the new item and
     * position and stamps the time.
     */
    public final MediaState withItemAndPosition(MediaItem mediaItem, long position) {
        MediaState mediaState = MediaState.copyWithDefaults(this, mediaItem, null, position, Uptime.now(), 0, false, 50, null);
        validate();
        return mediaState;
    }

    /**
     * The field order here must match createFromParcel; the state is written as its enum name and
     * the boolean as 1 or 0.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.currentItem, flags);
        parcel.writeString(this.playbackState.name());
        parcel.writeLong(this.position);
        parcel.writeLong(this.time);
        parcel.writeInt(this.numAutoAdvance);
        parcel.writeInt(this.isPlayingQueue ? 1 : 0);
    }

    /**
     * Mask 37 (1+4+32) keeps the item, position and queue flag and takes the new state and count,
     * stamped now. The copy is validated, so a count above 0 outside queue playback throws
     * IllegalArgumentException.
     */
    public final MediaState withStateAndAdvance(PlaybackState playbackState, int numAutoAdvance) {
        Intrinsics.checkNotNullParameter(playbackState, "playbackState");
        MediaState mediaState = MediaState.copyWithDefaults(this, null, playbackState, 0L, Uptime.now(), numAutoAdvance, false, 37, null);
        mediaState.validate();
        return mediaState;
    }

    /**
     * Mask 49 (1+16+32) keeps the item, auto-advance count and queue flag; it sets state and
     * position and restamps time, so currentPosition extrapolates from this new position.
     */
    public final MediaState withPosition(PlaybackState playbackState, long position) {
        Intrinsics.checkNotNullParameter(playbackState, "playbackState");
        MediaState mediaState = MediaState.copyWithDefaults(this, null, playbackState, position, Uptime.now(), 0, false, 49, null);
        validate();
        return mediaState;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mask 8 replaces the time of 0 with Uptime.now(), and every other field is used as given;
         * validate is not called.
         */
        public final MediaState create(PlaybackState playbackState, MediaItem mediaItem, long position, int numAutoAdvance, boolean isPlayingQueue) {
            Intrinsics.checkNotNullParameter(playbackState, "playbackState");
            MediaState mediaState = new MediaState(mediaItem, playbackState, position, 0L, numAutoAdvance, isPlayingQueue, 8, null);
            return mediaState;
        }

        /**
         * Mask 61 (1+4+8+16+32) gives no item, position 0, time now, no auto-advance and no queue,
         * with state NONE.
         */
        public final MediaState idle() {
            MediaState mediaState = new MediaState(null, PlaybackState.NONE, 0L, 0L, 0, false, 61, null);
            return mediaState;
        }
    }

    public static final class MediaStateCreator
    implements Parcelable.Creator<MediaState> {
        /**
         * Reads in writeToParcel's order; PlaybackState.valueOf throws if the stored name matches
         * no constant.
         */
        public final MediaState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            MediaItem mediaItem = (MediaItem)parcel.readParcelable(MediaState.class.getClassLoader());
            PlaybackState playbackState = PlaybackState.valueOf(parcel.readString());
            long position = parcel.readLong();
            long time = parcel.readLong();
            int numAutoAdvance = parcel.readInt();
            boolean isPlayingQueue = parcel.readInt() != 0;
            MediaState mediaState = new MediaState(mediaItem, playbackState, position, time, numAutoAdvance, isPlayingQueue);
            return mediaState;
        }

        public final MediaState[] newArray(int size) {
            return new MediaState[size];
        }
    }
}
