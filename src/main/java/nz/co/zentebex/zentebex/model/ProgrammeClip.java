/*
 * Represents one clip parsed by Gson from JSON, usable both as a Parcelable and as a PlayableItem.
 * getOrCreateMediaItem turns the clip and its programme into a MediaItemEntity and caches it in
 * the one mutable field. toContentItem builds a fresh ContentItem on each call. writeToParcel and
 * ProgrammeClipCreator.createFromParcel keep the same order of eight fields, and an unparcelled
 * clip starts with no cached item. equals, hashCode and toString also ignore that item.
 */
package nz.co.zentebex.zentebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.threeten.bp.ZonedDateTime;

/**
 * A clip of a programme or a podcast episode: audio, video or both. mediaItem is not part of the
 * JSON or the parcel; getOrCreateMediaItem builds it once.
 */
public final class ProgrammeClip implements Parcelable, PlayableItem {
    public static final Parcelable.Creator<ProgrammeClip> CREATOR = new ProgrammeClipCreator();

    @SerializedName("id")
    private final String id;
    @SerializedName("publishedAt")
    private final ZonedDateTime publishedAt;
    @SerializedName("title")
    private final String title;
    @SerializedName("synopsis")
    private final String synopsis;
    @SerializedName("audio")
    private final AudioSource audioSource;
    @SerializedName("video")
    private final VideoSource video;
    @SerializedName("topics")
    private final List<ArticleTopic> topics;
    @SerializedName("image")
    private final String image;
    /**
     * The one mutable field. It is null until getOrCreateMediaItem fills it, unless the first
     * constructor was given a value.
     */
    private MediaItem mediaItem;

    public ProgrammeClip(String id, ZonedDateTime publishedAt, String title, String synopsis, AudioSource audioSource, VideoSource video, List<ArticleTopic> topics, String image, MediaItem mediaItem) {
        this.id = id;
        this.publishedAt = publishedAt;
        this.title = title;
        this.synopsis = synopsis;
        this.audioSource = audioSource;
        this.video = video;
        this.topics = topics;
        this.image = image;
        this.mediaItem = mediaItem;
    }

    // Each set bit of the mask replaces that argument with null; bit 1 is id, bit 256 mediaItem.
    public ProgrammeClip(String id, ZonedDateTime publishedAt, String title, String synopsis, AudioSource audioSource, VideoSource video, List<ArticleTopic> topics, String image, MediaItem mediaItem, int mask, DefaultConstructorMarker marker) {
        // For mask 384, which is 128 plus 256, image and mediaItem become null while the other
        // seven arguments pass through.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : publishedAt, (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 ? null : synopsis, (mask & 16) != 0 ? null : audioSource, (mask & 32) != 0 ? null : video,
                (mask & 64) != 0 ? null : topics, (mask & 128) != 0 ? null : image, (mask & 256) != 0 ? null : mediaItem);
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final ZonedDateTime getPublishedAt() {
        return this.publishedAt;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    public final String getSynopsis() {
        return this.synopsis;
    }

    @Override
    public final AudioSource getAudioSource() {
        return this.audioSource;
    }

    public final VideoSource getVideo() {
        return this.video;
    }

    public final List<ArticleTopic> getTopics() {
        return this.topics;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * The clip as a playable item of the given programme. Built once and then reused, like
     * LiveStation.getMediaItem.
     */
    public final MediaItem getOrCreateMediaItem(Programme programme) {
        // Only the first call reads programme, so it must be non-null then. Later calls return the
        // cached item even when they pass a different programme.
        if (this.mediaItem == null) {
            MediaItemEntity entity = new MediaItemEntity();
            // The type is "podcast" for a podcast programme and "audio" for everything else.
            entity.setType(programme.isPodcast() ? "podcast" : "audio");
            entity.setTitle(this.title);
            // A clip without its own image falls back to the programme's image.
            entity.setImage(this.image != null ? this.image : programme.getImage());
            // Both the source and the programme title are set to the programme's title.
            entity.setSource(programme.getTitle());
            entity.setProgrammeTitle(programme.getTitle());
            entity.setProgrammeId(programme.getId());
            entity.setArticleId(this.id);
            // The clip's audio source, which may be null, is handed to bindAudioSource together
            // with the entity before the item is cached.
            AudioSourceBindingKt.bindAudioSource(entity, this.audioSource);
            this.mediaItem = entity;
        }
        return this.mediaItem;
    }

    /**
     * The clip as a content item, typed "audio", carrying the programme (which may be null) and
     * its podcast flag.
     */
    public final ContentItem toContentItem(Programme programme) {
        // A clip with no audio source yields a null list rather than an empty one; otherwise it
        // gets a one-element immutable list.
        List<AudioSource> audio = this.audioSource == null ? null : Collections.singletonList(this.audioSource);
        // The && short-circuits, so isPodcast is called only on a non-null programme.
        return new ContentItem(this.id, "audio", this.title, this.synopsis, null, this.image, this.publishedAt, null,
                null, null, audio, this.topics, programme, null, programme != null && programme.isPodcast());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        // publishedAt goes through Java serialization, which ZonedDateTime supports, and a null
        // value comes back as null.
        out.writeSerializable(this.publishedAt);
        out.writeString(this.title);
        out.writeString(this.synopsis);
        out.writeParcelable(this.audioSource, flags);
        out.writeParcelable(this.video, flags);
        // Null topics are written as a -1 count and read back as null by createTypedArrayList.
        out.writeTypedList(this.topics);
        out.writeString(this.image);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgrammeClip)) {
            return false;
        }
        ProgrammeClip that = (ProgrammeClip) other;
        // mediaItem is left out, so building the cached item never changes equality or the hash.
        return Objects.equals(this.id, that.id) && Objects.equals(this.publishedAt, that.publishedAt)
                && Objects.equals(this.title, that.title) && Objects.equals(this.synopsis, that.synopsis)
                && Objects.equals(this.audioSource, that.audioSource) && Objects.equals(this.video, that.video)
                && Objects.equals(this.topics, that.topics) && Objects.equals(this.image, that.image);
    }

    public int hashCode() {
        return Objects.hash(this.id, this.publishedAt, this.title, this.synopsis, this.audioSource, this.video, this.topics, this.image);
    }

    public String toString() {
        return "ProgrammeClip(id=" + this.id + ", title=" + this.title + ", publishedAt=" + this.publishedAt + ", audioSource=" + this.audioSource + ")";
    }

    public static final class ProgrammeClipCreator implements Parcelable.Creator<ProgrammeClip> {
        public final ProgrammeClip createFromParcel(Parcel parcel) {
            // The reads follow writeToParcel field by field.
            String id = parcel.readString();
            ZonedDateTime publishedAt = (ZonedDateTime) parcel.readSerializable();
            String title = parcel.readString();
            String synopsis = parcel.readString();
            // ProgrammeClip's class loader lets readParcelable find the AudioSource and
            // VideoSource classes.
            AudioSource audioSource = parcel.readParcelable(ProgrammeClip.class.getClassLoader());
            VideoSource video = parcel.readParcelable(ProgrammeClip.class.getClassLoader());
            List<ArticleTopic> topics = parcel.createTypedArrayList(ArticleTopic.CREATOR);
            // The last readString is the image. mediaItem is passed as null, so
            // getOrCreateMediaItem rebuilds it on demand.
            return new ProgrammeClip(id, publishedAt, title, synopsis, audioSource, video, topics, parcel.readString(), null);
        }

        public final ProgrammeClip[] newArray(int size) {
            return new ProgrammeClip[size];
        }
    }
}
