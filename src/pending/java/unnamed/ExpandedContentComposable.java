/*
 * Composes the expanded layout described by an ExpandedParams. When composerImpl.T accepts the
 * flags, it checks that expandedHeight is finite, derives a ColorAnimator from a slot-cached block
 * over the color scheme, and wraps ComposableContent2 as the title. It then chains position,
 * semantics and pointer modifiers, emits a layout node, and calls CardDefaults.c with the scheme
 * colors, content lambdas, height and cached providers. Otherwise it calls W(). The restart scope
 * then receives a ComposeLambda over the same params and flags.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ExpandedContentComposable {
    public static final ExpandedContentComposable Instance = new ExpandedContentComposable();

    public final void composeContent(ExpandedParams expandedParams, Composer composer, int flags) {
        float expandedHeight = expandedParams.g;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(2137486921);
        // Example: with flags 0, changedFlags is 4 when f reports the params changed and 2
        // otherwise. 4 makes (changedFlags & 3) != 2 true, and 2 makes it false.
        int changedFlags = (composerImpl.f(expandedParams) ? 4 : 2) | flags;
        if (composerImpl.T(changedFlags & 1, (changedFlags & 0x3) != 0x2)) {
            ColorScheme colors = expandedParams.i;
            // With the sign bit masked off, an all-ones exponent means infinity or NaN:
            // Float.POSITIVE_INFINITY gives 0x7F800000 and is rejected, while 56f passes. On
            // rejection the method returns right after Preconditions.j, before the node and scope
            // steps below.
            if (Float.isNaN(expandedHeight) || (Float.floatToRawIntBits(expandedHeight) & 0x7FFFFFFF) >= 0x7F800000) {
                Preconditions.j("The expandedHeight is expected to be specified and finite");
                return;
            }
            // The non-short-circuit | makes both f calls run on every pass.
            boolean colorsChanged = composerImpl.f(colors) | composerImpl.f(null);
            Object colorState = composerImpl.Q();
            // The block is rebuilt and stored with o0 only when an input changed or the slot holds
            // EmptyMarker.a. The position block below follows the same rule, keyed on
            // colorAnimator.
            if (colorsChanged || colorState == EmptyMarker.a) {
                colorState = UiHelpers.newWrappedBlock(new ExpandedParamsLambda(expandedParams, 0));
                composerImpl.o0(colorState);
            }
            ColorAnimator colorAnimator = ColorAnimatorKt.a(((ColorSource) ((ColorAnimator) colorState).getValue()).a, ComposeHelpersKt.Z(EffectSpecs.DefaultEffects, composerImpl), composerImpl);
            ComposableLambda titleContent = ComposableLambdas.J(-1658896622, new ComposableContent2(expandedParams, 1), composerImpl);
            composerImpl.d0(690108113);
            composerImpl.p(false);
            Modifier2 baseModifier = expandedParams.a;
            ModifierCompanion companion = ModifierCompanion.a;
            Modifier2 mod1 = baseModifier.d(companion);
            boolean animatorChanged = composerImpl.f(colorAnimator);
            Object positionBlock = composerImpl.Q();
            if (animatorChanged || positionBlock == EmptyMarker.a) {
                positionBlock = new ExpandedPositionModifier(colorAnimator, 0);
                composerImpl.o0(positionBlock);
            }
            Modifier2 positionMod = EmptyItem.G(mod1, (Function) positionBlock);
            Object semanticsBlock = composerImpl.Q();
            // No input is checked here: SemanticsLambda(25), and the pointer handler below, are
            // built only when the slot holds EmptyMarker.a.
            if (semanticsBlock == EmptyMarker.a) {
                semanticsBlock = new SemanticsLambda(25);
                composerImpl.o0(semanticsBlock);
            }
            Modifier2 semanticsMod = SemanticsModifiers.a(positionMod, false, (Function) semanticsBlock);
            Object handlerState = composerImpl.Q();
            if (handlerState == EmptyMarker.a) {
                handlerState = ExpandedPointerInput.b;
                composerImpl.o0(handlerState);
            }
            PointerInputEventHandler forEachGesture = (PointerInputEventHandler) handlerState;
            Modifier2 pointerMod = PointerInputModifiers.pointerInput(semanticsMod, Unit.a, forEachGesture);
            MeasurePolicy measure = BoxAlignment.d(AlignmentHolder.k, false);
            int hash = AppUtils.getComposerHashCode(composerImpl);
            CompositionLocal locals = composerImpl.l();
            Modifier2 composed = BlendModeMapper.N(composerImpl, pointerMod);
            ComposeNodeHolder.nodes.getClass();
            ComposableNodeFactory factoryLambda = ComposeNodeFunctions.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factoryLambda);
            } else {
                composerImpl.r0();
            }
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.f, measure);
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.e, locals);
            NodeSetter updater = ComposeNodeFunctions.g;
            // The hash setter runs only when S is set or the slot value differs from hash; the
            // other three properties go through updateIfChanged.
            if (composerImpl.S || !UiComposables.equalsNullSafe(composerImpl.Q(), hash)) {
                BitFlags.o(hash, composerImpl, hash, updater);
            }
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.d, composed);
            Modifier2 pointerMod1 = FillMaxSizeKt.y(SharedUiUtils.withPointerModifier(companion, expandedParams.h));
            ColorScheme2 cardDefaults = CardDefaults.a;
            // Bits 1 to 3 equal 4 only when f reported a change and flags add nothing there. For
            // example, flags 0 with a change gives 4, so a new ZeroProgressProvider replaces the
            // cached one.
            int update1 = (changedFlags & 0xE) == 4 ? 1 : 0;
            Object changedState = composerImpl.Q();
            if (update1 != 0 || changedState == EmptyMarker.a) {
                changedState = new ZeroProgressProvider();
                composerImpl.o0(changedState);
            }
            ProgressProvider progressProvider = (ProgressProvider) changedState;
            long containerColor = colors.c;
            long scrolledColor = colors.d;
            long iconColor = colors.e;
            long titleColor = colors.f;
            ComposableLambda pageContent = expandedParams.b;
            ColorValue footerContent = expandedParams.c;
            ColorValue dialogContent = expandedParams.d;
            BinaryFunction dialogPanel = expandedParams.e;
            float height = expandedParams.g;
            Object drawState = composerImpl.Q();
            if (drawState == EmptyMarker.a) {
                drawState = new DefaultValueProvider(17);
                composerImpl.o0(drawState);
            }
            // colors.f is passed before colors.e, and the last argument is 0 rather than
            // changedFlags.
            CardDefaults.c(pointerMod1, progressProvider, containerColor, scrolledColor, titleColor, iconColor, pageContent, footerContent, dialogContent, (Function0) drawState, dialogPanel, titleContent, height, composerImpl, 0);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // This runs on both the T and W() paths. The lambda keeps the caller's flags, not
        // changedFlags, so a restart recomputes them.
        ScopeUpdate scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeLambda(this, expandedParams, flags, 7);
        }
    }
}
