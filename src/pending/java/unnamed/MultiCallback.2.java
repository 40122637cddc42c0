/*
 * Handles one argument for many unrelated UI tasks chosen by variant: drawing, observer and
 * back-handler registration, state writes on size, drag, transition or selection changes,
 * style-layer merging, text-selection clipping, tracker bookkeeping, navigation, and the port
 * forwarding and PSN paste screens. Four constructors fill first, second and variant in different
 * orders, and two of them fix variant at 17 or 12. invoke returns a unit value, or an object for
 * the caller to keep such as a DisposeAction, a draw result or a NoOpDisposable. Variant 13 builds
 * a further MultiCallback with variant 14 to do its drawing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.bellarex.psplay.PortForwardingActivity;
import com.bellarex.psplay.PsnTroubleshootActivity;
import com.bellarex.psplay.TvPortForwardingActivity;
import com.bellarex.psplay.TvPsnTroubleshootActivity;
import com.bellarex.psplay.enumeration.IntentMsg;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Single-argument callback whose behaviour is selected by {@code variant}.
 */
public final class MultiCallback implements Callback1 {
    /**
     * Branch-specific first value, such as a state, a callback, a tracker or a list; its type must
     * match what the variant's branch casts it to.
     */
    public final Object first;
    public final Object second;
    public final int variant;

    public MultiCallback(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes variant 17, keeping range as first and styleConfig as second for the style-merging
     * branch.
     */
    public MultiCallback(TextSelectionSource selectionSource, RangeRef range, StyleConfig styleConfig) {
        this.variant = 17;
        this.first = range;
        this.second = styleConfig;
    }

    /**
     * Takes second before state, and state becomes first.
     */
    public MultiCallback(Object second, MutableValueState state, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = state;
    }

    /**
     * Fixes variant 12: state becomes first and trackedState second, matching the size branch,
     * which reads second as the scale.
     */
    public MultiCallback(OwnerToken owner, TrackedState trackedState, MutableValueState state) {
        this.variant = 12;
        this.second = trackedState;
        this.first = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // These locals serve several branches: zero is the left offset for multi-line selections
        // in 18, index counts 19's second loop, closeByDefault decides 16 when no shouldClose is
        // given, and thirdLayer, outline and result carry the optional values of 17 and 18.
        float zero = 0.0F;
        int index = 0;
        boolean closeByDefault = true;
        StyleLayer thirdLayer = null;
        PathOutline outline = null;
        Object result = null;
        switch (variant) {
            case 0: {
                ValueState invalidation = (MutableValueState) this.first;
                ArrayList commands = (ArrayList) this.second;
                DrawingContext context = (DrawingContext) obj;
                // recording is true only while drawAll runs over commands and is reset right
                // after; the invalidation value is then read and discarded.
                ListCallback drawAll = new ListCallback(1, commands);
                context.recording = true;
                drawAll.invoke(context);
                context.recording = false;
                invalidation.getValue();
                return UnitValue.INSTANCE;
            }
            case 1: {
                LifecycleHost host = (LifecycleHost) this.first;
                ObserverTarget target = (ObserverTarget) this.second;
                IndexedObserver observer = new IndexedObserver(target, 4);
                // The observer is added first, and the returned DisposeAction carries the same
                // host and observer.
                host.lifecycle().addObserver(observer);
                return new DisposeAction(10, host, observer);
            }
            case 2: {
                PortForwardingActivity portForwardingActivity = (PortForwardingActivity) this.second;
                ValueState portState = (MutableValueState) this.first;
                InetSocketAddress address = (InetSocketAddress) obj;
                StreamSession session = portForwardingActivity.session;
                // If the activity's session was never assigned, Checks.throwUninitialized is
                // called with "session"; otherwise the current port config and the picked address
                // go to forwardPort.
                if (session == null) {
                    Checks.throwUninitialized("session");
                    throw null;
                }
                session.forwardPort((PortConfig) portState.getValue(), address);
                return UnitValue.INSTANCE;
            }
            case 3: {
                BackHandlerHost host = (BackHandlerHost) this.first;
                BackCallback backDispatcher = (BackCallback) this.second;
                // The dispatcher is registered at once, and the returned DisposeAction carries the
                // same host and dispatcher.
                host.register(backDispatcher);
                return new DisposeAction(11, host, backDispatcher);
            }
            case 5: {
                ValueState colorState = (ValueState) this.first;
                ValueState cornerRadius = (ValueState) this.second;
                CanvasScope scope = (CanvasScope) obj;
                // The ring stroke is 2 units converted to px. Because a stroke is centred on its
                // circle, the radius is half of ringSize less half the stroke, so the outer edge
                // lands on ringSize / 2; for example, with a 2px stroke and a 12px half size the
                // circle radius is 11.
                float strokeWidth = scope.toPx(2.0F);
                long color = ((ColorValue) colorState.getValue()).packed;
                float ringRadius = scope.toPx(Dimensions.ringSize / 2.0F);
                float halfStroke = strokeWidth / 2.0F;
                CanvasScope.drawCircle(scope, color, ringRadius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 108);
                // The filled inner circle is drawn only for a cornerRadius above 0, in the same
                // colour and also pulled in by half the stroke.
                if (DpValue.compare(((DpValue) cornerRadius.getValue()).value, 0.0F) > 0) {
                    CanvasScope.drawCircle(scope, ((ColorValue) colorState.getValue()).packed,
                            scope.toPx(((DpValue) cornerRadius.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                AnimatedValue alpha = (AnimatedValue) this.first;
                ValueState scale = (ValueState) this.second;
                LayerScope layer = (LayerScope) obj;
                // Both axes read the same scale value, so the layer scales uniformly.
                layer.setScaleX(((Number) scale.getValue()).floatValue());
                layer.setScaleY(((Number) scale.getValue()).floatValue());
                layer.setAlpha(((Number) alpha.current()).floatValue());
                return UnitValue.INSTANCE;
            }
            case 7: {
                String imageKey = (String) this.first;
                PendingRequest request = (PendingRequest) this.second;
                RequestRegistry.pending.remove(imageKey, request);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ResultSink sink = (ResultSink) this.first;
                ValueListener listener = (ValueListener) this.second;
                // The value goes to sink first, and to listener only when one was given.
                sink.accept(obj);
                if (listener != null) {
                    listener.onValue(obj);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                Coordinator coordinator = (Coordinator) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable exception = (Throwable) obj;
                // closeCause and the ShutDown state are set together under coordinator.lock, so
                // code that takes the same lock never sees one set without the other.
                synchronized (coordinator.lock) {
                    if (cause != null) {
                        if (exception != null) {
                            // A CancellationException is dropped, so only other failures are added
                            // as suppressed to cause; with no cause, closeCause becomes null
                            // whatever obj is.
                            if (exception instanceof CancellationException) {
                                exception = null;
                            }
                            if (exception != null) {
                                Exceptions.addSuppressed(cause, exception);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    coordinator.closeCause = cause;
                    MutableFlow stateFlow = coordinator.stateFlow;
                    CoordinatorState shutDown = CoordinatorState.ShutDown;
                    stateFlow.update(null, shutDown);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                TransitionHolder holder = (TransitionHolder) this.first;
                TargetState current = (TargetState) this.second;
                TargetState target = (TargetState) obj;
                // Each call replaces transition with a new StateChange from the captured current
                // state to the given target.
                StateChange interruptable = new StateChange(current, target);
                holder.transition.setValue(interruptable);
                return UnitValue.INSTANCE;
            }
            case 11: {
                DragHandler dragScope = (DragHandler) this.first;
                DraggableState state = (DraggableState) this.second;
                DragDelta offset = (DragDelta) obj;
                // reverse flips the sign. Offsets.withAxis gets axis code 1 for a horizontal
                // orientation and 2 otherwise, and its result is scaled by the sign before
                // dragBy(1, ...).
                float sign = offset.reverse ? -1.0F : 1.0F;
                long delta = offset.delta;
                dragScope.dragBy(1, Offsets.times(state.orientation == Axis.Horizontal
                        ? Offsets.withAxis(0.0F, 1, delta)
                        : Offsets.withAxis(0.0F, 2, delta), sign));
                return UnitValue.INSTANCE;
            }
            case 12: {
                ValueState scaleState = (ValueState) this.second;
                MutableValueState sizeState = (MutableValueState) this.first;
                PackedSize size = (PackedSize) obj;
                // Width and height are both multiplied by the scale. For 100 x 50 at scale 1.5 the
                // target is 150 x 75, and nothing is written when the state already holds those
                // values; a NaN width or height never equals itself, so it is written on every
                // call.
                float floatValue = ((Number) scaleState.getValue()).floatValue();
                float width = Float.intBitsToFloat((int) (size.packed >> 32)) * floatValue;
                float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * floatValue;
                if (Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed >> 32)) != width
                        || Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed & 0xffffffffL)) != height) {
                    // Width in the high 32 bits, height in the low 32 bits
                    long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    sizeState.setValue(new PackedSize(packed));
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                ShapeSource shapeSource = (ShapeSource) this.first;
                ColorSource colorSource = (ColorSource) this.second;
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                // The outline is built once from the owner's size and layout direction, while
                // variant 14 reads the colour through colorSource on each draw.
                ShapeOutline shapeOutline = shapeSource.createOutline(cacheScope.owner.size(), cacheScope.owner.getLayoutDirection(), cacheScope);
                MultiCallback drawOutline = new MultiCallback(14, shapeOutline, colorSource);
                return cacheScope.onDrawBehind(new DrawBlock(drawOutline));
            }
            case 14: {
                ShapeOutline shapeOutline = (ShapeOutline) this.first;
                ColorSource colorSource = (ColorSource) this.second;
                OutlineDrawing.draw((CanvasScope) obj, shapeOutline, colorSource.current());
                return UnitValue.INSTANCE;
            }
            case 15: {
                MutableValueState state = (MutableValueState) this.first;
                ViewState viewState = (ViewState) this.second;
                // Nothing happens now; the returned DisposeAction carries state and viewState.
                return new DisposeAction(12, state, viewState);
            }
            case 16: {
                Callback0 onClose = (Callback0) this.first;
                Callback0 shouldClose = (Callback0) this.second;
                ClosableHandle handle = (ClosableHandle) obj;
                // onClose always runs first. handle is then closed when shouldClose returns true,
                // or when no shouldClose is given, since closeByDefault is true.
                onClose.invoke();
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : closeByDefault) {
                    handle.close();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                RangeRef range = (RangeRef) this.first;
                // Flag values 1, 2 and 4 select the primary, secondary and tertiary layers, each
                // read through a fresh currentLayers() call, and base is taken whenever layers
                // exist. Each present layer is merged onto the one before it, and a missing
                // earlier layer leaves the later one on its own. For flags 5 with base B, primary
                // P and tertiary T, the result is B.merge(P).merge(null).merge(T).
                FlagSet flagSet = ((StyleConfig) this.second).flagSet;
                ModifierHolder semantics = (ModifierHolder) obj;
                StyleProvider provider = (StyleProvider) range.source;
                StyleLayers layers = provider.currentLayers();
                StyleLayer baseLayer;
                if (layers != null) {
                    baseLayer = layers.base;
                } else {
                    baseLayer = null;
                }
                StyleLayer withPrimary;
                StyleLayers primaryLayers;
                if ((flagSet.flags() & 1) != 0 && (primaryLayers = provider.currentLayers()) != null) {
                    withPrimary = primaryLayers.primary;
                } else {
                    withPrimary = null;
                }
                if (baseLayer != null) {
                    withPrimary = baseLayer.merge(withPrimary);
                }
                StyleLayer withSecondary;
                StyleLayers secondaryLayers;
                if ((2 & flagSet.flags()) != 0 && (secondaryLayers = provider.currentLayers()) != null) {
                    withSecondary = secondaryLayers.secondary;
                } else {
                    withSecondary = null;
                }
                if (withPrimary != null) {
                    withSecondary = withPrimary.merge(withSecondary);
                }
                if ((flagSet.flags() & 4) != 0) {
                    StyleLayers tertiaryLayers = provider.currentLayers();
                    if (tertiaryLayers != null) {
                        thirdLayer = tertiaryLayers.tertiary;
                        result = thirdLayer;
                    }
                }
                // When no earlier layer survives, combined is the tertiary layer alone, or null
                // when flag 4 is off or there are no layers.
                Object combined = withSecondary != null ? withSecondary.merge(thirdLayer) : result;
                SharedRef sharedRef = new SharedRef();
                // Each call makes a new SharedRef and chains the applier after semantics.base,
                // replacing semantics.result.
                semantics.result = semantics.base.then(new StyleApplier(sharedRef, range, combined, 21));
                return UnitValue.INSTANCE;
            }
            case 18: {
                TextSelectionSource source = (TextSelectionSource) this.first;
                RangeRef currentOffset = (RangeRef) this.second;
                LayerScope layer = (LayerScope) obj;
                TextContent anchor = source.anchorText;
                ObservableValue currentTextLayoutResult = source.layoutState;
                TextLayout value = (TextLayout) currentTextLayoutResult.getValue();
                TextContent layoutText;
                LayoutInput input;
                if (value != null && (input = value.input) != null) {
                    layoutText = input.text;
                } else {
                    layoutText = null;
                }
                PathShape path;
                // A clip is built only when the anchor text equals the text of the current layout,
                // so a layout of any other text yields no clip.
                if (Checks.areEqual(anchor, layoutText)) {
                    TextLayout value2 = (TextLayout) currentTextLayoutResult.getValue();
                    if (value2 != null) {
                        Paragraphs paragraphs = value2.paragraphs;
                        RangeRef selected = TextSelectionSource.rangeFor(currentOffset, value2);
                        if (selected != null) {
                            int end = selected.end;
                            int start = selected.start;
                            path = value2.pathFor(start, end);
                            BoundsBox startBox = value2.boxAt(start);
                            int last = end - 1;
                            BoundsBox endBox = value2.boxAt(last);
                            // left is the smaller left edge of the first and last selected
                            // characters' boxes when both sit on one line, and 0 when the
                            // selection spans lines; top comes from the first box.
                            float left = paragraphs.lineOf(start) == paragraphs.lineOf(last) ? Math.min(endBox.left, startBox.left) : zero;
                            // XOR with the sign bit of each packed 32-bit float negates both
                            // halves, turning (left, top) into (-left, -top) in one step.
                            float top = startBox.top;
                            // Moves the path by the negated (left, top) offset
                            path.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
                if (path != null) {
                    outline = new PathOutline(path);
                    result = outline;
                }
                // Shape and clip are set only when a path was built; otherwise the layer is left
                // untouched.
                if (result != null) {
                    layer.setShape(outline);
                    layer.setClip(true);
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                List list = (List) this.first;
                List list2 = (List) this.second;
                DrawingContext onDrawBehind = (DrawingContext) obj;
                // Either list may be null and is then skipped. The first list pairs commands with
                // fixed offsets, and the second pairs them with offset callbacks, where a null
                // callback draws at 0L.
                if (list != null) {
                    int size = list.size();
                    for (int position = 0; position < size; position++) {
                        ValuePair pair = (ValuePair) list.get(position);
                        DrawingContext.drawCommand(onDrawBehind, (DrawCommand) pair.first(), ((PackedOffset) pair.second()).packed);
                    }
                }
                if (list2 != null) {
                    int size = list2.size();
                    for (; index < size; index++) {
                        ValuePair pair = (ValuePair) list2.get(index);
                        DrawCommand command = (DrawCommand) pair.first();
                        Callback0 offsetSource = (Callback0) pair.second();
                        DrawingContext.drawCommand(onDrawBehind, command, offsetSource != null ? ((PackedOffset) offsetSource.invoke()).packed : 0L);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                String avatarUrl = (String) this.second;
                MutableValueState errorState = (MutableValueState) this.first;
                // The failure is logged with the avatar URL before errorState turns true.
                Log.d("pxplay_avatar", "Avatar error for: " + avatarUrl);
                errorState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 21: {
                TaskScope scope = (TaskScope) this.first;
                StateTracker tracker = (StateTracker) this.second;
                // The tracking task is launched in scope right away, and the NoOpDisposable built
                // with 3 is returned.
                Coroutines.launch(scope, null, new TrackingTask(tracker, null), 1);
                return new NoOpDisposable(3);
            }
            case 22: {
                StateTracker tracker = (StateTracker) this.first;
                StateTracker child = (StateTracker) this.second;
                // Variants 22 and 24 add to the tracker's collections before returning a
                // DisposeAction for the same pair; variant 23 adds nothing and only returns one.
                tracker.trackers.add(child);
                return new DisposeAction(14, tracker, child);
            }
            case 23: {
                StateTracker tracker = (StateTracker) this.first;
                TrackedEntry entry = (TrackedEntry) this.second;
                return new DisposeAction(15, tracker, entry);
            }
            case 24: {
                StateTracker tracker = (StateTracker) this.first;
                TrackedState state = (TrackedState) this.second;
                tracker.states.add(state);
                return new DisposeAction(16, tracker, state);
            }
            case 25: {
                FocusTarget target = (FocusTarget) this.second;
                ValueState configState = (MutableValueState) this.first;
                FocusScope scope = (FocusScope) obj;
                // Focus moves only while the config's enabled flag is set.
                if (((FocusConfig) configState.getValue()).enabled) {
                    scope.focus(target);
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                GamepadSettingsController controller = (GamepadSettingsController) this.second;
                MutableValueState pickerVisible = (MutableValueState) this.first;
                int intValue = (Integer) obj;
                // The colour is applied through the native bridge first, then saved, and only then
                // is the picker hidden.
                controller.nativeBridge().setNativeGamepadLighBarColor(intValue);
                controller.save();
                pickerVisible.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 27: {
                Navigator navigator = (Navigator) this.second;
                MutableValueState destinationState = (MutableValueState) this.first;
                Destination destination = (Destination) obj;
                // The destination is stored before navigating to "tv_register_console".
                destinationState.setValue(destination);
                Navigator.navigate(navigator, "tv_register_console");
                return UnitValue.INSTANCE;
            }
            case 28: {
                TvPortForwardingActivity tvPortForwardingActivity = (TvPortForwardingActivity) this.second;
                ValueState portState = (MutableValueState) this.first;
                InetSocketAddress address = (InetSocketAddress) obj;
                StreamSession session = tvPortForwardingActivity.session;
                if (session == null) {
                    Checks.throwUninitialized("session");
                    throw null;
                }
                session.forwardPort((PortConfig) portState.getValue(), address);
                return UnitValue.INSTANCE;
            }
            // Any variant not listed, 4 and 29 included, runs the TV troubleshoot paste: the URL
            // is always stored, and when it contains "?code=" or "error=access_denied" it is
            // returned with RESULT_OK (-1) and the activity finishes.
            default: {
                Activity activity = (TvPsnTroubleshootActivity) this.second;
                MutableState urlState = (MutableState) this.first;
                String url = (String) obj;
                int marker = TvPsnTroubleshootActivity.MARKER;
                urlState.setValue(url);
                if (StringsKt.contains(url, "?code=", false) || StringsKt.contains(url, "error=access_denied", false)) {
                    activity.setResult(-1, new Intent().putExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString(), url));
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
