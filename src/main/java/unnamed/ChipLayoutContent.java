package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 builds the link dialogs, and any other kind builds the dialog content. Both receive the
 * same captured arguments. Kind 0 is the restart of the phone's account screen (the code's
 * UiComposables.buildLinkDialogs is the written UiComposables.editProfilesScreen: same arguments), kind 1 the restart
 * of the TV's (ComposeComponents.DialogContent, whose code names it DialogRestartBlock).
 */
public final class ChipLayoutContent implements Function2 {
    public final int kind;
    public final EditProfilesUiState state;
    public final Function0 title;
    public final Function1 onClick;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Modifier modifier;

    public ChipLayoutContent(EditProfilesUiState editProfilesUiState, Function0 function0, Function1 valueMapper, Function0 function02, Function0 function03, Function0 function04, Modifier modifier2, int n, int n2) {
        this.kind = n2;
        this.state = editProfilesUiState;
        this.title = function0;
        this.onClick = valueMapper;
        this.firstAction = function02;
        this.secondAction = function03;
        this.thirdAction = function04;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (n2) {
            case 0: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // The caller's int is only checked for null. The flags passed down come from
                // updateChangedFlags(1) instead.
                int n = RecomposeScopeImplKt.updateChangedFlags(1);
                UiComposables.editProfilesScreen(this.state, this.title, this.onClick, this.firstAction, this.secondAction, this.thirdAction, this.modifier, composer, n);
                return unit2;
            }
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeComponents.DialogContent(this.state, this.title, this.onClick, this.firstAction, this.secondAction, this.thirdAction, this.modifier, composer, n5);
                return unit2;
            }
        }
    }
}
