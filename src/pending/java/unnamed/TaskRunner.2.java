/*
 * Runs one of many small jobs selected by the task id given at construction, with the stored
 * target cast to the type that case expects. Most cases forward one call. The larger ones recreate
 * an activity, through a reflection-based relaunch on some older SDKs, and run pending semantics
 * and content-capture checks inside trace sections. Others advance every spring animation
 * registered with a scheduler by one frame, or load emoji font metadata and report success or
 * failure to a callback under a lock. Id 28 and any id without its own case fall to the default,
 * which runs a scheduled update on a RemoteActivity.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.os.OSChecker;
import com.google.android.os.RenderingValidator;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.infrastucture.AppManager;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

import psplay.grill.com.R;

public final class TaskRunner implements Runnable {
    /**
     * Selects the switch case in run; fixed once constructed.
     */
    public final int taskId;
    /**
     * Object the selected case acts on; a wrong type fails with a ClassCastException in run.
     */
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    private final void onCheckTimedOut() {
        OSChecker.ResultListener listener = (OSChecker.ResultListener) this.target;
        Log.i("LibraryChecker", "Check timed out.");
        OSChecker checker = listener.this$0;
        RenderingValidator renderingValidator = listener.validator;
        synchronized (checker) {
            throw null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone; from SDK 28 recreate() is used directly.
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreatorHelper.mainHandler;
                    Method relaunchMethod = ActivityRecreatorHelper.relaunchActivityMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                        return;
                    }
                    // isOreo marks SDK 26 and 27, the only levels that call relaunchMethod; lower
                    // levels that pass the check still end in recreate(), with the lifecycle
                    // callbacks registered around it.
                    boolean isOreo = sdk == 26 || sdk == 27;
                    // Relaunch through the activity thread by reflection; fall back to recreate() when that is not possible
                    if ((!isOreo || relaunchMethod != null)
                            && (ActivityRecreatorHelper.stopActivityMethod != null || ActivityRecreatorHelper.stopActivityLegacyMethod != null)) {
                        try {
                            // The token and the main thread object are read reflectively; a null
                            // for either, or any exception, which the catch swallows, drops to the
                            // plain recreate() at the end.
                            Object token = ActivityRecreatorHelper.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = ActivityRecreatorHelper.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    // The callback holder is registered and a task carrying the
                                    // token is posted before the relaunch; the finally posts a
                                    // second task with the application, so it is queued even if
                                    // the relaunch throws.
                                    ActivityCallbackHolder callbackHolder = new ActivityCallbackHolder(activity);
                                    application.registerActivityLifecycleCallbacks(callbackHolder);
                                    handler.post(new TaskRunnable(callbackHolder, false, token, 1));
                                    try {
                                        if (isOreo) {
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new TaskRunnable(application, false, callbackHolder, 2));
                                    }
                                    // Returning here keeps the fallback recreate() below from
                                    // running a second time.
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    activity.recreate();
                }
                return;
            }
            case 1: {
                SemanticsTreeUpdater updater = (SemanticsTreeUpdater) this.target;
                // Layout is brought up to date before the semantics check, each step in its own
                // trace section that finally closes even on exceptions.
                Trace.beginSection("measureAndLayout");
                try {
                    updater.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    updater.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // semanticsCheckPending is reset only after both steps return; an exception leaves
                // it set.
                updater.semanticsCheckPending = false;
                return;
            }
            case 2: {
                ContentCaptureTracker tracker = (ContentCaptureTracker) this.target;
                boolean attached = tracker.isAttached();
                OwnerView view = tracker.view;
                // When the tracker is not attached nothing runs and checkScheduled stays set.
                if (attached) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        view.measureAndLayout(true);
                        // Every saved node id from the previous pass that is absent from the
                        // current ids gets a VIEW_DISAPPEAR event, and the channel is signalled
                        // once per such id.
                        IntKeyTable previousNodes = tracker.previousNodes;
                        int[] keys = previousNodes.keys;
                        long[] metadata = previousNodes.metadata;
                        // Walk the occupied slots of the packed hash table, eight control bytes per group
                        int lastGroup = metadata.length - 2;
                        // metadata.length - 2 is the index of the last group walked; with fewer
                        // than two words the walk is skipped.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // The constant equals 0x8080808080808080L, so a group is skipped
                                // when every one of its eight control bytes has the high bit set
                                // and the lowest bit clear; otherwise each byte below 128 marks an
                                // occupied slot whose key sits at group*8+slot.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Groups before lastGroup read 8 slots; for the last group
                                    // group-lastGroup is 0, ~0 is -1 and >>>31 gives 1, so only 7
                                    // are read, and a group scanned with fewer than 8 slots ends
                                    // the walk.
                                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotsInGroup; slot++) {
                                        if ((0xffL & word) < 128L) {
                                            int nodeId = keys[(group << 3) + slot];
                                            if (!tracker.currentNodeIds().contains(nodeId)) {
                                                tracker.pendingEvents.add(new ContentCaptureEvent(nodeId, tracker.eventTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                tracker.eventChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        // Shift the next control byte into the low eight bits.
                                        word >>= 8;
                                    }
                                    if (slotsInGroup != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Appear events come from the current root, compared against previousRoot,
                        // after all disappear events have been queued.
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            tracker.sendAppearEvents(view.getSemanticsOwner().getRootNode(), tracker.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // Current ids are saved and the snapshot refreshed only after both passes,
                        // so the next run diffs against this state; checkScheduled stays set if
                        // anything above throws.
                        tracker.saveNodeIds(tracker.currentNodeIds());
                        tracker.refreshSnapshot();
                        tracker.checkScheduled = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 3: {
                ActionMode actionMode = ((ActionModeHolder) this.target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 4: {
                // The scheduler used is the target's frameCallback.target, not the target itself.
                AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler) this.target).frameCallback.target;
                // Both times come from uptimeMillis: now decides which delayed starts are due, and
                // currentFrameTime becomes each animation's lastUpdateTime.
                long currentFrameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = scheduler.callbacks;
                long now = SystemClock.uptimeMillis();
                for (int index = 0; index < callbacks.size(); index++) {
                    SpringAnimation animation = (SpringAnimation) callbacks.get(index);
                    // Null slots left by animations that finished earlier are skipped and removed
                    // after the loop.
                    if (animation != null) {
                        StartTimeMap delayedStarts = scheduler.lock;
                        Long startTime = (Long) delayedStarts.get(animation);
                        // An animation whose start time is still at or after now is skipped this
                        // frame; once due, its entry is removed and it steps normally.
                        if (startTime != null) {
                            if (startTime >= now) {
                                continue;
                            }
                            delayedStarts.remove(animation);
                        }
                        long lastUpdateTime = animation.lastUpdateTime;
                        // A lastUpdateTime of 0 marks the first frame: the time is recorded and
                        // the current value applied without stepping the spring.
                        if (lastUpdateTime == 0L) {
                            animation.lastUpdateTime = currentFrameTime;
                            animation.applyValue(animation.value);
                        } else {
                            animation.lastUpdateTime = currentFrameTime;
                            float speed = SpringAnimation.getScheduler().speed;
                            // Elapsed time is divided by the scheduler speed, so 16 ms at speed
                            // 0.5 gives a 32 ms step; a speed of 0 gives a step of 2147483647 ms.
                            long deltaTime = speed == 0.0F ? 2147483647L : (long) ((currentFrameTime - lastUpdateTime) / speed);
                            boolean hasPendingStart = animation.hasPendingStart;
                            float pendingEndValue = animation.pendingEndValue;
                            boolean finished;
                            // A pending start jumps straight to the spring's final position and
                            // counts as finished; Float.MAX_VALUE in pendingEndValue means no new
                            // end value is waiting.
                            if (hasPendingStart) {
                                if (pendingEndValue != Float.MAX_VALUE) {
                                    animation.solver.finalPosition = pendingEndValue;
                                    animation.pendingEndValue = Float.MAX_VALUE;
                                }
                                animation.value = (float) animation.solver.finalPosition;
                                animation.velocity = 0.0F;
                                animation.hasPendingStart = false;
                                finished = true;
                            } else {
                                SpringForce solver = animation.solver;
                                float value = animation.value;
                                float velocity = animation.velocity;
                                if (pendingEndValue != Float.MAX_VALUE) {
                                    // Advance half a step towards the old end value, then half towards the new one
                                    long halfDelta = deltaTime / 2L;
                                    // With a 32 ms step each half is 16 ms; integer division drops
                                    // the odd millisecond, so 33 ms also runs two 16 ms halves.
                                    FloatPair halfState = solver.updateValues(value, velocity, halfDelta);
                                    SpringForce spring = animation.solver;
                                    spring.finalPosition = animation.pendingEndValue;
                                    animation.pendingEndValue = Float.MAX_VALUE;
                                    FloatPair state = spring.updateValues(halfState.value, halfState.velocity, halfDelta);
                                    animation.value = state.value;
                                    animation.velocity = state.velocity;
                                } else {
                                    FloatPair state = solver.updateValues(value, velocity, deltaTime);
                                    animation.value = state.value;
                                    animation.velocity = state.velocity;
                                }
                                // The value is clamped to the finite float range before the settle
                                // test.
                                animation.value = Math.max(animation.value, -3.4028235E38F);
                                animation.value = Math.min(animation.value, Float.MAX_VALUE);
                                float clampedValue = animation.value;
                                float currentVelocity = animation.velocity;
                                SpringForce spring = animation.solver;
                                // The spring counts as settled only when both velocity and
                                // distance to finalPosition are below their thresholds; it then
                                // snaps to finalPosition with zero velocity.
                                if (!(Math.abs(currentVelocity) < spring.velocityThreshold) || !(Math.abs(clampedValue - (float) spring.finalPosition) < spring.valueThreshold)) {
                                    finished = false;
                                } else {
                                    animation.value = (float) animation.solver.finalPosition;
                                    animation.velocity = 0.0F;
                                    finished = true;
                                }
                            }
                            animation.value = Math.min(animation.value, Float.MAX_VALUE);
                            animation.value = Math.max(animation.value, -3.4028235E38F);
                            // applyValue runs every frame, finished or not, after a second clamp.
                            animation.applyValue(animation.value);
                            if (finished) {
                                // A finished animation leaves the scheduler: its delayed start is
                                // dropped and its callback slot set to null rather than removed,
                                // so the outer loop's indexes stay valid, and running marks that
                                // cleanup is needed.
                                ArrayList endListeners = animation.endListeners;
                                animation.updating = false;
                                AnimationScheduler animationScheduler = SpringAnimation.getScheduler();
                                animationScheduler.lock.remove(animation);
                                ArrayList schedulerCallbacks = animationScheduler.callbacks;
                                int callbackIndex = schedulerCallbacks.indexOf(animation);
                                if (callbackIndex >= 0) {
                                    schedulerCallbacks.set(callbackIndex, null);
                                    animationScheduler.running = true;
                                }
                                // Resetting lastUpdateTime to 0 makes a restart begin with a fresh
                                // first frame.
                                animation.lastUpdateTime = 0L;
                                animation.startValueSet = false;
                                for (int j = 0; j < endListeners.size(); j++) {
                                    if (endListeners.get(j) != null) {
                                        Checks.fail();
                                        return;
                                    }
                                }
                                // Null end listeners are removed back to front so removals do not
                                // shift indexes still to be visited.
                                for (int j = endListeners.size() - 1; j >= 0; j--) {
                                    if (endListeners.get(j) == null) {
                                        endListeners.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }
                if (scheduler.running) {
                    // Drop the entries cleared by finished animations
                    for (int index = callbacks.size() - 1; index >= 0; index--) {
                        if (callbacks.get(index) == null) {
                            callbacks.remove(index);
                        }
                    }
                    // On SDK 33 and above an empty list also unregisters the duration scale
                    // listener and clears its holder.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ValueHolder registration = scheduler.durationScaleRegistration;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) registration.value);
                        registration.value = null;
                    }
                    scheduler.running = false;
                }
                // Another frame callback is posted only while some callback remains, so the frame
                // loop stops once every animation has finished.
                if (callbacks.size() > 0) {
                    ValueHolder host = scheduler.host;
                    TaskRunner vsyncCallback = scheduler.vsyncCallback;
                    ((Choreographer) host.value).postFrameCallback(new FrameCallbackWrapper(vsyncCallback, 0));
                }
                return;
            }
            case 5:
                AppManager.handle((String) this.target);
                return;
            case 6:
                ((StringConsumer) this.target).accept(null);
                return;
            case 8:
                ((CarouselLayoutManager) this.target).X0();
                return;
            case 9: {
                RunnableHolder holder = (RunnableHolder) this.target;
                Runnable pending = holder.runnable;
                // The stored runnable runs once and is then cleared; if it throws, it stays
                // stored.
                if (pending != null) {
                    pending.run();
                    holder.runnable = null;
                }
                return;
            }
            case 10:
                ViewReleaser.release((ViewReleaser) this.target);
                return;
            case 12: {
                EmojiCompatState state = (EmojiCompatState) this.target;
                // Loading stops early when no callback is set; the lock is held only for this
                // check, not during the fetch.
                synchronized (state.lock) {
                    if (state.callback == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    FontInfo fontInfo = state.fetchFont();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (state.lock) {
                        }
                    }
                    // Any result code other than 0 becomes an exception, which the catch below
                    // reports through onFailure.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        // Nested trace sections each close in finally, innermost first, so they
                        // stay balanced when building fails.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = state.context;
                        FontInfo[] fonts = {fontInfo};
                        TraceUtil.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontFileReader.openBuffer(state.context, fontInfo.uri);
                        // Both a mapped font file and a typeface are required; a missing one fails
                        // the load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(typeface, BitmaskKt.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock and may now be null, in which case
                    // the result is dropped; finish() runs on both the success and the failure
                    // path.
                    synchronized (state.lock) {
                        EditButton callback = state.callback;
                        if (callback != null) {
                            callback.onMetadataLoadSuccess(metadataRepo);
                        }
                    }
                    state.finish();
                    return;
                } catch (Throwable e) {
                    failure = e;
                }
                synchronized (state.lock) {
                    EditButton callback = state.callback;
                    if (callback != null) {
                        callback.onFailure(failure);
                    }
                }
                state.finish();
                return;
            }
            case 16:
                ((RemotePlayCoordinator) this.target).proceed();
                return;
            case 18:
                MaterialButton.a((MaterialButton) this.target);
                return;
            case 20: {
                DeviceMapper mapper = (DeviceMapper) this.target;
                // A closed mapper does nothing, and complete() is not called.
                if (!mapper.closed) {
                    RemoteHost host = mapper.host;
                    SnapshotState snapshot = mapper.source.takeSnapshot();
                    RemoteActivity activity = host.activity;
                    DeviceMapper activeMapper = activity.deviceMapper;
                    // Updates need an active mapper on the activity and an activity that is not
                    // finishing; complete() runs either way.
                    if (activeMapper != null && !activity.isFinishing()) {
                        ComposeViewHolder composeViewHolder = activity.composeViewHolder;
                        if (composeViewHolder != null) {
                            HideTask hideTask = composeViewHolder.hideTask;
                            Handler handler = composeViewHolder.handler;
                            if (!composeViewHolder.disposed) {
                                SnapshotState lastSnapshot = composeViewHolder.lastSnapshot;
                                boolean hasChanged = true;
                                // The snapshot counts as unchanged only when count, rows and
                                // columns match and the labels of the first four entries are
                                // equal; no previous snapshot counts as changed.
                                if (lastSnapshot != null && lastSnapshot.getCount() == snapshot.getCount()
                                        && lastSnapshot.getRows() == snapshot.getRows()
                                        && lastSnapshot.getColumns() == snapshot.getColumns()) {
                                    hasChanged = false;
                                    for (int i = 0; i < 4; i++) {
                                        if (!((SnapshotEntry) lastSnapshot.entries.get(i)).label.equals(((SnapshotEntry) snapshot.entries.get(i)).label)) {
                                            hasChanged = true;
                                            break;
                                        }
                                    }
                                }
                                // The new snapshot is always stored and shown, but the holder is
                                // marked showing and the hide task rescheduled 3000 ms out only
                                // when something changed and the snapshot is non-empty, so
                                // identical snapshots do not extend the display.
                                composeViewHolder.lastSnapshot = snapshot;
                                composeViewHolder.snapshotView.setSnapshot(snapshot);
                                if (hasChanged && snapshot.getCount() > 0) {
                                    composeViewHolder.showing = true;
                                    handler.removeCallbacks(hideTask);
                                    handler.postDelayed(hideTask, 3000L);
                                }
                                composeViewHolder.updateLayout();
                                composeViewHolder.updateVisibility();
                            }
                        }
                        // These run even when composeViewHolder is null or disposed, as long as
                        // the activity check passed.
                        activity.refreshOverlay();
                        activity.applySnapshot(activeMapper, snapshot, false);
                    }
                    mapper.complete();
                }
                return;
            }
            case 22:
                onCheckTimedOut();
                return;
            case 23: {
                Runnable runnable = (Runnable) this.target;
                try {
                    // The thread priority is raised to -16 before the wrapped task runs; if the
                    // change is refused, the task still runs at its existing priority.
                    android.os.Process.setThreadPriority(-16);
                } catch (Exception ignored) {
                }
                runnable.run();
                return;
            }
            case 24: {
                PlayStationConnectPresenter presenter = (PlayStationConnectPresenter) this.target;
                Context context = presenter.activity;
                // Shows a short toast with the unknownException string, then resets the presenter.
                Toast.makeText(context, context.getString(R.string.unknownException), Toast.LENGTH_SHORT).show();
                presenter.reset();
                return;
            }
            case 25: {
                AppLifecycleOwner owner = (AppLifecycleOwner) this.target;
                LifecycleRegistry registry = owner.registry;
                // With a startCount of 0, firstStart is set and ON_PAUSE is dispatched; ON_STOP
                // follows only when resumeCount is also 0 and firstStart is set, whether now or by
                // an earlier run.
                if (owner.startCount == 0) {
                    owner.firstStart = true;
                    registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (owner.resumeCount == 0 && owner.firstStart) {
                    registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    owner.firstStop = true;
                }
                return;
            }
            case 26:
                ((Button) this.target).requestFocus();
                return;
            case 28:
            // Id 28 and every id without its own case land here, so the target must then be an
            // ActivityHolderWrapper; the update is skipped for a finishing or stopped activity.
            default: {
                RemoteActivity activity = ((ActivityHolderWrapper) this.target).activity;
                if (!activity.isFinishing() && !activity.stopped) {
                    activity.runScheduledUpdate();
                }
                return;
            }
        }
    }
}
