/*
 * Renders Compose checkbox rows for touch-mode toggle settings. Variant 0 draws one row with a
 * title and a summary. Any other variant draws six title-only rows with a divider between each
 * pair. Each row reads its checked value from the TouchSettingsUiState held in the State. Each
 * row's change callback is a ToggleTouchModeAction that carries the view model and an integer tag.
 * That callback is kept in the composer's slot table and rebuilt only when the view model instance
 * changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

/**
 * Compose content lambda with the argument order (ColumnScope, Composer, change flags). The
 * variant fixed at construction selects which layout invoke emits.
 */
public final class ButtonSettingsContent implements Function3 {
    /**
     * 0 selects the single touch-mode row; every other value falls to the default branch and its
     * six-row list.
     */
    public final int variant;
    /**
     * Read through getValue during composition, so the rows pick up the current
     * TouchSettingsUiState each time they recompose.
     */
    public final State settingsState;
    /**
     * Handed to every ToggleTouchModeAction, and also used as the key that decides whether
     * remembered callbacks are rebuilt.
     */
    public final GamepadSettingsViewModel2 viewModel;

    public ButtonSettingsContent(GamepadSettingsViewModel2 touchSettingsViewModel, State mutableStateProxy, int variant) {
        this.variant = variant;
        this.viewModel = touchSettingsViewModel;
        this.settingsState = mutableStateProxy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object emptyValue = Composer.Companion.getEmpty();
        State settingsState = this.settingsState;
        GamepadSettingsViewModel2 viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                int changed = (Integer) obj3;
                columnScope.getClass();
                // The mask keeps bits 0 and 4 of the flags. z is false only when the result is
                // exactly 16: changed = 16 gives false, while changed = 17 or 0 gives true.
                // shouldExecute uses z and bit 0 to decide whether the body may be skipped.
                boolean z = (changed & 0x11) != 16;
                int i = changed & 1;
                Composer composerImpl = (Composer) obj2;
                // When the composer skips, skipToGroupEnd leaves the previously emitted rows in
                // place unchanged.
                if (composerImpl.shouldExecute(z, i)) {
                    String stringRes = StringResources_androidKt.stringResource(R.string.toggleTouchModeTitle, composerImpl, 0);
                    String stringRes2 = StringResources_androidKt.stringResource(R.string.toggleTouchModeSummary, composerImpl, 0);
                    boolean z2 = ((TouchSettingsUiState) settingsState.getValue()).toggleTouchMode;
                    // changed() is called on every pass, even when the slot is empty, so the
                    // composer's record of the last view model stays current.
                    boolean zChanged = composerImpl.changed(viewModel);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // The action is rebuilt on first composition, when the slot still holds the
                    // empty marker, or when the view model differs from last time. Otherwise the
                    // same instance is reused, so CheckboxRow sees a stable callback.
                    if (zChanged || objRememberedValue == emptyValue) {
                        objRememberedValue = new ToggleTouchModeAction(viewModel, 6);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    SettingsComponents.CheckboxRow(stringRes, stringRes2, z2, (Function1) objRememberedValue, false, null, composerImpl, 0, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Six rows in a fixed order, with action tags 0 to 5 following that order. Slot-table
            // reads are positional, so adding, removing or reordering rows shifts every later
            // rememberedValue slot.
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                int changed = (Integer) obj3;
                columnScope.getClass();
                boolean z = (changed & 0x11) != 16;
                int i = changed & 1;
                Composer composerImpl = (Composer) obj2;
                if (composerImpl.shouldExecute(z, i)) {
                    String stringRes = StringResources_androidKt.stringResource(R.string.actionButtonSettingsTitle, composerImpl, 0);
                    // Title-only rows pass null where the single-row variant passes its summary
                    // string.
                    boolean z2 = ((TouchSettingsUiState) settingsState.getValue()).actionButtonsToggleTouchMode;
                    boolean zChanged = composerImpl.changed(viewModel);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == emptyValue) {
                        objRememberedValue = new ToggleTouchModeAction(viewModel, 0);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    SettingsComponents.CheckboxRow(stringRes, null, z2, (Function1) objRememberedValue, false, null, composerImpl, 48, 48);
                    // A divider follows every row except the last one.
                    SettingsComponents.Divider(0, composerImpl);
                    String stringRes2 = StringResources_androidKt.stringResource(R.string.menuButtonsTitle, composerImpl, 0);
                    boolean z3 = ((TouchSettingsUiState) settingsState.getValue()).menuButtonsToggleTouchMode;
                    boolean zChanged2 = composerImpl.changed(viewModel);
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptyValue) {
                        objRememberedValue2 = new ToggleTouchModeAction(viewModel, 1);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    SettingsComponents.CheckboxRow(stringRes2, null, z3, (Function1) objRememberedValue2, false, null, composerImpl, 48, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String stringRes3 = StringResources_androidKt.stringResource(R.string.psButtonsTitle, composerImpl, 0);
                    boolean z4 = ((TouchSettingsUiState) settingsState.getValue()).psButtonToggleTouchMode;
                    boolean zChanged3 = composerImpl.changed(viewModel);
                    Object objRememberedValue3 = composerImpl.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == emptyValue) {
                        objRememberedValue3 = new ToggleTouchModeAction(viewModel, 2);
                        composerImpl.updateRememberedValue(objRememberedValue3);
                    }
                    SettingsComponents.CheckboxRow(stringRes3, null, z4, (Function1) objRememberedValue3, false, null, composerImpl, 48, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String stringRes4 = StringResources_androidKt.stringResource(R.string.triggerButtonsTitle, composerImpl, 0);
                    boolean z5 = ((TouchSettingsUiState) settingsState.getValue()).l3r3ButtonsToggleTouchMode;
                    boolean zChanged4 = composerImpl.changed(viewModel);
                    Object objRememberedValue4 = composerImpl.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == emptyValue) {
                        objRememberedValue4 = new ToggleTouchModeAction(viewModel, 3);
                        composerImpl.updateRememberedValue(objRememberedValue4);
                    }
                    SettingsComponents.CheckboxRow(stringRes4, null, z5, (Function1) objRememberedValue4, false, null, composerImpl, 48, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String stringRes5 = StringResources_androidKt.stringResource(R.string.shoulderButtonsTitle, composerImpl, 0);
                    boolean z6 = ((TouchSettingsUiState) settingsState.getValue()).l1r1ButtonsToggleTouchMode;
                    boolean zChanged5 = composerImpl.changed(viewModel);
                    Object objRememberedValue5 = composerImpl.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == emptyValue) {
                        objRememberedValue5 = new ToggleTouchModeAction(viewModel, 4);
                        composerImpl.updateRememberedValue(objRememberedValue5);
                    }
                    SettingsComponents.CheckboxRow(stringRes5, null, z6, (Function1) objRememberedValue5, false, null, composerImpl, 48, 48);
                    SettingsComponents.Divider(0, composerImpl);
                    String stringRes6 = StringResources_androidKt.stringResource(R.string.volumeButtonsTitle, composerImpl, 0);
                    boolean z7 = ((TouchSettingsUiState) settingsState.getValue()).l2r2ButtonsToggleTouchMode;
                    boolean zChanged6 = composerImpl.changed(viewModel);
                    Object objRememberedValue6 = composerImpl.rememberedValue();
                    if (zChanged6 || objRememberedValue6 == emptyValue) {
                        objRememberedValue6 = new ToggleTouchModeAction(viewModel, 5);
                        composerImpl.updateRememberedValue(objRememberedValue6);
                    }
                    SettingsComponents.CheckboxRow(stringRes6, null, z7, (Function1) objRememberedValue6, false, null, composerImpl, 48, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
