/*
 * Describes a GraphQL query that fetches one podcast series by its id and maps the response into
 * nested immutable value classes. The query object holds the single id variable. It hands itself
 * to PodcastSeriesDetailsQueryAdapter to write that variable, and it reads responses through an
 * ObjectAdapter wrapped around PodcastSeriesAdapter2, which yields Data. Data holds a
 * PodcastSeries, which nests InternalCover, then ImageSet, then Thumbnail_x2, plus a Slug,
 * mirroring the selection sets in the document text kept by Companion. Every class compares and
 * hashes all of its fields, with a null field counting as hash 0.
 */
package nz.co.zentebex.zentebex;

import app.graphql.adapters.PodcastSeriesAdapter2;
import adapter.PodcastSeriesDetailsQueryAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

/**
 * Two queries built with the same id are equal and hash alike, because equals and hashCode look
 * only at that field.
 */
public final class PodcastSeriesDetailsQuery implements Query<PodcastSeriesDetailsQuery.Data> {
    /**
     * Created once when the class loads; it only supplies the query text, which is identical for
     * every instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The only query variable; it fills $id in the document text.
     */
    private final String id;

    public PodcastSeriesDetailsQuery(final String id) {
        // A null id is rejected here with an exception, so hashCode and toString can use the field
        // without a null check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public void serializeVariables(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The whole query object is passed in, so the adapter reads the variable values from this
        // instance rather than from arguments.
        PodcastSeriesDetailsQueryAdapter.INSTANCE.writeVariables(jsonWriter, customScalarAdapters, this);
    }

    @Override
    public Adapter<PodcastSeriesDetailsQuery.Data> adapter() {
        // A new wrapper is built on every call; PodcastSeriesAdapter2 does the field-by-field
        // parsing into Data.
        return new ObjectAdapter<>(PodcastSeriesAdapter2.INSTANCE, false);
    }

    @Override
    public String id() {
        // Fixed for the operation: it is the same for every instance, whatever id variable the
        // instance carries.
        return "7e0b940226d4fead9080ab91c5dbd59d72f40db58f9a3f1bb9f1d412a7a0cdc4";
    }

    @Override
    public String document() {
        // Always the same text; the id travels separately through serializeVariables.
        return Companion.getDocument();
    }

    public final String getId() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastSeriesDetailsQuery)) {
            return false;
        }
        PodcastSeriesDetailsQuery podcastSeriesDetailsQuery = (PodcastSeriesDetailsQuery) obj;
        // areEqual also treats two nulls as equal, though the constructor check means id is never
        // null here.
        if (!Intrinsics.areEqual(this.id, podcastSeriesDetailsQuery.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Safe to call directly only because the constructor refuses a null id.
        return this.id.hashCode();
    }

    @Override
    public String name() {
        // Matches the operation name that follows the query keyword in the document text.
        return "PodcastSeriesDetails";
    }

    /**
     * The root of the selection, as the normalized cache would read it; this app keeps no cache.
     */
    @Override
    public CompiledField rootField() {
        // The field is built with just the name data and the type Query, with no arguments or
        // sub-selections.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    public String toString() {
        return "PodcastSeriesDetailsQuery(id=" + this.id + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final String getDocument() {
            // Each nested selection set maps to one class below: internal_cover to InternalCover,
            // imageSet to ImageSet, thumbnail_x2 to Thumbnail_x2 and slug to Slug.
            return "query PodcastSeriesDetails($id: ID!) { PodcastSeries(id: $id) { _id name teaser internal_cover { imageUrl imageSet { thumbnail_x2 { imagePath } } } twitter facebook slug { current } } }";
        }
    }

    /**
     * Root of a parsed response; podcastSeries is null when the response carries no series for the
     * id.
     */
    public static final class Data implements Query.Data {
        private final PodcastSeries podcastSeries;

        public Data(final PodcastSeries podcastSeries) {
            this.podcastSeries = podcastSeries;
        }

        public final PodcastSeries getPodcastSeries() {
            return this.podcastSeries;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (!Intrinsics.areEqual(this.podcastSeries, data.podcastSeries)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            PodcastSeries podcastSeries = this.podcastSeries;
            // Returning 0 for null keeps hashing consistent with equals, which counts two null
            // series as equal.
            return podcastSeries == null ? 0 : podcastSeries.hashCode();
        }

        public String toString() {
            return "Data(PodcastSeries=" + this.podcastSeries + ")";
        }
    }

    /**
     * Holds only the thumbnail_x2 selection of the cover's image set; that member may be null.
     */
    public static final class ImageSet {
        private final Thumbnail_x2 thumbnail_x2;

        public ImageSet(final Thumbnail_x2 thumbnail_x2) {
            this.thumbnail_x2 = thumbnail_x2;
        }

        public final Thumbnail_x2 getThumbnail_x2() {
            return this.thumbnail_x2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageSet)) {
                return false;
            }
            ImageSet imageSet = (ImageSet) obj;
            if (!Intrinsics.areEqual(this.thumbnail_x2, imageSet.thumbnail_x2)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Thumbnail_x2 thumbnail_x2 = this.thumbnail_x2;
            return thumbnail_x2 == null ? 0 : thumbnail_x2.hashCode();
        }

        public String toString() {
            return "ImageSet(thumbnail_x2=" + this.thumbnail_x2 + ")";
        }
    }

    /**
     * Carries the cover's direct image URL and its image set, and either may be null.
     */
    public static final class InternalCover {
        private final String imageUrl;
        private final ImageSet imageSet;

        public InternalCover(final String imageUrl, final ImageSet imageSet) {
            this.imageUrl = imageUrl;
            this.imageSet = imageSet;
        }

        public final ImageSet getImageSet() {
            return this.imageSet;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InternalCover)) {
                return false;
            }
            InternalCover internal_cover = (InternalCover) obj;
            if (!Intrinsics.areEqual(this.imageUrl, internal_cover.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageSet, internal_cover.imageSet)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.imageUrl;
            int i = 0;
            // Combines as 31 * hash(imageUrl) + hash(imageSet); with imageUrl null and an image
            // set hashing to 7, the result is 0 * 31 + 7 = 7.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            ImageSet imageSet = this.imageSet;
            if (imageSet != null) {
                i = imageSet.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "Internal_cover(imageUrl=" + this.imageUrl + ", imageSet=" + this.imageSet + ")";
        }
    }

    /**
     * Fields follow the order of the selection set, and the constructor takes them in that same
     * order; none are null-checked.
     */
    public static final class PodcastSeries {
        private final String _id;
        private final String name;
        private final String teaser;
        private final InternalCover internal_cover;
        private final String twitter;
        private final String facebook;
        private final Slug slug;

        public PodcastSeries(final String _id, final String name, final String teaser, final InternalCover internal_cover, final String twitter, final String facebook, final Slug slug) {
            this._id = _id;
            this.name = name;
            this.teaser = teaser;
            this.internal_cover = internal_cover;
            this.twitter = twitter;
            this.facebook = facebook;
            this.slug = slug;
        }

        public final String getFacebook() {
            return this.facebook;
        }

        public final InternalCover getInternal_cover() {
            return this.internal_cover;
        }

        public final String getName() {
            return this.name;
        }

        public final Slug getSlug() {
            return this.slug;
        }

        public final String getTeaser() {
            return this.teaser;
        }

        public final String getTwitter() {
            return this.twitter;
        }

        public final String get_id() {
            return _id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PodcastSeries)) {
                return false;
            }
            PodcastSeries podcastSeries = (PodcastSeries) obj;
            if (!Intrinsics.areEqual(this._id, podcastSeries._id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, podcastSeries.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.teaser, podcastSeries.teaser)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.internal_cover, podcastSeries.internal_cover)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.twitter, podcastSeries.twitter)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.facebook, podcastSeries.facebook)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slug, podcastSeries.slug)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this._id;
            int i = 0;
            // Each step adds a field's hash to the running total and multiplies by 31, and the
            // last field, slug, is added without multiplying. For example, if every field is null
            // except slug, which hashes to 5, each step gives (0 + 0) * 31 = 0 and the result is 0
            // + 5 = 5.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.name;
            int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.teaser;
            int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
            InternalCover internalCover = this.internal_cover;
            int hashCode4 = (hashCode3 + (internalCover == null ? 0 : internalCover.hashCode())) * 31;
            String str4 = this.twitter;
            int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
            String str5 = this.facebook;
            int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
            Slug slug = this.slug;
            if (slug != null) {
                i = slug.hashCode();
            }
            return hashCode6 + i;
        }

        public String toString() {
            String str = this._id;
            String str2 = this.name;
            String str3 = this.teaser;
            InternalCover internalCover = this.internal_cover;
            String str4 = this.twitter;
            String str5 = this.facebook;
            Slug slug = this.slug;
            // Nested objects print through their own toString, so a null cover shows as
            // internal_cover=null.
            return "PodcastSeries(_id=" + str + ", name=" + str2 + ", teaser=" + str3 + ", internal_cover=" + internalCover + ", twitter=" + str4 + ", facebook=" + str5 + ", slug=" + slug + ")";
        }
    }

    /**
     * Holds the slug's current value as selected by slug { current }.
     */
    public static final class Slug {
        private final String current;

        public Slug(final String current) {
            this.current = current;
        }

        public final String getCurrent() {
            return this.current;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Slug)) {
                return false;
            }
            Slug slug = (Slug) obj;
            if (!Intrinsics.areEqual(this.current, slug.current)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.current;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "Slug(current=" + this.current + ")";
        }
    }

    /**
     * Holds the imagePath selected under imageSet.thumbnail_x2.
     */
    public static final class Thumbnail_x2 {
        private final String imagePath;

        public Thumbnail_x2(final String imagePath) {
            this.imagePath = imagePath;
        }

        public final String getImagePath() {
            return this.imagePath;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Thumbnail_x2)) {
                return false;
            }
            Thumbnail_x2 thumbnail_x2 = (Thumbnail_x2) obj;
            if (!Intrinsics.areEqual(this.imagePath, thumbnail_x2.imagePath)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.imagePath;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "Thumbnail_x2(imagePath=" + this.imagePath + ")";
        }
    }
}
