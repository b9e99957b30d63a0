/*
 * Gives access to an item's audio source, publish time and title.
 */
package nz.co.zentebex.zentebex.model;

import org.threeten.bp.ZonedDateTime;

public interface PlayableItem {
    AudioSource getAudioSource();

    ZonedDateTime getPublishedAt();

    String getTitle();
}
