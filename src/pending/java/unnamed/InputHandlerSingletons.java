/*
 * Five shared pointer-input handlers, chosen by kind. PASS_THROUGH (0) and CONSUME_ALL (4) return
 * the Unit instance at once. AWAIT_TAP (1) and AWAIT_DRAG (2) suspend in awaitInput with a fresh
 * action. AWAIT_LONG_PRESS (3) runs GestureDetectors.detect. A suspending case returns
 * COROUTINE_SUSPENDED when it suspends and the Unit instance when it finishes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class InputHandlerSingletons implements PointerInputEventHandler {
    /**
     * These instances hold no state apart from kind, so every caller can share them.
     */
    public static final InputHandlerSingletons PASS_THROUGH;
    public static final InputHandlerSingletons AWAIT_TAP;
    public static final InputHandlerSingletons AWAIT_DRAG;
    public static final InputHandlerSingletons AWAIT_LONG_PRESS;
    public static final InputHandlerSingletons CONSUME_ALL;
    public final int kind;

    static {
        PASS_THROUGH = new InputHandlerSingletons(0);
        AWAIT_TAP = new InputHandlerSingletons(1);
        AWAIT_DRAG = new InputHandlerSingletons(2);
        AWAIT_LONG_PRESS = new InputHandlerSingletons(3);
        CONSUME_ALL = new InputHandlerSingletons(4);
    }

    public InputHandlerSingletons(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final PointerScope px, final SuspendContinuation continuation) {
        final UnitValue instance = UnitValue.INSTANCE;
        switch (this.kind) {
            default: {
                return instance;
            }
            case 3: {
                final Object detect = GestureDetectors.detect(px, null, new MultiCaseFunction(13), continuation, 7);
                // Returning the suspended marker hands control back to the coroutine machinery,
                // which resumes the continuation later.
                if (detect == CoroutineState.COROUTINE_SUSPENDED) {
                    return detect;
                }
                return instance;
            }
            case 2: {
                final AwaitDragAction ew = new AwaitDragAction(null);
                // Casts px to SuspendPointerInputModifierNode; a PointerScope of any other type
                // throws ClassCastException here.
                final Object awaitInput = ((SuspendPointerInputModifierNode)px).awaitInput(ew, continuation);
                if (awaitInput == CoroutineState.COROUTINE_SUSPENDED) {
                    return awaitInput;
                }
                return instance;
            }
            case 1: {
                final AwaitTapAction yj = new AwaitTapAction(null);
                final Object awaitInput2 = ((SuspendPointerInputModifierNode)px).awaitInput(yj, continuation);
                if (awaitInput2 == CoroutineState.COROUTINE_SUSPENDED) {
                    return awaitInput2;
                }
                return instance;
            }
            case 0: {
                return instance;
            }
        }
    }
}
