package unnamed;

import psplay.grill.com.R;

public final class ConsoleItemContent implements kt1 {
    public final RegisteredConsole console;
    public final String subtitle;
    public final boolean hasStart;
    public final boolean focusable;
    public final boolean isHighlighted;
    public final boolean animate;
    public final ts1 startContent;
    public final ts1 endContent;
    public final ho1 onItemClick;
    public final ho1 onAction;
    public final ho1 onEndClick;

    public ConsoleItemContent(boolean hasStart, ts1 startContent, ts1 endContent, RegisteredConsole console, boolean focusable, ho1 onAction, boolean isHighlighted, boolean animate, ho1 onItemClick, String subtitle, ho1 onEndClick) {
        this.hasStart = hasStart;
        this.startContent = startContent;
        this.endContent = endContent;
        this.console = console;
        this.focusable = focusable;
        this.onAction = onAction;
        this.isHighlighted = isHighlighted;
        this.animate = animate;
        this.onItemClick = onItemClick;
        this.subtitle = subtitle;
        this.onEndClick = onEndClick;
    }

    /**
     * Row showing the console icon, name and optional subtitle, followed by optional start and end
     * buttons.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        y20 scope = (y20) obj;
        bi0 composer = (bi0) obj2;
        int changed = (Integer) obj3;
        float smallGap = ConsoleComponentsKt.SmallGap;
        float rowMinHeight = ConsoleComponentsKt.RowMinHeight;
        scope.getClass();
        // When the caller left the scope bits unknown, ask the composer: 4 means the scope
        // changed, 2 means it is the same.
        if ((changed & 6) == 0) {
            changed |= ((hi0) composer).f(scope) ? 4 : 2;
        }
        // The body may be skipped only when bits 0x13 equal 18: scope unchanged, bit 16 set, low
        // bit clear.
        boolean shouldRun = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        hi0 composerImpl = (hi0) composer;
        if (composerImpl.T(skipBit, shouldRun)) {
            boolean hasStart = this.hasStart;
            ts1 startContent = this.startContent;
            float startWidth;
            // The start button reserves width only when hasStart is set and startContent is
            // non-null.
            if (hasStart && startContent != null) {
                startWidth = rowMinHeight;
            } else {
                startWidth = 0.0F;
            }
            int startCompare = a61.a(startWidth, 0.0F);
            // Each button reserves RowMinHeight, with SmallGap between them only when both show.
            // For example, RowMinHeight 48 and SmallGap 8 give 48+8+48 = 104.
            ts1 endContent = this.endContent;
            // width taken by the trailing buttons
            float buttonsWidth = startWidth + (startCompare > 0 && endContent != null ? smallGap : 0.0F) + (endContent == null ? 0.0F : rowMinHeight);
            // Text width is scope width minus 24 (the icon size below), smallGap, two
            // HorizontalGaps and the buttons, floored at 0. For example, 360-24-8-2*16-104 = 192.
            float available = scope.b() - 24.0F - smallGap;
            float horizontalGap = ConsoleComponentsKt.HorizontalGap;
            a61 textWidth = new a61(available - 2.0F * horizontalGap - buttonsWidth);
            a61 maxTextWidth = new a61(0.0F);
            if (textWidth.compareTo(maxTextWidth) >= 0) {
                maxTextWidth = textWidth;
            }
            RegisteredConsole registeredConsole = this.console;
            int iconRes;
            switch (registeredConsole.consoleType.ordinal()) {
                case 0:
                    iconRes = R.drawable.ic_console_ps5;
                    break;
                case 1:
                    iconRes = R.drawable.ic_console_ps4;
                    break;
                // Only the first two console types have icons. Any other ordinal ends in
                // Failures.unreachable and returns null.
                default:
                    Failures.unreachable();
                    return null;
            }
            m83 modifierCompanion = m83.a;
            p83 rowModifier = h75.d(modifierCompanion, 1.0F);
            y00 verticalAlignment = y7.G;
            mr4 rowPolicy = lr4.a(uc.f, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            gu3 locals = composerImpl.l();
            p83 materialized = va.N(composerImpl, rowModifier);
            ComposeNodeHolder.FUNCTIONS.getClass();
            ui0 factory = uh0.b;
            // A new row node comes from factory only while inserting (S); otherwise the existing
            // node is reused. Policy, locals, key hash and modifier are then set, and the card and
            // column repeat this order.
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            yi setPolicy = uh0.f;
            i06.i(composerImpl, setPolicy, rowPolicy);
            yi setLocals = uh0.e;
            i06.i(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            yi setKeyHash = uh0.g;
            i06.f(composerImpl, keyHashValue, setKeyHash);
            ob applyHook = uh0.h;
            i06.h(composerImpl, applyHook);
            yi setModifier = uh0.d;
            i06.i(composerImpl, setModifier, materialized);
            x00 horizontalAlignment = y7.I;
            boolean focusable = this.focusable;
            p83 cardModifier = u43.y(ji2.s(h75.t(modifierCompanion, 2), ConsoleComponentsKt.PickBackgroundColor(focusable, composerImpl), ConsoleComponentsKt.SmallPadding), horizontalGap, ConsoleComponentsKt.VerticalGap);
            mr4 cardPolicy = lr4.a(new nt(smallGap, true, new ag0(2)), verticalAlignment, composerImpl, 54);
            int cardKeyHash = Long.hashCode(composerImpl.T);
            gu3 cardLocals = composerImpl.l();
            p83 cardMaterialized = va.N(composerImpl, cardModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setPolicy, cardPolicy);
            i06.i(composerImpl, setLocals, cardLocals);
            NodeSetup.applyKeyHash(cardKeyHash, composerImpl, setKeyHash, composerImpl, applyHook);
            i06.i(composerImpl, setModifier, cardMaterialized);
            cc.m(dp2.Q(iconRes, composerImpl), mn2.I(registeredConsole.consoleType.labelRes(), composerImpl),
                    h75.j(modifierCompanion, 24.0F), null, cp0.b, 0.0F, null, composerImpl, 24968, 104);
            // The column's maximum width is the clamped text width computed above.
            p83 textModifier = h75.p(modifierCompanion, 0.0F, maxTextWidth.c, 1);
            de0 columnPolicy = be0.a(new nt(1.0F, true, new ag0(2)), horizontalAlignment, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            gu3 columnLocals = composerImpl.l();
            p83 columnMaterialized = va.N(composerImpl, textModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setPolicy, columnPolicy);
            i06.i(composerImpl, setLocals, columnLocals);
            NodeSetup.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyHook);
            i06.i(composerImpl, setModifier, columnMaterialized);
            String str = registeredConsole.name;
            ue5 typography = ob6.a;
            vt5 titleStyle = vt5.a(((mb6) composerImpl.j(typography)).h, 0L, 0L, null, null, 0L, io2.D(18), null, 16646143);
            long textColor = dd0.d;
            ys5.b(str, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 384, 24960, 110586);
            String str2 = this.subtitle;
            if (str2 != null) {
                // Each branch opens a group under its own key and closes it, so showing or hiding
                // the subtitle keeps later slots aligned.
                composerImpl.d0(140169612);
                vt5 subtitleStyle = vt5.a(((mb6) composerImpl.j(typography)).l, 0L, 0L, null, null, 0L, io2.D(14), null, 16646143);
                ys5.b(str2, null, dd0.c(textColor, 0.78F), 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composerImpl, 384, 24960, 110586);
                composerImpl.p(false);
            } else {
                composerImpl.d0(140697294);
                composerImpl.p(false);
            }
            // Close the column and card nodes. The outer row closes at the end of the body.
            composerImpl.p(true);
            composerImpl.p(true);
            // When neither button shows, the spacer and buttons are skipped inside an empty group.
            if (endContent == null && (!hasStart || startContent == null)) {
                composerImpl.d0(757001576);
                composerImpl.p(false);
            } else {
                composerImpl.d0(755473586);
                ko2.h(composerImpl, new nm2(1.0F, true));
                boolean highlighted = this.isHighlighted;
                ho1 itemClick = this.onItemClick;
                nm6 empty = ai0.a;
                if (hasStart && startContent != null) {
                    composerImpl.d0(755616868);
                    // Q() returns the empty sentinel only before anything was stored, so the b23
                    // is built once and reused on recomposition.
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        remembered = new b23(itemClick, 10);
                        composerImpl.o0(remembered);
                    }
                    // The start button animates only when highlighted and animate are both set.
                    ConsoleComponentsKt.StartButton(startContent, wx0.K(h20.j(modifierCompanion, (vs1) remembered), this.onAction), highlighted && this.animate, focusable, composerImpl, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.d0(756142504);
                    composerImpl.p(false);
                }
                // The gap appears only when both buttons show, matching buttonsWidth.
                if (hasStart && startContent != null && endContent != null) {
                    composerImpl.d0(756248276);
                    ko2.h(composerImpl, h75.n(modifierCompanion, smallGap));
                    composerImpl.p(false);
                } else {
                    composerImpl.d0(756359752);
                    composerImpl.p(false);
                }
                if (endContent != null) {
                    composerImpl.d0(756466485);
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        remembered = new b23(this.onEndClick, 11);
                        composerImpl.o0(remembered);
                    }
                    ConsoleComponentsKt.EndButton(endContent, wx0.K(h20.j(modifierCompanion, (vs1) remembered), itemClick), highlighted, focusable, composerImpl, 0, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.d0(756975784);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            // Nothing changed, so W() skips the whole body.
            composerImpl.W();
        }
        return ec6.a;
    }

}
