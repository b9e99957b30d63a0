package nz.co.zentebex.zentebex.util.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * getParamName returns the string given here, which can differ from the constant name:
 * LISTEN_DURATION gives "listening_duration".
 */
public enum AnalyticsUtil$Param {
    SOURCE("source"),
    ITEM_INDEX("item_index"),
    BELT_INDEX("belt_index"),
    TITLE("title"),
    ARTICLE_TITLE("article_title"),
    PROGRAMME_TITLE("programme_title"),
    PODCAST_NAME("podcast_name"),
    EPISODE("episode"),
    WEB_LINK("web_link"),
    AUDIO_ID("audio_id"),
    BUFFER_DURATION("buffer_duration"),
    CATEGORY_ID("category_id"),
    PROGRAMME_ID("programme_id"),
    LIVESTREAM_STATION("livestream_station"),
    AUDIO_TITLE("audio_title"),
    LISTEN_DURATION("listening_duration"),
    PLAYLIST_AUTO_ADVANCEMENTS("playlist_auto_advancements"),
    SEARCH_QUERY("search_query"),
    SEARCH_TAB("search_tab"),
    TOPIC("topic"),
    PUBLISH_DATE("publish_date"),
    EPISODE_RELEASE_DATE("episode_release_date"),
    ATTRIBUTION("attribution")
    ;

    /**
     * Built from values(); nothing in this enum reads it.
     */
    @SuppressWarnings("unused")
    private static final EnumEntries<AnalyticsUtil$Param> entries = EnumEntriesKt.enumEntries(values());

    private final String paramName;

    AnalyticsUtil$Param(String paramName) {
        this.paramName = paramName;
    }

    public final String getParamName() {
        return paramName;
    }
}
