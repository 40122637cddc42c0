/*
 * Acts as the lambda body for several screens, chosen by kind, using three untyped slots whose
 * meaning depends on the constructor. Kinds 0 and 5 to 9 call a screen-level composable again with
 * the captured arguments and a fixed mask. Kind 1 draws an action button around a remembered click
 * handler. Kind 2 renders text with an optional clickable link. The default branch builds a styled
 * full-width text field. Drawing kinds test the incoming int first and call W when that test
 * fails.
 */
package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.List;

public final class ScreenContent implements it1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Always makes a kind-6 instance. The modifier goes to second and the two handlers to first
     * and third, the order ExpandableSection reads them.
     */
    public ScreenContent(Modifier2 modifier, ActionHandler actionHandler, ActionHandler actionHandler2, int i) {
        this.kind = 6;
        this.second = modifier;
        this.first = actionHandler;
        this.third = actionHandler2;
    }

    /**
     * Kinds 7 and 9 read their modifier from second, which is where this constructor stores it.
     */
    public ScreenContent(Object obj, Object obj2, Modifier2 modifier, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = obj2;
        this.second = modifier;
    }

    public ScreenContent(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                bi0 composer = (bi0) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only unboxed and its value ignored. changedFlags(1) is
                // passed instead.
                TypefaceListener.messageHost((TransientMessageHost) this.first, (Modifier2) this.second, (kt1) this.third, composer, TypefaceListener.changedFlags(1));
                return ec6.a;
            case 1:
                MutableFlag mutableFlag = (MutableFlag) this.first;
                Action action = (Action) this.second;
                MutableFlag mutableFlag2 = (MutableFlag) this.third;
                bi0 composer2 = (bi0) obj;
                int intValue = (Integer) obj2;
                // The body runs unless bits 0 and 1 of the incoming int equal 2.
                boolean execute = (intValue & 3) != 2;
                hi0 composerImpl = (hi0) composer2;
                if (composerImpl.T(intValue & 1, execute)) {
                    // A new ButtonClickAction is stored when either f call returns true or Q
                    // returns EMPTY_MARKER. The third flag is not in that check, so replacing only
                    // that object keeps the old handler.
                    boolean changed = composerImpl.f(mutableFlag) | composerImpl.f(action);
                    Object remembered = composerImpl.Q();
                    BikeKeyGen bikeKeyGen = ComposerConstants.EMPTY_MARKER;
                    if (changed || remembered == bikeKeyGen) {
                        // Argument order is action, third flag, first flag, then 1.
                        ButtonClickAction clickAction = new ButtonClickAction(action, mutableFlag2, mutableFlag, 1);
                        composerImpl.o0(clickAction);
                        remembered = clickAction;
                    }
                    LambdaKt.ActionButton(false, (Action) remembered, RowLayout.buttonContent, composerImpl, 390);
                } else {
                    composerImpl.W();
                }
                return ec6.a;
            case 2:
                String str = (String) this.first;
                String str2 = (String) this.second;
                LinkHandler linkHandler = (LinkHandler) this.third;
                bi0 composer3 = (bi0) obj;
                int intValue2 = (Integer) obj2;
                boolean execute2 = (intValue2 & 3) != 2;
                hi0 composerImpl2 = (hi0) composer3;
                if (composerImpl2.T(intValue2 & 1, execute2)) {
                    // Without link text, the whole string goes to ys5.b as plain text.
                    if (str == null) {
                        composerImpl2.d0(1632282150);
                        ys5.b(str2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.d0(1632380420);
                        // The text is split around str: the substringBefore part, then str styled
                        // as a link, then the substringAfter part.
                        String before = Strings.substringBefore(str2, str);
                        String after = Strings.substringAfter(str2, str);
                        // The link color is the a field of the value returned by j(qd0.a), with
                        // linkDecoration as the decoration.
                        MutableColor mutableColor = new MutableColor(new TextSpanStyle(((od0) composerImpl2.j(qd0.a)).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.linkDecoration, null, 61438), null, null, null);
                        // This inner group wraps the annotated-string build and is closed by the
                        // first p(false). The second p(false) closes the outer link-branch group.
                        composerImpl2.d0(1299598842);
                        SpannedBuilder spannedBuilder = new SpannedBuilder();
                        spannedBuilder.appendText(before);
                        // The listener is rebuilt on the first pass or when linkHandler or str
                        // changes.
                        boolean changed2 = composerImpl2.h(linkHandler) | composerImpl2.f(str);
                        Object remembered2 = composerImpl2.Q();
                        if (changed2 || remembered2 == ComposerConstants.EMPTY_MARKER) {
                            remembered2 = new LinkClickListener(linkHandler, str, 1);
                            composerImpl2.o0(remembered2);
                        }
                        LinkClickListener linkListener = (LinkClickListener) remembered2;
                        int pushStyle = spannedBuilder.pushStyle(new ClickableLink(str, mutableColor, linkListener));
                        // popTo runs in finally, so the link style is removed before the trailing
                        // text is appended, even if appendText throws.
                        try {
                            spannedBuilder.appendText(str);
                        } finally {
                            spannedBuilder.popTo(pushStyle);
                        }
                        spannedBuilder.appendText(after);
                        AutofillTextState annotated = spannedBuilder.toAnnotatedString();
                        composerImpl2.p(false);
                        ys5.c(annotated, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composerImpl2, 0, 524286);
                        composerImpl2.p(false);
                    }
                } else {
                    composerImpl2.W();
                }
                return ec6.a;
            case 5:
                bi0 composer5 = (bi0) obj;
                ((Integer) obj2).getClass();
                // Section restart: third holds the vs1 and second the modifier.
                ByteUtils2.section((ContentState) this.first, (vs1) this.third, (Modifier2) this.second, composer5, TypefaceListener.changedFlags(1));
                return ec6.a;
            case 6:
                bi0 composer6 = (bi0) obj;
                ((Integer) obj2).getClass();
                // The mask 439 includes the force bit 1.
                TunnelScreenKt.ExpandableSection((Modifier2) this.second, (ActionHandler) this.first, (ActionHandler) this.third, composer6, TypefaceListener.changedFlags(439));
                return ec6.a;
            case 7:
                bi0 composer7 = (bi0) obj;
                ((Integer) obj2).getClass();
                SplashScreenKt.screen((PreferenceManager) this.first, (Action) this.third, (Modifier2) this.second, composer7, TypefaceListener.changedFlags(1));
                return ec6.a;
            case 8:
                bi0 composer8 = (bi0) obj;
                ((Integer) obj2).getClass();
                // Same slot order as kind 8 elsewhere: state in first, action in second, handler
                // in third.
                TvQrLoginScreen.errorState((QrLoginState) this.first, (Action) this.second, (ActionHandler) this.third, composer8, TypefaceListener.changedFlags(385));
                return ec6.a;
            case 9:
                bi0 composer9 = (bi0) obj;
                ((Integer) obj2).getClass();
                TroubleshootScreenKt.StepToggle((Action) this.first, (CoroutineScope2) this.third, (Modifier2) this.second, composer9, TypefaceListener.changedFlags(49));
                return ec6.a;
            default:
                // Every kind not matched above lands here. first is the handler attached to the
                // modifier, second the text and third the change callback.
                ActionHandler actionHandler = (ActionHandler) this.first;
                String text = (String) this.second;
                vs1 onValueChange = (vs1) this.third;
                bi0 composer10 = (bi0) obj;
                int intValue5 = (Integer) obj2;
                boolean execute5 = (intValue5 & 3) != 2;
                hi0 composerImpl5 = (hi0) composer10;
                if (composerImpl5.T(intValue5 & 1, execute5)) {
                    Modifier2 modifier = ActionBar2.attachHandler(h75.g(h75.d(ModifierCompanion.INSTANCE, 1.0f), 56.0f, 0.0f, 2), actionHandler);
                    vt5 baseStyle = ((mb6) composerImpl5.j(ob6.a)).j;
                    long color = ColorPalette.contentColor;
                    // Copies the base style with only the color replaced by contentColor.
                    vt5 textStyle = vt5.a(baseStyle, color, 0L, null, null, 0L, 0L, null, 16777214);
                    KeyboardConfig keyboardConfig = new KeyboardConfig(0, 5, 123);
                    zq4 shape = ShapeDefaults.roundedShape(12.0f);
                    // Colors derive from contentColor at full alpha, 0.92 and 0.55, with
                    // containerColor at 0.35 and 0.28.
                    long focusedColor = ColorPalette.withAlpha(color, 0.92f);
                    long dimmedColor = ColorPalette.withAlpha(color, 0.55f);
                    long containerColor = ColorPalette.containerColor;
                    SettingsData colorsWith = UninitializedValue.colorsWith(color, focusedColor, ColorPalette.withAlpha(containerColor, 0.35f), ColorPalette.withAlpha(containerColor, 0.28f), color, color, dimmedColor, 0L, 0L, 0L, 0L, composerImpl5, 2147477196);
                    // The placeholder comes from SharedUiUtils and the shape is roundedShape(12).
                    TypefaceListener.textField(text, onValueChange, modifier, false, false, textStyle, null, SharedUiUtils.placeholder, null, null, false, null, keyboardConfig, null, true, 0, 0, shape, colorsWith, composerImpl5, 12582912, 12779520, 1933144);
                } else {
                    composerImpl5.W();
                }
                return ec6.a;
        }
    }
}
