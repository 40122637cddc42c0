/*
 * Supplies the bodies of several composable settings and menu sections through one three-argument
 * function, where the kind field picks the branch at each invoke call. Each branch casts first and
 * second to the types its kind expects. It then takes a layout scope, the Composer and a
 * changed-flags int, and either runs its body or calls skipToGroupEnd. Bodies read a State's
 * current value for each row and pass change or click listeners to row composables. Each listener
 * is cached in the composer's remembered slots and rebuilt only when its key object changes. Every
 * branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import psplay.grill.com.R;

// Split: kinds 0 (a settings screen's scrolling body), 4 (the vibration sensor's row), 5 (the PS button's rows) and 8 (the
// touch pad's rows), 20 (the profile top bar's settings menu items) and the default (the TV home channel's switch row, HomeChannelSheet) stand here; the other kinds stand in src/pending/java/unnamed/ComposeContentLambda3.2.java.

public final class ComposeContentLambda3 implements Function3 {
    /**
     * Selects the branch in invoke: 0, 3 to 9 and 20 have their own bodies, and any other value,
     * negative ones included, falls to the home channel switch row. The value is fixed at
     * construction, so one instance always renders the same body.
     */
    public final int kind;
    /**
     * Kind-specific input cast at invoke time: a ScrollState for 0, the owning view model or
     * PreferenceOwner for 3 to 9, a List of SettingsMenuItem for 20 and a HomeChannelState
     * otherwise. A value of the wrong type fails with ClassCastException at the cast, not at
     * construction.
     */
    public final Object first;
    /**
     * Second kind-specific input: the ComposableLambda content for 0, the State holding the
     * screen's settings for 3 to 9, the Function0 shared by every menu item click for 20, and the
     * Function1 toggle callback for the default row.
     */
    public final Object second;

    /**
     * Stores its arguments without checks; pairing a kind with matching first and second values is
     * up to the caller, since nothing is validated until invoke casts them.
     */
    public ComposeContentLambda3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Renders one menuItem per SettingsMenuItem in the list's iteration order, so an empty list
     * draws nothing and still returns Unit. Each item's click handler is a MenuItemClick built
     * from that item and the shared Function0, cached in the composer at that call position.
     */
    private final Object renderItemList(Object obj, Object obj2, Object obj3) {
        Iterable iterable = (List) this.first;
        Function0 function0 = (Function0) this.second;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // getClass only serves to throw a NullPointerException at once if the scope is null.
        columnScope.getClass();
        // Skip test on the flags: with intValue 16 the masked value is 16 and z is false, so
        // shouldExecute may let the body be skipped; with 17 or 0 the masked value differs from 16
        // and z is true.
        boolean z = (intValue & 17) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false the else branch calls skipToGroupEnd, which keeps this
        // group's output from the previous composition instead of emitting it again.
        if (composerImpl.shouldExecute(z, i)) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                SettingsMenuItem settingsMenuItem = (SettingsMenuItem) it.next();
                String str = settingsMenuItem.label;
                // The non-short-circuit | makes both changed calls run every time; each records
                // its argument in its own slot, so skipping the second would shift every later
                // slot. A true result for either the item or function0 rebuilds the handler.
                boolean f = composerImpl.changed(settingsMenuItem) | composerImpl.changed(function0);
                Object onClick = composerImpl.rememberedValue();
                // A remembered value equal to Composer.Companion.getEmpty() means the slot has
                // never been filled, as on the first composition, so a handler is created then
                // even when nothing is reported as changed.
                if (f || onClick == Composer.Companion.getEmpty()) {
                    onClick = new MenuItemClick(18, settingsMenuItem, function0);
                    composerImpl.updateRememberedValue(onClick);
                }
                // The composable third argument wraps ActionDispatcher2 for the same item and
                // comes from rememberComposableLambda, so the wrapper instance is reused across
                // recompositions.
                ProfileUiKt.menuItem(str, (Function0) onClick, ComposableLambdaKt.rememberComposableLambda(773422048, true, new ActionDispatcher2(settingsMenuItem, 0), composerImpl, 54), null, false, composerImpl, 384, 24);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fetched once so each branch can compare remembered slots against it by identity.
        Object emptyValue = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Cases appear out of numeric order, with 9 before 8, which does not matter in a Java
        // switch because every case returns.
        switch (this.kind) {
            case 0: {
                ScrollState scrollState = (ScrollState) first;
                ComposableLambda content = (ComposableLambda) second;
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // A paddingValues reported as changed adds 4, which keeps the 19/18 test from
                // matching, so the body runs.
                if ((intValue & 6) == 0) {
                    // When the caller left the paddingValues bits (mask 6) empty, they are filled
                    // from changed, with 2 when the padding is unchanged. With intValue 16 and
                    // unchanged padding the value becomes 18, so the 19/18 test below matches and
                    // the body may be skipped.
                    intValue |= !((ComposerImpl) composer).changed(paddingValues) ? 2 : 4;
                }
                // Mask 19 covers the force bit, the paddingValues bits and bit 16; the body counts
                // as unchanged only when the masked value is exactly 18.
                boolean z = (intValue & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The call inside passes only intValue & 0xe, the three paddingValues bits, to
                // scrollingBody: for intValue 20 that is 4, so the changed status reaches the
                // callee while the force bit and bit 16 are dropped.
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // The box inside the padding, the scroll column with 24 of bottom padding and the content (the
                    // first commit's inlined Box/Column nodes and scrollbar: SettingsRows.scrollingBody, written).
                    SettingsRows.scrollingBody(paddingValues, scrollState, (kotlin.jvm.functions.Function2) content, composerImpl, intValue & 0xe);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Three checkbox rows for TriggerButtonViewModel: vibrate on down, vibrate on up
                // and touch mode, each reading its own field of the VibrateState held by the
                // State. Because getValue is called once per row, each row shows the value current
                // when that row is composed.
                TriggerButtonViewModel togglePresenter = (TriggerButtonViewModel) first;
                State mutableState = (State) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    String downTitle = StringResources_androidKt.stringResource(R.string.vibrateOnDownTitle, composerImpl, 0);
                    String downSummary = StringResources_androidKt.stringResource(R.string.vibrateOnDownSummary, composerImpl, 0);
                    boolean vibrateOnDown = ((VibrateState) mutableState.getValue()).vibrateOnDown;
                    // changedInstance compares the presenter by identity, so only a different
                    // TriggerButtonViewModel object rebuilds the listener; TriggerToggleListener
                    // variant 0 serves this row, 1 the up row and 2 the touch mode row.
                    boolean h = composerImpl.changedInstance(togglePresenter);
                    Object onDownChange = composerImpl.rememberedValue();
                    if (h || onDownChange == emptyValue) {
                        onDownChange = new TriggerToggleListener(togglePresenter, 0);
                        composerImpl.updateRememberedValue(onDownChange);
                    }
                    SettingsComponents.CheckboxRow(downTitle, downSummary, vibrateOnDown, (Function1) onDownChange, false, null, composerImpl, 0, 48);
                    // Dividers sit only between rows, so the last row of the section has none
                    // below it.
                    SettingsComponents.Divider(0, composerImpl);
                    String upTitle = StringResources_androidKt.stringResource(R.string.vibrateOnUpTitle, composerImpl, 0);
                    String upSummary = StringResources_androidKt.stringResource(R.string.vibrateOnUpSummary, composerImpl, 0);
                    boolean vibrateOnUp = ((VibrateState) mutableState.getValue()).vibrateOnUp;
                    boolean h1 = composerImpl.changedInstance(togglePresenter);
                    Object onUpChange = composerImpl.rememberedValue();
                    if (h1 || onUpChange == emptyValue) {
                        onUpChange = new TriggerToggleListener(togglePresenter, 1);
                        composerImpl.updateRememberedValue(onUpChange);
                    }
                    SettingsComponents.CheckboxRow(upTitle, upSummary, vibrateOnUp, (Function1) onUpChange, false, null, composerImpl, 0, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String touchModeTitle = StringResources_androidKt.stringResource(R.string.toggleTouchModeTitle, composerImpl, 0);
                    boolean toggleTouchMode = ((VibrateState) mutableState.getValue()).toggleTouchMode;
                    boolean h2 = composerImpl.changedInstance(togglePresenter);
                    Object onTouchModeChange = composerImpl.rememberedValue();
                    if (h2 || onTouchModeChange == emptyValue) {
                        onTouchModeChange = new TriggerToggleListener(togglePresenter, 2);
                        composerImpl.updateRememberedValue(onTouchModeChange);
                    }
                    // The touch mode row passes null as its summary, so it shows a title only, and
                    // it uses 48 rather than 0 as its first flags argument.
                    SettingsComponents.CheckboxRow(touchModeTitle, null, toggleTouchMode, (Function1) onTouchModeChange, false, null, composerImpl, 48, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // A single checkbox row bound to emulateVibrationSensor in the current
                // VibrationSensorSettingsUiState; its listener is SingleArgLambda variant 19 over
                // the view model, rebuilt only when a different view model instance arrives.
                VibrationSensorViewModel vibrationSensorViewModel = (VibrationSensorViewModel) first;
                State mutableState = (State) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.vibrationSensorTitle, composerImpl, 0);
                    String summary = StringResources_androidKt.stringResource(R.string.vibrationSensorSummary, composerImpl, 0);
                    boolean enabled = ((VibrationSensorSettingsUiState) mutableState.getValue()).emulateVibrationSensor;
                    boolean h = composerImpl.changedInstance(vibrationSensorViewModel);
                    Object onChange = composerImpl.rememberedValue();
                    if (h || onChange == emptyValue) {
                        onChange = new SingleArgLambda(vibrationSensorViewModel, 19);
                        composerImpl.updateRememberedValue(onChange);
                    }
                    SettingsComponents.CheckboxRow(title, summary, enabled, (Function1) onChange, false, null, composerImpl, 0, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Two rows, vibrate on down and vibrate on up, for PsButtonsViewModel, with
                // PsButtonToggleListener variants 0 and 1 and fields read from VibrationState.
                // Kinds 6, 7 and 9 repeat this layout for other view models and listener classes.
                PsButtonsViewModel presenter = (PsButtonsViewModel) first;
                State mutableState = (State) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    String downTitle = StringResources_androidKt.stringResource(R.string.vibrateOnDownTitle, composerImpl, 0);
                    String downSummary = StringResources_androidKt.stringResource(R.string.vibrateOnDownSummary, composerImpl, 0);
                    boolean vibrateOnDown = ((VibrationState) mutableState.getValue()).vibrateOnDown;
                    boolean h = composerImpl.changedInstance(presenter);
                    Object onDownChange = composerImpl.rememberedValue();
                    if (h || onDownChange == emptyValue) {
                        onDownChange = new PsButtonToggleListener(presenter, 0);
                        composerImpl.updateRememberedValue(onDownChange);
                    }
                    SettingsComponents.CheckboxRow(downTitle, downSummary, vibrateOnDown, (Function1) onDownChange, false, null, composerImpl, 0, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String upTitle = StringResources_androidKt.stringResource(R.string.vibrateOnUpTitle, composerImpl, 0);
                    String upSummary = StringResources_androidKt.stringResource(R.string.vibrateOnUpSummary, composerImpl, 0);
                    boolean vibrateOnUp = ((VibrationState) mutableState.getValue()).vibrateOnUp;
                    boolean h1 = composerImpl.changedInstance(presenter);
                    Object onUpChange = composerImpl.rememberedValue();
                    if (h1 || onUpChange == emptyValue) {
                        onUpChange = new PsButtonToggleListener(presenter, 1);
                        composerImpl.updateRememberedValue(onUpChange);
                    }
                    SettingsComponents.CheckboxRow(upTitle, upSummary, vibrateOnUp, (Function1) onUpChange, false, null, composerImpl, 0, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Same two-row layout as kind 5, but for MenuButtonViewModel with
                // VibrateToggleListener variants 0 and 1.
                MenuButtonViewModel vibrationViewModel = (MenuButtonViewModel) first;
                State mutableState = (State) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    String downTitle = StringResources_androidKt.stringResource(R.string.vibrateOnDownTitle, composerImpl, 0);
                    String downSummary = StringResources_androidKt.stringResource(R.string.vibrateOnDownSummary, composerImpl, 0);
                    boolean vibrateOnDown = ((VibrationState) mutableState.getValue()).vibrateOnDown;
                    boolean h = composerImpl.changedInstance(vibrationViewModel);
                    Object onDownChange = composerImpl.rememberedValue();
                    if (h || onDownChange == emptyValue) {
                        onDownChange = new VibrateToggleListener(vibrationViewModel, 0);
                        composerImpl.updateRememberedValue(onDownChange);
                    }
                    SettingsComponents.CheckboxRow(downTitle, downSummary, vibrateOnDown, (Function1) onDownChange, false, null, composerImpl, 0, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String upTitle = StringResources_androidKt.stringResource(R.string.vibrateOnUpTitle, composerImpl, 0);
                    String upSummary = StringResources_androidKt.stringResource(R.string.vibrateOnUpSummary, composerImpl, 0);
                    boolean vibrateOnUp = ((VibrationState) mutableState.getValue()).vibrateOnUp;
                    boolean h1 = composerImpl.changedInstance(vibrationViewModel);
                    Object onUpChange = composerImpl.rememberedValue();
                    if (h1 || onUpChange == emptyValue) {
                        onUpChange = new VibrateToggleListener(vibrationViewModel, 1);
                        composerImpl.updateRememberedValue(onUpChange);
                    }
                    SettingsComponents.CheckboxRow(upTitle, upSummary, vibrateOnUp, (Function1) onUpChange, false, null, composerImpl, 0, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Same two-row layout for VolumeButtonViewModel, with VolumeToggleListener
                // variants 0 and 1.
                VolumeButtonViewModel volumeButtonViewModel = (VolumeButtonViewModel) first;
                State mutableState = (State) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    String downTitle = StringResources_androidKt.stringResource(R.string.vibrateOnDownTitle, composerImpl, 0);
                    String downSummary = StringResources_androidKt.stringResource(R.string.vibrateOnDownSummary, composerImpl, 0);
                    boolean vibrateOnDown = ((VibrationState) mutableState.getValue()).vibrateOnDown;
                    boolean h = composerImpl.changedInstance(volumeButtonViewModel);
                    Object onDownChange = composerImpl.rememberedValue();
                    if (h || onDownChange == emptyValue) {
                        onDownChange = new VolumeToggleListener(volumeButtonViewModel, 0);
                        composerImpl.updateRememberedValue(onDownChange);
                    }
                    SettingsComponents.CheckboxRow(downTitle, downSummary, vibrateOnDown, (Function1) onDownChange, false, null, composerImpl, 0, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String upTitle = StringResources_androidKt.stringResource(R.string.vibrateOnUpTitle, composerImpl, 0);
                    String upSummary = StringResources_androidKt.stringResource(R.string.vibrateOnUpSummary, composerImpl, 0);
                    boolean vibrateOnUp = ((VibrationState) mutableState.getValue()).vibrateOnUp;
                    boolean h1 = composerImpl.changedInstance(volumeButtonViewModel);
                    Object onUpChange = composerImpl.rememberedValue();
                    if (h1 || onUpChange == emptyValue) {
                        onUpChange = new VolumeToggleListener(volumeButtonViewModel, 1);
                        composerImpl.updateRememberedValue(onUpChange);
                    }
                    SettingsComponents.CheckboxRow(upTitle, upSummary, vibrateOnUp, (Function1) onUpChange, false, null, composerImpl, 0, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Same two-row layout for ShoulderButtonViewModel, with ShoulderToggleListener
                // variants 0 and 1.
                ShoulderButtonViewModel shoulderButtonViewModel = (ShoulderButtonViewModel) first;
                State mutableState = (State) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    String downTitle = StringResources_androidKt.stringResource(R.string.vibrateOnDownTitle, composerImpl, 0);
                    String downSummary = StringResources_androidKt.stringResource(R.string.vibrateOnDownSummary, composerImpl, 0);
                    boolean vibrateOnDown = ((VibrationState) mutableState.getValue()).vibrateOnDown;
                    boolean h = composerImpl.changedInstance(shoulderButtonViewModel);
                    Object onDownChange = composerImpl.rememberedValue();
                    if (h || onDownChange == emptyValue) {
                        onDownChange = new ShoulderToggleListener(shoulderButtonViewModel, 0);
                        composerImpl.updateRememberedValue(onDownChange);
                    }
                    SettingsComponents.CheckboxRow(downTitle, downSummary, vibrateOnDown, (Function1) onDownChange, false, null, composerImpl, 0, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String upTitle = StringResources_androidKt.stringResource(R.string.vibrateOnUpTitle, composerImpl, 0);
                    String upSummary = StringResources_androidKt.stringResource(R.string.vibrateOnUpSummary, composerImpl, 0);
                    boolean vibrateOnUp = ((VibrationState) mutableState.getValue()).vibrateOnUp;
                    boolean h1 = composerImpl.changedInstance(shoulderButtonViewModel);
                    Object onUpChange = composerImpl.rememberedValue();
                    if (h1 || onUpChange == emptyValue) {
                        onUpChange = new ShoulderToggleListener(shoulderButtonViewModel, 1);
                        composerImpl.updateRememberedValue(onUpChange);
                    }
                    SettingsComponents.CheckboxRow(upTitle, upSummary, vibrateOnUp, (Function1) onUpChange, false, null, composerImpl, 0, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // Touch pad section: three checkbox rows for vibrate on down, vibrate on up and
                // movement, then a threshold slider, all read from TouchpadState and separated by
                // three dividers. Every listener is a PreferenceSetter over the same
                // PreferenceOwner, so a new owner instance rebuilds all four.
                PreferenceOwner preferenceOwner = (PreferenceOwner) first;
                State mutableState = (State) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    String downTitle = StringResources_androidKt.stringResource(R.string.vibrateOnDownTitle, composerImpl, 0);
                    String downSummary = StringResources_androidKt.stringResource(R.string.vibrateOnDownSummary, composerImpl, 0);
                    boolean vibrateOnDown = ((TouchpadState) mutableState.getValue()).vibrateOnDown;
                    boolean h = composerImpl.changedInstance(preferenceOwner);
                    Object onDownChange = composerImpl.rememberedValue();
                    if (h || onDownChange == emptyValue) {
                        onDownChange = new PreferenceSetter(preferenceOwner, 0);
                        composerImpl.updateRememberedValue(onDownChange);
                    }
                    SettingsComponents.CheckboxRow(downTitle, downSummary, vibrateOnDown, (Function1) onDownChange, false, null, composerImpl, 0, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String upTitle = StringResources_androidKt.stringResource(R.string.vibrateOnUpTitle, composerImpl, 0);
                    String upSummary = StringResources_androidKt.stringResource(R.string.vibrateOnUpSummary, composerImpl, 0);
                    boolean vibrateOnUp = ((TouchpadState) mutableState.getValue()).vibrateOnUp;
                    boolean h1 = composerImpl.changedInstance(preferenceOwner);
                    Object onUpChange = composerImpl.rememberedValue();
                    if (h1 || onUpChange == emptyValue) {
                        onUpChange = new PreferenceSetter(preferenceOwner, 1);
                        composerImpl.updateRememberedValue(onUpChange);
                    }
                    SettingsComponents.CheckboxRow(upTitle, upSummary, vibrateOnUp, (Function1) onUpChange, false, null, composerImpl, 0, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String movementTitle = StringResources_androidKt.stringResource(R.string.allowMovementTitle, composerImpl, 0);
                    String movementSummary = StringResources_androidKt.stringResource(R.string.allowMovementSummary, composerImpl, 0);
                    boolean allowMovement = ((TouchpadState) mutableState.getValue()).allowMovement;
                    boolean h2 = composerImpl.changedInstance(preferenceOwner);
                    Object onMovementChange = composerImpl.rememberedValue();
                    // Variants 0 to 3 of PreferenceSetter map to the down, up, movement and
                    // threshold rows, in that order.
                    if (h2 || onMovementChange == emptyValue) {
                        onMovementChange = new PreferenceSetter(preferenceOwner, 2);
                        composerImpl.updateRememberedValue(onMovementChange);
                    }
                    SettingsComponents.CheckboxRow(movementTitle, movementSummary, allowMovement, (Function1) onMovementChange, false, null, composerImpl, 0, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String thresholdTitle = StringResources_androidKt.stringResource(R.string.touchpadThresholdTitle, composerImpl, 0);
                    String thresholdSummary = StringResources_androidKt.stringResource(R.string.touchpadThresholdSummary, composerImpl, 0);
                    // The threshold is the section's only float setting; PreferenceSetter variant
                    // 3 is its listener.
                    float touchpadThreshold = ((TouchpadState) mutableState.getValue()).touchpadThreshold;
                    boolean h3 = composerImpl.changedInstance(preferenceOwner);
                    Object onThresholdChange = composerImpl.rememberedValue();
                    if (h3 || onThresholdChange == emptyValue) {
                        onThresholdChange = new PreferenceSetter(preferenceOwner, 3);
                        composerImpl.updateRememberedValue(onThresholdChange);
                    }
                    // RangesKt.rangeTo(1.0f, 60.0f) builds the closed float range from 1.0 to 60.0
                    // that bounds the slider.
                    SettingsComponents.SliderWithLabel(thresholdTitle, thresholdSummary, touchpadThreshold, (Function1) onThresholdChange, RangesKt.rangeTo(1.0f, 60.0f), 58, false, null, composerImpl, 196608, 448);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20:
                // Kind 20 is handled in renderItemList, which reads first and second itself.
                return renderItemList(obj, obj2, obj3);
            default: {
                // Any kind without its own case lands here and renders one switch row for the TV
                // home channel setting, bound to homeChannelState.enabled.
                HomeChannelState homeChannelState = (HomeChannelState) first;
                Function1 onChange = (Function1) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // The same 17/16 skip test as the other ColumnScope bodies, held as an int in
                // which 1 means the body must run.
                int i2 = (intValue & 17) != 16 ? 1 : 0;
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2 != 0, i3)) {
                    String title = StringResources_androidKt.stringResource(R.string.tv_home_channel_setting_title, composerImpl, 0);
                    String summary = StringResources_androidKt.stringResource(R.string.tv_home_channel_setting_summary, composerImpl, 0);
                    // onChange is passed straight through without a remembered wrapper, so the row
                    // receives exactly the Function1 given to the constructor.
                    SettingsRows.switchRow(title, summary, homeChannelState.enabled, onChange, false, null, composerImpl, 0, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
