/*
 * Decodes Opus frames from incoming packets and plays them as 16-bit PCM through a streaming
 * AudioTrack. The constructor reads channels, bit depth, sample rate and frame size from a header,
 * sizes the track buffer and starts playback at once. handleEvent validates each packet, gets the
 * frames to play from buildDexIndexMap, drops duplicates and frames older than the last one
 * played, and writes the decoded rest. lastSequence and expectedSequence carry ordering between
 * packets; resetSequence clears them, and release frees the decoder and the track.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

import com.score.rahasak.utils.OpusDecoder;

import java.nio.ByteBuffer;

import org.tinylog.Logger;

public final class AudioFrameHandler extends SharedUiUtils {
   public final int channelCount;
   public final int frameSize;
   public final boolean swapChannels;
   public boolean recoveryEnabled;
   public final OpusDecoder opusDecoder;
   public final AudioTrack audioTrack;
   public final short[] pcmBuffer;
   public byte[] frameBuffer = new byte[0];
   /**
    * Sequence of the last handled frame, or -1 until one arrives or after resetSequence.
    */
   public volatile int lastSequence = -1;
   /**
    * Successor of lastSequence wrapped to 0..65535; -1 lets the next frame skip the order check.
    */
   public volatile int expectedSequence = -1;
   /**
    * Filled by buildDexIndexMap for each packet: entry i gives the payload slot and the sequence
    * of the i-th frame to decode.
    */
   public final int[] frameOffsets = new int[30];
   public final int[] frameSequences = new int[30];
   /**
    * Consecutive failures with code -2 or -4; any successful decode clears it.
    */
   public int errorCount = 0;

   public AudioFrameHandler(byte[] header, int bufferMultiplier, boolean swapChannels) {
      ByteSource2 reader = new ByteSource2(header, header.length);
      // The header is read in order: channel byte, bit-depth byte (only logged), sample rate,
      // frame size, then one unsigned int that is ignored.
      this.channelCount = ((ByteBuffer)reader.buffer).get();
      byte bits = ((ByteBuffer)reader.buffer).get();
      int sampleRate = (int)reader.readUnsignedInt();
      this.frameSize = (int)reader.readUnsignedInt();
      reader.readUnsignedInt();
      // Clamped to 1..3, so 0 becomes 1 and 5 becomes 3.
      int multiplier = Math.min(3, Math.max(1, bufferMultiplier));
      this.swapChannels = swapChannels;
      this.recoveryEnabled = true;
      OpusDecoder decoder = new OpusDecoder();
      decoder.init(sampleRate, this.channelCount);
      this.opusDecoder = decoder;
      // Mask 4 is mono, 12 is stereo and encoding 2 is 16-bit PCM; a non-positive size falls back
      // to the mono size, then to a fixed 9600 bytes.
      int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, this.channelCount == 1 ? 4 : 12, 2);
      if (minBufferSize <= 0) {
         minBufferSize = AudioTrack.getMinBufferSize(sampleRate, this.channelCount == 1 ? 4 : 12, 2);
         if (minBufferSize <= 0) {
            Logger.warn("Minimum buffer size was smaller than 1. Try with mono channel. SampleRate: {}, Channels: {}, MinBufSize: {}", sampleRate, this.channelCount, minBufferSize);
            minBufferSize = AudioTrack.getMinBufferSize(sampleRate, 4, 2);
            if (minBufferSize <= 0) {
               Logger.warn("Use fallback min buffer size because CHANNEL_OUT_MONO returned: {}", minBufferSize);
               minBufferSize = 9600;
            }
         }
      }

      int bufferSize = minBufferSize * multiplier;
      AudioAttributes.Builder attributesBuilder = (new AudioAttributes.Builder()).setUsage(14);
      AudioFormat format = (new AudioFormat.Builder()).setEncoding(2).setSampleRate(sampleRate).setChannelMask(this.channelCount == 1 ? 4 : 12).build();
      if (Build.VERSION.SDK_INT < 26) {
         // Low latency flag on older platforms
         attributesBuilder.setFlags(256);
      }

      AudioTrack track;
      if (Build.VERSION.SDK_INT >= 26) {
         AudioTrack.Builder trackBuilder = (new AudioTrack.Builder()).setAudioFormat(format).setAudioAttributes(attributesBuilder.build()).setTransferMode(1).setBufferSizeInBytes(bufferSize);
         PlatformCompat.setLowLatencyPerformance(trackBuilder);
         track = trackBuilder.build();
      } else {
         track = new AudioTrack(attributesBuilder.build(), format, bufferSize, 1, 0);
      }

      this.audioTrack = track;
      this.audioTrack.play();
      int outBufferSize = this.frameSize * this.channelCount;
      // Holds one decoded frame of interleaved samples; decode is asked for at most frameSize
      // samples per channel, so the result fits.
      this.pcmBuffer = new short[outBufferSize];
      Object[] logArgs = new Object[4];
      logArgs[0] = outBufferSize;
      logArgs[1] = this.channelCount;
      logArgs[2] = (int)bits;
      logArgs[3] = sampleRate;
      Logger.info("Initialized AudioFrameHandler, outBuffer size: {}, channels: {}, bits: {}, sampleRate: {}", logArgs);
   }

   @Override
   public final void resetSequence() {
      // With both at -1, the next frame plays whatever its sequence, and buildDexIndexMap is told
      // no sequence is known.
      this.lastSequence = -1;
      this.expectedSequence = -1;
   }

   @Override
   public final void release() {
      // If closing the decoder throws, the error is logged and the track is left alone. Each track
      // step has its own catch, so a failing pause or flush still lets stop and release run.
      AudioTrack track;
      try {
         OpusDecoder decoder = this.opusDecoder;
         if (decoder != null) {
            decoder.close();
         }

         track = this.audioTrack;
      } catch (Exception e) {
         Logger.error(e, "Unknown exception during audio frame handler cleanup");
         return;
      }

      if (track != null) {
         try {
            track.pause();
         } catch (Exception ignored) {
         }

         try {
            track.flush();
         } catch (Exception ignored) {
         }

         try {
            track.stop();
         } catch (Exception ignored) {
         }

         try {
            track.release();
         } catch (Exception ignored) {
         }
      }
   }

   @Override
   public final void handleEvent(PacketHeader header) {
      int count = header.count;
      int packedFlags = header.packedFlags;
      int lowCount = packedFlags & 0xf;
      int highCount = packedFlags >> 4 & 0xf;
      int payloadSize = header.payloadSize;
      byte[] payload = header.payload;
      int segmentCount = header.segmentCount;
      // Packets whose nibble counts don't sum to segmentCount, or whose payload isn't exactly
      // segmentCount segments of payloadSize, are dropped silently.
      if (lowCount + highCount == segmentCount && segmentCount * payloadSize == payload.length) {
         // Nothing in this class turns recovery back on once a count above 32768 is seen.
         if (count > 32768) {
            this.recoveryEnabled = false;
         }

         int frameCount = SharedUiUtils.buildDexIndexMap(count, lowCount, highCount, this.recoveryEnabled, this.expectedSequence != -1, this.frameOffsets, this.frameSequences);

         for(int index = 0; index < frameCount; ++index) {
            int sequence = this.frameSequences[index];
            int offset = this.frameOffsets[index];
            if (sequence != this.expectedSequence && this.expectedSequence != -1) {
               if (this.lastSequence == sequence) {
                  continue;
               }

               // Skip frames that lie behind the last played sequence number
               int behind = (this.lastSequence - sequence) % 65535;
               if (behind < 0) {
                  behind += 65535;
               }

               int ahead = (sequence - this.lastSequence) % 65535;
               if (ahead < 0) {
                  ahead += 65535;
               }

               // Example: last 100 and frame 98 give behind 2 and ahead 65533, so the frame is
               // dropped; frame 105 gives behind 65530 and ahead 5, so it plays. Across the wrap,
               // last 65535 and frame 2 give ahead 2, so it plays.
               if (behind <= ahead) {
                  continue;
               }
            }

            if (this.frameBuffer.length < payloadSize) {
               this.frameBuffer = new byte[payloadSize];
            }

            byte[] frame = this.frameBuffer;
            System.arraycopy(payload, offset * payloadSize, frame, 0, payloadSize);
            int decoded = this.opusDecoder.decode(frame, this.pcmBuffer, this.frameSize);
            // Other negative codes throw at once; -2 and -4 are tolerated while errorCount is at
            // most 30, so the 32nd in a row throws. A failed frame writes nothing but still
            // advances the sequence below, so a repeat of it is then skipped as a duplicate.
            if (decoded < 0) {
               if (decoded != -2 && decoded != -4) {
                  DecodeErrors.throwForCode(decoded);
               } else if (this.errorCount <= 30) {
                  this.errorCount = this.errorCount + 1;
               } else {
                  DecodeErrors.throwForCode(decoded);
               }
            } else {
               this.errorCount = 0;
               if (this.swapChannels) {
                  int channels = this.channelCount;
                  if (channels == 2) {
                     short[] samples = this.pcmBuffer;
                     int sampleCount = channels * decoded;

                     // Swaps each interleaved left/right pair in place; 480 samples per channel
                     // mean 960 shorts and 480 swaps.
                     for(int sample = 0; sample + 1 < sampleCount; sample += 2) {
                        short left = samples[sample];
                        samples[sample] = samples[sample + 1];
                        samples[sample + 1] = left;
                     }
                  }
               }

               this.audioTrack.write(this.pcmBuffer, 0, decoded * this.channelCount);
            }

            this.lastSequence = sequence;
            this.expectedSequence = this.lastSequence + 1;
            // Sequence numbers wrap at 16 bits
            if (this.expectedSequence > 65535) {
               this.expectedSequence = this.expectedSequence - 65536;
            }
         }
      }
   }
}
