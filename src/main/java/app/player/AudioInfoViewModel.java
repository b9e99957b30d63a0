/*
 * Abstract base that turns a subclass's playable item into display text for its duration, in two
 * formats, and its publication time relative to now.
 */
package app.player;

import app.util.TimeFormatter;

import app.viewmodel.BaseViewModel;
import app.viewmodel.PlayerViewModel2;

import nz.co.zentebex.zentebex.model.AudioSource;
import nz.co.zentebex.zentebex.model.PlayableItem;

import org.threeten.bp.ZonedDateTime;

public abstract class AudioInfoViewModel extends BaseViewModel {

    /**
     * Both duration getters return null when the item has no audio source, while getPublishedTime
     * returns an empty string when there is no publish date.
     */
    public CharSequence getDurationText() {
        final AudioSource audio = getItem().getAudioSource();
        return audio == null ? null : TimeFormatter.formatDuration(audio.getDurationSeconds());
    }

    public CharSequence getDurationDescription() {
        final AudioSource audio = getItem().getAudioSource();
        return audio == null ? null : TimeFormatter.formatDurationText(audio.getDurationSeconds());
    }

    /*
     * Publication time relative to now
     */
    public CharSequence getPublishedTime() {
        return getItem().getPublishedAt() == null ? "" :
                TimeFormatter.formatRelativeTime(getItem().getPublishedAt(), ZonedDateTime.now());
    }

    public abstract PlayableItem getItem();

    public abstract PlayerViewModel2 getMediaItemViewModel();

    public abstract void refreshAudio();

    public abstract boolean isPlayable();

    public abstract String getTopicsText();

}
