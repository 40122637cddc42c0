/*
 * Encodes header lists into a WriteBuffer using HPACK (RFC 7541) representations: indexed fields,
 * literals with or without indexing, prefix-coded integers and optionally Huffman-coded strings.
 * writeHeaders first emits any pending table-size update. For each header, it then looks for an
 * index that matches both name and value, falling back to a name-only match or a new literal name.
 * insertEntry and evictEntries keep dynamicTable, nextFreeSlot, entryCount and dynamicTableSize in
 * step. Entries fill the array from its end toward index 0, so the newest sits at nextFreeSlot + 1
 * and the oldest at the last slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    /**
     * writeHeaders reads and clears this flag, and it resets smallestTableSizeSetting to
     * Integer.MAX_VALUE once the update is emitted.
     */
    public boolean tableSizeChanged;
    public int smallestTableSizeSetting;
    public int entryCount;
    public int maxTableSize;
    /**
     * Sum of hpackSize over the live entries; insertEntry keeps it at or below maxTableSize.
     */
    public int dynamicTableSize;
    public HpackHeader[] dynamicTable;
    /**
     * Slot the next insert fills; it starts at 7, the last slot of the initial 8-entry array, and
     * moves down by one per insert.
     */
    public int nextFreeSlot;
    public final WriteBuffer out;

    public HpackEncoder(WriteBuffer buffer) {
        this.out = buffer;
        this.smallestTableSizeSetting = Integer.MAX_VALUE;
        this.maxTableSize = 4096;
        this.dynamicTable = new HpackHeader[8];
        this.nextFreeSlot = 7;
    }

    // Drops the oldest entries until the requested number of bytes is freed.
    public final void evictEntries(int bytesToRecover) {
        if (bytesToRecover > 0) {
            int index = this.dynamicTable.length - 1;
            int evicted = 0;
            int firstSlot;
            while (true) {
                firstSlot = this.nextFreeSlot;
                // Example: with 8 slots, entries of size 40 in slots 5 to 7, nextFreeSlot 4 and 50
                // bytes to recover, slots 7 and 6 are dropped (50, then 10, then -30), leaving one
                // entry.
                if (index < firstSlot || bytesToRecover <= 0) {
                    break;
                }
                HpackHeader header = this.dynamicTable[index];
                bytesToRecover -= header.hpackSize;
                int tableSize = this.dynamicTableSize;
                HpackHeader evictedHeader = this.dynamicTable[index];
                this.dynamicTableSize = tableSize - evictedHeader.hpackSize;
                this.entryCount--;
                evicted++;
                index--;
            }
            HpackHeader[] table = this.dynamicTable;
            // The remaining newer entries shift toward the end by the evicted count; in the
            // example, slot 5 moves to slot 7, and slots 5 and 6 are then cleared.
            System.arraycopy(table, firstSlot + 1, table, firstSlot + 1 + evicted, this.entryCount);
            HpackHeader[] clearedTable = this.dynamicTable;
            int freeSlot = this.nextFreeSlot;
            Arrays.fill(clearedTable, freeSlot + 1, freeSlot + 1 + evicted, (Object) null);
            this.nextFreeSlot += evicted;
        }
    }

    public final void insertEntry(HpackHeader entry) {
        int entrySize = entry.hpackSize;
        int maxSize = this.maxTableSize;
        // An entry bigger than maxTableSize empties the table and is not stored itself.
        if (entrySize > maxSize) {
            HpackHeader[] table = this.dynamicTable;
            ArrayHelpers.clearRange(table, 0, table.length);
            this.nextFreeSlot = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        // Frees just enough old entries to make room for the new one; a zero or negative amount
        // evicts nothing.
        evictEntries((this.dynamicTableSize + entrySize) - maxSize);
        int newCount = this.entryCount + 1;
        HpackHeader[] currentTable = this.dynamicTable;
        if (newCount > currentTable.length) {
            HpackHeader[] grownTable = new HpackHeader[currentTable.length * 2];
            // Growth doubles the array and copies the old entries into its upper half.
            // nextFreeSlot is computed from the old length before the swap, so with 8 full slots
            // the entries land in slots 8 to 15 and the next insert uses slot 7.
            System.arraycopy((Object) currentTable, 0, (Object) grownTable, currentTable.length, currentTable.length);
            this.nextFreeSlot = this.dynamicTable.length - 1;
            this.dynamicTable = grownTable;
        }
        int slot = this.nextFreeSlot;
        this.nextFreeSlot = slot - 1;
        this.dynamicTable[slot] = entry;
        this.entryCount++;
        this.dynamicTableSize += entrySize;
    }

    // Writes an integer with the given prefix mask, continuing in 7-bit groups.
    public final void writeInt(int value, int prefixMask, int bits) {
        WriteBuffer buffer = this.out;
        // A value below the prefix mask fits in the prefix together with the flag bits; for
        // example, 10 with mask 31 and bits 32 gives the single byte 42.
        if (value < prefixMask) {
            buffer.writeByte(value | bits);
            return;
        }
        buffer.writeByte(bits | prefixMask);
        int remaining = value - prefixMask;
        // Otherwise the remainder is written low 7 bits first, with the high bit marking that more
        // bytes follow; 1337 with mask 31 and bits 0 gives the bytes 31, 154, 10.
        while (remaining >= 128) {
            buffer.writeByte((remaining & 127) | 128);
            remaining >>>= 7;
        }
        buffer.writeByte(remaining);
    }

    // Writes the bytes Huffman-coded when that is shorter, otherwise as they are.
    public final void writeString(ImmutableBytes data) {
        int[] codes = HuffmanCodes.CODES;
        int length = data.size();
        int position = 0;
        long bitCount = 0;
        for (int i = 0; i < length; i++) {
            byte[] emptyBytes = ByteArrays.EMPTY;
            bitCount += (long) HuffmanCodes.CODE_LENGTHS[data.getByte(i) & 255];
        }
        // Rounds the total code bits up to whole bytes; 13 bits need 2 bytes.
        int encodedLength = (int) ((bitCount + 7) >> 3);
        int rawLength = data.size();
        WriteBuffer buffer = this.out;
        if (encodedLength < rawLength) {
            WriteBuffer huffmanBuffer = new WriteBuffer();
            int[] huffmanCodes = HuffmanCodes.CODES;
            byte[] emptyBytes = ByteArrays.EMPTY;
            int dataLength = data.size();
            long accumulator = 0;
            int accumulatorBits = 0;
            while (position < dataLength) {
                int symbol = data.getByte(position) & 255;
                int code = huffmanCodes[symbol];
                byte codeLength = HuffmanCodes.CODE_LENGTHS[symbol];
                accumulator = (accumulator << codeLength) | code;
                accumulatorBits += codeLength;
                // Emits every complete byte, so fewer than 8 bits stay pending and the long
                // accumulator holds at most 7 leftover bits plus one code.
                while (accumulatorBits >= 8) {
                    accumulatorBits -= 8;
                    huffmanBuffer.writeByte((int) (accumulator >> accumulatorBits));
                }
                position++;
            }
            if (accumulatorBits > 0) {
                // The last partial byte is padded with one bits; for example, 3 pending bits get 5
                // ones (255 >>> 3 = 31).
                huffmanBuffer.writeByte((int) ((accumulator << (8 - accumulatorBits)) | (255 >>> accumulatorBits)));
            }
            ImmutableBytes encoded = huffmanBuffer.readByteString(huffmanBuffer.size);
            // Flag 128 marks the length-prefixed string as Huffman-coded, while the raw path below
            // uses 0.
            writeInt(encoded.size(), 127, 128);
            buffer.write(encoded);
            return;
        }
        writeInt(data.size(), 127, 0);
        buffer.write(data);
    }

    public final void writeHeaders(ArrayList headers) {
        if (this.tableSizeChanged) {
            int smallest = this.smallestTableSizeSetting;
            // A size lower than the current maximum is sent first, then the maximum itself, each
            // with the 5-bit prefix and flag 32 of a table-size update.
            if (smallest < this.maxTableSize) {
                writeInt(smallest, 31, 32);
            }
            this.tableSizeChanged = false;
            this.smallestTableSizeSetting = Integer.MAX_VALUE;
            writeInt(this.maxTableSize, 31, 32);
        }
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            HpackHeader header = (HpackHeader) headers.get(i);
            ImmutableBytes rawName = header.name;
            ImmutableBytes name = rawName.toAsciiLowercase();
            ImmutableBytes value = header.value;
            Integer staticIndex = (Integer) HpackTables.NAME_TO_INDEX.get(name);
            int headerIndex = -1;
            int headerNameIndex = -1;
            if (staticIndex != null) {
                int intValue = staticIndex.intValue();
                // candidate is the 1-based static index. For indices 2 to 7, the values at that
                // index and at the next one are compared, giving a full index if either matches
                // and otherwise only a name index.
                int candidate = intValue + 1;
                if (2 <= candidate && candidate < 8) {
                    HpackHeader[] staticTable = HpackTables.STATIC_TABLE;
                    if (UiComposables.equalsNullSafe((Object) staticTable[intValue].value, (Object) value)) {
                        headerIndex = candidate;
                        headerNameIndex = candidate;
                    } else if (UiComposables.equalsNullSafe((Object) staticTable[candidate].value, (Object) value)) {
                        headerIndex = intValue + 2;
                        headerNameIndex = candidate;
                    } else {
                        headerNameIndex = candidate;
                    }
                } else {
                    headerNameIndex = candidate;
                }
            }
            if (headerIndex == -1) {
                int slot = this.nextFreeSlot + 1;
                int length = this.dynamicTable.length;
                while (true) {
                    if (slot >= length) {
                        break;
                    }
                    HpackHeader entry = this.dynamicTable[slot];
                    if (UiComposables.equalsNullSafe((Object) entry.name, (Object) name)) {
                        HpackHeader sameNameEntry = this.dynamicTable[slot];
                        if (UiComposables.equalsNullSafe((Object) sameNameEntry.value, (Object) value)) {
                            // Dynamic indices follow the static table, so the newest entry, at
                            // nextFreeSlot + 1, gets STATIC_TABLE.length + 1.
                            headerIndex = (slot - this.nextFreeSlot) + HpackTables.STATIC_TABLE.length;
                            break;
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = (slot - this.nextFreeSlot) + HpackTables.STATIC_TABLE.length;
                        }
                    }
                    slot++;
                }
            }
            if (headerIndex != -1) {
                writeInt(headerIndex, 127, 128);
            } else {
                if (headerNameIndex == -1) {
                    // 64 starts a literal with incremental indexing and a new name, followed by
                    // the name and value strings.
                    this.out.writeByte(64);
                    writeString(name);
                    writeString(value);
                    insertEntry(header);
                } else {
                    ImmutableBytes prefix = HpackHeader.UNINDEXED_PREFIX;
                    // Names that start with UNINDEXED_PREFIX, other than INDEXABLE_PREFIXED_NAME,
                    // are sent as literals without indexing and never enter the dynamic table.
                    if (!name.rangeEquals(0, prefix, prefix.size()) || UiComposables.equalsNullSafe(HpackHeader.INDEXABLE_PREFIXED_NAME, name)) {
                        writeInt(headerNameIndex, 63, 64);
                        writeString(value);
                        insertEntry(header);
                    } else {
                        writeInt(headerNameIndex, 15, 0);
                        writeString(value);
                    }
                }
            }
        }
    }
}
