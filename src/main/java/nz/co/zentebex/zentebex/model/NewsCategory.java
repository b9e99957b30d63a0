/*
 * Carries a news category's id and name. Gson fills it from the JSON keys id and name, and it
 * passes between Android components as a Parcelable that writes the two strings in field order.
 */
package nz.co.zentebex.zentebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A news category from the app configuration. Its id is the id of the collection that holds its
 * stories; the name is the pager tab title.
 */
public final class NewsCategory implements Parcelable {
    /**
     * The framework looks up this field by name to rebuild a NewsCategory from a parcel.
     */
    public static final Parcelable.Creator<NewsCategory> CREATOR = new NewsCategoryCreator();

    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;

    public NewsCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.name);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsCategory)) {
            return false;
        }
        NewsCategory that = (NewsCategory) other;
        // Both fields take part in the comparison and either may be null, since Objects.equals
        // treats two nulls as equal.
        return Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name);
    }

    public int hashCode() {
        return Objects.hash(this.id, this.name);
    }

    public String toString() {
        return "NewsCategory(id=" + this.id + ", name=" + this.name + ")";
    }

    public static final class NewsCategoryCreator implements Parcelable.Creator<NewsCategory> {
        public final NewsCategory createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first string read becomes the id and
            // the second the name, matching writeToParcel.
            return new NewsCategory(parcel.readString(), parcel.readString());
        }

        public final NewsCategory[] newArray(int size) {
            return new NewsCategory[size];
        }
    }
}
