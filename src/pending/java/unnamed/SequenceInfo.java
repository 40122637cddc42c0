/*
 * Value object with two byte arrays that is read from and built back into a three-element
 * sequence: integer 0, then the version bytes, then the data bytes.
 */
package unnamed;

public final class SequenceInfo extends SequenceBase {
    public final byte[] versionBytes;
    public final byte[] dataBytes;

    public SequenceInfo(ItemList list) {
        // Element 0 must equal 0; any other value fails before elements 1 and 2 are read.
        if (!(IntegerValue.fromObject(list.getElement(0)).equalsInt(0))) {
            Preconditions.fail("unknown version of sequence");
            throw null;
        }
        versionBytes = Bytes.copyOf(OctetValue.fromObject(list.getElement(1)).bytes);
        dataBytes = Bytes.copyOf(OctetValue.fromObject(list.getElement(2)).bytes);
    }

    public SequenceInfo(byte[] versionBytes, byte[] dataBytes) {
        this.versionBytes = Bytes.copyOf(versionBytes);
        this.dataBytes = Bytes.copyOf(dataBytes);
    }

    @Override
    public final ConstantNode build() {
        // Elements are written in the same order the list constructor reads them, so built output
        // can be read back.
        ItemArray array = new ItemArray();
        array.add(
            new IntegerValue(0L)
        );
        array.add(
            new OctetStringValue(versionBytes, 0)
        );
        array.add(
            new OctetStringValue(dataBytes, 0)
        );
        DerSequence sequence = new DerSequence(array, 0);
        sequence.tagNo = -1;
        return sequence;
    }
}
