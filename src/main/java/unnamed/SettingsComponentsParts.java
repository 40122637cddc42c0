package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

// The small function objects SettingsComponents builds, which are in no file (written from their calls there): the
// restart lambdas of its composables (each composes the row again with the arguments it was given) and the slider
// row's callbacks.

/** ToggleRow's restart (kind 17). */
final class UpdateFunction implements Function2 {
    final String title;
    final String subtitle;
    final int color;
    final Function0 onClick;
    final int flags;

    UpdateFunction(String title, String subtitle, int color, Function0 onClick, int flags, int kind) {
        if (kind != 17) throw new IllegalArgumentException("UpdateFunction kind " + kind);
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsComponents.ToggleRow(title, subtitle, color, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

/** Card's restart. */
final class CardLambda implements Function2 {
    final Modifier modifier;
    final float horizontalPadding;
    final float verticalPadding;
    final ComposableLambda content;
    final int flags;
    final int defaults;

    CardLambda(Modifier modifier, float horizontalPadding, float verticalPadding, ComposableLambda content, int flags, int defaults) {
        this.modifier = modifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsComponents.Card(modifier, horizontalPadding, verticalPadding, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** SelectableItem's restart. */
final class SelectableItemRestartLambda implements Function2 {
    final String title;
    final String subtitle;
    final Function0 onClick;
    final boolean enabled;
    final String supportingText;
    final int subtitleMaxLines;
    final int flags;
    final int defaults;

    SelectableItemRestartLambda(String title, String subtitle, Function0 onClick, boolean enabled, String supportingText, int subtitleMaxLines, int flags, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.enabled = enabled;
        this.supportingText = supportingText;
        this.subtitleMaxLines = subtitleMaxLines;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsComponents.SelectableItem(title, subtitle, onClick, enabled, supportingText, subtitleMaxLines, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Divider's restart. */
final class ByteKind implements Function2 {
    final int flags;

    ByteKind(int flags) {
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsComponents.Divider(RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}

/** ListItemHeader's restart. */
final class HeaderRestartLambda implements Function2 {
    final int flags;
    final int defaults;
    final String title;
    final String subtitle;

    HeaderRestartLambda(int flags, int defaults, String title, String subtitle) {
        this.flags = flags;
        this.defaults = defaults;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsComponents.ListItemHeader(title, subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** SliderWithLabel's restart. */
final class SliderRestartLambda implements Function2 {
    final String title;
    final String subtitle;
    final float value;
    final Function1 onValueChange;
    final ClosedFloatingPointRange range;
    final int steps;
    final boolean enabled;
    final Function1 valueFormatter;
    final int flags;
    final int defaults;

    SliderRestartLambda(String title, String subtitle, float value, Function1 onValueChange, ClosedFloatingPointRange range, int steps, boolean enabled, Function1 valueFormatter, int flags, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.onValueChange = onValueChange;
        this.range = range;
        this.steps = steps;
        this.enabled = enabled;
        this.valueFormatter = valueFormatter;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsComponents.SliderWithLabel(title, subtitle, value, onValueChange, range, steps, enabled, valueFormatter, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** CheckboxRow's restart. */
final class CheckboxRowRestartLambda implements Function2 {
    final String title;
    final String description;
    final boolean checked;
    final Function1 onCheckedChange;
    final boolean enabled;
    final Modifier modifier;
    final int flags;
    final int defaults;

    CheckboxRowRestartLambda(String title, String description, boolean checked, Function1 onCheckedChange, boolean enabled, Modifier modifier, int flags, int defaults) {
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsComponents.CheckboxRow(title, description, checked, onCheckedChange, enabled, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * The slider row's fixed lambdas: kind 1 its semantics block (the row, not the slider, takes the keys: the slider
 * adds nothing to the row's semantics), kind 2 the default value formatter (the whole number).
 */
final class SlotHolder implements Function1 {
    final int kind;

    SlotHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 2) {
            return String.valueOf(Math.round((Float) arg));
        }
        return Unit.INSTANCE;
    }
}

/** The slider's move (kind 2): the row's state follows the thumb until the move ends. */
final class StateCaptureLambda implements Function1 {
    final MutableFloatState state;

    StateCaptureLambda(MutableFloatState state, int kind) {
        if (kind != 2) throw new IllegalArgumentException("StateCaptureLambda kind " + kind);
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setFloatValue((Float) value);
        return Unit.INSTANCE;
    }
}

/** The slider's move ended (kind 0): the row's value goes to onValueChange. */
final class StateStep implements Function0 {
    final Function1 onValueChange;
    final MutableFloatState state;

    StateStep(Function1 onValueChange, MutableFloatState state, int kind) {
        if (kind != 0) throw new IllegalArgumentException("StateStep kind " + kind);
        this.onValueChange = onValueChange;
        this.state = state;
    }

    @Override
    public Object invoke() {
        onValueChange.invoke(state.getFloatValue());
        return Unit.INSTANCE;
    }
}

/**
 * The focused slider row's keys: left and right move the value one step within the range and hand it to
 * onValueChange; other keys pass on.
 */
final class SliderValueLambda implements Function1 {
    final float stepSize;
    final ClosedFloatingPointRange range;
    final Function1 onValueChange;
    final MutableFloatState state;

    SliderValueLambda(float stepSize, ClosedFloatingPointRange range, Function1 onValueChange, MutableFloatState state) {
        this.stepSize = stepSize;
        this.range = range;
        this.onValueChange = onValueChange;
        this.state = state;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        int code = key.getKeyCode();
        if (key.getAction() != KeyEvent.ACTION_DOWN || (code != KeyEvent.KEYCODE_DPAD_LEFT && code != KeyEvent.KEYCODE_DPAD_RIGHT)) {
            return Boolean.FALSE;
        }
        float start = (Float) range.getStart();
        float end = (Float) range.getEndInclusive();
        float next = Math.max(start, Math.min(end, state.getFloatValue() + (code == KeyEvent.KEYCODE_DPAD_RIGHT ? stepSize : -stepSize)));
        state.setFloatValue(next);
        onValueChange.invoke(next);
        return Boolean.TRUE;
    }
}
