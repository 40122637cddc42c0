// Stand-in: replaces the rahasak Opus JNI wrapper (native libopus, not served) with a small class that hands each
// call on to the pure-Java Opus decoder of io.github.jaredmdobson:concentus.
package com.score.rahasak.utils;

import io.github.jaredmdobson.concentus.OpusException;

public class OpusDecoder {
    // libopus error codes, as the JNI wrapper returned them.
    public static final int OPUS_BUFFER_TOO_SMALL = -2;
    public static final int OPUS_INVALID_PACKET = -4;
    public static final int OPUS_INVALID_STATE = -6;

    private io.github.jaredmdobson.concentus.OpusDecoder decoder;
    private int channels;

    public int init(int sampleRate, int channels) {
        try {
            this.decoder = new io.github.jaredmdobson.concentus.OpusDecoder(sampleRate, channels);
            this.channels = channels;
            return 0;
        } catch (OpusException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** Decodes one packet into interleaved PCM; returns samples per channel or a negative libopus code. */
    public int decode(byte[] encoded, short[] pcm, int frameSize) {
        if (decoder == null) {
            return OPUS_INVALID_STATE;
        }
        if (pcm.length < frameSize * channels) {
            return OPUS_BUFFER_TOO_SMALL;
        }
        try {
            return decoder.decode(encoded, 0, encoded.length, pcm, 0, frameSize, false);
        } catch (OpusException e) {
            return OPUS_INVALID_PACKET;
        }
    }

    public void close() {
        decoder = null;
    }
}
