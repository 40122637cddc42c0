package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.concurrent.atomic.AtomicInteger;

import psplay.grill.com.R;

/**
 * Shared styling constants and composables for the recently played games row: section header, game
 * card, thumbnail loader and skeleton placeholder. The card and the skeleton read the same shape,
 * padding, spacing and row heights, so a placeholder takes the same space as the card that
 * replaces it.
 */
public abstract class RecentGamesComponents {
    public static final zq4 cardShape = ar4.a(16.0F);
    public static final long cardBackgroundColor;
    public static final au2 thumbnailOverlayBrush;
    public static final float smallSpacing;
    public static final float mediumSpacing;
    public static final long headerBackgroundColor;
    public static final float headerIconSize;
    public static final float headerIconInnerSize;
    public static final float borderWidth;
    public static final float headerSpacing;
    public static final vt5 headerTitleStyle;
    public static final jq3 infoPadding;
    public static final float infoSpacing;
    public static final float timestampSpacing;
    public static final float timestampIconSize;
    public static final long timestampColor;
    public static final vt5 titleStyle;
    public static final vt5 subtitleStyle;
    public static final long skeletonThumbnailColor;
    public static final long skeletonSubtitleColor;
    public static final zq4 skeletonBarShape;
    public static final float skeletonTitleBarHeight;
    public static final float skeletonSubtitleBarHeight;
    public static final ValueFactory noPulse;

    static {
        // Three gradient stops at positions 0, 0.38 and 1, each built from baseColor with 0.4,
        // 0.12 and 0.06, so the overlay fades from the top stop to the bottom one.
        vr3[] colorStops = new vr3[3];
        long baseColor = dd0.d;
        cardBackgroundColor = dd0.c(baseColor, 0.1F);
        Float firstStop = 0.0F;
        long firstColor = dd0.c(baseColor, 0.4F);
        dd0 firstColorValue = new dd0(firstColor);
        colorStops[0] = new vr3(firstStop, firstColorValue);
        Float secondStop = 0.38F;
        long secondColor = dd0.c(baseColor, 0.12F);
        dd0 secondColorValue = new dd0(secondColor);
        colorStops[1] = new vr3(secondStop, secondColorValue);
        Float thirdStop = 1.0F;
        long thirdColor = dd0.c(baseColor, 0.06F);
        dd0 thirdColorValue = new dd0(thirdColor);
        colorStops[2] = new vr3(thirdStop, thirdColorValue);
        thumbnailOverlayBrush = nm6.x(colorStops);
        smallSpacing = 8.0F;
        mediumSpacing = 12.0F;
        headerBackgroundColor = qa.c(0.0F, 0.047058824F, 0.12941177F, 0.45F, ud0.e);
        headerIconSize = 54.0F;
        headerIconInnerSize = 24.0F;
        borderWidth = 2.0F;
        headerSpacing = 10.0F;
        long headerFontSize = io2.D(14);
        oq1 headerFontWeight = oq1.x;
        // Shadow offset is packed as (x = 0, y = 1)
        c45 headerShadow = new c45(dd0.c(dd0.b, 0.75F),
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL, 6.0F);
        headerTitleStyle = new vt5(baseColor, headerFontSize, headerFontWeight, 0L, headerShadow, 3, 0L, null, 16736248);
        infoPadding = u43.d(2.0F, 2.0F, 0.0F, 8);
        infoSpacing = 3.0F;
        timestampSpacing = 5.0F;
        timestampIconSize = 12.0F;
        timestampColor = dd0.c(baseColor, 0.65F);
        xt2 lineHeightStyle = new xt2(ut2.b, 0, 0);
        titleStyle = new vt5(baseColor, io2.D(15), null, 0L, null, 0, io2.D(20), lineHeightStyle, 15597564);
        subtitleStyle = new vt5(timestampColor, io2.D(12), null, 0L, null, 0, io2.D(16), lineHeightStyle, 15597564);
        skeletonThumbnailColor = dd0.c(baseColor, 0.12F);
        skeletonSubtitleColor = dd0.c(baseColor, 0.08F);
        skeletonBarShape = ar4.a(6.0F);
        skeletonTitleBarHeight = 15.0F;
        skeletonSubtitleBarHeight = 11.0F;
        // Single shared provider that rememberSkeletonAlpha returns when the pulse is off, so
        // every skeleton card gets the same instance.
        noPulse = new ValueFactory(3);
    }

    /**
     * Section header with an icon above the title text.
     *
     * @param text Localized section title string.
     */
    public static final void showSectionTitle(String text, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-275243884);
        // Flag 4 means text differs from the stored value and 2 means it matches; the caller's
        // changed bits are ORed in.
        int dirty = changed | (composerImpl.f(text) ? 4 : 2);
        // The body is skipped only when the text slot reads 2 (unchanged) and the low bit is
        // clear.
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            p83 background = ji2.s(h75.c, RecentGamesComponents.headerBackgroundColor, y33.I0);
            Object semanticsValue = composerImpl.Q();
            nm6 empty = ai0.a;
            // Created once, with no keys, so the same block object is reused on every
            // recomposition.
            if (semanticsValue == empty) {
                semanticsValue = new RecentGamesBlock(0);
                composerImpl.o0(semanticsValue);
            }
            vs1 semantics = (vs1) semanticsValue;
            AtomicInteger semanticsIds = pz4.a;
            p83 boxModifier = background.d(new ub0(semantics));
            m43 boxPolicy = t20.d(y7.x, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            gu3 localMap = composerImpl.l();
            p83 boxMaterialized = va.N(composerImpl, boxModifier);
            vh0.d.getClass();
            ui0 constructor = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i(composerImpl, setMeasurePolicy, boxPolicy);
            yi setLocalMap = uh0.e;
            i06.i(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKey;
            yi setCompositeKeyHash = uh0.g;
            i06.f(composerImpl, keyHash, setCompositeKeyHash);
            ob applyNode = uh0.h;
            i06.h(composerImpl, applyNode);
            yi setModifier = uh0.d;
            i06.i(composerImpl, setModifier, boxMaterialized);
            m83 modifierCompanion = m83.a;
            float spacing = RecentGamesComponents.headerSpacing;
            p83 columnModifier = u43.z(modifierCompanion, spacing, 0.0F, 2);
            x00 horizontalAlignment = y7.J;
            // headerSpacing is used both as the column's horizontal padding and as the gap between
            // icon and title.
            de0 columnPolicy = be0.a(new nt(spacing, true, new ag0(2)), horizontalAlignment, composerImpl, 54);
            int columnKey = Long.hashCode(composerImpl.T);
            gu3 columnLocalMap = composerImpl.l();
            p83 columnMaterialized = va.N(composerImpl, columnModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, columnPolicy);
            i06.i(composerImpl, setLocalMap, columnLocalMap);
            rb5.p(columnKey, composerImpl, setCompositeKeyHash, composerImpl, applyNode);
            i06.i(composerImpl, setModifier, columnMaterialized);
            p83 iconModifier = h75.j(modifierCompanion, RecentGamesComponents.headerIconSize);
            Object drawValue = composerImpl.Q();
            if (drawValue == empty) {
                drawValue = new RecentGamesBlock(1);
                composerImpl.o0(drawValue);
            }
            ko2.h(composerImpl, wx0.H(iconModifier, (vs1) drawValue));
            ys5.b(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, RecentGamesComponents.headerTitleStyle, composerImpl, dirty & 0xe, 12607872, 110590);
            // One p(true) for each node started above: the column first, then the outer box.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            // Stores the same text and the original changed flags so this call can be repeated
            // later; nothing is stored when scope is null.
            scope.d = new SectionTitleLambda(text, changed, 23);
        }
    }

    /**
     * Thumbnail image; the request carries an attempt counter so a failed load can be retried.
     *
     * @param primaryUrl       Image URL to load.
     * @param onLoadingChanged Receives the image loading state changes.
     */
    public static final void loadThumbnail(String primaryUrl, vs1 onLoadingChanged, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-1084778382);
        // Slot flags: text uses 4 or 2, onLoadingChanged uses 32 or 16.
        int dirty = (composerImpl.f(primaryUrl) ? 4 : 2) | changed | (composerImpl.h(onLoadingChanged) ? 32 : 16);
        boolean callbackUnchanged = true;
        // 0x13 keeps the low bit and the low bit of both slots; 18 is 16 | 2, meaning both
        // arguments are unchanged.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            int urlDirty = dirty & 0xe;
            int urlChanged = urlDirty == 4 ? 1 : 0;
            Object failedValue = composerImpl.Q();
            nm6 empty = ai0.a;
            // The failed flag is reset to false whenever primaryUrl changes, so an error on one
            // URL does not carry over to the next.
            if (urlChanged != 0 || failedValue == empty) {
                failedValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(failedValue);
            }
            yb3 failed = (yb3) failedValue;
            int urlChangedForAttempt = urlDirty == 4 ? 1 : 0;
            Object attemptValue = composerImpl.Q();
            // The attempt counter also restarts at 0 on a URL change.
            if (urlChangedForAttempt != 0 || attemptValue == empty) {
                attemptValue = new ls3(0);
                composerImpl.o0(attemptValue);
            }
            va3 attempt = (va3) attemptValue;
            // The retry lambda is rebuilt when either the failed state or the attempt holder
            // changes identity.
            boolean retryChanged = composerImpl.f(failed) | composerImpl.f(attempt);
            Object retryValue = composerImpl.Q();
            if (retryChanged || retryValue == empty) {
                retryValue = new ThumbnailLoadLambda(failed, attempt, 1);
                composerImpl.o0(retryValue);
            }
            dp2.c(primaryUrl, null, (vs1) retryValue, composerImpl, urlDirty);
            ls3 attemptState = (ls3) attempt;
            int attemptCount = attemptState.l();
            // The request is rebuilt when the URL, the context or the attempt count changes.
            // Raising the count is what forces a new load of the same URL.
            boolean requestChanged = urlDirty == 4 | composerImpl.f(context) | composerImpl.d(attemptCount);
            Object requestValue = composerImpl.Q();
            if (requestChanged || requestValue == empty) {
                f92 requestBuilder = new f92(context);
                requestBuilder.c = primaryUrl;
                requestBuilder.b(150);
                Integer attemptExtra = attemptState.l();
                dc2 extras = requestBuilder.n;
                if (extras == null) {
                    extras = new dc2(2);
                    requestBuilder.n = extras;
                }
                // The current attempt count goes into the request extras under "attempt", so
                // attempt 0 and attempt 1 give different requests for one URL.
                extras.a.put("attempt", new hs3(attemptExtra));
                requestValue = requestBuilder.a();
                composerImpl.o0(requestValue);
            }
            g92 request = (g92) requestValue;
            nk1 fillMaxSize = h75.c;
            int callbackDirty = dirty & 0x70;
            int callbackChanged = callbackDirty == 32 ? 1 : 0;
            Object onLoadingValue = composerImpl.Q();
            // The loading and success callbacks are rebuilt only when onLoadingChanged changes
            // (slot value 32).
            if (callbackChanged != 0 || onLoadingValue == empty) {
                onLoadingValue = new MappedConsumer(2, onLoadingChanged);
                composerImpl.o0(onLoadingValue);
            }
            vs1 onLoading = (vs1) onLoadingValue;
            int callbackChangedForSuccess = callbackDirty == 32 ? 1 : 0;
            Object onSuccessValue = composerImpl.Q();
            if (callbackChangedForSuccess != 0 || onSuccessValue == empty) {
                onSuccessValue = new MappedConsumer(3, onLoadingChanged);
                composerImpl.o0(onSuccessValue);
            }
            vs1 onSuccess = (vs1) onSuccessValue;
            // The error callback also captures failed, so it is rebuilt when that state object
            // changes as well.
            boolean errorChanged = composerImpl.f(failed) | (callbackDirty != 32 ? false : callbackUnchanged);
            Object onErrorValue = composerImpl.Q();
            if (errorChanged || onErrorValue == empty) {
                onErrorValue = new ImageStateLambda(onLoadingChanged, failed, 3);
                composerImpl.o0(onErrorValue);
            }
            fn2.c(request, fillMaxSize, null, null, onLoading, onSuccess, (vs1) onErrorValue, composerImpl, 432, 64056);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ThumbnailRestartLambda(changed, onLoadingChanged, primaryUrl);
        }
    }

    /**
     * Single recently-played game card with animated scale, thumbnail, play overlay and time display.
     *
     * @param game          Game data.
     * @param currentTimeMs Current time for the time-ago calculation.
     * @param onClick       Click callback.
     */
    public static final void recentGameCard(RecentlyPlayedGame game, long currentTimeMs, boolean highlighted, boolean animateIn, ts1 onClick, p83 modifier, long accentColor, bi0 composer, int changed, int defaults) {
        // game and onClick must not be null; getClass() throws NullPointerException before
        // anything is composed.
        game.getClass();
        String imageUrl = game.imageUrl;
        onClick.getClass();
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(379142855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(game) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(currentTimeMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(highlighted) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(animateIn) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.f(modifier) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            int accentDirty;
            // accentColor counts as changed only when the caller did not ask for its default (bit
            // 0x40 of defaults).
            if ((defaults & 0x40) == 0 && composerImpl.e(accentColor)) {
                accentDirty = 1048576;
            } else {
                accentDirty = 524288;
            }
            dirty |= accentDirty;
        }
        // 0x92493 keeps the low bit and one bit from each of the seven value slots; 599186 is
        // 0x92492, every slot reading unchanged.
        if (composerImpl.T(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.Y();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
                // With bit 0x40 set, accentColor's dirty slot is cleared. On a fresh call it is
                // also replaced by gd0.g.
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else if ((defaults & 0x40) != 0) {
                zq4 defaultShape = to1.a;
                accentColor = gd0.g;
                dirty &= ~0x380000;
            }
            composerImpl.q();
            Object interactionValue = composerImpl.Q();
            nm6 empty = ai0.a;
            wa3 interactionSource = (wa3) (interactionValue == empty ? rb5.f(composerImpl) : interactionValue);
            he5 focusedState = va.u(interactionSource, composerImpl, 6);
            he5 hoveredState = gd.n(interactionSource, composerImpl);
            boolean focusVisible;
            // Focus visibility is queried only while the card is focused; otherwise it is false
            // and an empty group is opened and closed in its place.
            if ((Boolean) focusedState.getValue()) {
                composerImpl.d0(-715921433);
                focusVisible = cc.g0(composerImpl);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-718726706);
                composerImpl.p(false);
                focusVisible = false;
            }
            boolean active;
            // The card is active when focus is visible or the pointer hovers over it.
            if (!focusVisible && !(Boolean) hoveredState.getValue()) {
                active = false;
            } else {
                active = true;
            }
            // Target scale is 1.07 with visible focus, 1.02 on hover and 1.0 otherwise, animated
            // over 200 ms. Focus wins over hover.
            he5 scale = oj.b(focusVisible ? 1.07F : ((Boolean) hoveredState.getValue()).booleanValue() ? 1.02F : 1.0F, qa.A0(200, 2, ia1.a),
                    "recentGameScale", composerImpl, 3072, 20);
            Object entranceValue = composerImpl.Q();
            // Remembered with no keys, so animateIn only chooses the start value on first
            // composition: 0 to animate in, 1 to appear at once. Later changes to animateIn are
            // ignored.
            if (entranceValue == empty) {
                entranceValue = h20.a(animateIn ? 0.0F : 1.0F);
                composerImpl.o0(entranceValue);
            }
            lj entrance = (lj) entranceValue;
            boolean entranceChanged = composerImpl.h(entrance);
            Object effectValue = composerImpl.Q();
            if (entranceChanged || effectValue == empty) {
                effectValue = new AnimationEffectLambda(entrance, null);
                composerImpl.o0(effectValue);
            }
            y33.d(composerImpl, (it1) effectValue, entrance);
            String startPlaying = mn2.I(R.string.recently_played_games_start_playing, composerImpl);
            CardSizes cardSizes = rememberCardSizes(composerImpl);
            boolean urlChanged = composerImpl.f(imageUrl);
            Object loadingValue = composerImpl.Q();
            // The loading flag is reset to false when imageUrl changes.
            if (urlChanged || loadingValue == empty) {
                loadingValue = fn2.W(Boolean.FALSE);
                composerImpl.o0(loadingValue);
            }
            yb3 loading = (yb3) loadingValue;
            // An active card gets layer value 1 and the others 0, so a scaled-up card is placed
            // above its neighbours.
            float zIndex = active ? 1.0F : 0.0F;
            p83 layered = modifier.d(new xp6(zIndex));
            boolean scaleChanged = composerImpl.f(scale) | composerImpl.h(entrance);
            Object scaleLayerValue = composerImpl.Q();
            if (scaleChanged || scaleLayerValue == empty) {
                scaleLayerValue = new MultiActionLambda(6, entrance, scale);
                composerImpl.o0(scaleLayerValue);
            }
            p83 scaled = eq6.v(layered, (vs1) scaleLayerValue);
            // The glow lambda is rebuilt when focus visibility changes or when accentColor's slot
            // reads changed.
            boolean glowChanged = composerImpl.g(focusVisible) | ((0x380000 & dirty ^ 0x180000) > 1048576 && composerImpl.e(accentColor) || (dirty & 0x180000) == 1048576);
            Object glowValue = composerImpl.Q();
            if (glowChanged || glowValue == empty) {
                glowValue = new OffsetLambda(accentColor, focusVisible);
                composerImpl.o0(glowValue);
            }
            p83 cardModifier = u43.x(qf2.p(wx0.I(scaled, (vs1) glowValue), interactionSource, null, false, startPlaying, new iq4(0), onClick, 4), 3.0F);
            lt verticalArrangement = uc.h_2;
            x00 horizontalAlignment = y7.I;
            de0 columnPolicy = be0.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.T);
            gu3 localMap = composerImpl.l();
            p83 columnMaterialized = va.N(composerImpl, cardModifier);
            vh0.d.getClass();
            ui0 constructor = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i(composerImpl, setMeasurePolicy, columnPolicy);
            yi setLocalMap = uh0.e;
            i06.i(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKey;
            yi setCompositeKeyHash = uh0.g;
            i06.f(composerImpl, keyHash, setCompositeKeyHash);
            ob applyNode = uh0.h;
            i06.h(composerImpl, applyNode);
            yi setModifier = uh0.d;
            i06.i(composerImpl, setModifier, columnMaterialized);
            m83 modifierCompanion = m83.a;
            p83 squareThumbnail = h20.f(h75.d(modifierCompanion, 1.0F), 1.0F);
            // The thumbnail layer lambda is rebuilt when highlighted changes (slot value 256) or
            // when the loading or scale state object changes.
            boolean thumbnailLayerChanged = (dirty & 0x380) == 256 | composerImpl.f(loading) | composerImpl.f(scale);
            Object thumbnailLayerValue = composerImpl.Q();
            if (thumbnailLayerChanged || thumbnailLayerValue == empty) {
                thumbnailLayerValue = new ThumbnailLayerLambda(highlighted, loading, scale, 2);
                composerImpl.o0(thumbnailLayerValue);
            }
            p83 thumbnailModifier = ji2.s(eq6.v(squareThumbnail, (vs1) thumbnailLayerValue), RecentGamesComponents.cardBackgroundColor, y33.I0);
            m43 boxPolicy = t20.d(y7.k, false);
            int boxKey = Long.hashCode(composerImpl.T);
            gu3 boxLocalMap = composerImpl.l();
            p83 boxMaterialized = va.N(composerImpl, thumbnailModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, boxPolicy);
            i06.i(composerImpl, setLocalMap, boxLocalMap);
            rb5.p(boxKey, composerImpl, setCompositeKeyHash, composerImpl, applyNode);
            i06.i(composerImpl, setModifier, boxMaterialized);
            y7 boxScope = y7.P;
            boolean loadingChanged = composerImpl.f(loading);
            Object loadingSetterValue = composerImpl.Q();
            if (loadingChanged || loadingSetterValue == empty) {
                loadingSetterValue = new StateSetterLambda(loading, 18);
                composerImpl.o0(loadingSetterValue);
            }
            // Loading state changes from the thumbnail feed the remembered loading flag through
            // this setter.
            loadThumbnail(imageUrl, (vs1) loadingSetterValue, composerImpl, 0);
            t20.a(va.q(boxScope.k(), 1.0F, RecentGamesComponents.thumbnailOverlayBrush, RecentGamesComponents.cardShape), composerImpl, 0);
            qf2.c(active, boxScope.k(), bf1.b(qa.A0(140, 6, null), 2), bf1.c(qa.A0(140, 6, null), 2), null,
                    ji2.J(95224563, new ContentLambda(startPlaying, 15), composerImpl), composerImpl, 200064, 16);
            composerImpl.p(true);
            p83 infoModifier = u43.w(modifierCompanion, RecentGamesComponents.infoPadding);
            ag0 infoAlignment = new ag0(2);
            float infoGap = RecentGamesComponents.infoSpacing;
            de0 infoPolicy = be0.a(new nt(infoGap, true, infoAlignment), horizontalAlignment, composerImpl, 6);
            int infoKey = Long.hashCode(composerImpl.T);
            gu3 infoLocalMap = composerImpl.l();
            p83 infoMaterialized = va.N(composerImpl, infoModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, infoPolicy);
            i06.i(composerImpl, setLocalMap, infoLocalMap);
            rb5.p(infoKey, composerImpl, setCompositeKeyHash, composerImpl, applyNode);
            i06.i(composerImpl, setModifier, infoMaterialized);
            ys5.b(game.title, h75.e(h75.d(modifierCompanion, 1.0F), cardSizes.primary), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, RecentGamesComponents.titleStyle, composerImpl, 0, 12607872,
                    110588);
            p83 subtitleRowModifier = h75.e(h75.d(modifierCompanion, 1.0F), cardSizes.secondary);
            y00 verticalAlignment = y7.G;
            ag0 rowAlignment = new ag0(2);
            float rowGap = RecentGamesComponents.timestampSpacing;
            mr4 rowPolicy = lr4.a(new nt(rowGap, true, rowAlignment), verticalAlignment, composerImpl, 54);
            int rowKey = Long.hashCode(composerImpl.T);
            gu3 rowLocalMap = composerImpl.l();
            p83 rowMaterialized = va.N(composerImpl, subtitleRowModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, rowPolicy);
            i06.i(composerImpl, setLocalMap, rowLocalMap);
            rb5.p(rowKey, composerImpl, setCompositeKeyHash, composerImpl, applyNode);
            i06.i(composerImpl, setModifier, rowMaterialized);
            String subtitle = game.subtitle;
            nm2 weight = new nm2(1.0F, true);
            vt5 smallStyle = RecentGamesComponents.subtitleStyle;
            ys5.b(subtitle, weight, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, smallStyle, composerImpl, 0, 12607872, 110588);
            long lastPlayed = game.lastPlayedMs;
            Yesterday yesterday = Yesterday.INSTANCE;
            JustNow justNow = JustNow.INSTANCE;
            // Elapsed time buckets: < 2 min, < 2 h (minutes), < 1 day (hours), < 2 days (yesterday), else days
            Object elapsed;
            // A lastPlayed of 0 or less counts as unknown: no clock icon and no time label are
            // shown.
            if (lastPlayed <= 0L) {
                elapsed = null;
            } else {
                long elapsedMs = currentTimeMs - lastPlayed;
                // Bucket edges, in ms: 119999 gives "just now"; 120000 gives 2 minutes; 7199999
                // gives 119 minutes; 7200000 gives 2 hours; 86400000 up to 172799999 gives
                // yesterday; 172800000 gives 2 days. A lastPlayed later than currentTimeMs gives a
                // negative elapsedMs, which also lands in "just now".
                if (elapsedMs < 120000L) {
                    elapsed = justNow;
                } else if (elapsedMs < 7200000L) {
                    // elapsedMs is below 7200000 here, so minutes is at most 119 and the int cast
                    // cannot overflow. The same holds for hours, at most 23.
                    int minutes = (int) (elapsedMs / 60000L);
                    elapsed = new MinutesAgo(minutes);
                } else if (elapsedMs < 86400000L) {
                    int hours = (int) (elapsedMs / 3600000L);
                    elapsed = new HoursAgo(hours);
                } else if (elapsedMs < 172800000L) {
                    elapsed = yesterday;
                } else {
                    long days = elapsedMs / 86400000L;
                    // days can be larger than Integer.MAX_VALUE for very large gaps, so it is
                    // clamped before the narrowing cast. Without the clamp the cast would wrap to
                    // a wrong or negative count.
                    long clampedDays = days > 2147483647L ? 2147483647L : days;
                    elapsed = new DaysAgo((int) clampedDays);
                }
            }
            if (elapsed != null) {
                composerImpl.d0(-640855643);
                l92 scheduleIcon = dp2.i;
                // The clock icon is built on first use and kept in dp2.i, so later cards reuse the
                // same vector.
                if (scheduleIcon == null) {
                    k92 iconBuilder = new k92("Outlined.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = df6.a;
                    long fillColor = dd0.b;
                    qb5 fill = new qb5(fillColor);
                    n42 path = sq0.e(11.99F, 2.0F);
                    path.c(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.k(4.47F, 10.0F, 9.99F, 10.0F);
                    path.c(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                    path.j(17.52F, 2.0F, 11.99F, 2.0F);
                    path.b();
                    path.i(12.0F, 20.0F);
                    path.d(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    path.k(3.58F, -8.0F, 8.0F, -8.0F);
                    path.k(8.0F, 3.58F, 8.0F, 8.0F);
                    path.k(-3.58F, 8.0F, -8.0F, 8.0F);
                    path.b();
                    path.i(12.5F, 7.0F);
                    path.g(11.0F, 7.0F);
                    path.n(6.0F);
                    path.h(5.25F, 3.15F);
                    path.h(0.75F, -1.23F);
                    path.h(-4.5F, -2.67F);
                    path.b();
                    k92.a(iconBuilder, path.a, fill);
                    scheduleIcon = iconBuilder.b();
                    dp2.i = scheduleIcon;
                }
                o82.a(scheduleIcon, null, h75.j(modifierCompanion, RecentGamesComponents.timestampIconSize), RecentGamesComponents.timestampColor, composerImpl, 3504, 0);
                String timeLabel;
                // The minute, hour and day counts are passed both as the plural quantity and as
                // the format argument.
                if (elapsed.equals(justNow)) {
                    timeLabel = u63.l(composerImpl, 449016782, R.string.relative_time_just_now, composerImpl, false);
                } else if (elapsed instanceof MinutesAgo) {
                    composerImpl.d0(449019444);
                    Object[] formatArgs = new Object[1];
                    int minutes = ((MinutesAgo) elapsed).minutes;
                    formatArgs[0] = minutes;
                    timeLabel = mn2.E(R.plurals.relative_time_minutes_ago, minutes, formatArgs, composerImpl);
                    composerImpl.p(false);
                } else if (elapsed instanceof HoursAgo) {
                    composerImpl.d0(449023214);
                    Object[] formatArgs = new Object[1];
                    int hours = ((HoursAgo) elapsed).hours;
                    formatArgs[0] = hours;
                    timeLabel = mn2.E(R.plurals.relative_time_hours_ago, hours, formatArgs, composerImpl);
                    composerImpl.p(false);
                } else if (elapsed.equals(yesterday)) {
                    timeLabel = u63.l(composerImpl, 449026703, R.string.relative_time_yesterday, composerImpl, false);
                } else {
                    // Only the five bucket types above are handled; any other value of elapsed
                    // reaches this throw.
                    if (!(elapsed instanceof DaysAgo)) {
                        throw u63.i(composerImpl, 449015901, false);
                    }
                    composerImpl.d0(449029291);
                    Object[] formatArgs = new Object[1];
                    int days = ((DaysAgo) elapsed).days;
                    formatArgs[0] = days;
                    timeLabel = mn2.E(R.plurals.relative_time_days_ago, days, formatArgs, composerImpl);
                    composerImpl.p(false);
                }
                ys5.b(timeLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, smallStyle, composerImpl, 0, 12610560, 106494);
                composerImpl.p(false);
            } else {
                // An empty group is still opened and closed, so both branches keep the same
                // structure.
                composerImpl.d0(-640357845);
                composerImpl.p(false);
            }
            // Closes the subtitle row, the info column and the outer card column.
            u63.v(composerImpl, true, true, true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            // Stores every argument, with the original changed and defaults flags, so the card can
            // be composed again with the same values.
            scope.d = new RecentGameCardLambda(game, currentTimeMs, highlighted, animateIn, onClick, modifier, accentColor, changed, defaults);
        }
    }

    /**
     * Skeleton card placeholder with pulsing bars, shown while loading.
     *
     * @param pulseAlpha Provides the current pulse alpha.
     */
    public static final void skeletonCard(ts1 pulseAlpha, p83 modifier, bi0 composer, int changed) {
        // pulseAlpha must not be null; getClass() throws NullPointerException.
        pulseAlpha.getClass();
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-1244227260);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(pulseAlpha) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // 0x13 and 18 check that both pulseAlpha and modifier read unchanged, the same as in
        // loadThumbnail.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            // Uses the same row heights as recentGameCard, so a skeleton and a real card have
            // equal title and subtitle rows.
            CardSizes cardSizes = rememberCardSizes(composerImpl);
            int alphaChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object alphaLayerValue = composerImpl.Q();
            nm6 empty = ai0.a;
            if (alphaChanged != 0 || alphaLayerValue == empty) {
                alphaLayerValue = new OnClickLambda(pulseAlpha, 4);
                composerImpl.o0(alphaLayerValue);
            }
            // The pulse is applied to the whole column, thumbnail and bars alike.
            p83 pulsing = eq6.v(modifier, (vs1) alphaLayerValue);
            Object semanticsValue = composerImpl.Q();
            if (semanticsValue == empty) {
                semanticsValue = new RecentGamesBlock(2);
                composerImpl.o0(semanticsValue);
            }
            vs1 semantics = (vs1) semanticsValue;
            AtomicInteger semanticsIds = pz4.a;
            p83 columnModifier = u43.x(pulsing.d(new ub0(semantics)), 3.0F);
            lt verticalArrangement = uc.h_2;
            x00 horizontalAlignment = y7.I;
            de0 columnPolicy = be0.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.T);
            gu3 localMap = composerImpl.l();
            p83 columnMaterialized = va.N(composerImpl, columnModifier);
            vh0.d.getClass();
            ui0 constructor = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i(composerImpl, setMeasurePolicy, columnPolicy);
            yi setLocalMap = uh0.e;
            i06.i(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKey;
            yi setCompositeKeyHash = uh0.g;
            i06.f(composerImpl, keyHash, setCompositeKeyHash);
            ob applyNode = uh0.h;
            i06.h(composerImpl, applyNode);
            yi setModifier = uh0.d;
            i06.i(composerImpl, setModifier, columnMaterialized);
            m83 modifierCompanion = m83.a;
            p83 squareThumbnail = h20.f(h75.d(modifierCompanion, 1.0F), 1.0F);
            zq4 shape = RecentGamesComponents.cardShape;
            long thumbnailColor = RecentGamesComponents.skeletonThumbnailColor;
            t20.a(ji2.s(squareThumbnail, thumbnailColor, shape), composerImpl, 6);
            p83 infoModifier = u43.w(modifierCompanion, RecentGamesComponents.infoPadding);
            ag0 infoAlignment = new ag0(2);
            float infoGap = RecentGamesComponents.infoSpacing;
            de0 infoPolicy = be0.a(new nt(infoGap, true, infoAlignment), horizontalAlignment, composerImpl, 6);
            int infoKey = Long.hashCode(composerImpl.T);
            gu3 infoLocalMap = composerImpl.l();
            p83 infoMaterialized = va.N(composerImpl, infoModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, infoPolicy);
            i06.i(composerImpl, setLocalMap, infoLocalMap);
            rb5.p(infoKey, composerImpl, setCompositeKeyHash, composerImpl, applyNode);
            i06.i(composerImpl, setModifier, infoMaterialized);
            float titleRowHeight = cardSizes.primary;
            // Title bar fills 0.75 of its row at up to 15 dp; the subtitle bar below fills 0.45 at
            // up to 11 dp.
            skeletonBar(0.75F, skeletonTitleBarHeight, titleRowHeight, thumbnailColor, composerImpl, 3126);
            float subtitleRowHeight = cardSizes.secondary;
            long subtitleColor = RecentGamesComponents.skeletonSubtitleColor;
            skeletonBar(0.45F, skeletonSubtitleBarHeight, subtitleRowHeight, subtitleColor, composerImpl, 3126);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SkeletonCardLambda(pulseAlpha, modifier, changed, 12);
        }
    }

    /**
     * Single skeleton bar inside a full-width row; the bar height never exceeds the row height.
     *
     * @param fillWidthFraction Bar width as fraction of the row.
     * @param barHeight         Preferred bar height, in dp.
     * @param rowHeight         Row height, in dp.
     * @param color             Bar color.
     */
    public static final void skeletonBar(float fillWidthFraction, float barHeight, float rowHeight, long color, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(1378924892);
        // Only rowHeight is compared here (256 or 128). Callers pass 3126, which sets the
        // fillWidthFraction, barHeight and color slots to read unchanged, so rowHeight alone
        // decides whether the body runs again.
        int dirty = (composerImpl.c(rowHeight) ? 256 : 128) | changed;
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            m83 modifierCompanion = m83.a;
            p83 rowModifier = h75.e(h75.d(modifierCompanion, 1.0F), rowHeight);
            m43 boxPolicy = t20.d(y7.w, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            gu3 localMap = composerImpl.l();
            p83 boxMaterialized = va.N(composerImpl, rowModifier);
            vh0.d.getClass();
            ui0 constructor = uh0.b;
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, uh0.f, boxPolicy);
            i06.i(composerImpl, uh0.e, localMap);
            i06.f(composerImpl, compositeKey, uh0.g);
            i06.h(composerImpl, uh0.h);
            i06.i(composerImpl, uh0.d, boxMaterialized);
            t20.a(ji2.s(h75.e(h75.d(modifierCompanion, fillWidthFraction), ((a61) gd.U(new a61(barHeight), new a61(rowHeight))).c), color, skeletonBarShape), composerImpl, 0);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new SkeletonBarLambda(fillWidthFraction, barHeight, rowHeight, changed, color);
        }
    }

    /** Title and subtitle row heights for the current density. */
    public static final CardSizes rememberCardSizes(bi0 composer) {
        ue5 localDensity = yi0.h;
        hi0 composerImpl = (hi0) composer;
        n11 density = (n11) composerImpl.j(localDensity);
        // The sizes are recomputed only when the density object changes.
        boolean densityChanged = composerImpl.f(density);
        Object sizesValue = composerImpl.Q();
        if (densityChanged || sizesValue == ai0.a) {
            // The secondary height is never below timestampIconSize (12), so the clock icon always
            // fits its row. For example, 16 from the subtitle style gives max(16, 12) = 16.
            sizesValue = new CardSizes(density.v(titleStyle.b.c), Math.max(density.v(subtitleStyle.b.c), RecentGamesComponents.timestampIconSize));
            composerImpl.o0(sizesValue);
        }
        return (CardSizes) sizesValue;
    }

    /** Pulse alpha provider for skeleton cards; a constant provider when the pulse is disabled. */
    public static final ts1 rememberSkeletonAlpha(bi0 composer) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.d0(-367339080);
        // With the pulse off, the group is closed before returning, the same as on the animated
        // path.
        if (!(Boolean) ji2.K(composerImpl).getValue()) {
            composerImpl.p(false);
            return noPulse;
        }
        // Alpha runs from 1.0 to 0.35 over 900 ms and then reverses, repeating without end.
        ta2 pulse = c9.p(c9.e0("skeletonPulse", composerImpl, 0), 1.0F, 0.35F, qa.I(qa.A0(900, 2, ia1.b), pn4.Reverse, 4),
                "skeletonPulseAlpha", composerImpl, 29112, 0);
        boolean pulseChanged = composerImpl.f(pulse);
        Object providerValue = composerImpl.Q();
        // The provider lambda is rebuilt only when the pulse state object changes, so callers keep
        // a stable reference between frames.
        if (pulseChanged || providerValue == ai0.a) {
            providerValue = new PulseLambda(pulse, 2);
            composerImpl.o0(providerValue);
        }
        ts1 provider = (ts1) providerValue;
        composerImpl.p(false);
        return provider;
    }
}
