/*
 * Function2 whose kind field chooses one of eight bodies for o. Kinds 0, 2 and 5 forward target
 * and flag to other composable functions, and kind 1 builds license activation content. Kind 3
 * emits nested nodes around a platform drawable and the device's label and detail strings, and
 * kind 4 draws boxes with an optional overlay. Kind 6 treats its two arguments as a drawing scope
 * and a position, and any other kind forwards a content lambda. Constructors only store kind,
 * target and flag, and target's type must match the kind because o casts it unchecked.
 */
package unnamed;

import android.content.Intent;

import com.bellarex.psplay.LicenseActivationActivity;

import psplay.grill.com.R;

public final class ComposeContentLambda5 implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ComposeContentLambda5(boolean flag, LicenseActivationActivity target) {
        kind = 1;
        this.flag = flag;
        this.target = target;
    }

    public ComposeContentLambda5(boolean flag, Function2 it, int i, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = it;
    }

    /**
     * Sets the same three fields as the other constructors, only in a different argument order;
     * nothing is checked.
     */
    public ComposeContentLambda5(Object target, boolean flag, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public ComposeContentLambda5(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    // kind selects which composable body this lambda runs
    @Override
    public final Object o(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.a;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                {
                    // Target must be a PlayerState. Changed is only cast to Integer and checked
                    // for null, and TypefaceListener.W(1) supplies the last argument instead.
                    PlayerState state = (PlayerState) target;
                    Composer composerRef = (Composer) composer;
                    ((Integer) changed).getClass();
                    DimensionKt.showProfileContent(state, flag, composerRef, TypefaceListener.W(1));
                    return unit;
                }
            case 1:
                {
                    LicenseActivationActivity activity = (LicenseActivationActivity) target;
                    Composer composerRef = (Composer) composer;
                    int intValue = (Integer) changed;
                    int i = LicenseActivationActivity.Q;
                    // z is false only when bits 0 and 1 of changed equal 2. With changed 2, T
                    // receives (0, false); with changed 3, it receives (1, true).
                    boolean z = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composerRef;
                    // When T returns false, the else branch calls W and nothing else.
                    if (composerImpl.T(intValue & 1, z)) {
                        if (flag) {
                            // Each branch passes its own key to d0 and ends with p(false), so both
                            // flag values keep the same d0/p pairing.
                            composerImpl.d0(-1612126443);
                            TakionComposeUtils.themeSetup(RemotePlayUi.rememberComposableLambda(1344143720, new LicenseActivationContent(activity, 0), composerImpl), composerImpl, 48);
                            composerImpl.p(false);
                        } else {
                            composerImpl.d0(-1611740586);
                            ComposeSurfaceDefaults.a(false, RemotePlayUi.rememberComposableLambda(-1101440142, new LicenseActivationContent(activity, 1), composerImpl), composerImpl, 384);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 2:
                {
                    // Works like kind 0, but target must be a Function2 and the call goes to
                    // ComposeUiUtils.j.
                    Function2 it = (Function2) target;
                    Composer composerRef = (Composer) composer;
                    ((Integer) changed).getClass();
                    ComposeUiUtils.j(flag, it, composerRef, TypefaceListener.W(1));
                    return unit;
                }
            case 3:
                {
                    // Target must be a DeviceInfo. Its a, b, c and e fields feed the drawable
                    // choice and the two strings.
                    DeviceInfo device = (DeviceInfo) target;
                    Composer composerRef = (Composer) composer;
                    int intValue = (Integer) changed;
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composerRef;
                    if (composerImpl.T(i, z)) {
                        ModifierCompanion companion = ModifierCompanion.a;
                        Modifier2 p = BaseAction.y(SizeKt.d(companion, 1.0F), 12.0F, 12.0F);
                        VerticalBias y = JobKey.G;
                        RowPolicy rowPolicy = RowKt.a(Alignment.f, y, composerImpl, 48);
                        // The hash is read from the long T field at this point. A second hash is
                        // read the same way just before the inner node.
                        int hashCode = Long.hashCode(composerImpl.T);
                        CompositionRef composition = composerImpl.l();
                        Modifier2 p1 = LayoutKt.N(composerImpl, p);
                        ComposeNodeCompanion.d.getClass();
                        NodeFactory b = ComposeNodeFunctions.b;
                        composerImpl.h0();
                        // This sequence of h0, the S branch, and the f, e, g, h and d setters
                        // recurs below for the inner node with columnPolicy, composition1,
                        // hashCode1 and p2. There, BitFlags.p takes the place of the separate g
                        // and h calls.
                        if (composerImpl.S) {
                            composerImpl.k(b);
                        } else {
                            composerImpl.r0();
                        }
                        NodeSetter f = ComposeNodeFunctions.f;
                        UpdaterKt.i(composerImpl, f, rowPolicy);
                        NodeSetter e = ComposeNodeFunctions.e;
                        UpdaterKt.i(composerImpl, e, composition);
                        Integer integer = hashCode;
                        NodeSetter g = ComposeNodeFunctions.g;
                        UpdaterKt.f(composerImpl, integer, g);
                        NodeSetterRef h = ComposeNodeFunctions.h;
                        UpdaterKt.h(composerImpl, h);
                        NodeSetter d = ComposeNodeFunctions.d;
                        UpdaterKt.i(composerImpl, d, p1);
                        PlatformType platform = device.a;
                        String s = null;
                        int iconRes;
                        // PlatformTypeMap's table is indexed by ordinal, so cases 1 and 2 are
                        // table values, not ordinals. Flag picks the dark drawable of each pair.
                        switch (PlatformTypeMap.$SwitchMap$unnamed$PlatformType[platform.ordinal()]) {
                            case 1:
                                iconRes = flag ? R.drawable.ic_console_ps4_dark : R.drawable.ic_console_ps4;
                                break;
                            case 2:
                                iconRes = flag ? R.drawable.ic_console_ps5_dark : R.drawable.ic_console_ps5;
                                break;
                            default:
                                // Any platform outside the two mapped cases calls
                                // Preconditions.a() and makes o return null instead of Unit.
                                Preconditions.a();
                                return null;
                        }
                        BoxKtHelper.m(TakionComposeUtils.Q(iconRes, composerImpl), null, SizeKt.j(companion, 48.0F), null, null, 0.0F, null, composerImpl, 440, 120);
                        TypefaceListener.h(composerImpl, SizeKt.n(companion, 12.0F));
                        SizeModifierElement weight = new SizeModifierElement(1.0F, true);
                        PainterState columnPolicy = PainterKt.a(Alignment.columnArrangement, JobKey.I, composerImpl, 0);
                        int hashCode1 = Long.hashCode(composerImpl.T);
                        CompositionRef composition1 = composerImpl.l();
                        Modifier2 p2 = LayoutKt.N(composerImpl, weight);
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.k(b);
                        } else {
                            composerImpl.r0();
                        }
                        UpdaterKt.i(composerImpl, f, columnPolicy);
                        UpdaterKt.i(composerImpl, e, composition1);
                        BitFlags.p(hashCode1, composerImpl, g, composerImpl, h);
                        UpdaterKt.i(composerImpl, d, p2);
                        // Prefer c, then b, then the object's own text as the label
                        String label = device.c;
                        // s starts null above, so label falls through to toString when u0 is true
                        // for both c and b. For example, if u0 is true for c but false for b,
                        // label becomes b.
                        if (StringUtils.u0(label)) {
                            label = null;
                        }
                        if (label == null) {
                            String fallback = device.b;
                            if (!StringUtils.u0(fallback)) {
                                s = fallback;
                            }
                            if (s == null) {
                                label = device.toString();
                            } else {
                                label = s;
                            }
                        }
                        ColorKey themeKey = ThemeColors2.a;
                        // Both strings read ThemeColors and AppTypography through composerImpl.j;
                        // the label uses entries i and q, and the detail uses l and s.
                        TextStyle titleStyle = ((ThemeColors) composerImpl.j(themeKey)).i;
                        ColorKey paletteKey = LongArrayFactory.a;
                        TextKt.b(label, null, ((AppTypography) composerImpl.j(paletteKey)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
                        String detail = device.e;
                        // getClass throws NullPointerException when e is null. This happens after
                        // the label's text call has already run.
                        detail.getClass();
                        TextStyle detailStyle = ((ThemeColors) composerImpl.j(themeKey)).l;
                        TextKt.b(detail, null, ((AppTypography) composerImpl.j(paletteKey)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composerImpl, 0, 0, 131066);
                        // Each p(true) pairs with one h0 opening above: the inner node's first,
                        // then the outer node's.
                        composerImpl.p(true);
                        composerImpl.p(true);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 4:
                {
                    // Target must be a ChainedModifier. It goes with BoxAlignment.d and
                    // ContentLambdas.j to the first BoxKtHelper.c call, which runs for both flag
                    // values.
                    ChainedModifier modifier = (ChainedModifier) target;
                    Composer composerRef = (Composer) composer;
                    int intValue = (Integer) changed;
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composerRef;
                    if (composerImpl.T(i, z)) {
                        ComposableLambda j = ContentLambdas.j;
                        BoxKtHelper.c(modifier, BoxAlignment.d, j, composerImpl, 384, 0);
                        // A second BoxKtHelper.c call is made only when flag is false. It uses an
                        // overlay chain holding an OffsetModifier of 20F and a ColorFill from
                        // ColorPalette.c(ColorPalette.d, 0.38F). The true branch still calls d0
                        // with its own key and p(false), so both branches emit one d0/p pair.
                        if (!flag) {
                            composerImpl.d0(-1460552764);
                            ChainedModifier overlay = ModifierBase.x(EmptyModifier.a).d(new ModifierNodeElement(new OffsetModifier(20.0F)));
                            long color = ColorPalette.c(ColorPalette.d, 0.38F);
                            ColorFill fill = new ColorFill(color);
                            BoxKtHelper.c(overlay.d(new ColorKeyElement(fill)), null, ContentLambdas.k, composerImpl, 384, 2);
                            composerImpl.p(false);
                        } else {
                            composerImpl.d0(-1460318280);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 5:
                {
                    // Target must be an Intent. Like kinds 0 and 2, this kind forwards target and
                    // flag to UiComposables.n with W(1).
                    Intent intent = (Intent) target;
                    Composer composerRef = (Composer) composer;
                    ((Integer) changed).getClass();
                    UiComposables.n(intent, flag, composerRef, TypefaceListener.W(1));
                    return unit;
                }
            case 6:
                {
                    // This kind is not a composable call. The composer argument must be a
                    // DrawingScope, changed must be a Position, and target must be ToggleColors.
                    ToggleColors colors = (ToggleColors) target;
                    DrawingScope scope = (DrawingScope) composer;
                    Position position = (Position) changed;
                    ContentLambda5 a1 = ContentLambda5.a;
                    long a2 = colors.a(flag, true);
                    float b = ContentLambda5.b;
                    long a3 = position.a;
                    // The second argument is half of scope.Z(b); for example, if Z returns 8.0F,
                    // then 4.0F is passed. The color comes from colors.a(flag, true), and the
                    // position supplies its long a.
                    DrawingScope.e0(scope, a2, scope.Z(b) / 2.0F, a3, null, 120);
                    return unit;
                }
            default:
                {
                    // Any kind from 7 up or below 0 lands here. Target must be a ComposableLambda,
                    // and the mask comes from TypefaceListener.W(385) instead of changed.
                    ComposableLambda content = (ComposableLambda) target;
                    Composer composerRef = (Composer) composer;
                    ((Integer) changed).getClass();
                    ComposeSurfaceDefaults.a(flag, content, composerRef, TypefaceListener.W(385));
                    return unit;
                }
        }
    }
}
