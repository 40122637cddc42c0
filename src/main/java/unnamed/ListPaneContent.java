package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ComposeComponents.DialogContent, kind 2; the class is missing from the first commit): the
 * TV account screen's list pane, TvEditProfilesParts.listPane, in its pane box.
 */
public final class ListPaneContent implements Function3<BoxScope, Composer, Integer, Unit> {
    public final EditProfilesUiState state;
    public final FocusRequester listFocus;
    public final FocusRequester rightFocus;
    public final Function1 onSelect;
    public final int kind;

    public ListPaneContent(EditProfilesUiState state, FocusRequester listFocus, FocusRequester rightFocus, Function1 onSelect, int kind) {
        this.state = state;
        this.listFocus = listFocus;
        this.rightFocus = rightFocus;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 0x11) != 0x10, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TvEditProfilesParts.listPane(state, listFocus, rightFocus, onSelect, composer, 0);
        return Unit.INSTANCE;
    }
}
