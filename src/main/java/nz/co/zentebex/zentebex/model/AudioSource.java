/*
 * Immutable model for one audio item parsed by Gson: an id, a stream URL, a length in seconds, an
 * optional downloadable flag, an optional title, a live flag and an optional broadcast time. It
 * can be passed through a Parcel or Java serialization; writeToParcel and AudioSourceCreator share
 * a fixed field order, and the nullable Boolean is stored as a presence int followed by its value.
 * equals, hashCode and toString cover all seven fields.
 */
package nz.co.zentebex.zentebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

public final class AudioSource implements Parcelable, Serializable {
    @SerializedName("audioId")
    private final String audioId;
    @SerializedName("streamUrl")
    private final String streamUrl;
    @SerializedName("duration")
    private final int durationSeconds;
    /**
     * Boxed so that a missing value stays null, distinct from false; the parcel code keeps that
     * three-way state.
     */
    @SerializedName("isDownloadable")
    private final Boolean isDownloadable;
    @SerializedName("title")
    private final String title;
    @SerializedName("isLive")
    private final boolean isLive;
    @SerializedName("broadcastDate")
    private final ZonedDateTime broadcastDate;

    public AudioSource(String audioId, String streamUrl, int durationSeconds, Boolean isDownloadable, String title, boolean isLive, ZonedDateTime broadcastDate) {
        this.audioId = audioId;
        this.streamUrl = streamUrl;
        this.durationSeconds = durationSeconds;
        this.isDownloadable = isDownloadable;
        this.title = title;
        this.isLive = isLive;
        this.broadcastDate = broadcastDate;
    }

    /**
     * Mask bits 8, 16 and 64 null out isDownloadable, title and broadcastDate; a mask of 24, for
     * example, nulls both isDownloadable and title, while the other fields always come from the
     * arguments.
     */
    public AudioSource(String audioId, String streamUrl, int durationSeconds, Boolean isDownloadable, String title, boolean isLive, ZonedDateTime broadcastDate, int defaultsMask, DefaultConstructorMarker marker) {
        this(audioId, streamUrl, durationSeconds,
                (defaultsMask & 8) != 0 ? null : isDownloadable,
                (defaultsMask & 16) != 0 ? null : title,
                isLive,
                (defaultsMask & 64) != 0 ? null : broadcastDate);
    }

    public final String getAudioId() {
        return this.audioId;
    }

    public final ZonedDateTime getBroadcastDate() {
        return this.broadcastDate;
    }

    public final int getDurationSeconds() {
        return this.durationSeconds;
    }

    public final String getStreamUrl() {
        return this.streamUrl;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Fields are compared in declaration order, nullable ones through Intrinsics.areEqual, and the
     * first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AudioSource)) {
                return false;
            }
            AudioSource other = (AudioSource) obj;
            if (!Intrinsics.areEqual(this.audioId, other.audioId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.streamUrl, other.streamUrl)) {
                return false;
            }
            if (this.durationSeconds != other.durationSeconds) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isDownloadable, other.isDownloadable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }

            if (this.isLive != other.isLive) {
                return false;
            }

            return Intrinsics.areEqual(this.broadcastDate, other.broadcastDate);
        }

        return true;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean getIsDownloadable() {
        return this.isDownloadable;
    }

    public int hashCode() {
        // audioId and streamUrl are hashed directly, while isDownloadable, title and broadcastDate
        // each add 0 when null; every step multiplies the running value by 31.
        int result = this.audioId.hashCode();

        result = ((result * 31 + this.streamUrl.hashCode()) * 31 + Integer.hashCode(this.durationSeconds)) * 31;
        int fieldHash = 0;
        int downloadableHash;
        if (this.isDownloadable == null) {
            downloadableHash = 0;
        } else {
            downloadableHash = this.isDownloadable.hashCode();
        }

        result = (result + downloadableHash) * 31;
        String title = this.title;
        if (title != null) {
            fieldHash = title.hashCode();
        }

        result = ((result + fieldHash) * 31 + Boolean.hashCode(this.isLive)) * 31;
        ZonedDateTime broadcastDate = this.broadcastDate;
        fieldHash = 0;
        if (broadcastDate != null) {
            fieldHash = broadcastDate.hashCode();
        }

        return result + fieldHash;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    public String toString() {
        String audioId = this.audioId;
        String streamUrl = this.streamUrl;
        int durationSeconds = this.durationSeconds;
        Boolean isDownloadable = this.isDownloadable;
        String title = this.title;
        boolean isLive = this.isLive;
        ZonedDateTime broadcastDate = this.broadcastDate;
        return "AudioSource(audioId=" + audioId + ", streamUrl=" + streamUrl + ", durationSeconds=" + durationSeconds + ", isDownloadable=" + isDownloadable + ", title=" + title + ", isLive=" + isLive + ", broadcastDate=" + broadcastDate + ")";
    }

    /**
     * isDownloadable is written as one int 0 when null, or as 1 followed by 1 or 0 when set; so
     * null, true and false become 0, then 1 1, then 1 0 in the parcel.
     */
    public void writeToParcel(Parcel out, int flags) {
        byte downloadableFlag = 1;
        out.writeString(this.audioId);
        out.writeString(this.streamUrl);
        out.writeInt(this.durationSeconds);
        Boolean isDownloadable = this.isDownloadable;
        if (isDownloadable == null) {
            downloadableFlag = 0;
        } else {
            out.writeInt(downloadableFlag);
            downloadableFlag = isDownloadable.booleanValue() ? (byte) 1 : 0;
        }

        out.writeInt(downloadableFlag);
        out.writeString(this.title);
        out.writeInt(this.isLive ? 1 : 0);
        // The broadcast time goes in as a Serializable, so it is rebuilt by readSerializable and a
        // cast rather than by its fields.
        out.writeSerializable((Serializable) this.broadcastDate);
    }

    public static final class AudioSourceCreator implements Creator<AudioSource> {
        public final AudioSource createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, which consumes the parcel in write order; the
            // second int for isDownloadable is read only when the presence int is non-zero,
            // matching the single 0 written for null.
            AudioSource source = new AudioSource(parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readString(), parcel.readInt() != 0, (ZonedDateTime) parcel.readSerializable());
            return source;
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        public final AudioSource[] newArray(int size) {
            AudioSource[] result = new AudioSource[size];
            return result;
        }
    }

    public static final Creator<AudioSource> CREATOR = new AudioSourceCreator();
}
