/*
 * Holds the fixed strings that analytics report, in three enums: events, their parameters and
 * screens. Each constant carries the string it reports, read through its getter, and each screen
 * also carries a tracked flag. No instance is ever made; only the nested enums are used.
 */
package nz.co.zentebex.zentebex.util.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The names that the analytics trackers report: events, their parameters and screens.
 */
public final class AnalyticsUtil {
    private AnalyticsUtil() {
    }

    public enum Event {
        BOOKMARKED_CONTENT("content_bookmarked"),
        FAVOURITED_CONTENT("content_favourited"),
        ADDED_SINGLE_CONTENT_ITEM_TO_QUEUE("added_one_to_queue"),
        ADDED_ALL_CONTENT_ITEMS_TO_QUEUE("add_all_to_queue"),
        CONTENT_SELECTED("content_selected"),
        AUDIO_START("audio_start"),
        PLAYLIST_AUDIO_STARTED("playlist_audio_start"),
        PLAYLIST_AUTOADVANCE("playlist_autoadvance"),
        PLAYBACK_END("playback_end"),
        BUFFERING_START("buffering_started"),
        BUFFERING_END("buffering_stopped"),
        /**
         * SHARE_ARTICLE and SHARE_AUDIO_ITEM both report "share", so the reported string alone
         * cannot tell them apart.
         */
        SHARE_ARTICLE("share"),
        SHARE_AUDIO_ITEM("share"),
        EXCEPTION("exception"),
        GALLERY_USE("gallery_used"),
        DOWNLOAD("download"),
        SEARCH_PERFORMED("search_performed"),
        TILE_SELECTED("tile_selected"),
        BELT_ITEM_SELECTED("belt_item_selected"),
        BOTTOM_OF_SCREEN("bottom_of_screen"),
        NOTIFICATION_TOPIC_SUBSCRIBE("notification_topic_subscribe"),
        NOTIFICATION_TOPIC_UNSUBSCRIBE("notification_topic_unsubscribe"),
        AUTO_STARTED("auto_started"),
        AUTO_LIVE_SELECTED("auto_live_selected"),
        AUTO_PODCASTS_SELECTED("auto_podcasts_selected"),
        AUTO_QUEUE_SELECTED("auto_queue_selected")
        ;

        /**
         * Kotlin's list of the constants in declaration order, built once from values().
         */
        @SuppressWarnings("unused")
        private static final EnumEntries<Event> entries = EnumEntriesKt.enumEntries(values());

        private final String eventName;

        Event(String eventName) {
            this.eventName = eventName;
        }

        /**
         * The reported string, which can differ from name(): ADDED_ALL_CONTENT_ITEMS_TO_QUEUE
         * reports "add_all_to_queue".
         */
        public final String getEventName() {
            return eventName;
        }
    }

    /**
     * Keys of the values sent with an event, lowercase with underscores like the event names.
     */
    public enum Param {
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
        /**
         * Here too the reported key differs from the constant's name, so a report must be matched
         * by the string, "listening_duration".
         */
        LISTEN_DURATION("listening_duration"),
        PLAYLIST_AUTO_ADVANCEMENTS("playlist_auto_advancements"),
        SEARCH_QUERY("search_query"),
        SEARCH_TAB("search_tab"),
        TOPIC("topic"),
        PUBLISH_DATE("publish_date"),
        EPISODE_RELEASE_DATE("episode_release_date"),
        ATTRIBUTION("attribution")
        ;

        @SuppressWarnings("unused")
        private static final EnumEntries<Param> entries = EnumEntriesKt.enumEntries(values());

        private final String paramName;

        Param(String paramName) {
            this.paramName = paramName;
        }

        public final String getParamName() {
            return paramName;
        }
    }

    /**
     * The first five screens report title-case names and pass true; the rest report lowercase
     * names with underscores and get false through the one-argument constructor.
     */
    public enum Screen {
        NEWS("News", true),
        RADIO("Radio", true),
        PODCASTS("Podcasts", true),
        FEATURED("Featured", true),
        MY_RNZ("My RNZ", true),
        NEWS_CATEGORY("news_category"),
        MY_RNZ_FAVOURITES("my_rnz_favourites"),
        MY_RNZ_BOOKMARKS("my_rnz_bookmarks"),
        MY_RNZ_DOWNLOADS( "my_rnz_downloads"),
        SETTINGS("settings"),
        ARTICLE_DETAIL("article_detail"),
        PLAYER_LIVE_ON_RNZ("player_live"),
        PLAYER_NOW_PLAYING("player_playing"),
        PLAYER_PLAY_QUEUE("player_queue"),
        PODCAST_DETAIL("podcast_detail"),
        PROGRAMME_DETAIL("programme_detail")
        ;

        @SuppressWarnings("unused")
        private static final EnumEntries<Screen> entries = EnumEntriesKt.enumEntries(values());

        private final String screenName;
        private final boolean tracked;

        Screen(String screenName, boolean tracked) {
            this.screenName = screenName;
            this.tracked = tracked;
        }
        /**
         * Leaves tracked false for any screen given a name alone.
         */
        Screen(String screenName) {
            this(screenName, false);
        }

        public final String getScreenName() {
            return this.screenName;
        }

        /**
         * True only for the first five constants, NEWS to MY_RNZ, the ones built with the
         * two-argument constructor.
         */
        public final boolean getTracked() {
            return this.tracked;
        }
    }
}
