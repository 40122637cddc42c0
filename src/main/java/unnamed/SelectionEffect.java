package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ComposeComponents.DialogContent's LaunchedEffect keyed on an empty account list; the class
 * is missing from the first commit): the first commit's ProfileFocusAction, which puts the focus on the detail pane
 * when there is no account and on the list otherwise. It does not suspend.
 */
public final class SelectionEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EditProfilesUiState state;
    public final FocusRequester emptyRightFr;
    public final FocusRequester profileSelectorFr;

    public SelectionEffect(EditProfilesUiState state, FocusRequester emptyRightFr, FocusRequester profileSelectorFr, Continuation<?> continuation) {
        this.state = state;
        this.emptyRightFr = emptyRightFr;
        this.profileSelectorFr = profileSelectorFr;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ProfileFocusActionKt.ProfileFocusAction(state, emptyRightFr, profileSelectorFr);
        return Unit.INSTANCE;
    }
}
