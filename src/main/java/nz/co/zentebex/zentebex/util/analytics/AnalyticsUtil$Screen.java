package nz.co.zentebex.zentebex.util.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Only the five constants given true are tracked. The one-argument constructor sets tracked to
 * false for the rest.
 */
public enum AnalyticsUtil$Screen {
    /**
     * Tracked screens use display-style names with capitals and spaces, unlike the snake_case
     * names below.
     */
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
    private static final EnumEntries<AnalyticsUtil$Screen> entries = EnumEntriesKt.enumEntries(values());

    private final String screenName;
    private final boolean tracked;

    AnalyticsUtil$Screen(String screenName, boolean tracked) {
        this.screenName = screenName;
        this.tracked = tracked;
    }
    AnalyticsUtil$Screen(String screenName) {
        this(screenName, false);
    }

    public final String getScreenName() {
        return this.screenName;
    }

    public final boolean getTracked() {
        return this.tracked;
    }
}
