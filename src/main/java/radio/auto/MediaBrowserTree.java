/*
 * Builds and caches the browse tree that a media browser client sees: live stations, the playback
 * queue, popular series and each series' clips. Each entry becomes a MediaBrowserCompat.MediaItem
 * with a string media id. Remote lists come through the host's radio broker or media controller,
 * and series, clip and queue lists are reused for 60 minutes from their load time. While building,
 * live, queue and clip entries are recorded twice: the app MediaItem goes into mediaById under the
 * same id, and lower-cased titles plus keywords go into searchIndex. Neither store is ever
 * cleared, so search and getMediaItemById only find items that some earlier build produced.
 */
package radio.auto;

import com.welveza.android.Logger;

import text.StringUtils;

import app.util.TimeFormatter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.LiveProgramme;
import nz.co.zentebex.zentebex.model.LiveSchedule;
import nz.co.zentebex.zentebex.model.LiveStation;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ProgrammeClip;
import nz.co.zentebex.zentebex.model.dto.ProgrammeList;

import org.threeten.bp.ZonedDateTime;

import io.reactivex.rxjava3.core.Single;

public class MediaBrowserTree {
    /**
     * Supplies the context, the radio broker and the media controller.
     */
    private final AppComponent host;
    /**
     * Built lazily on the first getTopPodcastsItem call and then reused.
     */
    private MediaBrowserCompat.MediaItem topPodcasts = null;
    /**
     * Last non-empty queue list; queueLoadedAt stamps it for the 60-minute reuse check.
     */
    private List<MediaBrowserCompat.MediaItem> queueItems = null;
    /**
     * Last non-empty popular-series list; popularLoadedAt stamps it for the same 60-minute check.
     */
    private List<MediaBrowserCompat.MediaItem> popularSeries = null;
    /**
     * android.resource URI prefix for this package's drawables; a resource entry name appended to
     * it gives an icon URI.
     */
    private final String drawablePrefix;
    /**
     * Clip lists keyed by programme id, with load times in programmeLoadedAt; empty results are
     * never stored.
     */
    private final HashMap<String, List<MediaBrowserCompat.MediaItem>> episodeCache = new HashMap<>();
    private ZonedDateTime queueLoadedAt = null;
    private ZonedDateTime popularLoadedAt = null;
    private final HashMap<String, ZonedDateTime> programmeLoadedAt = new HashMap<>();
    /**
     * Maps media id to app model item; the clip, live and queue builders fill it, and search,
     * getMediaItemById and getFirstItem read it.
     */
    private final HashMap<String, MediaItem> mediaById = new HashMap<>();
    /**
     * Pairs of lower-cased key and media id, kept in insertion order; that order decides which hit
     * search returns.
     */
    private final List<Pair<String, String>> searchIndex = new ArrayList<>();
    /**
     * Makes the generic "program" and "podcast" keys go in once per tree, pointing at the first
     * clip ever converted.
     */
    private boolean programmeKeysPending = true;

    public MediaBrowserTree(AppComponent appComponent) {
        this.host = appComponent;
        this.drawablePrefix = "android.resource://" + appComponent.getContext().getPackageName() + "/drawable/";
    }

    private List<MediaBrowserCompat.MediaItem> getProgrammeItems(String programmeId) {
        return this.loadProgrammeItems(programmeId);
    }

    /**
     * Converts clips into playable items with ids "_PROGRAMMES_<programmeId>_<n>", where n counts
     * up from startIndex; null or empty input returns an empty list.
     */
    private List<MediaBrowserCompat.MediaItem> clipItems(List<ProgrammeClip> clips, Programme programme, int startIndex) {
        if (clips == null) return Collections.emptyList();
        if (clips.isEmpty()) return Collections.emptyList();
        ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        int index = startIndex;
        boolean first = true;
        for (ProgrammeClip programmeClip : clips) {
            String mediaId = "_PROGRAMMES_" + programme.getId() + "_" + index;
            // The index advances before conversion, so a clip that throws still uses up its
            // number: with startIndex 1 and a failing second clip, the ids produced end in _1 and
            // _3.
            ++index;
            try {
                MediaItem mediaItem = programmeClip.getOrCreateMediaItem(programme);
                this.mediaById.put(mediaId, mediaItem);
                ZonedDateTime publishedAt = programmeClip.getPublishedAt();
                String durationText = "";
                // Holds the date and time, or an empty string when there is no publish time; the
                // join below puts this and the duration into one subtitle with " | ".
                String dateText = publishedAt == null ? "" : TimeFormatter.formatDateLower(publishedAt) + " | " + TimeFormatter.formatTime(publishedAt);
                if (programmeClip.getAudioSource() != null) {
                    durationText = TimeFormatter.formatDuration(programmeClip.getAudioSource().getDurationSeconds()).toString();
                }
                String subtitle = StringUtils.join(" | ", new String[]{dateText, durationText});
                // The clip image is preferred; the programme image is used when the clip has none
                // or it fails to parse.
                mediaItems.add(this.playableClip(mediaId, programmeClip.getTitle(), subtitle, this.imageUriOr(programmeClip.getImage(), programme.getImage())));
                // Only the first converted clip of each call is indexed under the programme title,
                // so a title search lands on the start of that list.
                if (first) {
                    first = false;
                    this.searchIndex.add(new Pair<>(programme.getTitle().toLowerCase(), mediaId));
                }
                if (this.programmeKeysPending) {
                    this.programmeKeysPending = false;
                    this.searchIndex.add(new Pair<>("program", mediaId));
                    this.searchIndex.add(new Pair<>("podcast", mediaId));
                }
                this.searchIndex.add(new Pair<>(programmeClip.getTitle().toLowerCase(), mediaId));
            }
            catch (Exception exception) {
                // clips that cannot be converted are skipped
            }
        }
        return mediaItems;
    }

    /**
     * Yields one entry per station that has a current programme or an audio source, with ids
     * "_LIVE_1", "_LIVE_2", and so on, numbered over the kept stations only.
     */
    private List<MediaBrowserCompat.MediaItem> liveStationItems(List<LiveStation> radioStations) {
        if (radioStations.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();
        if (!radioStations.isEmpty()) {
            int index = 1;
            boolean first = true;
            for (LiveStation station : radioStations) {
                LiveProgramme liveProgramme = station.getFirstProgramme();
                String title = station.getTitle();
                String image = station.getImage();
                String mediaId = "_LIVE_" + index;
                // With a current programme, its title becomes the subtitle and a search key, and
                // its image wins over the station image.
                if (liveProgramme != null) {
                    MediaBrowserCompat.MediaItem mediaItem = this.browsableItem(mediaId, title, liveProgramme.getTitle(), this.imageUriOr(liveProgramme.getImage(), image));
                    String programmeTitle = liveProgramme.getTitle();
                    if (first) {
                        this.searchIndex.add(new Pair<>("live", mediaId));
                        first = false;
                    }
                    this.searchIndex.add(new Pair<>(programmeTitle.toLowerCase(), mediaId));
                    this.searchIndex.add(new Pair<>(title.toLowerCase(), mediaId));
                    mediaItems.add(mediaItem);
                } else {
                    // A station with neither a programme nor audio is dropped; continue also skips
                    // the index increment, so the numbering has no gaps.
                    if (station.getAudio() == null) continue;
                    MediaBrowserCompat.MediaItem mediaItem = this.browsableItem(mediaId, title, "", this.toImageUri(image));
                    if (first) {
                        this.searchIndex.add(new Pair<>("live", mediaId));
                        first = false;
                    }
                    this.searchIndex.add(new Pair<>(title.toLowerCase(), mediaId));
                    mediaItems.add(mediaItem);
                }
                // The id maps to the station's media item rather than the programme's, so a lookup
                // returns the station whatever programme is on.
                this.mediaById.put(mediaId, station.getMediaItem());
                ++index;
            }
        }
        return mediaItems;
    }

    /**
     * Ids are "_QUEUE_<item id>" and the item's source is the subtitle. An empty queue returns
     * before the cache fields are touched, so observeQueueItems fetches again next time.
     */
    private List<MediaBrowserCompat.MediaItem> buildQueueItems(List<? extends MediaItem> queue) {
        if (queue.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList<MediaBrowserCompat.MediaItem> result = new ArrayList<>();
        boolean first = true;
        for (MediaItem item : queue) {
            String mediaId = "_QUEUE_" + item.getId();
            MediaBrowserCompat.MediaItem queueItem = this.queueMediaItem(
                    mediaId,
                    item.getTitle(),
                    item.getSource(),
                    this.toImageUri(item.getImage())
            );
            result.add(queueItem);
            if (first) {
                first = false;
                this.searchIndex.add(new Pair<>("queue", mediaId));
            }
            String lowerTitle = item.getTitle().toLowerCase();
            this.searchIndex.add(new Pair<>(lowerTitle, mediaId));
            this.mediaById.put(mediaId, item);
        }
        this.queueItems = result;
        this.queueLoadedAt = ZonedDateTime.now();
        return result;
    }

    /**
     * Shared by clip and queue entries. Passing explicit hints as extras means buildItem's default
     * extras, including the playback-status extra, are not applied; browsable false gives flag 2.
     */
    private MediaBrowserCompat.MediaItem playableItem(String id, String str, String title, Uri imageUri) {
        Bundle extras = new Bundle();
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
        return this.buildItem(id, str, title, imageUri, false, extras);
    }

    /**
     * Explicit extras replace the defaults entirely. With null extras the default hints are used,
     * and non-browsable items also get PLAYBACK_STATUS 1.
     */
    private MediaBrowserCompat.MediaItem buildItem(String id, String str, String title, Uri imageUri, boolean browsable, Bundle extras) {
        MediaDescriptionCompat.Builder desc = this.buildDescription(id, str, title, imageUri);
        if (extras != null) {
            desc.setExtras(extras);
        } else {
            Bundle defaultExtras = new Bundle();
            defaultExtras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1);
            defaultExtras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 2);
            if (!browsable) {
                defaultExtras.putLong("android.media.extra.PLAYBACK_STATUS", 1L);
            }
            desc.setExtras(defaultExtras);
        }
        // flag 1 marks a browsable item, flag 2 a playable one
        return new MediaBrowserCompat.MediaItem(desc.build(), browsable ? 1 : 2);
    }

    /**
     * Passes browsable false and null extras, so live station entries carry flag 2, the default
     * hints and PLAYBACK_STATUS.
     */
    private MediaBrowserCompat.MediaItem browsableItem(String id, String str, String title, Uri uriLogo) {
        return this.buildItem(id, str, title, uriLogo, false, null);
    }

    /**
     * Used for popular series: browsable flag 1, no subtitle, and SEARCH_SUPPORTED on top of the
     * explicit hints. The media id is the programme id itself, which warmCache passes straight to
     * loadProgrammeItems.
     */
    private MediaBrowserCompat.MediaItem searchItem(String id, String str, Uri uriLogo) {
        Bundle extras = new Bundle();
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
        extras.putBoolean("android.media.browse.SEARCH_SUPPORTED", true);
        return this.buildItem(id, str, null, uriLogo, true, extras);
    }

    private MediaBrowserCompat.MediaItem playableClip(String id, String str, String title, Uri uri) {
        return this.playableItem(id, str, title, uri);
    }

    private MediaBrowserCompat.MediaItem queueMediaItem(String id, String str, String title, Uri uri) {
        return this.playableItem(id, str, title, uri);
    }

    /**
     * Returns the cached list when it was loaded under 60 minutes ago; otherwise it blocks the
     * calling thread on the broker fetch.
     */
    private List<MediaBrowserCompat.MediaItem> loadProgrammeItems(String programmeId) {
        if (programmeId != null && this.episodeCache.containsKey(programmeId)) {
            ZonedDateTime loadedAt = this.programmeLoadedAt.get(programmeId);
            // Example: a list loaded at 10:00 is reused for a request at 10:59; at 11:00
            // plusMinutes(60) is no longer after now, so it is fetched again.
            if (loadedAt != null && loadedAt.plusMinutes(60L).isAfter(ZonedDateTime.now())) {
                List<MediaBrowserCompat.MediaItem> cached = this.episodeCache.get(programmeId);
                if (cached != null) {
                    return cached;
                }
            }
        }
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        try {
            Programme programme = this.host.getRadioBroker().getProgramme(programmeId, 0).blockingGet();
            List<ProgrammeClip> programmeClips = programme.getAudioClips();
            int nextIndex = 1;
            // Top-level audio clips come first, numbered from 1; episode clips are used only when
            // none of those converted.
            items.addAll(this.clipItems(programmeClips, programme, 1));
            if (items.isEmpty()) {
                List<Episode> episodes = programme.getEpisodes();
                if (episodes != null) {
                    for (Episode episode : episodes) {
                        List<MediaBrowserCompat.MediaItem> episodeItems = this.clipItems(episode.getClips(), programme, nextIndex);
                        items.addAll(episodeItems);
                        // Keeps ids distinct across episodes: episodes yielding 3 and 2 items get
                        // numbers 1–3 and 4–5.
                        nextIndex += episodeItems.size();
                    }
                }
            }
            // An empty result is not cached, so the next call fetches again.
            if (!items.isEmpty()) {
                this.episodeCache.put(programmeId, items);
                this.programmeLoadedAt.put(programmeId, ZonedDateTime.now());
            }
        } catch (Exception exception) {
            Logger.error("Acme AUTO: Failed to load programme episodes: %s", exception.getLocalizedMessage());
        }
        return items;
    }

    /**
     * Uses the same 60-minute reuse as programme lists but has no catch, so a fetch error
     * propagates to the observePopularSeries Single or to warmCache. Series entries are added to
     * neither mediaById nor searchIndex.
     */
    private List<MediaBrowserCompat.MediaItem> loadPopularSeries() {
        if (this.popularSeries != null) {
            ZonedDateTime loadedAt = this.popularLoadedAt;
            if (loadedAt != null && loadedAt.plusMinutes(60L).isAfter(ZonedDateTime.now())) {
                return this.popularSeries;
            }
        }
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        ProgrammeList programmeList = this.host.getRadioBroker().getProgrammes("series", "popular", 0).blockingGet();
        for (Programme programme : programmeList.getProgrammes()) {
            items.add(this.searchItem(programme.getId(), programme.getTitle(), this.toImageUri(programme.getImage())));
        }
        if (!items.isEmpty()) {
            this.popularSeries = items;
            this.popularLoadedAt = ZonedDateTime.now();
        }
        return items;
    }

    private Uri toImageUri(String image) {
        return this.imageUriOr(image, null);
    }

    /**
     * Parses image when it is non-empty; an empty image or a parse exception falls back to
     * fallbackImage through toImageUri, whose null fallback stops the recursion after one step.
     * Example: ("", "logo") gives Uri.parse("logo"), and (null, null) gives null.
     */
    private Uri imageUriOr(String image, String fallbackImage) {
        Uri uri;
        if (StringUtils.isNotEmpty(image)) {
            try {
                uri = Uri.parse(image);
            }
            catch (Exception exception) {
                Logger.error("Acme AUTO: Failed to get image uri");
                return this.toImageUri(fallbackImage);
            }
        } else {
            if (fallbackImage != null) {
                return this.toImageUri(fallbackImage);
            }
            uri = null;
        }
        return uri;
    }

    /**
     * A null or empty subtitle is left unset rather than set to an empty string.
     */
    private MediaDescriptionCompat.Builder buildDescription(String id, String str, String title, Uri uriLogo) {
        MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder();
        builder.setMediaId(id);
        builder.setTitle(str);
        if (StringUtils.isNotEmpty(title)) {
            builder.setSubtitle(title);
        }
        builder.setIconUri(uriLogo);
        return builder;
    }

    private List<MediaBrowserCompat.MediaItem> liveItems(LiveSchedule schedule) {
        return this.liveStationItems(schedule.getRadioStations());
    }

    /**
     * Preloads the popular series and then each series' clips, but only while no programme list is
     * cached; each load blocks, so the fetches run one after another. If no series were loaded,
     * popularSeries is null and the method returns.
     */
    public void warmCache() {
        if (this.episodeCache.isEmpty()) {
            this.loadPopularSeries();
            if (this.popularSeries == null) {
                return;
            }
            for (MediaBrowserCompat.MediaItem item : this.popularSeries) {
                this.loadProgrammeItems(item.getMediaId());
            }
        }
    }

    /**
     * The first index entry equal to the query, ignoring case, with a known id returns at once;
     * otherwise the first entry containing the query is remembered and returned after the scan.
     * Example: query "News" with entries ("morning news", a) then ("news", b) returns b's item,
     * and with only the first entry it returns a's. The query must be non-null.
     */
    public MediaItem search(String query) {
        MediaItem best = null;
        for (Pair<String, String> hit : this.searchIndex) {
            if (hit.first.equalsIgnoreCase(query)) {
                MediaItem item = this.getMediaItemById(hit.second);
                if (item != null) return item;
                continue;
            }
            // Once a substring match is held, later entries are checked only for an exact match.
            if (best != null) continue;
            if (!hit.first.toLowerCase().contains(query.toLowerCase())) continue;
            MediaItem item = this.getMediaItemById(hit.second);
            if (item == null) continue;
            best = item;
        }
        return best;
    }

    public MediaItem getMediaItemById(String id) {
        if (this.mediaById.containsKey(id)) {
            return this.mediaById.get(id);
        }
        return null;
    }

    /**
     * HashMap order is unspecified, so this returns some registered item, not necessarily the
     * first one added; it is null before any build.
     */
    public MediaItem getFirstItem() {
        Iterator<MediaItem> iterator = this.mediaById.values().iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    /**
     * Root-level browsable entry for the live section, with id "v_<index>__LIVE_" and default
     * extras; the icon is a fixed drawable resource resolved to its entry name under
     * drawablePrefix.
     */
    public MediaBrowserCompat.MediaItem liveItem(int index) {
        String drawable = this.host.getContext().getResources().getResourceEntryName(2131230891);
        Uri imageUri = Uri.parse(this.drawablePrefix + drawable);
        return this.buildItem("v_" + index + "__LIVE_", "Live", null, imageUri, true, null);
    }

    /**
     * Fails with a timeout if the schedule takes over 5 seconds; each success rebuilds the live
     * items and appends their search keys again.
     */
    public Single<List<MediaBrowserCompat.MediaItem>> observeLiveItems() {
        return this.host.getRadioBroker().getLiveSchedule().timeout(5000L, TimeUnit.MILLISECONDS).map(schedule -> this.liveItems(schedule));
    }

    /**
     * Deferred: the blocking load runs on whichever scheduler subscribes, once per subscription.
     */
    public Single<List<MediaBrowserCompat.MediaItem>> observeProgrammeItems(String programmeId) {
        return Single.fromCallable(() -> this.getProgrammeItems(programmeId));
    }

    public Single<List<MediaBrowserCompat.MediaItem>> observePopularSeries() {
        return Single.fromCallable(() -> this.loadPopularSeries());
    }

    /**
     * Its id "_PROGRAMMES_" is also the prefix that clip ids start with.
     */
    public MediaBrowserCompat.MediaItem getTopPodcastsItem() {
        if (this.topPodcasts == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);
            bundle.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
            String drawable = this.host.getContext().getResources().getResourceEntryName(2131230897);
            Uri uri = Uri.parse(this.drawablePrefix + drawable);
            this.topPodcasts = this.buildItem("_PROGRAMMES_", "Top Podcasts", null, uri, true, bundle);
        }
        return this.topPodcasts;
    }

    /**
     * Reuses the cached queue for 60 minutes; otherwise it takes only the first queue the media
     * controller emits and fails if none arrives within 5 seconds.
     */
    public Single<List<MediaBrowserCompat.MediaItem>> observeQueueItems() {
        if (this.queueItems != null) {
            ZonedDateTime loadedAt = this.queueLoadedAt;
            if (loadedAt != null && loadedAt.plusMinutes(60L).isAfter(ZonedDateTime.now())) {
                return Single.just(this.queueItems);
            }
        }
        return this.host.getMediaController().getQueueItems().firstOrError().timeout(5000L, TimeUnit.MILLISECONDS).map(queue -> this.buildQueueItems(queue));
    }

    /**
     * Root-level browsable entry for the queue, with id "v_<index>__QUEUE_"; a fixed drawable
     * resource supplies its icon.
     */
    public MediaBrowserCompat.MediaItem queueRootItem(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);
        bundle.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
        String drawable = this.host.getContext().getResources().getResourceEntryName(2131230896);
        Uri imageUri = Uri.parse(this.drawablePrefix + drawable);
        return this.buildItem("v_" + index + "__QUEUE_", "Queue", null, imageUri, true, bundle);
    }

    /**
     * True until a live, queue or clip build has registered an item.
     */
    public boolean isMediaCacheEmpty() {
        return this.mediaById.isEmpty();
    }
}
