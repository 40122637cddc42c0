// Stand-in: replaces the rahasak Opus JNI wrapper (native libopus, not served) with a small class that hands each
// call on to the pure-Java Opus encoder of io.github.jaredmdobson:concentus. The app's copy names its members
// a (close), b (encode) and c (init); they are kept.
package com.score.rahasak.utils;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusException;

public class OpusEncoder {
    // The microphone path: 48 kHz stereo, 10 ms frames (480 samples a channel), constant 32 kbit/s = 40 bytes a frame.
    public static final int SAMPLE_RATE = 48000;
    public static final int CHANNELS = 2;
    public static final int FRAME_SIZE = 480;
    public static final int BITRATE = 32000;

    private io.github.jaredmdobson.concentus.OpusEncoder encoder;

    /** init */
    public void c() {
        try {
            encoder = new io.github.jaredmdobson.concentus.OpusEncoder(SAMPLE_RATE, CHANNELS, OpusApplication.OPUS_APPLICATION_VOIP);
        } catch (OpusException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        encoder.setBitrate(BITRATE);
        encoder.setUseVBR(false);
    }

    /** encode: one frame of interleaved PCM into out; returns the packet's length or -1. */
    public int b(short[] pcm, byte[] out) {
        if (encoder == null) {
            return -1;
        }
        try {
            return encoder.encode(pcm, 0, FRAME_SIZE, out, 0, out.length);
        } catch (OpusException e) {
            return -1;
        }
    }

    /** close */
    public void a() {
        encoder = null;
    }
}
