/*
 * Callback whose body is chosen by kind and that works on six captured values. Kind 0 takes a
 * frame time in nanoseconds, eases a rate toward 1 or 0 depending on y8.y, and adds rate times
 * elapsed seconds to a stored value. Any other kind walks the placeables and passes each one, with
 * the measurable at the same index, the layout direction, the box size and policy.a, to t20.b.
 * Both bodies return ec6.a.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class StateUpdater implements vs1 {
    /**
     * Selects the body in g: 0 runs the frame-step body, and any other value runs the placement
     * body.
     */
    public final int kind;
    public final Serializable first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public StateUpdater(int i, Serializable serializable, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.kind = i;
        this.first = serializable;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.sixth = obj5;
    }

    @Override
    public final Object g(Object obj) {
        ec6 unit = ec6.a;
        switch (this.kind) {
            case 0: {
                rg4 lastFrame = (rg4) this.first;
                b9 progress = (b9) this.second;
                uk6 windowInfo = (uk6) this.third;
                he5 primaryState = (he5) this.fourth;
                he5 secondaryState = (he5) this.fifth;
                he5 isLoading = (he5) this.sixth;
                // The argument is a frame time; dividing by 1e9 below treats it as nanoseconds.
                long longValue = (Long) obj;
                long previous = lastFrame.element;
                double d;
                // The first frame has no previous time, so it assumes 1/30 s; later gaps are
                // capped at 0.1 s so that a pause cannot make one huge step.
                if (previous == 0L) {
                    d = 1.0 / 30.0;
                } else {
                    d = (longValue - previous) / 1000000000.0d;
                    if (d > 0.1d) {
                        d = 0.1d;
                    }
                }
                // Stored for the next frame's delta, so the same rg4 must be shared across calls.
                lastFrame.element = longValue;
                double target = y8.y(windowInfo, primaryState, secondaryState, isLoading) ? 1.0d : 0.0d;
                // At 60 fps, d is about 0.0167 and 1 - exp(-0.0417) is about 0.041, so the rate
                // moves from 0 toward a target of 1 by about 4% of the gap per frame.
                double current = progress.b;
                js3 state = progress.a;
                // exponential smoothing towards the target with a 0.4 s time constant
                progress.b = (1.0d - Math.exp(-d / 0.4d)) * (target - current) + current;
                double value = ((oa5) na5.t(state.k, state)).c;
                // Integrates the eased rate: at a rate of 1 the stored value grows by 1 per
                // second, and at 0 it stops.
                state.l(d * progress.b + value);
                return unit;
            }
            default: {
                gv3[] placeables = (gv3[]) this.first;
                List measurables = (List) this.second;
                jf2 measureScope = (o43) this.third;
                qg4 boxWidth = (qg4) this.fourth;
                qg4 boxHeight = (qg4) this.fifth;
                v20 policy = (v20) this.sixth;
                fv3 placementScope = (fv3) obj;
                // The index keeps placeables and measurables in step, so both must have the same
                // length and order.
                int index = 0;
                for (gv3 placeable : placeables) {
                    t20.b(placementScope, placeable, (f43) measurables.get(index), measureScope.getLayoutDirection(),
                            boxWidth.element, boxHeight.element, policy.a);
                    index++;
                }
                return unit;
            }
        }
    }
}
