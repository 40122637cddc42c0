/*
 * Wraps an inner BinaryFunction and handles its call according to the mode. The one-argument
 * constructor sets mode 0, which checks and copies the list the inner function returns. The
 * two-argument constructor sets mode 1, which hands the inner function to Encoder2.encode and
 * returns ec6.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValidatedListConverter implements BinaryFunction {
    public final int mode;
    public final BinaryFunction inner;
    
    public ValidatedListConverter(final BinaryFunction fn) {
        this.mode = 0;
        this.inner = fn;
    }
    
    public ValidatedListConverter(final int n, final BinaryFunction fn) {
        this.mode = 1;
        this.inner = fn;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final BinaryFunction inner = this.inner;
        final int intValue;
        switch (mode) {
            default: {
                final bi0 composer = (bi0)o;
                intValue = (int)o2;
                Encoder2.encode(inner, composer, ko2.W(1));
                return ec6.a;
            }
            case 0: {
                final DecodeContext decodeContext = (DecodeContext)o;
                final List<Object> list = (List<Object>)inner.invoke(decodeContext, o2);
                for (int size = list.size(), i = 0; i < size; ++i) {
                    final Object value;
                    if ((value = list.get(i)) != null) {
                        final ValueCheck valueCheck;
                        // Null items and a missing valueCheck skip the test; e.g. with a check
                        // that rejects b, the list [a, null, b] throws "item at index 2 can't be
                        // saved: b".
                        if ((valueCheck = decodeContext.valueCheck) != null && !valueCheck.test(value)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + value).toString());
                        }
                    }
                }
                // An empty list yields null; otherwise the items, nulls included, go into a new
                // ArrayList.
                return list.isEmpty() ? null : new ArrayList(list);
            }
        }
    }
}
