/*
 * Animation helpers that feed a target value to a cached animation state and return the current
 * animated value. animateDp wraps the value in an a61 and animateFloat picks a spring spec; both
 * delegate to animateValue. Through the composer's Q/o0 slot calls, animateValue caches a holder,
 * an lj animation state, a k90 and two tasks. One task sends each new target value to the k90; the
 * other is built from the k90, the lj state and the updated spec and holder states.
 */
package unnamed;

import java.util.Map;

public abstract class DpAnimationUtils {
    public static final qc5 zeroSpec;

    public static final he5 animateDp(float finalValue, qc5 animationSpec, bi0 composer) {
        a61 dp = new a61(finalValue);
        return animateValue(dp, rf2.h0, animationSpec, (Float) null, "DpAnimation", composer, 0, 8);
    }

    public static final he5 animateFloat(float finalValue, vk1 animationSpec, String label, bi0 composer, int num, int num2) {
        vk1 spec;
        qc5 zeroSpec2 = zeroSpec;
        // num2 is a defaults mask: bit 2 replaces animationSpec with zeroSpec and bit 8 replaces
        // label with "FloatAnimation".
        if ((num2 & 2) != 0) {
            animationSpec = zeroSpec2;
        }
        if ((num2 & 8) != 0) {
            label = "FloatAnimation";
        }
        // zeroSpec is matched by reference, so only that exact instance is replaced by a qa.m0
        // spec carrying the 0.01 threshold, remembered until the composer reports 0.01 changed.
        if (animationSpec == zeroSpec2) {
            hi0 impl = (hi0) composer;
            impl.d0(1144089983);
            boolean changed = impl.c(0.01f);
            Object rememberedValue = impl.Q();
            nm6 empty = ai0.a;
            if (changed || rememberedValue == empty) {
                rememberedValue = qa.m0(0.0f, 0.0f, 0.01f, 3);
                impl.o0(rememberedValue);
            }
            spec = (qc5) rememberedValue;
            impl.p(false);
        } else {
            hi0 impl = (hi0) composer;
            impl.d0(1144199909);
            impl.p(false);
            spec = animationSpec;
        }
        // Caller flags are moved into position: num << 3 & 0xe000 keeps bits 13–15 of the shifted
        // value, e.g. num = 0x1C00 gives 0xE000.
        return animateValue(finalValue, rf2.f0, spec, 0.01f, label, composer, num << 3 & 0xe000, 0);
    }

    public static final he5 animateValue(Object initialValue, va6 typeConverter, hl animationSpec, Float visibilityThreshold, String label, bi0 composer, int num, int num2) {
        Float f;
        if ((num2 & 8) != 0) {
            f = null;
        } else {
            f = visibilityThreshold;
        }
        hi0 impl = (hi0) composer;
        Object nextSlotForCache = impl.Q();
        nm6 empty = ai0.a;
        if (nextSlotForCache == empty) {
            nextSlotForCache = fn2.W(null);
            impl.o0(nextSlotForCache);
        }
        he5 holder = (yb3) nextSlotForCache;
        Object nextSlotForCache2 = impl.Q();
        if (nextSlotForCache2 == empty) {
            nextSlotForCache2 = new lj(initialValue, typeConverter, f);
            impl.o0(nextSlotForCache2);
        }
        lj animationState = (lj) nextSlotForCache2;
        yb3 holder2 = fn2.a0(null, impl);
        // A qc5 spec whose c differs from the visibility threshold (per rf2.r) is rebuilt with the
        // same a and b and that threshold.
        if (f != null && (animationSpec instanceof qc5)) {
            qc5 floatSpringSpec = (qc5) animationSpec;
            if (!rf2.r(floatSpringSpec.c, f)) {
                qc5 thresholdSpec = new qc5(floatSpringSpec.a, floatSpringSpec.b, f);
                animationSpec = thresholdSpec;
            }
        }
        yb3 holder3 = fn2.a0(animationSpec, impl);
        Object nextSlotForCache3 = impl.Q();
        if (nextSlotForCache3 == empty) {
            nextSlotForCache3 = u6.e(-1, 6, null);
            impl.o0(nextSlotForCache3);
        }
        k90 updateChannel = (k90) nextSlotForCache3;
        // The send task is recreated only when the k90 or initialValue changes, then handed to
        // y33.k.
        boolean changed = impl.h(updateChannel) | impl.h(initialValue);
        Object rememberedValue = impl.Q();
        if (changed || rememberedValue == empty) {
            z3 sendTask = new z3(2, updateChannel, initialValue);
            impl.o0(sendTask);
            rememberedValue = sendTask;
        }
        y33.k((ts1) rememberedValue, impl);
        boolean changed2 = impl.h(updateChannel) | impl.h(animationState) | impl.f(holder3) | impl.f(holder2);
        Object rememberedValue2 = impl.Q();
        if (changed2 || rememberedValue2 == empty) {
            nj collectTask = new nj(updateChannel, animationState, holder3, holder2, null);
            impl.o0(collectTask);
            rememberedValue2 = collectTask;
        }
        y33.d(impl, (it1) rememberedValue2, updateChannel);
        he5 holder4 = (he5) holder.getValue();
        // Falls back to the lj state's c while the first holder has no value.
        if (holder4 == null) {
            return animationState.c;
        }
        return holder4;
    }

    static {
        // zeroSpec is the sentinel that animateFloat compares against by identity.
        zeroSpec = qa.m0(0.0f, 0.0f, null, 7);
        Map map = ej6.a;
        new a61(0.4f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }
}
