/*
 * Describes one live radio station as read by Gson: its id, title, image, description, upcoming
 * programme schedule and audio source. getMediaItem turns the station and the first programme of
 * its schedule into a MediaItemEntity of type "station" on first request and caches it in
 * mediaItem, the only mutable field. The cached item is left out of parcels and of hashCode, so a
 * station rebuilt from a parcel starts without it and builds it again when asked. writeToParcel
 * and LiveStationCreator must keep the same field order and the same null-flag layout for the
 * schedule.
 */
package nz.co.zentebex.zentebex.model;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import app.zentebex.data.LiveScheduleKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LiveStation implements Parcelable {
    public static final Creator<LiveStation> CREATOR = new LiveStationCreator();
    @SerializedName("stationId")
    private final String id;
    @SerializedName("title")
    private final String title;
    @SerializedName("image")
    private final String image;
    @SerializedName("description")
    private final String description;
    @SerializedName("schedule")
    private final List<LiveProgramme> schedule;
    @SerializedName("audio")
    private final AudioSource audio;
    /**
     * Cache filled by getMediaItem; it is never written to a parcel.
     */
    private MediaItem mediaItem;

    public LiveStation(String id, String title, String image, String description, List<LiveProgramme> schedule, AudioSource audio, MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.id = id;
        this.title = title;
        this.image = image;
        this.description = description;
        this.schedule = schedule;
        this.audio = audio;
        this.mediaItem = mediaItem;
    }

    // Uses null for every optional field whose bit is set in the mask.
    public LiveStation(String id, String title, String image, String description, List schedule, AudioSource audio, MediaItem mediaItem, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter position; bit 32 for audio is never tested, so the audio source is
        // always taken as passed.
        this(id, title, (mask & 4) != 0 ? null : image, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : schedule, audio, (mask & 64) != 0 ? null : mediaItem);
    }

    public final AudioSource getAudio() {
        return this.audio;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    // Resolves the station's colour from the words in its id.
    public final int getLogoResId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The id is lowercased first, so the contains checks below, which are case-sensitive,
        // match any casing; e.g. "Concert" and "CONCERT" both reach the concert branch.
        String lowerId = this.id;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        lowerId = lowerId.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerId, "toLowerCase(...)");

        int colorRes;
        // Order matters because "international" contains "national": an id such as
        // "international-1" has to hit this first branch before the national check sees it. An id
        // with none of the words falls to the last resource.
        if (StringsKt.contains(lowerId, "pacific", false)
                || StringsKt.contains(lowerId, "international", false)) {
            colorRes = 2131100536;
        } else if (StringsKt.contains(lowerId, "national", false)) {
            colorRes = 2131100537;
        } else if (StringsKt.contains(lowerId, "concert", false)) {
            colorRes = 2131100534;
        } else if (StringsKt.contains(lowerId, "parliament", false)) {
            colorRes = 2131100538;
        } else {
            colorRes = 2131100535;
        }

        // The value returned is the resolved colour integer from ContextCompat.getColor, not the
        // resource id itself.
        return ContextCompat.getColor(context, colorRes);
    }

    public final List<LiveProgramme> getSchedule() {
        return this.schedule;
    }

    public final LiveProgramme getFirstProgramme() {
        // Gives null both when there is no schedule and when it is empty; getMediaItem treats
        // either case as having no current programme.
        List<LiveProgramme> schedule = this.schedule;
        LiveProgramme programme;
        if (schedule != null) {
            programme = CollectionsKt.firstOrNull(schedule);
        } else {
            programme = null;
        }

        return programme;
    }

    public final String getTitle() {
        return this.title;
    }

    // Builds the media item once, preferring the current programme's details over the station's.
    public final MediaItem getMediaItem() {
        // Built only on the first call, so every later call returns the same instance.
        if (this.mediaItem == null) {
            MediaItemEntity entity = new MediaItemEntity();
            LiveProgramme programme = this.getFirstProgramme();
            entity.setId(this.id);
            entity.setType("station");
            String displayTitle;
            // Falls back to the station title when there is no programme or the programme has no
            // title.
            if (programme == null || (displayTitle = programme.getTitle()) == null) {
                displayTitle = this.title;
            }
            entity.setTitle(displayTitle);

            String displayImage;
            if (programme == null || (displayImage = programme.getImage()) == null) {
                // Without a programme image, LiveScheduleKt.coverOrFallbackImage chooses an image
                // from the station itself.
                displayImage = LiveScheduleKt.coverOrFallbackImage(this);
            }
            entity.setImage(displayImage);

            String programmeId;
            if (programme != null) {
                programmeId = programme.getId();
            } else {
                programmeId = null;
            }
            entity.setProgrammeId(programmeId);

            String source;
            // The station title becomes the source only when a programme is shown; with no
            // programme, the source, programme id and programme title all stay null.
            if (programme != null) {
                source = this.title;
            } else {
                source = null;
            }
            entity.setSource(source);

            String programmeTitle;
            if (programme != null) {
                programmeTitle = programme.getTitle();
            } else {
                programmeTitle = null;
            }
            entity.setProgrammeTitle(programmeTitle);

            // The audio source goes in last, through AudioSourceBindingKt.bindAudioSource, after
            // the descriptive fields are set.
            AudioSourceBindingKt.bindAudioSource(entity, this.audio);
            this.mediaItem = entity;
        }

        return this.mediaItem;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * mediaItem is left out, as getMediaItem fills it in.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof LiveStation)) {
                return false;
            }

            LiveStation that = (LiveStation) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.schedule, that.schedule)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.audio, that.audio)) {
                return false;
            }
        }
        return result;
    }

    public int hashCode() {
        // Covers the same six fields as equals and skips mediaItem, so building the cache never
        // changes a station's hash.
        int hash = this.id.hashCode();
        hash = hash * 31 + this.title.hashCode();
        hash = hash * 31;
        final String image = this.image;
        hash = (hash + (image == null ? 0 : image.hashCode())) * 31;
        final String description = this.description;
        hash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        final List<LiveProgramme> schedule = this.schedule;
        hash = (hash + (schedule == null ? 0 : schedule.hashCode())) * 31 + this.audio.hashCode();
        return hash;
    }

    public String toString() {
        String id = this.id;
        String title = this.title;
        String image = this.image;
        String description = this.description;
        List schedule = this.schedule;
        AudioSource audio = this.audio;
        MediaItem mediaItem = this.mediaItem;
        return "LiveStation(id=" + id + ", title=" + title + ", image=" + image + ", description=" + description + ", schedule=" + schedule + ", audio=" + audio + ", mediaItem=" + mediaItem + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.image);
        out.writeString(this.description);
        List<LiveProgramme> schedule = this.schedule;
        // Schedule layout is a flag of 1, then the count, then each programme as a parcelable,
        // while a null schedule writes only 0; e.g. two programmes write 1, 2, then the two
        // programmes.
        if (schedule != null) {
            out.writeInt(1);
            out.writeInt(schedule.size());

            for (Parcelable programme : schedule) {
                out.writeParcelable(programme, flags);
            }
        } else {
            out.writeInt(0);
        }

        // Audio follows the schedule block, so the reader must consume the whole schedule before
        // it reads the audio.
        out.writeParcelable(this.audio, flags);
    }

    public static final class LiveStationCreator implements Creator<LiveStation> {
        public final LiveStation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String title = parcel.readString();
            String image = parcel.readString();
            String description = parcel.readString();
            ArrayList schedule;
            // A flag of 0 restores a null schedule rather than an empty list, which keeps the
            // distinction that equals and getFirstProgramme see.
            if (parcel.readInt() == 0) {
                schedule = null;
            } else {
                int size = parcel.readInt();
                schedule = new ArrayList<>(size);

                for (int index = 0; index != size; ++index) {
                    // Passing this class's loader lets the parcel find the stored programme
                    // classes in the app's code.
                    schedule.add(parcel.readParcelable(LiveStation.class.getClassLoader()));
                }
            }

            // Mask 64 replaces mediaItem with null, so the recreated station builds its media item
            // again on demand.
            return new LiveStation(id, title, image, description, schedule, (AudioSource) parcel.readParcelable(LiveStation.class.getClassLoader()), null, 64, null);
        }

        public final LiveStation[] newArray(int size) {
            return new LiveStation[size];
        }
    }
}
