/*
 * Adapts input events to a PlaybackListener according to kind. Kind 0 passes a playback event's
 * time to onStart. Every other kind sums a gesture's distance for onScrub and then recycles the
 * event.
 */
package unnamed;

public final class ResultCallback implements ValueMapper {
    public final int kind;
    public final PlaybackListener consumer;

    public ResultCallback(PlaybackListener playbackListener, int i) {
        this.kind = i;
        this.consumer = playbackListener;
    }

    @Override // unnamed.ValueMapper
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                this.consumer.onStart(((PlaybackEvent) obj).time, UninitializedValue.smallSpacing);
                return Unit.INSTANCE;
            case 1:
                GestureEvent gestureEvent = (GestureEvent) obj;
                // Both scrub branches pass false to getTotalDistance, so kind 1 and the default
                // behave identically.
                this.consumer.onScrub(PsnAuthUtils.getTotalDistance(gestureEvent, false));
                // The event is recycled only after its distance is read. The caller must not use
                // it once this returns.
                gestureEvent.recycle();
                return Unit.INSTANCE;
            default:
                GestureEvent gestureEvent2 = (GestureEvent) obj;
                this.consumer.onScrub(PsnAuthUtils.getTotalDistance(gestureEvent2, false));
                gestureEvent2.recycle();
                return Unit.INSTANCE;
        }
    }
}
