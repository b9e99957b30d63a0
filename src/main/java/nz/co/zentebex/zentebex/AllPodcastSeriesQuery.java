/*
 * Describes one GraphQL operation for the Apollo client: the fixed document, name and id, the
 * three variables it is built with, and the adapters on both sides. The client asks
 * serializeVariables for the variables JSON and asks adapter() for a parser that turns the
 * response's data object into Data. Data holds a list of AllPodcastSeries, which nest
 * InternalCover, ImageSet, Thumbnail and Slug in the shape of the selection. Each class keeps
 * final fields and compares field by field, so two queries built with the same variables are
 * equal.
 */
package nz.co.zentebex.zentebex;

import app.graphql.adapters.AllPodcastSeriesAdapter;
import app.graphql.adapters.QueryVariablesAdapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Query for a page of podcast series: limit series from offset on, in the order latestRelease gives.
 */
public final class AllPodcastSeriesQuery implements Query<AllPodcastSeriesQuery.Data> {
    /**
     * The SHA-256 of the document, as Apollo names an operation for persisted queries.
     */
    public static final String OPERATION_ID = "f7787ed733e9108c62b1ca10d3572fa52838e4119fdb819a7187454a91205bc0";

    /**
     * The nested classes below mirror this selection field for field, so adding or dropping a
     * selected field means changing them too. sort takes a one-entry list binding latest_release
     * to $latestRelease.
     */
    public static final String OPERATION_DOCUMENT = "query AllPodcastSeries($latestRelease: SortOrder, $limit: Int, $offset: Int) { allPodcastSeries(sort: [{ latest_release: $latestRelease }], limit: $limit, offset: $offset) { _id name teaser internal_cover { imageUrl imageSet { thumbnail_x2 { imagePath } } } twitter facebook slug { current } } }";

    public static final String OPERATION_NAME = "AllPodcastSeries";

    /**
     * latestRelease is typed Object and the two paging values are boxed, so each may be null;
     * nothing here fills in a default.
     */
    private final Object latestRelease;
    private final Integer limit;
    private final Integer offset;

    /**
     * Stores the variables as given, without checks.
     */
    public AllPodcastSeriesQuery(final Object latestRelease, final Integer limit, final Integer offset) {
        this.latestRelease = latestRelease;
        this.limit = limit;
        this.offset = offset;
    }

    public final Object getLatestRelease() {
        return this.latestRelease;
    }

    public final Integer getLimit() {
        return this.limit;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Delegates to the shared variables adapter and hands it the whole query.
        QueryVariablesAdapter2.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public Adapter<Data> adapter() {
        // Wraps the response parser for the data object; false turns off the reader buffering that
        // ObjectAdapter can apply.
        return new ObjectAdapter<>(AllPodcastSeriesAdapter.INSTANCE, false);
    }

    @Override
    public String id() {
        // The same constant for every instance, whatever the variables, since the id identifies
        // the document and not a request.
        return OPERATION_ID;
    }

    @Override
    public String document() {
        // Returns the constant document, so every instance sends the same query text.
        return OPERATION_DOCUMENT;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    /**
     * The root of the selection, as the normalized cache would read it; this app keeps no cache.
     */
    @Override
    public CompiledField rootField() {
        // Builds, on each call, a bare field named data of type Query, with no arguments or
        // selections.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    /**
     * Compares the three variables with Objects.equals, so nulls match nulls: (null, 20, 0) equals
     * another (null, 20, 0) but not (null, 20, 20).
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllPodcastSeriesQuery)) {
            return false;
        }
        AllPodcastSeriesQuery other = (AllPodcastSeriesQuery) obj;
        return Objects.equals(this.latestRelease, other.latestRelease) && Objects.equals(this.limit, other.limit) && Objects.equals(this.offset, other.offset);
    }

    public int hashCode() {
        // Hashes the same three variables that equals compares, in the same order, so equal
        // queries hash alike.
        return Objects.hash(this.latestRelease, this.limit, this.offset);
    }

    public String toString() {
        // Lists the variables in constructor order.
        return "AllPodcastSeriesQuery(latestRelease=" + this.latestRelease + ", limit=" + this.limit + ", offset=" + this.offset + ")";
    }

    /**
     * Result wrapper: one page of series, never null.
     */
    public static final class Data implements Query.Data {
        /**
         * Stored as passed, so later changes to the caller's list show through
         * getAllPodcastSeries.
         */
        private final List<AllPodcastSeries> allPodcastSeries;

        public Data(final List<AllPodcastSeries> allPodcastSeries) {
            this.allPodcastSeries = allPodcastSeries;
        }

        public final List<AllPodcastSeries> getAllPodcastSeries() {
            return this.allPodcastSeries;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data other = (Data) obj;
            // List equality is element by element in order, using AllPodcastSeries.equals, so the
            // same series in a different order are not equal.
            return Objects.equals(this.allPodcastSeries, other.allPodcastSeries);
        }

        public int hashCode() {
            return Objects.hashCode(this.allPodcastSeries);
        }

        public String toString() {
            return "Data(allPodcastSeries=" + this.allPodcastSeries + ")";
        }
    }

    /**
     * One series as selected by the document.
     */
    public static final class AllPodcastSeries {
        /**
         * Field names keep the response's spelling, such as _id and internal_cover, and the
         * getters follow them, as in get_id and getInternal_cover.
         */
        private final String _id;
        private final String name;
        private final String teaser;
        private final InternalCover internal_cover;
        private final String twitter;
        private final String facebook;
        private final Slug slug;

        public AllPodcastSeries(final String _id, final String name, final String teaser, final InternalCover internal_cover, final String twitter, final String facebook, final Slug slug) {
            this._id = _id;
            this.name = name;
            this.teaser = teaser;
            this.internal_cover = internal_cover;
            this.twitter = twitter;
            this.facebook = facebook;
            this.slug = slug;
        }

        public final String get_id() {
            return this._id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getTeaser() {
            return this.teaser;
        }

        public final InternalCover getInternal_cover() {
            return this.internal_cover;
        }

        public final String getTwitter() {
            return this.twitter;
        }

        public final String getFacebook() {
            return this.facebook;
        }

        public final Slug getSlug() {
            return this.slug;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AllPodcastSeries)) {
                return false;
            }
            AllPodcastSeries other = (AllPodcastSeries) obj;
            // All seven fields must match, and the nested cover and slug are compared by their own
            // equals, down to the thumbnail path.
            return Objects.equals(this._id, other._id) && Objects.equals(this.name, other.name) && Objects.equals(this.teaser, other.teaser) && Objects.equals(this.internal_cover, other.internal_cover) && Objects.equals(this.twitter, other.twitter) && Objects.equals(this.facebook, other.facebook) && Objects.equals(this.slug, other.slug);
        }

        public int hashCode() {
            // Hashes the same seven fields that equals compares.
            return Objects.hash(this._id, this.name, this.teaser, this.internal_cover, this.twitter, this.facebook, this.slug);
        }

        public String toString() {
            return "AllPodcastSeries(_id=" + this._id + ", name=" + this.name + ", teaser=" + this.teaser + ", internal_cover=" + this.internal_cover + ", twitter=" + this.twitter + ", facebook=" + this.facebook + ", slug=" + this.slug + ")";
        }
    }

    /**
     * The cover as selected: a direct image URL, plus an image set that carries only the
     * double-size thumbnail path.
     */
    public static final class InternalCover {
        private final String imageUrl;
        private final ImageSet imageSet;

        public InternalCover(final String imageUrl, final ImageSet imageSet) {
            this.imageUrl = imageUrl;
            this.imageSet = imageSet;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final ImageSet getImageSet() {
            return this.imageSet;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InternalCover)) {
                return false;
            }
            InternalCover other = (InternalCover) obj;
            return Objects.equals(this.imageUrl, other.imageUrl) && Objects.equals(this.imageSet, other.imageSet);
        }

        public int hashCode() {
            return Objects.hash(this.imageUrl, this.imageSet);
        }

        public String toString() {
            return "InternalCover(imageUrl=" + this.imageUrl + ", imageSet=" + this.imageSet + ")";
        }
    }

    /**
     * Holds only the one thumbnail size that the document selects.
     */
    public static final class ImageSet {
        private final Thumbnail thumbnail_x2;

        public ImageSet(final Thumbnail thumbnail_x2) {
            this.thumbnail_x2 = thumbnail_x2;
        }

        public final Thumbnail getThumbnail_x2() {
            return this.thumbnail_x2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageSet)) {
                return false;
            }
            ImageSet other = (ImageSet) obj;
            return Objects.equals(this.thumbnail_x2, other.thumbnail_x2);
        }

        public int hashCode() {
            return Objects.hashCode(this.thumbnail_x2);
        }

        public String toString() {
            return "ImageSet(thumbnail_x2=" + this.thumbnail_x2 + ")";
        }
    }

    /**
     * A single image path, compared and hashed by that path alone.
     */
    public static final class Thumbnail {
        private final String imagePath;

        public Thumbnail(final String imagePath) {
            this.imagePath = imagePath;
        }

        public final String getImagePath() {
            return this.imagePath;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Thumbnail)) {
                return false;
            }
            Thumbnail other = (Thumbnail) obj;
            return Objects.equals(this.imagePath, other.imagePath);
        }

        public int hashCode() {
            return Objects.hashCode(this.imagePath);
        }

        public String toString() {
            return "Thumbnail(imagePath=" + this.imagePath + ")";
        }
    }

    /**
     * Holds only the current value of the series' slug.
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
            Slug other = (Slug) obj;
            return Objects.equals(this.current, other.current);
        }

        public int hashCode() {
            return Objects.hashCode(this.current);
        }

        public String toString() {
            return "Slug(current=" + this.current + ")";
        }
    }
}
