/*
 * Box record that appends three ints to the base serialization by writing them at fixed offsets
 * 16, 20 and 24.
 */
package unnamed;

public final class ThreeFieldRecord extends BaseBox {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public ThreeFieldRecord(RecordSpec recordSpec) {
        super(recordSpec);
        this.firstValue = recordSpec.firstValue;
        this.secondValue = recordSpec.secondValue;
        this.thirdValue = recordSpec.thirdValue;
    }

    @Override // unnamed.BaseBox
    public final byte[] toBytes() {
        // Relies on the base array being at least 28 bytes so the three 4-byte writes fit;
        // firstValue fills bytes 16 to 19.
        byte[] bs = super.toBytes();
        BoxWriter.putInt(this.firstValue, 16, bs);
        BoxWriter.putInt(this.secondValue, 20, bs);
        BoxWriter.putInt(this.thirdValue, 24, bs);
        return bs;
    }
}
