/*
 * Per-step callback on a RequestInfo whose e holds the current value. holder keeps the value
 * reached on the previous step, so each call forwards only the difference from that value. Kind 0
 * passes the difference to AccountIds.s and calls requestInfo.a() once the value's magnitude
 * reaches the target's. Every other kind feeds it to flingCurve.a, sends the consumed part to
 * consumer, and calls requestInfo.a() when the step is cut short.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class SliderValueAnimator implements ValueMapper {

    public final int kind;

    public final float target;

    public final FloatHolder holder;

    public final FlingCurve flingCurve;

    public final ValueMapper consumer;

    public SliderValueAnimator(float f, FloatHolder floatHolder, FlingCurve flingCurve, ValueMapper valueMapper, int i) {
        this.kind = i;
        this.target = f;
        this.holder = floatHolder;
        this.flingCurve = flingCurve;
        this.consumer = valueMapper;
    }

    @Override // unnamed.ValueMapper
    public final Object g(Object obj) {
        ec6 unit = ec6.a;
        ValueMapper valueMapper = this.consumer;
        FlingCurve flingCurve = this.flingCurve;
        FloatHolder floatHolder = this.holder;
        float f = this.target;
        RequestInfo requestInfo = (RequestInfo) obj;
        switch (this.kind) {
            case 0:
                // Compares magnitudes only, so for a target of -50 a value of -60 takes this
                // branch.
                if (Math.abs(((Number) requestInfo.e.getValue()).floatValue()) >= Math.abs(f)) {
                    float fT = AccountIds.t(((Number) requestInfo.e.getValue()).floatValue(), f);
                    AccountIds.s(requestInfo, flingCurve, valueMapper, fT - floatHolder.element);
                    requestInfo.a();
                    // Storing the value passed on makes the next call's difference relative to it;
                    // for example, holder 10 and a current value of 14 send 4 and leave holder at
                    // 14.
                    floatHolder.element = fT;
                } else {
                    AccountIds.s(requestInfo, flingCurve, valueMapper, ((Number) requestInfo.e.getValue()).floatValue() - floatHolder.element);
                    floatHolder.element = ((Number) requestInfo.e.getValue()).floatValue();
                }
                break;
            default:
                float fT2 = AccountIds.t(((Number) requestInfo.e.getValue()).floatValue(), f);
                float f2 = fT2 - floatHolder.element;
                float consumed;
                try {
                    consumed = flingCurve.a(f2);
                } catch (CancellationException unused) {
                    requestInfo.a();
                    consumed = 0.0f;
                }
                valueMapper.g(consumed);
                // More than 0.5 left unconsumed, or AccountIds.t changing the value, both lead to
                // requestInfo.a(). For example, holder 10, current value 14, t giving 14 and 3
                // consumed leave 1 over, so a() is called and holder becomes 13.
                if (Math.abs(f2 - consumed) > 0.5f || fT2 != ((Number) requestInfo.e.getValue()).floatValue()) {
                    requestInfo.a();
                }
                // Advances by the consumed amount, not the full difference, so any leftover is
                // requested again on the next call.
                floatHolder.element += consumed;
                break;
        }
        return unit;
    }
}
