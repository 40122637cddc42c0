/*
 * Drives a RecompositionDriver from lifecycle events. On create it builds an ObserverCreateTask
 * from the store, driver, lifecycle owner, this observer and the view, and passes it with scope to
 * u6.H. On start it drains pendingCallbacks once and unpauses the driver, resuming the callback it
 * derives; on stop it pauses the driver, and on destroy cancels it. Pause, resume and any events
 * do nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class LifecycleCoroutineObserver implements ws2 {
    public final SyncListener scope;
    public final MutexGuardedFlow pendingCallbacks;
    public final RecompositionDriver viewModel;
    public final sg4 store;
    public final View view;

    public LifecycleCoroutineObserver(SyncListener common, MutexGuardedFlow mutexGuardedFlow, RecompositionDriver driver, sg4 objectRef, View view) {
        this.scope = common;
        this.pendingCallbacks = mutexGuardedFlow;
        this.viewModel = driver;
        this.store = objectRef;
        this.view = view;
    }

    @Override
    public final void e(ys2 lifecycleOwner, LifecycleEvent event) {
        CaptureCallback captureCallback;
        switch (event) {
            case ON_CREATE:
                u6.H(this.scope, null, new ObserverCreateTask(this.store, this.viewModel, lifecycleOwner, this, this.view, null), 1);
                return;
            case ON_START:
                MutexGuardedFlow mutexGuardedFlow = this.pendingCallbacks;
                // pendingCallbacks may be null, in which case only the driver is resumed.
                if (mutexGuardedFlow != null) {
                    Editor mutex = mutexGuardedFlow.mutex;
                    synchronized (mutex.owner) {
                        boolean z;
                        // The nested synchronized on the same monitor does not block, since Java
                        // monitors are reentrant.
                        synchronized (mutex.owner) {
                            z = mutex.done;
                        }
                        if (!z) {
                            // The two lists swap before the callbacks run, so the list being
                            // drained is no longer in slots; it ends up in state and is cleared
                            // after the loop.
                            ArrayList arrayList = (ArrayList) mutex.slots;
                            mutex.slots = (ArrayList) mutex.state;
                            mutex.state = arrayList;
                            // done is set before the callbacks run, so later starts skip this
                            // block.
                            mutex.done = true;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((tp0) arrayList.get(i)).h(ec6.a);
                            }
                            arrayList.clear();
                        }
                    }
                }
                RecompositionDriver driver = this.viewModel;
                // paused is cleared and the callback derived under stateLock, but resumed only
                // after the lock is released; a start without a prior stop finds paused false and
                // resumes nothing.
                synchronized (driver.stateLock) {
                    if (driver.paused) {
                        driver.paused = false;
                        captureCallback = driver.deriveResumeCallback();
                    } else {
                        captureCallback = null;
                    }
                }
                if (captureCallback != null) {
                    ec6 unit = ec6.a;
                    ((PendingContinuation) captureCallback).resume(unit);
                    return;
                }
                return;
            case ON_STOP:
                RecompositionDriver driver2 = this.viewModel;
                synchronized (driver2.stateLock) {
                    driver2.paused = true;
                }
                return;
            case ON_DESTROY:
                this.viewModel.cancel();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                return;
            default:
                CoroutineErrors.noWhenBranchMatched();
        }
    }
}
