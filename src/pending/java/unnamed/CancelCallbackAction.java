/*
 * Action that forwards to a PlaybackListener: index 0 calls onStop, any other index calls
 * onCancel, and both return VoidResult.INSTANCE.
 */
package unnamed;

public final class CancelCallbackAction implements Action {
    public final PlaybackListener listener;
    public final int index;

    public CancelCallbackAction(PlaybackListener listener, int i) {
        this.index = i;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.listener.onStop();
                return VoidResult.INSTANCE;
            default:
                this.listener.onCancel();
                return VoidResult.INSTANCE;
        }
    }
}
