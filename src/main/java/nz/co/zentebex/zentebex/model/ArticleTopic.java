package nz.co.zentebex.zentebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable topic parsed by Gson from the keys slug and displayName, with only the display name
 * exposed through a getter. Equality, hashing and the text form cover both fields, and the parcel
 * layout writes slug then displayName, the order ArticleTopicCreator reads them back in.
 */
public final class ArticleTopic implements Parcelable {
    @SerializedName("slug")
    private final String slug;

    @SerializedName("displayName")
    private final String displayName;

    public ArticleTopic(String slug, String displayName) {
        this.slug = slug;
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ArticleTopic)) {
                return false;
            }
            ArticleTopic other = (ArticleTopic) obj;
            // Two topics are equal only when both slug and displayName match, with null equal only
            // to null.
            return Intrinsics.areEqual(this.slug, other.slug) ? Intrinsics.areEqual(this.displayName, other.displayName) : false;
        }

        return true;
    }

    public int hashCode() {
        // Both fields are dereferenced directly, so this expects non-null values in both.
        return this.slug.hashCode() * 31 + this.displayName.hashCode();
    }

    public String toString() {
        String slug = this.slug;
        String displayName = this.displayName;
        return "ArticleTopic(slug=" + slug + ", displayName=" + displayName + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.slug);
        out.writeString(this.displayName);
    }

    public static final class ArticleTopicCreator implements Parcelable.Creator<ArticleTopic> {
        public final ArticleTopic createFromParcel(Parcel parcel) {
            // The first string read becomes the slug and the second the display name, matching the
            // write order.
            ArticleTopic topic = new ArticleTopic(parcel.readString(), parcel.readString());
            return topic;
        }

        public final ArticleTopic[] newArray(int size) {
            ArticleTopic[] result = new ArticleTopic[size];
            return result;
        }
    }

    public static final Creator<ArticleTopic> CREATOR = new ArticleTopicCreator();
}
