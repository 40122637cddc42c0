/*
 * Bundles eleven bodies into one ValueMapper chosen by id, and each body reads the four captured
 * slots as its own types. Two constructors fix the id at 7 and 4 and fill the slots in their own
 * order, while the general constructor stores arg0 to arg3 in captured0 to captured3. Bodies 0, 2,
 * 3 and 6 run per animation frame and update shared holders. Bodies 1 and 5 are effects that
 * return disposal handles, and 4 sums measured sizes. Bodies 7 and 8 handle events, and 9 builds
 * the sign-in WebView. Any id outside 0 to 9 runs the account-list body.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiLambda implements ValueMapper {

    // Selects which lambda body invoke() runs
    public final int id;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Fixes id 7 and stores focused last, in captured3, which is where body 7 reads it.
     */
    public MultiLambda(ElementRef focused, StateRestorer backHandler, EntryState state, Bundle savedState) {
        this.id = 7;
        this.captured0 = backHandler;
        this.captured1 = state;
        this.captured2 = savedState;
        this.captured3 = focused;
    }

    /**
     * Fixes id 4; the int argument is not stored.
     */
    public MultiLambda(ArrayList captured0, IntCell captured1, List captured2, int ignored, MeasuredPage captured3) {
        this.id = 4;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    public MultiLambda(Object arg0, Object arg1, Object arg2, Object arg3, int index) {
        this.id = index;
        this.captured0 = arg0;
        this.captured1 = arg1;
        this.captured2 = arg2;
        this.captured3 = arg3;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0: {
                AnimatableValue animationState = (AnimatableValue)this.captured0;
                AnimationProgress progress = (AnimationProgress)this.captured1;
                ValueMapper pos = (ValueMapper)this.captured2;
                ElementRef startEvent = (ElementRef)this.captured3;
                RequestInfo animationScope = (RequestInfo)arg;
                // The running animation's state is copied into the animatable before the bounds
                // check, so the animatable reflects this frame even when the frame then cancels.
                SharedUiUtils.copyStateToResult(animationScope, animationState.animationState);
                ValueState valueState = animationScope.valueState;
                Object newGoalValue = AnimatableValue.coerceToBounds(animationState, valueState.getValue());
                // When coerceToBounds returns a value unequal to the frame's value, that value
                // goes to both states, the callback runs, the animation is cancelled and
                // startEvent.element becomes true. Otherwise only the callback runs.
                if(!UiComposables.equalsNullSafe(newGoalValue, valueState.getValue())) {
                    animationState.animationState.valueState.setValue(newGoalValue);
                    progress.valueState.setValue(newGoalValue);
                    if(pos != null) {
                        pos.invoke(animationState);
                    }

                    animationScope.cancel();
                    startEvent.element = true;
                } else if(pos != null) {
                    pos.invoke(animationState);
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                InputSessionRequest request = (InputSessionRequest)this.captured0;
                SessionHolder editCmd = (SessionHolder)this.captured1;
                EditorValue hasFocus = (EditorValue)this.captured2;
                ImeSettings channelWrapper = (ImeSettings)this.captured3;
                EffectScope effectScope = (EffectScope)arg;
                if(request.isActive()) {
                    ChoreographerHolder host = request.host;
                    MessageCallback onUnprocessedMessage = request.onMessage;
                    MessageCallback onUnprocessedData = request.onData;
                    // The holder is created empty and handed to the callbacks before the session
                    // exists, then filled once the session is built, so the callbacks can reach a
                    // session created after them.
                    ObjectHolder sessionHolder = new ObjectHolder();
                    SwitchedFunction callbacks = new SwitchedFunction(host, onUnprocessedMessage, sessionHolder, 22);
                    StreamCallbacks streamCallbacks = editCmd.callbacks;
                    streamCallbacks.onPlayback(hasFocus, channelWrapper, callbacks, onUnprocessedData);
                    TextSession newSession = new TextSession(editCmd, streamCallbacks);
                    editCmd.current.set(newSession);
                    sessionHolder.element = newSession;
                    request.currentSession = newSession;
                }

                // A DisposeHandle is returned even when the request is inactive and nothing was
                // started.
                return new DisposeHandle(1);
            }
            case 2: {
                FloatHolder lastValue = (FloatHolder)this.captured0;
                FlingCurve decayAnimation = (FlingCurve)this.captured1;
                FloatHolder overscroll = (FloatHolder)this.captured2;
                FlowDelegate overscrollEffect = (FlowDelegate)this.captured3;
                RequestInfo animationScope = (RequestInfo)arg;
                // delta is measured against the previous frame's value. lastValue moves to this
                // frame's value even when part of delta was not consumed.
                float delta = ((Number)animationScope.valueState.getValue()).floatValue() - lastValue.element;
                float consumed = decayAnimation.consume(delta);
                lastValue.element = ((Number)animationScope.valueState.getValue()).floatValue();
                overscroll.element = ((Number)animationScope.converter.fromVector.invoke(animationScope.velocityVector)).floatValue();
                // The animation is cancelled once more than half a unit goes unconsumed; a value
                // moving from 10 to 25 gives delta 15, and consuming only 12 leaves 3, which stops
                // it.
                if(Math.abs(delta - consumed) > 0.5F) {
                    animationScope.cancel();
                }

                overscrollEffect.getClass();
                return UnitValue.INSTANCE;
            }
            case 3: {
                StateValue hasNanos = (MutableFlag)this.captured0;
                TransitionGroup transitionGroup = (TransitionGroup)this.captured1;
                FloatHolder scaledPlayTimeNanos = (FloatHolder)this.captured2;
                ScopeContext coroutineScope = (ScopeContext)this.captured3;
                long currentFrameTimeNanos = ((Long)arg).longValue();
                // A non-null state inside hasNanos supplies its own play time in place of the
                // frame clock.
                StateValue playTime = (StateValue)hasNanos.getValue();
                long playTimeNanos = playTime != null?((Number)playTime.getValue()).longValue():currentFrameTimeNanos;
                long startTime = transitionGroup.startTimeNanos;
                AnimationList animations = transitionGroup.animations;
                // Timing restarts when the group has never started (Long.MIN_VALUE) or the
                // duration scale differs from the one stored in scaledPlayTimeNanos. Each child is
                // marked so that it takes a fresh offset below.
                if(startTime == Long.MIN_VALUE || scaledPlayTimeNanos.element != SharedUiUtils.durationScale(coroutineScope.context())) {
                    transitionGroup.startTimeNanos = currentFrameTimeNanos;
                    Object[] items = animations.items;
                    int count = animations.size;

                    for(int i = 0; i < count; ++i) {
                        ((ChildAnimation)items[i]).needsReset = true;
                    }

                    scaledPlayTimeNanos.element = SharedUiUtils.durationScale(coroutineScope.context());
                }

                float scale = scaledPlayTimeNanos.element;
                // A scale of zero jumps every child straight to its target value and leaves
                // isRunning untouched.
                if(scale == 0.0F) {
                    Object[] items = animations.items;
                    int count = animations.size;

                    for(int i = 0; i < count; ++i) {
                        ChildAnimation child = (ChildAnimation)items[i];
                        Object targetValue = child.animation.targetValue;
                        child.valueState.setValue(targetValue);
                        child.needsReset = true;
                    }
                } else {
                    // Elapsed time is divided by the scale; 32,000,000 ns elapsed at scale 2 gives
                    // the children 16,000,000 ns.
                    long scaledTime = (long)((float)(playTimeNanos - transitionGroup.startTimeNanos) / scale);
                    Object[] scheduledFrameTime = animations.items;
                    int count = animations.size;
                    boolean finishedAnimation = true;

                    for(int i = 0; i < count; ++i) {
                        ChildAnimation child = (ChildAnimation)scheduledFrameTime[i];
                        if(!child.finished) {
                            child.parent.refreshState.setValue(Boolean.FALSE);
                            // A child marked for reset takes the current scaled time as its
                            // offset, so its own animation time starts at zero on this frame.
                            if(child.needsReset) {
                                child.needsReset = false;
                                child.offsetNanos = scaledTime;
                            }

                            long animationTime = scaledTime - child.offsetNanos;
                            Object value = child.animation.valueAt(animationTime);
                            child.valueState.setValue(value);
                            child.finished = child.animation.isFinishedAt(animationTime);
                        }

                        if(!child.finished) {
                            finishedAnimation = false;
                        }
                    }

                    // isRunning stays true while any child is unfinished; a finished child is no
                    // longer advanced.
                    transitionGroup.isRunning.setValue(Boolean.valueOf(!finishedAnimation));
                }

                return UnitValue.INSTANCE;
            }
            case 4: {
                List widths = (List)this.captured0;
                IntCell index = (IntCell)this.captured1;
                List visitedWidths = (List)this.captured2;
                MeasuredPage page = (MeasuredPage)this.captured3;
                PageMeasurement pageMeasurement = (PageMeasurement)arg;
                FrameListener measured = pageMeasurement.measured;
                // With no measurement the loop runs zero times and totalSize stays 0.
                int pages = measured != null?measured.count():0;
                int totalSize = 0;

                for(int pageIndex = 0; pageIndex < pages; ++pageIndex) {
                    LayoutOrientation orientation = page.orientation;
                    FrameListener measurement;
                    if(orientation == LayoutOrientation.Vertical) {
                        measurement = pageMeasurement.measured;
                        // Each entry packs two 32-bit sizes into one long. Vertical orientation
                        // adds the low half and horizontal the high half, so a value with 120 high
                        // and 40 low adds 40 or 120 respectively.
                        totalSize += (int)((measurement != null?measurement.sizeAt(pageIndex):0L) & 4294967295L);
                    } else {
                        measurement = pageMeasurement.measured;
                        totalSize += (int)((measurement != null?measurement.sizeAt(pageIndex):0L) >> 32);
                    }
                }

                if(widths != null) {
                    widths.add(Integer.valueOf(totalSize));
                }

                int current = index.element;
                // index advances by one per call until it equals the size of visitedWidths, then
                // stays there; from 2 with size 3 it becomes 3 and remains 3.
                if(current != visitedWidths.size()) {
                    ++index.element;
                }

                return UnitValue.INSTANCE;
            }
            case 5: {
                LazyPrefetchScheduler composition = (LazyPrefetchScheduler)this.captured0;
                ContentSlot content = (ContentSlot)this.captured1;
                SubcomposeLayoutHolder state = (SubcomposeLayoutHolder)this.captured2;
                LayoutApplier applier = (LayoutApplier)this.captured3;
                EffectScope effectScope = (EffectScope)arg;
                // A new Editor is stored on the scheduler when the effect starts, and the returned
                // DisposeAction is built on that same scheduler.
                composition.composition = new Editor(content, state, applier);
                return new DisposeAction(composition, 10);
            }
            case 6: {
                FloatHolder lastValue = (FloatHolder)this.captured0;
                ScrollHandler onEnd = (ScrollHandler)this.captured1;
                DecayModel decayAnimation = (DecayModel)this.captured2;
                FloatPredicate shouldDecay = (FloatPredicate)this.captured3;
                RequestInfo animationScope = (RequestInfo)arg;
                float delta = ((Number)animationScope.valueState.getValue()).floatValue() - lastValue.element;
                // A near-zero delta skips scrolling. Otherwise, any part that scrollBy leaves
                // unconsumed cancels the animation and returns before lastValue moves, so the
                // stored position matches what was actually scrolled.
                if(!MiscUtils.isNearZero(delta)) {
                    if(!MiscUtils.isNearZero(delta - onEnd.scrollBy(decayAnimation, delta))) {
                        animationScope.cancel();
                        return UnitValue.INSTANCE;
                    }

                    lastValue.element += delta;
                }

                // After a full step, shouldDecay is tested against the updated position and can
                // also cancel.
                if(((Boolean)shouldDecay.invoke(lastValue.element)).booleanValue()) {
                    animationScope.cancel();
                }

                return UnitValue.INSTANCE;
            }
            case 7: {
                ElementRef focused = (ElementRef)this.captured3;
                StateRestorer backHandler = (StateRestorer)this.captured0;
                EntryState state = (EntryState)this.captured1;
                Bundle savedState = (Bundle)this.captured2;
                NavEvent event = (NavEvent)arg;
                event.getClass();
                // focused is set before dispatch, so it already reads true for anything that
                // dispatch triggers.
                focused.element = true;
                backHandler.dispatch(state, savedState, event, EmptyValues.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 8: {
                CancelCallback onComplete = (CancelCallback)this.captured0;
                MutableFlag charactersValidationError = (MutableFlag)this.captured1;
                MutableFlag accountIdValidationError = (MutableFlag)this.captured2;
                ItemModel scrollState = (ItemModel)this.captured3;
                Integer accountId = (Integer)arg;
                // charactersValidationError becomes true exactly when accountId is 0, and
                // accountIdValidationError is cleared whatever the id; a null onComplete skips
                // only the cancel.
                boolean accountIdValid = accountId.intValue() == 0;

                charactersValidationError.setValue(Boolean.valueOf(accountIdValid));
                accountIdValidationError.setValue("");
                ((ScrollPosition)scrollState).moveTo(-1);
                if(onComplete != null) {
                    ((DefaultCancelCallback)onComplete).cancel();
                }

                return UnitValue.INSTANCE;
            }
            case 9: {
                WebViewHolder accountSignInWebView = (WebViewHolder)this.captured0;
                MutableFlag isSignInCheckRequested = (MutableFlag)this.captured1;
                MutableFlag signInFailed = (MutableFlag)this.captured2;
                MutableFlag templeHelper = (MutableFlag)this.captured3;
                Context context = (Context)arg;
                context.getClass();

                try {
                    WebView webView = new WebView(context);
                    // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the WebView fills
                    // its parent.
                    webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.getSettings().setUseWideViewPort(true);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    // Cookies are accepted process-wide through the shared CookieManager, and
                    // third-party cookies for this WebView, before the page loads.
                    CookieManager.getInstance().setAcceptCookie(true);
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                    webView.setWebViewClient(new CaptureWebViewClient(isSignInCheckRequested, signInFailed, templeHelper, 0));
                    Context applicationContext = context.getApplicationContext();
                    // The URL is built from the DUID string that PreferenceManager returns, which
                    // is read through the application context.
                    String duid = PreferenceManager.getInstance(applicationContext).getFakeDuid();
                    webView.loadUrl(BoxWriter.signInUrl(duid));
                    accountSignInWebView.webView = webView;
                    return webView;
                } catch (Exception e) {
                    // Any failure while building or loading falls back to a plain empty View.
                    // templeHelper is updated from a later main-thread message rather than inside
                    // this call.
                    AppLog.error("Multiplayer: the PSN sign-in page cannot be shown on the card", e);
                    (new Handler(Looper.getMainLooper())).post(new FlagUpdater(templeHelper, 1));
                    return new View(context);
                }
            }
            default: {
                Map accountMap = (Map)this.captured0;
                AccountListModel initExtras = (AccountListModel)this.captured1;
                ValueMapper onAddAccountClick = (ValueMapper)this.captured2;
                ValueFactory onCloseClick = (ValueFactory)this.captured3;
                ItemListScope listScope = (ItemListScope)arg;
                listScope.getClass();
                IntHolder mappingEntries = new IntHolder(4);
                AccountList accounts = AccountListModel.accounts;
                // The count, keys and content types all come from the static
                // AccountListModel.accounts list.
                int accountCount = accounts.size();
                ListAction keyAction = new ListAction(17, mappingEntries, accounts);
                CardKeyFunction typeFunction = new CardKeyFunction(accounts, 9);
                ItemContent itemContent = new ItemContent(accounts, accountMap, initExtras, onAddAccountClick, onCloseClick, 2);
                ComposableBlock composable = new ComposableBlock(2039820996, itemContent, true);
                listScope.addItems(accountCount, keyAction, typeFunction, composable);
                return UnitValue.INSTANCE;
            }
        }
    }

}
