/*
 * One lambda class whose invoke behaviour is chosen by index. Case 0 registers a listener and
 * returns a disposer. Case 1 and the default case add accessibility actions to a semantics
 * receiver. Case 2 configures a graphics layer, and case 3 places a layout box. Each case reads
 * target and value differently, so the objects passed in must match the types that case casts them
 * to. The two constructors differ only in argument order.
 */
package unnamed;

import java.util.List;

public final class ActionLambda implements ValueMapper {
    public final int index;
    public final Object target;
    public final boolean enabled;
    public final Object value;

    public ActionLambda(Object target, boolean enabled, Object value, int index) {
        this.index = index;
        this.target = target;
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        int index = this.index;
        float zero = 0.0f;
        Unit unit = Unit.a;
        Object value = this.value;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch (index) {
            case 0: {
                ItemKey itemKey = (ItemKey) target;
                List list = (List) value;
                EffectScope event = (EffectScope) input;
                ItemKeyListener listener = new ItemKeyListener(enabled, list, itemKey);
                // The returned DisposeAction carries code 4 together with the key and the listener
                // just added to its owner.
                itemKey.owner.listeners.add(listener);
                return new DisposeAction(4, itemKey, listener);
            }
            case 1: {
                ScrollController source = (ScrollController) target;
                HasState state = (HasState) value;
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) input;
                // When enabled, actions y and A are added with runner modes 0 and 1; otherwise
                // actions z and B are added with modes 2 and 3.
                if (enabled) {
                    ActionRunner runner = new ActionRunner(source, state, 0);
                    KProperty[] keys = SemanticsPropertiesKt.a;
                    builder.a(SemanticsActions.y, new AccessibilityActionInfo(null, runner));
                    ActionRunner runner1 = new ActionRunner(source, state, 1);
                    builder.a(SemanticsActions.A, new AccessibilityActionInfo(null, runner1));
                } else {
                    ActionRunner runner = new ActionRunner(source, state, 2);
                    KProperty[] keys = SemanticsPropertiesKt.a;
                    builder.a(SemanticsActions.z, new AccessibilityActionInfo(null, runner));
                    ActionRunner runner1 = new ActionRunner(source, state, 3);
                    builder.a(SemanticsActions.B, new AccessibilityActionInfo(null, runner1));
                }
                return unit;
            }
            case 2: {
                MutableState flagState = (MutableValueHolder) target;
                MutableState sliderState = (MutableState) value;
                LayerScope scope = (LayerScope) input;
                scope.setShape(RecentGamesComponents.titleSize);
                scope.setClip(true);
                // Shadow elevation is set only when this lambda is enabled and the flag state
                // holds true; shape and clip are always applied.
                if (this.enabled && ((Boolean) flagState.getValue()).booleanValue()) {
                    // Maps a slider value between 1.0 and about 1.07 onto 0..1. For example, 1.035
                    // gives (0.035 / 0.07) = 0.5, and any value at or below 1 clamps to 0.
                    float cursorY = MiscUtils.coerceInFloat((((Number) sliderState.getValue()).floatValue() - 1.0F) / 0.07000005F, 0.0f, 1.0f);
                    float bottomY = RecentGamesComponents.smallSpacing;
                    float f = MediumIntegerType.interpolate(RecentGamesComponents.mediumSpacing, bottomY, cursorY, bottomY);
                    // The interpolated spacing is multiplied by the layer's density before it
                    // becomes the shadow elevation.
                    scope.setShadowElevation(scope.graphicsDensity.getDensity() * f);
                }
                return unit;
            }
            case 3: {
                MutableState state = (MutableState) target;
                LayoutBox box = (LayoutBox) value;
                // Enabled adds 5 to the state value, so a state of 10 passes 15 as the last drawAt
                // argument.
                if (this.enabled) {
                    zero = 5.0f;
                }
                ((DirectionalCursor) input).drawAt(box, 0, 0, zero + ((Number) state.getValue()).floatValue());
                return unit;
            }
            default: {
                String label = (String) target;
                ActionSource actionSource = (ActionSource) value;
                SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) input;
                // SemanticsPropertiesKt.d with 0 runs only when enabled; the v action and the
                // label are added in every case.
                if (this.enabled) {
                    SemanticsPropertiesKt.d(builder, 0);
                }
                TaskDispatcher dispatcher = new TaskDispatcher(actionSource, 14);
                KProperty[] keys = SemanticsPropertiesKt.a;
                builder.a(SemanticsActions.v, new AccessibilityActionInfo(null, dispatcher));
                SemanticsPropertiesKt.e(builder, label);
                return unit;
            }
        }
    }

    public ActionLambda(boolean enabled, Object target, Object value, int index) {
        this.index = index;
        this.enabled = enabled;
        this.target = target;
        this.value = value;
    }
}
