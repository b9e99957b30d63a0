/*
 * Copies playback fields from an AudioSource onto a MediaItemEntity, returning Unit when a source
 * was given and null when it was not, so callers can tell whether anything was written.
 */
package nz.co.zentebex.zentebex.model;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSourceBindingKt {
    public static final Unit bindAudioSource(MediaItemEntity mediaItemEntity, AudioSource audioSource) {
        Unit result;
        Intrinsics.checkNotNullParameter(mediaItemEntity, "<this>");
        if (audioSource != null) {
            // Live sources get a duration of -1 instead of their seconds count.
            mediaItemEntity.setDuration(audioSource.isLive() ? -1 : audioSource.getDurationSeconds());
            // The entity's id and audioId both take the same audio id.
            mediaItemEntity.setId(audioSource.getAudioId());
            mediaItemEntity.setAudioId(audioSource.getAudioId());
            mediaItemEntity.setStreamUrl(audioSource.getStreamUrl());
            CharSequence title = audioSource.getTitle();
            // A null or empty title leaves the title the entity already had.
            if (title != null && title.length() != 0) {
                mediaItemEntity.setTitle(audioSource.getTitle());
            }
            mediaItemEntity.setBroadcastDate(audioSource.getBroadcastDate());
            // A null downloadable flag counts as false.
            mediaItemEntity.setDownloadable(Intrinsics.areEqual(audioSource.getIsDownloadable(), Boolean.TRUE));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
