/*
 * Replays ConsoleLinkContent with a new Composer and holds every argument of the original call,
 * plus three int values for its flag words. Kinds 0, 1 and 2 and every other kind make the same
 * call: the twenty stored arguments in field order, then the Composer, then startMs ORed with 1
 * and passed through ChangedFlags.update, then changedFlags through ChangedFlags.update, then
 * unsolicited unchanged. The kind is stored but does not change what is called.
 */
package unnamed;

public final class ComposeSlotLambda implements BinaryFunction {
    public final int kind;
    public final ScreenState uiState;
    public final AppNavigator confirmSheetState;
    public final ConsoleConnectionManager scope2;
    public final boolean showSettings;
    public final ValueMapper onRename;
    public final ValueMapper onDelete;
    public final ValueMapper onSetDefault;
    public final ValueMapper onToggleLevel;
    public final Function0 onDismissSheet;
    /**
     * onDelete2 and onAuto hold Modifier2 values, not callbacks, and become the tenth and eleventh
     * arguments of ConsoleLinkContent.
     */
    public final Modifier2 onDelete2;
    public final Modifier2 onAuto;
    public final ActionHandler showDeleteDialog;
    public final boolean showAutoConnect;
    public final Function0 autoConnectEnabled;
    public final Modifier2 extraModifier;
    public final Modifier2 regionLocked;
    public final boolean firstOption;
    public final boolean secondOption;
    public final Function0 dismissKeepScreenOn;
    public final Modifier2 current;
    /**
     * startMs is used only as the first changed-bits word: bit 0 is set before
     * ChangedFlags.update, so 8 becomes 9. Nothing here reads it as a time.
     */
    public final int startMs;
    /**
     * changedFlags is the second changed-bits word and goes through ChangedFlags.update without
     * the OR.
     */
    public final int changedFlags;
    /**
     * unsolicited is passed through untouched as the last argument of ConsoleLinkContent.
     */
    public final int unsolicited;

    /**
     * The kind comes last and every value is stored as given, with no null checks. The ValueMapper
     * and Function0 values are only handed on to ConsoleLinkContent; none is called here.
     */
    public ComposeSlotLambda(ScreenState uiState, AppNavigator confirmSheetState, ConsoleConnectionManager scope2, boolean showSettings, ValueMapper onRename, ValueMapper onDelete, ValueMapper onSetDefault, ValueMapper onToggleLevel, Function0 onDismissSheet, Modifier2 onDelete2, Modifier2 onAuto, ActionHandler showDeleteDialog, boolean showAutoConnect, Function0 autoConnectEnabled, Modifier2 extraModifier, Modifier2 regionLocked, boolean firstOption, boolean secondOption, Function0 dismissKeepScreenOn, Modifier2 current, int startMs, int changedFlags, int unsolicited, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.confirmSheetState = confirmSheetState;
        this.scope2 = scope2;
        this.showSettings = showSettings;
        this.onRename = onRename;
        this.onDelete = onDelete;
        this.onSetDefault = onSetDefault;
        this.onToggleLevel = onToggleLevel;
        this.onDismissSheet = onDismissSheet;
        this.onDelete2 = onDelete2;
        this.onAuto = onAuto;
        this.showDeleteDialog = showDeleteDialog;
        this.showAutoConnect = showAutoConnect;
        this.autoConnectEnabled = autoConnectEnabled;
        this.extraModifier = extraModifier;
        this.regionLocked = regionLocked;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.dismissKeepScreenOn = dismissKeepScreenOn;
        this.current = current;
        this.startMs = startMs;
        this.changedFlags = changedFlags;
        this.unsolicited = unsolicited;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every kind reaches the identical call, so a kind outside 0 to 2 behaves like the others
        // instead of failing.
        switch (this.kind) {
            case 0: {
                Composer p0Cast = (Composer) p0;
                ((Integer) p1).intValue();
                int i$iv = ChangedFlags.update(this.startMs | 1);
                // Arguments are matched by position, so the five Modifier2 fields, the four
                // booleans or the three Function0 fields would swap silently if reordered; none of
                // these swaps would cause a type error.
                ConsoleScreensKt.ConsoleLinkContent(this.uiState, this.confirmSheetState, this.scope2, this.showSettings, this.onRename, this.onDelete, this.onSetDefault, this.onToggleLevel, this.onDismissSheet, this.onDelete2, this.onAuto, this.showDeleteDialog, this.showAutoConnect, this.autoConnectEnabled, this.extraModifier, this.regionLocked, this.firstOption, this.secondOption, this.dismissKeepScreenOn, this.current, p0Cast, i$iv, ChangedFlags.update(this.changedFlags), this.unsolicited);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p0Cast2 = (Composer) p0;
                ((Integer) p1).intValue();
                int i$iv2 = ChangedFlags.update(this.startMs | 1);
                ConsoleScreensKt.ConsoleLinkContent(this.uiState, this.confirmSheetState, this.scope2, this.showSettings, this.onRename, this.onDelete, this.onSetDefault, this.onToggleLevel, this.onDismissSheet, this.onDelete2, this.onAuto, this.showDeleteDialog, this.showAutoConnect, this.autoConnectEnabled, this.extraModifier, this.regionLocked, this.firstOption, this.secondOption, this.dismissKeepScreenOn, this.current, p0Cast2, i$iv2, ChangedFlags.update(this.changedFlags), this.unsolicited);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer p0Cast3 = (Composer) p0;
                ((Integer) p1).intValue();
                int i$iv3 = ChangedFlags.update(this.startMs | 1);
                ConsoleScreensKt.ConsoleLinkContent(this.uiState, this.confirmSheetState, this.scope2, this.showSettings, this.onRename, this.onDelete, this.onSetDefault, this.onToggleLevel, this.onDismissSheet, this.onDelete2, this.onAuto, this.showDeleteDialog, this.showAutoConnect, this.autoConnectEnabled, this.extraModifier, this.regionLocked, this.firstOption, this.secondOption, this.dismissKeepScreenOn, this.current, p0Cast3, i$iv3, ChangedFlags.update(this.changedFlags), this.unsolicited);
                return Unit.INSTANCE;
            }
            default: {
                Composer p0Cast4 = (Composer) p0;
                ((Integer) p1).intValue();
                int i$iv4 = ChangedFlags.update(this.startMs | 1);
                ConsoleScreensKt.ConsoleLinkContent(this.uiState, this.confirmSheetState, this.scope2, this.showSettings, this.onRename, this.onDelete, this.onSetDefault, this.onToggleLevel, this.onDismissSheet, this.onDelete2, this.onAuto, this.showDeleteDialog, this.showAutoConnect, this.autoConnectEnabled, this.extraModifier, this.regionLocked, this.firstOption, this.secondOption, this.dismissKeepScreenOn, this.current, p0Cast4, i$iv4, ChangedFlags.update(this.changedFlags), this.unsolicited);
                return Unit.INSTANCE;
            }
        }
    }
}
