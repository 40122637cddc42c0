/*
 * Read side of an open-addressing hash set: elements live in slots, controlBytes holds one byte of
 * state per slot packed eight to a long, and nextIndices links slots in order from head. contains
 * probes eight control bytes per step; equals and hashCode scan the control bytes for full slots;
 * toString follows the linked order.
 */
package unnamed;

public abstract class ObjectSetBase {
	public final boolean contains(Object element) {
		// Scrambles the hash, then splits it: the low 7 bits (h2) are compared with control bytes,
		// and the bits above select the first slot to probe.
		int hash1 = (element != null ? element.hashCode() : 0)*-862048943;
		int hash = hash1 ^ hash1 << 16;
		int h2 = hash & 127;
		int probeMask = this.capacityMask;
		int g = hash >>> 7 & probeMask;
		int s = 0;
		while(true) {
			long bytes = this.controlBytes[g >> 3];
			long shift = (long)((g & 7) << 3);
			// Reads eight control bytes starting at slot g even when they straddle two longs; the
			// mask drops the second long when shift is 0, since a Java shift by 64 does not clear
			// bits.
			long b = bytes >>> (int)shift | this.controlBytes[(g >> 3) + 1] << (int)(64L - shift) & -shift >> 63;
			// Bytes equal to h2 become zero after the XOR and are flagged in m; a flag can be a
			// false hit, which the equality test below rules out.
			long match = b ^ ((long)h2*72340172838076673L);
			long m = -9187201950435737472L & (match - 72340172838076673L & ~match);
			while(m != 0L) {
				int byteOffset = Long.numberOfTrailingZeros(m) >> 3;
				int ix = g + byteOffset & probeMask;
				if(UiComposables.equalsNullSafe(this.slots[ix], element)) {
					return true;
				}
				m &= m - 1L;
			}
			// Stops when the group holds a byte in the state that ends a probe chain; otherwise
			// the step grows by 8 each time (8, 16, 24…), wrapped by capacityMask.
			if(0L != (b & ~(b << 6) & -9187201950435737472L)) {
				return false;
			} else {
				int nextStep = s + 8;
				g = g + nextStep & probeMask;
				s = nextStep;
			}
		}
	}
	@Override
	public final boolean equals(Object other) {
		if(other == this) {
			return true;
		} else if(!(other instanceof ObjectSetBase)) {
			return false;
		} else {
			ObjectSetBase otherSet = (ObjectSetBase)other;
			// Equal size plus every element of this being in other makes the sets equal.
			if(otherSet.size != this.size) {
				return false;
			} else {
				Object[] currentSlots = this.slots;
				long[] currentControlBytes = this.controlBytes;
				int lastIndex = currentControlBytes.length - 2;
				if(lastIndex >= 0) {
					int i = 0;

					groups : while(true) {
						long slotMask = currentControlBytes[i];
						// Groups holding no full slot are skipped as a whole.
						if((-9187201950435737472L & (slotMask & ~(slotMask << 7))) != -9187201950435737472L) {
							// Scans 8 slots per group except the last, where i == lastIndex gives
							// ~0 >>> 31 = 1, so 7; after that short group the loop ends.
							int slotCount = (8 - (~(i - lastIndex) >>> 31));

							for(int j = 0; j < slotCount; ++j) {
								// A control byte below 128 marks a full slot.
								if((255L & slotMask) < 128L && !otherSet.contains(currentSlots[(i << 3) + j])) {
									return false;
								}

								slotMask >>= 8;
							}

							if(slotCount == 8) {
							} else {
								break groups;
							}
						}

						if(i == lastIndex) {
							break groups;
						}

						++i;
					}
				}

				return true;
			}
		}
	}
	@Override
	public final int hashCode() {
		// Starts from capacityMask and size, then adds each element's hash; an element equal to
		// this set is skipped, so a set holding itself does not recurse.
		int sum = this.capacityMask*31 + this.size;
		Object[] currentSlots = this.slots;
		long[] currentControlBytes = this.controlBytes;
		int lastIndex = currentControlBytes.length - 2;
		if(lastIndex >= 0) {
			int i = 0;

			while(true) {
				long slotMask = currentControlBytes[i];
				if((-9187201950435737472L & (slotMask & ~(slotMask << 7))) != -9187201950435737472L) {
					int slotCount = (8 - (~(i - lastIndex) >>> 31));

					for(int j = 0; j < slotCount; ++j) {
						if((255L & slotMask) < 128L) {
							Object element = currentSlots[(i << 3) + j];
							if(!UiComposables.equalsNullSafe(element, this)) {
								sum += element != null ? element.hashCode() : 0;
							}
						}

						slotMask >>= 8;
					}

					if(slotCount == 8) {
					} else {
						return sum;
					}
				}

				if(i == lastIndex) {
					return sum;
				}

				++i;
			}
		} else {
			return sum;
		}
	}
	@Override
	public final String toString() {
		ElementPrinter elementsPrinter = new ElementPrinter(this);
		StringBuilder sb = new StringBuilder("[");
		Object[] currentSlots = this.slots;
		long[] currentNextIndices = this.nextIndices;
		int nextIndex = this.head;
		int index = 0;

		while(true) {
			if(nextIndex != Integer.MAX_VALUE) {
				// The next slot index sits in bits 31–61 of the entry; Integer.MAX_VALUE ends the
				// list.
				int newNextIndex = (int)((currentNextIndices[nextIndex] >> 31) & 2147483647L);
				Object element = currentSlots[nextIndex];
				int currentIndex = index;
				if(index == -1) {
					sb.append((CharSequence)"...");
					break;
				}

				if(index != 0) {
					sb.append((CharSequence)", ");
				}

				sb.append((CharSequence)elementsPrinter.format(element));
				index = currentIndex + 1;
				nextIndex = newNextIndex;
				continue;
			}

			sb.append((CharSequence)"]");
			break;
		}

		String result = sb.toString();
		return result;
	}
	/**
	 * contains reads controlBytes[(g >> 3) + 1], so the array must hold one long past the group
	 * holding slot capacityMask.
	 */
	public long[] controlBytes;
	public Object[] slots;
	public long[] nextIndices;
	public int head;
	public int size;
	/**
	 * Probe positions are wrapped with & capacityMask, keeping slot indices in 0..capacityMask.
	 */
	public int capacityMask;
	public int growthLeft;
}
