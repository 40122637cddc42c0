package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class holds several composable bodies; caseId picks which body invoke runs. The cases that build stand here,
 * the rest in ComposeContentLambda.2.java until their code builds. Case 15 is the TV troubleshoot screen's paste
 * pane, which needs twelve values: its own slots.
 */
public final class ComposeContentLambda implements Function2<Composer, Integer, Unit> {
    public final int caseId;
    public ScrollState scrollState;
    public TextEntryState editor;
    public SoftwareKeyboardController keyboard;
    public FocusRequester pasteFocus;
    public Context context;
    public Function1 onLink;
    public String pasteInvalidText;
    public MutableInteractionSource pasteSource;
    public FocusRequester fieldFocus;
    public FocusRequester openPageFocus;
    public FocusRequester addressFocus;
    public String address;

    /** Case 15: the TV troubleshoot screen's paste pane (TroubleshootScreenKt.PsnTroubleshootScreen). */
    public ComposeContentLambda(ScrollState scrollState, TextEntryState editor, SoftwareKeyboardController keyboard,
            FocusRequester pasteFocus, Context context, Function1 onLink, String pasteInvalidText,
            MutableInteractionSource pasteSource, FocusRequester fieldFocus, FocusRequester openPageFocus,
            FocusRequester addressFocus, String address) {
        caseId = 15;
        this.scrollState = scrollState;
        this.editor = editor;
        this.keyboard = keyboard;
        this.pasteFocus = pasteFocus;
        this.context = context;
        this.onLink = onLink;
        this.pasteInvalidText = pasteInvalidText;
        this.pasteSource = pasteSource;
        this.fieldFocus = fieldFocus;
        this.openPageFocus = openPageFocus;
        this.addressFocus = addressFocus;
        this.address = address;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (caseId) {
            case 15: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TroubleshootBridges.pastePane(scrollState, editor, keyboard, pasteFocus, context, onLink,
                            pasteInvalidText, pasteSource, fieldFocus, openPageFocus, addressFocus, address, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("ComposeContentLambda case " + caseId + " is not in the build");
        }
    }
}
