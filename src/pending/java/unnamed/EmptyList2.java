/*
 * Stateless empty sequence singleton: trimming by any count returns the same instance, and
 * iteration yields a shared empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyList2 implements TrimmableSequence, ElementSource {
    public static final EmptyList2 INSTANCE = new EmptyList2();

    @Override
    public final TrimmableSequence trim(int count) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIteratorHolder.INSTANCE;
    }
}
