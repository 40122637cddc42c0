/*
 * Encodable record of version, count and extra data. It is built either directly, with version 0,
 * or from a three-element list read by position. getInstance returns existing instances as they
 * are, converts other non-null objects through ItemList.from, and returns null for null.
 * toPrimitive writes the three fields in the same order the list constructor reads them.
 */
package unnamed;

public final class PairSequence extends EncodableObject {
    public final IntegerValue version;
    public final int count;
    public final ExtraData extra;

    public PairSequence(int count, ExtraData extra) {
        this.version = new IntegerValue(0L);
        this.count = count;
        this.extra = extra;
    }

    public PairSequence(ItemList seq) {
        this.version = IntegerValue.from(seq.get(0));
        this.count = IntegerValue.from(seq.get(1)).intValue();
        this.extra = ExtraData.from(seq.get(2));
    }

    public static PairSequence getInstance(Object obj) {
        if (obj instanceof PairSequence) {
            return (PairSequence) obj;
        }
        if (obj != null) {
            return new PairSequence(ItemList.from(obj));
        }
        return null;
    }


    @Override
    public final EncodedPrimitive toPrimitive() {
        Config v = new Config();
        v.add(this.version);
        v.add(new IntegerValue(this.count));
        v.add(this.extra);
        EncodedSequence sequence = new EncodedSequence(v, 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}
