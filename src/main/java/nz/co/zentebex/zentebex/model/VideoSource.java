/*
 * Describes a video stream parsed from JSON by Gson, including optional live start and end times,
 * and decides whether it is live at a moment and whether its URL points at YouTube. isLiveAt and
 * remainingLiveDuration compare a given time against the live window; observeLive pairs them with
 * an Rx timer so subscribers get a live state and then a fresh one each time the next window
 * boundary passes. The YouTube answer is computed lazily and cached in the only mutable field.
 * Parcelling carries seven fields in a fixed order and leaves out the cached flag, which is
 * recomputed after unparcelling.
 */
package nz.co.zentebex.zentebex.model;

import com.google.gson.annotations.SerializedName;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import kotlin.text.StringsKt;

public final class VideoSource implements Parcelable {

    @SerializedName("streamUrl")
    private final String streamUrl;

    @SerializedName("isLive")
    private final boolean isLive;

    @SerializedName("liveStart")
    private final ZonedDateTime liveStartTime;

    @SerializedName("liveEnd")
    private final ZonedDateTime liveEndTime;

    @SerializedName("image")
    private final String image;

    @SerializedName("bcVideoUrl")
    private final String bcVideoUrl;

    @SerializedName("bcVideoId")
    private final String bcVideoId;

    /**
     * Cache for isYoutube: null until first computed unless the constructor presets it, and never
     * parcelled.
     */
    private Boolean youtubeFlag;

    public static final Companion Companion = new Companion(null);

    public static final Parcelable.Creator<VideoSource> CREATOR = new VideoSourceCreator();

    public static final
    class VideoSourceCreator implements Parcelable.Creator<VideoSource> {
        @Override
        public final VideoSource createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order writeToParcel writes; mask 128 forces the cached YouTube
            // flag to null so it is recomputed.
            return new VideoSource(parcel.readString(), parcel.readInt() != 0, (ZonedDateTime) parcel.readSerializable(), (ZonedDateTime) parcel.readSerializable(), parcel.readString(), parcel.readString(), parcel.readString(), null, 128, null);
        }

        @Override
        public final VideoSource[] newArray(int size) {
            return new VideoSource[size];
        }
    }

    public VideoSource() {
        // Mask 255 sets all eight bits, so every field takes its default: null, and false for
        // isLive.
        this(null, false, null, null, null, null, null, null, 255, null);
    }

    public VideoSource(String streamUrl, boolean isLive, ZonedDateTime liveStartTime, ZonedDateTime liveEndTime, String image, String bcVideoUrl, String bcVideoId, Boolean isYoutube) {
        this.streamUrl = streamUrl;
        this.isLive = isLive;
        this.liveStartTime = liveStartTime;
        this.liveEndTime = liveEndTime;
        this.image = image;
        this.bcVideoUrl = bcVideoUrl;
        this.bcVideoId = bcVideoId;
        this.youtubeFlag = isYoutube;
    }

    public VideoSource(String streamUrl, boolean isLive, ZonedDateTime liveStartTime, ZonedDateTime liveEndTime, String image, String bcVideoUrl, String bcVideoId, Boolean isYoutube, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1 through 128 each replace the matching parameter, in order, with null, or
        // false for isLive.
        this((mask & 1) != 0 ? null : streamUrl, (mask & 2) != 0 ? false : isLive, (mask & 4) != 0 ? null : liveStartTime, (mask & 8) != 0 ? null : liveEndTime, (mask & 16) != 0 ? null : image, (mask & 32) != 0 ? null : bcVideoUrl, (mask & 64) != 0 ? null : bcVideoId, (mask & 128) != 0 ? null : isYoutube);
    }

    // Emits once when the next live boundary (start or end) is reached, or never if there is none.
    private static final ObservableSource<Long> createLiveTicker(VideoSource videoSource) {
        Intrinsics.checkNotNullParameter(videoSource, "this$0");
        ZonedDateTime now = ZonedDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        Duration remainingLiveDuration = videoSource.remainingLiveDuration(now);
        // getSeconds truncates, so a boundary 2.7 seconds away fires after 2 seconds; the timer
        // ticks on the Android main thread.
        return remainingLiveDuration == null ? Observable.never() : Observable.timer(remainingLiveDuration.getSeconds(), TimeUnit.SECONDS, AndroidSchedulers.mainThread());
    }

    /**
     * Before the start it returns the time to liveStartTime; from the start on, the time to
     * liveEndTime; null when not live, when neither time is set, or once the end has passed.
     * Example: start 10:00, end 11:00, now 09:30 gives 30 minutes, now 10:15 gives 45 minutes, now
     * 11:05 gives null.
     */
    public final Duration remainingLiveDuration(ZonedDateTime now) {
        Duration duration;
        Intrinsics.checkNotNullParameter(now, "now");
        if (!this.isLive || (this.liveStartTime == null && this.liveEndTime == null)) {
            return null;
        }
        ZonedDateTime liveStartTime = this.liveStartTime;
        // A missing start counts as already started; reaching the start exactly also counts, and
        // reaching the end exactly yields a zero duration.
        if (liveStartTime == null || now.compareTo(liveStartTime) >= 0) {
            ZonedDateTime liveEndTime = this.liveEndTime;
            duration = (liveEndTime == null || now.compareTo(liveEndTime) > 0) ? null : Duration.between(now, this.liveEndTime);
        } else {
            duration = Duration.between(now, this.liveStartTime);
        }
        return duration;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSource)) {
            return false;
        }
        VideoSource videoSource = (VideoSource) other;
        // Compares isYoutube() rather than the raw field, which may compute and cache the flag on
        // both objects.
        return Intrinsics.areEqual(this.streamUrl, videoSource.streamUrl) && this.isLive == videoSource.isLive && Intrinsics.areEqual(this.liveStartTime, videoSource.liveStartTime) && Intrinsics.areEqual(this.liveEndTime, videoSource.liveEndTime) && Intrinsics.areEqual(this.image, videoSource.image) && Intrinsics.areEqual(this.bcVideoUrl, videoSource.bcVideoUrl) && Intrinsics.areEqual(this.bcVideoId, videoSource.bcVideoId) && isYoutube() == videoSource.isYoutube();
    }

    public final String getBcVideoId() {
        return this.bcVideoId;
    }

    public final String getBcVideoUrl() {
        return this.bcVideoUrl;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public final int hashCode() {
        String streamUrl = this.streamUrl;
        int upToLive = (Boolean.hashCode(this.isLive) + ((streamUrl == null ? 0 : streamUrl.hashCode()) * 31)) * 31;
        ZonedDateTime liveStartTime = this.liveStartTime;
        int upToStart = (upToLive + (liveStartTime == null ? 0 : liveStartTime.hashCode())) * 31;
        ZonedDateTime liveEndTime = this.liveEndTime;
        int upToEnd = (upToStart + (liveEndTime == null ? 0 : liveEndTime.hashCode())) * 31;
        String image = this.image;
        int upToImage = (upToEnd + (image == null ? 0 : image.hashCode())) * 31;
        String bcVideoUrl = this.bcVideoUrl;
        int upToVideoUrl = (upToImage + (bcVideoUrl == null ? 0 : bcVideoUrl.hashCode())) * 31;
        String bcVideoId = this.bcVideoId;
        int upToVideoId = (upToVideoUrl + (bcVideoId == null ? 0 : bcVideoId.hashCode())) * 31;
        // Uses isYoutube() as equals does, so equal objects hash alike even when one cache was
        // preset and the other computed.
        return upToVideoId + Boolean.hashCode(isYoutube());
    }

    public final boolean isLive() {
        return this.isLive;
    }

    /**
     * True only when the live flag is set and now lies in the window with both ends inclusive; a
     * missing start or end leaves that side open. Example: start 10:00 with no end gives false at
     * 09:59 and true from 10:00 on.
     */
    public final boolean isLiveAt(ZonedDateTime now) {
        Intrinsics.checkNotNullParameter(now, "now");
        boolean live = this.isLive;
        if (live) {
            ZonedDateTime liveEndTime = this.liveEndTime;
            live = liveEndTime == null || now.compareTo(liveEndTime) <= 0;
        }
        if (live) {
            ZonedDateTime liveStartTime = this.liveStartTime;
            return liveStartTime == null ? live : now.compareTo(liveStartTime) >= 0;
        }
        return live;
    }

    public final boolean isYoutube() {
        if (this.youtubeFlag == null) {
            String bcVideoUrl = this.bcVideoUrl;
            Boolean isYoutube = Boolean.FALSE;
            if (bcVideoUrl == null && this.streamUrl != null) {
                String host = Uri.parse(this.streamUrl.toLowerCase(Locale.ROOT)).getHost();
                isYoutube = host != null && (StringsKt.endsWith(host, "youtube.com", false) || StringsKt.endsWith(host, "youtu.be", false));
            }
            this.youtubeFlag = isYoutube;
        }
        Boolean youtube = this.youtubeFlag;
        // Cannot fail, since the branch above always fills the cache.
        Intrinsics.checkNotNull(youtube);
        return youtube.booleanValue();
    }

    /**
     * The first item is isLiveAt evaluated when observeLive is called, not at subscription. defer
     * builds a fresh timer on every repeat, so after each boundary the window is checked against a
     * new time; once no boundary remains, never() stops further emissions.
     */
    public final Observable<Boolean> observeLive() {
        return Observable.defer(() -> createLiveTicker(this)).map(new Function<Long, Boolean>() {
            // The timer's tick value is ignored; only the current time matters.
            public final Boolean liveAt(long tick) {
                VideoSource videoSource = VideoSource.this;
                ZonedDateTime now = ZonedDateTime.now();
                Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                return Boolean.valueOf(videoSource.isLiveAt(now));
            }

            @Override
            public Boolean apply(Long value) {
                return liveAt(value.longValue());
            }
        }).repeat().startWithItem(isLiveAt(ZonedDateTime.now()));
    }

    public final String toString() {
        String streamUrl = this.streamUrl;
        boolean isLive = this.isLive;
        ZonedDateTime liveStartTime = this.liveStartTime;
        ZonedDateTime liveEndTime = this.liveEndTime;
        String image = this.image;
        String bcVideoUrl = this.bcVideoUrl;
        String bcVideoId = this.bcVideoId;
        // Prints the raw cached flag, which may be null, without triggering isYoutube.
        Boolean youtubeFlag = this.youtubeFlag;
        return "VideoSource(streamUrl=" + streamUrl + ", isLive=" + isLive + ", liveStartTime=" + liveStartTime
                + ", liveEndTime=" + liveEndTime + ", image=" + image + ", bcVideoUrl=" + bcVideoUrl + ", bcVideoId="
                + bcVideoId + ", isYoutube=" + youtubeFlag + ")";
    }

    /**
     * Writes seven fields in the order the creator reads them; the cached YouTube flag is not
     * written.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.streamUrl);
        parcel.writeInt(this.isLive ? 1 : 0);
        parcel.writeSerializable(this.liveStartTime);
        parcel.writeSerializable(this.liveEndTime);
        parcel.writeString(this.image);
        parcel.writeString(this.bcVideoUrl);
        parcel.writeString(this.bcVideoId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
