/*
 * Renders three Compose panel bodies through e(scope, composer, change flags). Variant 0 lays out
 * a row holding a SelectionList, 350 wide, beside a box whose content runs with LocalFlag provided
 * as TRUE. Variant 2 builds a full-width column whose clickable header row, with a title and a
 * rotating arrow, toggles an animated details section. The default branch builds the
 * console-linking form with the console-type and registration-type selectors. Every layout node is
 * opened with h0 and closed by one p(true), innermost first, so opens and closes must stay paired.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

import psplay.grill.com.R;

/**
 * One class serves four panel bodies: variant picks which branch of e() runs, and the six Object
 * slots mean different things in each. Any variant other than 0, 1 or 2 runs the default branch,
 * which the ConsoleSettings constructor selects with 3.
 */
// Split (A.2 convention): variant 1 (the orientation settings card) and the generic constructor stand in
// src/main/java/unnamed/SettingsPanelContent2.java; variants 0, 2 and 3 wait here.
public final class SettingsPanelContent2 implements kt1 {
    /**
     * Chooses the branch of e(). The constructors here set 2 and 3, and any value other than 0 and
     * 2 runs the default branch, which casts first to ConsoleSettings.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    // Expandable details section with a rotating arrow icon
    public SettingsPanelContent2(
            final ho1 focusRequester,
            final ho1 linkedFocusRequester,
            final wa3 interactionSource,
            final zq4 indication,
            final yb3 expanded,
            final he5 arrowRotation) {
        // Slots are filled out of parameter order: the focus requester goes to fifth and the
        // linked requester to first. Case 2 of e() reads them with the same mapping, so both
        // places must change together.
        this.variant = 2;
        this.fifth = focusRequester;
        this.first = linkedFocusRequester;
        this.second = interactionSource;
        this.third = indication;
        this.fourth = expanded;
        this.sixth = arrowRotation;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        m83 modifier = m83.a;
        nm6 empty = ai0.a;
        ec6 unit = ec6.a;
        int i = 0;
        switch (variant) {
            case 0: {
                // When the caller left bits 1–2 of changed clear, the scope's change is folded in:
                // f(padding) reporting a change sets 4, otherwise 2. With changed = 0x10 and no
                // change this gives 0x12, whose mask with 0x13 is 18, so shouldCompose is false. A
                // change gives 0x14 instead, and the body runs.
                int unchangedBits = 2;
                final List list = (List) this.first;
                final uq4 listState = (uq4) this.second;
                final String text = (String) this.third;
                final vs1 onSelect = (vs1) this.fourth;
                final ho1 focusRequester = (ho1) this.fifth;
                final ts1 onClick = (ts1) this.sixth;
                final fq3 padding = (fq3) scope;
                final bi0 composer = (bi0) composerArg;
                int changed = (Integer) changedArg;
                // getClass() throws NullPointerException for a null scope before any composer
                // call.
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((hi0) composer).f(padding) ? 4 : unchangedBits;
                }
                final boolean shouldCompose = (changed & 0x13) != 18;
                final hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(changed & 1, shouldCompose)) {
                    p83 paddedModifier = u43.w(h75.c, padding);
                    mr4 rowPolicy = lr4.a(uc.f, y7.C, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    gu3 localMap = composerImpl.l();
                    p83 rowModifier = va.N(composerImpl, paddedModifier);
                    vh0.d.getClass();
                    ui0 nodeFactory = uh0.b;
                    // Opens a layout node. When the composer's S flag is set, a new node is
                    // created with nodeFactory; otherwise r0 is called. The i06 calls that follow
                    // set the measure policy, local map, key hash and modifier, and the node stays
                    // open until its matching p(true).
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    yi setMeasurePolicy = uh0.f;
                    i06.i(composerImpl, setMeasurePolicy, rowPolicy);
                    yi setLocalMap = uh0.e;
                    i06.i(composerImpl, setLocalMap, localMap);
                    Integer boxedKeyHash = keyHash;
                    yi setKeyHash = uh0.g;
                    i06.f(composerImpl, boxedKeyHash, setKeyHash);
                    ob applyModifierHook = uh0.h;
                    i06.h(composerImpl, applyModifierHook);
                    yi setModifier = uh0.d;
                    i06.i(composerImpl, setModifier, rowModifier);
                    p83 listWidth = h75.n(modifier, 350.0F);
                    nk1 fillHeight = h75.b;
                    wx0.SelectionList(list, listState, text, onSelect, focusRequester, listWidth.d(fillHeight),
                            composerImpl, 221184);
                    eq6.g(fillHeight, 1.0F, ((od0) composerImpl.j(qd0.a)).B, composerImpl, 54);
                    p83 weightedModifier = new nm2(1.0F, true).d(fillHeight);
                    m43 boxPolicy = t20.d(y7.k, false);
                    int boxKeyHash = Long.hashCode(composerImpl.T);
                    gu3 boxLocalMap = composerImpl.l();
                    p83 boxModifier = va.N(composerImpl, weightedModifier);
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    i06.i(composerImpl, setMeasurePolicy, boxPolicy);
                    i06.i(composerImpl, setLocalMap, boxLocalMap);
                    rb5.p(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyModifierHook);
                    i06.i(composerImpl, setModifier, boxModifier);
                    // u50 gets the same text as the list, plus onClick, which the list never
                    // receives.
                    cc.f(SettingsComponents.LocalFlag.a(Boolean.TRUE),
                            ji2.J(-1618707520, new u50(text, onClick), composerImpl), composerImpl, 56);
                    // Closes the box first and then the row, matching the two h0 opens above.
                    composerImpl.p(true);
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 2: {
                // These reads mirror the slot mapping of the variant-2 constructor.
                final ho1 focusRequester = (ho1) this.fifth;
                final ho1 linkedFocusRequester = (ho1) this.first;
                final wa3 interactionSource = (wa3) this.second;
                final zq4 indication = (zq4) this.third;
                final yb3 expanded = (yb3) this.fourth;
                final he5 arrowRotation = (he5) this.sixth;
                final ee0 columnScope = (ee0) scope;
                final bi0 composer = (bi0) composerArg;
                final int changed = (Integer) changedArg;
                columnScope.getClass();
                // This is the same test as variant 1 in the main class, without folding in the
                // scope: 0x10 alone gives 16 and allows a skip.
                final boolean shouldCompose = (changed & 0x11) != 16;
                final int skipBit = changed & 1;
                final hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(skipBit, shouldCompose)) {
                    p83 fullWidth = h75.d(modifier, 1.0F);
                    de0 columnPolicy = be0.a(uc.h_2, y7.I, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    gu3 localMap = composerImpl.l();
                    p83 columnModifier = va.N(composerImpl, fullWidth);
                    vh0.d.getClass();
                    ui0 nodeFactory = uh0.b;
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    yi setMeasurePolicy = uh0.f;
                    i06.i(composerImpl, setMeasurePolicy, columnPolicy);
                    yi setLocalMap = uh0.e;
                    i06.i(composerImpl, setLocalMap, localMap);
                    Integer boxedKeyHash = keyHash;
                    yi setKeyHash = uh0.g;
                    i06.f(composerImpl, boxedKeyHash, setKeyHash);
                    ob applyModifierHook = uh0.h;
                    i06.h(composerImpl, applyModifierHook);
                    yi setModifier = uh0.d;
                    i06.i(composerImpl, setModifier, columnModifier);
                    p83 focusModifier = wx0.K(h75.d(modifier, 1.0F), focusRequester);
                    // The key handler is rebuilt when f reports that linkedFocusRequester changed
                    // or when the slot is empty, so it never holds an older requester. The handler
                    // created here is what the focus modifier receives.
                    boolean focusChanged = composerImpl.f(linkedFocusRequester);
                    Object onKeyEvent = composerImpl.Q();
                    if (focusChanged || onKeyEvent == empty) {
                        onKeyEvent = new b23(linkedFocusRequester, 23);
                        composerImpl.o0(onKeyEvent);
                    }
                    // The same interactionSource and indication feed both the inner chain and
                    // cc.o0. That interactionSource is also passed to qf2.p along with the toggle
                    // handler.
                    p83 indicatedModifier = cc.o0(
                            c9.x(rf2.A(h20.j(focusModifier, (vs1) onKeyEvent), interactionSource, 1), indication),
                            interactionSource, indication, composerImpl, 432);
                    boolean expandedChanged = composerImpl.f(expanded);
                    Object onToggle = composerImpl.Q();
                    if (expandedChanged || onToggle == empty) {
                        // Rebuilt when expanded changes, so the toggle always acts on the holder
                        // currently in the fourth slot.
                        onToggle = new u66(expanded, 4);
                        composerImpl.o0(onToggle);
                    }
                    p83 headerModifier = u43.y(
                            qf2.p(indicatedModifier, interactionSource, null, false, null, null, (ts1) onToggle, 28),
                            20.0F, 16.0F);
                    mr4 rowPolicy = lr4.a(uc.k, y7.G, composerImpl, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    gu3 rowLocalMap = composerImpl.l();
                    p83 rowModifier = va.N(composerImpl, headerModifier);
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    i06.i(composerImpl, setMeasurePolicy, rowPolicy);
                    i06.i(composerImpl, setLocalMap, rowLocalMap);
                    rb5.p(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyModifierHook);
                    i06.i(composerImpl, setModifier, rowModifier);
                    String title = mn2.I(R.string.portForwardingImportantDetailsTitle, composerImpl);
                    vt5 titleStyle = ((mb6) composerImpl.j(ob6.a)).h;
                    ue5 colorsLocal = qd0.a;
                    ys5.b(title, null, ((od0) composerImpl.j(colorsLocal)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composerImpl, 0, 0, 131066);
                    l92 arrowIcon = c9.J();
                    long iconTint = ((od0) composerImpl.j(colorsLocal)).s;
                    // arrowRotation is read on every pass, so the arrow follows its current float
                    // value; a non-Number value would throw ClassCastException.
                    o82.a(arrowIcon, null, fn2.d0(modifier, ((Number) arrowRotation.getValue()).floatValue()),
                            iconTint, composerImpl, 48, 0);
                    // Closes the header row; the column stays open around the animated section.
                    composerImpl.p(true);
                    // Unboxing: a null value in expanded throws NullPointerException here.
                    boolean visible = (Boolean) expanded.getValue();
                    // Enter and exit each combine two transitions built from the same qa.A0(200,
                    // 6, null) spec, so all four animate alike.
                    lf1 enterTransition = bf1.b(qa.A0(200, 6, null), 2).a(bf1.a(qa.A0(200, 6, null), 14));
                    ch1 exitTransition = bf1.c(qa.A0(200, 6, null), 2).a(bf1.e(qa.A0(200, 6, null), 14));
                    // The details content is the fixed y33.H, so this variant takes none of its
                    // shown content from its slots; only the header title comes from a string
                    // resource.
                    of0 content = y33.H;
                    qf2.b(ge0.a, visible, null, enterTransition, exitTransition, null, content, composerImpl,
                            1600518, 18);
                    // Closes the full-width column opened at the top of this branch.
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            default: {
                // These reads mirror the ConsoleSettings constructor: settings in first, callback
                // in fourth and primary focus in fifth. The secondary, tertiary and quaternary
                // requesters are in second, third and sixth.
                final ConsoleSettings consoleSettings = (ConsoleSettings) this.first;
                final vs1 onSettingsChange = (vs1) this.fourth;
                final ho1 primaryFocus = (ho1) this.fifth;
                final ho1 secondaryFocus = (ho1) this.second;
                final ho1 tertiaryFocus = (ho1) this.third;
                final ho1 quaternaryFocus = (ho1) this.sixth;
                final y20 boxScope = (y20) scope;
                final bi0 composer = (bi0) composerArg;
                int changed = (Integer) changedArg;
                boxScope.getClass();
                // Same bit folding as variant 0, here applied to the box scope.
                if ((changed & 6) == 0) {
                    changed |= ((hi0) composer).f(boxScope) ? 4 : 2;
                }
                final boolean shouldCompose = (changed & 0x13) != 18;
                final int skipBit = changed & 1;
                final hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(skipBit, shouldCompose)) {
                    // The content column fills the width and is combined with qf2.M(…,
                    // qf2.D(composerImpl)) and boxScope.a(). It then goes through u43.y with 40
                    // and 36, the same helper the variant-2 header uses with 20 and 16.
                    p83 contentModifier = u43.y(
                            h75.g(qf2.M(h75.d(modifier, 1.0F), qf2.D(composerImpl)), boxScope.a(), 0.0F, 2),
                            40.0F, 36.0F);
                    de0 columnPolicy = be0.a(new bb4(28), y7.I, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    gu3 localMap = composerImpl.l();
                    p83 columnModifier = va.N(composerImpl, contentModifier);
                    vh0.d.getClass();
                    ui0 nodeFactory = uh0.b;
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    i06.i(composerImpl, uh0.f, columnPolicy);
                    i06.i(composerImpl, uh0.e, localMap);
                    // keyHash is autoboxed here; the other branches box it into an explicit
                    // Integer, with the same effect.
                    i06.f(composerImpl, keyHash, uh0.g);
                    i06.h(composerImpl, uh0.h);
                    i06.i(composerImpl, uh0.d, columnModifier);
                    // Subtitle and title take their typography from ob6.a. The subtitle colour is
                    // the theme's q colour through dd0.c with 0.75F. The section labels use dd0.d
                    // through dd0.c with 0.8F, and the title uses dd0.d itself.
                    String subtitle = mn2.I(R.string.tv_link_console_subtitle, composerImpl);
                    ue5 typographyLocal = ob6.a;
                    vt5 subtitleStyle = ((mb6) composerImpl.j(typographyLocal)).m;
                    ys5.b(subtitle, null, dd0.c(((od0) composerImpl.j(qd0.a)).q, 0.75F), 0L, null, 0L, null, 0L,
                            0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);
                    String title = mn2.I(R.string.linkNewConsoleTitle, composerImpl);
                    vt5 titleStyle = ((mb6) composerImpl.j(typographyLocal)).c;
                    long baseColor = dd0.d;
                    ys5.b(title, null, baseColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                            384, 0, 131066);
                    String consoleTypeLabel = rb5.h(8.0F, R.string.selectConsoleType, composerImpl, composerImpl,
                            modifier);
                    vt5 consoleTypeStyle = ((mb6) composerImpl.j(typographyLocal)).i;
                    ys5.b(consoleTypeLabel, null, dd0.c(baseColor, 0.8F), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            consoleTypeStyle, composerImpl, 384, 0, 131066);
                    ConsoleType consoleType = consoleSettings.consoleType;
                    // Using | rather than || makes both f calls run on every pass, so the composer
                    // sees the same sequence of checks whether or not the first reports a change.
                    // The handler is rebuilt when either the callback or the settings change.
                    boolean consoleTypeInputsChanged = composerImpl.f(onSettingsChange) | composerImpl.f(consoleSettings);
                    Object onConsoleTypeChange = composerImpl.Q();
                    if (consoleTypeInputsChanged || onConsoleTypeChange == empty) {
                        // The ch4 codes, 13 here and 14 below, are the only difference between the
                        // two change handlers; both wrap the same callback and settings.
                        onConsoleTypeChange = new ch4(13, onSettingsChange, consoleSettings);
                        composerImpl.o0(onConsoleTypeChange);
                    }
                    uc.ConsoleTypeSelector(consoleType, (vs1) onConsoleTypeChange, primaryFocus,
                            consoleSettings.registrationMode, secondaryFocus, tertiaryFocus, quaternaryFocus,
                            composerImpl, 221568);
                    String registrationLabel = rb5.h(8.0F, R.string.registrationTypeTitle, composerImpl,
                            composerImpl, modifier);
                    vt5 registrationStyle = ((mb6) composerImpl.j(typographyLocal)).i;
                    ys5.b(registrationLabel, null, dd0.c(baseColor, 0.8F), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            registrationStyle, composerImpl, 384, 0, 131066);
                    RegistrationMode registrationMode = consoleSettings.registrationMode;
                    boolean registrationInputsChanged = composerImpl.f(onSettingsChange) | composerImpl.f(consoleSettings);
                    Object onRegistrationChange = composerImpl.Q();
                    if (registrationInputsChanged || onRegistrationChange == empty) {
                        onRegistrationChange = new ch4(14, onSettingsChange, consoleSettings);
                        composerImpl.o0(onRegistrationChange);
                    }
                    // The four focus requesters reach the two selectors in different orders.
                    // ConsoleTypeSelector gets primary, secondary, tertiary, quaternary; this one
                    // gets secondary, tertiary, primary, quaternary.
                    uc.RegistrationTypeSelector(registrationMode, (vs1) onRegistrationChange, secondaryFocus,
                            tertiaryFocus, primaryFocus, quaternaryFocus, null, composerImpl, 28032);
                    // Closes the single column this branch opened.
                    composerImpl.p(true);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
        }
    }

    // The generic constructor (variants 0 and 1) stands in src/main/java/unnamed/SettingsPanelContent2.java.

    public SettingsPanelContent2(ConsoleSettings consoleSettings, vs1 onSettingsChange, ho1 primaryFocus,
            ho1 secondaryFocus, ho1 tertiaryFocus, ho1 quaternaryFocus) {
        // The default branch handles any variant other than 0 and 2, and this constructor uses 3.
        // Slots are filled in the order the default branch reads them.
        this.variant = 3;
        this.first = consoleSettings;
        this.fourth = onSettingsChange;
        this.fifth = primaryFocus;
        this.second = secondaryFocus;
        this.third = tertiaryFocus;
        this.sixth = quaternaryFocus;
    }
}
