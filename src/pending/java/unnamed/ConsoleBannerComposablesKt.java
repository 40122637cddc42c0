package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import psplay.grill.com.R;

/**
 * Composable pieces of the console carousel: the per-console stream panel, the add-console button,
 * the preview columns and the pager that hosts them. The float constants are layout sizes in dp.
 */
public abstract class ConsoleBannerComposablesKt {
    public static final l92 remoteIcon = cc.K();
    public static final l92 localIcon = wd6.r();
    public static final l92 gamepadIcon = q56.h();
    public static final float gapTiny;
    public static final float gapSmall;
    public static final float iconSize;
    public static final float textGap;
    public static final float rowSpacing;
    public static final float sectionSpacing;
    public static final float itemSpacing;
    public static final float spacingLarge;

    // Layout sizes in dp.
    static {
        gapTiny = 7.0F;
        gapSmall = 6.0F;
        iconSize = 22.0F;
        textGap = 12.0F;
        rowSpacing = 16.0F;
        sectionSpacing = 12.0F;
        itemSpacing = 14.0F;
        spacingLarge = 16.0F;
    }

    public static final void showIconLabel(l92 icon, String label, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(2038395687);
        // Each parameter owns a three-bit slot in dirty: icon in bits 1-3, label in bits 4-6, and
        // bit 0 forces a recomposition. The values 4 and 32 mark the argument as changed since the
        // last call; 2 and 16 mark it as the same.
        int dirty = (composerImpl.f(icon) ? 4 : 2) | changed | (composerImpl.f(label) ? 32 : 16);
        // The body is skipped only when bit 0 is clear and both slots report "same", that is when
        // dirty & 0x13 equals 18.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            m83 modifier = m83.a;
            // A 40 dp badge with the icon drawn at 22 dp inside it, leaving 18 dp of badge around
            // the icon.
            p83 badgeModifier = ji2.s(c9.x(h75.j(modifier, 40.0F), ar4.a),
                    ConsoleControls.badgeBackground(false, composerImpl), y33.I0);
            m43 boxPolicy = t20.d(y7.x, false);
            int keyHash = Long.hashCode(composerImpl.T);
            gu3 locals = composerImpl.l();
            p83 boxModifier = va.N(composerImpl, badgeModifier);
            ui0 factory = uh0.b;
            // Opens the node group. A node is created only while inserting; on later passes the
            // existing node is reused and its properties are set again below.
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            // Measure policy, locals, key hash and modifier are written in this order. Every
            // layout group in this file repeats the same sequence.
            i06.i(composerImpl, uh0.f, boxPolicy);
            i06.i(composerImpl, uh0.e, locals);
            i06.f(composerImpl, keyHash, uh0.g);
            i06.h(composerImpl, uh0.h);
            i06.i(composerImpl, uh0.d, boxModifier);
            o82.a(icon, label, h75.j(modifier, 22.0F), dd0.c(dd0.d, 0.92F), composerImpl,
                    dirty & 0xe | 0xd80 | dirty & 0x70, 0);
            // Closes the group opened by h0. Every open must be matched by exactly one close, or
            // the slot table goes out of step with the tree.
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // When only this scope is invalidated, the restart lambda calls the function again with
        // its original arguments and the caller's changed bits.
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new IconLabelRestartLambda(icon, label, changed, 1);
        }
    }

    public static final void ConsoleStreamPanel(ConsoleConfig console, ConsolePanelState state, float width,
            boolean optionsEnabled, boolean selected, boolean hasPrevious, boolean hasNext, ho1 focusRequester,
            bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-139298440);
        // Slots: console bits 1-3, state 4-6, width 7-9, optionsEnabled 10-12, selected 13-15,
        // hasPrevious 16-18, hasNext 19-21 and focusRequester 22-24.
        int dirty = changed | (composerImpl.f(console) ? 4 : 2) | (composerImpl.h(state) ? 32 : 16)
                | (composerImpl.c(width) ? 256 : 128) | (composerImpl.g(optionsEnabled) ? 2048 : 1024)
                | (composerImpl.g(selected) ? 16384 : 8192) | (composerImpl.g(hasPrevious) ? 131072 : 65536)
                | (composerImpl.g(hasNext) ? 1048576 : 524288)
                | (composerImpl.f(focusRequester) ? 8388608 : 4194304);
        if (composerImpl.T(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // True only when the selected slot reports a change. The selection layer is therefore
            // rebuilt exactly then, or on first composition.
            boolean selectedChanged = (0xe000 & dirty) == 16384;
            Object cached = composerImpl.Q();
            nm6 empty = ai0.a;
            if (selectedChanged || cached == empty) {
                cached = new FlagModifierLambda(selected, 1);
                composerImpl.o0(cached);
            }
            vs1 selectionLayer = (vs1) cached;
            m83 modifier = m83.a;
            p83 selectionModifier = h20.j(modifier, selectionLayer);
            // Screens narrower than 320 dp get the short remote and local labels.
            boolean compact = a61.a(
                    ((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp, 320.0F) < 0;
            String remoteLabel;
            if (compact) {
                remoteLabel = u63.l(composerImpl, -900915096, R.string.banner_label_remote_short, composerImpl, false);
            } else {
                remoteLabel = u63.l(composerImpl, -900843703, R.string.banner_label_remote_long, composerImpl, false);
            }
            String localLabel = compact
                    ? u63.l(composerImpl, -900738551, R.string.banner_label_local_short, composerImpl, false)
                    : u63.l(composerImpl, -900668150, R.string.banner_label_local_long, composerImpl, false);
            // True while this console is the one awaiting a result. It disables both stream
            // buttons and the options button, and it adds the dimmed overlay at the end.
            boolean pending = rf2.r(state.pendingConsoleId, console.id);
            // This is 0.78 × width, held between 268 and 380 dp. A width of 400 gives 312, a width
            // of 300 gives 268, and a width of 600 gives 380.
            float buttonWidth = ((a61) zn2.q(new a61(0.78F * width), new a61(268.0F), new a61(380.0F))).c;
            vs1 consoleAction = state.onConsoleAction;
            nk1 fillMax = h75.c;
            m43 boxPolicy = t20.d(y7.k, false);
            int keyHash = Long.hashCode(composerImpl.T);
            gu3 locals = composerImpl.l();
            p83 boxModifier = va.N(composerImpl, fillMax);
            boolean buttonsEnabled = !pending;
            ui0 factory = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i(composerImpl, setMeasurePolicy, boxPolicy);
            yi setLocals = uh0.e;
            i06.i(composerImpl, setLocals, locals);
            yi setKeyHash = uh0.g;
            i06.f(composerImpl, keyHash, setKeyHash);
            ob reuse = uh0.h;
            i06.h(composerImpl, reuse);
            yi setModifier = uh0.d;
            i06.i(composerImpl, setModifier, boxModifier);
            p83 paddedModifier = u43.y(fillMax, 16.0F, ConsoleBannerComposablesKt.sectionSpacing);
            de0 columnPolicy = be0.a(uc.h_2, y7.I, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            gu3 columnLocals = composerImpl.l();
            p83 columnModifier = va.N(composerImpl, paddedModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, columnPolicy);
            i06.i(composerImpl, setLocals, columnLocals);
            rb5.p(columnKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
            i06.i(composerImpl, setModifier, columnModifier);
            p83 headerRowModifier = h75.d(modifier, 1.0F);
            y00 centerVertically = y7.G;
            mr4 headerRowPolicy = lr4.a(uc.k, centerVertically, composerImpl, 54);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            gu3 headerLocals = composerImpl.l();
            p83 headerRowMaterialized = va.N(composerImpl, headerRowModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, headerRowPolicy);
            i06.i(composerImpl, setLocals, headerLocals);
            rb5.p(headerKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
            i06.i(composerImpl, setModifier, headerRowMaterialized);
            // The header is limited to 62% of the panel width; the badge row shares the header row
            // with it.
            p83 headerModifier = h75.p(new nm2(1.0F, false), 0.0F, 0.62F * width, 1);
            int consoleBits = dirty & 0xe;
            ConsoleControls.ConsoleHeader(console, headerModifier, composerImpl, consoleBits);
            ag0 badgeAlignment = new ag0(2);
            mr4 badgeRowPolicy = lr4.a(new nt(8.0F, true, badgeAlignment), centerVertically, composerImpl, 54);
            int badgeKeyHash = Long.hashCode(composerImpl.T);
            gu3 badgeLocals = composerImpl.l();
            p83 badgeRowModifier = va.N(composerImpl, modifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, badgeRowPolicy);
            i06.i(composerImpl, setLocals, badgeLocals);
            rb5.p(badgeKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
            i06.i(composerImpl, setModifier, badgeRowModifier);
            // Both branches open and close a group under their own key, so the slot layout stays
            // aligned whichever way the flag goes.
            if (console.gamepadOnly) {
                composerImpl.d0(-2063130085);
                String gamepadLabel = mn2.I(R.string.content_desc_gamepad_only_enabled, composerImpl);
                showDimIconLabel(ConsoleBannerComposablesKt.gamepadIcon, gamepadLabel, composerImpl, 6);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-2062865810);
                composerImpl.p(false);
            }
            if (state.actionsEnabled && consoleAction != null) {
                composerImpl.d0(-2062758891);
                // The non-short-circuit | makes every changed check run on every pass. Each check
                // consumes a slot, so with || a skipped check would shift the slots after it.
                // consoleBits == 4 means the console argument itself changed.
                boolean actionChanged = composerImpl.f(consoleAction) | consoleBits == 4;
                Object cachedAction = composerImpl.Q();
                if (actionChanged || cachedAction == empty) {
                    cachedAction = new ConsoleCallbackLambda(consoleAction, console, 3);
                    composerImpl.o0(cachedAction);
                }
                ts1 onAction = (ts1) cachedAction;
                boolean actionEnabled;
                // The action is also disabled while this console's id is in busyConsoleIds, not
                // only while it is pending.
                if (!pending && !state.busyConsoleIds.contains(console.id)) {
                    actionEnabled = true;
                } else {
                    actionEnabled = false;
                }
                ConsoleControls.ConsoleActionButton(onAction, selectionModifier, actionEnabled, false, composerImpl, 3072);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-2062365842);
                composerImpl.p(false);
            }
            boolean optionsChanged = composerImpl.h(state) | consoleBits == 4;
            Object cachedOptions = composerImpl.Q();
            if (optionsChanged || cachedOptions == empty) {
                cachedOptions = new PanelConsoleLambda(state, console, 4);
                composerImpl.o0(cachedOptions);
            }
            // The options button needs optionsEnabled and must also have no pending result for
            // this console.
            ConsoleControls.ConsoleOptionsButton((ts1) cachedOptions, null, !pending && optionsEnabled, false,
                    composerImpl, 3072, 2);
            if (console.streamOverride) {
                composerImpl.d0(-2061998709);
                showIconLabel(io2.y(), mn2.I(R.string.registered_console_stream_override_indicator, composerImpl),
                        composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-2061719058);
                composerImpl.p(false);
            }
            composerImpl.p(true);
            composerImpl.p(true);
            if (!(1.0F > 0.0)) {
                ec2.a("invalid weight; must be greater than zero");
            }
            float topWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            ko2.h(composerImpl, new nm2(topWeight, true));
            p83 buttonsColumnModifier = h75.d(modifier, 1.0F);
            x00 centerHorizontally = y7.J;
            ag0 buttonsAlignment = new ag0(2);
            float spacing = ConsoleBannerComposablesKt.itemSpacing;
            de0 buttonsColumnPolicy = be0.a(new nt(spacing, true, buttonsAlignment), centerHorizontally, composerImpl,
                    54);
            int buttonsKeyHash = Long.hashCode(composerImpl.T);
            gu3 buttonsLocals = composerImpl.l();
            p83 buttonsColumnMaterialized = va.N(composerImpl, buttonsColumnModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, buttonsColumnPolicy);
            i06.i(composerImpl, setLocals, buttonsLocals);
            rb5.p(buttonsKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
            i06.i(composerImpl, setModifier, buttonsColumnMaterialized);
            // The click lambda captures buttonsEnabled. It is rebuilt when pending flips, as well
            // as when state or console change.
            boolean remoteClickChanged = composerImpl.g(buttonsEnabled) | composerImpl.h(state) | consoleBits == 4;
            Object cachedRemoteClick = composerImpl.Q();
            if (remoteClickChanged || cachedRemoteClick == empty) {
                cachedRemoteClick = new StreamButtonClickLambda(buttonsEnabled, state, console, 0);
                composerImpl.o0(cachedRemoteClick);
            }
            ts1 onRemoteClick = (ts1) cachedRemoteClick;
            p83 remoteModifier = h75.n(selectionModifier, buttonWidth);
            int hasPreviousBits = dirty & 0x70000;
            int hasNextBits = dirty & 0x380000;
            // 131072 and 1048576 are the "changed" values of the hasPrevious slot (bits 16-18) and
            // the hasNext slot (bits 19-21).
            boolean remoteNavChanged = hasPreviousBits == 131072 | hasNextBits == 1048576;
            Object cachedRemoteNav = composerImpl.Q();
            if (remoteNavChanged || cachedRemoteNav == empty) {
                // The first argument tells the remote button (0) from the local button (1). Apart
                // from that, both navigation modifiers are built from the same two flags.
                cachedRemoteNav = new StreamButtonModifierLambda(0, hasPrevious, hasNext);
                composerImpl.o0(cachedRemoteNav);
            }
            p83 remoteButtonModifier = eq6.C(remoteModifier, (vs1) cachedRemoteNav);
            ConsoleControls.PanelButton(remoteLabel, ConsoleBannerComposablesKt.remoteIcon, onRemoteClick,
                    remoteButtonModifier, buttonsEnabled, 0.0F, 0.0F, false, composerImpl, 48, 224);
            boolean localClickChanged = composerImpl.g(buttonsEnabled) | composerImpl.h(state) | consoleBits == 4;
            Object cachedLocalClick = composerImpl.Q();
            if (localClickChanged || cachedLocalClick == empty) {
                cachedLocalClick = new StreamButtonClickLambda(buttonsEnabled, state, console, 1);
                composerImpl.o0(cachedLocalClick);
            }
            ts1 onLocalClick = (ts1) cachedLocalClick;
            p83 localModifier = h75.n(selectionModifier, buttonWidth);
            boolean localNavChanged = hasNextBits == 1048576 | hasPreviousBits == 131072;
            Object cachedLocalNav = composerImpl.Q();
            if (localNavChanged || cachedLocalNav == empty) {
                cachedLocalNav = new StreamButtonModifierLambda(1, hasPrevious, hasNext);
                composerImpl.o0(cachedLocalNav);
            }
            // Only the local button carries focusRequester, so focus requested through it lands on
            // this button rather than on the remote one.
            p83 localButtonModifier = wx0.K(eq6.C(localModifier, (vs1) cachedLocalNav), focusRequester);
            ConsoleControls.PanelButton(localLabel, ConsoleBannerComposablesKt.localIcon, onLocalClick,
                    localButtonModifier, buttonsEnabled, 0.0F, 0.0F, false, composerImpl, 48, 224);
            composerImpl.p(true);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                ec2.a("invalid weight; must be greater than zero");
            }
            float bottomWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
            ko2.h(composerImpl, new nm2(bottomWeight, true));
            composerImpl.p(true);
            if (pending) {
                // Dimmed overlay while this console is pending.
                composerImpl.d0(-267785308);
                // Inset by 8 dp with 12 dp rounded corners, at 0.55 alpha, drawn over the whole
                // panel.
                p83 overlayModifier = u43.y(fillMax, 8.0F, 8.0F);
                m43 overlayPolicy = t20.d(y7.x, false);
                int overlayKeyHash = Long.hashCode(composerImpl.T);
                gu3 overlayLocals = composerImpl.l();
                p83 overlayMaterialized = va.N(composerImpl, overlayModifier);
                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.k(factory);
                } else {
                    composerImpl.r0();
                }
                i06.i(composerImpl, setMeasurePolicy, overlayPolicy);
                i06.i(composerImpl, setLocals, overlayLocals);
                rb5.p(overlayKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
                i06.i(composerImpl, setModifier, overlayMaterialized);
                long scrimColor = dd0.c(dd0.b, 0.55F);
                mh5.a(null, ar4.a(12.0F), scrimColor, 0L, 0.0F, 0.0F, null,
                        ji2.J(-2043458250, new PanelStateLambda(state, 17), composerImpl), composerImpl, 12583296, 121);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-267035728);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new StreamPanelRestartLambda(console, state, width, optionsEnabled, selected, hasPrevious,
                    hasNext, focusRequester, changed);
        }
    }

    public static final void showDimIconLabel(l92 icon, String label, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(1804889762);
        // Only the label is compared here; a changed icon is never detected. Callers mark the icon
        // slot themselves in changed, as the gamepad badge does by passing 6.
        int dirty = (composerImpl.f(label) ? 32 : 16) | changed;
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            m83 modifier = m83.a;
            p83 sizeModifier = h75.j(modifier, 40.0F);
            m43 boxPolicy = t20.d(y7.x, false);
            int keyHash = Long.hashCode(composerImpl.T);
            gu3 locals = composerImpl.l();
            p83 boxModifier = va.N(composerImpl, sizeModifier);
            ui0 factory = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, uh0.f, boxPolicy);
            i06.i(composerImpl, uh0.e, locals);
            i06.f(composerImpl, keyHash, uh0.g);
            i06.h(composerImpl, uh0.h);
            i06.i(composerImpl, uh0.d, boxModifier);
            // Same layout as showIconLabel, but with no badge background and a dimmer tint: 0.78
            // against 0.92 alpha.
            o82.a(icon, label, h75.j(modifier, 22.0F), dd0.c(dd0.d, 0.78F), composerImpl, 0xd86 | dirty & 0x70, 0);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new IconLabelRestartLambda(icon, label, changed, 2);
        }
    }

    public static final void AddConsoleButton(float width, ts1 onClick, boolean selected, boolean hasPrevious,
            boolean hasNext, boolean wrapFocus, ho1 focusRequester, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-699377498);
        // Slots: width bits 1-3, onClick 4-6, selected 7-9, hasPrevious 10-12, hasNext 13-15,
        // wrapFocus 16-18 and focusRequester 19-21.
        int dirty = changed | (composerImpl.c(width) ? 4 : 2) | (composerImpl.h(onClick) ? 32 : 16)
                | (composerImpl.g(selected) ? 256 : 128) | (composerImpl.g(hasPrevious) ? 2048 : 1024)
                | (composerImpl.g(hasNext) ? 16384 : 8192) | (composerImpl.g(wrapFocus) ? 131072 : 65536)
                | (composerImpl.f(focusRequester) ? 1048576 : 524288);
        if (composerImpl.T(dirty & 1, (0x92493 & dirty) != 599186)) {
            tn1 focusManager = (tn1) composerImpl.j(yi0.i);
            // Same bounds as the stream panel buttons, so the add button lines up with them at any
            // width.
            float buttonWidth = ((a61) zn2.q(new a61(0.78F * width), new a61(268.0F), new a61(380.0F))).c;
            nk1 fillMax = h75.c;
            m43 boxPolicy = t20.d(y7.x, false);
            int keyHash = Long.hashCode(composerImpl.T);
            gu3 locals = composerImpl.l();
            p83 boxModifier = va.N(composerImpl, fillMax);
            ui0 factory = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, uh0.f, boxPolicy);
            i06.i(composerImpl, uh0.e, locals);
            i06.f(composerImpl, keyHash, uh0.g);
            i06.h(composerImpl, uh0.h);
            i06.i(composerImpl, uh0.d, boxModifier);
            String title = mn2.I(R.string.linkNewConsoleTitle, composerImpl);
            // Builds the "add" icon once and caches it.
            l92 addIcon = u6.a;
            // The icon is built on the first call only and kept in u6.a; later calls reuse it. The
            // path traces a plus sign in a 24 × 24 viewport.
            if (addIcon == null) {
                k92 builder = new k92("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = df6.a;
                qb5 fill = new qb5(dd0.b);
                n42 path = new n42(1);
                path.i(19.0F, 13.0F);
                path.f(-6.0F);
                path.n(6.0F);
                path.f(-2.0F);
                path.n(-6.0F);
                path.e(5.0F);
                path.n(-2.0F);
                path.f(6.0F);
                path.m(5.0F);
                path.f(2.0F);
                path.n(6.0F);
                path.f(6.0F);
                path.n(2.0F);
                path.b();
                k92.a(builder, path.a, fill);
                addIcon = builder.b();
                u6.a = addIcon;
            }
            boolean selectedChanged = (dirty & 0x380) == 256;
            Object cached = composerImpl.Q();
            nm6 empty = ai0.a;
            if (selectedChanged || cached == empty) {
                cached = new FlagModifierLambda(selected, 0);
                composerImpl.o0(cached);
            }
            vs1 selectionLayer = (vs1) cached;
            p83 buttonModifier = h75.n(h20.j(m83.a, selectionLayer), buttonWidth);
            // The navigation modifier is rebuilt when hasPrevious, hasNext, wrapFocus or the focus
            // manager changes. Selected and width do not affect it.
            boolean navChanged = (0xe000 & dirty) == 16384 | (dirty & 0x1c00) == 2048 | composerImpl.h(focusManager)
                    | (0x70000 & dirty) == 131072;
            Object cachedNav = composerImpl.Q();
            if (navChanged || cachedNav == empty) {
                cachedNav = new AddButtonModifierLambda(hasPrevious, hasNext, focusManager, wrapFocus);
                composerImpl.o0(cachedNav);
            }
            // dirty << 3 & 0x380 moves onClick's slot from bits 4-6 to bits 7-9, the slot of
            // PanelButton's third parameter. For example, 32 becomes 256.
            ConsoleControls.PanelButton(title, addIcon, onClick,
                    wx0.K(eq6.C(buttonModifier, (vs1) cachedNav), focusRequester), false, 0.0F, 0.0F, false,
                    composerImpl, dirty << 3 & 0x380, 240);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new AddConsoleButtonRestartLambda(width, onClick, selected, hasPrevious, hasNext, wrapFocus,
                    focusRequester, changed);
        }
    }

    public static final void ConsoleCarousel(CarouselMode mode, ConsolePanelState state, p83 modifier,
            boolean compact, bi0 composer, int changed, int defaults) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(1330789386);
        int dirty = (composerImpl.d(mode.ordinal()) ? 4 : 2) | changed | (composerImpl.h(state) ? 32 : 16);
        // The modifier is compared only when the caller left its slot unset.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        int compactDefaulted = defaults & 8;
        // When compact is left to its default, its slot is marked static (0xc00) and the value is
        // forced to false below.
        if (compactDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(compact) ? 2048 : 1024;
        }
        te4 scope;
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            if (compactDefaulted != 0) {
                compact = false;
            }
            List consoles = state.consoles;
            boolean showAddItem = state.showAddItem;
            boolean itemsChanged = composerImpl.f(consoles) | composerImpl.g(showAddItem);
            Object cached = composerImpl.Q();
            nm6 empty = ai0.a;
            if (itemsChanged || cached == empty) {
                xu2 builder = m8.q();
                // Items are the consoles in list order followed by at most one add item. The list
                // is rebuilt when the consoles list or showAddItem changes.
                for (ConsoleConfig console : (List<ConsoleConfig>) consoles) {
                    builder.add(new ConsoleItem(console));
                }
                if (showAddItem) {
                    builder.add(AddConsoleItem.INSTANCE);
                }
                cached = builder.j();
                composerImpl.o0(cached);
            }
            List items = (List) cached;
            int itemCount = items.size();
            // With no items there is no pager. An empty box fills the modifier, and the function
            // returns after registering its restart lambda (variant 0).
            if (itemCount == 0) {
                composerImpl.d0(-1295942477);
                t20.a(modifier.d(h75.c), composerImpl, 0);
                composerImpl.p(false);
                scope = composerImpl.t();
                if (scope != null) {
                    scope.d = new CarouselRestartLambda(mode, state, modifier, compact, changed, defaults, 0);
                    return;
                }
                return;
            }
            composerImpl.d0(-1295876168);
            composerImpl.p(false);
            boolean countChanged = composerImpl.d(itemCount);
            Object cachedCount = composerImpl.Q();
            if (countChanged || cachedCount == empty) {
                // Captures itemCount by value, so a new lambda is remembered whenever the count
                // changes.
                cachedCount = (ts1) () -> Integer.valueOf(itemCount);
                composerImpl.o0(cachedCount);
            }
            ts1 pageCount = (ts1) cachedCount;
            nr3 pagerDefaults = or3.a;
            Object[] noInputs = new Object[0];
            ln2 saver = mz0.J;
            boolean pagerChanged = composerImpl.c(0.0F) | composerImpl.f(pageCount);
            Object cachedPager = composerImpl.Q();
            if (pagerChanged || cachedPager == empty) {
                cachedPager = new b42(pageCount, 5);
                composerImpl.o0(cachedPager);
            }
            mz0 pagerState = (mz0) zn2.R(noInputs, saver, (ts1) cachedPager, composerImpl, 0);
            // Set on every composition, so the pager state always holds the latest page-count
            // lambda, even if it was restored with an older one.
            pagerState.I.setValue(pageCount);
            Object cachedScope = composerImpl.Q();
            if (cachedScope == empty) {
                cachedScope = y33.q(composerImpl);
                composerImpl.o0(cachedScope);
            }
            vr0 coroutineScope = (vr0) cachedScope;
            Object cachedFocused = composerImpl.Q();
            if (cachedFocused == empty) {
                cachedFocused = fn2.W(null);
                composerImpl.o0(cachedFocused);
            }
            yb3 focusedItem = (yb3) cachedFocused;
            boolean requestersChanged = composerImpl.d(itemCount);
            Object cachedRequesters = composerImpl.Q();
            if (requestersChanged || cachedRequesters == empty) {
                // One focus requester per item, in item order. A change in count replaces the
                // whole list, so requesters held from the old list no longer match any item.
                ArrayList requesters = new ArrayList<>(itemCount);
                cachedRequesters = requesters;
                for (int index = 0; index < itemCount; index++) {
                    requesters.add(new ho1());
                }
                composerImpl.o0(cachedRequesters);
            }
            List focusRequesters = (List) cachedRequesters;
            int modeBits = dirty & 0xe;
            boolean modeChanged = modeBits == 4;
            Object cachedMutex = composerImpl.Q();
            if (modeChanged || cachedMutex == empty) {
                // A new x55 is made when the mode changes. The effect below keys on that instance
                // as well.
                cachedMutex = new x55();
                composerImpl.o0(cachedMutex);
            }
            x55 mutex = (x55) cachedMutex;
            // The effect is relaunched when mode, consoles, showAddItem or itemCount changes.
            Object[] effectKeys = {mode, consoles, showAddItem, itemCount};
            boolean effectChanged = composerImpl.d(itemCount) | composerImpl.f(pagerState) | modeBits == 4
                    | composerImpl.h(mutex) | composerImpl.h(consoles);
            Object cachedEffect = composerImpl.Q();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new CarouselEffectLambda(itemCount, pagerState, mode, mutex, consoles, null);
                composerImpl.o0(cachedEffect);
            }
            y33.g(effectKeys, (it1) cachedEffect, composerImpl);
            p83 fillModifier = modifier.d(h75.c);
            boolean keysChanged = composerImpl.f(pagerState) | composerImpl.d(itemCount)
                    | composerImpl.h(coroutineScope) | composerImpl.h(focusRequesters);
            Object cachedKeys = composerImpl.Q();
            if (keysChanged || cachedKeys == empty) {
                cachedKeys = new CarouselModifierLambda(pagerState, itemCount, coroutineScope, focusedItem,
                        focusRequesters);
                composerImpl.o0(cachedKeys);
            }
            nc.a(eq6.B(fillModifier, (vs1) cachedKeys), null,
                    ji2.J(-765580044, new CarouselContentLambda(itemCount, mode, pagerState, items, state,
                            focusRequesters, compact), composerImpl),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.W();
        }
        scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        scope.d = new CarouselRestartLambda(mode, state, modifier, compact, changed, defaults, 1);
    }

    public static final void ConsolePreviewColumn(ConsoleConfig console, ConsolePanelState state, float width,
            float topSpacing, ho1 focusRequester, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(1300422393);
        // Slots: console bits 1-3, state 4-6, width 7-9, topSpacing 10-12 and focusRequester
        // 13-15.
        int dirty = (composerImpl.f(console) ? 4 : 2) | changed | (composerImpl.h(state) ? 32 : 16)
                | (composerImpl.c(width) ? 256 : 128) | (composerImpl.c(topSpacing) ? 2048 : 1024)
                | (composerImpl.f(focusRequester) ? 16384 : 8192);
        if (composerImpl.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            nk1 fillMax = h75.c;
            x00 centerHorizontally = y7.J;
            de0 columnPolicy = be0.a(uc.h_2, centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            gu3 locals = composerImpl.l();
            p83 columnModifier = va.N(composerImpl, fillMax);
            ui0 factory = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, uh0.f, columnPolicy);
            i06.i(composerImpl, uh0.e, locals);
            i06.f(composerImpl, keyHash, uh0.g);
            i06.h(composerImpl, uh0.h);
            i06.i(composerImpl, uh0.d, columnModifier);
            m83 modifier = m83.a;
            ko2.h(composerImpl, h75.e(modifier, topSpacing));
            // The preview is 16:9 at the given width. dirty & 0x7e forwards the console and state
            // slots unchanged. dirty >> 3 & 0x1c00 moves focusRequester from bits 13-15 to bits
            // 10-12, its slot as the fourth argument.
            u6.f(console, state, h20.f(h75.n(modifier, width), 1.7777778F), focusRequester, composerImpl,
                    dirty & 0x7e | dirty >> 3 & 0x1c00, 0);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new PreviewColumnRestartLambda(console, state, width, topSpacing, focusRequester, changed);
        }
    }

    public static final void AddConsolePreviewColumn(float width, float topSpacing, ts1 onClick,
            ho1 focusRequester, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(1566129477);
        int dirty = (composerImpl.c(width) ? 4 : 2) | changed | (composerImpl.c(topSpacing) ? 32 : 16)
                | (composerImpl.h(onClick) ? 256 : 128) | (composerImpl.f(focusRequester) ? 2048 : 1024);
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            nk1 fillMax = h75.c;
            x00 centerHorizontally = y7.J;
            de0 columnPolicy = be0.a(uc.h_2, centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            gu3 locals = composerImpl.l();
            p83 columnModifier = va.N(composerImpl, fillMax);
            ui0 factory = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, uh0.f, columnPolicy);
            i06.i(composerImpl, uh0.e, locals);
            i06.f(composerImpl, keyHash, uh0.g);
            i06.h(composerImpl, uh0.h);
            i06.i(composerImpl, uh0.d, columnModifier);
            m83 modifier = m83.a;
            ko2.h(composerImpl, h75.e(modifier, topSpacing));
            // dirty >> 3 & 0x70 moves onClick from bits 7-9 to bits 4-6, its slot as the second
            // argument. focusRequester already sits in bits 10-12, which match the fourth
            // argument.
            AddConsoleCardKt.AddConsoleCard(h20.f(h75.n(modifier, width), 1.7777778F), onClick, false,
                    focusRequester, composerImpl, dirty >> 3 & 0x70 | dirty & 0x1c00, 4);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new AddPreviewColumnRestartLambda(width, topSpacing, onClick, focusRequester, changed);
        }
    }
}
