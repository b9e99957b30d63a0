/*
 * Converts podcast query results into the app's Programme and ProgrammeClip models. Three mappers
 * read id, name, teaser, cover image and the Facebook and Twitter fields from three different
 * query types, and all of them funnel into createProgramme, which marks each result as a series,
 * defaults a null id to an empty string and wraps the social fields into SocialOptions.
 * toProgrammeClip turns one episode into a clip with a parsed publish time, a truncated integer
 * duration and a single topic. The $default methods follow the Kotlin default-argument convention,
 * where bits set in the mask select parameters to replace with defaults.
 */
package app.zentebex.data;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import nz.co.zentebex.zentebex.AllPodcastSeriesQuery;
import nz.co.zentebex.zentebex.AppPodcastsCurationQuery;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery;
import nz.co.zentebex.zentebex.PodcastSeriesDetailsQuery;
import nz.co.zentebex.zentebex.model.ArticleTopic;
import nz.co.zentebex.zentebex.model.AudioSource;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ProgrammeClip;
import nz.co.zentebex.zentebex.model.SocialOptions;

import org.threeten.bp.ZonedDateTime;

public final class ProgrammeMapperKt {
    private static final Programme createProgramme(String id, String title, String description, String imageUrl, int page, List<ProgrammeClip> clips, String socialUrl, String socialHandle) {
        // A missing id becomes an empty string, so the Programme always has a non-null id.
        if (id == null) {
            id = "";
        }
        return new Programme(id, "series", title, null, imageUrl, description, false, true, clips, null, Integer.valueOf(page), null, createSocialOptions(socialUrl, socialHandle), null, 10760, null);
    }

    // Applies the defaults of createProgramme to the arguments flagged in mask.
    static /* synthetic */ Programme createProgramme$default(String id, String title, String description, String imageUrl, int page, List list, String socialUrl, String socialHandle, int mask, Object obj) {
        // Bit 0x10 forces page 1, 0x20 drops the clips, and 0x40 and 0x80 drop the social fields;
        // the mappers pass 16, so the 0 they supply for page becomes 1.
        return createProgramme(id, title, description, imageUrl, (mask & 0x10) != 0 ? 1 : page, (mask & 0x20) != 0 ? null : list, (mask & 0x40) != 0 ? null : socialUrl, (mask & 0x80) != 0 ? null : socialHandle);
    }

    private static final SocialOptions createSocialOptions(String socialUrl, String socialHandle) {
        // With neither field present no SocialOptions is made; otherwise the handle goes in the
        // first position and the URL in the second.
        if (socialUrl == null && socialHandle == null) {
            return null;
        }
        return new SocialOptions(socialHandle, socialUrl, null, 4, null);
    }

    public static /* synthetic */ Programme toProgrammeFromArticle$default(AllPodcastSeriesQuery.AllPodcastSeries allPodcastSeries, List list, int i, Object obj) {
        // Bit 1 set means no clip list was supplied, so null is passed on.
        if ((i & 1) != 0) {
            list = null;
        }
        return toProgrammeFromArticle(allPodcastSeries, list);
    }

    public static final Programme toProgrammeFromArticle(AllPodcastSeriesQuery.AllPodcastSeries allPodcastSeries, List<ProgrammeClip> list) {
        String imageUrl;
        Intrinsics.checkNotNullParameter(allPodcastSeries, "<this>");
        String id = allPodcastSeries.get_id();
        String title = allPodcastSeries.getName();
        String description = allPodcastSeries.getTeaser();
        AllPodcastSeriesQuery.InternalCover internalCover = allPodcastSeries.getInternal_cover();
        // Image choice falls back in steps: the cover's double-size thumbnail path first, then the
        // cover's plain image URL when the image set, thumbnail or path is missing, and null when
        // there is no cover at all.
        if (internalCover != null) {
            AllPodcastSeriesQuery.ImageSet imageSet = internalCover.getImageSet();
            if (imageSet != null) {
                AllPodcastSeriesQuery.Thumbnail thumbnail = imageSet.getThumbnail_x2();
                if (thumbnail == null || (imageUrl = thumbnail.getImagePath()) == null) {
                    imageUrl = internalCover.getImageUrl();
                }
            } else {
                imageUrl = internalCover.getImageUrl();
            }
        } else {
            imageUrl = null;
        }
        // Facebook feeds the socialUrl parameter and Twitter the socialHandle parameter of
        // createProgramme.
        return createProgramme$default(id, title, description, imageUrl, 0, list, allPodcastSeries.getFacebook(), allPodcastSeries.getTwitter(), 16, null);
    }

    public static /* synthetic */ Programme toProgrammeFromDetails$default(AppPodcastsCurationQuery.FeaturedPodcast featuredPodcast, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            list = null;
        }
        return toProgrammeFromDetails(featuredPodcast, list);
    }

    /**
     * Same mapping as toProgrammeFromArticle, read from a featured entry of the podcasts curation
     * query, whose id comes from getPodcastId.
     */
    public static final Programme toProgrammeFromDetails(AppPodcastsCurationQuery.FeaturedPodcast featuredPodcast, List<ProgrammeClip> list) {
        String imageUrl;
        Intrinsics.checkNotNullParameter(featuredPodcast, "<this>");
        String id = featuredPodcast.getPodcastId();
        String title = featuredPodcast.getName();
        String description = featuredPodcast.getTeaser();
        AppPodcastsCurationQuery.InternalCover internalCover = featuredPodcast.getInternalCover();
        if (internalCover != null) {
            AppPodcastsCurationQuery.ImageSet imageSet = internalCover.getImageSet();
            if (imageSet != null) {
                AppPodcastsCurationQuery.Thumbnail thumbnail = imageSet.getThumbnailX2();
                if (thumbnail == null || (imageUrl = thumbnail.getImagePath()) == null) {
                    imageUrl = internalCover.getImageUrl();
                }
            } else {
                imageUrl = internalCover.getImageUrl();
            }
        } else {
            imageUrl = null;
        }
        return createProgramme$default(id, title, description, imageUrl, 0, list, featuredPodcast.getFacebook(), featuredPodcast.getTwitter(), 16, null);
    }

    /**
     * Unlike the other two mappers, it takes the page and calls createProgramme directly, so the
     * caller's page is kept rather than forced to 1.
     */
    public static final Programme toProgrammeFromSearch(PodcastSeriesDetailsQuery.PodcastSeries podcastSeries, List<ProgrammeClip> list, int page) {
        String imageUrl;
        Intrinsics.checkNotNullParameter(podcastSeries, "<this>");
        String id = podcastSeries.get_id();
        String title = podcastSeries.getName();
        String description = podcastSeries.getTeaser();
        PodcastSeriesDetailsQuery.InternalCover internalCover = podcastSeries.getInternal_cover();
        if (internalCover != null) {
            PodcastSeriesDetailsQuery.ImageSet imageSet = internalCover.getImageSet();
            if (imageSet != null) {
                PodcastSeriesDetailsQuery.Thumbnail_x2 thumbnail = imageSet.getThumbnail_x2();
                if (thumbnail == null || (imageUrl = thumbnail.getImagePath()) == null) {
                    imageUrl = internalCover.getImageUrl();
                }
            } else {
                imageUrl = internalCover.getImageUrl();
            }
        } else {
            imageUrl = null;
        }
        return createProgramme(id, title, description, imageUrl, page, list, podcastSeries.getFacebook(), podcastSeries.getTwitter());
    }

    public static final ProgrammeClip toProgrammeClip(PodcastEpisodesQuery.Episode2 episode2) {
        String durationText;
        String audioUrl;
        Intrinsics.checkNotNullParameter(episode2, "<this>");
        // The release date's text form must parse as a zoned ISO-8601 date-time; otherwise parse
        // throws and no clip is built.
        ZonedDateTime publishedAt = ZonedDateTime.parse(String.valueOf(episode2.getReleaseDate()));
        PodcastEpisodesQuery.Audio audio = episode2.getAudio();
        // Duration text is parsed as a float and truncated, so "123.9" gives 123; a missing audio
        // block or duration gives 0, and non-numeric text throws NumberFormatException.
        int duration = (audio == null || (durationText = audio.getDuration()) == null) ? 0 : (int) Float.parseFloat(durationText);
        PodcastEpisodesQuery.CurrentEpisode currentEpisode = episode2.getSlug();
        // The slug's current value serves as both fields of the clip's only topic, with an empty
        // string when absent.
        String topicTitle = currentEpisode != null ? currentEpisode.getCurrent() : null;
        if (topicTitle == null) {
            topicTitle = "";
        }
        String id = episode2.getId();
        String title = episode2.getTitle();
        String description = episode2.getDescription();
        List topics = CollectionsKt.listOf(new ArticleTopic(topicTitle, topicTitle));
        // The audio source reuses the episode id, defaulting to empty, while the clip id is passed
        // as is.
        String audioId = episode2.getId();
        if (audioId == null) {
            audioId = "";
        }
        PodcastEpisodesQuery.Audio audio2 = episode2.getAudio();
        // A null title becomes empty for the clip, and a missing MP3 URL leaves the audio source
        // with an empty URL.
        return new ProgrammeClip(id, publishedAt, title == null ? "" : title, description, new AudioSource(audioId, (audio2 == null || (audioUrl = audio2.getMp3Url()) == null) ? "" : audioUrl, duration, true, episode2.getTitle(), false, publishedAt), null, topics, null, null, 416, null);
    }
}
