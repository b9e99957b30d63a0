package nz.co.zentebex.zentebex.testing;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The host's audio device for tests: Robolectric's AudioTrack takes every written frame as played at
 * once, so a player would run through a file in one step. This one plays the written frames at the
 * track's sample rate on the (Robolectric) clock and takes no more than its buffer holds, as a device does.
 */
@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {
    /** Frames written to every track so far: audio keeps flowing while this grows. */
    public static volatile long framesWritten;

    @RealObject private AudioTrack realTrack;
    private long writtenFrames;
    private long playedFrames;
    private long playingSince = -1;

    private long frameSize() {
        return realTrack.getChannelCount() * (realTrack.getAudioFormat() == android.media.AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2);
    }

    /** Takes only the frames that fit in the track's buffer beside those not yet played, as a device does. */
    private int write(int sizeInBytes) {
        int capacity = realTrack.getBufferSizeInFrames() > 0 ? realTrack.getBufferSizeInFrames() : realTrack.getSampleRate();
        long frames = Math.min(sizeInBytes / frameSize(), Math.max(0, capacity - (writtenFrames - played())));
        writtenFrames += frames;
        framesWritten += frames;
        return (int) (frames * frameSize());
    }

    @Implementation
    protected int native_write_byte(byte[] audioData, int offsetInBytes, int sizeInBytes, int format, boolean isBlocking) {
        return write(sizeInBytes);
    }

    @Implementation
    protected int native_write_native_bytes(java.nio.ByteBuffer audioData, int positionInBytes, int sizeInBytes, int format, boolean blocking) {
        return write(sizeInBytes);
    }

    private long played() {
        long frames = playedFrames;
        if (playingSince >= 0) {
            frames += (SystemClock.uptimeMillis() - playingSince) * realTrack.getSampleRate() / 1000;
        }
        return Math.min(frames, writtenFrames);
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) played();
    }

    @Override
    @Implementation
    protected void play() {
        super.play();
        if (playingSince < 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    @Implementation
    protected void pause() {
        playedFrames = played();
        playingSince = -1;
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        writtenFrames = playedFrames = played();
    }
}
