/*
 * Packs many one-argument functions into one class. Each instance carries a selector, and invoke
 * switches on it to run one small body on its argument. The static constants cover selectors 0
 * through 29, one each, all with arity 1. Bodies range from casts that only check the argument's
 * type and return Unit, through reads from a semantics config or composition locals, to
 * conversions between packed colors and offsets. Any selector without its own case, including 29
 * and negative values, falls into the default branch.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SelectorLambda extends ArityFunction implements ValueMapper {
    /**
     * Each constant pins one selector, and only the selector decides which branch invoke takes, so
     * two instances with equal selectors behave the same.
     */
    public static final SelectorLambda IS_TRUE = new SelectorLambda(1, 0 );
    public static final SelectorLambda ACCESS_ONE = new SelectorLambda(1, 1 );
    public static final SelectorLambda ACCESS_TWO = new SelectorLambda(1, 2 );
    public static final SelectorLambda ACCESS_THREE = new SelectorLambda(1, 3 );
    public static final SelectorLambda IDENTITY = new SelectorLambda(1, 4 );
    public static final SelectorLambda SELECTOR_5 = new SelectorLambda(1, 5 );
    public static final SelectorLambda SELECTOR_6 = new SelectorLambda(1, 6 );
    public static final SelectorLambda SELECTOR_7 = new SelectorLambda(1, 7 );
    public static final SelectorLambda SELECTOR_8 = new SelectorLambda(1, 8 );
    public static final SelectorLambda SELECTOR_9 = new SelectorLambda(1, 9 );
    public static final SelectorLambda SELECTOR_10 = new SelectorLambda(1, 10 );
    public static final SelectorLambda SELECTOR_11 = new SelectorLambda(1, 11 );
    public static final SelectorLambda SELECTOR_12 = new SelectorLambda(1, 12 );
    public static final SelectorLambda SELECTOR_13 = new SelectorLambda(1, 13 );
    public static final SelectorLambda SELECTOR_14 = new SelectorLambda(1, 14 );
    public static final SelectorLambda SELECTOR_15 = new SelectorLambda(1, 15 );
    public static final SelectorLambda SELECTOR_16 = new SelectorLambda(1, 16 );
    public static final SelectorLambda SELECTOR_17 = new SelectorLambda(1, 17 );
    public static final SelectorLambda SELECTOR_18 = new SelectorLambda(1, 18 );
    public static final SelectorLambda SELECTOR_19 = new SelectorLambda(1, 19 );
    public static final SelectorLambda SELECTOR_20 = new SelectorLambda(1, 20 );
    public static final SelectorLambda SELECTOR_21 = new SelectorLambda(1, 21 );
    public static final SelectorLambda SELECTOR_22 = new SelectorLambda(1, 22 );
    public static final SelectorLambda SELECTOR_23 = new SelectorLambda(1, 23 );
    public static final SelectorLambda SELECTOR_24 = new SelectorLambda(1, 24 );
    public static final SelectorLambda SELECTOR_25 = new SelectorLambda(1, 25 );
    public static final SelectorLambda SELECTOR_26 = new SelectorLambda(1, 26 );
    public static final SelectorLambda SELECTOR_27 = new SelectorLambda(1, 27 );
    public static final SelectorLambda SELECTOR_28 = new SelectorLambda(1, 28 );
    public static final SelectorLambda LAST_SELECTOR = new SelectorLambda(1, 29 );

    /**
     * Fixed at construction and read on every invoke call to pick the branch.
     */
    public final int selector;

    /**
     * argCount is passed to ArityFunction. selector may be any int, and values outside 0 to 28
     * reach the default branch.
     */
    public SelectorLambda(int argCount, int selector) {
        super(argCount);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        int selectorType = selector;
        Object dlg;
        // Each case casts arg to the type its body expects, so a wrong argument type throws
        // ClassCastException inside that case rather than falling through to another one.
        switch (selectorType) {
            // Selector 0 checks that the argument is a FocusCandidate and then accepts it
            // unconditionally.
            case 0: {
                FocusCandidate candidate = (FocusCandidate) arg;
                return true;
            }
            // Selectors 1 and 3 share this body: both read the ROOT_KEY entry from the semantics
            // tree config of the request.
            case 1: {
                AutofillRequest req = (AutofillRequest) arg;
                SemanticsTree tree = req.getTree();
                return tree.config.get(AutofillKeys.ROOT_KEY);
            }

            case 2: {
                CompositionLocalMap localMap = (CompositionLocalMap) arg;
                ColorScheme2 readCompositionLocal = AndroidCompositionLocals_androidKt.a;
                FileUtils.readCompositionLocal(localMap, readCompositionLocal);
                // The result is the Resources of the Context held in the second composition local.
                return ((Context) FileUtils.readCompositionLocal(localMap, AndroidCompositionLocals_androidKt.b)).getResources();
            }
            case 3: {
                AutofillRequest req = (AutofillRequest) arg;
                SemanticsTree tree = req.getTree();
                return tree.config.get(AutofillKeys.ROOT_KEY);
            }
            // Records PRIMARY_KEY with a Unit value in the builder. Selector 7 does the same for
            // SECONDARY_KEY.
            case 4: {
                PropertyBuilder builder = (PropertyBuilder) arg;
                builder.add(AutofillKeys.PRIMARY_KEY, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Selectors 5, 6, 8, 10, 11, 12, 22, 25 and 26 only cast or read the argument and then
            // return Unit. A null Number here throws NullPointerException on longValue.
            case 5: {
                long ignored = ((Number) arg).longValue();
                return Unit.INSTANCE;
            }
            case 6: {
                dlg = (DirectionalCursor) arg;
                return Unit.INSTANCE;
            }
            case 7: {
                PropertyBuilder builder = (PropertyBuilder) arg;
                builder.add(AutofillKeys.SECONDARY_KEY, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                dlg = (DirectionalCursor) arg;
                return Unit.INSTANCE;
            }
            // The posted task runs later on the Handler's thread, not during this call, and it is
            // built from the host's invalidate callback.
            case 9: {
                ViewHost host = (ViewHost) arg;
                Handler handler = host.getHandler();
                ParentInvalidateCallback callback = host.invalidateCallback;

                handler.post(new ParentInvalidateTask(callback, 4));
                return Unit.INSTANCE;
            }
            case 10: {
                dlg = (DirectionalCursor) arg;
                return Unit.INSTANCE;
            }
            case 11: {
                PropertyBuilder builder = (PropertyBuilder) arg;
                return Unit.INSTANCE;
            }
            case 12: {
                View view = (View) arg;
                return Unit.INSTANCE;
            }
            case 13: {
                SourceDelegate source = (SourceDelegate) arg;
                // Selectors 13 and 15 return the same value. Two specs made by
                // createTweenSpec(220, 4, null) are joined with plus, and the result is combined
                // with a spec made by createTweenSpec(90, 6, null).
                return EmptyItem.combine(SpecBuilder.delayed(AccessibilityHelper.createTweenSpec(220, 4, null), 2).plus(SpecBuilder.mirrored(AccessibilityHelper.createTweenSpec(220, 4, null))), SpecBuilder.eased(AccessibilityHelper.createTweenSpec(90, 6, null), 2));
            }
            case 14: {
                // Selectors 14 and 16 return the argument unchanged.
                return arg;
            }
            case 15: {
                SourceDelegate source = (SourceDelegate) arg;
                return EmptyItem.combine(SpecBuilder.delayed(AccessibilityHelper.createTweenSpec(220, 4, null), 2).plus(SpecBuilder.mirrored(AccessibilityHelper.createTweenSpec(220, 4, null))), SpecBuilder.eased(AccessibilityHelper.createTweenSpec(90, 6, null), 2));
            }
            case 16: {
                return arg;
            }
            case 17: {
                // Selectors 17 and 18 require a Boolean. Unboxing throws NullPointerException for
                // null, and otherwise the same Boolean is returned.
                arg = (Boolean) arg;
                ((Boolean) (arg)).booleanValue();
                return (arg);
            }
            case 18: {
                arg = (Boolean) arg;
                ((Boolean) (arg)).booleanValue();
                return (arg);
            }
            case 19: {
                // Selectors 19 and 20 return the argument after a SpanHolder cast.
                arg = (SpanHolder) arg;
                return (SpanHolder) (arg);
            }
            case 20: {
                arg = (SpanHolder) arg;
                return (SpanHolder) (arg);
            }
            case 21: {
                // The color is converted to sRGB first, so all four channels are read in one fixed
                // color space. ColorValues then takes them with alpha first.
                long converted = ColorSource.convert(((ColorSource) arg).value, ColorSpaces.SRGB);
                float red = ColorSource.getRed(converted);
                float green = ColorSource.getGreen(converted);
                float blue = ColorSource.getBlue(converted);
                float alpha = ColorSource.getAlpha(converted);
                return new ColorValues(alpha, red, green, blue);
            }
            case 22: {
                long ignored = ((Number) arg).longValue();
                return Unit.INSTANCE;
            }
            case 23: {
                ComposeNodeHolder composeNode = (ComposeNodeHolder) arg;
                // Only an AutofillNode is checked for the deactivated flag. Any other holder, and
                // null, goes straight to Unit.
                AutofillNode node = composeNode instanceof AutofillNode ? (AutofillNode) composeNode : null;
                if (node != null && node.deactivated) {
                    // The deactivated node is reported through ExceptionThrower. null is returned
                    // only if fail comes back without throwing.
                    ExceptionThrower.fail(composeNode, "Apply is called on deactivated node ");
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Returns true for any NodeWrapper that is not a LayoutWrapper, including null,
                // and false for a LayoutWrapper.
                return !((NodeWrapper) arg instanceof LayoutWrapper);
            }
            case 25: {
                float[] values = ((FloatHolder) arg).values;
                return Unit.INSTANCE;
            }
            case 26: {
                float[] values = ((FloatHolder) arg).values;
                return Unit.INSTANCE;
            }
            case 27: {
                return Button2.toDisplayValue(arg);
            }
            case 28: {
                long packed = ((TransformOrigin) arg).packedValue;
                // The high 32 bits hold the float bits of x and the low 32 bits hold those of y.
                // For example, 0x3F800000_40000000 unpacks to x 1.0 and y 2.0.
                float x = Float.intBitsToFloat((int) (packed >> 32));
                float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                return new OffsetValue(x, y);
            }
            // Reached for selector 29 and for any unmatched value. It goes the other way from
            // selector 28, wrapping the x and y of an OffsetValue, packed by BitmaskKt.packFloats,
            // in a TransformOrigin.
            default: {
                OffsetValue offset = (OffsetValue) arg;
                long packed = BitmaskKt.packFloats(offset.x, offset.y);
                return new TransformOrigin(packed);
            }
        }
    }
}
