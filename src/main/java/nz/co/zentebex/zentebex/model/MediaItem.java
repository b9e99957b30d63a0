/*
 * Defines the playable item model that requery maps to the media_items table. Each abstract getter
 * stands for one column, and concrete instances such as MediaItemEntity supply the values. Around
 * those columns it adds checks on the type ("station", "podcast"), identity comparison by id and
 * type, lookup by id within a list, and conversion into MediaMetadataCompat for Android media
 * sessions. Members marked @Transient are computed and not stored.
 */
package nz.co.zentebex.zentebex.model;

import text.StringUtils;

import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.media.MediaMetadataCompat;

import io.requery.Column;
import io.requery.Convert;
import io.requery.Entity;
import io.requery.Key;
import io.requery.Persistable;
import io.requery.ReadOnly;
import io.requery.Table;
import io.requery.Transient;

import java.util.List;

import nz.co.zentebex.zentebex.util.ZonedDateTimeConverter;

import org.threeten.bp.ZonedDateTime;

@Entity
@Table(
        name = "media_items"
)
public abstract class MediaItem implements Parcelable, Persistable{
    @Column(
            name = "id"
    )
    @Key
    public abstract String getId();

    @Column(
            name = "title",
            definition = "text"
    )
    public abstract String getTitle();

    @Column(
            name = "programme_title",
            definition = "text"
    )
    public abstract String getProgrammeTitle();

    @Transient
    public final boolean hasSource() {
        return StringUtils.isNotBlank(this.getSource());
    }

    @Column(
            name = "type"
    )
    public abstract String getType();

    @Column(
            name = "image",
            definition = "text"
    )
    public abstract String getImage();

    @Column(
            name = "source"
    )
    public abstract String getSource();

    @Column(
            name = "duration"
    )
    public abstract int getDuration();

    @Column(
            name = "stream_url",
            definition = "text"
    )
    public abstract String getStreamUrl();

    @Column(
            name = "audio_id",
            definition = "text"
    )
    public abstract String getAudioId();

    @Column(
            name = "share_url"
    )
    public abstract String getShareUrl();

    /**
     * Stored through ZonedDateTimeConverter, which converts the value for the column.
     */
    @Column(
            name = "broadcast_date"
    )
    @Convert(ZonedDateTimeConverter.class)
    public abstract ZonedDateTime getBroadcastDate();

    @Column(
            name = "programme_id"
    )
    public abstract String getProgrammeId();

    @Column(
            name = "article_id"
    )
    public abstract String getArticleId();

    @Column(
            name = "is_downloadable"
    )
    public abstract boolean isDownloadable();

    @Column(
            name = "download_id"
    )
    @ReadOnly
    public abstract Long getDownloadId();

    @Transient
    public final boolean isStation() {
        return "station".equals(this.getType());
    }

    public final boolean isNotStation() {
        return !"station".equals(this.getType());
    }

    @Transient
    public final boolean isPodcast() {
        return "podcast".equals(this.getType());
    }

    /**
     * Both id and type must match, and two null types count as equal; e.g. the same id as
     * "station" and as "podcast" are different items. A null argument gives false.
     */
    public final boolean isSameItem(MediaItem item) {
        return item != null && this.getId().equals(item.getId())
                && (this.getType() == null ? item.getType() == null : this.getType().equals(item.getType()));
    }

    /**
     * Returns the position of the first item with the given id, or -1; unlike isSameItem, it
     * ignores the type. e.g. ids [a, b, b] searched for b give 1.
     */
    public static int indexOfId(List<MediaItem> items, String id) {
        int index = 0;

        for (MediaItem item : items) {
            if (item.getId().equals(id)) {
                return index;
            }

            ++index;
        }

        return -1;
    }

    public static int indexOfItem(List<MediaItem> items, MediaItem item) {
        // Delegates to indexOfId, so an item of another type with the same id still matches.
        return indexOfId(items, item.getId());
    }

    /**
     * The bitmap may be null, in which case only the image URI is set, and only when the image has
     * text. The title becomes the display title and the source the subtitle. e.g. a duration of 90
     * becomes 90000 milliseconds, and -5 becomes -1.
     */
    public final MediaMetadataCompat toMediaMetadata(Bitmap bitmap) {
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();
        if (bitmap != null) {
            metadata.putBitmap("android.media.metadata.DISPLAY_ICON", bitmap);
            metadata.putBitmap("android.media.metadata.ALBUM_ART", bitmap);
        }
        if (StringUtils.hasText(this.getImage())) {
            metadata.putString("android.media.metadata.DISPLAY_ICON_URI", this.getImage());
        }
        // Duration is stored in seconds; a negative value means unknown.
        return metadata.putString("android.media.metadata.DISPLAY_TITLE", this.getTitle())
                .putString("android.media.metadata.DISPLAY_SUBTITLE", this.getSource())
                .putLong("android.media.metadata.DURATION", (this.getDuration() < 0) ? -1L : (this.getDuration() * 1000L))
                .build();
    }

    public static boolean equalOrBothNull(final MediaItem first, final MediaItem second) {
        // True when both are null, or when first is non-null and isSameItem(second) holds; a null
        // first with a non-null second gives false.
        return (first == null && second == null) || (first != null && first.isSameItem(second));
    }

    @Override
    public String toString() {
        return "MediaItem(id=" + this.getId() + ", type=" + this.getType() + ")";
    }
}
