/*
 * Holds a programme as Gson parses it from JSON, keyed by each SerializedName, and moves it
 * between Android components as a Parcelable. writeToParcel and ProgrammeCreator.createFromParcel
 * must keep the same order of fourteen fields. Clips and episodes are handed to the ProgrammeClip
 * and Episode creators, while the live video and social options are stored as nested parcelables.
 * The second constructor takes a bit mask that nulls selected optional fields before delegating to
 * the first. equals and hashCode use every field, while toString shows only id, type, title and
 * totalPages.
 */
package nz.co.zentebex.zentebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A programme, series, story or podcast. An episodic programme lists its clips per episode;
 * otherwise they are in clips. totalPages counts the pages of clips or episodes.
 */
public final class Programme implements Parcelable {
    /**
     * The framework reads this field under this exact name whenever a Programme is unparcelled.
     */
    public static final Parcelable.Creator<Programme> CREATOR = new ProgrammeCreator();

    @SerializedName("id")
    private final String id;
    @SerializedName("type")
    private final String type;
    @SerializedName("title")
    private final String title;
    @SerializedName("headline")
    private final String headline;
    @SerializedName("image")
    private final String image;
    @SerializedName("synopsis")
    private final String synopsis;
    @SerializedName("isEpisodic")
    private final boolean episodic;
    @SerializedName("isPodcast")
    private final boolean podcast;
    @SerializedName("clips")
    private final List<ProgrammeClip> audioClips;
    @SerializedName("episodes")
    private final List<Episode> episodes;
    @SerializedName("totalPages")
    private final Integer totalPages;
    @SerializedName("liveVideo")
    private final VideoSource liveVideo;
    @SerializedName("social")
    private final SocialOptions socialOptions;
    @SerializedName("subtitle")
    private final String subtitle;

    public Programme(String id, String type, String title, String headline, String image, String synopsis, boolean episodic, boolean podcast, List<ProgrammeClip> audioClips, List<Episode> episodes, Integer totalPages, VideoSource liveVideo, SocialOptions socialOptions, String subtitle) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.headline = headline;
        this.image = image;
        this.synopsis = synopsis;
        this.episodic = episodic;
        this.podcast = podcast;
        this.audioClips = audioClips;
        this.episodes = episodes;
        this.totalPages = totalPages;
        this.liveVideo = liveVideo;
        this.socialOptions = socialOptions;
        this.subtitle = subtitle;
    }

    // Bits 8, 512, 2048 and 8192 of the mask replace headline, episodes, liveVideo and subtitle with
    // null; the other arguments pass through.
    public Programme(String id, String type, String title, String headline, String image, String synopsis, boolean episodic, boolean podcast, List<ProgrammeClip> audioClips, List<Episode> episodes, Integer totalPages, VideoSource liveVideo, SocialOptions socialOptions, String subtitle, int mask, DefaultConstructorMarker marker) {
        // For mask 2056, which is 8 plus 2048, headline and liveVideo arrive as null. Bits such as
        // 1 or 16 are not tested, so they change nothing here.
        this(id, type, title, (mask & 8) != 0 ? null : headline, image, synopsis, episodic, podcast, audioClips,
                (mask & 512) != 0 ? null : episodes, totalPages, (mask & 2048) != 0 ? null : liveVideo, socialOptions,
                (mask & 8192) != 0 ? null : subtitle);
    }

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getSynopsis() {
        return this.synopsis;
    }

    /**
     * The text shown where a subtitle is missing: the synopsis.
     */
    public final String getDescription() {
        return this.synopsis;
    }

    public final boolean isEpisodic() {
        return this.episodic;
    }

    public final boolean isPodcast() {
        return this.podcast;
    }

    public final List<ProgrammeClip> getAudioClips() {
        return this.audioClips;
    }

    public final List<Episode> getEpisodes() {
        return this.episodes;
    }

    public final Integer getTotalPages() {
        return this.totalPages;
    }

    public final VideoSource getLiveVideo() {
        return this.liveVideo;
    }

    public final SocialOptions getSocialOptions() {
        return this.socialOptions;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.type);
        out.writeString(this.title);
        out.writeString(this.headline);
        out.writeString(this.image);
        out.writeString(this.synopsis);
        // Booleans travel as 1 or 0, and the creator treats any non-zero int as true.
        out.writeInt(this.episodic ? 1 : 0);
        out.writeInt(this.podcast ? 1 : 0);
        // A null list goes out as a -1 count and comes back as null, keeping null apart from an
        // empty list. Each element goes through its own writeToParcel.
        out.writeTypedList(this.audioClips);
        out.writeTypedList(this.episodes);
        // writeValue tags the value with its type and accepts null, so a missing page count
        // survives the round trip.
        out.writeValue(this.totalPages);
        // writeParcelable records the class name ahead of the object, so the reader needs a class
        // loader that can find that class.
        out.writeParcelable(this.liveVideo, flags);
        out.writeParcelable(this.socialOptions, flags);
        // Written last, and the creator reads it last inside the constructor call, so any field
        // added after it must also be read after it.
        out.writeString(this.subtitle);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Programme)) {
            return false;
        }
        Programme that = (Programme) other;
        // episodic and podcast compare as primitives. Every other field goes through
        // Objects.equals, so two nulls match.
        return Objects.equals(this.id, that.id) && Objects.equals(this.type, that.type)
                && Objects.equals(this.title, that.title) && Objects.equals(this.headline, that.headline)
                && Objects.equals(this.image, that.image) && Objects.equals(this.synopsis, that.synopsis)
                && this.episodic == that.episodic && this.podcast == that.podcast
                && Objects.equals(this.audioClips, that.audioClips) && Objects.equals(this.episodes, that.episodes)
                && Objects.equals(this.totalPages, that.totalPages) && Objects.equals(this.liveVideo, that.liveVideo)
                && Objects.equals(this.socialOptions, that.socialOptions) && Objects.equals(this.subtitle, that.subtitle);
    }

    public int hashCode() {
        // Objects.hash boxes the booleans, so equal programmes hash alike, as equals requires.
        return Objects.hash(this.id, this.type, this.title, this.headline, this.image, this.synopsis, this.episodic,
                this.podcast, this.audioClips, this.episodes, this.totalPages, this.liveVideo, this.socialOptions,
                this.subtitle);
    }

    public String toString() {
        // Leaves out the lists, so even a large programme prints briefly.
        return "Programme(id=" + this.id + ", type=" + this.type + ", title=" + this.title + ", totalPages=" + this.totalPages + ")";
    }

    public static final class ProgrammeCreator implements Parcelable.Creator<Programme> {
        public final Programme createFromParcel(Parcel parcel) {
            // The reads follow writeToParcel field by field.
            ClassLoader loader = Programme.class.getClassLoader();
            String id = parcel.readString();
            String type = parcel.readString();
            String title = parcel.readString();
            String headline = parcel.readString();
            String image = parcel.readString();
            String synopsis = parcel.readString();
            boolean episodic = parcel.readInt() != 0;
            boolean podcast = parcel.readInt() != 0;
            List<ProgrammeClip> audioClips = parcel.createTypedArrayList(ProgrammeClip.CREATOR);
            List<Episode> episodes = parcel.createTypedArrayList(Episode.CREATOR);
            // readValue returns the stored Integer or null, so the cast never turns a missing
            // count into zero.
            Integer totalPages = (Integer) parcel.readValue(loader);
            VideoSource liveVideo = parcel.readParcelable(loader);
            SocialOptions socialOptions = parcel.readParcelable(loader);
            // Arguments evaluate left to right, so this readString runs after socialOptions is
            // read and picks up the subtitle.
            return new Programme(id, type, title, headline, image, synopsis, episodic, podcast, audioClips, episodes,
                    totalPages, liveVideo, socialOptions, parcel.readString());
        }

        public final Programme[] newArray(int size) {
            return new Programme[size];
        }
    }
}
