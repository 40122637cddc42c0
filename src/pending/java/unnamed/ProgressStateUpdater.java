/*
 * Mirrors loading progress into two holders. onLoading sets loadingFlag to true and state to
 * LoadingState(true). onCancel resets only state, to Button2.IDLE, and leaves loadingFlag as it
 * was.
 */
package unnamed;

public final class ProgressStateUpdater extends ProgressCallbacks {
    public final MutableState2 loadingFlag;
    public final ByteSource2 state;

    public ProgressStateUpdater(final MutableState2 loadingFlag, final ByteSource2 state) {
        this.loadingFlag = loadingFlag;
        this.state = state;
    }

    @Override
    public final void onLoading() {
        this.loadingFlag.setValue(Boolean.TRUE);
        this.state.value = new LoadingState(true);
    }

    @Override
    public final void onCancel() {
        this.state.value = Button2.IDLE;
    }
}
