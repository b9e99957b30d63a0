/*
 * Fluent interface for one analytics call: each with... method adds a piece of data and returns an
 * AnalyticsBuilder so calls can be chained, and build() ends the chain. Media, episode, programme,
 * content item, dates, source and raw parameters can be added.
 */
package app.analytics2;

import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil.Param;

import org.threeten.bp.ZonedDateTime;

public interface AnalyticsBuilder {

  AnalyticsBuilder withAttribution(String attribution);

  AnalyticsBuilder withEpisode(Episode episode);

  /**
   * Ends the chain; it returns nothing, so it must be the last call.
   */
  void build();

  AnalyticsBuilder withMediaItem(MediaItem mediaItem);

  AnalyticsBuilder withCurrentSource();

  AnalyticsBuilder withParam(Param param, String value);

  AnalyticsBuilder withSource(String source);

  AnalyticsBuilder withPublishDate(ZonedDateTime publishDate);

  AnalyticsBuilder withIntParam(Param param, int number);

  AnalyticsBuilder withProgramme(Programme recentProgramme);

  AnalyticsBuilder withContentItem(ContentItem contentItem);
}
