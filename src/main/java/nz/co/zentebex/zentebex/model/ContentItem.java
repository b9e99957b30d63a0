/*
 * Holds one content entry that Gson fills from JSON through its @SerializedName keys and that
 * Android components pass around as a Parcelable. All fields are final and set only by the
 * constructor. The getters return them as stored, so the lists are shared with callers.
 * getAudioSource and getMediaItem derive playback data from audioList, while toProgramme and
 * toProgrammeDefault build a Programme from the item. writeToParcel and ContentItemCreator must
 * keep the same field order. equals and hashCode use all fifteen fields, while toString shows
 * four.
 */
package nz.co.zentebex.zentebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * An item of a collection, a search result or an article: its type ("article", "audio",
 * "programme", "series", "story", "section") decides how it is shown and opened. audio lists the
 * article's audio clips; the first is the item's audio source.
 */
public final class ContentItem implements Parcelable, PlayableItem {
    /**
     * Android finds this field by name to rebuild the item from a Parcel.
     */
    public static final Parcelable.Creator<ContentItem> CREATOR = new ContentItemCreator();

    @SerializedName("id")
    private final String id;
    @SerializedName("type")
    private final String type;
    @SerializedName("title")
    private final String title;
    @SerializedName("synopsis")
    private final String synopsis;
    @SerializedName("body")
    private final String body;
    @SerializedName("image")
    private final String image;
    @SerializedName("publishedAt")
    private final ZonedDateTime publishedAt;
    @SerializedName("webLink")
    private final String webLink;
    @SerializedName("storyAttribution")
    private final String storyAttribution;
    @SerializedName("authors")
    private final List<Author> authors;
    @SerializedName("audio")
    private final List<AudioSource> audioList;
    @SerializedName("topics")
    private final List<ArticleTopic> topics;
    @SerializedName("programme")
    private final Programme programme;
    /**
     * Boxed so that it can be null. toProgramme reads null as false, and the parcel keeps null
     * through writeValue.
     */
    @SerializedName("isEpisodic")
    private final Boolean episodic;
    /**
     * Chooses "podcast" or "audio" as the entry type in getMediaItem.
     */
    @SerializedName("isPodcast")
    private final boolean podcast;

    /**
     * References are stored as given, with no null checks and no copies of the lists.
     */
    public ContentItem(String id, String type, String title, String synopsis, String body, String image, ZonedDateTime publishedAt, String webLink, String storyAttribution, List<Author> authors, List<AudioSource> audioList, List<ArticleTopic> topics, Programme programme, Boolean episodic, boolean podcast) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.synopsis = synopsis;
        this.body = body;
        this.image = image;
        this.publishedAt = publishedAt;
        this.webLink = webLink;
        this.storyAttribution = storyAttribution;
        this.authors = authors;
        this.audioList = audioList;
        this.topics = topics;
        this.programme = programme;
        this.episodic = episodic;
        this.podcast = podcast;
    }

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    public final String getSynopsis() {
        return this.synopsis;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getImage() {
        return this.image;
    }

    @Override
    public final ZonedDateTime getPublishedAt() {
        return this.publishedAt;
    }

    public final String getWebLink() {
        return this.webLink;
    }

    public final String getStoryAttribution() {
        return this.storyAttribution;
    }

    public final List<AudioSource> getAudioList() {
        return this.audioList;
    }

    /**
     * The first audio clip, or null when the item has none.
     */
    @Override
    public final AudioSource getAudioSource() {
        // For example, a null or empty list gives null, and [a, b] gives a.
        return this.audioList == null || this.audioList.isEmpty() ? null : this.audioList.get(0);
    }

    public final List<ArticleTopic> getTopics() {
        return this.topics;
    }

    public final Programme getProgramme() {
        return this.programme;
    }

    public final Boolean getEpisodic() {
        return this.episodic;
    }

    public final boolean isPodcast() {
        return this.podcast;
    }

    /**
     * The audio clip at index as a playable item, or null when there is no clip there. A new item
     * is built on each call.
     */
    public final MediaItem getMediaItem(int index) {
        // With two clips, index 1 gives the second clip; index 2 or -1 gives null, and so does a
        // null list.
        if (this.audioList == null || index < 0 || index >= this.audioList.size()) {
            return null;
        }
        MediaItemEntity entity = new MediaItemEntity();
        entity.setType(this.podcast ? "podcast" : "audio");
        entity.setTitle(this.title);
        entity.setImage(this.image);
        entity.setSource(this.storyAttribution);
        entity.setShareUrl(this.webLink);
        entity.setArticleId(this.id);
        // Without a programme, the entry's programme id and title are left unset.
        if (this.programme != null) {
            entity.setProgrammeId(this.programme.getId());
            entity.setProgrammeTitle(this.programme.getTitle());
        }
        // The clip at index is handed to bindAudioSource after the item-level fields are set.
        AudioSourceBindingKt.bindAudioSource(entity, this.audioList.get(index));
        return entity;
    }

    /**
     * The item as a programme row (search results of type programme, series or story); it carries
     * no clips or episodes. podcast defaults to the item's own flag.
     */
    public final Programme toProgramme(boolean podcast) {
        // Boolean.TRUE.equals maps both null and false to false; the fourth argument and the last
        // six are null.
        return new Programme(this.id, this.type, this.title, null, this.image, this.synopsis,
                Boolean.TRUE.equals(this.episodic), podcast, null, null, null, null, null, null);
    }

    // Bit 1 of the mask replaces podcast with the item's own flag.
    public static Programme toProgrammeDefault(ContentItem item, boolean podcast, int mask, Object marker) {
        // For example, mask 1 with an item whose flag is true calls toProgramme(true) whatever
        // podcast was passed; mask 0 passes podcast through.
        return item.toProgramme((mask & 1) != 0 ? item.podcast : podcast);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the read order in createFromParcel; adding a field means adding it at the
     * same position in both.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.type);
        out.writeString(this.title);
        out.writeString(this.synopsis);
        out.writeString(this.body);
        out.writeString(this.image);
        // ZonedDateTime is written as a Serializable, so it is read back with readSerializable and
        // cast.
        out.writeSerializable(this.publishedAt);
        out.writeString(this.webLink);
        out.writeString(this.storyAttribution);
        // A null list is written as -1, and createTypedArrayList returns null for it.
        out.writeTypedList(this.authors);
        out.writeTypedList(this.audioList);
        out.writeTypedList(this.topics);
        out.writeParcelable(this.programme, flags);
        // writeValue keeps a null Boolean apart from false.
        out.writeValue(this.episodic);
        // Stored as 1 or 0 and read back as "not 0".
        out.writeInt(this.podcast ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentItem)) {
            return false;
        }
        ContentItem that = (ContentItem) other;
        // Lists are compared element by element through List.equals.
        return Objects.equals(this.id, that.id) && Objects.equals(this.type, that.type)
                && Objects.equals(this.title, that.title) && Objects.equals(this.synopsis, that.synopsis)
                && Objects.equals(this.body, that.body) && Objects.equals(this.image, that.image)
                && Objects.equals(this.publishedAt, that.publishedAt) && Objects.equals(this.webLink, that.webLink)
                && Objects.equals(this.storyAttribution, that.storyAttribution) && Objects.equals(this.authors, that.authors)
                && Objects.equals(this.audioList, that.audioList) && Objects.equals(this.topics, that.topics)
                && Objects.equals(this.programme, that.programme) && Objects.equals(this.episodic, that.episodic)
                && this.podcast == that.podcast;
    }

    public int hashCode() {
        // Uses the same fields as equals so that equal items hash alike; podcast is boxed here.
        return Objects.hash(this.id, this.type, this.title, this.synopsis, this.body, this.image, this.publishedAt,
                this.webLink, this.storyAttribution, this.authors, this.audioList, this.topics, this.programme,
                this.episodic, this.podcast);
    }

    public String toString() {
        // Only four fields are shown, so two items that print the same can still be unequal.
        return "ContentItem(id=" + this.id + ", type=" + this.type + ", title=" + this.title + ", publishedAt=" + this.publishedAt + ")";
    }

    public static final class ContentItemCreator implements Parcelable.Creator<ContentItem> {
        public final ContentItem createFromParcel(Parcel parcel) {
            // The reads follow writeToParcel field by field.
            ClassLoader loader = ContentItem.class.getClassLoader();
            String id = parcel.readString();
            String type = parcel.readString();
            String title = parcel.readString();
            String synopsis = parcel.readString();
            String body = parcel.readString();
            String image = parcel.readString();
            ZonedDateTime publishedAt = (ZonedDateTime) parcel.readSerializable();
            String webLink = parcel.readString();
            String storyAttribution = parcel.readString();
            List<Author> authors = parcel.createTypedArrayList(Author.CREATOR);
            List<AudioSource> audioList = parcel.createTypedArrayList(AudioSource.CREATOR);
            List<ArticleTopic> topics = parcel.createTypedArrayList(ArticleTopic.CREATOR);
            Programme programme = parcel.readParcelable(loader);
            Boolean episodic = (Boolean) parcel.readValue(loader);
            // Java evaluates arguments from left to right, so readInt runs last, after readValue,
            // which matches the write order.
            return new ContentItem(id, type, title, synopsis, body, image, publishedAt, webLink, storyAttribution,
                    authors, audioList, topics, programme, episodic, parcel.readInt() != 0);
        }

        public final ContentItem[] newArray(int size) {
            // Returns an array of nulls for the Parcelable machinery to fill.
            return new ContentItem[size];
        }
    }
}
