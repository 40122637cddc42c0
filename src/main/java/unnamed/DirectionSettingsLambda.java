/*
 * Composable column content for vibration and direction settings rows. Variant 0 draws the
 * vibrate-on-down and vibrate-on-up checkboxes separated by a divider, and any other variant draws
 * the eight-directions checkbox. Each row reads its checked flag from the current
 * VibrationSettings in the shared state. Each row also gets a change handler bound to the view
 * model, cached in the composition so the same handler object survives recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

public final class DirectionSettingsLambda implements Function3 {
    public final int variant;
    public final GamepadViewModel viewModel;
    public final State settingsState;

    public DirectionSettingsLambda(GamepadViewModel gamepadViewModel, State settingsStateValue, int i) {
        this.variant = i;
        this.viewModel = gamepadViewModel;
        this.settingsState = settingsStateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Throws a NullPointerException if the column scope is null; the scope is
                // otherwise unused.
                columnScope.getClass();
                // Only bits 1 and 16 of the change mask are tested, and only the exact pattern 16
                // counts as unchanged. Example: mask 16 gives z false and flag 0, letting the
                // composer skip; masks 17 or 0 give z true.
                boolean z = (intValue & 17) != 16;
                State settingsStateValue = this.settingsState;
                GamepadViewModel gamepadViewModel = this.viewModel;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the composer reports nothing to do, skipToGroupEnd moves past this group so
                // the slot table stays aligned without emitting the rows again.
                if (!composerImpl.shouldExecute(z, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    String stringRes = StringResources_androidKt.stringResource(R.string.vibrateOnDownTitle, composerImpl, 0);
                    String stringRes2 = StringResources_androidKt.stringResource(R.string.vibrateOnDownSummary, composerImpl, 0);
                    boolean z2 = ((VibrationSettings) settingsStateValue.getValue()).vibrateOnDown;
                    // The handler is rebuilt only when the view model instance differs from the
                    // one recorded or the slot is still empty. Otherwise the cached handler is
                    // reused, so CheckboxRow keeps receiving the same callback.
                    // DigitalPadSettingHandler variant 1 serves this row and variant 2 the next
                    // one.
                    boolean changed = composerImpl.changedInstance(gamepadViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DigitalPadSettingHandler(gamepadViewModel, 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    SettingsComponents.CheckboxRow(stringRes, stringRes2, z2, (Function1) rememberedValue, false, null, composerImpl, 0, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String stringRes3 = StringResources_androidKt.stringResource(R.string.vibrateOnUpTitle, composerImpl, 0);
                    String stringRes4 = StringResources_androidKt.stringResource(R.string.vibrateOnUpSummary, composerImpl, 0);
                    boolean z3 = ((VibrationSettings) settingsStateValue.getValue()).vibrateOnUp;
                    boolean changed2 = composerImpl.changedInstance(gamepadViewModel);
                    // Each rememberedValue call consumes the next slot in order, so the two rows'
                    // caches are positional and must be read in the same order on every
                    // composition.
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new DigitalPadSettingHandler(gamepadViewModel, 2);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    SettingsComponents.CheckboxRow(stringRes3, stringRes4, z3, (Function1) rememberedValue2, false, null, composerImpl, 0, 48);
                    break;
                }
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                columnScope2.getClass();
                // Same skip test as variant 0, applied to this variant's arguments.
                boolean z4 = (intValue2 & 17) != 16;
                State settingsStateValue2 = this.settingsState;
                GamepadViewModel gamepadViewModel2 = this.viewModel;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.shouldExecute(z4, intValue2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    String stringRes5 = StringResources_androidKt.stringResource(R.string.eightDirectionsTitle, composerImpl2, 0);
                    String stringRes6 = StringResources_androidKt.stringResource(R.string.eightDirectionsSummary, composerImpl2, 0);
                    boolean z5 = ((VibrationSettings) settingsStateValue2.getValue()).eightDirections;
                    // Caches a variant-0 handler for the eight-directions flag under the same
                    // rebuild rule as the rows above.
                    boolean changed3 = composerImpl2.changedInstance(gamepadViewModel2);
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new DigitalPadSettingHandler(gamepadViewModel2, 0);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    SettingsComponents.CheckboxRow(stringRes5, stringRes6, z5, (Function1) rememberedValue3, false, null, composerImpl2, 0, 48);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
