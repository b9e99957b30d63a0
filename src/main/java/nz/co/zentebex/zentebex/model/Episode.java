/*
 * Holds one episode as parsed from JSON, with Gson mapping each field by its SerializedName, and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel and
 * EpisodeCreator.createFromParcel must keep the same field order: four strings, then the broadcast
 * date as a Serializable, then the clips as a typed list whose elements are written and rebuilt by
 * ProgrammeClip and its CREATOR. Equality and hashing cover all six fields, while toString leaves
 * out synopsis and image.
 */
package nz.co.zentebex.zentebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * One broadcast of an episodic programme with the clips it was cut into. clips is never null in a
 * server answer; it may be empty.
 */
public final class Episode implements Parcelable {
    /**
     * The Android framework finds this field by its exact name when an Episode is read from a
     * parcel, including inside Programme's episode list.
     */
    public static final Parcelable.Creator<Episode> CREATOR = new EpisodeCreator();

    @SerializedName("id")
    private final String id;
    @SerializedName("title")
    private final String title;
    @SerializedName("synopsis")
    private final String synopsis;
    @SerializedName("image")
    private final String image;
    @SerializedName("broadcastDate")
    private final ZonedDateTime broadcastDate;
    @SerializedName("clips")
    private final List<ProgrammeClip> clips;

    public Episode(String id, String title, String synopsis, String image, ZonedDateTime broadcastDate, List<ProgrammeClip> clips) {
        this.id = id;
        this.title = title;
        this.synopsis = synopsis;
        this.image = image;
        this.broadcastDate = broadcastDate;
        this.clips = clips;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSynopsis() {
        return this.synopsis;
    }

    public final String getImage() {
        return this.image;
    }

    public final ZonedDateTime getBroadcastDate() {
        return this.broadcastDate;
    }

    public final List<ProgrammeClip> getClips() {
        return this.clips;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.synopsis);
        out.writeString(this.image);
        // The date goes through Java serialization, which ZonedDateTime supports, and a null date
        // is written and read back as null.
        out.writeSerializable(this.broadcastDate);
        // A null list is written as a -1 count and comes back as null from createTypedArrayList,
        // so null and empty lists stay distinct across a parcel.
        out.writeTypedList(this.clips);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Episode)) {
            return false;
        }
        Episode that = (Episode) other;
        // Clips are compared as lists, so their order matters and each pair is matched with
        // ProgrammeClip.equals.
        return Objects.equals(this.id, that.id) && Objects.equals(this.title, that.title)
                && Objects.equals(this.synopsis, that.synopsis) && Objects.equals(this.image, that.image)
                && Objects.equals(this.broadcastDate, that.broadcastDate) && Objects.equals(this.clips, that.clips);
    }

    public int hashCode() {
        return Objects.hash(this.id, this.title, this.synopsis, this.image, this.broadcastDate, this.clips);
    }

    public String toString() {
        return "Episode(id=" + this.id + ", title=" + this.title + ", broadcastDate=" + this.broadcastDate + ", clips=" + this.clips + ")";
    }

    public static final class EpisodeCreator implements Parcelable.Creator<Episode> {
        public final Episode createFromParcel(Parcel parcel) {
            // The reads follow writeToParcel field by field.
            String id = parcel.readString();
            String title = parcel.readString();
            String synopsis = parcel.readString();
            String image = parcel.readString();
            // The cast matches the ZonedDateTime written by writeSerializable, and
            // readSerializable yields null when null was written.
            ZonedDateTime broadcastDate = (ZonedDateTime) parcel.readSerializable();
            List<ProgrammeClip> clips = parcel.createTypedArrayList(ProgrammeClip.CREATOR);
            return new Episode(id, title, synopsis, image, broadcastDate, clips);
        }

        public final Episode[] newArray(int size) {
            return new Episode[size];
        }
    }
}
