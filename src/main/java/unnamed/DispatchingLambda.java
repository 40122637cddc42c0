/*
 * Renders one settings screen section, or re-invokes a titled row, as a Compose function of
 * (composer, changed flags). One of two constructors stores the captured objects in the first,
 * second and third slots, and invoke switches on kind to cast them back. Kinds 5 through 14 each
 * draw header-and-card pairs through SettingsComponents. Each hands the view model and settings
 * state to a nested remembered lambda, and the reset state to a reset lambda. Kind 28 calls
 * TextWithSubtitle directly, and any other kind throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

// Split: kinds 6 (the touch pad settings), 7 (the PS button), 10 (the touch settings), 11 (the vibration sensor settings), 13 (the action buttons) and 28 (SettingsComponents.TextWithSubtitle) stand here; the
// other kinds stand in src/pending/java/unnamed/DispatchingLambda.2.java.

public final class DispatchingLambda implements Function2 {
    /**
     * Picks the switch case in invoke. Kind is read before any slot is cast, so a kind paired with
     * slots of the wrong types fails there with a ClassCastException.
     */
    public final int kind;
    /**
     * Holds the view model for kinds 5 through 14 and the Function0 click callback for kind 28.
     */
    public final Object first;
    /**
     * Holds the reset question's MutableState for kinds 5 through 14 and the title String for kind
     * 28.
     */
    public final Object second;
    /**
     * Holds the settings State for kinds 5 through 14 and the subtitle String for kind 28.
     */
    public final Object third;

    /**
     * A settings section's content (AppUtils2's sections): the view model goes into first, the settings state into
     * third and the reset question's state into second, the slots the section cases read them from.
     */
    public DispatchingLambda(Object viewModel, Object settingsState, Object resetState, int kind) {
        // Nothing checks kind here. Built with this layout, a kind outside 5 through 14 reaches
        // either kind 28's String casts or the throwing default.
        this.kind = kind;
        this.first = viewModel;
        this.third = settingsState;
        this.second = resetState;
    }

    /** SettingsComponents.TextWithSubtitle's restart (kind 28): the title, the subtitle and the click. */
    public DispatchingLambda(Object second, Object third, Function0 first, int arity, int kind) {
        // The arity argument is not kept, and only kind decides the body. Kind 28 is the case that
        // reads this layout, and first is typed as Function0 so the click cast in invoke holds.
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    // kind selects which captured composable body runs
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Every case that returns hands back Unit.INSTANCE, the result a Kotlin Function2
        // returning Unit gives.
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        // Cases are listed out of numeric order, but each ends in its own return, so no case falls
        // through into the next.
        switch (kind) {
            // Cases 5 through 14 share one layout: one or more titled cards of controls, then a
            // reset header and card. first holds the view model, third the settings state and
            // second the reset state, which only the reset card receives.
            case 5:
                {
                    // Each section case casts first to its own view model type. For kind 5 that is
                    // MenuButtonViewModel, and a different object there throws ClassCastException
                    // before anything is drawn.
                    MenuButtonViewModel viewModel = (MenuButtonViewModel) first;
                    State settingsState = (State) third;
                    MutableState resetState = (MutableState) second;
                    // changedArg arrives boxed, and unboxing throws NullPointerException if it is
                    // null.
                    int changed = (Integer) changedArg;
                    // Only the low two bits decide this flag. changed = 2 gives (2 & 3) == 2, so
                    // changedSinceLast is false; changed = 0, 1 or 3 give true; and changed = 6
                    // also gives false because higher bits are masked off.
                    boolean changedSinceLast = (changed & 3) != 2;
                    // Bit 0 of the flags is passed to the composer beside changedSinceLast:
                    // changed = 3 gives skipBit 1 and changed = 2 gives 0.
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    // The composer decides from the two values whether the body must run. When it
                    // declines, skipToGroupEnd keeps the previously composed headers and cards
                    // instead of emitting them again.
                    if (composer.shouldExecute(changedSinceLast, skipBit)) {
                        // The trailing 2 is the defaults mask for the null second argument, so the
                        // header shows only the title. The reset header below uses the same form.
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.menuButtonsTitle, composer, 0), null, composer, 0, 2);
                        // The 7 marks the null and the two zero floats as defaulted arguments. The
                        // integer key identifies this remembered content lambda, which gets the
                        // view model and settings state and whose body is ComposeContentLambda3
                        // kind 6.
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(224902195, true, new ComposeContentLambda3(6, viewModel, settingsState), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.reset, composer, 0), null, composer, 0, 2);
                        // The reset card receives only resetState, through ResetContainerLambda1
                        // kind 7. Its key differs from the first card's, so the two remembered
                        // lambdas keep separate groups.
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(492929820, true, new ResetContainerLambda1(resetState, 7), composer, 54), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Same layout as kind 5 for a ShoulderButtonViewModel: content comes from
                    // ComposeContentLambda3 kind 9 and the reset card from ResetContainerLambda1
                    // kind 11.
                    ShoulderButtonViewModel viewModel = (ShoulderButtonViewModel) first;
                    State settingsState = (State) third;
                    MutableState resetState = (MutableState) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedSinceLast, skipBit)) {
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.shoulderButtonsTitle, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(1164756114, true, new ComposeContentLambda3(9, viewModel, settingsState), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.reset, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1545146629, true, new ResetContainerLambda1(resetState, 11), composer, 54), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Volume buttons follow kind 5's layout with ComposeContentLambda3 kind 7 and
                    // reset kind 9. Each inner kind picks its own body, so changing one of these
                    // numbers shows a different section.
                    VolumeButtonViewModel viewModel = (VolumeButtonViewModel) first;
                    State settingsState = (State) third;
                    MutableState resetState = (MutableState) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedSinceLast, skipBit)) {
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.volumeButtonsTitle, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1652162088, true, new ComposeContentLambda3(7, viewModel, settingsState), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.reset, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1775652223, true, new ResetContainerLambda1(resetState, 9), composer, 54), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 accepts any PreferenceOwner as its view model and passes it to
                    // ComposeContentLambda3 kind 8, with ResetContainerLambda1 kind 10 for the
                    // reset card.
                    PreferenceOwner viewModel = (PreferenceOwner) first;
                    State settingsState = (State) third;
                    MutableState resetState = (MutableState) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedSinceLast, skipBit)) {
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.touchpadTitle, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-415204400, true, new ComposeContentLambda3(8, viewModel, settingsState), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.reset, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(228649209, true, new ResetContainerLambda1(resetState, 10), composer, 54), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 draws three headed cards in order: general, touch behaviour, then
                    // reset.
                    GamepadViewModel viewModel = (GamepadViewModel) first;
                    State settingsState = (State) third;
                    MutableState resetState = (MutableState) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedSinceLast, skipBit)) {
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.general, composer, 0), null, composer, 0, 2);
                        // Both option cards build a DirectionSettingsLambda over the same view
                        // model and settings state. The trailing 0 or 1 picks which group of
                        // controls it draws, and the distinct keys keep the remembered lambdas
                        // apart.
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1600025847, true, new DirectionSettingsLambda(viewModel, settingsState, 0), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.touchBehaviour, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1331998222, true, new DirectionSettingsLambda(viewModel, settingsState, 1), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.reset, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1029110831, true, new ResetContainerLambda1(resetState, 14), composer, 54), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Vibration sensor section: content from ComposeContentLambda3 kind 4, reset
                    // from ResetContainerLambda1 kind 4.
                    VibrationSensorViewModel viewModel = (VibrationSensorViewModel) first;
                    State settingsState = (State) third;
                    MutableState resetState = (MutableState) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedSinceLast, skipBit)) {
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.vibrationSensorBehaviour, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-2071302476, true, new ComposeContentLambda3(4, viewModel, settingsState), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.reset, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-178941589, true, new ResetContainerLambda1(resetState, 4), composer, 54), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Trigger buttons use ComposeContentLambda3 kind 3 and ResetContainerLambda1
                    // kind 5.
                    TriggerButtonViewModel viewModel = (TriggerButtonViewModel) first;
                    State settingsState = (State) third;
                    MutableState resetState = (MutableState) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    // The operands are swapped, but 1 & changed equals changed & 1.
                    int skipBit = 1 & changed;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedSinceLast, skipBit)) {
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.triggerButtonsTitle, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-723062186, true, new ComposeContentLambda3(3, viewModel, settingsState), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.reset, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-256289075, true, new ResetContainerLambda1(resetState, 5), composer, 54), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // PS button section: ComposeContentLambda3 kind 5 and reset kind 6.
                    PsButtonsViewModel viewModel = (PsButtonsViewModel) first;
                    State settingsState = (State) third;
                    MutableState resetState = (MutableState) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedSinceLast, skipBit)) {
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.psButtonsTitle, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(1020072591, true, new ComposeContentLambda3(5, viewModel, settingsState), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.reset, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(1663926200, true, new ResetContainerLambda1(resetState, 6), composer, 54), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10 has two option cards built from ButtonSettingsContent 0 and 1, and
                    // the second sits under a header that also has a summary.
                    GamepadSettingsViewModel2 viewModel = (GamepadSettingsViewModel2) first;
                    State settingsState = (State) third;
                    MutableState resetState = (MutableState) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedSinceLast, skipBit)) {
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.touchBehaviour, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(190809729, true, new ButtonSettingsContent(viewModel, settingsState, 0), composer, 54), composer, 3072, 7);
                        // Both title and summary are passed here, so the defaults mask is 0
                        // instead of 2 and the header shows the summary line.
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.individualToggleTouchModeTitle, composer, 0),
                                StringResources_androidKt.stringResource(R.string.individualToggleTouchModeSummary, composer, 0), composer, 0, 0);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(1146966520, true, new ButtonSettingsContent(viewModel, settingsState, 1), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.reset, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-676220743, true, new ResetContainerLambda1(resetState, 8), composer, 54), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Action buttons mirror kind 9's three cards. Options are drawn through
                    // TouchSettingsLambda 0 and 1, and reset through ResetContainerLambda1 kind 3.
                    ActionButtonViewModel viewModel = (ActionButtonViewModel) first;
                    State settingsState = (State) third;
                    MutableState resetState = (MutableState) second;
                    int changed = (Integer) changedArg;
                    boolean changedSinceLast = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(changedSinceLast, skipBit)) {
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.general, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(1874405436, true, new TouchSettingsLambda(viewModel, settingsState, 0), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.touchBehaviour, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(1750915301, true, new TouchSettingsLambda(viewModel, settingsState, 1), composer, 54), composer, 3072, 7);
                        SettingsComponents.ListItemHeader(StringResources_androidKt.stringResource(R.string.reset, composer, 0), null, composer, 0, 2);
                        SettingsComponents.Card(null, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(767921924, true, new ResetContainerLambda1(resetState, 3), composer, 54), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    // Kind 28 reads the slots as the second constructor filled them: second is the
                    // title, third the subtitle and first the click callback.
                    String title = (String) second;
                    String summary = (String) third;
                    Function0 onClick = (Function0) first;
                    // No shouldExecute check is made, so the plain Composer interface is enough
                    // and the call runs whatever changedArg holds.
                    Composer composer = (Composer) composerArg;
                    // changedArg is ignored: fixed flags pass through updateChangedFlags, so every
                    // call hands TextWithSubtitle the same flags.
                    SettingsComponents.TextWithSubtitle(title, summary, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            default:
                // Kinds without a case here, such as 0 or 15, throw IllegalStateException naming
                // the kind.
                throw new IllegalStateException("DispatchingLambda kind " + kind + " is still in DispatchingLambda.2.java");
        }
    }
}
