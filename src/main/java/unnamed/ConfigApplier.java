package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Split: the variants whose calls build stand here (7 and 8, the info sheet's section items; 3-5,
// the console settings screen);
// the others stand in src/pending/java/unnamed/ConfigApplier.2.java. ConfigBuilder is FocusProperties:
// putFirst = down, putSecond = up, clearFirst = right.

/**
 * Applies one fixed sequence of builder calls, chosen by variant. Within a variant the call order
 * matters, because later calls act on what earlier ones left.
 */
public final class ConfigApplier implements Function1 {
    public final int variant;
    public final FocusRequester first;
    public final FocusRequester second;

    public ConfigApplier(FocusRequester first, FocusRequester second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object event) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        FocusRequester second = this.second;
        FocusRequester first = this.first;
        // The event must be a ConfigBuilder, or the cast throws.
        FocusProperties builder = (FocusProperties) event;
        switch (variant) {
            // The console settings screen's column (ConsoleSettingsScreen): 3 the connection type row, 4 the PIN
            // field, 5 the override toggle: up = first, down = second.
            case 3:
                builder.setUp(first);
                builder.setDown(second);
                return unit;
            // Cases 3, 4 and 5 run identical calls, with first and second swapped relative to
            // cases 1 and 2.
            case 4:
                builder.setUp(first);
                builder.setDown(second);
                return unit;
            case 5:
                builder.setUp(first);
                builder.setDown(second);
                return unit;
            case 7:
                builder.setRight(first);
                builder.setDown(second);
                return unit;
            case 8:
                builder.setUp(first);
                builder.setRight(second);
                return unit;
            default:
                throw new IllegalStateException("ConfigApplier variant " + variant + " is still in ConfigApplier.2.java");
        }
    }
}
