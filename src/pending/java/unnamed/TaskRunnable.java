/*
 * Runs one of many small deferred actions, chosen by kind. target and payload hold that action's
 * inputs, and their types depend on kind. The File constructor fixes kind 9 and pre-creates the
 * .gz output, the list and future constructors fix 7 and 15, and the remaining two take kind as an
 * argument. run casts target and payload to the types its branch expects, so a mismatched kind
 * fails with ClassCastException. Kinds outside 0 to 15 reach the default branch, which runs target
 * and then releases payload.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.zip.GZIPOutputStream;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * Not final because kind 11 overwrites it with each next task taken from the queue.
     */
    public Object target;
    public final Object payload;

    /**
     * Kind 9 compresses file into a sibling with .gz appended, so app.log becomes app.log.gz. The
     * output is created here, and both an existing file and an IOException are only logged, so
     * construction still succeeds.
     */
    public TaskRunnable(File file) {
        this.kind = 9;
        this.target = file;
        this.payload = new File(file.getAbsolutePath() + ".gz");
        try {
            if(!((File)this.payload).createNewFile()) {
                FieldElement.logMessage(LogLevel.ERROR, "Failed to pre-create file \'" + this.payload + "\'");
            }
        }
        catch(IOException e) {
            FieldElement.logError("Failed to pre-create file \'" + ((File)this.payload) + "\'", e);
        }
    }

    public TaskRunnable(Object target, boolean unused, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Note that payload comes before target in this argument order; kind must match the types that
     * run casts them to.
     */
    public TaskRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 7: the item is applied later, and only if it is still in pending when run executes.
     */
    public TaskRunnable(ListenerOwner owner, ArrayList pending, PendingItem item) {
        this.kind = 7;
        this.target = pending;
        this.payload = item;
    }

    /**
     * Kind 15: getClass null-checks future at once, so a null future fails at construction rather
     * than inside run.
     */
    public TaskRunnable(ListenableFuture future, CaptureCallback callback) {
        this.kind = 15;
        future.getClass();
        this.target = future;
        this.payload = callback;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int index = 0;
        switch(kind) {
            // Notifies the menu's engine that the menu changed, then shows the overflow popup only
            // while the menu view is attached to a window. When tryShow fails, show is tried only
            // if an anchor view exists. postedOpenRunnable is cleared on every path, even when
            // nothing is shown.
            case 0: {
                OverflowMenuPopup overflowMenuPopup = (OverflowMenuPopup)this.target;
                ActionMenuPresenter actionMenuPresenter = (ActionMenuPresenter)this.payload;
                SubMenuCallback subMenuCallback = actionMenuPresenter.menu;
                if(subMenuCallback != null) {
                    TransitionEngine menuPresenterCallback = subMenuCallback.engine;
                    if(menuPresenterCallback != null) {
                        menuPresenterCallback.onMenuChanged(subMenuCallback);
                    }
                }
                View menuView = (View)actionMenuPresenter.menuView;
                if(menuView != null && menuView.getWindowToken() != null) {
                    if(!overflowMenuPopup.tryShow()) {
                        if(overflowMenuPopup.anchorView != null) {
                            overflowMenuPopup.show(0, 0, false, false);
                            actionMenuPresenter.overflowPopup = overflowMenuPopup;
                        }
                    }
                    else {
                        actionMenuPresenter.overflowPopup = overflowMenuPopup;
                    }
                }
                actionMenuPresenter.postedOpenRunnable = null;
                return;
            }
            case 1: {
                ((RecreateLifecycleCallbacks)this.target).activity = this.payload;
                return;
            }
            case 2: {
                ((Application)this.target).unregisterActivityLifecycleCallbacks(((RecreateLifecycleCallbacks)this.payload));
                return;
            }
            case 3: {
                Object token = this.payload;
                Object activityThread = this.target;
                try {
                    // The reflective method that takes a reason string is preferred; the
                    // two-argument one is used only when it is null.
                    Method stopWithReason = ActivityRecreator.performStopActivityWithReason;
                    if(stopWithReason != null) {
                        stopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    }
                    else {
                        ActivityRecreator.performStopActivity.invoke(activityThread, token, Boolean.FALSE);
                    }
                }
                catch(RuntimeException e) {
                    // Only a plain "Unable to stop" failure from the framework is passed on
                    if(e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                }
                catch(Throwable throwable) {
                    // Every other failure is logged and swallowed, so run returns normally.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                }
                return;
            }
            case 4: {
                RemotePlayHelper remotePlayHelper = (RemotePlayHelper)this.target;
                Typeface typeface = (Typeface)this.payload;
                TypefaceListener typefaceListener = (TypefaceListener)remotePlayHelper.target;
                if(typefaceListener != null) {
                    typefaceListener.onTypefaceRetrieved(typeface);
                }
                return;
            }
            // Each entry receives the source's value, which is re-read on every iteration, and is
            // then notified with its own target.
            case 5: {
                ArrayList entries = (ArrayList)this.target;
                int count = entries.size();
                while(index < count) {
                    Object element = entries.get(index);
                    ++index;
                    ObserverEntry entry = (ObserverEntry)element;
                    Object value = ((ObserverSource)this.payload).value;
                    entry.value = value;
                    entry.notifyValue(entry.target, value);
                }
                return;
            }
            case 6: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.payload;
                synchronized(worker.y) {
                    boolean constraintsUnmet = worker.z;
                    WorkerFutureSetter result = worker.A;
                    if(constraintsUnmet) {
                        result.set(new WorkerStoppedException());
                    }
                    else {
                        result.setFuture(((ListenableFuture)this.target));
                    }
                }
                return;
            }
            case 7: {
                ArrayList pending = (ArrayList)this.target;
                PendingItem item = (PendingItem)this.payload;
                // The contains check makes this a no-op once the item has been removed elsewhere
                // or by an earlier run; removal happens before apply.
                if(pending.contains(item)) {
                    pending.remove(item);
                    Describer.apply(item.owner.root, item.mode);
                }
                return;
            }
            case 8: {
                // Logs the command id, then passes the command alone to the tracker's scheduler.
                LogFactory.get().debug(DelayedWorkTracker.TAG, BitFlags.concat("Scheduling work ", ((ControlCommand)this.target).id));
                ((DelayedWorkTracker)this.payload).scheduler.schedule(new ControlCommand[]{((ControlCommand)this.target)});
                return;
            }
            case 9: {
                File inputFile = (File)this.target;
                File outputFile = (File)this.payload;
                try {
                    // Streams the input through a 64 KiB buffer into a gzip stream with a 64 KiB
                    // buffer, and the nested finally blocks close gzip, output and input in that
                    // order. An IOException at any point skips the delete, so the original is kept
                    // and the failure is logged.
                    FileInputStream fileInputStream = new FileInputStream(inputFile);
                    try {
                        FileOutputStream output = new FileOutputStream(outputFile);
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(output, 0x10000);
                            try {
                                byte[] buf = new byte[0x10000];
                                while(true) {
                                    int readBytes = fileInputStream.read(buf);
                                    // read returns -1 only at end of file, and each write covers
                                    // just readBytes, so a short final chunk is not padded.
                                    if(readBytes < 0) {
                                        break;
                                    }
                                    gZIPOutputStream.write(buf, 0, readBytes);
                                }
                            }
                            finally {
                                gZIPOutputStream.close();
                            }
                        }
                        finally {
                            output.close();
                        }
                    }
                    finally {
                        fileInputStream.close();
                    }
                    if(!inputFile.delete()) {
                        FieldElement.logMessage(LogLevel.WARN, "Failed to delete original log file \'" + inputFile + "\'");
                    }
                }
                catch(IOException e) {
                    FieldElement.logError("Failed to compress log file \'" + inputFile + "\'", e);
                }
                return;
            }
            case 10: {
                ((CaptureCallback)this.target).resumeOn(((DispatcherContext)this.payload));
                return;
            }
            // Runs target, then keeps taking tasks from the queue into target until it is empty; a
            // task that throws is reported and the loop goes on.
            case 11: {
                TaskQueue taskQueue = (TaskQueue)this.payload;
                TaskDispatcher dispatcher = taskQueue.dispatcher;
                Runnable next;
                do {
                    try {
                        ((Runnable)this.target).run();
                    }
                    catch(Throwable throwable) {
                        AppUtils.handleCoroutineException(ReportTag.DEFAULT, throwable);
                    }
                    next = taskQueue.pollTask();
                    if(next == null) {
                        return;
                    }
                    this.target = next;
                    ++index;
                    // After 16 tasks, hand the rest back to the dispatcher if it wants to dispatch
                    if(index >= 16) {
                        // Once index reaches 16, this check repeats after every further task. The
                        // loop continues in place while isDispatchNeeded is false; otherwise this
                        // runnable is handed to the dispatcher with the next task already in
                        // target.
                        if(dispatcher.isDispatchNeeded(taskQueue)) {
                            dispatcher.dispatch(taskQueue, this);
                            return;
                        }
                    }
                }
                while(true);
            }
            case 12: {
                ((Consumer)this.target).accept(this.payload);
                return;
            }
            case 13: {
                ((CaptureCallback)this.payload).resumeOn(((ResultValue)this.target));
                return;
            }
            case 14: {
                Releasable releasable = (Releasable)this.target;
                try {
                    ((Runnable)this.payload).run();
                }
                finally {
                    // Released in finally, so the release happens even when payload's run throws,
                    // and the exception still propagates.
                    releasable.release();
                }
                return;
            }
            case 15: {
                ListenableFuture future = (ListenableFuture)this.target;
                // A cancelled future cancels the callback with a null cause. Otherwise
                // getUninterruptibly waits for the value, which resumes the callback.
                boolean cancelled = future.isCancelled();
                CaptureCallback callback = (CaptureCallback)this.payload;
                if(cancelled) {
                    callback.cancel(null);
                    return;
                }
                try {
                    callback.resumeWith(FutureResults.getUninterruptibly(future));
                    return;
                }
                catch(ExecutionException e) {
                    Throwable cause = e.getCause();
                    // An ExecutionException without a cause throws IllegalStateFailure, after
                    // trimStackTraceAbove is applied with UiComposables' class name; with a cause,
                    // the callback resumes with a Failure wrapping it.
                    if(cause == null) {
                        IllegalStateFailure failure = new IllegalStateFailure();
                        UiComposables.trimStackTraceAbove(failure, UiComposables.class.getName());
                        throw failure;
                    }
                    callback.resumeWith(new Failure(cause));
                    return;
                }
            }
            default: {
                ReleasableRunnable releasableRunnable = (ReleasableRunnable)this.payload;
                try {
                    ((Runnable)this.target).run();
                }
                finally {
                    // As in kind 14, the release runs even if target's run throws.
                    releasableRunnable.release();
                }
                return;
            }
        }
    }
}
