/*
 * Immutable breaking-news item with a required content id and an optional title, filled by Gson
 * from the keys contentId and title and passed as a Parcelable. writeToParcel writes both strings
 * and BreakingNewsCreator reads them back in the same order. Equality and hash code cover both
 * fields.
 */
package nz.co.zentebex.zentebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BreakingNews implements Parcelable {
    public static final Parcelable.Creator<BreakingNews> CREATOR = new BreakingNewsCreator();
    @SerializedName("contentId")
    private final String contentId;
    @SerializedName("title")
    private final String title;

    public BreakingNews(String str, String str2) {
        // A null content id throws at once; the title may be null.
        Intrinsics.checkNotNullParameter(str, "contentId");
        this.contentId = str;
        this.title = str2;
    }

    // Default-argument constructor: bit 2 leaves title null.
    public BreakingNews(String str, String str2, int mask, DefaultConstructorMarker marker) {
        this(str, (mask & 2) != 0 ? null : str2);
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getTitle() {
        return this.title;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BreakingNews)) {
            return false;
        }
        BreakingNews breakingNews = (BreakingNews) obj;
        // Both fields are compared null-safely.
        if (!Intrinsics.areEqual(this.contentId, breakingNews.contentId) || !Intrinsics.areEqual(this.title, breakingNews.title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null title adds 0, so the hash is then contentId.hashCode() * 31.
        int hashCode = this.contentId.hashCode() * 31;
        String str = this.title;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "BreakingNews(contentId=" + this.contentId + ", title=" + this.title + ")";
    }

    public void writeToParcel(Parcel parcel, int i4) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // contentId is written first and title second, the order in which createFromParcel reads
        // them.
        parcel.writeString(this.contentId);
        parcel.writeString(this.title);
    }

    public static final class BreakingNewsCreator implements Parcelable.Creator<BreakingNews> {
        public final BreakingNews createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A parcel with a null first string makes the constructor throw.
            return new BreakingNews(parcel.readString(), parcel.readString());
        }

        public final BreakingNews[] newArray(int i4) {
            return new BreakingNews[i4];
        }
    }
}
