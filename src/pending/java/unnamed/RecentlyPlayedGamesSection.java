package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import psplay.grill.com.R;

/**
 * Size constants and composables for the recently played games section.
 */
public abstract class RecentlyPlayedGamesSection {
    public static final long cardColor = qa.e(4290762751L);
    public static final float itemHeight = 56.0f;
    public static final float spacingSmall = 10.0f;
    public static final float titleSpacing = 22.0f;
    public static final float summarySpacing;
    public static final zq4 contentPadding;
    public static final float maxWidth = 640.0f;
    public static final float buttonHeight = 52.0f;

    static {
        // read only so the skeleton components class gets initialized
        zq4 cardShape = RecentGamesComponents.cardShape;
        summarySpacing = 14.0f;
        contentPadding = ar4.a(20.0f);
    }

    /**
     * Each parameter gets a 3-bit slot in changed: masks 6, 48, 384, 3072 and 24576. A slot is
     * only compared here when the caller left it 0. A true result from h/c/g gives the higher flag
     * (4, 32, 256, 2048, 16384), otherwise the lower one.
     */
    public static final void GameListContent(List list, float cardWidth, vs1 valueMapper, boolean isPlaying, ts1 focusCallback, bi0 composer, int changed) {
        int dirty;
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-990869949);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.c(cardWidth) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(valueMapper) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.g(isPlaying) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.h(focusCallback) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low flag of each slot (2+16+128+1024+8192 = 9362). The test is
        // false only when every slot holds its low flag and bit 0 is clear.
        if (composerImpl.T(dirty & 1, (9363 & dirty) != 9362)) {
            yb3 mutableBooleanState = nc.I(composerImpl);
            Object setSlot = composerImpl.Q();
            nm6 emptyValue = ai0.a;
            // Each Q() read returns the value stored by o0 at the same position, so these reads
            // must keep their order. A new value is only built when the slot returns emptyValue.
            if (setSlot == emptyValue) {
                setSlot = new LinkedHashSet<>();
                composerImpl.o0(setSlot);
            }
            Set set = (Set) setSlot;
            Object scopeSlot = composerImpl.Q();
            ho1 actionHandler = (ho1) (scopeSlot == emptyValue ? sq0.d(composerImpl) : scopeSlot);
            rq2 intSize = sq2.a(composerImpl);
            n11 density = (n11) composerImpl.j(yi0.h);
            ps2 lifecycleExecutor = ((ys2) composerImpl.j(qw2.a)).m0();
            // Leading and trailing keys swap under right-to-left layout.
            boolean isRtl = composerImpl.j(yi0.n) == jk2.Rtl;
            long leadingKey = isRtl ? fi2.g : fi2.f;
            long trailingKey = isRtl ? fi2.f : fi2.g;
            Object floatSlot = composerImpl.Q();
            if (floatSlot == emptyValue) {
                floatSlot = new ks3(1.0f);
                composerImpl.o0(floatSlot);
            }
            qa3 scaleState = (qa3) floatSlot;
            Object intSlot = composerImpl.Q();
            if (intSlot == emptyValue) {
                // The stored int starts at -1.
                intSlot = new ls3(-1);
                composerImpl.o0(intSlot);
            }
            va3 itemModel = (va3) intSlot;
            Object revealedSlot = composerImpl.Q();
            if (revealedSlot == emptyValue) {
                revealedSlot = fn2.W(Boolean.FALSE);
                composerImpl.o0(revealedSlot);
            }
            yb3 revealedState = (yb3) revealedSlot;
            Object shineSlot = composerImpl.Q();
            if (shineSlot == emptyValue) {
                shineSlot = fn2.W(Boolean.FALSE);
                composerImpl.o0(shineSlot);
            }
            yb3 shineState = (yb3) shineSlot;
            Boolean playingKey = isPlaying;
            // The effect is rebuilt when the isPlaying slot (7168) reads 2048 or the focusCallback
            // slot (57344) reads 16384, meaning h/g reported a change.
            boolean focusChanged = (dirty & 7168) == 2048 | (dirty & 57344) == 16384;
            Object focusEffect = composerImpl.Q();
            if (focusChanged || focusEffect == emptyValue) {
                focusEffect = new FocusFirstGameCoroutine(isPlaying, focusCallback, shineState, null);
                composerImpl.o0(focusEffect);
            }
            // Keyed on isPlaying, so the effect restarts when it flips.
            y33.d(composerImpl, (it1) focusEffect, playingKey);
            Boolean shineValue = (Boolean) shineState.getValue();
            shineValue.getClass();
            boolean lifecycleChanged = composerImpl.h(lifecycleExecutor);
            Object holdEffect = composerImpl.Q();
            if (lifecycleChanged || holdEffect == emptyValue) {
                holdEffect = new FirstGameHoldTask(lifecycleExecutor, shineState, null);
                composerImpl.o0(holdEffect);
            }
            y33.d(composerImpl, (it1) holdEffect, shineValue);
            Boolean shineValue2 = (Boolean) shineState.getValue();
            shineValue2.getClass();
            boolean scrollChanged = composerImpl.h(lifecycleExecutor) | composerImpl.f(intSize);
            Object scrollEffect = composerImpl.Q();
            if (scrollChanged || scrollEffect == emptyValue) {
                scrollEffect = new FirstGameFocusCoroutine(lifecycleExecutor, intSize, shineState, actionHandler, null);
                composerImpl.o0(scrollEffect);
            }
            // Keyed on both the shine value and the list, so a new list also restarts this effect.
            y33.e(shineValue2, list, (it1) scrollEffect, composerImpl);
            zq4 cardShape = RecentGamesComponents.cardShape;
            // The scale state starts at 1.0, giving (56 - 3) / 1 = 53 until it changes.
            um2.e((itemHeight - 3.0f) / ((ks3) scaleState).l(),
                    ji2.J(-535896980, new GameListItemsContent(density, leadingKey, trailingKey, list, actionHandler, intSize, set, mutableBooleanState, cardWidth, valueMapper, scaleState, revealedState, shineState, itemModel), composerImpl),
                    composerImpl, 384, 2);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            // The restart lambda keeps the caller's changed value, not the computed dirty bits.
            scope.d = new GameListContentRestart(list, cardWidth, valueMapper, isPlaying, focusCallback, changed);
        }
    }

    public static final void setBoolean(yb3 holder, boolean value) {
        holder.setValue(Boolean.valueOf(value));
    }

    /**
     * Only SessionExpired gets a click handler that calls onClick. The other states get the rf2.A
     * modifier instead.
     */
    public static final void EmptyStateContent(RecentlyPlayedState state, ts1 onClick, bi0 composer, int changed) {
        int stateDirty;
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-304243233);
        if ((changed & 6) == 0) {
            stateDirty = (composerImpl.d(state.ordinal()) ? 4 : 2) | changed;
        } else {
            stateDirty = changed;
        }
        int dirty = (changed & 48) == 0 ? stateDirty | (composerImpl.h(onClick) ? 32 : 16) : stateDirty;

        // 19 is bit 0 plus the low flags of the two slots (2+16). A value of 18 means neither
        // argument changed.
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            Object sourceSlot = composerImpl.Q();
            nm6 emptyValue = ai0.a;
            wa3 interactionSource = (wa3) (sourceSlot == emptyValue ? rb5.f(composerImpl) : sourceSlot);
            he5 focusedState = va.u(interactionSource, composerImpl, 6);
            RecentlyPlayedState sessionExpired = RecentlyPlayedState.SessionExpired;
            m83 modifierCompanion = m83.a;
            p83 interactionModifier;
            if (state == sessionExpired) {
                interactionModifier = qf2.p(modifierCompanion, interactionSource, null, false, null, new iq4(0), onClick, 12);
            } else {
                interactionModifier = rf2.A(modifierCompanion, interactionSource, 1);
            }
            p83 sizedModifier = h75.d(h75.p(u43.B(modifierCompanion, itemHeight, 0.0f, itemHeight, 0.0f, 10), 0.0f, maxWidth, 1), 1.0f);
            long white = dd0.d;
            // Focus raises the background alpha from 0.05 to 0.1, the border from 1 to 3, and
            // switches the border to cardColor.
            long backgroundColor = dd0.c(white, ((Boolean) focusedState.getValue()).booleanValue() ? 0.1f : 0.05f);
            zq4 shape = contentPadding;
            p83 borderedModifier = va.p(ji2.s(sizedModifier, backgroundColor, shape), ((Boolean) focusedState.getValue()).booleanValue() ? 3.0f : 1.0f,
                    ((Boolean) focusedState.getValue()).booleanValue() ? cardColor : dd0.c(white, 0.12f), shape);
            Object configSlot = composerImpl.Q();
            if (configSlot == emptyValue) {
                configSlot = new ModifierConfigLambda(6);
                composerImpl.o0(configSlot);
            }
            p83 contentModifier = u43.y(h20.j(borderedModifier, (vs1) configSlot).d(interactionModifier), 24.0f, 18.0f);
            y00 verticalAlignment = y7.G;
            mr4 rowPolicy = lr4.a(new nt(18.0f, true, new ag0(2)), verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            gu3 localMap = composerImpl.l();
            p83 rowModifier = va.N(composerImpl, contentModifier);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            composerImpl.h0();
            // When S is set, a new node is made with nodeFactory; otherwise r0 is called.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.r0();
            }
            yi setMeasurePolicy = uh0.f;
            ComposeUiHelpers_i(composerImpl, setMeasurePolicy, rowPolicy);
            yi setLocalMap = uh0.e;
            i06.i(composerImpl, setLocalMap, localMap);
            Integer hashKey = hashCode;
            yi setHash = uh0.g;
            i06.f(composerImpl, hashKey, setHash);
            ob hashUpdater = uh0.h;
            i06.h(composerImpl, hashUpdater);
            yi setModifier = uh0.d;
            i06.i(composerImpl, setModifier, rowModifier);
            // dirty & 14 forwards the state slot, and 48 fills the size argument's slot.
            RecentlyPlayedContent.RecentlyPlayedIcon(state, buttonHeight, composerImpl, dirty & 14 | 48, 0);
            de0 columnPolicy = be0.a(new nt(4.0f, true, new ag0(2)), y7.I, composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.T);
            gu3 localMap2 = composerImpl.l();
            p83 columnModifier = va.N(composerImpl, modifierCompanion);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, columnPolicy);
            i06.i(composerImpl, setLocalMap, localMap2);
            rb5.p(hashCode2, composerImpl, setHash, composerImpl, hashUpdater);
            i06.i(composerImpl, setModifier, columnModifier);
            int titleRes;
            int ordinal2 = state.ordinal();
            // Titles and summaries are picked by ordinal 0, 1 and 2, so the enum constant order
            // must match this mapping.
            if (ordinal2 == 0) {
                titleRes = R.string.recently_played_games_empty_title;
            } else if (ordinal2 == 1) {
                titleRes = R.string.recently_played_games_offline_title;
            } else if (ordinal2 == 2) {
                titleRes = R.string.recently_played_games_expired_title;
            } else {
                h.a();
                return;
            }
            String title = mn2.I(titleRes, composerImpl);
            ue5 typography = ob6.a;
            vt5 titleStyle = ((mb6) composerImpl.j(typography)).h;
            ys5.b(title, null, white, 0L, oq1.x, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1573248, 0, 131002);

            int summaryRes;
            int ordinal3 = state.ordinal();
            if (ordinal3 == 0) {
                summaryRes = R.string.recently_played_games_empty_summary;
            } else if (ordinal3 == 1) {
                summaryRes = R.string.recently_played_games_offline_summary;
            } else if (ordinal3 == 2) {
                summaryRes = R.string.recently_played_games_expired_summary;
            } else {
                h.a();
                return;
            }
            String summary = mn2.I(summaryRes, composerImpl);
            vt5 summaryStyle = ((mb6) composerImpl.j(typography)).k;
            ys5.b(summary, null, dd0.c(white, 0.65f), 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composerImpl, 384, 0, 131066);
            // These two calls close the column and then the row opened above.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RestartGroupLambda(state, onClick, changed, 19);
        }
    }

    /**
     * The caller's changed bits are not checked here, so count and width are compared on every
     * call.
     */
    public static final void SkeletonRows(int count, float availableWidth, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(209363047);
        int dirty = (composerImpl.d(count) ? 4 : 2) | changed | (composerImpl.c(availableWidth) ? 32 : 16);
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            ts1 pulse = RecentGamesComponents.rememberSkeletonPulse(composerImpl);
            float startPadding = itemHeight - 3.0f;
            m83 modifierCompanion = m83.a;
            p83 rowPadding = u43.B(modifierCompanion, startPadding, 0.0f, 0.0f, 0.0f, 14);
            ag0 alignment = new ag0(2);
            float spacing = summarySpacing;
            mr4 rowPolicy = lr4.a(new nt(spacing, true, alignment), y7.C, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.T);
            gu3 localMap = composerImpl.l();
            p83 rowModifier = va.N(composerImpl, rowPadding);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, uh0.f, rowPolicy);
            i06.i(composerImpl, uh0.e, localMap);
            i06.f(composerImpl, hashCode, uh0.g);
            i06.h(composerImpl, uh0.h);
            i06.i(composerImpl, uh0.d, rowModifier);
            composerImpl.d0(-585718924);
            // A count of zero or less draws no cards.
            for (int index = 0; index < count; index++) {
                RecentGamesComponents.SkeletonCard(pulse, h75.n(modifierCompanion, availableWidth), composerImpl, 0);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SkeletonRowsRestart(availableWidth, count, changed);
        }
    }

    /**
     * Worked example: if the title line height converts to 30, the result is 30 + 10 + 3 + 22 =
     * 65.
     */
    public static final float headerHeight(bi0 composer) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.d0(-666932782);
        float titleHeight = ((n11) composerImpl.j(yi0.h)).v(((mb6) composerImpl.j(ob6.a)).h.b.c);
        composerImpl.p(false);
        float withSpacing = titleHeight + spacingSmall;
        zq4 cardShape = RecentGamesComponents.cardShape;
        return withSpacing + 3.0f + titleSpacing;
    }

    public static final void RecentlyPlayedGamesContent(RecentGamesState state, vs1 valueMapper, ts1 onSessionExpiredClick, ts1 onKeyAction, p83 modifier, boolean isPlaying, ts1 focusCallback, float scale, bi0 composer, int changed) {
        state.getClass();
        valueMapper.getClass();
        onSessionExpiredClick.getClass();
        onKeyAction.getClass();
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-1350140057);
        // All eight parameters are compared on every call, whatever the caller passed.
        int dirty = changed | (composerImpl.f(state) ? 4 : 2) | (composerImpl.h(valueMapper) ? 32 : 16)
                | (composerImpl.h(onSessionExpiredClick) ? 256 : 128) | (composerImpl.h(onKeyAction) ? 2048 : 1024)
                | (composerImpl.f(modifier) ? 16384 : 8192) | (composerImpl.g(isPlaying) ? 131072 : 65536)
                | (composerImpl.h(focusCallback) ? 1048576 : 524288) | (composerImpl.c(scale) ? 8388608 : 4194304);

        // 4793491 is bit 0 plus the low flags 2+16+128+1024+8192+65536+524288+4194304 = 4793490.
        // Skipping is possible only when all eight arguments are unchanged.
        if (composerImpl.T(dirty & 1, (dirty & 4793491) != 4793490)) {
            zq4 cardShape = RecentGamesComponents.cardShape;
            // Worked values: scale 1 gives 174, and scale 0.5 gives 90.
            float cardWidth = 168.0f * scale + 6.0f;
            p83 fillWidth = h75.d(modifier, 1.0f);
            // The key predicate is rebuilt only when the onKeyAction slot reports a change.
            boolean keyActionChanged = (dirty & 7168) == 2048;
            Object keySlot = composerImpl.Q();
            if (keyActionChanged || keySlot == ai0.a) {
                keySlot = new KeyActionPredicate(onKeyAction, 5);
                composerImpl.o0(keySlot);
            }
            p83 keyModifier = eq6.C(fillWidth, (vs1) keySlot);
            de0 columnPolicy = be0.a(uc.h_2, y7.I, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            gu3 localMap = composerImpl.l();
            p83 columnModifier = va.N(composerImpl, keyModifier);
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
            i06.f(composerImpl, hashCode, uh0.g);
            i06.h(composerImpl, uh0.h);
            i06.i(composerImpl, uh0.d, columnModifier);
            String title = mn2.I(R.string.recently_played_games_title, composerImpl);
            vt5 titleStyle = ((mb6) composerImpl.j(ob6.a)).h;
            oq1 fontWeight = oq1.w;
            long titleColor = dd0.c(dd0.d, 0.92f);
            m83 modifierCompanion = m83.a;
            ys5.b(title, u43.B(modifierCompanion, itemHeight, 0.0f, itemHeight, 0.0f, 10), titleColor, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl,
                    1573296, 24960, 110520);
            ko2.h(composerImpl, h75.e(modifierCompanion, spacingSmall));

            if (state instanceof LoadingState) {
                composerImpl.d0(-337633861);
                int placeholderCount = ((LoadingState) state).placeholderCount;
                // Placeholders are capped at 8, so 12 becomes 8 and 3 stays 3.
                SkeletonRows(placeholderCount > 8 ? 8 : placeholderCount, cardWidth, composerImpl, 0);
                composerImpl.p(false);
            } else if (state instanceof RecentGamesList) {
                composerImpl.d0(-337627953);
                List items = ((RecentGamesList) state).games;
                int shifted = dirty >> 6;
                // This remaps the parent's slots to the child's. valueMapper moves from 16/32 to
                // 128/256 (<< 3, mask 896). isPlaying moves from 65536/131072 to 1024/2048, and
                // focusCallback from 524288/1048576 to 8192/16384 (>> 6). The list and width slots
                // are left 0, so the child compares them.
                GameListContent(items, cardWidth, valueMapper, isPlaying, focusCallback, composerImpl, dirty << 3 & 896 | shifted & 7168 | shifted & 57344);
                composerImpl.p(false);
            } else if (state.equals(EmptyState.INSTANCE)) {
                composerImpl.d0(-337618770);
                // The onSessionExpiredClick slot moves from bits 7–9 to 4–6. The 6 fills the state
                // slot so the child does not compare its constant state.
                EmptyStateContent(RecentlyPlayedState.Empty, onSessionExpiredClick, composerImpl, dirty >> 3 & 112 | 6);
                composerImpl.p(false);
            } else if (state.equals(OfflineState.INSTANCE)) {
                composerImpl.d0(-337615504);
                EmptyStateContent(RecentlyPlayedState.Offline, onSessionExpiredClick, composerImpl, dirty >> 3 & 112 | 6);
                composerImpl.p(false);
            } else if (state.equals(SessionExpiredState.INSTANCE)) {
                composerImpl.d0(-337612009);
                EmptyStateContent(RecentlyPlayedState.SessionExpired, onSessionExpiredClick, composerImpl, dirty >> 3 & 112 | 6);
                composerImpl.p(false);
            } else {
                // LoadedState adds nothing below the title. Any other state type throws.
                if (!state.equals(LoadedState.INSTANCE)) {
                    throw u63.i(composerImpl, -337634988, false);
                }
                composerImpl.d0(-337608555);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new RecentlyPlayedGamesRestart(state, valueMapper, onSessionExpiredClick, onKeyAction, modifier, isPlaying, focusCallback, scale, changed);
        }
    }
}
