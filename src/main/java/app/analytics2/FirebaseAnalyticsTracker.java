/*
 * Sends analytics to Firebase Analytics. forEvent and trackScreen each create a builder that holds
 * either an event or a screen plus a Bundle of parameters; the with... calls fill the Bundle and
 * build() logs it. The tracker's source field is shared between builders: setSource stores it,
 * withCurrentSource copies it into the parameters, and building a screen resets it to null, so a
 * source set before a screen build applies to that one screen. Event builds leave the source as it
 * is. Dates are written as yyyyMMdd.
 */
package app.analytics2;

import com.welveza.android.Logger;
import app.util.TimeFormatter;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import nz.co.zentebex.zentebex.model.AudioSource;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil.Param;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker {
  public static final Companion Companion = new Companion();
  /**
   * Written by setSource, read by withCurrentSource, and reset to null after each screen build.
   */
  private String source;
  private final FirebaseAnalytics analytics;

  /**
   * Exactly one of screen or event is set by each constructor and the other is null; build() picks
   * its path from which one is non-null. Later puts under the same key overwrite earlier ones, so
   * the last call wins.
   */
  private final class FirebaseEventBuilder implements AnalyticsBuilder {
    private final Bundle params;
    private final AnalyticsUtil.Event event;
    private final AnalyticsUtil.Screen screen;

    public FirebaseEventBuilder(AnalyticsUtil.Screen screen) {
      this.params = new Bundle(1);
      this.screen = screen;
      this.event = null;
    }

    public FirebaseEventBuilder(AnalyticsUtil.Event event) {
      this.params = new Bundle(1);
      this.event = event;
      this.screen = null;
    }

    /**
     * Only logs an IllegalStateException; nothing is thrown, so the chain carries on.
     */
    private void reportError(String message) {
      RuntimeException e = new IllegalStateException(message);
      Logger.error(e, message);
    }

    /**
     * Null-safe through Objects.equals: returns str3 only when str equals str2, otherwise str
     * unchanged, so any other id, including null, passes through as is.
     */
    private String chooseValue(String str, String str2, String str3) {
      return Objects.equals(str, str2) ? str3 : str;
    }

    // The international stream is reported under the Pacific stream id.
    private String toPacificStream(String id) {
      return chooseValue(id, "stream-international", "stream-pacific");
    }

    /**
     * A null date adds nothing; otherwise the date goes through TimeFormatter.toLocalZone and is
     * written as a four-digit year followed by two-digit month and day.
     */
    private AnalyticsBuilder putDate(Param param, ZonedDateTime date) {
      if (date != null) {
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyyMMdd");
        params.putString(param.getParamName(), ofPattern.format(TimeFormatter.toLocalZone(date)));
      }

      return this;
    }

    // Values are cut to 100 characters.
    private AnalyticsBuilder putString(Param param, String stringValue) {
      // A null value adds nothing, so any value already stored under that key stays.
      if (stringValue != null) {
        String paramName = param.getParamName();
        if (stringValue.length() > 100) {
          stringValue = stringValue.substring(0, 100);
        }
        params.putString(paramName, stringValue);
      }
      return this;
    }

    @Override
    public AnalyticsBuilder withAttribution(String str) {
      return putString(Param.ATTRIBUTION, str);
    }

    @Override
    public AnalyticsBuilder withEpisode(Episode episode) {
      // A null episode gives a null date, which putDate skips.
      return putDate(Param.EPISODE, episode != null ? episode.getBroadcastDate() : null);
    }

    @Override
    public void build() {
      // Screens marked tracked are logged as the "screen_view" event with "screen_name" added to
      // the parameters; other screens are logged as an event named after the screen itself.
      AnalyticsUtil.Screen screen = this.screen;
      if (screen != null) {
        String str = screen.getScreenName();
        Logger.debug("%s", "Track screen: " + this.screen + " (identifier: " + str + "), args: " + this.params);
        if (this.screen.getTracked()) {
          Bundle params = this.params;
          params.putString("screen_name", this.screen.getScreenName());
          getAnalytics(FirebaseAnalyticsTracker.this).logEvent("screen_view", this.params);
        }
        else {
          getAnalytics(FirebaseAnalyticsTracker.this).logEvent(this.screen.getScreenName(), this.params);
        }
        // Clears the shared source so it does not carry over to the next screen or
        // withCurrentSource call.
        setSource(FirebaseAnalyticsTracker.this, null);
      }
      else {
        AnalyticsUtil.Event event = this.event;
        // Reached when the builder came from forEvent with a null event.
        if (event == null) {
          throw new IllegalStateException("Both screen and event is null for Firebase Tracker.");
        }
        String str2 = event.getEventName();
        Logger.debug("%s", "Track event: " + this.event + " (identifier: " + str2 + "), args: " + this.params);
        getAnalytics(FirebaseAnalyticsTracker.this).logEvent(this.event.getEventName(), this.params);
      }

    }

    @Override
    public AnalyticsBuilder withMediaItem(MediaItem mediaItem) {
      // A null media item adds nothing.
      if (mediaItem != null) {
        AnalyticsUtil.Event event = this.event;
        String str = mediaItem.getType();
        boolean isStation = mediaItem.isStation();
        String str2 = mediaItem.getTitle();
        String programmeTitle = mediaItem.getProgrammeTitle();
        String str3 = mediaItem.getId();
        String audioId = mediaItem.getAudioId();
        Logger.debug("%s", "Track MediaItem " + event + ", type: " + str + ", live: " + isStation + "\ntitle: " + str2 + "\nprogramme_title: " + programmeTitle + "\nid: " + str3 + "\naudio_id: " + audioId);
        putString(Param.AUDIO_TITLE, mediaItem.getTitle());
        // Podcasts file the programme title under PODCAST_NAME, everything else under
        // PROGRAMME_TITLE.
        putString(mediaItem.isPodcast() ? Param.PODCAST_NAME : Param.PROGRAMME_TITLE, mediaItem.getProgrammeTitle());
        putDate(Param.EPISODE_RELEASE_DATE, mediaItem.getBroadcastDate());
        putString(Param.WEB_LINK, mediaItem.getShareUrl());
        // Stations send their id as LIVESTREAM_STATION and their audio id as AUDIO_ID, both mapped
        // by toPacificStream; other items send their id, not their audio id, as AUDIO_ID.
        if (mediaItem.isStation()) {
          Param param = Param.LIVESTREAM_STATION;
          String id = mediaItem.getId();
          putString(param, toPacificStream(id));

          Param param2 = Param.AUDIO_ID;
          String audioId2 = mediaItem.getAudioId();
          putString(param2, toPacificStream(audioId2));
        }
        else {
          putString(Param.AUDIO_ID, mediaItem.getId());
        }
      }

      return this;
    }

    @Override
    public AnalyticsBuilder withCurrentSource() {
      // First writes the tracker's source; a null source is skipped by putString. Only when it is
      // null does the screen fallback apply: for example, with no source and screen NEWS_CATEGORY,
      // SOURCE becomes "category selector". Unlisted screens, and event builders without a source,
      // report an error and add no source.
      FirebaseAnalyticsTracker tracker = FirebaseAnalyticsTracker.this;
      withSource(getSource(tracker));
      if (getSource(tracker) == null) {
        AnalyticsUtil.Screen screen = this.screen;
        if (screen != null) {
          String source;
          switch (screen) {
            case RADIO:
            case PODCASTS:
              source = "section header";
              break;
            case PLAYER_PLAY_QUEUE:
              source = "from player";
              break;
            case NEWS_CATEGORY:
              source = "category selector";
              break;
            default:
              String str = "No default source for screen " + this.screen.getScreenName();
              reportError(str);
              source = null;
              break;
          }
          withSource(source);
        }
        else {
          String str = "No source set when calling 'withCurrentSource'";
          reportError(str);
        }
      }

      return this;
    }

    @Override
    public AnalyticsBuilder withParam(Param param, String str) {
      return putString(param, str);
    }

    @Override
    public AnalyticsBuilder withSource(String str) {
      return putString(Param.SOURCE, str);
    }

    @Override
    public AnalyticsBuilder withPublishDate(ZonedDateTime date) {
      return putDate(Param.PUBLISH_DATE, date);
    }

    @Override
    public AnalyticsBuilder withIntParam(Param param, int value) {
      // Stored with putInt, so there is no null check and no length limit.
      this.params.putInt(param.getParamName(), value);
      return this;
    }

    @Override
    public AnalyticsBuilder withProgramme(Programme programme) {
      // A null programme adds nothing; a null id or title is skipped on its own.
      if (programme != null) {
        putString(Param.PROGRAMME_ID, programme.getId());
        putString(Param.TITLE, programme.getTitle());
      }

      return this;
    }

    @Override
    public AnalyticsBuilder withContentItem(ContentItem contentItem) {
      // TITLE and WEB_LINK overwrite any values set earlier, for example by withProgramme.
      if (contentItem != null) {
        putString(Param.TITLE, contentItem.getTitle());
        putString(Param.WEB_LINK, contentItem.getWebLink());
        // Only items whose type is exactly "programme" add PROGRAMME_ID.
        if (Objects.equals("programme", contentItem.getType())) {
          putString(Param.PROGRAMME_ID, contentItem.getId());
        }

        // With no audio source the value is null, so AUDIO_ID keeps any earlier value.
        AudioSource audioSource = contentItem.getAudioSource();
        putString(Param.AUDIO_ID, audioSource != null ? audioSource.getAudioId() : null);
      }

      return this;
    }
  }

  /**
   * Has no members; its only instance is the static Companion field.
   */
  public static final class Companion {
    private Companion() {
    }
  }

  /**
   * Takes the FirebaseAnalytics instance for the given context once and keeps it for every
   * builder.
   */
  public FirebaseAnalyticsTracker(Context context) {
    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
    this.analytics = instance;
  }

  /**
   * Static accessors through which the inner builder reads and writes the tracker's private
   * fields.
   */
  public static final String getSource(FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    return firebaseAnalyticsTracker.source;
  }

  public static final FirebaseAnalytics getAnalytics(FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    return firebaseAnalyticsTracker.analytics;
  }

  public static final void setSource(FirebaseAnalyticsTracker firebaseAnalyticsTracker, String str) {
    firebaseAnalyticsTracker.source = str;
  }

  @Override
  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public AnalyticsBuilder forEvent(AnalyticsUtil.Event event) {
    return new FirebaseEventBuilder(event);
  }

  @Override
  public AnalyticsBuilder trackScreen(AnalyticsUtil.Screen screen) {
    return new FirebaseEventBuilder(screen);
  }
}
