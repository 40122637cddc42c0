package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.List;

import psplay.grill.com.R;

/**
 * Splash screen composables: SplashButton and SplashScreen.
 */
public abstract class SplashScreenKt {

    public static final int zero$compile = 0;

    public static final long splashTint = qa.e(4290762751L); // 0xFFBFD7FF

    /**
     * Rounded button whose overlay, shadow elevation and shadow tint all switch while it is
     * hovered or focused.
     */
    public static final void SplashButton(String text, ts1 function0, bi0 composer, int i) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-2041416940);
        // Change bits: 4 means text changed and 2 means unchanged; 32 and 16 do the same for
        // function0.
        int i2 = i | (composerImpl.f(text) ? 4 : 2) | (composerImpl.h(function0) ? 32 : 16);
        // The body is skipped only when the masked value is exactly 18, meaning both arguments are
        // unchanged and bit 1 is clear. Otherwise W() skips.
        if (composerImpl.T(i2 & 1, (i2 & 0x13) != 18)) {
            Object rememberedInteractions = composerImpl.Q();
            // The interaction source is remembered, so hover and focus state survive
            // recomposition.
            wa3 interactions = (wa3) (rememberedInteractions == ai0.a ? rb5.f(composerImpl) : rememberedInteractions);
            he5 hoveredOrFocused = va.u(interactions, composerImpl, 6);
            zq4 shape = ar4.a(12.0F);
            ue5 localColorScheme = qd0.a;
            long primary = ((od0) composerImpl.j(localColorScheme)).a;
            m83 modifier = m83.a;
            // The hovered overlay is a 14% alpha colour layered over the primary background;
            // otherwise the plain modifier adds nothing.
            p83 background = ji2.s(modifier, primary, shape)
                    .d(((Boolean) hoveredOrFocused.getValue()).booleanValue()
                            ? ji2.s(modifier, dd0.c(dd0.d, 0.14F), shape) : modifier);
            float elev = ((Boolean) hoveredOrFocused.getValue()).booleanValue() ? 3.0F : 1.0F;
            long tint;
            // Each branch opens and closes its own group with a distinct key, so the group
            // structure stays consistent when the hover state flips.
            if ((Boolean) hoveredOrFocused.getValue()) {
                composerImpl.d0(885650475);
                composerImpl.p(false);
                tint = splashTint;
            } else {
                composerImpl.d0(885723697);
                // The resting tint is the primary colour at 85% alpha.
                tint = dd0.c(((od0) composerImpl.j(localColorScheme)).a, 0.85F);
                composerImpl.p(false);
            }
            p83 clickable = qf2.p(va.p(background, elev, tint, shape), interactions, null, false, null, null, function0, 28);
            m43 center = t20.d(y7.k, false);
            // Node emission order: start the node, create it via the factory when inserting (S) or
            // reuse it otherwise, then set policy, locals, composite key and modifier.
            int hashCode = Long.hashCode(composerImpl.T);
            gu3 localMap = composerImpl.l();
            p83 layoutModifier = va.N(composerImpl, clickable);
            ui0 factory = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, uh0.f, center);
            i06.i(composerImpl, uh0.e, localMap);
            i06.f(composerImpl, hashCode, uh0.g);
            i06.h(composerImpl, uh0.h);
            i06.i(composerImpl, uh0.d, layoutModifier);

            long j = ((od0) composerImpl.j(localColorScheme)).b;
            vt5 style = ((mb6) composerImpl.j(ob6.a)).h;
            // i2 & 0xe forwards the text's change bits to the text call.
            ys5.b(text, u43.y(modifier, 20.0F, 12.0F), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl,
                    i2 & 0xe | 0x30, 0, 131064);
            // Closes the box node started by h0().
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // Registers how to re-run this function with the same arguments; there is nothing to
        // register when no scope is active.
        te4 recomposeScope = composerImpl.t();
        if (recomposeScope != null) {
            recomposeScope.d = new u50(text, function0, i, 5);
        }
    }

    /**
     * Intro animation of logo and tagline, then the acceptance content, plus the optional bypass
     * and EULA dialogs.
     */
    public static final void SplashScreen(PreferenceManager prefs, ts1 onOpenPrivacyPolicy, p83 passedModifier, bi0 composer, int i) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(1671765240);
        // 0x180 is always OR-ed in, so passedModifier never affects skipping. The composed body
        // uses the default modifier; passedModifier is only forwarded to the restart after a skip.
        int i2 = i | (composerImpl.h(prefs) ? 4 : 2) | (composerImpl.h(onOpenPrivacyPolicy) ? 32 : 16) | 0x180;
        p83 modifier;
        if (composerImpl.T(i2 & 1, (i2 & 0x93) != 146)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            Context applicationContext = context.getApplicationContext();
            boolean changed = composerImpl.f(context);
            Object rememberedHelper = composerImpl.Q();
            nm6 empty = ai0.a;
            // The helper is rebuilt whenever the Context instance changes.
            if (changed || rememberedHelper == empty) {
                rememberedHelper = new ei1(context);
                composerImpl.o0(rememberedHelper);
            }
            ei1 contextHelper = (ei1) rememberedHelper;
            uk6 windowInfo = (uk6) composerImpl.j(yi0.t);
            n11 density = (n11) composerImpl.j(yi0.h);
            ar2 windowInfoImpl = (ar2) windowInfo;
            // The window size is packed into one long, with width in the high 32 bits and height
            // in the low 32, both in pixels. For example, 1080×2400 gives high = 1080 and low =
            // 2400, which are then converted to dp.
            float width = density.M((int) (windowInfoImpl.a() >> 32));
            float height = density.M((int) (windowInfoImpl.a() & 0xffffffffL));
            // Landscape means width strictly greater than height.
            boolean landscape = a61.a(width, height) > 0;
            float shortSide = ((a61) gd.U(new a61(width), new a61(height))).c;

            String privacyLink = mn2.I(R.string.privacyPolicyLink, composerImpl);
            String acceptLabel = mn2.I(R.string.acceptRequirement, composerImpl);
            String eula = mn2.I(R.string.eula, composerImpl);
            // Starts as null and is filled by the loader; while null, the EULA dialog falls back
            // to the bundled string.
            Object rememberedEulaText = composerImpl.Q();
            if (rememberedEulaText == empty) {
                rememberedEulaText = fn2.W(null);
                composerImpl.o0(rememberedEulaText);
            }
            yb3 eulaOnline$delegate = (yb3) rememberedEulaText;

            boolean changed2 = composerImpl.h(applicationContext) | composerImpl.f(eula);
            Object rememberedLoader = composerImpl.Q();
            if (changed2 || rememberedLoader == empty) {
                rememberedLoader = new EulaLoadEffect(applicationContext, eula, eulaOnline$delegate);
                composerImpl.o0(rememberedLoader);
            }
            // Keyed on applicationContext and eula, so the load restarts when either changes.
            y33.e(applicationContext, eula, (it1) rememberedLoader, composerImpl);

            // With empty key arrays these states are never reset by key changes, and each
            // initializer is created once and cached.
            Object[] keys1 = new Object[0];
            Object initializer1 = composerImpl.Q();
            if (initializer1 == empty) {
                initializer1 = new m46(8);
                composerImpl.o0(initializer1);
            }
            yb3 checked$delegate = (yb3) zn2.Q(keys1, (ts1) initializer1, composerImpl, 48);
            Object[] keys2 = new Object[0];
            Object initializer2 = composerImpl.Q();
            if (initializer2 == empty) {
                initializer2 = new m46(9);
                composerImpl.o0(initializer2);
            }
            yb3 showBypassDialog$delegate = (yb3) zn2.Q(keys2, (ts1) initializer2, composerImpl, 48);
            Object[] keys3 = new Object[0];
            Object initializer3 = composerImpl.Q();
            if (initializer3 == empty) {
                initializer3 = new m46(10);
                composerImpl.o0(initializer3);
            }
            yb3 showEula$delegate = (yb3) zn2.Q(keys3, (ts1) initializer3, composerImpl, 48);
            Object[] keys4 = new Object[0];
            Object initializer4 = composerImpl.Q();
            if (initializer4 == empty) {
                initializer4 = new m46(11);
                composerImpl.o0(initializer4);
            }
            yb3 contentVisible$delegate = (yb3) zn2.Q(keys4, (ts1) initializer4, composerImpl, 48);
            Object[] keys5 = new Object[0];
            Object initializer5 = composerImpl.Q();
            if (initializer5 == empty) {
                initializer5 = new m46(12);
                composerImpl.o0(initializer5);
            }
            yb3 taglineVisible$delegate = (yb3) zn2.Q(keys5, (ts1) initializer5, composerImpl, 48);
            Object[] keys6 = new Object[0];
            Object initializer6 = composerImpl.Q();
            if (initializer6 == empty) {
                initializer6 = new m46(13);
                composerImpl.o0(initializer6);
            }
            yb3 canAccept$delegate = (yb3) zn2.Q(keys6, (ts1) initializer6, composerImpl, 48);
            Object rememberedError = composerImpl.Q();
            if (rememberedError == empty) {
                rememberedError = fn2.W(null);
                composerImpl.o0(rememberedError);
            }
            yb3 eulaError$delegate = (yb3) rememberedError;
            Object rememberedScroll = composerImpl.Q();
            ho1 eulaScroll = (ho1) (rememberedScroll == empty ? sq0.d(composerImpl) : rememberedScroll);
            Object rememberedScale = composerImpl.Q();
            // Intro starting values: logo at 0.7 scale and fully transparent, tagline progress 0.
            if (rememberedScale == empty) {
                rememberedScale = h20.a(0.7F);
                composerImpl.o0(rememberedScale);
            }
            lj logoScale = (lj) rememberedScale;
            Object rememberedAlpha = composerImpl.Q();
            if (rememberedAlpha == empty) {
                rememberedAlpha = h20.a(0.0F);
                composerImpl.o0(rememberedAlpha);
            }
            lj logoAlpha = (lj) rememberedAlpha;
            Object rememberedTagline = composerImpl.Q();
            if (rememberedTagline == empty) {
                rememberedTagline = h20.a(0.0F);
                composerImpl.o0(rememberedTagline);
            }
            lj taglineProgress = (lj) rememberedTagline;
            // The intro effect is recreated when any animatable or visibility state it writes
            // changes identity.
            boolean changed3 = composerImpl.h(logoAlpha) | composerImpl.f(taglineVisible$delegate) | composerImpl.h(logoScale)
                    | composerImpl.h(taglineProgress) | composerImpl.f(contentVisible$delegate);
            Object rememberedIntro = composerImpl.Q();
            if (changed3 || rememberedIntro == empty) {
                rememberedIntro = new LogoIntroEffect(logoAlpha, logoScale, taglineProgress, taglineVisible$delegate,
                        contentVisible$delegate);
                composerImpl.o0(rememberedIntro);
            }
            // Keyed on a constant, so the intro runs once while this stays in composition.
            y33.d(composerImpl, (it1) rememberedIntro, ec6.a);

            Boolean shouldShow = (Boolean) contentVisible$delegate.getValue();
            boolean changed4 = composerImpl.f(contentVisible$delegate);
            Object rememberedScrollEffect = composerImpl.Q();
            if (changed4 || rememberedScrollEffect == empty) {
                rememberedScrollEffect = new u76(eulaScroll, contentVisible$delegate, null);
                composerImpl.o0(rememberedScrollEffect);
            }
            // Keyed on the current contentVisible value, so the scroll effect relaunches each time
            // visibility flips.
            y33.d(composerImpl, (it1) rememberedScrollEffect, shouldShow);

            // Logo size is 138 dp at widths of 900 dp or more. Narrower screens use 22% of
            // shortSide clamped to 74–108 in landscape, or 32% clamped to 92–138 in portrait. For
            // example, shortSide 360 gives 115.2 in portrait and 79.2 in landscape.
            float logoSize = 138.0F;
            if (a61.a(width, 900.0F) < 0) {
                logoSize = landscape
                        ? ((a61) zn2.q(new a61(0.22F * shortSide), new a61(74.0F), new a61(108.0F))).c
                        : ((a61) zn2.q(new a61(0.32F * shortSide), new a61(92.0F), new a61(138.0F))).c;
            }

            float tagWidth = a61.a(width, 900.0F) >= 0 ? 240.0F : (landscape ? 180.0F : 210.0F);

            // The gradient is rebuilt only when the window size changes.
            boolean changed5 = composerImpl.c(width) | composerImpl.c(height);
            Object rememberedGradient = composerImpl.Q();
            if (changed5 || rememberedGradient == empty) {
                dd0[] colors = new dd0[2];
                colors[0] = new dd0(gd0.l);
                colors[1] = new dd0(gd0.m);
                List colorList = m8.F(colors);
                // The centre lies at 120% of the width (beyond the right edge) and 60% of the
                // height, with raw float bits packed as x high and y low.
                long centerX = Float.floatToRawIntBits(width * 1.2F);
                int centerY = Float.floatToRawIntBits(0.6F * height);
                // Masking the y bits to 32 keeps a set sign bit from spilling into the x half.
                rememberedGradient = new cb4(colorList, centerY & 0xffffffffL | centerX << 32, 1600.0F);
                composerImpl.o0(rememberedGradient);
            }
            b40 meshGradient = (b40) rememberedGradient;

            nk1 fillMaxSize = h75.c;
            p83 gradientModifier = ji2.r(fillMaxSize, meshGradient);
            m43 rootPolicy = t20.d(y7.k, false);
            int rootKey = Long.hashCode(composerImpl.T);
            gu3 rootLocals = composerImpl.l();
            p83 rootModifier = va.N(composerImpl, gradientModifier);
            ui0 factory = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            yi setPolicy = uh0.f;
            i06.i(composerImpl, setPolicy, rootPolicy);
            yi setLocals = uh0.e;
            i06.i(composerImpl, setLocals, rootLocals);
            Integer compositeKey = rootKey;
            yi setKey = uh0.g;
            i06.f(composerImpl, compositeKey, setKey);
            ob keyUpdater = uh0.h;
            i06.h(composerImpl, keyUpdater);
            yi setModifier = uh0.d;
            i06.i(composerImpl, setModifier, rootModifier);

            p83 columnPadding = u43.z(fillMaxSize, 34.0F, 0.0F, 2);
            de0 columnPolicy = be0.a(uc.h_2, y7.I, composerImpl, 0);
            int columnKey = Long.hashCode(composerImpl.T);
            gu3 columnLocals = composerImpl.l();
            p83 columnModifier = va.N(composerImpl, columnPadding);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setPolicy, columnPolicy);
            i06.i(composerImpl, setLocals, columnLocals);
            rb5.p(columnKey, composerImpl, setKey, composerImpl, keyUpdater);
            i06.i(composerImpl, setModifier, columnModifier);

            // Top and bottom weights always sum to 1: 0.46/0.54 in landscape, 0.4/0.6 in portrait.
            // Both are positive, so the weight check never fires here.
            float topWeight = landscape ? 0.46F : 0.4F;
            float bottomWeight = 1.0F - topWeight;

            m83 companion = m83.a;
            p83 fillWidth = h75.d(companion, 1.0F);
            if (!(topWeight > 0.0)) {
                ec2.a("invalid weight; must be greater than zero");
            }
            p83 topModifier = fillWidth.d(new nm2(topWeight > Float.MAX_VALUE ? Float.MAX_VALUE : topWeight, true));

            m43 topPolicy = t20.d(y7.x, false);
            int topKey = Long.hashCode(composerImpl.T);
            gu3 topLocals = composerImpl.l();
            p83 topLayoutModifier = va.N(composerImpl, topModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setPolicy, topPolicy);
            i06.i(composerImpl, setLocals, topLocals);
            rb5.p(topKey, composerImpl, setKey, composerImpl, keyUpdater);
            i06.i(composerImpl, setModifier, topLayoutModifier);

            x00 topCenter = y7.J;
            de0 logoColumnPolicy = be0.a(uc.j, topCenter, composerImpl, 54);
            int logoColumnKey = Long.hashCode(composerImpl.T);
            gu3 logoColumnLocals = composerImpl.l();
            p83 logoColumnModifier = va.N(composerImpl, companion);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setPolicy, logoColumnPolicy);
            i06.i(composerImpl, setLocals, logoColumnLocals);
            rb5.p(logoColumnKey, composerImpl, setKey, composerImpl, keyUpdater);
            i06.i(composerImpl, setModifier, logoColumnModifier);

            rr3 logo = dp2.Q(R.drawable.img_splash_app_icon, composerImpl);
            p83 size = h75.j(companion, logoSize);
            float scale = ((Number) logoScale.d()).floatValue();
            cc.m(logo, null, m8.j(ko2.O(size, scale, scale), ((Number) logoAlpha.d()).floatValue()), null, cp0.b, 0.0F,
                    null, composerImpl, 24632, 104);

            ko2.h(composerImpl, h75.e(companion, 10.0F));
            qf2.c((Boolean) taglineVisible$delegate.getValue(), null, null, null, null,
                    ji2.J(1221043496, new d34(tagWidth, taglineProgress, 1), composerImpl), composerImpl, 196608, 30);
            // Closes the logo column, then the top box.
            composerImpl.p(true);
            composerImpl.p(true);

            p83 fillWidth2 = h75.d(companion, 1.0F);
            if (!(bottomWeight > 0.0)) {
                ec2.a("invalid weight; must be greater than zero");
            }
            p83 bottomModifier = fillWidth2.d(new nm2(bottomWeight > Float.MAX_VALUE ? Float.MAX_VALUE : bottomWeight, true));
            m43 bottomPolicy = t20.d(y7.A, false);
            int bottomKey = Long.hashCode(composerImpl.T);
            gu3 bottomLocals = composerImpl.l();
            p83 bottomLayoutModifier = va.N(composerImpl, bottomModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setPolicy, bottomPolicy);
            i06.i(composerImpl, setLocals, bottomLocals);
            rb5.p(bottomKey, composerImpl, setKey, composerImpl, keyUpdater);
            i06.i(composerImpl, setModifier, bottomLayoutModifier);

            // The content area appears only once contentVisible, which the intro effect receives,
            // becomes true.
            qf2.c((Boolean) contentVisible$delegate.getValue(), null, bf1.b(qa.A0(350, 6, null), 2), null, null,
                    ji2.J(679244359,
                            new q76(landscape, eulaScroll, checked$delegate, canAccept$delegate, contextHelper, privacyLink,
                                    showEula$delegate, context, acceptLabel, applicationContext, showBypassDialog$delegate,
                                    prefs, onOpenPrivacyPolicy, eulaError$delegate),
                            composerImpl), composerImpl, 196992, 26);
            // Closes the bottom box, the main column and the root box, in that order.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);

            if ((Boolean) showBypassDialog$delegate.getValue()) {
                composerImpl.d0(-870532210);
                v21 dialogProperties = new v21(false, 3);
                boolean changed6 = composerImpl.f(showBypassDialog$delegate);
                Object rememberedDismiss = composerImpl.Q();
                if (changed6 || rememberedDismiss == empty) {
                    // The dismiss lambda is remembered per state object and clears the bypass
                    // flag.
                    rememberedDismiss = new u66(showBypassDialog$delegate, 5);
                    composerImpl.o0(rememberedDismiss);
                }
                qa.a((ts1) rememberedDismiss,
                        ji2.J(1107848901, new y24(1, onOpenPrivacyPolicy, showBypassDialog$delegate, applicationContext, prefs),
                                composerImpl),
                        null,
                        ji2.J(1127390023, new af(showBypassDialog$delegate, 24), composerImpl),
                        u43.G,
                        u43.H,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        dialogProperties,
                        composerImpl,
                        1772592,
                        3072,
                        8084);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-869361526);
                composerImpl.p(false);
            }
            if ((Boolean) showEula$delegate.getValue()) {
                composerImpl.d0(-869325473);
                String loadedEula = (String) eulaOnline$delegate.getValue();
                // Prefers the downloaded EULA text and falls back to the bundled string resource.
                String linkText = loadedEula == null ? eula : loadedEula;
                boolean changed7 = composerImpl.f(showEula$delegate);
                Object rememberedClose = composerImpl.Q();
                if (changed7 || rememberedClose == empty) {
                    rememberedClose = new u66(showEula$delegate, 8);
                    composerImpl.o0(rememberedClose);
                }
                va.e(linkText, (ts1) rememberedClose, ((od0) composerImpl.j(qd0.a)).q, true, true, true, composerImpl,
                        224256, 0);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-869007382);
                composerImpl.p(false);
            }
            // After a full composition the restart gets the default modifier, not passedModifier.
            modifier = companion;
        } else {
            composerImpl.W();
            modifier = passedModifier;
        }
        te4 completeRestartGroup = composerImpl.t();
        if (completeRestartGroup != null) {
            completeRestartGroup.d = new c95(prefs, onOpenPrivacyPolicy, modifier, i, 7);
        }
    }
}
