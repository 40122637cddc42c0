/*
 * Runs one of sixteen short actions, chosen by an integer task id, on three stored arguments that
 * each case casts to its own types. The cases cover a conditional atomic counter decrement,
 * starting coroutines, computing bring-into-view bounds, composing under a temporarily swapped
 * composer context, loading a list, resuming scroll requests whose bounds fit, renaming a cutout
 * layout, building text span lists, updating dialog and settings state, and recording a selected
 * model. Throwables are rethrown unchecked.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import psplay.grill.com.R;

/**
 * Runs one of several small tasks, selected by {@link #taskId}, on three captured arguments.
 */
public final class DispatchTask3 implements Function0 {

    public final int taskId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Builds a task-3 instance, with composer, token and parent stored as arg0 to arg2.
     */
    public DispatchTask3(ComposerImpl composer, CompositionToken token, ParentContext parent, CompositionGroup group) {
        this.taskId = 3;
        this.arg0 = composer;
        this.arg1 = token;
        this.arg2 = parent;
    }

    @Override
    public final Object invoke() {
        try {
            int taskId = this.taskId;
            String text = "";
            // flag starts at 1, and only case 5 clears it.
            int flag = 1;
            Unit unit = Unit.INSTANCE;
            Integer messageId = null;
            Object result = null;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            Object arg0 = this.arg0;
            switch (taskId) {
                case 0: {
                    CompletionCallback callback = (CompletionCallback) arg0;
                    HttpRequestBuilder builder = (HttpRequestBuilder) arg1;
                    ElementHolder holder = (ElementHolder) arg2;
                    callback.complete();
                    AtomicInteger counter = (CounterState) builder.counter;
                    int element = holder.element;
                    int current;
                    // Decrement only while bits 27-30 still match the expected element.
                    do {
                        // The compare-and-set loop retries until no other thread changed the value
                        // in between; a non-matching element writes back the same value. With
                        // element 2, current (2 << 27) + 5 becomes (2 << 27) + 4.
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == element ? current - 1 : current));
                    return unit;
                }
                case 1: {
                    PendingWork pending = (PendingWork) arg0;
                    CoroutineScope scope = (CoroutineScope) arg1;
                    MutableValueHolder holder = (MutableValueHolder) arg2;
                    ActiveWork work = (ActiveWork) pending;
                    // Only running work starts the collecting coroutine and sets the holder to
                    // false; otherwise nothing changes.
                    if (work.isRunning()) {
                        AppUtils2.startCoroutine(scope, null, new StateCollectCoroutine(work, null), 3);
                        holder.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
                case 2: {
                    ViewRequestNode node = (ViewRequestNode) arg0;
                    // Null bounds make this case return null.
                    Bounds bounds = ViewRequestNode.resolveBounds(node, (NodeCoordinates) arg1, (BoundsProvider) arg2);
                    if (bounds != null) {
                        PanelState panel = node.panel;
                        // A zero viewport size means the parents are not placed yet, which is
                        // reported as an illegal state.
                        if (IntSizeUtil.areEqual(panel.viewportSize, 0L)) {
                            ErrorReporter.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // XOR with 0x8000000080000000 flips the top bit of both 32-bit halves of
                        // the packed scroll offset before the bounds are translated.
                        result = bounds.translate(panel.scrollOffset(bounds, panel.viewportSize, 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
                case 3: {
                    ComposerImpl composer = (ComposerImpl) arg0;
                    CompositionToken token = (CompositionToken) arg1;
                    ParentContext parent = (ParentContext) arg2;
                    // Saves the held token, parent context, slots and ranges, installs the new
                    // token and parent with slots and ranges cleared, then composes.
                    ComposerStateHolder holder = composer.stateHolder;
                    CompositionToken previousToken = holder.current;
                    ParentContext previousParent;
                    int[] previousSlots;
                    ScopeMap previousRanges;
                    Throwable failure;
                    Throwable finalFailure;
                    restore: {
                        boolean previousNested;
                        try {
                            // The token is swapped first, so a failure while saving the rest only
                            // needs the token put back, which is all the outer catch does.
                            holder.current = token;
                            previousParent = composer.parentContext;
                            previousSlots = composer.slots;
                            previousRanges = composer.ranges;
                            // slots and ranges are cleared for the nested composition; the restore
                            // block puts their saved values back.
                            composer.slots = null;
                            composer.ranges = null;
                            try {
                                composer.parentContext = parent;
                                previousNested = holder.nested;
                            } catch (Throwable caught) {
                                failure = caught;
                                break restore;
                            }
                        } catch (Throwable caught) {
                            finalFailure = caught;
                            holder.current = previousToken;
                            throw finalFailure;
                        }
                        try {
                            // nested is false while composing and is reset to its saved value in
                            // the catch before the failure goes on to the restore block.
                            holder.nested = false;
                            composer.compose(null, null);
                            throw null;
                        } catch (Throwable caught) {
                            try {
                                holder.nested = previousNested;
                                throw caught;
                            } catch (Throwable rethrown) {
                                failure = rethrown;
                            }
                        }
                    }
                    // The restore block puts back parent, slots and ranges, and the token is
                    // restored last, just before the final throw.
                    try {
                        composer.parentContext = previousParent;
                        composer.slots = previousSlots;
                        composer.ranges = previousRanges;
                        throw failure;
                    } catch (Throwable caught) {
                        finalFailure = caught;
                    }
                    holder.current = previousToken;
                    throw finalFailure;
                }
                case 4: {
                    ConsoleHolder holder = (ConsoleHolder) arg0;
                    ListSource source = (ListSource) arg1;
                    ItemSource item = (ItemSource) arg2;
                    ItemLoader loader = holder.loader;
                    loader.getClass();
                    // Loads using the item entry's key and the source's current list; getClass on
                    // loader served as a null check.
                    List list = source.items();
                    return loader.load(item.entry.key, list);
                }
                case 5: {
                    PanelState panel = (PanelState) arg0;
                    AnimState anim = (AnimState) arg1;
                    FlingConfig config = (FlingConfig) arg2;
                    HistoryTracker tracker = panel.pendingRequests;
                    // Resume every queued request whose bounds are already visible.
                    while (true) {
                        // Requests are taken from the top of the stack: the top one is removed
                        // only if its bounds are null or fit in view, so the loop stops at the
                        // first request still out of view.
                        ItemStack stack = tracker.stack;
                        int size = stack.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            Preconditions2.fail("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        Bounds bounds = (Bounds) ((BoundsRequest) stack.content[size]).currentBounds.invoke();
                        boolean visible;
                        if (bounds == null) {
                            visible = true;
                        } else {
                            visible = PanelState.fitsInView(panel, bounds, 0L, 0L, 3);
                        }
                        if (!visible) {
                            break;
                        }
                        // Removal and resume both act on the current top, the same request whose
                        // bounds were just checked.
                        ItemStack current = tracker.stack;
                        ((BoundsRequest) current.removeAt(current.size - 1)).continuation.resumeWith(unit);
                    }
                    // Focus tracking ends only when focused bounds exist and fit in view.
                    if (panel.trackingFocus) {
                        Bounds focused = (Bounds) panel.focusedBounds.invoke();
                        if (focused == null || !PanelState.fitsInView(panel, focused, 0L, 0L, 3)) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            panel.trackingFocus = false;
                        }
                    }
                    // The animation target is recomputed on every run, whether or not any request
                    // resumed.
                    anim.target = PanelState.computeTarget(panel, config, 0L);
                    return unit;
                }
                case 6: {
                    EditText input = (EditText) arg0;
                    StreamCutoutPanel cutoutPanel = (StreamCutoutPanel) arg1;
                    TextView errorView = (TextView) arg2;
                    Editable editable = input.getText();
                    String entered;
                    if (editable != null) {
                        entered = editable.toString();
                    } else {
                        entered = null;
                    }
                    if (entered != null) {
                        text = entered;
                    }
                    StreamCutoutManager manager = cutoutPanel.manager;
                    Context context = manager.context;
                    DisplayKey display = manager.display;
                    ApplyResult applyResult;
                    // Without a display the result is TAKEN, and renameLayout is not called.
                    if (display == null) {
                        applyResult = ApplyResult.TAKEN;
                    } else {
                        ConsoleManager consoleManager = manager.consoleManager;
                        String name = display.getName();
                        String standardLayout = context.getString(R.string.stream_cutout_layout_standard);
                        standardLayout.getClass();
                        String offLayout = context.getString(R.string.stream_cutout_layout_off);
                        offLayout.getClass();
                        applyResult = consoleManager.renameLayout(name, text, standardLayout, offLayout);
                    }
                    // Ordinal 0 means success; 1 and 2 select the empty-name message, 3 the
                    // name-taken message, and any other ordinal hits noMatch and returns null.
                    int ordinal = applyResult.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                BranchErrors.noMatch();
                                return null;
                            }
                            messageId = R.string.stream_cutout_name_taken;
                            result = messageId;
                        } else {
                            messageId = R.string.stream_cutout_name_empty;
                            result = messageId;
                        }
                    }
                    // Visibility 0 is View.VISIBLE; messageId is non-null whenever result is.
                    if (result != null) {
                        errorView.setText(messageId.intValue());
                        errorView.setVisibility(0);
                    } else {
                        // On success dismiss runs before submit receives a CutoutLayoutAction
                        // carrying the entered text.
                        cutoutPanel.dismiss();
                        cutoutPanel.submit(new CutoutLayoutAction(cutoutPanel, text, 1));
                    }
                    return unit;
                }
                case 7: {
                    SetStateAction action = (SetStateAction) arg0;
                    String key = (String) arg1;
                    CancelCallback callback = (CancelCallback) arg2;
                    action.apply();
                    // Restore runs only for the key "PrimaryEditable" with a non-null callback,
                    // which is then cast to EditSession; the case returns true either way.
                    if (key.equals("PrimaryEditable") && callback != null) {
                        ((EditSession) callback).restore();
                    }
                    return Boolean.TRUE;
                }
                case 8: {
                    SnapshotStateObject stateObject = (SnapshotStateObject) arg0;
                    IntSize provider = (IntSize) arg1;
                    LazyScopeHolder holder = (LazyScopeHolder) arg2;
                    LazyListScope scope = (LazyListScope) stateObject.getValue();
                    // The wrapper combines the provider's current interval ranges with the scope
                    // read from the state object, and all four values go into a new
                    // LazyItemsState.
                    ScopeWrapper wrapper = new ScopeWrapper((MatchRange) provider.state.intervals.getValue(), scope);
                    return new LazyItemsState(provider, scope, holder, wrapper);
                }
                case 9: {
                    TokenViewModel viewModel = (TokenViewModel) arg0;
                    MutableValueHolder dialogState = (MutableValueHolder) arg1;
                    MutableValueHolder shown = (MutableValueHolder) arg2;
                    // The dialog state is replaced by a copy that carries a fresh
                    // RemoteRetryDialogState.
                    dialogState.setValue(DashboardDialogState.copy((DashboardDialogState) dialogState.getValue(), false, false,
                            new RemoteRetryDialogState(), null, null, null, null, null,
                            false, false, false, false, null, null, 16379));
                    StateStore store = viewModel.uiState;
                    Object expected;
                    ConsoleSettings settings;
                    // Compare-and-set loop: the settings copy, passing RegistrationMode.REMOTE and
                    // true, is rebuilt from the latest value until no concurrent update gets in
                    // between.
                    do {
                        Object value;
                        expected = value = store.getValue();
                        settings = (ConsoleSettings) value;
                        settings.getClass();
                    } while (!store.compareAndSet(expected,
                            ConsoleSettings.copy(settings, null, RegistrationMode.REMOTE, null, null, false, null, null, null, null, true, 509)));
                    ValueHolders.set(shown, true);
                    return unit;
                }
                case 10: {
                    AtomicReference reference = (AtomicReference) arg0;
                    TokenViewModel viewModel = (TokenViewModel) arg1;
                    MutableValueHolder shown = (MutableValueHolder) arg2;
                    // getAndSet(null) hands the pending action to one caller only, so it runs at
                    // most once even if two calls race.
                    Function0 pending = (Function0) reference.getAndSet(null);
                    if (pending != null) {
                        pending.invoke();
                    }
                    StateStore store = viewModel.uiState;
                    Object expected;
                    ConsoleSettings settings;
                    // Same retry loop as case 9, but the copy leaves the registration mode
                    // argument null.
                    do {
                        Object value;
                        expected = value = store.getValue();
                        settings = (ConsoleSettings) value;
                        settings.getClass();
                    } while (!store.compareAndSet(expected,
                            ConsoleSettings.copy(settings, null, null, null, null, false, null, null, null, null, true, 511)));
                    ValueHolders.set(shown, true);
                    return unit;
                }
                case 11: {
                    MutableValueHolder dialog = (MutableValueHolder) arg0;
                    Handler handler = (Handler) arg1;
                    MutableValueHolder target = (MutableValueHolder) arg2;
                    PendingDialog value = (PendingDialog) dialog.getValue();
                    // The dialog is cleared before the PostedTask is queued, so a repeated call
                    // finds null and posts nothing.
                    if (value != null) {
                        dialog.setValue(null);
                        handler.post(new PostedTask(17, value, target));
                    }
                    return unit;
                }
                case 12: {
                    Handler handler = (Handler) arg0;
                    MutableValueHolder dialogState = (MutableValueHolder) arg1;
                    RetryHandler retryHandler = (RetryHandler) arg2;
                    // The retry state is reset inside the dialog copy; the UiRunnable is only
                    // queued and runs later on the handler's thread.
                    dialogState.setValue(DashboardDialogState.copy((DashboardDialogState) dialogState.getValue(), false, false, null, null, null, null,
                            RetryStates.reset(((DashboardDialogState) dialogState.getValue()).retryState), null,
                            false, false, false, false, null, null, 16319));
                    handler.post(new UiRunnable(retryHandler, 16));
                    return unit;
                }
                case 13: {
                    BottomSheetState sheet = (BottomSheetState) arg0;
                    CoroutineScope scope = (CoroutineScope) arg1;
                    BottomSheetState target = (BottomSheetState) arg2;
                    // A coroutine to expand target starts only when the swipe anchors include
                    // Expanded; the case returns true regardless.
                    if ((Boolean) sheet.swipeState.anchors.hasAnchor(SheetValue.Expanded)) {
                        AppUtils2.startCoroutine(scope, null, new SheetExpandCoroutine(target, null), 3);
                    }
                    return Boolean.TRUE;
                }
                case 14: {
                    AnnotatedText annotated = (AnnotatedText) arg0;
                    TextBuffer buffer = (TextBuffer) arg1;
                    SpanSource source = (SpanSource) arg2;
                    if (annotated != null) {
                        // When annotated is given, the cursor moves to its index; advance takes
                        // the offset relative to the current cursor.
                        buffer.advance(buffer.indexOf(annotated) - buffer.cursor);
                    }
                    List spans = TextSpans.collect(buffer, null, buffer.cursor, null);
                    StyleSpan firstSpan = (StyleSpan) CollectionUtils.firstOrNull(spans);
                    Integer end;
                    if (firstSpan != null) {
                        end = firstSpan.end;
                    } else {
                        end = null;
                    }
                    List others = source.spansAt(end);
                    // If spans exist at the first collected span's end, the last of them is
                    // replaced by one running from its start to that end, and the adjusted list is
                    // placed before the collected spans.
                    if (end != null && !others.isEmpty()) {
                        StyleSpan lastSpan = (StyleSpan) CollectionUtils.last(others);
                        List head = CollectionUtils.dropLast(others);
                        int start = lastSpan.start;
                        others = CollectionUtils.plus(head, Lists.of(new StyleSpan(start, null, end)));
                    }
                    return new SpanList(CollectionUtils.plus(others, spans));
                }
                case 15: {
                    PSRegistrationModel model = (PSRegistrationModel) arg0;
                    MutableValueHolder selected = (MutableValueHolder) arg1;
                    MutableValueHolder showing = (MutableValueHolder) arg2;
                    int state = PxPlayConsoleWidgetConfigActivity.selectionState;
                    // Stores the chosen model and sets showing to false.
                    selected.setValue(model);
                    showing.setValue(Boolean.FALSE);
                    return unit;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The three arguments are stored as arg0 to arg2 in order, and the task id comes last.
     */
    public DispatchTask3(Object var1, Object var2, Object var3, int id) {
        this.taskId = id;
        this.arg0 = var1;
        this.arg1 = var2;
        this.arg2 = var3;
    }

    /**
     * The unchecked cast makes any throwable pass through as unchecked. The method always throws,
     * and its return type only lets callers write throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
