/*
 * Forwards touch events to a PointerInteropHandler after offsetting them into this node's local
 * coordinates. If any pointer in the event is already consumed, dispatch calls finishDispatch
 * instead. That sends a cancelling pass when the state is Dispatching and then resets the state to
 * NotDispatching. After a forward that leaves the state at Dispatching, dispatch consumes every
 * pointer when touch events are enabled and passes the handler's disallowIntercept on to the event
 * source. layoutCoordinates must be set before either method runs.
 */
package unnamed;

import java.util.List;

public final class LayoutCoordinatesDispatcher {
    public final PointerInteropHandler callback;
    public SpatialNode layoutCoordinates;
    public DispatchState dispatchState;
    public TouchEventInfo pendingChange;

    public LayoutCoordinatesDispatcher(PointerInteropHandler callback) {
        this.callback = callback;
        this.dispatchState = DispatchState.Unknown;
    }

    public final void dispatch(TouchEventInfo event, boolean touchEventsEnabled) {
        List pointers = event.pointers;
        int pointerCount = pointers.size();
        // A single consumed pointer is enough to stop forwarding for the whole event.
        for (int i = 0; i < pointerCount; i++) {
            if (((PointerChange) pointers.get(i)).isConsumed()) {
                finishDispatch(event);
                return;
            }
        }

        SpatialNode coordinates = this.layoutCoordinates;
        if (coordinates == null) {
            CoroutineErrors.illegalState("layoutCoordinates not set");
            return;
        }

        // Converts the window origin into local coordinates, and that offset is applied to the
        // event before it is forwarded.
        long windowOrigin = coordinates.windowToLocal(0L);
        ComposeUiUtils.dispatchOffsetPointerEvent(event, windowOrigin, new DispatchingPointerCallback(this, this.callback), false);
        // The state is read after the forward call, so it reflects whatever that forward left
        // behind.
        if (this.dispatchState == DispatchState.Dispatching) {
            if (touchEventsEnabled) {
                pointerCount = pointers.size();
                for (int i = 0; i < pointerCount; i++) {
                    ((PointerChange) pointers.get(i)).consume();
                }
            }

            EventSource source = event.source;
            if (source != null) {
                source.interceptAllowed = !this.callback.disallowIntercept;
            }
        }
    }

    public final void finishDispatch(TouchEventInfo event) {
        // A cancelling pass is sent only when the state is Dispatching. When layoutCoordinates is
        // missing, the method returns before the state is reset.
        if (this.dispatchState == DispatchState.Dispatching) {
            SpatialNode coordinates = this.layoutCoordinates;
            if (coordinates == null) {
                CoroutineErrors.illegalState("layoutCoordinates not set");
                return;
            }

            long windowOrigin = coordinates.windowToLocal(0L);
            ComposeUiUtils.dispatchOffsetPointerEvent(event, windowOrigin, new CancellingPointerCallback(this.callback), true);
        }

        this.dispatchState = DispatchState.NotDispatching;
    }
}
