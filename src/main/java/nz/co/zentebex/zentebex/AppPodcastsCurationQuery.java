/*
 * Describes the one GraphQL operation that loads the app's podcast curation, along with the typed
 * result it decodes into. Apollo calls id, document and name to send the request,
 * serializeVariables to write its empty variables, and adapter to read the response into Data.
 * Data nests AppPodcastCuration, FeaturedPodcast, InternalCover, ImageSet, Thumbnail and Slug in
 * the same shape as the selection. RadioGraphBroker.queryCuratedProgrammes runs the query through
 * its execute helper and walks the result, skipping a null curation, a null list and null items.
 * Each result class is an immutable holder compared field by field.
 */
package nz.co.zentebex.zentebex;

import app.graphql.adapters.AppPodcastCurationAdapter;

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
 * Query for the app's curated podcasts: the one curation document and its featured series.
 */
public final class AppPodcastsCurationQuery implements Query<AppPodcastsCurationQuery.Data> {
    /**
     * The SHA-256 of the document, as Apollo names an operation for persisted queries.
     */
    public static final String OPERATION_ID = "010bb41b9d5ba876ee3fdf19904611673072fb7906d670fc390aee65e1c8c579";

    /**
     * The selection asks for the record with the fixed id appPodcastsCuration, which is why the
     * operation declares no variables. The result classes below follow this shape level by level,
     * from featured_podcasts down to slug.current.
     */
    public static final String OPERATION_DOCUMENT = "query AppPodcastsCuration { AppPodcastCuration(id: \"appPodcastsCuration\") { featured_podcasts { _id name teaser internal_cover { imageUrl imageSet { thumbnail_x2 { imagePath } } } twitter facebook slug { current } } } }";

    public static final String OPERATION_NAME = "AppPodcastsCuration";

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The operation takes no variables.
    }

    @Override
    public Adapter<Data> adapter() {
        // Wraps the adapter for the root object; the false argument tells ObjectAdapter not to
        // buffer the JSON object before handing it to the wrapped adapter.
        return new ObjectAdapter<>(AppPodcastCurationAdapter.INSTANCE, false);
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String document() {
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
        // Builds a root named data on the type Query with no selections, which is all the Query
        // interface requires here.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    /**
     * Result wrapper. The curation may be null.
     */
    public static final class Data implements Query.Data {
        /**
         * When this is null, RadioGraphBroker.queryCuratedProgrammes still succeeds and returns a
         * ProgrammeList of page count 1 with no programmes.
         */
        private final AppPodcastCuration appPodcastCuration;

        public Data(final AppPodcastCuration appPodcastCuration) {
            this.appPodcastCuration = appPodcastCuration;
        }

        public final AppPodcastCuration getAppPodcastCuration() {
            return this.appPodcastCuration;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data other = (Data) obj;
            // Objects.equals counts two null curations as equal, so two empty results compare
            // equal.
            return Objects.equals(this.appPodcastCuration, other.appPodcastCuration);
        }

        public int hashCode() {
            // Objects.hashCode gives 0 for a null curation, which keeps hashCode consistent with
            // equals.
            return Objects.hashCode(this.appPodcastCuration);
        }

        public String toString() {
            return "Data(appPodcastCuration=" + this.appPodcastCuration + ")";
        }
    }

    /**
     * The featured series, in the curated order; the list and its items may be null.
     */
    public static final class AppPodcastCuration {
        /**
         * Kept in the order the server returns. queryCuratedProgrammes maps the entries to
         * programmes in this same order and drops the null ones.
         */
        private final List<FeaturedPodcast> featuredPodcasts;

        public AppPodcastCuration(final List<FeaturedPodcast> featuredPodcasts) {
            this.featuredPodcasts = featuredPodcasts;
        }

        public final List<FeaturedPodcast> getFeaturedPodcasts() {
            return this.featuredPodcasts;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppPodcastCuration)) {
                return false;
            }
            AppPodcastCuration other = (AppPodcastCuration) obj;
            // List equality compares element by element in order, so the same series in another
            // order make a different curation.
            return Objects.equals(this.featuredPodcasts, other.featuredPodcasts);
        }

        public int hashCode() {
            return Objects.hashCode(this.featuredPodcasts);
        }

        public String toString() {
            return "AppPodcastCuration(featuredPodcasts=" + this.featuredPodcasts + ")";
        }
    }

    /**
     * One featured series; every field may be null.
     */
    public static final class FeaturedPodcast {
        /**
         * The seven fields follow the order of the selection in OPERATION_DOCUMENT, from _id to
         * slug.
         */
        private final String podcastId;
        private final String name;
        private final String teaser;
        private final InternalCover internalCover;
        private final String twitter;
        private final String facebook;
        private final Slug slug;

        public FeaturedPodcast(final String podcastId, final String name, final String teaser, final InternalCover internalCover, final String twitter, final String facebook, final Slug slug) {
            this.podcastId = podcastId;
            this.name = name;
            this.teaser = teaser;
            this.internalCover = internalCover;
            this.twitter = twitter;
            this.facebook = facebook;
            this.slug = slug;
        }

        public final String getPodcastId() {
            return this.podcastId;
        }

        public final String getName() {
            return this.name;
        }

        public final String getTeaser() {
            return this.teaser;
        }

        public final InternalCover getInternalCover() {
            return this.internalCover;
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
            if (!(obj instanceof FeaturedPodcast)) {
                return false;
            }
            FeaturedPodcast other = (FeaturedPodcast) obj;
            // Equal only when all seven fields are equal, each compared null-safely, so two
            // podcasts with the same id but a changed teaser differ.
            return Objects.equals(this.podcastId, other.podcastId) && Objects.equals(this.name, other.name) && Objects.equals(this.teaser, other.teaser) && Objects.equals(this.internalCover, other.internalCover) && Objects.equals(this.twitter, other.twitter) && Objects.equals(this.facebook, other.facebook) && Objects.equals(this.slug, other.slug);
        }

        public int hashCode() {
            // Objects.hash combines the seven fields in the same order that equals checks them, so
            // equal podcasts hash alike.
            return Objects.hash(this.podcastId, this.name, this.teaser, this.internalCover, this.twitter, this.facebook, this.slug);
        }

        public String toString() {
            return "FeaturedPodcast(podcastId=" + this.podcastId + ", name=" + this.name + ", teaser=" + this.teaser + ", internalCover=" + this.internalCover + ", twitter=" + this.twitter + ", facebook=" + this.facebook + ", slug=" + this.slug + ")";
        }
    }

    /**
     * The cover selected under internal_cover: imageUrl beside an imageSet whose only member is
     * thumbnail_x2.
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
     * Holds only thumbnail_x2, the one image size the document selects.
     */
    public static final class ImageSet {
        private final Thumbnail thumbnailX2;

        public ImageSet(final Thumbnail thumbnailX2) {
            this.thumbnailX2 = thumbnailX2;
        }

        public final Thumbnail getThumbnailX2() {
            return this.thumbnailX2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageSet)) {
                return false;
            }
            ImageSet other = (ImageSet) obj;
            return Objects.equals(this.thumbnailX2, other.thumbnailX2);
        }

        public int hashCode() {
            return Objects.hashCode(this.thumbnailX2);
        }

        public String toString() {
            return "ImageSet(thumbnailX2=" + this.thumbnailX2 + ")";
        }
    }

    /**
     * Carries the imagePath selected under thumbnail_x2, kept as plain text.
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
     * Wraps current, mirroring the nested slug { current } selection rather than flattening it
     * into FeaturedPodcast.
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
