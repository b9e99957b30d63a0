/*
 * Pairs a programme with the position of one of its episodes, so Gson stores a favourite as the
 * programme plus an "episode" index. The companion's fromEpisode finds that position by matching
 * episode ids. getEpisode reads the episode back by the same index, so the two agree only while
 * the programme's episode list keeps its order. Equality and hashing use both the programme and
 * the index.
 */
package nz.co.zentebex.zentebex.model;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class FavouriteEpisode {
    public static final FavouriteEpisodeCompanion Companion = new FavouriteEpisodeCompanion(null);
    @SerializedName("programme")
    private final Programme programme;
    @SerializedName("episode")
    private final int episodeIndex;

    public FavouriteEpisode(Programme programme, int episodeIndex) {
        Intrinsics.checkNotNullParameter(programme, "programme");
        this.programme = programme;
        this.episodeIndex = episodeIndex;
    }

    // Uses the default episode index when bit 2 of the mask is set.
    public FavouriteEpisode(Programme programme, int episodeIndex, int mask, DefaultConstructorMarker marker) {
        this(programme, (mask & 2) != 0 ? 0 : episodeIndex);
    }

    public final Episode getEpisode() {
        List<Episode> episodes = this.programme.getEpisodes();
        Episode episode;
        if (episodes != null) {
            // Reads by position, so episodeIndex must lie within the programme's current episode
            // list because List.get throws for any other index; a programme without a list gives
            // null instead.
            episode = episodes.get(this.episodeIndex);
        } else {
            episode = null;
        }
        return episode;
    }

    public final Programme getProgramme() {
        return this.programme;
    }

    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (!(other instanceof FavouriteEpisode)) {
                return false;
            }

            FavouriteEpisode that = (FavouriteEpisode) other;
            if (!Intrinsics.areEqual(this.programme, that.programme)) {
                return false;
            }

            if (this.episodeIndex != that.episodeIndex) {
                return false;
            }
        }

        return result;
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal favourites hash alike; e.g.
        // a programme hash of 10 with index 3 gives 10 * 31 + 3 = 313.
        return this.programme.hashCode() * 31 + Integer.hashCode(this.episodeIndex);
    }

    public String toString() {
        Programme programme = this.programme;
        int episodeIndex = this.episodeIndex;
        return "FavouriteEpisode(programme=" + programme + ", episodeIndex=" + episodeIndex + ")";
    }

    /**
     * Static shortcut to the companion's fromEpisode, so Java callers need not go through
     * Companion.
     */
    public static final FavouriteEpisode of(Programme programme, Episode episode) {
        return Companion.fromEpisode(programme, episode);
    }

    public static final class FavouriteEpisodeCompanion {
        public FavouriteEpisodeCompanion(DefaultConstructorMarker marker) {
            this();
        }

        // Finds the position of the episode in the programme's episode list, or -1 when it is absent.
        public final FavouriteEpisode fromEpisode(Programme programme, Episode episode) {
            Intrinsics.checkNotNullParameter(programme, "programme");
            Intrinsics.checkNotNullParameter(episode, "episode");
            List<Episode> episodes = programme.getEpisodes();
            // A programme without an episode list is searched as an empty list, so the loop ends
            // at once and the index becomes -1.
            Iterator iterator = (episodes == null ? CollectionsKt.emptyList() : episodes).iterator();
            // index counts the episodes already passed; e.g. with ids a, b, c and an episode whose
            // id is b, the loop breaks on the second element with index 1.
            int index = 0;

            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                // Matches on id rather than on Episode equality, so a different Episode object
                // carrying the same id is found, and the first match wins when ids repeat.
                if (Intrinsics.areEqual(((Episode) iterator.next()).getId(), episode.getId())) {
                    break;
                }
                index++;
            }

            return new FavouriteEpisode(programme, index);
        }

        private FavouriteEpisodeCompanion() {
        }
    }
}
