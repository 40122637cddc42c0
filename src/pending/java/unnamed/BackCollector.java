/*
 * Feeds back events into a channel that a coroutine launched in the given scope drains. The
 * channel and collectJob are created together and cleared together. onStop opens a fresh channel
 * and collector, handleEvent pushes events into it, unbind closes it so the collector can finish,
 * and onStart cancels both.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class BackCollector extends ReceiverBase {
    public BackEventChannel channel;
    public LaunchedJob collectJob;
    public boolean pendingRestart;
    public final TaskScope scope;
    public BinaryFunction stateFlow;

    public BackCollector(TaskScope scope, PredictiveBackHandlerInfo predictiveBackHandlerInfo) {
        super(predictiveBackHandlerInfo);
        this.scope = scope;
        this.stateFlow = new BackHandlerLambda(2, null);
    }

    @Override
    public final void onStart() {
        BackEventChannel channel = this.channel;
        if (channel != null) {
            // The channel is cancelled with a CancellationException before the job is cancelled,
            // and then both are nulled so later calls see no active collection.
            channel.cancelWith(new CancellationException("onBack cancelled"), true);
        }
        JobHandle jobHandle = this.collectJob;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        this.channel = null;
        this.collectJob = null;
        this.pendingRestart = false;
    }

    @Override
    public final void unbind() {
        // A channel opened by onStop (pendingRestart true) is kept so its events reach the
        // collector; any other live channel is cancelled first.
        if (this.channel != null && !this.pendingRestart) {
            onStart();
        }
        // If no channel remains, a new channel and collector are started, so the close below
        // always has a channel to finish.
        if (this.channel == null) {
            this.pendingRestart = false;
            this.channel = AppUtils2.createChannel(-2, 4, OverflowPolicy.SUSPEND);
            BackChannelCollector backChannelCollector = new BackChannelCollector(this, null);
            this.collectJob = AppUtils2.startCoroutine(this.scope, null, backChannelCollector, 3);
        }
        BackEventChannel channel = this.channel;
        if (channel != null) {
            BitmaskKt.closeChannel(channel);
        }
        this.pendingRestart = false;
    }

    @Override
    public final void handleEvent(BackEventInfo event) {
        SuspendFunctionHolder channel = this.channel;
        if (channel != null) {
            // trySend does not suspend, and with no channel the event is dropped.
            channel.trySend(event);
        }
    }

    @Override
    public final void onStop() {
        onStart();
        if (super.isReady()) {
            this.pendingRestart = true;
            this.channel = AppUtils2.createChannel(-2, 4, OverflowPolicy.SUSPEND);
            BackChannelCollector backChannelCollector = new BackChannelCollector(this, null);
            this.collectJob = AppUtils2.startCoroutine(this.scope, null, backChannelCollector, 3);
        }
    }

    public final void setActive(boolean enabled) {
        // Disabling while ready cancels a collector that is still running; a completed job is left
        // alone.
        if (!enabled && super.isReady()) {
            JobHandle jobHandle = this.collectJob;
            if (jobHandle != null && !jobHandle.isCompleted()) {
                onStart();
            }
        }
        ((ClickHandler2) holder).setEnabled(enabled);
        ((BackCallbackState) state).setEnabled(enabled);
    }
}
