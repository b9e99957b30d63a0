/*
 * Wraps one ContentItem as a list tile. A display mode is picked from the item's type and audio
 * source, unless the caller passes one to createWithMode. The model supplies formatted dates,
 * topic text and layout flags for binding. Taps are routed to the listener according to the item's
 * type, and each tap logs an analytics event. After creation the caller sets source, indexes,
 * pinned and clickable through the builder setters, and the tile and belt analytics read those
 * values. Between onStart and disposal, the bookmarked flag mirrors the bookmark store.
 */
package nz.co.zentebex.zentebex.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import app.bookmark.BookmarkStore;
import app.player.AudioInfoViewModel;
import app.player.PlayerView;
import app.util.AppSchedulers;
import app.util.TimeFormatter;
import app.viewmodel.PlayerViewModel2;

import util.BindingUtil;
import common.NullOrEmptyChecker;
import text.StringUtils;

import com.welveza.android.Logger;

import java.util.Set;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.PlayableItem;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

import org.threeten.bp.ZonedDateTime;

public class ContentItemViewModel extends AudioInfoViewModel implements PlayerView {
    /**
     * displayModeFor only ever returns PROGRAMME, AUDIO, AUDIO_ARTICLE or ARTICLE_ITEM; the other
     * modes can only be set through createWithMode.
     */
    public enum DisplayMode {
        HERO, AUDIO_HERO, ARTICLE_LEAD, AUDIO_ARTICLE_LEAD, ARTICLE_ITEM,
        ARTICLE_ITEM_GREY, BULLETIN, BULLETIN_ON_PLAYER, AUDIO_ARTICLE,
        AUDIO, BELT_ITEM, PROGRAMME, PROGRAMME_CLIP, TOPIC, TOPIC_AUDIO,
        GRID_ITEM, VIDEO, VIDEO_AUDIO
    }

    public final DisplayMode displayMode;

    /**
     * Updated only by the subscription made in onStart, so it stays false until that runs.
     */
    public final ObservableBoolean bookmarked = new ObservableBoolean();
    public final ContentItem item;
    private final AppComponent app;
    /**
     * Created on first use by getMediaItemViewModel and kept afterwards.
     */
    private PlayerViewModel2 mediaItemViewModel;
    protected final ContentItemListener listener;
    /**
     * -1 means unset; togglePlayPause logs an error instead of tracking while either index is
     * negative.
     */
    private int beltIndex = -1;
    private int itemIndex = -1;
    /**
     * Holds the joined topics after the first call that finds topics; while the item has no topics
     * it stays null.
     */
    private transient String cachedText;
    protected final BookmarkStore favourites;
    /**
     * Must be non-blank for trackTileSelected to send its event.
     */
    private String source;
    private boolean pinned;
    private boolean clickable;

    public interface ContentItemListener extends ProgrammeItemViewModel.ProgrammeItemListener {
        void onIdSelected(String id);

        void navigateToSectionPage(String title, String sectionId);

        void openPlaylist(String[] itemIds, int startIndex, int beltIndex);

        void navigateToArticleAtIndex(String audioId, int index);
    }

    public static ContentItemViewModel create(
            @NonNull AppComponent app,
            @NonNull ContentItem item,
            @NonNull ContentItemListener listener) {
        return createWithMode(app, item, listener, displayModeFor(item));
    }

    public static ContentItemViewModel createWithMode(
            @NonNull AppComponent app,
            @NonNull ContentItem item,
            @NonNull ContentItemListener listener,
            @NonNull DisplayMode displayMode) {
        return new ContentItemViewModel(app, item, listener, displayMode);
    }

    /**
     * The type checks come before the audio check, so a "series" with audio is still PROGRAMME.
     * For example, an "audio" item with an audio source gives AUDIO, an "article" with one gives
     * AUDIO_ARTICLE, and any item with no audio source gives ARTICLE_ITEM.
     */
    public static DisplayMode displayModeFor(@NonNull ContentItem item) {
        if ("programme".equals(item.getType()) || "series".equals(item.getType()) || "story".equals(item.getType())) {
            return DisplayMode.PROGRAMME;
        } else if (item.getAudioSource() != null) {
            return "audio".equals(item.getType()) ? DisplayMode.AUDIO : DisplayMode.AUDIO_ARTICLE;
        } else {
            return DisplayMode.ARTICLE_ITEM;
        }
    }

    private ContentItemViewModel(
            @NonNull AppComponent app,
            @NonNull ContentItem item,
            @NonNull ContentItemListener listener,
            @NonNull DisplayMode displayMode) {
        this.app = app;
        this.listener = BindingUtil.checkNotNull(listener);
        this.item = BindingUtil.checkNotNull(item);
        // The settings object serves as the bookmark store for reading saved ids and toggling.
        this.favourites = BindingUtil.checkNotNull(app.getSettings());
        this.displayMode = displayMode;
    }

    @Override
    public PlayableItem getItem() {
        return item;
    }

    @NonNull
    @Override
    public final CharSequence getPublishedTime() {
        ZonedDateTime time = item.getPublishedAt();
        // An empty string, not null, when there is no publish time.
        return time == null ? "" : TimeFormatter.formatTime(time);
    }

    @Override
    public PlayerViewModel2 getMediaItemViewModel() {
        // Built from the item's first media item and registered with addChild, so later calls
        // return the same child.
        if (mediaItemViewModel == null) {
            mediaItemViewModel = addChild(new PlayerViewModel2(app, item.getMediaItem(0), null));
        }
        return BindingUtil.checkNotNull(mediaItemViewModel);
    }

    @Override
    public String getTopicsText() {
        // When topics are null nothing is cached and "" is returned, so a later call checks the
        // topics again.
        if (this.cachedText == null && item.getTopics() != null) {
            this.cachedText = TimeFormatter.joinTopics(item.getTopics());
        }
        return StringUtils.orDefault(this.cachedText, "");
    }

    @Override
    public boolean isPlayable() {
        return item.getProgramme() != null &&
                text.StringUtils.isNotBlank(item.getProgramme().getTitle());
    }

    @Override
    public void refreshAudio() {
        // Switching on a String throws when it is null, so the item's type must be non-null here.
        boolean podcast = item.isPodcast();
        switch (item.getType()) {
            // Article and unknown types open by id, except podcasts, which trigger no navigation
            // in this branch.
            case "article":
            default:
                if (!podcast) {
                    listener.onIdSelected(item.getId());
                }
                break;
            case "programme":
            case "series":
                if (podcast) {
                    listener.navigateToPodcast(item.getId());
                } else {
                    listener.onEpisodeSelected(item.getId(), null);
                }
                break;
            case "story":
                // A null episodic value counts as true, so the story list opens by default.
                if (StringUtils.orDefault(item.getEpisodic(), Boolean.TRUE)) {
                    listener.navigateToStoryList(item.getTitle(), item.getId());
                } else {
                    listener.onEpisodeSelected(item.getId(), null);
                }
                break;
            case "section":
                listener.navigateToSectionPage(item.getTitle(), item.getId());
                break;
        }
        // Sent after every branch, including the podcast article case that navigates nowhere.
        app.getAnalyticsTracker().forEvent(AnalyticsUtil.Event.CONTENT_SELECTED)
                .withContentItem(item)
                .build();
    }

    /**
     * False when there is no publish time, so undated items count as today.
     */
    public boolean isNotToday() {
        ZonedDateTime dateTime = item.getPublishedAt();
        if (dateTime == null) {
            return false;
        }
        return !TimeFormatter.isSameDay(dateTime, ZonedDateTime.now());
    }

    public CharSequence getDateText() {
        return formatDateRelativeTo(ZonedDateTime.now());
    }

    /**
     * Returns null when there is no publish time, unlike getDisplayDate, which returns "".
     */
    public CharSequence formatDateRelativeTo(ZonedDateTime reference) {
        return item.getPublishedAt() == null ? null
                : TimeFormatter.formatRelativeTime(item.getPublishedAt(), reference);
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isClickable() {
        return clickable;
    }

    public String getSubtitle() {
        return StringUtils.orDefault(item.getSynopsis(), "");
    }

    /**
     * Boxed so it can be used directly as the map function over the store's id set.
     */
    private Boolean isBookmarked(Set<String> savedContentItemIds) {
        return savedContentItemIds.contains(item.getId());
    }

    @NonNull
    public final CharSequence getDisplayDate() {
        ZonedDateTime datetime = item.getPublishedAt();
        if (datetime == null) return "";
        // A time from today is shown relative to now; any other day is shown with formatDateLower.
        return isNotToday() ? TimeFormatter.formatDateLower(datetime) : TimeFormatter.formatRelativeTime(datetime, ZonedDateTime.now());
    }

    public boolean hasUrl() {
        return text.StringUtils.isNotBlank(getImageUrl());
    }

    public boolean hasSummary() {
        // ARTICLE_ITEM tiles never report a summary, even when a synopsis exists.
        return displayMode != DisplayMode.ARTICLE_ITEM && !NullOrEmptyChecker.isNullOrEmpty(item.getSynopsis());
    }

    public boolean hasTitle() {
        return !NullOrEmptyChecker.isNullOrEmpty(item.getTitle());
    }

    /**
     * True exactly when getTopicsText is non-empty.
     */
    public boolean hasFormattedDate() {
        return text.StringUtils.isNotEmpty(getTopicsText());
    }

    @Override
    public void onStart() {
        // The subscription is registered with addDisposable, so it ends along with this model's
        // other disposables. distinctUntilChanged skips emissions that leave the flag unchanged,
        // and the flag is set on the main thread.
        super.onStart();
        // bookmarked follows whether this item's id is among the saved content item ids.
        addDisposable(favourites.getContentItemIds()
                .map(this::isBookmarked)
                .distinctUntilChanged()
                .observeOn(AppSchedulers.mainThread())
                .subscribe(bookmarked::set));
    }

    /**
     * Does not set bookmarked itself; the change arrives through the store stream subscribed in
     * onStart.
     */
    public void toggleBookmark() {
        favourites.toggleContentItem(item);
    }

    @Override
    public String getTitle() {
        return item.getTitle();
    }

    /**
     * Logs an error instead of tracking when itemIndex is negative or source is blank; navigation
     * through refreshAudio happens either way.
     */
    public void trackTileSelected() {
        if (itemIndex >= 0 && text.StringUtils.isNotBlank(source)) {
            app.getAnalyticsTracker().forEvent(AnalyticsUtil.Event.TILE_SELECTED)
                    .withParam(AnalyticsUtil.Param.SOURCE, source)
                    .withIntParam(AnalyticsUtil.Param.ITEM_INDEX, itemIndex)
                    .withContentItem(item)
                    .build();
        } else {
            Logger.error("Error tracking item: invalid index or source. index = %d, source = %s", itemIndex, source);
        }
        refreshAudio();
    }

    // region: Builder setters
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Only togglePlayPause reads it.
     */
    public void setBeltIndex(int beltIndex) {
        this.beltIndex = beltIndex;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    // endregion

    @Override
    public boolean isLive() {
        // Content items are never reported as live.
        return false;
    }

    @Override
    public String getNowPlayingText() {
        return "";
    }

    /**
     * Needs both itemIndex and beltIndex to be at least 0 for the belt event; source is not
     * checked here and may be sent as null. Navigation always follows.
     */
    @Override
    public void togglePlayPause() {
        if (itemIndex >= 0 && beltIndex >= 0) {
            app.getAnalyticsTracker().forEvent(AnalyticsUtil.Event.BELT_ITEM_SELECTED)
                    .withParam(AnalyticsUtil.Param.SOURCE, source)
                    .withIntParam(AnalyticsUtil.Param.ITEM_INDEX, itemIndex)
                    .withIntParam(AnalyticsUtil.Param.BELT_INDEX, beltIndex)
                    .withContentItem(item)
                    .build();
        } else {
            Logger.error("Error tracking click belt item: invalid index. index = %d, beltIndex = %d",
                    itemIndex, beltIndex);
        }
        refreshAudio();
    }

    @Override
    public String getImageUrl() {
        return item.getImage();
    }



}
