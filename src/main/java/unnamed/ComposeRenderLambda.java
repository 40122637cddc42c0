/*
 * Holds the arguments of one ProfileUiKt.profileTopBar call so the Compose runtime can run it
 * again. The constructor stores each argument in a field and sets kind to 3. invoke is called with
 * a Composer and an Integer; it casts every stored slot back to its type and repeats the call with
 * that composer. Any kind other than 3 throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Split: kind 3 (the profile top bar's restart, ProfileUiKt.profileTopBar) stands here; kinds 0, 1
// and 2 and their constructors stand in src/pending/java/unnamed/ComposeRenderLambda.2.java.

public final class ComposeRenderLambda implements Function2 {

    /**
     * Selects the branch in invoke; the only constructor here always sets it to 3.
     */
    public final int kind;

    /**
     * callback and flag have typed fields; the remaining arguments go into the Object slots first
     * to sixth and subject, and invoke casts them back.
     */
    public final Function0 callback;

    public final boolean flag;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object subject;

    /**
     * The slot each argument goes into must match the cast invoke applies to that slot, because
     * the slots are typed as Object and a mismatch only fails at run time with ClassCastException.
     */
    public ComposeRenderLambda(InteractionEvent interactionEvent, List list, Function1 valueMapper, Function0 function0, boolean z, Function0 function02, Function0 function03, List list2, Modifier modifier2, int i) {
        this.kind = 3;
        this.first = interactionEvent;
        this.second = list;
        this.third = valueMapper;
        this.callback = function0;
        this.flag = z;
        this.fourth = function02;
        this.fifth = function03;
        this.sixth = list2;
        this.subject = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                InteractionEvent interactionEvent2 = (InteractionEvent) this.first;
                List list3 = (List) this.second;
                Function1 valueMapper3 = (Function1) this.third;
                Function0 function06 = (Function0) this.fourth;
                Function0 function07 = (Function0) this.fifth;
                List list4 = (List) this.sixth;
                Modifier modifier23 = (Modifier) this.subject;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument is only cast and null-checked on the line above; the flags
                // passed on come from a fixed constant run through updateChangedFlags, not from
                // that argument.
                int iW3 = RecomposeScopeImplKt.updateChangedFlags(1575937);
                // Arguments go out in the order the constructor took them, with callback and flag
                // read straight from their own fields.
                ProfileUiKt.profileTopBar(interactionEvent2, list3, valueMapper3, this.callback, this.flag, function06, function07, list4, modifier23, composer4, iW3);
                return Unit.INSTANCE;
            default:
                // An unknown kind fails here instead of returning Unit, so a wrongly built
                // instance cannot silently render nothing.
                throw new IllegalStateException("ComposeRenderLambda kind " + this.kind + " is still in ComposeRenderLambda.2.java");
        }
    }
}
