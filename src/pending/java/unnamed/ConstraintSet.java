/*
 * Bundles four parameter objects with a flags int and a map, gives every field a fixed starting
 * value, writes the layout part onto an fn0 params object, and copies itself. The constructor
 * fills each part before storing it. clone starts from those defaults and overwrites selected
 * fields, and applyTo reads only the layout part.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSet {

    public int stateFlags;
    public final on0 propertySet;
    public final nn0 layoutState;
    public final mn0 layout;
    public final pn0 transform;
    /**
     * Not copied by clone: every copy gets its own new empty map.
     */
    public HashMap constraints;

    /**
     * Each part gets its starting values before it is stored in its final field. clone relies on
     * these defaults for any field it does not copy.
     */
    public ConstraintSet() {
        on0 propertySet = new on0();
        propertySet.a = 0;
        propertySet.b = 0;
        propertySet.c = 1.0F;
        propertySet.d = Float.NaN;

        this.propertySet = propertySet;

        nn0 layoutState = new nn0();
        layoutState.a = -1;
        layoutState.b = 0;
        layoutState.c = -1;
        layoutState.d = Float.NaN;
        layoutState.e = Float.NaN;
        layoutState.f = Float.NaN;
        layoutState.g = -1;
        layoutState.h = null;
        layoutState.i = -1;
        this.layoutState = layoutState;

        mn0 layout = new mn0();
        layout.a = false;
        layout.d = -1;
        layout.e = -1;
        layout.f = -1.0F;
        layout.g = true;
        layout.h = -1;
        layout.i = -1;
        layout.j = -1;
        layout.k = -1;
        layout.l = -1;
        layout.m = -1;
        layout.n = -1;
        layout.o = -1;
        layout.p = -1;
        layout.q = -1;
        layout.r = -1;
        layout.s = -1;
        layout.t = -1;
        layout.u = -1;
        layout.v = -1;
        layout.w = 0.5F;
        layout.x = 0.5F;
        layout.y = null;
        layout.z = -1;
        layout.A = 0;
        layout.B = 0.0F;
        layout.C = -1;
        layout.D = -1;
        layout.E = -1;
        layout.F = 0;
        layout.G = 0;
        layout.H = 0;
        layout.I = 0;
        layout.J = 0;
        layout.K = 0;
        layout.L = 0;
        layout.M = Integer.MIN_VALUE;
        layout.N = Integer.MIN_VALUE;
        layout.O = Integer.MIN_VALUE;
        layout.P = Integer.MIN_VALUE;
        layout.Q = Integer.MIN_VALUE;
        layout.R = Integer.MIN_VALUE;
        layout.S = Integer.MIN_VALUE;
        layout.T = -1.0F;
        layout.U = -1.0F;
        layout.V = 0;
        layout.W = 0;
        layout.X = 0;
        layout.Y = 0;
        layout.Z = 0;
        layout.a0 = 0;
        layout.b0 = 0;
        layout.c0 = 0;
        layout.d0 = 1.0F;
        layout.e0 = 1.0F;
        layout.f0 = -1;
        layout.g0 = 0;
        layout.h0 = -1;
        layout.l0 = false;
        layout.m0 = false;
        layout.n0 = true;
        layout.o0 = 0;

        this.layout = layout;

        pn0 transform = new pn0();
        transform.a = 0.0F;
        transform.b = 0.0F;
        transform.c = 0.0F;
        transform.d = 1.0F;
        transform.e = 1.0F;
        transform.f = Float.NaN;
        transform.g = Float.NaN;
        transform.h = -1;
        transform.i = 0.0F;
        transform.j = 0.0F;
        transform.k = 0.0F;
        transform.l = false;
        transform.m = 0.0F;

        this.transform = transform;
        this.constraints = new HashMap();
    }

    /**
     * Copies layout values onto layoutParams, and several pairs cross names: R goes to A, Q to B,
     * T to I, U to H, W to K and V to J. K feeds marginStart and J feeds marginEnd. Fields not
     * assigned here keep their prior values on layoutParams.
     */
    public final void applyTo(fn0 layoutParams) {
        mn0 layout = this.layout;
        layoutParams.e = layout.h;
        layoutParams.f = layout.i;
        layoutParams.g = layout.j;
        layoutParams.h = layout.k;
        layoutParams.i = layout.l;
        layoutParams.j = layout.m;
        layoutParams.k = layout.n;
        layoutParams.l = layout.o;
        layoutParams.m = layout.p;
        layoutParams.n = layout.q;
        layoutParams.o = layout.r;
        layoutParams.s = layout.s;
        layoutParams.t = layout.t;
        layoutParams.u = layout.u;
        layoutParams.v = layout.v;

        layoutParams.leftMargin = layout.F;
        layoutParams.rightMargin = layout.G;
        layoutParams.topMargin = layout.H;
        layoutParams.bottomMargin = layout.I;

        layoutParams.A = layout.R;
        layoutParams.B = layout.Q;
        layoutParams.x = layout.N;
        layoutParams.z = layout.P;

        layoutParams.E = layout.w;
        layoutParams.F = layout.x;

        layoutParams.p = layout.z;
        layoutParams.q = layout.A;
        layoutParams.r = layout.B;
        layoutParams.G = layout.y;
        layoutParams.T = layout.C;
        layoutParams.U = layout.D;

        layoutParams.I = layout.T;
        layoutParams.H = layout.U;
        layoutParams.K = layout.W;
        layoutParams.J = layout.V;

        layoutParams.W = layout.l0;
        layoutParams.X = layout.m0;
        layoutParams.L = layout.X;
        layoutParams.M = layout.Y;
        layoutParams.P = layout.Z;
        layoutParams.Q = layout.a0;
        layoutParams.N = layout.b0;
        layoutParams.O = layout.c0;
        layoutParams.R = layout.d0;
        layoutParams.S = layout.e0;
        layoutParams.V = layout.E;
        layoutParams.c = layout.f;
        layoutParams.a = layout.d;
        layoutParams.b = layout.e;
        layoutParams.width = layout.b;
        layoutParams.height = layout.c;
        // Y is written only when k0 is non-null, so a null k0 leaves any existing Y in place.
        String str = layout.k0;
        if (str != null) {
            layoutParams.Y = str;
        }

        layoutParams.Z = layout.o0;
        layoutParams.setMarginStart(layout.K);
        layoutParams.setMarginEnd(layout.J);

        // Called last so that it sees every value written above; an assignment moved below it
        // would not be in place when it runs.
        layoutParams.a();
    }

    @Override
    public final Object clone() {
        int[] copiedArray;
        ConstraintSet constraintSet = new ConstraintSet();
        mn0 layout = constraintSet.layout;
        // getClass() here only forces a NullPointerException if the reference were null; it
        // changes no state.
        layout.getClass();
        mn0 thisLayout = this.layout;
        layout.a = thisLayout.a;
        layout.b = thisLayout.b;
        layout.c = thisLayout.c;
        layout.d = thisLayout.d;
        layout.e = thisLayout.e;
        layout.f = thisLayout.f;
        layout.g = thisLayout.g;
        layout.h = thisLayout.h;
        layout.i = thisLayout.i;
        layout.j = thisLayout.j;
        layout.k = thisLayout.k;
        layout.l = thisLayout.l;
        layout.m = thisLayout.m;
        layout.n = thisLayout.n;
        layout.o = thisLayout.o;
        layout.p = thisLayout.p;
        layout.q = thisLayout.q;
        layout.r = thisLayout.r;
        layout.s = thisLayout.s;
        layout.t = thisLayout.t;
        layout.u = thisLayout.u;
        layout.v = thisLayout.v;
        layout.w = thisLayout.w;
        layout.x = thisLayout.x;
        layout.y = thisLayout.y;
        layout.z = thisLayout.z;
        layout.A = thisLayout.A;
        layout.B = thisLayout.B;
        layout.C = thisLayout.C;
        layout.D = thisLayout.D;
        layout.E = thisLayout.E;
        layout.F = thisLayout.F;
        layout.G = thisLayout.G;
        layout.H = thisLayout.H;
        layout.I = thisLayout.I;
        layout.J = thisLayout.J;
        layout.K = thisLayout.K;
        layout.L = thisLayout.L;
        layout.M = thisLayout.M;
        layout.N = thisLayout.N;
        layout.O = thisLayout.O;
        layout.P = thisLayout.P;
        layout.Q = thisLayout.Q;
        layout.R = thisLayout.R;
        layout.S = thisLayout.S;
        layout.T = thisLayout.T;
        layout.U = thisLayout.U;
        layout.V = thisLayout.V;
        layout.W = thisLayout.W;
        layout.X = thisLayout.X;
        layout.Y = thisLayout.Y;
        layout.Z = thisLayout.Z;
        layout.a0 = thisLayout.a0;
        layout.b0 = thisLayout.b0;
        layout.c0 = thisLayout.c0;
        layout.d0 = thisLayout.d0;
        layout.e0 = thisLayout.e0;
        layout.f0 = thisLayout.f0;
        layout.g0 = thisLayout.g0;
        layout.h0 = thisLayout.h0;
        layout.k0 = thisLayout.k0;
        // i0 is copied only when j0 is null. When j0 is set, the clone gets a null i0 and shares
        // the source's j0. Copying means later edits to either i0 array do not reach the other.
        int[] sourceArray = thisLayout.i0;
        if (sourceArray != null && thisLayout.j0 == null) {
            copiedArray = Arrays.copyOf(sourceArray, sourceArray.length);
        } else {
            copiedArray = null;
        }
        layout.i0 = copiedArray;
        layout.j0 = thisLayout.j0;
        layout.l0 = thisLayout.l0;
        layout.m0 = thisLayout.m0;
        layout.n0 = thisLayout.n0;
        layout.o0 = thisLayout.o0;
        nn0 layoutState = constraintSet.layoutState;
        layoutState.getClass();
        nn0 thisLayoutState = this.layoutState;
        thisLayoutState.getClass();
        // Only a, c, d and e are copied; b, f, g, h and i keep the values the constructor gave
        // them.
        layoutState.a = thisLayoutState.a;
        layoutState.c = thisLayoutState.c;
        layoutState.e = thisLayoutState.e;
        layoutState.d = thisLayoutState.d;
        on0 propertySet = constraintSet.propertySet;
        on0 thisPropertySet = this.propertySet;
        propertySet.a = thisPropertySet.a;
        propertySet.c = thisPropertySet.c;
        propertySet.d = thisPropertySet.d;
        propertySet.b = thisPropertySet.b;
        pn0 transform = constraintSet.transform;
        transform.getClass();
        pn0 thisTransform = this.transform;
        thisTransform.getClass();
        transform.a = thisTransform.a;
        transform.b = thisTransform.b;
        transform.c = thisTransform.c;
        transform.d = thisTransform.d;
        transform.e = thisTransform.e;
        transform.f = thisTransform.f;
        transform.g = thisTransform.g;
        transform.h = thisTransform.h;
        transform.i = thisTransform.i;
        transform.j = thisTransform.j;
        transform.k = thisTransform.k;
        transform.l = thisTransform.l;
        transform.m = thisTransform.m;
        constraintSet.stateFlags = this.stateFlags;
        return constraintSet;
    }
}
