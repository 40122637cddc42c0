/*
 * Reads and writes a packed text unit in a Parcel as a type byte (0, 1 or 2), followed by a float
 * only for types 1 and 2; readRawLong reads a long and adjusts its low six bits.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelTextUnitCodec {
    public Parcel parcel;

    public final long readTextUnit() {
        Parcel parcel = this.parcel;
        byte type = parcel.readByte();
        // Byte 1 maps to 4294967296 (1L << 32) and byte 2 to 8589934592 (2L << 32); 0 or any other
        // byte means no type, and then no float is read and UNSPECIFIED is returned.
        long unitType = type == 1 ? 4294967296L : type == 2 ? 8589934592L : 0L;
        if (UnitType.isSame(unitType, 0L)) {
            return UnitValue.UNSPECIFIED;
        }
        return UnitPacking.pack(unitType, parcel.readFloat());
    }

    public final long readRawLong() {
        long value = this.parcel.readLong();
        // Example: 85 has low bits 21 and becomes 86, while 74 has low bits 10 and is returned as
        // is.
        long lowBits = value & 63;
        // Values whose low six bits are 16 or more get those bits incremented by one
        return lowBits < 16 ? value : (value & (-64)) | (lowBits + 1);
    }

    public final void writeTextUnit(long textUnit) {
        long unitType = UnitValue.typeOf(textUnit);
        int type = 0;
        if (UnitType.isSame(unitType, 0L)) {
            type = 0;
        } else if (UnitType.isSame(unitType, 4294967296L)) {
            type = 1;
        } else if (UnitType.isSame(unitType, 8589934592L)) {
            type = 2;
        }
        writeByte((byte) type);
        // Type 0 writes only the byte, matching readTextUnit, which reads no float after 0.
        if (UnitType.isSame(UnitValue.typeOf(textUnit), 0L)) {
            return;
        }
        writeFloat(UnitValue.valueOf(textUnit));
    }

    public final void writeByte(byte b) {
        this.parcel.writeByte(b);
    }

    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }
}
