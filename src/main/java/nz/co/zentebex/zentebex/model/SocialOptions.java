/*
 * Carries three optional share strings, twitter, facebook and email, read from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel writes the three strings in a
 * fixed order and SocialOptionsCreator reads them back in that same order, so the two must change
 * together. equals, hashCode and toString treat the object as a value over all three nullable
 * fields.
 */
package nz.co.zentebex.zentebex.model;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SocialOptions implements Parcelable {

    public static final Parcelable.Creator<SocialOptions> CREATOR = new SocialOptionsCreator();

    @SerializedName("twitter")
    private final String twitter;

    @SerializedName("facebook")
    private final String facebook;

    @SerializedName("email")
    private final String email;

    /**
     * Rebuilds instances from a Parcel and sizes arrays for the Parcelable framework.
     */
    public static final
    class SocialOptionsCreator implements Parcelable.Creator<SocialOptions> {
        @Override
        public final SocialOptions createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads line up with the write
            // order twitter, facebook, email.
            return new SocialOptions(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final SocialOptions[] newArray(int size) {
            return new SocialOptions[size];
        }
    }

    /**
     * Mask 7 sets all three bits, so every field ends up null.
     */
    public SocialOptions() {
        this(null, null, null, 7, null);
    }

    public SocialOptions(String twitter, String facebook, String email) {
        this.twitter = twitter;
        this.facebook = facebook;
        this.email = email;
    }

    /**
     * Bit 1 nulls twitter, bit 2 nulls facebook and bit 4 nulls email.
     */
    public SocialOptions(String twitter, String facebook, String email, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : twitter, (mask & 2) != 0 ? null : facebook, (mask & 4) != 0 ? null : email);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialOptions)) {
            return false;
        }
        SocialOptions socialOptions = (SocialOptions) other;
        return Intrinsics.areEqual(this.twitter, socialOptions.twitter) && Intrinsics.areEqual(this.facebook, socialOptions.facebook) && Intrinsics.areEqual(this.email, socialOptions.email);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFacebook() {
        return this.facebook;
    }

    public final String getTwitter() {
        return this.twitter;
    }

    /**
     * Folds twitter, facebook and email in that order as running hash times 31 plus the field
     * hash, with null counting as 0.
     */
    public final int hashCode() {
        String twitter = this.twitter;
        int upToTwitter = (twitter == null ? 0 : twitter.hashCode()) * 31;
        String facebook = this.facebook;
        int upToFacebook = (upToTwitter + (facebook == null ? 0 : facebook.hashCode())) * 31;
        String email = this.email;
        return upToFacebook + (email != null ? email.hashCode() : 0);
    }

    public final String toString() {
        return "SocialOptions(twitter=" + twitter + ", facebook=" + facebook + ", email=" + email + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // The parameter name passed to the check is "out", so that name appears in the failure
        // message.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.twitter);
        parcel.writeString(this.facebook);
        parcel.writeString(this.email);
    }
}
