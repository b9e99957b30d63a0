package nz.co.zentebex.zentebex.util.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * getEventName returns the string given to each constant, not the constant name. Renaming a
 * constant keeps the reported name; changing the string changes it.
 */
public enum AnalyticsUtil$Event {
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
     * SHARE_ARTICLE and SHARE_AUDIO_ITEM both use "share", so the name alone cannot tell them
     * apart.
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
     * Built from values(); nothing in this enum reads it.
     */
    @SuppressWarnings("unused")
    private static final EnumEntries<AnalyticsUtil$Event> entries = EnumEntriesKt.enumEntries(values());

    private final String eventName;

    AnalyticsUtil$Event(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return eventName;
    }
}
