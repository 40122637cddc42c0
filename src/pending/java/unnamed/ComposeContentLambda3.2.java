/*
 * Supplies composable bodies, modifier factories and helper calculations through one
 * three-argument function, where the kind field picks the branch at invoke time. Composable
 * branches take a scope, the Composer and a changed-flags int, and test the flags to decide
 * whether to run. They cache listeners and helper objects in slots read by Q, keyed on the objects
 * those listeners capture. Layout branches build nested nodes with the same five setter calls.
 * Kind 11 instead returns a Float snap bound for a pager, kinds 17 and 19 return a Modifier, and
 * kind 18 attaches a typeface span to a Spannable; kinds without a case do nothing and return
 * Unit.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import psplay.grill.com.R;

public final class ComposeContentLambda3 implements Function3 {
    /**
     * Handled kinds are 0, 1, 2, 4, 8, 10 to 19 and 21; 3, 5, 6, 7, 9, 20 and any other value
     * reach the default case and return Unit without composing anything.
     */
    public final int kind;
    /**
     * Per kind: ScrollStateHolder for 0 and 10, a possibly null OverlayContent for 1, a Function1
     * list filler for 2, the view model or owner for 4, 8 and 21, NavigationState for 12,
     * DefaultPagerState for 11, a List for 14, and other inputs for the remaining kinds.
     */
    public final Object first;
    /**
     * Second per-kind input: content lambdas, State holders, a LayoutDirection for 11, the
     * MultiplayerViewModel for 12 and a Holder of text intrinsics for 18, among others.
     */
    public final Object second;

    /**
     * Stores the three values as given; nothing is checked until invoke or a helper casts them.
     */
    public ComposeContentLambda3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 13: a full-width column whose header row flips mutableFlag when clicked, and whose
     * details, PortForwardingLambdas.detailsContent, are animated in and out by that flag. The
     * header's expand icon is rotated by the number in the second State, so that value controls
     * the icon's angle.
     */
    private final Object drawPortForwardingDetails(Object obj, Object obj2, Object obj3) {
        MutableState mutableFlag = (MutableState) this.first;
        State mutableState = (State) this.second;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        boolean z = (intValue & 17) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs only when T(i, z) is true; otherwise W is called and nothing is built. The
        // flags test matches the other ColumnScope bodies: a masked value of 16 gives z false.
        if (composerImpl.T(i, z)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeKt.d(modifier, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangements.top, BoxScopeAlignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = ComposedModifierKt.N(composerImpl, fillWidth);
            ComposeUiNode.d.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            // The five setters are applied in a fixed order: measure policy, resolved composition
            // locals, composite key hash, node init, then the materialized modifier. The nested
            // row below repeats this order, with the hash and init steps merged into
            // ComposeHelpers.updateCompositeKeyHash.
            Updater.i(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            Updater.i(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            Updater.f(composerImpl, keyHashValue, setKeyHash);
            NodeInitializer initNode = ComposeUiNodeCompanion.InitNode;
            Updater.h(composerImpl, initNode);
            NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
            Updater.i(composerImpl, setModifier, materialized);
            Modifier headerWidth = SizeKt.d(modifier, 1.0f);
            // The interaction source is the value Q returns when that is not EMPTY, or one from
            // ComposeHelpers.rememberInteractionSource when it is; the same source serves both
            // clickable and the ripple.
            Object remembered = composerImpl.Q();
            EmptyValue emptyValue = ComposerDefaults.EMPTY;
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == emptyValue
                    ? ComposeHelpers.rememberInteractionSource(composerImpl) : remembered);
            RippleSpec ripple = Ripples.ripple(0.0f, 7, 0L, false);
            // The click lambda, ToggleLambda variant 21 over mutableFlag, is rebuilt when f
            // reports mutableFlag as changed or when Q yields EMPTY, and is then handed to o0.
            boolean changed = composerImpl.f(mutableFlag);
            Object onClick = composerImpl.Q();
            if (changed || onClick == emptyValue) {
                onClick = new ToggleLambda(mutableFlag, 21);
                composerImpl.o0(onClick);
            }
            // clickable receives the interaction source, the ripple and the cached onClick, so the
            // whole full-width header acts as the touch target.
            Modifier header = PaddingKt.x(UiFunctions.clickable(headerWidth, interactionSource, ripple, false, null, null, (Function0) onClick, 28), 16.0f);
            // Arrangements.spaceBetween pushes the title to the start and the icon to the end of
            // the row, both centred vertically.
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangements.spaceBetween, BoxScopeAlignments.centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap rowLocalMap = composerImpl.l();
            Modifier rowModifier = ComposedModifierKt.N(composerImpl, header);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            Updater.i(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.i(composerImpl, setLocals, rowLocalMap);
            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
            Updater.i(composerImpl, setModifier, rowModifier);
            String title = StringResources.string(R.string.portForwardingImportantDetailsTitle, composerImpl);
            TextStyle textStyle = ((Typography) composerImpl.j(TypographyLocals.localTypography)).i;
            CompositionLocal colorSchemeLocal = ColorSchemeLocals.localColorScheme;
            TextComposables.text(title, null, ((ColorScheme) composerImpl.j(colorSchemeLocal)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066);
            VectorIcon expandIcon = IconVectors.expandIcon();
            long iconColor = ((ColorScheme) composerImpl.j(colorSchemeLocal)).s;
            // The rotation reads the State's value as a Number on each composition, so any numeric
            // type works; its float value is what StateFunctions.rotate receives.
            IconComposables.icon(expandIcon, null, StateFunctions.rotate(modifier, ((Number) mutableState.getValue()).floatValue()), iconColor, composerImpl, 48, 0);
            // One p(true) follows the row's children and another follows the animated section, one
            // for each of the two node setups, in reverse order of opening.
            composerImpl.p(true);
            boolean booleanValue = (Boolean) mutableFlag.getValue();
            // Enter and exit each pair a vertical size change with a fade, both built from
            // AnimationSpecs.tween(200, 6, null), so height and opacity use the same timing.
            EnterAnimation enter = Transitions.expandVertically(AnimationSpecs.tween(200, 6, null), 2).plus(Transitions.fadeIn(AnimationSpecs.tween(200, 6, null), 14));
            ExitAnimation exit = Transitions.shrinkVertically(AnimationSpecs.tween(200, 6, null), 2).plus(Transitions.fadeOut(AnimationSpecs.tween(200, 6, null), 14));
            ComposableLambda content = PortForwardingLambdas.detailsContent;
            // Visibility follows the flag read just above, so a click that flips mutableFlag shows
            // or hides the details on the next composition.
            UiFunctions.animatedVisibility(DefaultColumnScope.INSTANCE, booleanValue, null, enter, exit, null, content, composerImpl, 1600518, 18);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 16: a full-width row holding one remote image of idp.image, sized from
     * sizeClassifier.width with a 1.7777778 aspect ratio.
     */
    private final Object renderHeader(Object obj, Object obj2, Object obj3) {
        SizeClassifier sizeClassifier = (SizeClassifier) this.first;
        Idp idp = (Idp) this.second;
        SizedScope scope = (SizedScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        if ((intValue & 6) == 0) {
            // Fills the scope's changed bits when the caller left them empty: 4 when f reports the
            // scope as changed, else 2. With intValue 0 and an unchanged scope the value becomes
            // 2, and 2 & 19 is 2, not 18, so z is true and the body runs.
            intValue |= ((ComposerImpl) composer).f(scope) ? 4 : 2;
        }
        boolean z = (intValue & 19) != 18;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i, z)) {
            Modifier fillWidth = SizeKt.d(ModifierCompanion.INSTANCE, 1.0f);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangements.start, BoxScopeAlignments.top, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = ComposedModifierKt.N(composerImpl, fillWidth);
            ComposeUiNode.d.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            Updater.i(composerImpl, ComposeUiNodeCompanion.SetMeasurePolicy, rowPolicy);
            Updater.i(composerImpl, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
            Updater.f(composerImpl, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
            Updater.h(composerImpl, ComposeUiNodeCompanion.InitNode);
            Updater.i(composerImpl, ComposeUiNodeCompanion.SetModifier, materialized);
            // 1.7777778 is 16 divided by 9, so width over height stays 16:9; a width of 320 gives
            // a height of 180.
            RemoteImages.image(AspectRatios.aspectRatio(SizeKt.n(SizedScope.baseModifier(scope), sizeClassifier.width), 1.7777778f), idp.image, false, null, composerImpl, 0, 12);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 17: builds a Modifier through modifierFactory, handing it a lambda that reads the
     * current animated offset. The target offset is a derived state over function0. An Animatable
     * seeded from that target's first value follows it through a launched effect.
     */
    private final Object buildLazyModifier(Object obj, Object obj2, Object obj3) {
        Function0 function0 = (Function0) this.first;
        Function1 modifierFactory = (Function1) this.second;
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(759876635);
        Object targetValue = composerImpl.Q();
        EmptyValue emptyValue = ComposerDefaults.EMPTY;
        // The derived state is created only when Q yields EMPTY, so it stays bound to the
        // function0 seen at that moment.
        if (targetValue == emptyValue) {
            targetValue = StateFunctions.derivedStateOf(function0);
            composerImpl.o0(targetValue);
        }
        State target = (State) targetValue;
        Object animatableValue = composerImpl.Q();
        if (animatableValue == emptyValue) {
            // The Animatable starts at the target's current packed offset, so the first frame
            // matches the target; MagnifierDefaults supplies its converter and visibility
            // threshold.
            long packedValue = ((PackedOffset) target.getValue()).packedValue;
            PackedOffset initial = new PackedOffset(packedValue);
            VectorConverter converter = MagnifierDefaults.offsetConverter;
            long threshold = MagnifierDefaults.displacementThreshold;
            PackedOffset visibilityThreshold = new PackedOffset(threshold);
            animatableValue = new Animatable(initial, converter, visibilityThreshold, 8);
            composerImpl.o0(animatableValue);
        }
        Animatable animatable = (Animatable) animatableValue;
        // The effect lambda, AnimateTargetValueLambda over the target and the animatable, is
        // rebuilt when h reports the animatable as changed or when the slot is EMPTY.
        boolean h = composerImpl.h(animatable);
        Object effect = composerImpl.Q();
        if (h || effect == emptyValue) {
            effect = new AnimateTargetValueLambda(target, animatable, null);
            composerImpl.o0(effect);
        }
        // The key is Unit.INSTANCE, a constant, so a restart of the effect can never come from a
        // changed key.
        EffectFunctions.launchedEffect(composerImpl, (Function2) effect, Unit.INSTANCE);
        AnimationStateHolder animationState = animatable.c;
        boolean f = composerImpl.f(animationState);
        Object valueLambda = composerImpl.Q();
        if (f || valueLambda == emptyValue) {
            // modifierFactory receives AnimationValueLambda variant 3 over the holder in
            // animatable.c, so the factory reads the value through a lambda rather than a fixed
            // offset.
            valueLambda = new AnimationValueLambda(animationState, 3);
            composerImpl.o0(valueLambda);
        }
        Modifier result = (Modifier) modifierFactory.invoke((Function0) valueLambda);
        // p(false) follows the d0(759876635) at the top, bracketing everything this method stores
        // through o0.
        composerImpl.p(false);
        return result;
    }

    /**
     * Kind 18: for a SpanStyle and a start and end index, resolves a Typeface from the style's
     * font family, weight, style and synthesis through the font resolver in holder.intrinsics,
     * then sets a FontSpan over that range of the Spannable.
     */
    private final Object applyTypefaceSpan(Object obj, Object obj2, Object obj3) {
        Spannable spannable = (Spannable) this.first;
        Holder holder = (Holder) this.second;
        SpanStyle spanStyle = (SpanStyle) obj;
        int intValue = (Integer) obj2;
        int intValue2 = (Integer) obj3;
        FontFamily fontFamily = spanStyle.f;
        FontWeight weight = spanStyle.c;
        // Missing attributes get defaults: FontWeight.t for a null weight, 0 for a null font style
        // and 65535 for a null synthesis; fontFamily is passed on as is, null included.
        FontWeight fontWeight = weight == null ? FontWeight.t : weight;
        FontStyle fontStyle = spanStyle.d;
        int style = fontStyle != null ? fontStyle.a : 0;
        FontSynthesis fontSynthesis = spanStyle.e;
        int synthesis = fontSynthesis != null ? fontSynthesis.a : 65535;
        TextIntrinsics intrinsics = (TextIntrinsics) holder.intrinsics;
        ResolvedFont resolved = ((FontResolver) intrinsics.fontResolver).resolve(fontFamily, fontWeight, style, synthesis);
        Typeface typeface;
        if (!(resolved instanceof ResolvedFont)) {
            // Track the result so later changes to the resolved font are noticed
            TypefaceTracker previous = intrinsics.resolvedTypefaces;
            Object value = (intrinsics.resolvedTypefaces = new TypefaceTracker(resolved, previous)).typeface;
            value.getClass();
            typeface = (Typeface) value;
        } else {
            // value.getClass throws a NullPointerException if the resolved font carries no value,
            // before the cast to Typeface.
            Object value = resolved.value;
            value.getClass();
            typeface = (Typeface) value;
        }
        // Flags 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted right at start or end
        // does not join the span; the range runs from start up to, but not including, end.
        spannable.setSpan(new FontSpan(typeface, 1), intValue, intValue2, 33);
        return Unit.INSTANCE;
    }

    /**
     * Kind 19: returns a pointer-input Modifier on ModifierCompanion.INSTANCE, keyed on the
     * interaction source. Its PointerHandler shares a coroutine scope, a state holder that starts
     * at null, the source and an updated-state view of function1. A disposable effect over the
     * same source gets EffectLambda variant 15 with that holder.
     */
    private final Object createPointerModifier(Object obj, Object obj2, Object obj3) {
        Function1 function1 = (Function1) this.first;
        MutableInteractionSource interactionSource = (MutableInteractionSource) this.second;
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-102778667);
        Object scopeValue = composerImpl.Q();
        EmptyValue emptyValue = ComposerDefaults.EMPTY;
        if (scopeValue == emptyValue) {
            scopeValue = EffectFunctions.rememberCoroutineScope(composerImpl);
            composerImpl.o0(scopeValue);
        }
        CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
        Object stateValue = composerImpl.Q();
        if (stateValue == emptyValue) {
            stateValue = StateFunctions.mutableStateOf(null);
            composerImpl.o0(stateValue);
        }
        MutableState mutableValueHolder = (MutableState) stateValue;
        // Routing function1 through rememberUpdatedState lets the handler read the newest callback
        // from the state object it captured.
        MutableState currentCallback = StateFunctions.rememberUpdatedState(function1, composerImpl);
        boolean f = composerImpl.f(interactionSource);
        Object disposeValue = composerImpl.Q();
        if (f || disposeValue == emptyValue) {
            disposeValue = new EffectLambda(15, mutableValueHolder, interactionSource);
            composerImpl.o0(disposeValue);
        }
        // The disposable effect is keyed on interactionSource, and its lambda is rebuilt whenever
        // f reports that source as changed.
        EffectFunctions.disposableEffect(interactionSource, (Function1) disposeValue, composerImpl);
        // Non-short-circuit | runs all three key checks every time, so each records its own slot;
        // a true result for any of them builds a new PointerHandler.
        boolean h = composerImpl.h(coroutineScope) | composerImpl.f(interactionSource) | composerImpl.f(currentCallback);
        Object handlerValue = composerImpl.Q();
        if (h || handlerValue == emptyValue) {
            handlerValue = new PointerHandler(coroutineScope, mutableValueHolder, interactionSource, currentCallback);
            composerImpl.o0(handlerValue);
        }
        PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handlerValue;
        Modifier result = PointerInputFunctions.pointerInput(ModifierCompanion.INSTANCE, interactionSource, pointerInputEventHandler);
        // p(false) follows the d0(-102778667) at the top.
        composerImpl.p(false);
        return result;
    }

    /**
     * Kind 21: shows HomeChannelSheet.content for the current HomeChannelState, with a method
     * reference to ViewModelOwner.setShown as its Function1 callback.
     */
    private final Object renderShownSheet(Object obj, Object obj2, Object obj3) {
        ViewModelOwner viewModelOwner = (ViewModelOwner) this.first;
        State mutableState = (State) this.second;
        ItemScope itemScope = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        itemScope.getClass();
        boolean z = (intValue & 17) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i, z)) {
            HomeChannelState sheetState = (HomeChannelState) mutableState.getValue();
            boolean h = composerImpl.h(viewModelOwner);
            Object callback = composerImpl.Q();
            if (h || callback == ComposerDefaults.EMPTY) {
                // The descriptor setShown(Z)V names a method that takes one boolean and returns
                // void; the reference is rebuilt when h reports a different viewModelOwner or when
                // the slot is EMPTY.
                MethodReference reference = new MethodReference(1, viewModelOwner, ViewModelOwner.class, "setShown", "setShown(Z)V", 0, 10);
                composerImpl.o0(reference);
                callback = reference;
            }
            HomeChannelSheet.content(sheetState, (Function1) (CallableFunction) callback, null, composerImpl, 0);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fetched once so each branch can compare values from Q against it by identity.
        EmptyValue emptyValue = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                // Kind 0: a box filling the padded area that holds a vertically scrolling column
                // with the given content, plus a scrollbar tied to the same ScrollStateHolder.
                ScrollStateHolder scrollState = (ScrollStateHolder) first;
                ComposableLambda content = (ComposableLambda) second;
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass forces a NullPointerException for null padding before any flag work.
                paddingValues.getClass();
                if ((intValue & 6) == 0) {
                    // Same fill step as in renderHeader: empty padding bits get 2 or 4 from f.
                    // With intValue 0 and changed padding the value is 4, 4 & 19 is 4, and the
                    // body runs.
                    intValue |= !((ComposerImpl) composer).f(paddingValues) ? 2 : 4;
                }
                boolean z = (intValue & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(intValue & 1, z)) {
                    FillElement fillMaxSize = SizeKt.c;
                    Modifier padded = PaddingKt.w(fillMaxSize, paddingValues);
                    MeasurePolicy boxPolicy = BoxKt.d(BoxScopeAlignments.topStart, false);
                    int keyHash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap localMap = composerImpl.l();
                    Modifier materialized = ComposedModifierKt.N(composerImpl, padded);
                    ComposeUiNode.d.getClass();
                    NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.r0();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
                    Updater.i(composerImpl, setMeasurePolicy, boxPolicy);
                    NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
                    Updater.i(composerImpl, setLocals, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    Updater.f(composerImpl, keyHashValue, setKeyHash);
                    NodeInitializer initNode = ComposeUiNodeCompanion.InitNode;
                    Updater.h(composerImpl, initNode);
                    NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
                    Updater.i(composerImpl, setModifier, materialized);
                    BoxScopeAlignments boxScope = BoxScopeAlignments.INSTANCE;
                    // The column's modifier starts from fillMaxSize with verticalScroll over
                    // scrollState, then passes through PaddingKt.B with 24.0f as its fourth value.
                    Modifier scrolled = PaddingKt.B(UiFunctions.verticalScroll(fillMaxSize, scrollState), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangements.top, BoxScopeAlignments.start, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap columnLocalMap = composerImpl.l();
                    Modifier columnModifier = ComposedModifierKt.N(composerImpl, scrolled);
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.r0();
                    }
                    Updater.i(composerImpl, setMeasurePolicy, columnPolicy);
                    Updater.i(composerImpl, setLocals, columnLocalMap);
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                    Updater.i(composerImpl, setModifier, columnModifier);
                    // content is invoked with flags 0; the scrollbar comes after it as a later
                    // child of the box, and the final p(true) follows it.
                    ComposableInvoker.invokeAndEndNode(0, content, composerImpl, true);
                    ComposeFunctions.scrollbar(boxScope, scrollState, null, composerImpl, 6);
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 1: {
                // Kind 1 has no flag test, so every invocation composes the whole overlay. A
                // full-size box holds the scrim, coloured with the scheme's colour p at alpha 0.82
                // and given PointerHandlers.consumeAll as its pointer handler. Text from
                // StringContentLambda variant 12 over str is centred inside the scrim.
                OverlayContent overlay = (OverlayContent) first;
                String str = (String) second;
                TransitionScope transitionScope = (TransitionScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                transitionScope.getClass();
                FillElement fillMaxSize = SizeKt.c;
                MeasurePolicy boxPolicy = BoxKt.d(BoxScopeAlignments.topStart, false);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = Long.hashCode(composerImpl.T);
                CompositionLocalMap localMap = composerImpl.l();
                Modifier materialized = ComposedModifierKt.N(composer, fillMaxSize);
                ComposeUiNode.d.getClass();
                NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.r0();
                }
                Updater.i(composer, ComposeUiNodeCompanion.SetMeasurePolicy, boxPolicy);
                Updater.i(composer, ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap);
                Updater.f(composer, keyHash, ComposeUiNodeCompanion.SetCompositeKeyHash);
                Updater.h(composer, ComposeUiNodeCompanion.InitNode);
                Updater.i(composer, ComposeUiNodeCompanion.SetModifier, materialized);
                BoxScopeAlignments boxScope = BoxScopeAlignments.INSTANCE;
                Modifier scrim = ComposeFunctions.background(fillMaxSize, Colors.withAlpha(((ColorScheme) composerImpl.j(ColorSchemeLocals.localColorScheme)).p, 0.82f), EffectFunctions.backgroundShape);
                Object handlerValue = composerImpl.Q();
                // consumeAll goes to o0 only when Q yields EMPTY, and pointerInput is keyed on
                // unit, so the handler object stays the same across compositions.
                if (handlerValue == emptyValue) {
                    handlerValue = PointerHandlers.consumeAll;
                    composerImpl.o0(handlerValue);
                }
                BoxLayouts.box(PointerInputFunctions.pointerInput(scrim, unit, (PointerInputEventHandler) handlerValue), BoxScopeAlignments.center, ComposeFunctions.rememberComposableLambda(-459308381, new StringContentLambda(str, 12), composer), composer, 3120, 4);
                // A null overlay still opens a d0 group with its own key, followed at once by
                // p(false), so the present and absent branches differ by group key.
                if (overlay != null) {
                    composerImpl.d0(-157851800);
                    BoxAlignment alignment = BoxScopeAlignments.bottomCenter;
                    // The overlay is aligned bottomCenter at full width with ZIndexModifier(1.0f),
                    // then wrapped by windowInsetsPadding with the navigationBars insets from
                    // InsetsAccess.current.
                    Modifier overlayModifier = SizeKt.d(boxScope.align(ModifierCompanion.INSTANCE, alignment), 1.0f).then(new ZIndexModifier(1.0f));
                    WeakHashMap holders = InsetsHolder.viewMap;
                    LayoutComposables.overlay(overlay, UiElements.windowInsetsPadding(overlayModifier, InsetsAccess.current(composer).navigationBars), null, composer, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.d0(-157451063);
                    composerImpl.p(false);
                }
                composerImpl.p(true);
                return unit;
            }
            case 2: {
                // Kind 2: a ListBuilder stored once per call site is cleared, refilled by
                // function1 and then rendered with itemColors. Clearing first stops items from
                // earlier compositions from piling up when function1 adds the same entries again.
                Function1 function1 = (Function1) first;
                ItemColors itemColors = (ItemColors) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(intValue & 1, z)) {
                    Object listValue = composerImpl.Q();
                    if (listValue == emptyValue) {
                        listValue = new ListBuilder();
                        composerImpl.o0(listValue);
                    }
                    ListBuilder listBuilder = (ListBuilder) listValue;
                    listBuilder.items.clear();
                    function1.invoke(listBuilder);
                    listBuilder.content(itemColors, composerImpl, 0);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 4: {
                // Kind 4: one switch row for the vibration sensor, bound to the enabled field of
                // the current state, with SingleArgLambda variant 19 over the view model as its
                // listener.
                VibrationSensorViewModel vibrationSensorViewModel = (VibrationSensorViewModel) first;
                State mutableState = (State) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(intValue & 1, z)) {
                    String title = StringResources.string(R.string.vibrationSensorTitle, composerImpl);
                    String summary = StringResources.string(R.string.vibrationSensorSummary, composerImpl);
                    boolean enabled = ((VibrationSensorSettingsUiState) mutableState.getValue()).enabled;
                    boolean h = composerImpl.h(vibrationSensorViewModel);
                    Object onChange = composerImpl.Q();
                    if (h || onChange == emptyValue) {
                        onChange = new SingleArgLambda(vibrationSensorViewModel, 19);
                        composerImpl.o0(onChange);
                    }
                    SettingsRows.switchRow(title, summary, enabled, (Function1) onChange, false, null, composerImpl, 0, 48);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 8: {
                // Kind 8: three switch rows and a threshold slider for the touch pad, in the order
                // down, up, movement, threshold, with a divider between rows. Each uses
                // TouchpadToggleListener variants 0 to 3 over the same PreferenceOwner.
                PreferenceOwner preferenceOwner = (PreferenceOwner) first;
                State mutableState = (State) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(intValue & 1, z)) {
                    String downTitle = StringResources.string(R.string.vibrateOnDownTitle, composerImpl);
                    String downSummary = StringResources.string(R.string.vibrateOnDownSummary, composerImpl);
                    boolean vibrateOnDown = ((TouchpadState) mutableState.getValue()).vibrateOnDown;
                    boolean h = composerImpl.h(preferenceOwner);
                    Object onDownChange = composerImpl.Q();
                    if (h || onDownChange == emptyValue) {
                        onDownChange = new TouchpadToggleListener(preferenceOwner, 0);
                        composerImpl.o0(onDownChange);
                    }
                    SettingsRows.switchRow(downTitle, downSummary, vibrateOnDown, (Function1) onDownChange, false, null, composerImpl, 0, 48);
                    SettingsRows.divider(0, composerImpl);
                    String upTitle = StringResources.string(R.string.vibrateOnUpTitle, composerImpl);
                    String upSummary = StringResources.string(R.string.vibrateOnUpSummary, composerImpl);
                    boolean vibrateOnUp = ((TouchpadState) mutableState.getValue()).vibrateOnUp;
                    boolean h1 = composerImpl.h(preferenceOwner);
                    Object onUpChange = composerImpl.Q();
                    if (h1 || onUpChange == emptyValue) {
                        onUpChange = new TouchpadToggleListener(preferenceOwner, 1);
                        composerImpl.o0(onUpChange);
                    }
                    SettingsRows.switchRow(upTitle, upSummary, vibrateOnUp, (Function1) onUpChange, false, null, composerImpl, 0, 48);
                    SettingsRows.divider(0, composerImpl);
                    String movementTitle = StringResources.string(R.string.allowMovementTitle, composerImpl);
                    String movementSummary = StringResources.string(R.string.allowMovementSummary, composerImpl);
                    boolean allowMovement = ((TouchpadState) mutableState.getValue()).allowMovement;
                    boolean h2 = composerImpl.h(preferenceOwner);
                    Object onMovementChange = composerImpl.Q();
                    if (h2 || onMovementChange == emptyValue) {
                        onMovementChange = new TouchpadToggleListener(preferenceOwner, 2);
                        composerImpl.o0(onMovementChange);
                    }
                    SettingsRows.switchRow(movementTitle, movementSummary, allowMovement, (Function1) onMovementChange, false, null, composerImpl, 0, 48);
                    SettingsRows.divider(0, composerImpl);
                    String thresholdTitle = StringResources.string(R.string.touchpadThresholdTitle, composerImpl);
                    String thresholdSummary = StringResources.string(R.string.touchpadThresholdSummary, composerImpl);
                    float touchpadThreshold = ((TouchpadState) mutableState.getValue()).touchpadThreshold;
                    boolean h3 = composerImpl.h(preferenceOwner);
                    Object onThresholdChange = composerImpl.Q();
                    if (h3 || onThresholdChange == emptyValue) {
                        onThresholdChange = new TouchpadToggleListener(preferenceOwner, 3);
                        composerImpl.o0(onThresholdChange);
                    }
                    // The slider's range is a FloatRange from 1.0 to 60.0; the other arguments
                    // match the ones in the first file's slider.
                    SettingsRows.sliderRow(thresholdTitle, thresholdSummary, touchpadThreshold, (Function1) onThresholdChange, new FloatRange(1.0f, 60.0f), 58, false, null, composerImpl, 196608, 448);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 10: {
                ScrollStateHolder scrollState = (ScrollStateHolder) first;
                Iterable iterable = (List) second;
                BoxConstraintsScope constraintsScope = (BoxConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                constraintsScope.getClass();
                if ((intValue & 6) == 0) {
                    // Same flag fill as kind 0, applied to the constraints scope; those bits are
                    // later passed on to the scrollbar as intValue & 14.
                    intValue |= !((ComposerImpl) composer).f(constraintsScope) ? 2 : 4;
                }
                boolean z = (intValue & 19) != 18;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(i2, z)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The column spans the full width and SizeKt.g receives
                    // constraintsScope.maxHeight() before verticalScroll over scrollState is
                    // applied.
                    Modifier sheetModifier = UiFunctions.verticalScroll(SizeKt.g(SizeKt.d(modifier, 1.0f), 0.0f, constraintsScope.maxHeight(), 1), scrollState);
                    VerticalArrangement top = Arrangements.top;
                    HorizontalAlignment start = BoxScopeAlignments.start;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap localMap = composerImpl.l();
                    Modifier materialized = ComposedModifierKt.N(composerImpl, sheetModifier);
                    ComposeUiNode.d.getClass();
                    NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.r0();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
                    Updater.i(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
                    Updater.i(composerImpl, setLocals, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    Updater.f(composerImpl, keyHashValue, setKeyHash);
                    NodeInitializer initNode = ComposeUiNodeCompanion.InitNode;
                    Updater.h(composerImpl, initNode);
                    NodeSetter setModifier = ComposeUiNodeCompanion.SetModifier;
                    Updater.i(composerImpl, setModifier, materialized);
                    String title = StringResources.string(R.string.info_sheet_title, composerImpl);
                    TextStyle titleStyle = ThemeAccessors.typography(composerImpl).g;
                    long titleColor = ThemeAccessors.colorScheme(composerImpl).q;
                    TextComposables.text(title, PaddingKt.y(modifier, 24.0f, 16.0f), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0,
                            131064);
                    Object yearValue = composerImpl.Q();
                    if (yearValue == emptyValue) {
                        yearValue = Calendar.getInstance().get(1);
                        composerImpl.o0(yearValue);
                    }
                    int year = ((Number) yearValue).intValue();
                    int screenWidthDp = ((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
                    // Icon size steps with screenWidthDp: below 600 gives 64, below 840 gives 72,
                    // otherwise 80, so a screen 700 dp wide gets 72.
                    float iconSize = screenWidthDp < 600 ? 64.0f : screenWidthDp < 840 ? 72.0f : 80.0f;
                    Modifier headerModifier = PaddingKt.A(SizeKt.d(modifier, 1.0f), 24.0f, 8.0f, 24.0f, 24.0f);
                    VerticalAlignment centerVertically = BoxScopeAlignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangements.start, centerVertically, composerImpl, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap rowLocalMap = composerImpl.l();
                    Modifier rowModifier = ComposedModifierKt.N(composerImpl, headerModifier);
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.r0();
                    }
                    Updater.i(composerImpl, setMeasurePolicy, rowPolicy);
                    Updater.i(composerImpl, setLocals, rowLocalMap);
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                    Updater.i(composerImpl, setModifier, rowModifier);
                    Images.image(Painters.painterResource(R.drawable.img_splash_app_icon, composerImpl), StringResources.string(R.string.content_desc_pxplay_logo, composerImpl),
                            SizeKt.j(modifier, iconSize), null, null, 0.0f, null, composerImpl, 8, 120);
                    LayoutComposables.spacer(composerImpl, SizeKt.n(modifier, 16.0f));
                    ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(top, start, composerImpl, 0);
                    int textKeyHash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap textLocalMap = composerImpl.l();
                    Modifier textModifier = ComposedModifierKt.N(composerImpl, modifier);
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.r0();
                    }
                    Updater.i(composerImpl, setMeasurePolicy, textColumnPolicy);
                    Updater.i(composerImpl, setLocals, textLocalMap);
                    ComposeHelpers.updateCompositeKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                    Updater.i(composerImpl, setModifier, textModifier);
                    String appName = StringResources.string(R.string.app_name, composerImpl);
                    TextStyle appNameStyle = ThemeAccessors.typography(composerImpl).h;
                    TextComposables.text(appName, null, ThemeAccessors.colorScheme(composerImpl).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, appNameStyle, composerImpl, 0, 0, 131066);
                    String version = StringResources.formatString(R.string.app_version_label, new Object[]{"9.0.0"}, composerImpl);
                    TextStyle versionStyle = ThemeAccessors.typography(composerImpl).k;
                    TextComposables.text(version, null, ThemeAccessors.colorScheme(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, versionStyle, composerImpl, 0, 0, 131066);
                    String copyright = StringResources.formatString(R.string.app_copyright, new Object[]{year}, composerImpl);
                    TextStyle copyrightStyle = ThemeAccessors.typography(composerImpl).l;
                    TextComposables.text(copyright, null, ThemeAccessors.colorScheme(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, copyrightStyle, composerImpl, 0, 0, 131066);
                    // Two p(true) calls follow the text column and the header row, one for each
                    // node setup, in reverse order of opening.
                    composerImpl.p(true);
                    composerImpl.p(true);
                    UiElements.divider(null, 0.0f, 0L, composerImpl, 0, 7);
                    composerImpl.d0(-173002635);
                    int sectionIndex = 0;
                    for (Object next : iterable) {
                        int nextSection = sectionIndex + 1;
                        // sectionIndex only turns negative after int overflow past
                        // Integer.MAX_VALUE, and then throwIndexOverflow is called before anything
                        // further is drawn.
                        if (sectionIndex < 0) {
                            CollectionsHelper.throwIndexOverflow();
                            throw null;
                        }
                        InfoGroupedSection infoGroupedSection = (InfoGroupedSection) next;
                        String sectionTitle = infoGroupedSection.title;
                        List actions = infoGroupedSection.actions;
                        // The first section's title gets 8.0f and every later one 14.0f as the
                        // second value passed to PaddingKt.B.
                        InfoSheetItems.sectionTitle(sectionTitle, PaddingKt.B(modifier, 0.0f, sectionIndex == 0 ? 8.0f : 14.0f, 0.0f, 6.0f, 5), composerImpl, 0);
                        composerImpl.d0(-172991768);
                        Iterator iterator = actions.iterator();
                        int actionIndex = 0;
                        while (iterator.hasNext()) {
                            Object action = iterator.next();
                            int nextAction = actionIndex + 1;
                            if (actionIndex < 0) {
                                CollectionsHelper.throwIndexOverflow();
                                throw null;
                            }
                            // Every action except the last gets 6.0f as its fourth padding value
                            // and the last gets 0; with three actions, indices 0 and 1 get 6 and
                            // index 2 gets 0.
                            InfoSheetItems.actionRow((InfoAction) action, PaddingKt.B(modifier, 0.0f, 0.0f, 0.0f, actionIndex < actions.size() - 1 ? 6.0f : 0.0f, 7), composerImpl, 0);
                            actionIndex = nextAction;
                        }
                        composerImpl.p(false);
                        sectionIndex = nextSection;
                    }
                    // p(false) follows the d0(-173002635) that opened the section loop, then
                    // p(true) follows the column's node setup.
                    composerImpl.p(false);
                    composerImpl.p(true);
                    // The scrollbar is called with the constraints scope as receiver, after the
                    // column, and receives only the scope's flag bits.
                    ComposeFunctions.scrollbar(constraintsScope, scrollState, null, composerImpl, intValue & 14);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 11: {
                // Chooses the bound a pager settles to after a fling
                PagerState pagerState = (DefaultPagerState) first;
                // The result is always lowerBound or upperBound, because flingDirection can only
                // be 0, 1 or 2 and each value leads to one of them.
                LayoutDirection layoutDirection = (LayoutDirection) second;
                float velocity = (Float) obj;
                float lowerBound = (Float) obj2;
                float upperBound = (Float) obj3;
                float result = 0.0f;
                int flingDirection = 0;
                boolean isForward = PagerSnapping.isForward(pagerState, velocity);
                // isForward is inverted for a pager that is not vertical when the layout direction
                // is not Ltr, so right-to-left layouts map travel to the mirrored bound.
                if (pagerState.l().e != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                    isForward = !isForward;
                }
                int pageSize = pagerState.l().b;
                float offsetFraction;
                // A page size of 0 would divide by zero, so offsetFraction is set to 0 in that
                // case.
                if (pageSize == 0) {
                    offsetFraction = 0.0f;
                } else {
                    offsetFraction = PagerSnapping.dragGestureDelta(pagerState) / pageSize;
                }
                // overflow is the fractional part left after truncation toward zero: 1.7 gives 0.7
                // and -1.3 gives -0.3.
                float overflow = offsetFraction - (int) offsetFraction;
                Density density = pagerState.q;
                // A velocity whose magnitude reaches density.Z(400.0f) counts as a fling: a
                // positive one selects upperBound and a negative one lowerBound. Below that, the
                // fraction decides.
                if (!(Math.abs(velocity) < density.Z(400.0f))) {
                    if (velocity > 0.0f) {
                        flingDirection = 1;
                    } else {
                        flingDirection = 2;
                    }
                }
                if (flingDirection == 0) {
                    // With no fling, more than half a page of overflow picks the bound in the
                    // direction of travel: overflow 0.7 with isForward true gives upperBound.
                    if (Math.abs(overflow) > 0.5f) {
                        if (!isForward) {
                            result = lowerBound;
                        } else {
                            result = upperBound;
                        }
                    } else {
                        float abs = Math.abs(offsetFraction);
                        Density pagerDensity = pagerState.q;
                        SnapThreshold threshold = SnapDefaults.threshold;
                        // Otherwise the fraction is compared with min(density.Z(56.0f), n() / 2)
                        // divided by n(). At or above that value, isForward true picks lowerBound;
                        // below it, the bound with the smaller magnitude is chosen.
                        if (abs >= Math.abs(Math.min(pagerDensity.Z(56.0f), pagerState.n() / 2.0f) / pagerState.n()) ? isForward
                                : Math.abs(lowerBound) < Math.abs(upperBound)) {
                            result = lowerBound;
                        } else {
                            result = upperBound;
                        }
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection == 2) {
                        result = lowerBound;
                    }
                } else {
                    result = upperBound;
                }
                return result;
            }
            case 12: {
                // Kind 12: one account menu item per PlayerInfo, selected when its index equals
                // navigationState.selectedIndex, then a new-account item at index accounts.size().
                // With two accounts the entries use indices 0, 1 and 2, and a selectedIndex of 2
                // marks the new-account item.
                NavigationState navigationState = (NavigationState) first;
                List accounts = navigationState.accounts;
                MultiplayerViewModel multiplayerViewModel = (MultiplayerViewModel) second;
                MenuScope menuScope = (MenuScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                menuScope.getClass();
                boolean z = (intValue & 17) != 16;
                int i2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(i2, z)) {
                    composerImpl.d0(-1629461006);
                    int selectedIndex = navigationState.selectedIndex;
                    // getClass throws a NullPointerException for a null accounts list before
                    // iteration begins.
                    accounts.getClass();
                    Iterator iterator = accounts.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsHelper.throwIndexOverflow();
                            throw null;
                        }
                        PlayerInfo playerInfo = (PlayerInfo) next;
                        String name = playerInfo.name;
                        name.getClass();
                        boolean selected = selectedIndex == index;
                        // d(index) is part of the key, so each item's ClickHandler, variant 0, is
                        // tied to its own index and is rebuilt when the view model or that index
                        // reports a change.
                        boolean changed = composerImpl.h(multiplayerViewModel) | composerImpl.d(index);
                        Object onClick = composerImpl.Q();
                        if (changed || onClick == emptyValue) {
                            onClick = new ClickHandler(multiplayerViewModel, index, 0);
                            composerImpl.o0(onClick);
                        }
                        AccountMenu.accountItem(name, selected, (Function0) onClick, ComposeFunctions.rememberComposableLambda(-1060742662, new PlayerAvatarLambda(playerInfo), composerImpl), composerImpl, 3072);
                        index = nextIndex;
                    }
                    composerImpl.p(false);
                    int size = accounts.size();
                    String newAccount = StringResources.string(R.string.multiplayerNewAccount, composerImpl);
                    boolean newSelected = selectedIndex == size;
                    // The new-account handler is ClickHandler variant 1 with size as its index,
                    // rebuilt when h reports the view model or d reports the account count as
                    // changed.
                    boolean changed = composerImpl.h(multiplayerViewModel) | composerImpl.d(size);
                    Object onNewClick = composerImpl.Q();
                    if (changed || onNewClick == emptyValue) {
                        onNewClick = new ClickHandler(multiplayerViewModel, size, 1);
                        composerImpl.o0(onNewClick);
                    }
                    AccountMenu.accountItem(newAccount, newSelected, (Function0) onNewClick, AccountLambdas.newAccountIcon, composerImpl, 3072);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 13:
                return drawPortForwardingDetails(obj, obj2, obj3);
            case 14: {
                // Kind 14: one dropdown item per LabeledAction, with the label turned into text
                // through TextLambda variant 21, and a click that runs FlagSetter variant 4 over
                // the action and mutableFlag.
                Iterable iterable = (List) first;
                MutableState mutableFlag = (MutableState) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                int i2 = (intValue & 17) != 16 ? 1 : 0;
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(i3, i2 != 0)) {
                    for (LabeledAction entry : (Iterable<LabeledAction>) iterable) {
                        String label = (String) entry.label();
                        Function0 action = (Function0) entry.action();
                        ComposableLambda text = ComposeFunctions.rememberComposableLambda(-86666169, new TextLambda(label, 21), composerImpl);
                        // Only the action is a key for the click lambda; mutableFlag is captured
                        // when the lambda is created and is not checked for change.
                        boolean f = composerImpl.f(action);
                        Object onClick = composerImpl.Q();
                        if (f || onClick == emptyValue) {
                            onClick = new FlagSetter(action, mutableFlag, 4);
                            composerImpl.o0(onClick);
                        }
                        MenuItems.dropdownItem(text, (Function0) onClick, null, null, null, false, null, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 15: {
                // Kind 15: RecentlyPlayedContent receives the state and function0, with a modifier
                // from PaddingKt.B over horizontalPadding, topPadding, horizontalPadding and 0.0f.
                RecentlyPlayedState recentlyPlayedState = (RecentlyPlayedState) first;
                Function0 function0 = (Function0) second;
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                int i2 = (intValue & 17) != 16 ? 1 : 0;
                int i3 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(i3, i2 != 0)) {
                    float horizontalPadding = RecentlyPlayedConstants.horizontalPadding;
                    float topPadding = RecentlyPlayedConstants.topPadding;
                    RecentlyPlayedContent.content(recentlyPlayedState, function0, PaddingKt.B(ModifierCompanion.INSTANCE, horizontalPadding, topPadding, horizontalPadding, 0.0f, 8), composerImpl, 384);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 16:
                return renderHeader(obj, obj2, obj3);
            case 17:
                return buildLazyModifier(obj, obj2, obj3);
            case 18:
                return applyTypefaceSpan(obj, obj2, obj3);
            case 19:
                return createPointerModifier(obj, obj2, obj3);
            case 21:
                return renderShownSheet(obj, obj2, obj3);
            // Kinds 3, 5, 6, 7, 9, 20 and any value not listed return Unit without touching their
            // arguments.
            default:
                return unit;
        }
    }
}
