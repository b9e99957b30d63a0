package nz.co.zentebex.zentebex.testing;

import android.media.MediaFormat;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * The host's MPEG audio decoder for tests (Robolectric has no codecs): each MP3 frame decodes to its
 * 1152 samples of silence, which the live streams' frames are.
 */
public final class Mp3Decoder {
    private Mp3Decoder() {
    }

    public static void install() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("test.mp3.decoder")
                .setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format).setIsEncoder(false).build())
                .build());
        ShadowMediaCodec.addDecoder("test.mp3.decoder", new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> {
            in.position(in.limit());
            out.put(new byte[Math.min(out.remaining(), 1152 * 2)]);
        }));
    }
}
