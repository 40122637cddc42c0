/*
 * Wraps an rb3 and delegates equals, hashCode and toString to it. The static helpers work on a raw
 * rb3: one pops from the entry read by g(null), the other flattens every stored value into a
 * single ib3.
 */
package unnamed;

public final class MultiValueMap {
    public final rb3 map;

    public MultiValueMap(rb3 map) {
        this.map = map;
    }

    // A key holds either a single value or an ib3 list of values.
    public static final Object removeLast(rb3 rb3Var) {
        Object objG = rb3Var.g(null);
        // When nothing is read, the result is null and the map is left untouched.
        if (objG == null) {
            return null;
        }
        if (!(objG instanceof ib3)) {
            rb3Var.k(null);
            return objG;
        }
        ib3 ib3Var = (ib3) objG;
        // An empty list is reported through rd2.l and yields null.
        if (ib3Var.d()) {
            rd2.l("List is empty.");
            return null;
        }
        // Takes the element at b - 1, so b = 3 reads and removes index 2; a null element makes
        // getClass throw NullPointerException.
        int i = ib3Var.b;
        int i2 = i - 1;
        Object objB = ib3Var.b(i2);
        ib3Var.l(i2);
        objB.getClass();
        // A drained list clears the entry with k(null); when exactly one element is left, m(null,
        // a()) stores a() in its place.
        if (ib3Var.d()) {
            rb3Var.k(null);
        }
        if (ib3Var.b == 1) {
            rb3Var.m(null, ib3Var.a());
        }
        return objB;
    }

    public static final ib3 values(rb3 rb3Var) {
        // The shared ji3.b is returned here, not a new list.
        if (rb3Var.i()) {
            ib3 empty = ji3.b;
            empty.getClass();
            return empty;
        }
        ib3 ib3Var = new ib3();
        Object[] objArr = rb3Var.c;
        long[] jArr = rb3Var.a;
        // Each long of rb3Var.a packs eight one-byte slot markers. length stops two short, so the
        // final long is never scanned.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i2 is 8 for every group except the one where i == length; there ~0 >>> 31 is
                    // 1, which makes i2 7, and the break after that group ends the scan.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A low byte under 128 marks a slot to read, whose value sits at objArr[i
                        // * 8 + i3].
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i << 3) + i3];
                            // An ib3 value is appended whole through h; any other value is checked
                            // for null and added through g.
                            if (obj instanceof ib3) {
                                ib3Var.h((ib3) obj);
                            } else {
                                obj.getClass();
                                ib3Var.g(obj);
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return ib3Var;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MultiValueMap)) {
            return false;
        }
        rb3 rb3Var = ((MultiValueMap) obj).map;
        return this.map.equals(rb3Var);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
