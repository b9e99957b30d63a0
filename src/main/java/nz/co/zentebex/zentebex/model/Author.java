/*
 * Immutable author record with a required name and an optional role and image, filled by Gson from
 * the JSON keys name, role and image and passed between Android components as a Parcelable.
 * writeToParcel writes the three strings in a fixed order, and AuthorCreator reads them back in
 * that order into the main constructor. Equality and hash code cover all three fields.
 */
package nz.co.zentebex.zentebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Author implements Parcelable {
    public static final Parcelable.Creator<Author> CREATOR = new AuthorCreator();
    @SerializedName("name")
    private final String name;
    @SerializedName("role")
    private final String role;
    @SerializedName("image")
    private final String image;

    /**
     * Only name is checked: a null name throws at once, while role and image may stay null.
     */
    public Author(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.role = str2;
        this.image = str3;
    }

    // Default-argument constructor: bit 2 leaves role null, bit 4 leaves image null.
    public Author(String str, String str2, String str3, int mask, DefaultConstructorMarker marker) {
        this(str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? null : str3);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Author)) {
            return false;
        }
        Author author = (Author) obj;
        // Fields are compared null-safely, so two authors with null roles and equal other fields
        // are equal.
        if (!Intrinsics.areEqual(this.name, author.name) || !Intrinsics.areEqual(this.role, author.role) || !Intrinsics.areEqual(this.image, author.image)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null fields add 0, so an author with only a name hashes to name.hashCode() * 31 * 31.
        int hashCode = this.name.hashCode() * 31;
        String str = this.role;
        int i4 = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.image;
        if (str2 != null) {
            i4 = str2.hashCode();
        }
        return hashCode2 + i4;
    }

    public String toString() {
        return "Author(name=" + this.name + ", role=" + this.role + ", image=" + this.image + ")";
    }

    public void writeToParcel(Parcel parcel, int i4) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order name, role, image must match the read order in createFromParcel.
        parcel.writeString(this.name);
        parcel.writeString(this.role);
        parcel.writeString(this.image);
    }

    public static final class AuthorCreator implements Parcelable.Creator<Author> {
        public final Author createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A parcel holding a null name makes the constructor throw.
            return new Author(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final Author[] newArray(int i4) {
            return new Author[i4];
        }
    }
}
