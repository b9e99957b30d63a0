/*
 * Immutable configuration model filled by Gson from the JSON keys minimumBuild, newsCategories and
 * sections, the last stored as topics. It carries an optional minimum Version and two lists, and
 * answers whether a given build is older than the minimum. Both AppConfiguration and its nested
 * Version are Parcelable: writeToParcel writes fields in a fixed order and the matching Creator
 * reads them back in that same order. The constructors that take an int mask and a
 * DefaultConstructorMarker fill in a default when a mask bit is set.
 */
package nz.co.zentebex.zentebex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfiguration implements Parcelable {
    @SerializedName("minimumBuild")
    private final Version minimumBuild;

    @SerializedName("newsCategories")
    private final List<NewsCategory> newsCategories;

    @SerializedName("sections")
    private final List<ContentItem> topics;

    /**
     * Minimum build requirement with a user message and an update link; equality and hashing cover
     * all three fields.
     */
    public final static class Version implements Parcelable {
        @SerializedName("buildNumber")
        private final int buildNumber;

        @SerializedName("message")
        private final String message;

        @SerializedName("updateUrl")
        private final String updateUrl;

        public Version(int buildNumber, String message, String updateUrl) {
            this.buildNumber = buildNumber;
            this.message = message;
            this.updateUrl = updateUrl;
        }

        /**
         * Bit 1 of defaultsMask replaces buildNumber with 0; message and updateUrl are always
         * passed through unchanged.
         */
        public Version(int buildNumber, String message, String updateUrl, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? 0 : buildNumber, message, updateUrl);
        }

        public final int getBuildNumber() {
            return this.buildNumber;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getUpdateUrl() {
            return this.updateUrl;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Version)) {
                    return false;
                }
                Version version = (Version) obj;
                if (this.buildNumber != version.buildNumber) {
                    return false;
                }

                // Intrinsics.areEqual compares with null treated as equal only to null, so two
                // Versions with the same number and both texts null are equal.
                return Intrinsics.areEqual(this.message, version.message) ? Intrinsics.areEqual(this.updateUrl, version.updateUrl) : false;
            }

            return true;
        }

        public int hashCode() {
            int result = Integer.hashCode(this.buildNumber);

            // Each field is folded in with the factor 31; message and updateUrl are dereferenced
            // directly, with no null guard here.
            result = result * 31 + this.message.hashCode();
            return result * 31 + this.updateUrl.hashCode();
        }

        public String toString() {
            int buildNumber = this.buildNumber;
            String message = this.message;
            String updateUrl = this.updateUrl;
            return "Version(buildNumber=" + buildNumber + ", message=" + message + ", updateUrl=" + updateUrl + ")";
        }

        /**
         * Writes the build number, then the message, then the URL; VersionCreator must read them
         * in this exact order.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.buildNumber);
            out.writeString(this.message);
            out.writeString(this.updateUrl);
        }

        /**
         * Rebuilds a Version by reading an int and two strings in the order writeToParcel wrote
         * them.
         */
        public static final class VersionCreator implements Parcelable.Creator<Version> {
            public final Version createFromParcel(Parcel parcel) {
                Version version = new Version(parcel.readInt(), parcel.readString(), parcel.readString());
                return version;
            }

            /**
             * Returns an array of the requested size with every slot null, as Parcelable.Creator
             * expects.
             */
            public final Version[] newArray(int size) {
                Version[] result = new Version[size];
                return result;
            }
        }

        public static final Creator<Version> CREATOR = new VersionCreator();
    }

    public AppConfiguration(Version minimumBuild, List<NewsCategory> newsCategories, List<ContentItem> topics) {
        this.minimumBuild = minimumBuild;
        this.newsCategories = newsCategories;
        this.topics = topics;
    }

    /**
     * Bit 1 of defaultsMask makes minimumBuild null; the two lists are passed through as given.
     */
    public AppConfiguration(Version minimumBuild, List newsCategories, List topics, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : minimumBuild, newsCategories, topics);
    }

    public final Version getMinimumBuild() {
        return this.minimumBuild;
    }

    public final List<NewsCategory> getNewsCategories() {
        return this.newsCategories;
    }

    public final List<ContentItem> getTopics() {
        return this.topics;
    }

    /**
     * True only when a minimum is set and it is strictly above the given build: with a minimum of
     * 120, build 118 gives true, while 120 or a missing minimum gives false.
     */
    public final boolean isUpdateRequired(int buildNumber) {
        Version minimumBuild = this.minimumBuild;
        return minimumBuild != null && minimumBuild.getBuildNumber() > buildNumber;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppConfiguration)) {
                return false;
            }
            AppConfiguration other = (AppConfiguration) obj;
            if (!Intrinsics.areEqual(this.minimumBuild, other.minimumBuild)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newsCategories, other.newsCategories)) {
                return false;
            }

            return Intrinsics.areEqual(this.topics, other.topics);
        }

        return true;
    }

    /**
     * A null minimumBuild contributes 0; the two lists add their own hash codes, each step
     * multiplied by 31.
     */
    public int hashCode() {
        Version minimumBuild = this.minimumBuild;
        int result;
        int minimumBuildHash;
        if (minimumBuild != null) {
            minimumBuildHash = minimumBuild.hashCode();
        } else {
            minimumBuildHash = 0;
        }

        result = (minimumBuildHash * 31 + this.newsCategories.hashCode()) * 31 + this.topics.hashCode();
        return result;
    }

    public String toString() {
        Version minimumBuild = this.minimumBuild;
        List newsCategories = this.newsCategories;
        List topics = this.topics;
        return "AppConfiguration(minimumBuild=" + minimumBuild + ", newsCategories=" + newsCategories + ", topics=" + topics + ")";
    }

    /**
     * Layout: an int flag (0 for no Version, 1 followed by its fields), then the category count
     * and each category, then the topic count and each topic; AppConfigurationCreator relies on
     * this order.
     */
    public void writeToParcel(Parcel out, int flags) {
        Version minimumBuild = this.minimumBuild;
        if (minimumBuild == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            minimumBuild.writeToParcel(out, flags);
        }

        List newsCategories = this.newsCategories;
        out.writeInt(newsCategories.size());
        Iterator newsCategoryIterator = newsCategories.iterator();

        Object next;
        Object item;
        while (newsCategoryIterator.hasNext()) {
            next = newsCategoryIterator.next();
            item = (NewsCategory) next;
            ((NewsCategory) item).writeToParcel(out, flags);
        }

        List topics = this.topics;
        out.writeInt(topics.size());
        Iterator topicIterator = topics.iterator();

        while (topicIterator.hasNext()) {
            item = topicIterator.next();
            Parcelable topic = (ContentItem) item;
            ((ContentItem) topic).writeToParcel(out, flags);
        }

    }

    public static final class AppConfigurationCreator implements Parcelable.Creator<AppConfiguration> {
        public final AppConfiguration createFromParcel(Parcel parcel) {
            Version minimumBuild;
            // A flag of 0 means no Version was written, so nothing more is read for it before the
            // category count.
            if (parcel.readInt() == 0) {
                minimumBuild = null;
            } else {
                minimumBuild = Version.CREATOR.createFromParcel(parcel);
            }

            int size = parcel.readInt();
            // Each list is created with the count read just before it, then filled by decoding
            // that many items with the element type's CREATOR; the topics count is read only after
            // every category has been consumed.
            List newsCategories = new ArrayList(size);

            int index;
            Object item;
            for (index = 0; index != size; ++index) {
                item = (Parcelable) NewsCategory.CREATOR.createFromParcel(parcel);
                newsCategories.add(item);
            }

            size = parcel.readInt();
            List topics = new ArrayList(size);

            for (index = 0; index != size; ++index) {
                item = (Parcelable) ContentItem.CREATOR.createFromParcel(parcel);
                topics.add(item);
            }

            return new AppConfiguration(minimumBuild, newsCategories, topics);
        }

        public final AppConfiguration[] newArray(int size) {
            AppConfiguration[] result = new AppConfiguration[size];
            return result;
        }
    }

    public static final Creator<AppConfiguration> CREATOR = new AppConfigurationCreator();
}
