/*
 * Holds one scheduled broadcast slot read by Gson, with a required id and title and an optional
 * synopsis, short title, image, start time and end time. It is Parcelable so it can travel in
 * Android bundles. writeToParcel writes the fields in a fixed order and LiveProgrammeCreator reads
 * them back in that same order, so the two must change together. getTimeText turns the two times
 * into a lower-case display range, and equals and hashCode cover all seven fields.
 */
package nz.co.zentebex.zentebex.model;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Locale;

public final class LiveProgramme implements Parcelable {
    public static final LiveProgrammeCompanion Companion = new LiveProgrammeCompanion(null);
    /**
     * Android finds this static field by name when it recreates LiveProgramme instances from a
     * parcel.
     */
    public static final Creator<LiveProgramme> CREATOR = new LiveProgrammeCreator();
    @SerializedName("programmeId")
    private final String id;
    @SerializedName("title")
    private final String title;
    @SerializedName("synopsis")
    private final String synopsis;
    @SerializedName("shortTitle")
    private final String shortTitle;
    @SerializedName("image")
    private final String image;
    @SerializedName("startTime")
    private final Date startTime;
    @SerializedName("endTime")
    private final Date endTime;

    public LiveProgramme(String id, String title, String synopsis, String shortTitle, String image, Date startTime, Date endTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.synopsis = synopsis;
        this.shortTitle = shortTitle;
        this.image = image;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // Uses null for every optional field whose bit is set in the mask.
    public LiveProgramme(String id, String title, String synopsis, String shortTitle, String image, Date startTime, Date endTime, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter position, so id (1) and title (2) are never replaced; e.g. mask 96
        // (32 + 64) nulls only startTime and endTime and keeps the other optional fields as
        // passed.
        this(id, title, (mask & 4) != 0 ? null : synopsis, (mask & 8) != 0 ? null : shortTitle, (mask & 16) != 0 ? null : image, (mask & 32) != 0 ? null : startTime, (mask & 64) != 0 ? null : endTime);
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final CharSequence getTimeText() {
        // Returns null unless both times are set, so a slot that has only a start time shows no
        // range at all.
        if (this.startTime != null && this.endTime != null) {
            // The pattern h:mma gives a 12-hour time with no leading zero followed by the AM/PM
            // marker; e.g. in an English locale, 9:05 and 14:30 give "9:05AM - 2:30PM" before
            // lowercasing.
            CharSequence start = DateFormat.format("h:mma", this.startTime);
            CharSequence end = DateFormat.format("h:mma", this.endTime);
            String text = start + " - " + end;
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Lowercases with the device's default locale, which turns that example into "9:05am -
            // 2:30pm".
            text = text.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(text, "toLowerCase(...)");
            return text;
        } else {
            return null;
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public int describeContents() {
        // No file descriptors are written into the parcel, so no special content flags are
        // reported.
        return 0;
    }

    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof LiveProgramme)) {
                return false;
            }

            LiveProgramme that = (LiveProgramme) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.synopsis, that.synopsis)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.shortTitle, that.shortTitle)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.image, that.image)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.endTime, that.endTime)) {
                return false;
            }
        }

        return result;
    }

    public int hashCode() {
        // Each nullable field adds 0 when absent, which keeps hashCode consistent with equals,
        // where two nulls count as equal.
        int hash = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
        String synopsis = this.synopsis;
        hash = (hash + (synopsis == null ? 0 : synopsis.hashCode())) * 31;
        String shortTitle = this.shortTitle;
        hash = (hash + (shortTitle == null ? 0 : shortTitle.hashCode())) * 31;
        String image = this.image;
        hash = (hash + (image == null ? 0 : image.hashCode())) * 31;
        Date startTime = this.startTime;
        hash = (hash + (startTime == null ? 0 : startTime.hashCode())) * 31;
        Date endTime = this.endTime;
        return hash + (endTime != null ? endTime.hashCode() : 0);
    }

    public String toString() {
        String id = this.id;
        String title = this.title;
        String synopsis = this.synopsis;
        String shortTitle = this.shortTitle;
        String image = this.image;
        Date startTime = this.startTime;
        Date endTime = this.endTime;
        return "LiveProgramme(id=" + id + ", title=" + title + ", synopsis=" + synopsis + ", shortTitle=" + shortTitle + ", image=" + image + ", startTime=" + startTime + ", endTime=" + endTime + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.synopsis);
        out.writeString(this.shortTitle);
        out.writeString(this.image);
        // Dates are written with Java serialization; a null date is written as null and read back
        // as null.
        out.writeSerializable(this.startTime);
        out.writeSerializable(this.endTime);
    }

    public static final class LiveProgrammeCompanion {
        public LiveProgrammeCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private LiveProgrammeCompanion() {
        }
    }

    public static final class LiveProgrammeCreator implements Creator<LiveProgramme> {
        public final LiveProgramme createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: id, title, synopsis, short title,
            // image, start time, end time. Reordering either side shifts every later field.
            return new LiveProgramme(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable());
        }

        public final LiveProgramme[] newArray(int size) {
            return new LiveProgramme[size];
        }
    }
}
