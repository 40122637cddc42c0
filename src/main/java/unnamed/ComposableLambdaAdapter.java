/*
 * Keeps a ConnectState, nine callbacks and a modifier in final fields and passes them unchanged to
 * TunnelScreenKt.ConfiguringContent each time it is invoked with a composer. The constructor
 * spreads the lambdas over action1 to action8 and secondArg in a non-sequential order. invoke
 * reads them back so that ConfiguringContent receives them in exactly the order the constructor
 * was given them. Nothing is recomputed between calls, so every invocation passes the same
 * references.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda for two screens. mode records which constructor ran: 1 renders ConfiguringContent
 * (the restart of TunnelScreenKt.ConfiguringContent). Mode 0 (ControllerMappingUi.MappingScreen) stands in
 * src/pending's ComposableLambdaAdapter.java until its screen builds.
 */
public final class ComposableLambdaAdapter implements Function2<Composer, Integer, Unit> {
    /**
     * Set to 1 by the constructor; invoke throws UnsupportedOperationException for any other
     * value.
     */
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Function0 action1;
    public final Function action2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;
    public final Function0 action6;
    public final Function action7;
    public final Function action8;
    public final Modifier modifier;

    @Override
    public final Unit invoke(Composer composer, Integer flagObj) {
        // The check comes before any cast because the fields read below follow the layout that the
        // mode-1 constructor writes.
        if (this.mode != 1) {
            throw new UnsupportedOperationException("ComposableLambdaAdapter mode " + this.mode + " is not in the build");
        }
        ConnectState state1 = (ConnectState) this.firstArg;
        Function vs = (Function) this.secondArg;
        Function lastAction = this.action8;
        // The caller's changed bits are not kept: the restart passes bit 0 alone (ConfiguringContent's caller passes 0).
        int mask = RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order is action1, action3 to action6, action2, action7, secondArg, action8,
        // which matches someLambda1 to someLambda9. The last four are cast to Function1 here, so a
        // stored function of another arity throws ClassCastException.
        TunnelScreenKt.ConfiguringContent(
                state1,
                this.action1,
                this.action3,
                this.action4,
                this.action5,
                this.action6,
                (Function1) this.action2,
                (Function1) this.action7,
                (Function1) vs,
                (Function1) lastAction,
                this.modifier,
                composer,
                mask
        );
        return Unit.INSTANCE;
    }

    // Second constructor
    public ComposableLambdaAdapter(ConnectState state,
                                   Function0 someLambda1,
                                   Function0 someLambda2,
                                   Function0 someLambda3,
                                   Function0 someLambda4,
                                   Function0 someLambda5,
                                   Function someLambda6,
                                   Function someLambda7,
                                   Function someLambda8,
                                   Function someLambda9,
                                   Modifier modifier,
                                   int someInt) {
        // someLambda2 to someLambda5 go to action3 to action6 and someLambda6 goes to action2, so
        // field numbers do not follow parameter numbers. someInt is not stored.
        this.mode = 1;
        this.firstArg = state;
        this.action1 = someLambda1;
        this.action3 = someLambda2;
        this.action4 = someLambda3;
        this.action5 = someLambda4;
        this.action6 = someLambda5;
        this.action2 = someLambda6;
        this.action7 = someLambda7;
        this.secondArg = someLambda8;
        this.action8 = someLambda9;
        this.modifier = modifier;
    }
}
