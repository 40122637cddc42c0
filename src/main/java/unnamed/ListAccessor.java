/*
 * Returns the third element of the captured list cast to Integer when type is 0, and the whole
 * list for any other type.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListAccessor implements Function0 {
    public final int i;
    public final List list;

    public ListAccessor(List list, int type) {
        this.i = type;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        List list = this.list;
        switch (this.i) {
            case 0:
                // Throws if the list has fewer than three elements or this element is neither null
                // nor an Integer.
                Object o = list.get(2);
                return (Integer) o;
            default:
                return list;
        }
    }
}
