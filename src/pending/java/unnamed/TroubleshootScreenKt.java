package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import psplay.grill.com.R;

public abstract class TroubleshootScreenKt {
    public static final zq4 paddingSmall = ar4.a((float) 20);
    public static final float buttonHeight = (float) 52;
    public static final zq4 paddingLarge = ar4.b((float) 24, 0.0f);

    /**
     * Each parameter owns three bits of changed, starting at bit 1: heading 1-3, sideContent 4-6,
     * onTryAgain 7-9, onClose 10-12 and modifier 13-15. Bit 0 goes to the T call by itself.
     */
    public static final void PsnTroubleshootScreen(String heading, vs1 sideContent, ts1 onTryAgain, ts1 onClose, p83 modifier, bi0 composer, int changed) {
        p83 currentModifier;
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-1631494325);
        // With changed at 0 and all four checks false, this is 2|16|128|1024|0x6000 = 25746. Then
        // 25746 & 9363 = 9362, so the second test below is false.
        int scrollTo = changed | (composerImpl.f(heading) ? 4 : 2) | (composerImpl.h(sideContent) ? 32 : 16)
                | (composerImpl.h(onTryAgain) ? 256 : 128) | (composerImpl.h(onClose) ? 2048 : 1024) | 0x6000;
        // 9363 is bit 0 plus the lower bit of each of the five slots (2, 16, 128, 1024, 8192). The
        // 0x6000 above always sets 8192.
        if (composerImpl.T(scrollTo & 1, (scrollTo & 9363) != 9362)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            String pasteInvalidText = mn2.I(R.string.tv_psn_troubleshoot_paste_invalid, composerImpl);
            dw4 viewRefReplacer = qf2.D(composerImpl);
            mb5 cancellationSignal = (mb5) composerImpl.j(yi0.p);
            o26 rememberScrollRequest = wd6.x(composerImpl);
            Object rememberedValue = composerImpl.Q();
            nm6 companion = ai0.a;
            // Handlers 1-5 come from sq0.d and the three wa3 values from rb5.f, each built only
            // when the read equals companion.
            if (rememberedValue == companion) {
                rememberedValue = sq0.d(composerImpl);
            }
            ho1 handler1 = (ho1) rememberedValue;
            Object rememberedValue2 = composerImpl.Q();
            if (rememberedValue2 == companion) {
                rememberedValue2 = sq0.d(composerImpl);
            }
            ho1 handler2 = (ho1) rememberedValue2;
            Object rememberedValue3 = composerImpl.Q();
            if (rememberedValue3 == companion) {
                rememberedValue3 = sq0.d(composerImpl);
            }
            ho1 handler3 = (ho1) rememberedValue3;
            Object rememberedValue4 = composerImpl.Q();
            if (rememberedValue4 == companion) {
                rememberedValue4 = sq0.d(composerImpl);
            }
            ho1 handler4 = (ho1) rememberedValue4;
            Object rememberedValue5 = composerImpl.Q();
            if (rememberedValue5 == companion) {
                rememberedValue5 = sq0.d(composerImpl);
            }
            ho1 handler5 = (ho1) rememberedValue5;
            Object rememberedValue6 = composerImpl.Q();
            if (rememberedValue6 == companion) {
                rememberedValue6 = rb5.f(composerImpl);
            }
            wa3 composerValue = (wa3) rememberedValue6;
            Object rememberedValue7 = composerImpl.Q();
            if (rememberedValue7 == companion) {
                rememberedValue7 = rb5.f(composerImpl);
            }
            wa3 composerValue2 = (wa3) rememberedValue7;
            Object rememberedValue8 = composerImpl.Q();
            if (rememberedValue8 == companion) {
                rememberedValue8 = rb5.f(composerImpl);
            }
            wa3 composerValue3 = (wa3) rememberedValue8;
            Object rememberedValue9 = composerImpl.Q();
            if (rememberedValue9 == companion) {
                // Built once, holds handler3, and goes to y33.d with the constant key ec6.a.
                rememberedValue9 = new OpenBrowserContinuation(handler3, null);
                composerImpl.o0(rememberedValue9);
            }
            y33.d(composerImpl, (it1) rememberedValue9, ec6.a);
            // == binds tighter than |, so this is a boolean OR. It is true when onClose's bits
            // 10-12 equal 2048 or composerImpl.f(rememberScrollRequest) is true.
            boolean backHandlerChanged = (scrollTo & 0x1c00) == 2048 | composerImpl.f(rememberScrollRequest);
            Object onBack = composerImpl.Q();
            if (backHandlerChanged || onBack == companion) {
                onBack = new WrappedCallback(rememberScrollRequest, onClose, 2);
                composerImpl.o0(onBack);
            }
            u6.c(true, (ts1) onBack, composerImpl, 6, 0);
            nk1 fillMaxSize = h75.c;
            p83 applyOffset = ji2.s(fillMaxSize, gd0.m, y33.I0);
            z00 boxAlignment = y7.k;
            m43 integer = t20.d(boxAlignment, false);
            // Five nested nodes follow, each set up alike: h0, then k or r0 depending on S, then
            // policy, composition ref, hash, content and modifier in that order.
            int hashCode = Long.hashCode(composerImpl.T);
            gu3 currentCompositionRef = composerImpl.l();
            p83 applyOffset2 = va.N(composerImpl, applyOffset);
            ui0 nodeFactory = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i(composerImpl, setMeasurePolicy, integer);
            yi setCompositionRef = uh0.e;
            i06.i(composerImpl, setCompositionRef, currentCompositionRef);
            Integer keyHash = hashCode;
            yi setColor = uh0.g;
            i06.f(composerImpl, keyHash, setColor);
            ob content = uh0.h;
            i06.h(composerImpl, content);
            yi setModifier = uh0.d;
            i06.i(composerImpl, setModifier, applyOffset2);
            mr4 rowPolicy = lr4.a(uc.f, y7.C, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.T);
            gu3 currentCompositionRef2 = composerImpl.l();
            p83 applyOffset3 = va.N(composerImpl, fillMaxSize);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, rowPolicy);
            i06.i(composerImpl, setCompositionRef, currentCompositionRef2);
            rb5.p(hashCode1, composerImpl, setColor, composerImpl, content);
            i06.i(composerImpl, setModifier, applyOffset3);
            // Neither branch fires for the fixed 0.42f. They take effect only if the weight
            // becomes zero, negative, NaN or infinite.
            float weightValue = 0.42f;
            if (!(0.42f > ((float) 0))) {
                ec2.a("invalid weight; must be greater than zero");
            }
            if (((float) 0.42f) > Float.MAX_VALUE) {
                weightValue = Float.MAX_VALUE;
            }
            p83 then2 = new nm2(weightValue, true).d(h75.b);
            m43 integer2 = t20.d(boxAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.T);
            gu3 currentCompositionRef3 = composerImpl.l();
            p83 applyOffset4 = va.N(composerImpl, then2);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, integer2);
            i06.i(composerImpl, setCompositionRef, currentCompositionRef3);
            rb5.p(hashCode2, composerImpl, setColor, composerImpl, content);
            i06.i(composerImpl, setModifier, applyOffset4);
            p83 clipped = c9.x(fillMaxSize, paddingLarge);
            m43 integer3 = t20.d(boxAlignment, false);
            int hashCode3 = Long.hashCode(composerImpl.T);
            gu3 currentCompositionRef4 = composerImpl.l();
            p83 applyOffset5 = va.N(composerImpl, clipped);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, integer3);
            i06.i(composerImpl, setCompositionRef, currentCompositionRef4);
            rb5.p(hashCode3, composerImpl, setColor, composerImpl, content);
            i06.i(composerImpl, setModifier, applyOffset5);
            cc.m(dp2.Q(R.drawable.img_card_thumbnail_default, composerImpl), null, fillMaxSize, null, cp0.a, 0.0f, null, composerImpl, 25016, 104);
            t20.a(ji2.r(fillMaxSize, ka6.a), composerImpl, 6);
            t20.a(ji2.r(fillMaxSize, ka6.b), composerImpl, 6);
            // The five h0 calls in this branch are matched by five p(true) calls; this one pairs
            // with the box built on c9.x.
            composerImpl.p(true);
            p83 columnPadding = u43.y(fillMaxSize, 40.0f, 36.0f);
            de0 columnPolicy = be0.a(new nt((float) 18, true, new ag0(2)), y7.I, composerImpl, 6);
            int hashCode4 = Long.hashCode(composerImpl.T);
            gu3 currentCompositionRef5 = composerImpl.l();
            p83 applyOffset6 = va.N(composerImpl, columnPadding);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, columnPolicy);
            i06.i(composerImpl, setCompositionRef, currentCompositionRef5);
            rb5.p(hashCode4, composerImpl, setColor, composerImpl, content);
            i06.i(composerImpl, setModifier, applyOffset6);
            m83 baseModifier = m83.a;
            // buttonHeight sets the height here and again for the full-width retry button below.
            p83 focusedModifier = wx0.K(h75.e(baseModifier, buttonHeight), handler2);
            Object rememberedValue10 = composerImpl.Q();
            ho1 onTapPlaystation;
            if (rememberedValue10 == companion) {
                rememberedValue10 = new BinaryHelper(handler3, 28);
                composerImpl.o0(rememberedValue10);
                onTapPlaystation = handler3;
            } else {
                onTapPlaystation = handler3;
            }
            // scrollTo >> 9 & 0xe moves onClose's bits 10-12 down to 1-3, StepButton's onClick
            // slot, so 2048 becomes 4. 0x30 fills StepButton's composerValue slot.
            StepButton(onClose, composerValue, h20.j(focusedModifier, (vs1) rememberedValue10), composerImpl, scrollTo >> 9 & 0xe | 0x30);
            String title = mn2.I(R.string.activity_psn_login_troubleshoot_short, composerImpl);
            ue5 typography = ob6.a;
            vt5 titleStyle = ((mb6) composerImpl.j(typography)).c;
            long textColor = dd0.d;
            ys5.b(title, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 384, 0, 131066);
            String step1 = mn2.I(R.string.tv_psn_troubleshoot_step_1, composerImpl);
            long step1Color = dd0.c(textColor, 0.92f);
            vt5 step1Style = ((mb6) composerImpl.j(typography)).h;
            ys5.b(step1, null, step1Color, 0L, null, 0L, null, 0L, 0, false, 0, 0, step1Style, composerImpl, 384, 0, 131066);
            String step2 = mn2.I(R.string.tv_psn_troubleshoot_step_2, composerImpl);
            long step2Color = dd0.c(textColor, 0.92f);
            vt5 step2Style = ((mb6) composerImpl.j(typography)).h;
            ys5.b(step2, null, step2Color, 0L, null, 0L, null, 0L, 0, false, 0, 0, step2Style, composerImpl, 384, 0, 131066);
            String step3 = mn2.I(R.string.tv_psn_troubleshoot_step_3, composerImpl);
            long step3Color = dd0.c(textColor, 0.92f);
            vt5 step3Style = ((mb6) composerImpl.j(typography)).h;
            ys5.b(step3, null, step3Color, 0L, null, 0L, null, 0L, 0, false, 0, 0, step3Style, composerImpl, 384, 0, 131066);
            ko2.h(composerImpl, h75.e(baseModifier, 8.0f));
            // Full width at buttonHeight. This modifier takes handler3, where the step button's
            // took handler2.
            p83 retryModifier = wx0.K(h75.g(h75.d(baseModifier, 1.0f), buttonHeight, 0.0f, 2), onTapPlaystation);
            Object rememberedValue11 = composerImpl.Q();
            ho1 onTapCloseAccount;
            if (rememberedValue11 == companion) {
                rememberedValue11 = new ContentBuilder(handler2, handler4, 12);
                composerImpl.o0(rememberedValue11);
                onTapCloseAccount = handler4;
            } else {
                onTapCloseAccount = handler4;
            }
            p83 retryFocusModifier = h20.j(retryModifier, (vs1) rememberedValue11);
            zq4 contentPadding = paddingSmall;
            p83 retryButtonModifier = cc.o0(retryFocusModifier, composerValue2, contentPadding, composerImpl, 432);
            jq3 colorSource = t40.a;
            ue5 colorTokens = qd0.a;
            long containerColor = ((od0) composerImpl.j(colorTokens)).a;
            long contentColor = ((od0) composerImpl.j(colorTokens)).b;
            // scrollTo >> 6 & 0xe moves onTryAgain's bits 7-9 down to 1-3, matching its place as
            // first argument, so 256 becomes 4.
            va.b(onTryAgain, retryButtonModifier, false, contentPadding, t40.a(containerColor, contentColor, 0L, 0L, composerImpl, 12), null, null, null, composerValue2, SharedUiUtils.retryButtonContent, composerImpl, scrollTo >> 6 & 0xe | 0x36000c00, 228);
            // Closes the column, then the 0.42-weight box.
            composerImpl.p(true);
            composerImpl.p(true);
            n26.a(0.0f, ji2.J(1506869510, new ComposeContentLambda(viewRefReplacer, rememberScrollRequest, cancellationSignal, onTapCloseAccount, context, sideContent, pasteInvalidText, composerValue3, handler5, onTapPlaystation, handler1, heading), composerImpl), composerImpl, 48);
            // These two close the row and then the outer box.
            composerImpl.p(true);
            composerImpl.p(true);
            currentModifier = baseModifier;
        } else {
            composerImpl.W();
            currentModifier = modifier;
        }
        // currentModifier is m83.a when the body ran and the caller's modifier after W(), so the
        // restart gets whichever one applied.
        te4 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TroubleshootScreenRestart(heading, sideContent, onTryAgain, onClose, currentModifier, changed);
        }
    }

    /**
     * Uses the same three-bit slots: onClick 1-3, composerValue 4-6, modifier 7-9. A slot the
     * caller already filled is kept as it is.
     */
    public static final void StepButton(ts1 onClick, wa3 composerValue, p83 modifier, bi0 composer, int changed) {
        int dirty;
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(365602408);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.h(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(composerValue) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128, which is bit 0 and the lower bit of each slot; 146 leaves out
        // bit 0.
        if (composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            // (dirty >> 3) & 14 moves composerValue's bits 4-6 down to 1-3, so 32 becomes 4.
            he5 focused = va.u(composerValue, composerImpl, (dirty >> 3) & 14);
            zq4 contentPadding = paddingSmall;
            // Modifier bits 7-9 move to 1-3, 384 fills bits 7-8 for contentPadding, and
            // composerValue's bits 4-6 stay in place.
            p83 borderModifier = cc.o0(modifier, composerValue, contentPadding, composerImpl, (dirty >> 6) & 14 | 384 | (dirty & 112));
            // When focused, this value rises from 1.0f to 3.0f, the border color switches, and the
            // container alpha below goes from 0.28 to 0.38.
            float alpha = ((Boolean) focused.getValue()).booleanValue() ? 3.0f : 1.0f;
            y10 border = eb.g(((Boolean) focused.getValue()).booleanValue() ? qa.e(4290762751L) : dd0.c(dd0.d, 0.86f), alpha);
            jq3 colorSource = t40.a;
            long containerColor = ((Boolean) focused.getValue()).booleanValue() ? dd0.c(dd0.b, 0.38f) : dd0.c(dd0.b, 0.28f);
            // (dirty << 21) & 0xe000000 lifts bits 4-6 to 25-27, so 32 becomes 0x4000000.
            va.k(onClick, borderModifier, false, contentPadding, t40.e(containerColor, dd0.d, 0L, composerImpl, 12), border, null, composerValue, SharedUiUtils.stepButtonContent, composerImpl, (dirty & 14) | 0x30000c00 | ((dirty << 21) & 0xe000000), 164);
        } else {
            composerImpl.W();
        }
        te4 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ThemeLambda(changed, 19, onClick, composerValue, modifier);
        }
    }

    public static final void StepToggle(ts1 onClick, wa3 composerValue, p83 modifier, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-466063068);
        // Unlike StepButton, the onClick and modifier checks always run here. composerValue's bits
        // 4-6 come only from changed.
        int dirty = changed | (composerImpl.h(onClick) ? 4 : 2) | (composerImpl.f(modifier) ? 256 : 128);
        if (composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            he5 focused = va.u(composerValue, composerImpl, 6);
            zq4 contentPadding = paddingSmall;
            // 0x1b0 = 432 sets bits 4-5 and 7-8, the fixed slots for composerValue and
            // contentPadding.
            p83 borderModifier = cc.o0(modifier, composerValue, contentPadding, composerImpl, ((dirty >> 6) & 14) | 0x1b0);
            float alpha = ((Boolean) focused.getValue()).booleanValue() ? 3.0f : 1.0f;
            y10 border = eb.g(((Boolean) focused.getValue()).booleanValue() ? qa.e(4290762751L) : dd0.c(dd0.d, 0.86f), alpha);
            jq3 colorSource = t40.a;
            long containerColor = ((Boolean) focused.getValue()).booleanValue() ? dd0.c(dd0.b, 0.38f) : dd0.c(dd0.b, 0.28f);
            va.k(onClick, borderModifier, false, contentPadding, t40.e(containerColor, dd0.d, 0L, composerImpl, 12), border, null, composerValue, SharedUiUtils.stepToggleContent, composerImpl, (dirty & 14) | 0x36000c00, 164);
        } else {
            composerImpl.W();
        }
        te4 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentHolder(onClick, composerValue, modifier, changed, 9);
        }
    }
}
