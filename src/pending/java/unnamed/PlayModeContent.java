/*
 * Three-argument callback whose two constructors choose one of two layouts. The generic fields
 * target, source, handler, action and disabled take a different meaning in each variant. Variant 0
 * emits two icon buttons labelled from the remote-play and local-play strings, each with its own
 * intent and the shared callback, separated by a 6-unit spacer. Variant 1 opens a node holding an
 * o82.a item, the pleaseActivateLicenseSummary string and a va.b element bound to the onClick
 * action and the focus and click modifiers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import psplay.grill.com.R;

public final class PlayModeContent implements TripleArgFunction {
    public final int variant;
    public final Object target;
    public final Object source;
    public final Object handler;
    public final boolean disabled;
    public final Object action;

    /**
     * Variant 0: context supplies the strings, remoteIntent goes to the first button and
     * localIntent to the second.
     */
    public PlayModeContent(Context context, Intent remoteIntent, Callback callback, boolean disabled, Intent localIntent) {
        this.variant = 0;
        this.target = context;
        this.source = remoteIntent;
        this.handler = callback;
        this.disabled = disabled;
        this.action = localIntent;
    }

    /**
     * Variant 1: focusHandler is stored in target for the focus modifier, and linkedHandler in
     * handler for the remembered ArgCapture.
     */
    public PlayModeContent(boolean disabled, ActionHandler focusHandler, wa3 interactionSource, ts1 onClick, ActionHandler linkedHandler) {
        this.variant = 1;
        this.disabled = disabled;
        this.target = focusHandler;
        this.source = interactionSource;
        this.action = onClick;
        this.handler = linkedHandler;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        ec6 unit = ec6.a;
        boolean changed = false;
        Object handler = this.handler;
        Object action = this.action;
        Object source = this.source;
        Object target = this.target;
        boolean disabled = this.disabled;
        switch (variant) {
            case 0:
                Context context = (Context) target;
                Intent intent = (Intent) source;
                Callback callback = (Callback) handler;
                Intent intent2 = (Intent) action;
                ReceiverScope receiverScope = (ReceiverScope) scope;
                bi0 composer = (bi0) composerArg;
                ((Integer) flagsArg).intValue();
                receiverScope.getClass();
                String string = context.getString(R.string.console_widget_remote_play);
                string.getClass();
                // Both buttons are enabled exactly when disabled is false.
                UiComposables.buildIconButton(string, intent, new SeparatorElement(SharedInstance.INSTANCE), callback, !disabled, composer, 0);
                ActivityTracker.spacer(MiscUtils.fixedSizeOf(6.0f), composer, 0, 0);
                String string2 = context.getString(R.string.console_widget_local_play);
                string2.getClass();
                UiComposables.buildIconButton(string2, intent2, new SeparatorElement(SharedInstance.INSTANCE), callback, !disabled, composer, 0);
                return unit;
            default:
                ee0 columnScope = (ee0) scope;
                bi0 columnComposer = (bi0) composerArg;
                int flags = (Integer) flagsArg;
                columnScope.getClass();
                // This check uses bits 0 and 4 instead of the low two bits: changed is true unless
                // flags & 17 equals 16, so flags 16 gives false and 17 gives true.
                if ((flags & 17) != 16) {
                    changed = true;
                }
                int forceFlag = flags & 1;
                hi0 columnImpl = (hi0) columnComposer;
                if (columnImpl.T(forceFlag, changed)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    UiModifier sized = BaseAction.size(modifierCompanion, 20.0f);
                    PainterState painterState = be0.a(new RippleConfig(16.0f, true, new ag0(2)), JobKey.I, columnImpl, 6);
                    int compoundKeyHash = Long.hashCode(columnImpl.T);
                    gu3 currentCompositionLocalScope = columnImpl.l();
                    UiModifier materialized = va.N(columnImpl, sized);
                    ComposeNodeCompanion.d.getClass();
                    NodeFactory layoutNodeFactory = ComposeNodeFunctions.b;
                    // h0 opens the node; when S is set, k creates it from layoutNodeFactory,
                    // otherwise r0 is called.
                    columnImpl.h0();
                    if (columnImpl.S) {
                        columnImpl.k(layoutNodeFactory);
                    } else {
                        columnImpl.r0();
                    }
                    // The measure value, local scope, key hash and modifier are written through
                    // the ComposeNodeFunctions setters in the same order that ResetSettingsContent
                    // uses.
                    i06.i(columnImpl, ComposeNodeFunctions.f, painterState);
                    i06.i(columnImpl, ComposeNodeFunctions.e, currentCompositionLocalScope);
                    i06.f(columnImpl, compoundKeyHash, ComposeNodeFunctions.g);
                    i06.h(columnImpl, ComposeNodeFunctions.h);
                    i06.i(columnImpl, ComposeNodeFunctions.d, materialized);
                    o82.a(ThemeDefaults2.J(), null, h75.j(modifierCompanion, 40.0f), ColorPalette.e(4290306244L), columnImpl, 3504, 0);
                    String summary = ComposeUiUtils.I(R.string.pleaseActivateLicenseSummary, columnImpl);
                    vt5 textStyle = ((ThemeColors) columnImpl.j(ThemeColors2.a)).j;
                    long baseColor = ColorSource.d;
                    ys5.b(summary, null, ColorSource.c(baseColor, 0.9f), 0L, null, 0L, null, 0L, 2, false, 8, 0, textStyle, columnImpl, 384, 24960, 110586);
                    boolean enabled = !disabled;
                    UiModifier focusModifier = ActionBar2.K(h75.e(h75.d(modifierCompanion, 1.0f), z56.b + 4.0f), (ActionHandler) target);
                    // The ArgCapture is created and stored with o0 only when Q returns ai0.a, so
                    // later calls reuse the stored instance.
                    Object remembered = columnImpl.Q();
                    if (remembered == ai0.a) {
                        remembered = new ArgCapture((ActionHandler) handler, 22);
                        columnImpl.o0(remembered);
                    }
                    UiModifier clickModifier = ComposeUiHelpers.o0(ModifierHandlers.j(focusModifier, (ValueMapper) remembered), (wa3) source, z56.a, columnImpl, 432);
                    ButtonColorSet buttonColors = t40.a;
                    // t40.a receives two full colors and the same two faded by ColorSource.c to
                    // 0.45 and 0.55.
                    va.b((ts1) action, clickModifier, enabled, z56.a, t40.a(ColorPalette.e(4281236786L), baseColor, ColorSource.c(ColorPalette.e(4281236786L), 0.45f), ColorSource.c(baseColor, 0.55f), columnImpl, 0), null, null, null, (wa3) source, UiComposables.v, columnImpl, 905972736, 224);
                    // Closes the node opened by h0.
                    columnImpl.p(true);
                } else {
                    // W runs when T returns false, and nothing is emitted.
                    columnImpl.W();
                }
                return unit;
        }
    }
}
