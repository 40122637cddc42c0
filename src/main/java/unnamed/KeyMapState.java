/*
 * Holds the state of a key mapping: bounds, an offset, two groups of plain values, a layout mode
 * and a table of sixteen on/off keys that are the powers of two from 1 to 32768. The platform
 * value is fixed at construction and is consulted only through the BitFlags.hasFlag(1, platform)
 * test, which decides which key each slot or setFlags argument lands on. copyFrom brings one state
 * in line with another without growing the key table, and the two setters write the value groups
 * field by field.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class KeyMapState
{
	public final int platform;
	/**
	 * Starts at 9; within this class only copyFrom changes it.
	 */
	public int layoutMode = 9;
	public final KeyBounds bounds = new KeyBounds();
	/**
	 * SparseBooleanArray keeps its keys sorted; append adds at the end only when the key is larger
	 * than the last one and otherwise acts like put, replacing any existing value, so keys written
	 * out of order and repeated writes both stay correct.
	 */
	public final SparseBooleanArray flags = new SparseBooleanArray();
	public final KeyOffset offset = new KeyOffset();
	public final PrimaryValues primary = new PrimaryValues();
	public final SecondaryValues secondary = new SecondaryValues();

	/**
	 * Registers all 16 keys from 1 to 32768 as false. Whether BitFlags.hasFlag(1, platform) holds
	 * only changes which slot maps to which key.
	 */
	public KeyMapState(int platform)
	{
		this.platform = platform;

		int key = BitFlags.hasFlag(1, platform) ? 1 : 16;
		flags.append(key, false);

		key = BitFlags.hasFlag(1, platform) ? 2 : 32;
		flags.append(key, false);

		key = BitFlags.hasFlag(1, platform) ? 4 : 64;
		flags.append(key, false);

		key = BitFlags.hasFlag(1, platform) ? 8 : 128;
		flags.append(key, false);

		key = !BitFlags.hasFlag(1, platform) ? 1024 : 16;
		flags.append(key, false);

		key = !BitFlags.hasFlag(1, platform) ? 2048 : 32;
		flags.append(key, false);

		key = !BitFlags.hasFlag(1, platform) ? 256 : 64;
		flags.append(key, false);

		key = !BitFlags.hasFlag(1, platform) ? 512 : 128;
		flags.append(key, false);

		key = !BitFlags.hasFlag(1, platform) ? 4096 : 256;
		flags.append(key, false);

		key = !BitFlags.hasFlag(1, platform) ? 8192 : 512;
		flags.append(key, false);

		key = !BitFlags.hasFlag(1, platform) ? 16384 : 1024;
		flags.append(key, false);

		key = !BitFlags.hasFlag(1, platform) ? 32768 : 2048;
		flags.append(key, false);

		key = BitFlags.hasFlag(1, platform) ? 4096 : 4;
		flags.append(key, false);

		key = BitFlags.hasFlag(1, platform) ? 8192 : 8;
		flags.append(key, false);

		key = !BitFlags.hasFlag(1, platform) ? 1 : 16384;
		flags.append(key, false);

		key = BitFlags.hasFlag(1, platform) ? 32768 : 2;
		flags.append(key, false);
	}

	/**
	 * Writes twelve of the sixteen keys and leaves the other four untouched. That is 16, 32, 64
	 * and 128 when BitFlags.hasFlag(1, platform) holds, and 256 to 2048 when it does not. For
	 * example, flag0 goes to key 8 or to key 128.
	 */
	public final void setFlags(boolean flag0, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8, boolean flag9, boolean flag10, boolean flag11)
	{
		int i = platform;
		// Example with the test false: flag0 goes to 128, flag2 to 16 and flag11 to 1, while 256,
		// 512, 1024 and 2048 keep whatever values they held.
		int key = BitFlags.hasFlag(1, i) ? 8 : 128;
		flags.append(key, flag0);

		key = BitFlags.hasFlag(1, i) ? 2 : 32;
		flags.append(key, flag1);

		key = BitFlags.hasFlag(1, i) ? 1 : 16;
		flags.append(key, flag2);

		key = BitFlags.hasFlag(1, i) ? 4 : 64;
		flags.append(key, flag3);

		key = BitFlags.hasFlag(1, i) ? 512 : 8192;
		flags.append(key, flag4);

		key = BitFlags.hasFlag(1, i) ? 256 : 4096;
		flags.append(key, flag5);

		key = BitFlags.hasFlag(1, i) ? 4096 : 4;
		flags.append(key, flag6);

		key = BitFlags.hasFlag(1, i) ? 8192 : 8;
		flags.append(key, flag7);

		key = BitFlags.hasFlag(1, i) ? 2048 : 32768;
		flags.append(key, flag8);

		key = BitFlags.hasFlag(1, i) ? 1024 : 16384;
		flags.append(key, flag9);

		key = BitFlags.hasFlag(1, i) ? 32768 : 2;
		flags.append(key, flag10);

		key = BitFlags.hasFlag(1, i) ? 16384 : 1;
		flags.append(key, flag11);
	}

	/**
	 * Copies bounds, layoutMode, offset and both value groups from other, but takes flags only for
	 * keys this table already holds; keys found only in other are ignored, and keys missing from
	 * other keep their current values.
	 */
	public final void copyFrom(KeyMapState other)
	{
		KeyBounds keyBounds = other.bounds;
		float left = keyBounds.left;
		float top = keyBounds.top;
		float right = keyBounds.right;
		float bottom = keyBounds.bottom;

		KeyBounds keyBounds2 = this.bounds;
		keyBounds2.left = left;
		keyBounds2.top = top;
		keyBounds2.right = right;
		keyBounds2.bottom = bottom;

		layoutMode = other.layoutMode;

		SparseBooleanArray sparseBooleanArray = other.flags;
		// The size is read once, and it stays valid because each append below hits a key that is
		// already present, which replaces the value in place and never grows the table.
		int size = this.flags.size();

		// Only keys already present here are taken over from the other state
		for (int i = 0; i < size; i++)
		{
			int keyAt = this.flags.keyAt(i);
			// Linear search of other's keys for each key here, so the cost is the product of the
			// two sizes: 256 comparisons at worst when both hold just the sixteen standard keys.
			for (int j = 0; j < sparseBooleanArray.size(); j++)
			{
				int keyAt2 = sparseBooleanArray.keyAt(j);
				if (keyAt == keyAt2)
				{
					this.flags.append(keyAt, sparseBooleanArray.get(keyAt2));
					break;
				}
			}
		}

		KeyOffset keyOffset = other.offset;
		float f = keyOffset.x;
		float f2 = keyOffset.y;

		KeyOffset keyOffset2 = this.offset;
		keyOffset2.x = f;
		keyOffset2.y = f2;

		PrimaryValues primaryValues = other.primary;
		// Values from other's groups are copied through the setters instead of sharing objects, so
		// the two states never alias these groups.
		setPrimaryValues(primaryValues.keyCode, primaryValues.scanCode, primaryValues.metaState, primaryValues.repeatCount, primaryValues.pointerId, primaryValues.flags, primaryValues.timestamp);

		SecondaryValues secondaryValues = other.secondary;
		setSecondaryValues(secondaryValues.left, secondaryValues.top, secondaryValues.right, secondaryValues.bottom, secondaryValues.visible, secondaryValues.level, secondaryValues.radius, secondaryValues.offset, secondaryValues.clipped);
	}

	/**
	 * Overwrites every field of the primary group; there is no partial update.
	 */
	public final void setPrimaryValues(int keyCode, int scanCode, int metaState, int repeatCount, int pointerId, int flags, long timestamp)
	{
		PrimaryValues primaryValues = this.primary;
		primaryValues.keyCode = keyCode;
		primaryValues.scanCode = scanCode;
		primaryValues.metaState = metaState;
		primaryValues.repeatCount = repeatCount;
		primaryValues.pointerId = pointerId;
		primaryValues.flags = flags;
		primaryValues.timestamp = timestamp;
	}

	public final void setSecondaryValues(int left, int top, int right, int bottom, boolean visible, int level, int radius, int offset, boolean clipped)
	{
		SecondaryValues secondaryValues = this.secondary;
		secondaryValues.left = left;
		secondaryValues.top = top;
		secondaryValues.right = right;
		secondaryValues.bottom = bottom;
		secondaryValues.visible = visible;
		secondaryValues.level = level;
		secondaryValues.radius = radius;
		secondaryValues.offset = offset;
		secondaryValues.clipped = clipped;
	}
}
