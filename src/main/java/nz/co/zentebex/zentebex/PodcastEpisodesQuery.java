/*
 * Describes the GraphQL operation that fetches one page of a podcast series' episodes, along with
 * the typed result it decodes into. A caller builds it from the series id, a sort order, and the
 * limit and offset of the page. Apollo then sends the document, id and name, writes the four
 * variables through QueryVariablesAdapter, and reads the response with AllEpisodesAdapter into
 * AllEpisodes. AllEpisodes is a list of Episode2, each with an Audio and a CurrentEpisode slug.
 * RadioGraphBroker.getProgramme builds the query with sort order DESC and maps each Episode2 to a
 * ProgrammeClip.
 */
package nz.co.zentebex.zentebex;

import app.graphql.adapters.AllEpisodesAdapter;
import app.graphql.adapters.QueryVariablesAdapter;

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
 * Query for a page of one series' episodes: limit episodes from offset on, by release date in the order latestRelease gives.
 */
public final class PodcastEpisodesQuery implements Query<PodcastEpisodesQuery.AllEpisodes> {
    /**
     * The SHA-256 of the document, as Apollo names an operation for persisted queries.
     */
    public static final String OPERATION_ID = "f4d5b7d54a3d06bc187aafa404b9deaec7ca4d8fa7baf7e023aadf6e6f0e659f";

    /**
     * All four variables have ! types. The where filter keeps episodes whose series _id equals
     * $id, and limit with offset pick the page after sorting by release_date.
     */
    public static final String OPERATION_DOCUMENT = "query PodcastEpisodes($id: String!, $latestRelease: SortOrder!, $limit: Int!, $offset: Int!) { allEpisode(where: { series: { _id: { eq: $id } } }, sort: [{ release_date: $latestRelease }], limit: $limit, offset: $offset) { _id release_date title audio { mp3Url duration } description slug { current } } }";

    public static final String OPERATION_NAME = "PodcastEpisodes";

    private final String id;
    /**
     * Typed Object because it fills the SortOrder! variable; RadioGraphBroker passes the string
     * DESC.
     */
    private final Object latestRelease;
    /**
     * limit and offset count items, not pages. With limit 10 and offset 20 the query asks for the
     * third page. A full page of 10 coming back makes RadioGraphBroker.pageCount report 20 / 10 +
     * 2 = 4 pages, while 7 items back gives 20 / 10 + 1 = 3.
     */
    private final int limit;
    private final int offset;

    public PodcastEpisodesQuery(final String id, final Object latestRelease, final int limit, final int offset) {
        this.id = id;
        this.latestRelease = latestRelease;
        this.limit = limit;
        this.offset = offset;
    }

    public final String getId() {
        return this.id;
    }

    public final Object getLatestRelease() {
        return this.latestRelease;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getOffset() {
        return this.offset;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Hands the whole query to QueryVariablesAdapter to write the variables; the document
        // declares id and latestRelease with non-null types.
        QueryVariablesAdapter.INSTANCE.toJson(writer, customScalarAdapters, this);
    }

    @Override
    public Adapter<AllEpisodes> adapter() {
        // The false argument tells ObjectAdapter not to buffer the JSON object before
        // AllEpisodesAdapter reads it.
        return new ObjectAdapter<>(AllEpisodesAdapter.INSTANCE, false);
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
        // The same empty root on Query as in AppPodcastsCurationQuery, built fresh on each call.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastEpisodesQuery)) {
            return false;
        }
        PodcastEpisodesQuery other = (PodcastEpisodesQuery) obj;
        // Two queries are equal when all four variables match. The ints are boxed for
        // Objects.equals, and latestRelease relies on its own equals, which for strings compares
        // the text.
        return Objects.equals(this.id, other.id) && Objects.equals(this.latestRelease, other.latestRelease) && Objects.equals(this.limit, other.limit) && Objects.equals(this.offset, other.offset);
    }

    public int hashCode() {
        // Hashes the same four variables that equals compares, so equal queries hash alike.
        return Objects.hash(this.id, this.latestRelease, this.limit, this.offset);
    }

    public String toString() {
        return "PodcastEpisodesQuery(id=" + this.id + ", latestRelease=" + this.latestRelease + ", limit=" + this.limit + ", offset=" + this.offset + ")";
    }

    /**
     * Result wrapper: one page of the series' episodes, never null.
     */
    public static final class AllEpisodes implements Query.Data {
        /**
         * RadioGraphBroker.getProgramme loops over this list without a null check. An empty list,
         * as after the last episode, gives a page with no clips and a page count of offset / limit
         * + 1, so the count stops growing.
         */
        private final List<Episode2> allEpisode;

        public AllEpisodes(final List<Episode2> allEpisode) {
            this.allEpisode = allEpisode;
        }

        public final List<Episode2> getAllEpisode() {
            return this.allEpisode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AllEpisodes)) {
                return false;
            }
            AllEpisodes other = (AllEpisodes) obj;
            return Objects.equals(this.allEpisode, other.allEpisode);
        }

        public int hashCode() {
            return Objects.hashCode(this.allEpisode);
        }

        public String toString() {
            return "AllEpisodes(allEpisode=" + this.allEpisode + ")";
        }
    }

    /**
     * One episode. release_date is an ISO date-time; audio and slug may be null.
     */
    public static final class Episode2 {
        /**
         * The six fields follow the selection order in OPERATION_DOCUMENT; getId exposes _id and
         * getReleaseDate exposes release_date.
         */
        private final String _id;
        /**
         * Typed Object, so any reader has to convert it before treating it as a date.
         */
        private final Object release_date;
        private final String title;
        private final Audio audio;
        private final String description;
        private final CurrentEpisode slug;

        public Episode2(final String _id, final Object release_date, final String title, final Audio audio, final String description, final CurrentEpisode slug) {
            this._id = _id;
            this.release_date = release_date;
            this.title = title;
            this.audio = audio;
            this.description = description;
            this.slug = slug;
        }

        public final String getId() {
            return this._id;
        }

        public final Object getReleaseDate() {
            return this.release_date;
        }

        public final String getTitle() {
            return this.title;
        }

        public final Audio getAudio() {
            return this.audio;
        }

        public final String getDescription() {
            return this.description;
        }

        public final CurrentEpisode getSlug() {
            return this.slug;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Episode2)) {
                return false;
            }
            Episode2 other = (Episode2) obj;
            // Equal only when all six fields are equal, nested Audio and slug included, each
            // compared null-safely.
            return Objects.equals(this._id, other._id) && Objects.equals(this.release_date, other.release_date) && Objects.equals(this.title, other.title) && Objects.equals(this.audio, other.audio) && Objects.equals(this.description, other.description) && Objects.equals(this.slug, other.slug);
        }

        public int hashCode() {
            return Objects.hash(this._id, this.release_date, this.title, this.audio, this.description, this.slug);
        }

        public String toString() {
            return "Episode2(_id=" + this._id + ", release_date=" + this.release_date + ", title=" + this.title + ", audio=" + this.audio + ", description=" + this.description + ", slug=" + this.slug + ")";
        }
    }

    /**
     * The episode's file and its length in seconds, as text.
     */
    public static final class Audio {
        private final String mp3Url;
        private final String duration;

        public Audio(final String mp3Url, final String duration) {
            this.mp3Url = mp3Url;
            this.duration = duration;
        }

        public final String getMp3Url() {
            return this.mp3Url;
        }

        public final String getDuration() {
            return this.duration;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Audio)) {
                return false;
            }
            Audio other = (Audio) obj;
            // Two audios match only on both the URL and the duration text, so the same file with a
            // differently written duration differs.
            return Objects.equals(this.mp3Url, other.mp3Url) && Objects.equals(this.duration, other.duration);
        }

        public int hashCode() {
            return Objects.hash(this.mp3Url, this.duration);
        }

        public String toString() {
            return "Audio(mp3Url=" + this.mp3Url + ", duration=" + this.duration + ")";
        }
    }

    /**
     * The episode's slug.
     */
    public static final class CurrentEpisode {
        /**
         * Same shape as Slug in AppPodcastsCurationQuery but a separate type; its equals checks
         * instanceof CurrentEpisode, so the two never compare equal.
         */
        private final String current;

        public CurrentEpisode(final String current) {
            this.current = current;
        }

        public final String getCurrent() {
            return this.current;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CurrentEpisode)) {
                return false;
            }
            CurrentEpisode other = (CurrentEpisode) obj;
            return Objects.equals(this.current, other.current);
        }

        public int hashCode() {
            return Objects.hashCode(this.current);
        }

        public String toString() {
            return "CurrentEpisode(current=" + this.current + ")";
        }
    }
}
