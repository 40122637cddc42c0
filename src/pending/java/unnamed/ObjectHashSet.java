/*
 * An open-addressing set in which control packs one metadata byte per slot, eight per long,
 * parallel to the slots array. A control byte below 128 marks a full slot and holds a 7-bit tag
 * from the element's hash; bytes with the high bit set mark other slot states. mask wraps every
 * probe index, and size counts full slots. equals, hashCode and toString each walk control word by
 * word up to control.length - 2 and read slots only where a byte is full.
 */
package unnamed;

/// A hash set of objects.
public abstract class ObjectHashSet {
    public long[] control;
    public Object[] slots;
    public int mask;
    public int size;

    public final boolean contains(Object element) {
        // A null element hashes as 0. The multiply and the shift-xor after it spread the bits, so
        // both the tag and the probe start depend on the whole hash.
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        // The low 7 bits form the tag stored in a full slot's control byte, and the bits above
        // them, shifted down, choose the first probe position.
        int tag = spread & 0x7f;
        int mask = this.mask;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int index = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[index] >>> shift;
            // Loads the eight control bytes starting at probe, even when they straddle two longs.
            // -(long)shift >> 63 is all ones unless shift is 0; there it drops the next word,
            // which a Java shift by 64 would otherwise leave unshifted.
            long group = control[index + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Multiplying by 0x0101010101010101 copies the tag into every byte, so the XOR leaves
            // a zero byte wherever a control byte equals the tag.
            long matches = tag * 72340172838076673L ^ group;
            // This zero-byte test sets the high bit of each zero byte. A false hit is still
            // rejected by the equality check below.
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    // The trailing-zero count divided by 8 is the byte offset inside the group.
                    // Example: a hit in byte 2 with probe 13 and mask 15 gives slot 15.
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (!UiComposables.equalsNullSafe(slots[slot], element)) {
                        // Clears the lowest candidate so the next hit in the same group is tried.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // an empty slot in this group ends the probe sequence
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // Steps grow by 8 each round, so the probe moves 8, 16, 24 slots further
                        // on successive misses.
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObjectHashSet)) {
            return false;
        }
        ObjectHashSet set = (ObjectHashSet) other;
        if (set.size != this.size) {
            return false;
        }

        Object[] slots = this.slots;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;

            while (true) {
                long word = control[group];
                // Sets the high bit of each byte that has bit 7 set and bit 0 clear. When all
                // eight bytes qualify, the word holds no full slot and is skipped.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for words before last and 7 for last, because with group == last,
                    // ~0 >>> 31 is 1.
                    int count = 8 - (~(group - last) >>> 31);

                    for (int i = 0; i < count; i++) {
                        // Sizes already match, so finding each of this set's full-slot elements in
                        // other is enough for equality.
                        if ((0xffL & word) < 128L && !set.contains(slots[(group << 3) + i])) {
                            return false;
                        }

                        word >>= 8;
                    }

                    if (count != 8) {
                        return true;
                    }
                }

                if (group == last) {
                    return true;
                }

                group++;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Elements are added, so slot order does not affect the result. An element equal to this
        // set is skipped so that a set holding itself does not recurse.
        int result = this.mask * 31 + this.size;
        Object[] slots = this.slots;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;

            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - last) >>> 31);

                    for (int i = 0; i < count; i++) {
                        if ((0xffL & word) < 128L) {
                            Object element = slots[(group << 3) + i];
                            if (!UiComposables.equalsNullSafe(element, this)) {
                                result += element != null ? element.hashCode() : 0;
                            }
                        }

                        word >>= 8;
                    }

                    if (count != 8) {
                        return result;
                    }
                }

                if (group == last) {
                    return result;
                }

                group++;
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        SetStringifier stringifier = new SetStringifier(this);
        StringBuilder builder = new StringBuilder("[");
        Object[] slots = this.slots;
        long[] control = this.control;
        // Elements are listed in slot order, separated by ", ".
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            int written = 0;

            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - last) >>> 31);

                    for (int i = 0; i < count; i++) {
                        if ((0xffL & word) < 128L) {
                            Object element = slots[(group << 3) + i];
                            if (written == -1) {
                                builder.append((CharSequence) "...");
                                return builder.toString();
                            }

                            if (written != 0) {
                                builder.append((CharSequence) ", ");
                            }

                            builder.append((CharSequence) stringifier.describe(element));
                            written++;
                        }

                        word >>= 8;
                    }

                    if (count != 8) {
                        break;
                    }
                }

                if (group == last) {
                    break;
                }

                group++;
            }
        }

        builder.append((CharSequence) "]");
        return builder.toString();
    }
}
