/*
 * Keeps a growable list of cm3 operations whose int and object arguments are packed end to end in
 * the shared f and h arrays, each op adding its own counts a and b. m0 appends an op and reserves
 * its argument room. j0 walks the ops in order with an rc0 cursor, runs each, moves the cursor's
 * offsets past it, and then calls i0 to empty the list.
 */
package unnamed;

import java.util.Arrays;

public final class em3 extends fn2 {
    /**
     * Number of recorded ops; g and i count the int and object slots in use.
     */
    public int e;
    public cm3[] d = new cm3[16];
    public int[] f = new int[16];
    public Object[] h = new Object[16];
    public int g;
    public int i;

    public final void i0() {
        this.g = this.e = 0;
        // Object slots are nulled so replayed arguments are not kept alive; int slots are only
        // forgotten by resetting g.
        Arrays.fill(this.h, 0, this.i, (Object)null);
        this.i = 0;
    }

    public final void j0(final ct applier, final t85 slots, final xj4 context, final dm3 rememberManager) {
        if (this.l0()) {
            rc0 args = new rc0(this);
            em3 list = (em3)args.e;

            while (true) {
                cm3 op = list.d[args.b];
                // The mark from op.b(args) is taken before running so a failure can be reported
                // with it.
                m9 mark = op.b(args);

                try {
                    op.a(args, applier, slots, context, rememberManager);
                } catch (Throwable errorContext) {
                    if (rememberManager != null) {
                        // When a rememberManager is given, the error goes to qa.z0 with the mark
                        // and slots; either way it is rethrown, which skips the reset at the end.
                        qa.z0(errorContext, new gw(mark, slots, rememberManager, 14));
                    }

                    throw errorContext;
                }

                // Advance the argument offsets past the finished operation.
                int index = args.b;
                int size = list.e;
                if (index >= size) {
                    break;
                }
                cm3 finished = list.d[index];
                // Adds the finished op's int count and object count so the cursor points at the
                // next op's arguments.
                args.c += finished.a;
                args.d += finished.b;
                index++;
                args.b = index;
                if (index >= size) {
                    break;
                }
            }

        }

        // Also runs when the list is empty, so a call always leaves the counts at zero.
        this.i0();
    }

    public final boolean k0() {
        return this.e == 0;
    }

    public final boolean l0() {
        return this.e != 0;
    }

    public final void m0(final cm3 op) {
        int opsSize = this.e;
        if (opsSize == this.d.length) {
            // Growth is by the current size, capped at 1024; for example a full array of 16 grows
            // to 32, and one of 2048 grows to 3072.
            int spaceToAdd = opsSize > 1024 ? 1024 : opsSize;
            cm3[] newOps = new cm3[opsSize + spaceToAdd];
            System.arraycopy(this.d, 0, newOps, 0, opsSize);
            this.d = newOps;
        }

        int intDataSize = this.g + op.a;
        int oldDataSize = this.f.length;
        if (intDataSize > oldDataSize) {
            int grow = oldDataSize > 1024 ? 1024 : oldDataSize;
            int newDataSize = oldDataSize + grow;
            // If one step is still too small for this op's arguments, the array grows straight to
            // the needed size.
            if (newDataSize < intDataSize) {
                newDataSize = intDataSize;
            }

            int[] newData = new int[newDataSize];
            bu.r0(0, 0, oldDataSize, this.f, newData);
            this.f = newData;
        }

        int objectsLength = this.i + op.b;
        int oldObjectsLength = this.h.length;
        if (objectsLength > oldObjectsLength) {
            int grow = oldObjectsLength > 1024 ? 1024 : oldObjectsLength;
            int newSize = oldObjectsLength + grow;
            if (newSize < objectsLength) {
                newSize = objectsLength;
            }

            Object[] newObjects = new Object[newSize];
            System.arraycopy(this.h, 0, newObjects, 0, oldObjectsLength);
            this.h = newObjects;
        }

        // The op and its argument counts are committed only after all three arrays have room.
        this.d[this.e++] = op;
        this.g += op.a;
        this.i += op.b;
    }
}
