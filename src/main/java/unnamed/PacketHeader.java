/*
 * Holds the fields of one packet header and converts them to and from bytes in two layouts, chosen
 * by the inherited extended flag. readBody reads the fixed fields, derives the segment count and
 * per-segment payload size, and keeps the remaining bytes as payload. writeBody writes the fields
 * back in the same order. isValid screens a raw byte array before parsing, and initialize fills in
 * a default short-layout header around a caller's payload.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class PacketHeader extends NibbleField {
  public int channelId;
  public int count;
  /**
   * Low four bits of the extended trailer, or -1 when that trailer is cut short or the header uses
   * the short layout.
   */
  public int frameIndex;
  /**
   * typeHigh and typeLow are the upper and lower 16-bit halves that setIdFromLong produces from
   * one id.
   */
  public volatile int typeHigh;
  public volatile int typeLow;
  public long checksum;
  public boolean extended2;
  public byte[] payload;
  /**
   * Bytes read after the checksum: the 2- or 3-byte big-endian value in the extended layout, or
   * one byte (-1 at end of buffer) in the short layout.
   */
  public int trailerByte;
  /**
   * One more than the byte on the wire, so a wire value of 0 means one segment; writeBody
   * subtracts the one again.
   */
  public int segmentCount;
  /**
   * Low 16 bits of the header word: segment layout in bits 0-7, per-segment payload size in bits 8-15.
   */
  public int packedFlags;
  /**
   * Bytes per segment: bits 8-15 of packedFlags in the short layout, and payload length divided by
   * segmentCount in the extended one.
   */
  public int payloadSize;
  /**
   * The full 32-bit header word as read, truncated to int.
   */
  public int rawHeader;
  public int sequence;
  public long sessionId;
  public long timestamp;

  /**
   * Screens raw bytes before parsing: extended frames are judged by the segment-mode nibble just
   * before the payload, short frames by byte 7 being over 80 in an array of at least 18 bytes.
   */
  public static boolean isValid(byte[] data, boolean extended) {
    if (extended) {
      if (data.length < 26) {
        return false;
      }
      int payloadStart;
      // Bit 4 of the first byte moves the payload start from byte 28 to byte 29.
      if ((data[0] >> 4 & 1) != 0) {
        payloadStart = 29;
      } else {
        payloadStart = 28;
      }

      // Arrays at least 26 bytes long but shorter than payloadStart fall through to false.
      if (data.length >= payloadStart) {
        // Mode 0 rejects and modes 2 to 5 accept outright. Other modes need more than 80 bytes per
        // segment: 300 payload bytes with data[14] = 2 give 300 / 3 = 100, which passes.
        int segmentMode = data[payloadStart - 1] & 15;
        if (segmentMode == 0) {
          return false;
        }
        if (segmentMode >= 2 && segmentMode <= 5) {
          return true;
        }
        return (data.length - payloadStart) / ((data[14] & 0xFF) + 1) > 80;
      }
    } else if (data.length >= 18 && (data[7] & 0xFF) > 80) {
      return true;
    }
    return false;
  }

  @Override
  public void writeBody(ByteSource2 buffer) {
    if (this.extended) {
      // Extended layout: the two id halves, sequence as an unsigned int, count minus one, then
      // count, a header word whose low 16 bits are 2, one timestamp byte, session and checksum,
      // two zero bytes, then the payload.
      buffer.writeShort(this.typeHigh & 65535);
      buffer.writeShort(this.typeLow & 65535);
      buffer.writeInt(this.sequence & 4294967295L);
      buffer.writeShort((this.count - 1) & 65535);
      buffer.writeShort(this.count & 65535);
      buffer.writeInt((this.channelId & 255) << 24 | (this.segmentCount - 1 & 255) << 16 | 2);
      // Only the low 8 bits of timestamp reach the wire.
      buffer.writeByte((byte) ((int) this.timestamp));
      buffer.writeInt(this.sessionId);
      buffer.writeInt(this.checksum);
      buffer.writeByte((byte) 0);
      buffer.writeByte((byte) 0);
      buffer.writeBytes((byte[]) this.payload);
    } else {
      buffer.writeShort(this.sequence);
      buffer.writeShort(this.count);
      // Rebuilds the header word from the low 16 bits of packedFlags, with segmentCount minus one
      // in bits 16-23 and channelId in bits 24-31; channelId 0, segmentCount 3 and packedFlags
      // 10273 give 0x00022821.
      buffer.writeInt(this.packedFlags & 65535 | (this.segmentCount - 1 & 255) << 16 | (this.channelId & 255) << 24);
      buffer.writeByte((byte) ((int) this.timestamp));
      buffer.writeInt(this.sessionId);
      buffer.writeInt(this.checksum);
      buffer.writeByte((byte) 0);

      // extended2 adds one more zero byte before the payload.
      if (this.extended2) {
        buffer.writeByte((byte) 0);
      }

      buffer.writeBytes((byte[]) this.payload);
    }
  }

  @Override
  public final void readBody(ByteSource2 buffer) {
    boolean isExtended = this.extended;
    byte typeByte = this.rawByte;
    if (isExtended) {
      // Bit 4 of the type byte asks for a three-byte trailer instead of two.
      boolean wide = ((typeByte >> 4) & 0x1) != 0;
      this.typeHigh = buffer.readUnsignedShort();
      this.typeLow = buffer.readUnsignedShort();
      this.sequence = (int) buffer.readUnsignedInt();
      // The count-minus-one field is read and dropped; count is taken from the next short.
      buffer.readUnsignedShort();
      this.count = buffer.readUnsignedShort();

      long headerWord = buffer.readUnsignedInt() & 0xFFFFFFFFL;
      this.rawHeader = (int) headerWord;
      this.channelId = (int) (headerWord >> 24 & 0xFF);
      this.segmentCount = (int) ((headerWord >> 16 & 0xFF) + 1L);

      // The timestamp is a single signed byte, so wire values 128 to 255 come back negative.
      this.timestamp = ((ByteBuffer) buffer.buffer).get();
      this.sessionId = buffer.readUnsignedInt();
      this.checksum = buffer.readUnsignedInt();

      int maxExtraBytes = wide ? 3 : 2;
      int totalExtraValue = 0;
      int foundExtraBytes = 0;

      // Trailer bytes are built up big-endian but stop early if the buffer runs out; a short
      // trailer then sets frameIndex to -1.
      while (foundExtraBytes < maxExtraBytes && ((ByteBuffer) buffer.buffer).remaining() > 0) {
        totalExtraValue = totalExtraValue << 8 | ((ByteBuffer) buffer.buffer).get() & 0xFF;
        foundExtraBytes++;
      }

      this.trailerByte = totalExtraValue;
      int frameValue;
      if (foundExtraBytes != maxExtraBytes) {
        frameValue = -1;
      } else {
        frameValue = totalExtraValue & 15;
      }

      this.frameIndex = frameValue;
      this.payload = buffer.readRemaining();

      int divisor = segmentCount;
      int packetSize = 0;

      if (divisor > 0) {
        packetSize = this.payload.length / divisor;
      }

      this.payloadSize = packetSize;

      // Rebuilds packedFlags from derived values: per-segment size in bits 8-15, segmentCount
      // minus one in bits 4-7 and 1 in bits 0-3. For 120 payload bytes over 3 segments this is (40
      // << 8) | (2 << 4) | 1 = 10273, the value initialize uses.
      packedFlags = ((packetSize & 0xFF) << 8 | ((segmentCount - Math.min(1, divisor)) & 15) << 4 | (Math.min(1, divisor) & 15)
      );

    } else {
      // In the short layout packedFlags is the low 16 bits of the header word, and payloadSize is
      // its high byte.
      boolean padded = ((typeByte >> 4) & 0x1) != 0;
      this.sequence = buffer.readUnsignedShort();
      this.count = buffer.readUnsignedShort();
      long headerWord = buffer.readUnsignedInt();
      this.rawHeader = (int) headerWord;
      this.channelId = (int) (headerWord >> 24 & 255L);
      this.segmentCount = (int) ((headerWord >> 16 & 255L) + 1L);
      this.packedFlags = (int) (headerWord & 65535L);
      this.payloadSize = this.packedFlags >> 8;
      this.timestamp = ((ByteBuffer) buffer.buffer).get();
      this.sessionId = buffer.readUnsignedInt();
      this.checksum = buffer.readUnsignedInt();
      // Reads one trailer byte, or records -1 at the end of the buffer.
      this.trailerByte = ((ByteBuffer) buffer.buffer).remaining() > 0 ? ((ByteBuffer) buffer.buffer).get() & 255 : -1;
      this.frameIndex = -1;
      // Padded frames skip three bytes, and Buffer.position throws IllegalArgumentException if
      // fewer than three remain.
      if (padded) {
        ByteBuffer data = (ByteBuffer) buffer.buffer;
        ((Buffer) data).position(data.position() + 3);
      }

      int remaining = ((ByteBuffer) buffer.buffer).remaining();
      int expected = this.payloadSize * this.segmentCount;
      // The payload is the last payloadSize times segmentCount bytes: 130 remaining with 40 times
      // 3 expected skips 10 leading bytes. Too few bytes give an empty payload.
      if (remaining >= expected) {
        ByteBuffer data = (ByteBuffer) buffer.buffer;
        ((Buffer) data).position(data.position() + (remaining - expected));
        this.payload = buffer.readRemaining();
      } else {
        this.payload = new byte[0];
      }

    }
  }

  /**
   * Splits the low 32 bits of id into two 16-bit halves and drops any higher bits; 0x12345678
   * gives typeHigh 0x1234 and typeLow 0x5678.
   */
  public final void setIdFromLong(long id) {
    this.typeHigh = (int) ((id & 4294967295L) >>> 16 & 65535L);
    this.typeLow = (int) (id & 65535L);
  }

  /**
   * Defaults are three segments of 40 bytes, packedFlags 10273 (40 << 8 with layout nibbles 2 and
   * 1) and timestamp 5; extended2 controls the extra zero byte that writeBody adds.
   */
  public final void initialize(byte[] bytes, int sequence, int count, boolean padded) {
    this.sequence = sequence;
    this.count = count;
    this.channelId = 0;
    this.segmentCount = 3;
    this.packedFlags = 10273;
    this.payloadSize = 40;
    this.timestamp = 5L;
    this.sessionId = 0L;
    this.checksum = 0L;
    this.payload = bytes;
    this.extended2 = padded;
  }

  /** The microphone's packets carry the time since recording began (microseconds) in the timestamp field. */
  public final void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Uses type byte 3, with frameIndex at -1 until an extended read sets it.
   */
  public PacketHeader(boolean extended) {
    super((byte) 3, extended);
    this.frameIndex = -1;
  }

  public PacketHeader(byte type, boolean extended) {
    super(type, extended);
  }
}
