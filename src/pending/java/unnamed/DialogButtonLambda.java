/*
 * Composable content for dialog buttons, with one branch per index code. Indexes 0 to 11 each look
 * up one string resource in the current composition and pass it, with isError, content and key, to
 * SharedUiUtils.showSwitchItem. Any other index builds the button here. If isError is set it is a
 * surface button with shared content, otherwise a text button whose label lambda is built from
 * key. Every branch first asks the composer whether it may skip, and skips its body if so.
 */
package unnamed;

import psplay.grill.com.R;

public final class DialogButtonLambda implements BinaryFunction {
    public final int index;
    /**
     * In the default branch this picks the surface button or the text button. In the other
     * branches it is only passed on to showSwitchItem.
     */
    public final boolean isError;
    /**
     * Passed unchanged to the button call in every branch, showSwitchItem or the default-branch
     * Surface and TextButton.
     */
    public final Function0 content;
    /**
     * Passed to showSwitchItem in indexes 0 to 11. In the default branch only the text-button
     * label lambda uses it, and the surface path ignores it.
     */
    public final long key;

    /**
     * index comes last in the argument list but selects the branch, so swapping arguments silently
     * changes which button label is shown.
     */
    public DialogButtonLambda(boolean z, Function0 function0, long j, int i) {
        this.index = i;
        this.isError = z;
        this.content = function0;
        this.key = j;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        // Indexes map to labels as follows: 0 and 4 show no, 3 and 11 show yes, 7 shows the
        // platform cancel string, and 1, 2, 5, 6, 8, 9 and 10 show ok.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The value is true unless the caller marked the call unchanged by passing 2 in
                // the low two bits. For flags 2 the body may be skipped; for 0 or 3 it must run.
                // shouldExecute also gets bit 1, which forces the run.
                boolean z2 = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, z2)) {
                    // The label is looked up each time the body runs rather than captured when the
                    // lambda is made.
                    String stringRes = ComposeUiUtils.getStringRes(R.string.no, composerImpl);
                    // The trailing 0 passes no changed flags, so showSwitchItem makes its own skip
                    // decisions.
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes, composerImpl, 0);
                } else {
                    // A skipped body must still close its group through skipToGroupEnd, so the
                    // composer stays in step with the slot table.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean z4 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, z4)) {
                    String stringRes2 = ComposeUiUtils.getStringRes(R.string.ok, composerImpl2);
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes2, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                boolean z6 = (intValue3 & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue3 & 1, z6)) {
                    String stringRes3 = ComposeUiUtils.getStringRes(R.string.ok, composerImpl3);
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes3, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                boolean z8 = (intValue4 & 3) != 2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(intValue4 & 1, z8)) {
                    String stringRes4 = ComposeUiUtils.getStringRes(R.string.yes, composerImpl4);
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes4, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                boolean z10 = (intValue5 & 3) != 2;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(intValue5 & 1, z10)) {
                    String stringRes5 = ComposeUiUtils.getStringRes(R.string.no, composerImpl5);
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes5, composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                boolean z12 = (intValue6 & 3) != 2;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(intValue6 & 1, z12)) {
                    String stringRes6 = ComposeUiUtils.getStringRes(R.string.ok, composerImpl6);
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes6, composerImpl6, 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                boolean z14 = (intValue7 & 3) != 2;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(intValue7 & 1, z14)) {
                    String stringRes7 = ComposeUiUtils.getStringRes(R.string.ok, composerImpl7);
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes7, composerImpl7, 0);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                boolean z16 = (intValue8 & 3) != 2;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(intValue8 & 1, z16)) {
                    // This is the only index that uses the platform string resource rather than
                    // the app's own resources.
                    String stringRes8 = ComposeUiUtils.getStringRes(android.R.string.cancel, composerImpl8);
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes8, composerImpl8, 0);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                boolean z18 = (intValue9 & 3) != 2;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(intValue9 & 1, z18)) {
                    String stringRes9 = ComposeUiUtils.getStringRes(R.string.ok, composerImpl9);
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes9, composerImpl9, 0);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                boolean z20 = (intValue10 & 3) != 2;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute(intValue10 & 1, z20)) {
                    String stringRes10 = ComposeUiUtils.getStringRes(R.string.ok, composerImpl10);
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes10, composerImpl10, 0);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                boolean z22 = (intValue11 & 3) != 2;
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldExecute(intValue11 & 1, z22)) {
                    String stringRes11 = ComposeUiUtils.getStringRes(R.string.ok, composerImpl11);
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes11, composerImpl11, 0);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                boolean z24 = (intValue12 & 3) != 2;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute(intValue12 & 1, z24)) {
                    String stringRes12 = ComposeUiUtils.getStringRes(R.string.yes, composerImpl12);
                    SharedUiUtils.showSwitchItem(this.isError, this.content, this.key, stringRes12, composerImpl12, 0);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                boolean z26 = (intValue13 & 3) != 2;
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute(intValue13 & 1, z26)) {
                    boolean z = this.isError;
                    Function0 function013 = this.content;
                    // Each button style sits in its own group with a distinct key. Flipping
                    // isError therefore replaces the composed button instead of reusing its slots.
                    if (z) {
                        composerImpl13.startGroup(-1878324311);
                        CornerShape defaultSize = ButtonSurfaces.defaultSize;
                        ComposableLambda surfaceContent = BaseAction.surfaceContent;
                        // The surface content is the shared BaseAction lambda, so key has no
                        // effect on this path.
                        ButtonSurfaces.Surface(function013, ModifierCompanion.companion, false, 0L, 0L, surfaceContent, composerImpl13, 196608, 28);
                        composerImpl13.endGroup(false);
                    } else {
                        composerImpl13.startGroup(-1878058424);
                        // The label is a remembered composable lambda under a fixed key, built
                        // from key, so it survives recomposition while the button stays in this
                        // group.
                        TextButtons.TextButton(function013, null, false, null, null, null, null, RemotePlayUi.rememberComposableLambda(-1530900817, new ContentVariant(5, this.key), composerImpl13), composerImpl13, 805306368, 510);
                        composerImpl13.endGroup(false);
                    }
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
        }
    }
}
