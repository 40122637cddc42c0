/*
 * Runs one pointer-input routine per type on the given scope, with data cast to that routine's
 * input. Every branch starts a suspending call and returns COROUTINE_SUSPENDED when the call
 * suspends and Unit otherwise, so callers never see the call's own value. Types 0 to 8 each have a
 * routine, and any other type falls to the double-tap routine.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public final int type;
    /**
     * The routine's input, cast per type; for example, an EdgeReturnGestureModifier for type 0 or
     * a DoubleTapAction for the default branch.
     */
    public final Object data;

    public SuspendingPointerHandler(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final Object invoke(PointerInputContext pointerInputScope, Continuation2 continuation) {
        int i = this.type;
        CoroutineSignals coroutineSignals = CoroutineSignals.COROUTINE_SUSPENDED;
        Object obj = this.data;
        Object unit = UnitObject.INSTANCE;
        switch (i) {
            case 0: {
                // Type 0 launches an EdgeReturnGestureBlock for the modifier in the scope.
                Object result = RemotePlayUi.launchInScope(pointerInputScope, new EdgeReturnGestureBlock((EdgeReturnGestureModifier) obj, null), continuation);
                return result == coroutineSignals ? result : unit;
            }
            case 1: {
                KeyframeSpecConfig keyframeSpecConfig = (KeyframeSpecConfig) obj;
                // Type 1 builds a keyframe spec and an action lambda from the same config and
                // passes both to DetectGesturesBlock.
                KeyframeBaseSpec keyframeBaseSpec = new KeyframeBaseSpec(keyframeSpecConfig, null);
                ActionLambda actionLambda = new ActionLambda(keyframeSpecConfig, 9);
                PressCallback defaultPress = GestureKt.DEFAULT_PRESS;
                Object result = ContextUtilsKt.runSuspending(new DetectGesturesBlock(pointerInputScope, keyframeBaseSpec, null, null, actionLambda, null), continuation);
                if (result != coroutineSignals) {
                    result = unit;
                }
                return result == coroutineSignals ? result : unit;
            }
            case 2: {
                SizePair sizePair = (SizePair) obj;
                // Type 2 hands the previous and current sizes from the SizePair to
                // BaseAction.invokeAction.
                Object result = BaseAction.invokeAction(pointerInputScope, sizePair.previousSize, sizePair.currentSize, continuation);
                return result == coroutineSignals ? result : unit;
            }
            case 3: {
                // Type 3 runs a CompositionAction for the InputTarget through runSuspending.
                Object result = ContextUtilsKt.runSuspending(new CompositionAction(pointerInputScope, (InputTarget) obj, null), continuation);
                return result == coroutineSignals ? result : unit;
            }
            case 4: {
                NoArgFunction noArgFunction = (NoArgFunction) obj;
                // Type 4 wraps the function in a TapLambda. This final 7 and the 3 in type 6 are
                // passed as given to detectGesturesWithDefaults.
                Object result = GestureKt.detectGesturesWithDefaults(pointerInputScope, null, new TapLambda(noArgFunction, 2), continuation, 7);
                return result == coroutineSignals ? result : unit;
            }
            case 5: {
                BaseScaleAction baseScaleAction = new BaseScaleAction((ValueMapper) obj, null);
                // Type 5 needs the scope to be a PointerInputSession; any other scope makes this
                // cast throw ClassCastException.
                Object result = ((PointerInputSession) pointerInputScope).awaitEventScope(baseScaleAction, continuation);
                return result == coroutineSignals ? result : unit;
            }
            case 6: {
                DragOffsetSource dragOffsetSource = (DragOffsetSource) obj;
                // Type 6 gives one DragOffsetSource both an OrbitAction and a DragOffsetLambda.
                Object result = GestureKt.detectGesturesWithDefaults(pointerInputScope, new OrbitAction(dragOffsetSource, null), new DragOffsetLambda(dragOffsetSource, 2), continuation, 3);
                return result == coroutineSignals ? result : unit;
            }
            case 7: {
                // Type 7 launches a ScrollGestureBlock for the scroll state.
                Object result = RemotePlayUi.launchInScope(pointerInputScope, new ScrollGestureBlock((ScrollGestureState) obj, null), continuation);
                return result == coroutineSignals ? result : unit;
            }
            case 8: {
                // Type 8 wraps a reference to ContextMenuHost.tryShowContextMenu in a TapAction.
                MethodReference methodReference = new MethodReference(1, (ContextMenuHost) obj, ContextMenuHost.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 4);
                Object result = RemotePlayUi.launchInScope(pointerInputScope, new TapAction(methodReference, null), continuation);
                if (result != coroutineSignals) {
                    result = unit;
                }
                return result == coroutineSignals ? result : unit;
            }
            default: {
                DoubleTapAction doubleTapAction = (DoubleTapAction) obj;
                Object result = ContextUtilsKt.runSuspending(new DoubleTapTask(pointerInputScope, doubleTapAction, null), continuation);
                if (result != coroutineSignals) {
                    result = unit;
                }
                return result == coroutineSignals ? result : unit;
            }
        }
    }
}
