/*
 * Stores the arguments of one of two screens and replays them when invoked with a composer and a
 * changed-flag object. The first constructor sets mode 0 and targets
 * ControllerMappingUi.MappingScreen; the second sets mode 1 and targets
 * TunnelScreenKt.ConfiguringContent. Both constructors write all twelve fields, but what firstArg,
 * secondArg and action8 hold depends on the mode, so invoke casts them differently in each branch.
 * In both branches the flag object is only null-checked, and BitmaskKt.W(1) is passed as the mask.
 */
package unnamed;

public final class ComposableLambdaAdapter implements BinaryFunction {
    /**
     * 0 selects MappingScreen. Any other value, in practice the 1 set by the second constructor,
     * selects ConfiguringContent.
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
    public final ContentSource action8;
    public final Modifier2 modifier;

    public ComposableLambdaAdapter(ContentHost controllerState,
                                   GamepadMappingViewModel gameViewModel,
                                   Function0 someLambda1,
                                   Function someLambda2,
                                   Function0 someLambda3,
                                   Function0 someLambda4,
                                   Function0 someLambda5,
                                   Function0 someLambda6,
                                   Function someLambda7,
                                   Function0 someLambda8,
                                   Modifier2 modifier,
                                   int someInt) {
        // Parameters map straight across: someLambda1 to someLambda8 become action1 to action8,
        // and gameViewModel goes into secondArg. someInt is not stored.
        this.mode = 0;
        this.firstArg = controllerState;
        this.secondArg = gameViewModel;
        this.action1 = someLambda1;
        this.action2 = someLambda2;
        this.action3 = someLambda3;
        this.action4 = someLambda4;
        this.action5 = someLambda5;
        this.action6 = someLambda6;
        this.action7 = someLambda7;
        this.action8 = someLambda8;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        if (this.mode == 0) {
            ContentHost controllerState = (ContentHost) this.firstArg;
            GamepadMappingViewModel gameViewModel = (GamepadMappingViewModel) this.secondArg;
            Function0 lastAction = (Function0) this.action8;
            Composer composer = (Composer) composerObj;
            ((Integer) flagObj).getClass();
            int mask = BitmaskKt.W(1);
            // Passes action1 to action7 in field order, then lastAction and the modifier, which is
            // the first constructor's parameter order.
            ControllerMappingUi.MappingScreen(
                    controllerState,
                    gameViewModel,
                    this.action1,
                    this.action2,
                    this.action3,
                    this.action4,
                    this.action5,
                    this.action6,
                    this.action7,
                    lastAction,
                    this.modifier,
                    composer,
                    mask
            );
            return Unit.a;
        } else {
            ConnectState state1 = (ConnectState) this.firstArg;
            Function vs = (Function) this.secondArg;
            Function lastAction = (Function) this.action8;
            Composer composer = (Composer) composerObj;
            ((Integer) flagObj).getClass();
            int mask = BitmaskKt.W(1);
            // Fields are read as action1, action3 to action6, action2, action7, secondArg,
            // action8, which restores the second constructor's parameter order. For example,
            // someLambda6, kept in action2, is again the seventh argument after state.
            TunnelScreenKt.ConfiguringContent(
                    state1,
                    this.action1,
                    this.action3,
                    this.action4,
                    this.action5,
                    this.action6,
                    this.action2,
                    this.action7,
                    vs,
                    lastAction,
                    this.modifier,
                    composer,
                    mask
            );
            return Unit.a;
        }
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
                                   Modifier2 modifier,
                                   int someInt) {
        // Lambdas two to five go to action3 to action6, lambda six goes to action2, and lambda
        // eight goes to secondArg, which is the reverse of the mapping invoke applies.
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
