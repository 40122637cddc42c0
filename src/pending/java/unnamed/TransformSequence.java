/*
 * Sequence whose iterator() returns a SequenceIterator when mode is 0 and a TransformIterator for
 * any other mode. Each iterator is built from this sequence, which carries the source and the
 * transform.
 */
package unnamed;

import java.util.Iterator;

public final class TransformSequence implements ValueSequence {
    public final int mode;
    public final ValueSequence source;
    public final ValueMapper transform;

    public TransformSequence(ValueSequence sequence, ValueMapper mapper, int i) {
        this.mode = i;
        this.source = sequence;
        this.transform = mapper;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new TransformIterator(this);
        }
    }
}
