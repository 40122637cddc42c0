/*
 * A lazy resolver whose kind picks one of three results. Kind 0 builds a DataBuilder through the
 * owner's host under the name dataBuilder, and kind 1 gets a Rect2 through the host under the name
 * positioner. Kind 2 computes that rectangle directly from the owner's current coordinates. Kind 1
 * hands the host a new kind 2 resolver as its task, so the host's call decides when the direct
 * computation runs.
 */
package unnamed;

public final class DeferredResolver implements Function0 {

    public final int kind;
    public final ActionModeHolder owner;
    public final MediaSource scope;

    public DeferredResolver(ActionModeHolder owner, MediaSource scope, int i) {
        this.kind = i;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MediaSource mediaSource = this.scope;
        ActionModeHolder owner = this.owner;
        switch (i) {
            case 0: {
                DataKey dataKey = owner.dataKey;
                TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(mediaSource, 1);
                ObjectRef objectRef = new ObjectRef();
                // The SwitchedTask is meant to fill objectRef while host.call runs. The element is
                // read back right after the call, and if it is still null, throwUninitialized is
                // raised with the name result.
                owner.host.call("dataBuilder", dataKey, new SwitchedTask(1, objectRef, taskDispatcher2));
                Object element = objectRef.element;
                if (element == null) {
                    UiComposables.throwUninitialized("result");
                    throw null;
                }
                return (DataBuilder) element;
            }
            case 1: {
                DataKey dataKey2 = owner.positionKey;
                DeferredResolver deferredResolver = new DeferredResolver(owner, mediaSource, 2);
                ObjectRef objectRef2 = new ObjectRef();
                owner.host.call("positioner", dataKey2, new SwitchedTask(1, objectRef2, deferredResolver));
                Object element2 = objectRef2.element;
                if (element2 == null) {
                    UiComposables.throwUninitialized("result");
                    throw null;
                }
                return (Rect2) element2;
            }
            default: {
                NodeCoordinates coordinates = (NodeCoordinates) owner.provider.invoke();
                // Coordinates that are not attached count as absent, which gives Rect2.ZERO
                // instead of a computed rectangle.
                NodeCoordinates attached = coordinates.isAttached() ? coordinates : null;
                Rect2 rect2 = Rect2.ZERO;
                if (attached == null) {
                    return rect2;
                }
                // The offset from windowToLocal(0L) is applied through translate to what getStream
                // returns for these coordinates.
                return mediaSource.getStream(attached).translate(attached.windowToLocal(0L));
            }
        }
    }
}
