/*
 * Compares the counts in a with the activity flags kept in b and reports the change in each slot
 * through c, once each time d is set while e is clear.
 */
package unnamed;

import java.util.Arrays;

public final class hg2 {
    public final long[] a;
    public final boolean[] b;
    public final int[] c;
    public boolean d;
    public boolean e;

    public hg2(int size) {
        this.a = new long[size];
        this.b = new boolean[size];
        this.c = new int[size];
        Arrays.fill(a, 0L);
        Arrays.fill(b, false);
    }

    /**
     * Returns null when no report is due; otherwise the same c array is returned each time and
     * overwritten by the next report.
     */
    public final int[] a() {
        synchronized (this) {
            if (!d || e) {
                return null;
            }
            for (int i = 0; i < a.length; i++) {
                boolean active = a[i] > 0;
                if (active != b[i]) {
                    c[i] = active ? 1 : 2; // 1 when the entry became active, 2 when it became inactive
                } else {
                    c[i] = 0; // unchanged
                }
                b[i] = active;
            }
            e = true;
            d = false;
            return c;
        }
    }
}
