package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ComposeComponents.DialogContent; the class is missing from the first commit): the TV
 * account screen's detail pane, TvEditProfilesParts.detailPane, in its pane box.
 */
public final class DetailPaneContent implements Function3<BoxScope, Composer, Integer, Unit> {
    public final EditProfilesUiState state;
    public final FocusRequester detailFocus;
    public final Function0 onSignIn;
    public final FocusRequester editFocus;
    public final FocusRequester addFocus;
    public final FocusRequester idleFocus;
    public final FocusRequester listFocus;
    public final MutableState showUnlink;
    public final MutableState showDelete;

    public DetailPaneContent(EditProfilesUiState state, FocusRequester detailFocus, Function0 onSignIn, FocusRequester editFocus,
                             FocusRequester addFocus, FocusRequester idleFocus, FocusRequester listFocus, MutableState showUnlink,
                             MutableState showDelete) {
        this.state = state;
        this.detailFocus = detailFocus;
        this.onSignIn = onSignIn;
        this.editFocus = editFocus;
        this.addFocus = addFocus;
        this.idleFocus = idleFocus;
        this.listFocus = listFocus;
        this.showUnlink = showUnlink;
        this.showDelete = showDelete;
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TvEditProfilesParts.detailPane(state, detailFocus, onSignIn, editFocus, addFocus, idleFocus, listFocus, showUnlink, showDelete, composer, 0);
        return Unit.INSTANCE;
    }
}
