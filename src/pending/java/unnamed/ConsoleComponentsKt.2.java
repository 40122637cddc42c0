/*
 * Composes the console list's larger pieces: a pill-shaped action tile, a banner that holds two
 * such tiles or a compact icon together with status indicators, an info row with console icon,
 * name and subtitle, a disconnecting scrim with a count, and the card shell whose content lambda
 * receives all card state. The banner sizes its tiles with measureTextWidth, which lays out label
 * text through a remembered measurer and its cache, and it falls back to short labels when the
 * long pair would overflow. Every composable packs its parameters into dirty words, skips its body
 * when they show nothing changed, and gives any returned scope a lambda that replays the call.
 * tileHeight and labelStyle derive tile metrics from the same constants the tile uses.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import psplay.grill.com.R;

public abstract class ConsoleComponentsKt {
    // The constants, pickBackgroundColor, settingsButton and wakeUpButton stand in src/main/java/unnamed/ConsoleComponentsKt.java.

    public static final void DrawConsoleTile(String label, l92 icon, ts1 onClick, p83 modifier, boolean enabled,
            float minHeight, float minWidth, boolean large, bi0 composer, int changed, int defaults) {
        label.getClass();
        icon.getClass();
        onClick.getClass();
        hi0 comp = (hi0) composer;
        comp.f0(1400835785);
        int dirty;
        // Each slot is compared only if the caller left its bits in changed at zero. A defaulted
        // slot gets both bits, so it never counts as changed.
        if ((changed & 6) == 0) {
            dirty = (comp.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.f(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= comp.g(enabled) ? 16384 : 8192;
        }
        int minHeightDefault = defaults & 0x20;
        if (minHeightDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= comp.c(minHeight) ? 131072 : 65536;
        }
        int minWidthDefault = defaults & 0x40;
        if (minWidthDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= comp.c(minWidth) ? 1048576 : 524288;
        }
        int largeDefault = defaults & 0x80;
        if (largeDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= comp.g(large) ? 8388608 : 4194304;
        }
        // 0x492493 keeps the 'same' bit of all eight slots plus bit 0. 4793490 is exactly the
        // pattern where all eight are unchanged and bit 0 is clear, and that pattern is the one
        // that skips the body.
        if (comp.T(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (minHeightDefault != 0) {
                minHeight = TileMinHeight;
            }
            if (minWidthDefault != 0) {
                minWidth = 0.0F;
            }
            if (largeDefault != 0) {
                large = false;
            }
            Object remembered = comp.Q();
            // The interaction source is remembered once and then shared by the focus and press
            // reads and by the click modifier, so those states reflect this tile.
            wa3 interactionSource = (wa3) (remembered == ai0.a ? rb5.f(comp) : remembered);
            he5 focusedState = va.u(interactionSource, comp, 6);
            boolean showFocusRing;
            if ((Boolean) focusedState.getValue()) {
                comp.d0(1878440425);
                showFocusRing = cc.g0(comp);
                comp.p(false);
            } else {
                comp.d0(-1897887732);
                comp.p(false);
                showFocusRing = false;
            }
            boolean pressed = cc.j0(interactionSource, comp);
            zq4 defaultShape = ar4.a;
            du3 cornerSize = new du3(50.0F);
            // All four corners share one corner size built from 50, which rounds the ends fully
            // into a pill.
            zq4 pillShape = new zq4(cornerSize, cornerSize, cornerSize, cornerSize);
            // Fill alpha steps up with interaction: 0.48 while pressed, 0.3 while focused, 0.2 at
            // rest. Pressed is checked first, so a focused, pressed tile uses 0.48.
            long background = pressed ? dd0.c(dd0.d, 0.48F)
                    : ((Boolean) focusedState.getValue()).booleanValue() ? dd0.c(dd0.d, 0.3F) : dd0.c(dd0.d, 0.2F);
            float borderWidth = 0.0F;
            // Minimum height and then minimum width are applied before clipping to the pill and
            // filling it, so a tile never shrinks below minHeight or minWidth.
            p83 backgroundModifier = ji2.s(c9.x(h75.p(h75.g(modifier, minHeight, 0.0F, 2), minWidth, 0.0F, 2), pillShape),
                    background, y33.I0);
            // With no focus ring, the border keeps width 0 and colour dd0.d. The border modifier
            // is always present, so the modifier chain keeps the same shape either way.
            if (showFocusRing) {
                zq4 focusShape = to1.a;
                borderWidth = 2.0F;
            }
            long borderColor;
            if (showFocusRing) {
                comp.d0(1878462427);
                zq4 focusShape = to1.a;
                borderColor = gd0.g;
                comp.p(false);
            } else {
                comp.d0(1878463374);
                comp.p(false);
                borderColor = dd0.d;
            }
            // Padding is applied last, inside the clickable area, so the touch target covers the
            // padding as well.
            p83 tileModifier = u43.y(qf2.p(va.p(backgroundModifier, borderWidth, borderColor, pillShape), interactionSource,
                    null, enabled, null, null, onClick, 24), TileHorizontalPadding, TileVerticalPadding);
            m43 boxPolicy = t20.d(y7.x, false);
            int compositeKey = Long.hashCode(comp.T);
            gu3 localMap = comp.l();
            p83 boxModifier = va.N(comp, tileModifier);
            vh0.d.getClass();
            ui0 constructor = uh0.b;
            comp.h0();
            if (comp.S) {
                comp.k(constructor);
            } else {
                comp.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i(comp, setMeasurePolicy, boxPolicy);
            yi setLocalMap = uh0.e;
            i06.i(comp, setLocalMap, localMap);
            Integer boxedKey = compositeKey;
            yi setCompositeKey = uh0.g;
            i06.f(comp, boxedKey, setCompositeKey);
            ob initNode = uh0.h;
            i06.h(comp, initNode);
            yi setModifier = uh0.d;
            i06.i(comp, setModifier, boxModifier);
            y00 centerVertically = y7.G;
            ag0 arrangementAlignment = new ag0(2);
            float contentSpacing = TileContentSpacing;
            // Icon and label sit in a centred row separated by TileContentSpacing; that same gap
            // is assumed by measureTextWidth.
            mr4 rowPolicy = lr4.a(new nt(contentSpacing, true, arrangementAlignment), centerVertically, comp, 54);
            int rowKey = Long.hashCode(comp.T);
            gu3 rowLocalMap = comp.l();
            m83 emptyModifier = m83.a;
            p83 rowModifier = va.N(comp, emptyModifier);
            comp.h0();
            if (comp.S) {
                comp.k(constructor);
            } else {
                comp.r0();
            }
            i06.i(comp, setMeasurePolicy, rowPolicy);
            i06.i(comp, setLocalMap, rowLocalMap);
            rb5.p(rowKey, comp, setCompositeKey, comp, initNode);
            i06.i(comp, setModifier, rowModifier);
            p83 iconModifier = h75.j(emptyModifier, large ? TileIconSizeLarge : TileIconSize);
            long contentColor = dd0.d;
            // Shifting right by 3 moves the icon's slot (bits 4–6) into the callee's first slot.
            // For example, a changed icon's 32 becomes 4.
            o82.a(icon, null, iconModifier, contentColor, comp, dirty >> 3 & 0xe | 0xc30, 0);
            // dirty & 0xe passes the label's own slot bits through to the text call.
            ys5.b(label, null, contentColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle(large, comp), comp,
                    dirty & 0xe | 0x180, 24960, 110586);
            comp.p(true);
            comp.p(true);
        } else {
            comp.W();
        }
        te4 scope = comp.t();
        if (scope != null) {
            // The lambda captures the already-resolved values along with the original defaults, so
            // a replay resolves the defaults the same way.
            scope.d = new DrawConsoleTileLambda(label, icon, onClick, modifier, enabled, minHeight, minWidth, large, changed,
                    defaults);
        }
    }

    /**
     * Banner with up to two indicator icons and either two tiles (remote and local) or a single
     * compact icon. remoteFocus, localFocus and nextFocus connect the tiles' focus to the
     * surrounding focus order.
     */
    public static final void DrawRemoteLocalBanner(p83 modifier, float width, boolean compact, ho1 remoteFocus,
            ho1 localFocus, ho1 nextFocus, ts1 onRemoteClick, ts1 onLocalClick, boolean enabled, boolean gamepadOnly,
            boolean streamOverride, boolean highlighted, bi0 composer, int changed) {
        hi0 comp = (hi0) composer;
        comp.f0(969793403);
        int dirty = changed | (comp.f(modifier) ? 4 : 2) | (comp.c(width) ? 32 : 16) | (comp.g(compact) ? 256 : 128)
                | (comp.f(nextFocus) ? 131072 : 65536) | (comp.h(onRemoteClick) ? 1048576 : 524288)
                | (comp.h(onLocalClick) ? 8388608 : 4194304) | (comp.g(enabled) ? 67108864 : 33554432)
                | (comp.g(gamepadOnly) ? 536870912 : 268435456);
        // Two words are needed because twelve parameters don't fit one int. streamOverride and
        // highlighted get their own slots in dirty1, and remoteFocus and localFocus are never
        // compared.
        int dirty1 = (comp.g(streamOverride) ? 4 : 2) | (comp.g(highlighted) ? 32 : 16);
        if (comp.T(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            float breakpoint = WideLayoutBreakpoint;
            // The same positive a61.a result against WideLayoutBreakpoint picks the large height,
            // the wide minimum width and the wide flag. Below or at the breakpoint, the tiles keep
            // TileMinHeight and no minimum width.
            float tileMinHeight = a61.a(width, breakpoint) > 0 ? TileMinHeightLarge : TileMinHeight;
            float tileMinWidth;
            if (a61.a(width, breakpoint) > 0) {
                tileMinWidth = TileMinWidthWide;
            } else {
                tileMinWidth = 0.0F;
            }
            boolean wide;
            if (a61.a(width, breakpoint) > 0) {
                wide = true;
            } else {
                wide = false;
            }
            // Counts how many of streamOverride and gamepadOnly are true, so indicatorCount is 0,
            // 1 or 2.
            List indicators = m8.F(new Boolean[]{streamOverride, gamepadOnly});
            int indicatorCount;
            if (indicators.isEmpty()) {
                indicatorCount = 0;
            } else {
                Iterator iterator = indicators.iterator();
                indicatorCount = 0;
                while (iterator.hasNext()) {
                    if ((Boolean) iterator.next() && ++indicatorCount < 0) {
                        m8.P();
                        throw null;
                    }
                }
            }
            float horizontalPadding = BannerHorizontalPadding;
            float indicatorSize = IndicatorIconSize;
            float spacing = ItemSpacing;
            // Width left for the tiles after padding and indicators. For example, width 500 with
            // both indicators gives 500 - 24 - (22 + 8) * 2 = 416.
            float availableWidth = width - 2.0F * horizontalPadding - (indicatorSize + spacing) * indicatorCount;
            String remoteLabel = mn2.I(R.string.banner_label_remote_long, comp);
            String localLabel = mn2.I(R.string.banner_label_local_long, comp);
            vt5 style = labelStyle(wide, comp);
            pp1 fontResolver = (pp1) comp.j(yi0.k);
            ue5 localDensity = yi0.h;
            n11 density = (n11) comp.j(localDensity);
            jk2 layoutDirection = (jk2) comp.j(yi0.n);
            // The measurer is rebuilt whenever the font resolver, density or layout direction
            // changes. Otherwise the remembered one, with its cache, is reused.
            boolean measurerChanged = comp.f(fontResolver) | comp.f(density) | comp.d(layoutDirection.ordinal())
                    | comp.d(8);
            Object measurerRemembered = comp.Q();
            nm6 empty = ai0.a;
            if (measurerChanged || measurerRemembered == empty) {
                measurerRemembered = new it5(fontResolver, density, layoutDirection);
                comp.o0(measurerRemembered);
            }
            it5 measurer = (it5) measurerRemembered;
            n11 measureDensity = (n11) comp.j(localDensity);
            // The fit test is recomputed whenever any input to the width sum changes, including
            // the labels, style, widths, measurer and density. Otherwise the remembered Boolean
            // stands.
            boolean fitsChanged = comp.f(remoteLabel) | comp.f(localLabel) | comp.f(style) | comp.g(wide)
                    | comp.c(tileMinWidth) | comp.c(availableWidth) | comp.f(measurer) | comp.f(measureDensity);
            Object fitsRemembered = comp.Q();
            if (fitsChanged || fitsRemembered == empty) {
                // Long labels are used only if both tiles fit next to each other.
                float iconSize = wide ? TileIconSizeLarge : TileIconSize;
                // Each measured width already includes tile padding, icon and spacing, with
                // tileMinWidth as a floor. For example, two 200-wide tiles plus 8 spacing is 408,
                // which is within 416, so the long labels stay.
                fitsRemembered = a61.a(measureTextWidth(measureDensity, measurer, style, tileMinWidth, iconSize, remoteLabel)
                        + spacing + measureTextWidth(measureDensity, measurer, style, tileMinWidth, iconSize, localLabel),
                        availableWidth) <= 0;
                comp.o0(fitsRemembered);
            }
            boolean fitsLongLabels = (Boolean) fitsRemembered;
            // When the long labels don't fit, both tiles switch to their short labels together;
            // each branch uses its own keyed group.
            if (fitsLongLabels) {
                comp.d0(-36405622);
                comp.p(false);
            } else {
                remoteLabel = u63.l(comp, -36404915, R.string.banner_label_remote_short, comp, false);
            }
            if (fitsLongLabels) {
                comp.d0(-36402039);
                comp.p(false);
            } else {
                localLabel = u63.l(comp, -36401364, R.string.banner_label_local_short, comp, false);
            }
            boolean dark = va.K(comp);
            // Four cases: highlighted dark, highlighted light, plain dark gd0.p, plain light
            // gd0.o.
            long background = highlighted && dark ? BannerHighlightColorDark
                    : highlighted && !dark ? BannerHighlightColor : dark ? gd0.p : gd0.o;
            // The banner is clipped to a 20-radius rounded outline, filled, and then padded, so
            // the padding sits inside the fill.
            p83 bannerModifier = u43.y(ji2.s(c9.x(modifier, ar4.b(20.0F, 20.0F)), background, y33.I0), horizontalPadding,
                    BannerVerticalPadding);
            m43 boxPolicy = t20.d(y7.k, false);
            int compositeKey = Long.hashCode(comp.T);
            gu3 localMap = comp.l();
            p83 boxModifier = va.N(comp, bannerModifier);
            vh0.d.getClass();
            ui0 constructor = uh0.b;
            comp.h0();
            if (comp.S) {
                comp.k(constructor);
            } else {
                comp.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i(comp, setMeasurePolicy, boxPolicy);
            yi setLocalMap = uh0.e;
            i06.i(comp, setLocalMap, localMap);
            Integer boxedKey = compositeKey;
            yi setCompositeKey = uh0.g;
            i06.f(comp, boxedKey, setCompositeKey);
            ob initNode = uh0.h;
            i06.h(comp, initNode);
            yi setModifier = uh0.d;
            i06.i(comp, setModifier, boxModifier);
            nk1 fillWidth = h75.c;
            y00 centerVertically = y7.G;
            mr4 rowPolicy = lr4.a(new nt(spacing, true, new ag0(2)), centerVertically, comp, 54);
            int rowKey = Long.hashCode(comp.T);
            gu3 rowLocalMap = comp.l();
            p83 rowModifier = va.N(comp, fillWidth);
            comp.h0();
            if (comp.S) {
                comp.k(constructor);
            } else {
                comp.r0();
            }
            i06.i(comp, setMeasurePolicy, rowPolicy);
            i06.i(comp, setLocalMap, rowLocalMap);
            rb5.p(rowKey, comp, setCompositeKey, comp, initNode);
            i06.i(comp, setModifier, rowModifier);
            m83 emptyModifier = m83.a;
            // Indicators come before the tiles, in the order streamOverride then gamepadOnly, each
            // at 78% white. Each false flag still opens an empty keyed group.
            if (streamOverride) {
                comp.d0(-583625079);
                o82.a(io2.y(), mn2.I(R.string.registered_console_stream_override_indicator, comp),
                        h75.j(emptyModifier, indicatorSize), dd0.c(dd0.d, 0.78F), comp, 3456, 0);
                comp.p(false);
            } else {
                comp.d0(-583279119);
                comp.p(false);
            }
            if (gamepadOnly) {
                comp.d0(-583225675);
                o82.a(q56.h(), mn2.I(R.string.content_desc_gamepad_only_enabled, comp), h75.j(emptyModifier, indicatorSize),
                        dd0.c(dd0.d, 0.78F), comp, 3456, 0);
                comp.p(false);
            } else {
                comp.d0(-582891247);
                comp.p(false);
            }
            float maxWeight = Float.MAX_VALUE;
            float weight = 1.0F;
            // The compact branch replaces both tiles with one 26-size icon at 92% white, given
            // weight 1 in the row.
            if (compact) {
                comp.d0(-582846483);
                if (!(1.0F > 0.0)) {
                    ec2.a("invalid weight; must be greater than zero");
                }
                ko2.h(comp, new nm2(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true));
                o82.a(nn2.F(), mn2.I(R.string.registered_console_compact_touch_icon_cd, comp),
                        h75.j(emptyModifier, 26.0F), dd0.c(dd0.d, 0.92F), comp, 3456, 0);
                comp.p(false);
            } else {
                comp.d0(-582414932);
                if (!(1.0F > 0.0)) {
                    ec2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 lets the tile box take whatever row width the indicators leave.
                nm2 weightModifier = new nm2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                m43 tilesBoxPolicy = t20.d(y7.y, false);
                int tilesBoxKey = Long.hashCode(comp.T);
                gu3 tilesBoxLocalMap = comp.l();
                p83 tilesBoxModifier = va.N(comp, weightModifier);
                comp.h0();
                if (comp.S) {
                    comp.k(constructor);
                } else {
                    comp.r0();
                }
                i06.i(comp, setMeasurePolicy, tilesBoxPolicy);
                i06.i(comp, setLocalMap, tilesBoxLocalMap);
                rb5.p(tilesBoxKey, comp, setCompositeKey, comp, initNode);
                i06.i(comp, setModifier, tilesBoxModifier);
                mr4 tilesRowPolicy = lr4.a(new nt(spacing, true, new ag0(2)), centerVertically, comp, 54);
                int tilesRowKey = Long.hashCode(comp.T);
                gu3 tilesRowLocalMap = comp.l();
                p83 tilesRowModifier = va.N(comp, emptyModifier);
                comp.h0();
                if (comp.S) {
                    comp.k(constructor);
                } else {
                    comp.r0();
                }
                i06.i(comp, setMeasurePolicy, tilesRowPolicy);
                i06.i(comp, setLocalMap, tilesRowLocalMap);
                rb5.p(tilesRowKey, comp, setCompositeKey, comp, initNode);
                i06.i(comp, setModifier, tilesRowModifier);
                l92 remoteIcon = cc.K();
                ts1 remoteClick;
                // A null handler is swapped for a remembered ValueFactory instance, because
                // DrawConsoleTile rejects a null onClick.
                if (onRemoteClick == null) {
                    comp.d0(494522165);
                    Object noOpClick = comp.Q();
                    if (noOpClick == empty) {
                        noOpClick = new ValueFactory(4);
                        comp.o0(noOpClick);
                    }
                    remoteClick = (ts1) noOpClick;
                    comp.p(false);
                } else {
                    comp.d0(1262877666);
                    comp.p(false);
                    remoteClick = onRemoteClick;
                }
                // The remote tile's focus properties are built from localFocus once, when the slot
                // is empty, and then reused.
                Object remoteFocusProperties = comp.Q();
                if (remoteFocusProperties == empty) {
                    remoteFocusProperties = new CallbackFactory(localFocus, 8);
                    comp.o0(remoteFocusProperties);
                }
                p83 remoteTileModifier = wx0.K(h20.j(emptyModifier, (vs1) remoteFocusProperties), remoteFocus);
                // Shifting right by 12 moves the enabled slot (bits 26–28) onto the tile's enabled
                // slot (bits 13–15). For example, 67108864 becomes 16384; every other tile slot is
                // left for the tile to compare.
                int tileChanged = dirty >> 12 & 0xe000;
                DrawConsoleTile(remoteLabel, remoteIcon, remoteClick, remoteTileModifier, enabled, tileMinHeight,
                        tileMinWidth, wide, comp, tileChanged, 0);
                l92 localIcon = wd6.r();
                ts1 localClick;
                if (onLocalClick == null) {
                    comp.d0(495156053);
                    Object noOpClick = comp.Q();
                    if (noOpClick == empty) {
                        noOpClick = new ValueFactory(4);
                        comp.o0(noOpClick);
                    }
                    localClick = (ts1) noOpClick;
                    comp.p(false);
                } else {
                    comp.d0(1262898145);
                    comp.p(false);
                    localClick = onLocalClick;
                }
                // 131072 in the nextFocus slot marks it as changed, and only then is the local
                // tile's focus properties object rebuilt.
                int nextFocusChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object localFocusProperties = comp.Q();
                if (nextFocusChanged != 0 || localFocusProperties == empty) {
                    localFocusProperties = new CallbackFactory(nextFocus, 9);
                    comp.o0(localFocusProperties);
                }
                DrawConsoleTile(localLabel, localIcon, localClick,
                        wx0.K(h20.j(emptyModifier, (vs1) localFocusProperties), localFocus), enabled, tileMinHeight,
                        tileMinWidth, wide, comp, tileChanged, 0);
                u63.v(comp, true, true, false);
            }
            comp.p(true);
            comp.p(true);
        } else {
            comp.W();
        }
        te4 scope = comp.t();
        if (scope != null) {
            // The replay passes every parameter and changed; dirty1 is rebuilt from scratch on
            // each call.
            scope.d = new BannerLambda(modifier, width, compact, remoteFocus, localFocus, nextFocus, onRemoteClick,
                    onLocalClick, enabled, gamepadOnly, streamOverride, highlighted, changed);
        }
    }

    /**
     * Row showing the console's type icon, its name, and an optional subtitle beneath, on the
     * unhighlighted row background. console must be non-null.
     */
    public static final void ConsoleInfoRow(RegisteredConsole console, p83 modifier, bi0 composer, int changed) {
        console.getClass();
        ConsoleType type = console.type;
        hi0 comp = (hi0) composer;
        comp.f0(-1325989172);
        int dirty = (comp.f(console) ? 4 : 2) | changed | (comp.f(modifier) ? 32 : 16);
        if (comp.T(dirty & 1, (dirty & 0x13) != 18)) {
            int ordinal = type.ordinal();
            int iconRes;
            // Ordinal 0 uses the PS5 drawable and 1 the PS4 one. Any other ordinal calls h.a() and
            // returns before drawing.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    h.a();
                    return;
                }
                iconRes = R.drawable.ic_console_ps4;
            } else {
                iconRes = R.drawable.ic_console_ps5;
            }
            String subtitle = console.subtitle;
            // A null subtitle, or one that of5.u0 accepts, becomes null, and then only the name
            // line is drawn.
            if (subtitle == null || of5.u0(subtitle)) {
                subtitle = null;
            }
            // pickBackgroundColor(false) means this row never uses the highlight shade; in a light
            // theme it is RowBackgroundLight.
            p83 rowBackground = u43.y(ji2.s(modifier, pickBackgroundColor(false, comp), InfoRowShape),
                    InfoRowHorizontalPadding, InfoRowVerticalPadding);
            y00 centerVertically = y7.G;
            ag0 rowAlignment = new ag0(2);
            float spacing = ItemSpacing;
            mr4 rowPolicy = lr4.a(new nt(spacing, true, rowAlignment), centerVertically, comp, 54);
            int compositeKey = Long.hashCode(comp.T);
            gu3 localMap = comp.l();
            p83 rowModifier = va.N(comp, rowBackground);
            vh0.d.getClass();
            ui0 constructor = uh0.b;
            comp.h0();
            if (comp.S) {
                comp.k(constructor);
            } else {
                comp.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i(comp, setMeasurePolicy, rowPolicy);
            yi setLocalMap = uh0.e;
            i06.i(comp, setLocalMap, localMap);
            Integer boxedKey = compositeKey;
            yi setCompositeKey = uh0.g;
            i06.f(comp, boxedKey, setCompositeKey);
            ob initNode = uh0.h;
            i06.h(comp, initNode);
            yi setModifier = uh0.d;
            i06.i(comp, setModifier, rowModifier);
            rr3 consoleIcon = dp2.Q(iconRes, comp);
            String typeLabel = mn2.I(type.labelResId(), comp);
            float iconSize = ConsoleIconSize;
            m83 emptyModifier = m83.a;
            // The icon's content description is the type's label string.
            cc.m(consoleIcon, typeLabel, h75.j(emptyModifier, iconSize), null, cp0.b, 0.0F, null, comp, 24968, 104);
            ag0 columnAlignment = new ag0(2);
            float textSpacing = InfoTextSpacing;
            de0 columnPolicy = be0.a(new nt(textSpacing, true, columnAlignment), y7.I, comp, 6);
            int columnKey = Long.hashCode(comp.T);
            gu3 columnLocalMap = comp.l();
            p83 columnModifier = va.N(comp, emptyModifier);
            comp.h0();
            if (comp.S) {
                comp.k(constructor);
            } else {
                comp.r0();
            }
            i06.i(comp, setMeasurePolicy, columnPolicy);
            i06.i(comp, setLocalMap, columnLocalMap);
            rb5.p(columnKey, comp, setCompositeKey, comp, initNode);
            i06.i(comp, setModifier, columnModifier);
            String name = console.name;
            ue5 localTypography = ob6.a;
            // The name uses typography field h resized to InfoTitleFontSize; the subtitle below
            // uses field l at InfoSubtitleFontSize with 78% white.
            vt5 nameStyle = vt5.a(((mb6) comp.j(localTypography)).h, 0L, 0L, null, null, 0L, InfoTitleFontSize, null,
                    16646143);
            long contentColor = dd0.d;
            ys5.b(name, null, contentColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, comp, 384, 24960, 110586);
            if (subtitle != null) {
                comp.d0(-976251768);
                vt5 subtitleStyle = vt5.a(((mb6) comp.j(localTypography)).l, 0L, 0L, null, null, 0L,
                        InfoSubtitleFontSize, null, 16646143);
                ys5.b(subtitle, null, dd0.c(contentColor, 0.78F), 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle,
                        comp, 384, 24960, 110586);
                comp.p(false);
            } else {
                comp.d0(-975922672);
                comp.p(false);
            }
            comp.p(true);
            comp.p(true);
        } else {
            comp.W();
        }
        te4 scope = comp.t();
        if (scope != null) {
            scope.d = new ConsoleRowLambda(console, modifier, changed, 27);
        }
    }

    /**
     * Scrim that shows a disconnecting label above a row with an icon and remainingCount. Note the
     * parameter order: changed comes before composer, and modifier comes last.
     */
    public static final void DisconnectingIndicator(int remainingCount, int changed, bi0 composer, p83 modifier) {
        hi0 comp = (hi0) composer;
        comp.f0(-1638339055);
        int dirty = changed | (comp.d(remainingCount) ? 4 : 2);
        if (comp.T(dirty & 1, (dirty & 0x13) != 18)) {
            long scrimBase;
            float scrimAlpha;
            // The scrim is dd0.b at 70% alpha in a dark theme and 60% otherwise.
            if (va.K(comp)) {
                scrimBase = dd0.b;
                scrimAlpha = 0.7F;
            } else {
                scrimBase = dd0.b;
                scrimAlpha = 0.6F;
            }
            p83 scrimModifier = ji2.s(modifier, dd0.c(scrimBase, scrimAlpha), y33.I0);
            m43 boxPolicy = t20.d(y7.x, false);
            int compositeKey = Long.hashCode(comp.T);
            gu3 localMap = comp.l();
            p83 boxModifier = va.N(comp, scrimModifier);
            vh0.d.getClass();
            ui0 constructor = uh0.b;
            comp.h0();
            if (comp.S) {
                comp.k(constructor);
            } else {
                comp.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i(comp, setMeasurePolicy, boxPolicy);
            yi setLocalMap = uh0.e;
            i06.i(comp, setLocalMap, localMap);
            Integer boxedKey = compositeKey;
            yi setCompositeKey = uh0.g;
            i06.f(comp, boxedKey, setCompositeKey);
            ob initNode = uh0.h;
            i06.h(comp, initNode);
            yi setModifier = uh0.d;
            i06.i(comp, setModifier, boxModifier);
            x00 centerHorizontally = y7.J;
            // The column centres label and count row horizontally, 8 apart; the row inside spaces
            // icon and count 6 apart.
            de0 columnPolicy = be0.a(new nt(8.0F, true, new ag0(2)), centerHorizontally, comp, 54);
            int columnKey = Long.hashCode(comp.T);
            gu3 columnLocalMap = comp.l();
            m83 emptyModifier = m83.a;
            p83 columnModifier = va.N(comp, emptyModifier);
            comp.h0();
            if (comp.S) {
                comp.k(constructor);
            } else {
                comp.r0();
            }
            i06.i(comp, setMeasurePolicy, columnPolicy);
            i06.i(comp, setLocalMap, columnLocalMap);
            rb5.p(columnKey, comp, setCompositeKey, comp, initNode);
            i06.i(comp, setModifier, columnModifier);
            String label = mn2.I(R.string.disconnectingLabel, comp);
            ue5 localTypography = ob6.a;
            vt5 labelTextStyle = ((mb6) comp.j(localTypography)).h;
            long contentColor = dd0.d;
            ys5.b(label, null, contentColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelTextStyle, comp, 384, 24576,
                    114682);
            mr4 rowPolicy = lr4.a(new nt(6.0F, true, new ag0(2)), y7.G, comp, 54);
            int rowKey = Long.hashCode(comp.T);
            gu3 rowLocalMap = comp.l();
            p83 rowModifier = va.N(comp, emptyModifier);
            comp.h0();
            if (comp.S) {
                comp.k(constructor);
            } else {
                comp.r0();
            }
            i06.i(comp, setMeasurePolicy, rowPolicy);
            i06.i(comp, setLocalMap, rowLocalMap);
            rb5.p(rowKey, comp, setCompositeKey, comp, initNode);
            i06.i(comp, setModifier, rowModifier);
            l92 icon = fp2.J();
            long iconColor = dd0.c(contentColor, 0.95F);
            o82.a(icon, null, h75.j(emptyModifier, 18.0F), iconColor, comp, 3504, 0);
            // Negative counts show as 0, so -3 displays "0".
            String countText = String.valueOf(remainingCount < 0 ? 0 : remainingCount);
            vt5 countStyle = ((mb6) comp.j(localTypography)).i;
            ys5.b(countText, null, dd0.c(contentColor, 0.95F), 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, comp,
                    384, 0, 131066);
            u63.v(comp, true, true, true);
        } else {
            comp.W();
        }
        te4 scope = comp.t();
        if (scope != null) {
            scope.d = new DisconnectLambda(remainingCount, modifier, changed);
        }
    }

    /**
     * Card shell: shadow, clip, border and a callback modifier, with the content delegated to
     * ConsoleCardContentLambda. changed1 carries only focusRequester's slot.
     */
    public static final void ConsoleCard(RegisteredConsole console, p83 modifier, boolean isActive, ts1 onPrimaryAction,
            boolean isFocused, boolean isDisconnecting, ts1 onWake, ts1 onRename, ts1 onSettings, ts1 onStart,
            ts1 onStop, ts1 onHeroAction, boolean canPresent, boolean gridCard, String imageKey,
            boolean showRemoteBadge, int registeredConsolesCount, boolean showShadow, ho1 focusRequester,
            bi0 composer, int changed, int changed1) {
        console.getClass();
        hi0 comp = (hi0) composer;
        comp.f0(1957681567);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.f(console) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.f(modifier) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.g(isActive) ? 2048 : 1024;
        }
        // The unchangedBit values are the 'same' markers of their slots, reused when dirty1 is
        // built below.
        int unchangedBit13 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= comp.h(onPrimaryAction) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= comp.g(isFocused) ? 131072 : 65536;
        }
        int unchangedBit19 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= comp.g(isDisconnecting) ? 1048576 : 524288;
        }
        int unchangedBit22 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= comp.h(onWake) ? 8388608 : 4194304;
        }
        int unchangedBit25 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= comp.h(onRename) ? 67108864 : 33554432;
        }
        int unchangedBit28 = 268435456;
        if ((changed & 0x30000000) == 0) {
            dirty |= comp.h(onSettings) ? 536870912 : 268435456;
        }
        int dirty1 = (comp.h(onStart) ? 4 : 2) | (comp.h(onStop) ? 32 : 16) | (comp.h(onHeroAction) ? 256 : 128)
                | (comp.g(canPresent) ? 2048 : 1024) | (comp.g(gridCard) ? 16384 : unchangedBit13) | 0x30000
                | (comp.f(imageKey) ? 1048576 : unchangedBit19) | (comp.g(showRemoteBadge) ? 8388608 : unchangedBit22)
                | (comp.d(registeredConsolesCount) ? 67108864 : unchangedBit25)
                | (comp.g(showShadow) ? 536870912 : unchangedBit28);
        int dirty2 = (changed1 & 6) == 0 ? changed1 | (comp.f(focusRequester) ? 4 : 2) : changed1;
        // All three words must show 'unchanged' to skip. 0x12492413 leaves out the third slot of
        // dirty, so a change in that slot alone does not prevent the skip.
        if (comp.T(dirty & 1, (dirty & 0x12492413) != 306783250 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 3) != 2)) {
            Object rememberedFocus = comp.Q();
            nm6 empty = ai0.a;
            ho1 defaultFocusRequester = (ho1) (rememberedFocus == empty ? sq0.d(comp) : rememberedFocus);
            // A caller-supplied focusRequester wins; otherwise a remembered one is used so the
            // card stays focusable.
            ho1 cardFocusRequester = focusRequester != null ? focusRequester : defaultFocusRequester;
            Object rememberedFirst = comp.Q();
            // Four more requesters are remembered, one per action focus target, and passed to the
            // content lambda.
            ho1 firstActionFocusRequester = (ho1) (rememberedFirst == empty ? sq0.d(comp) : rememberedFirst);
            Object rememberedSecond = comp.Q();
            ho1 secondActionFocusRequester = (ho1) (rememberedSecond == empty ? sq0.d(comp) : rememberedSecond);
            Object rememberedThird = comp.Q();
            ho1 thirdActionFocusRequester = (ho1) (rememberedThird == empty ? sq0.d(comp) : rememberedThird);
            Object rememberedFourth = comp.Q();
            ho1 fourthActionFocusRequester = (ho1) (rememberedFourth == empty ? sq0.d(comp) : rememberedFourth);
            rr3 defaultThumbnail = dp2.Q(R.drawable.img_card_thumbnail_default, comp);
            boolean hasImage;
            // hasImage is true only for a non-null imageKey that of5.u0 does not accept.
            if (imageKey != null && !of5.u0(imageKey)) {
                hasImage = true;
            } else {
                hasImage = false;
            }
            String rawSubtitle = console.subtitle;
            String subtitle = rawSubtitle == null || of5.u0(rawSubtitle) ? null : rawSubtitle;
            Object rememberedSource = comp.Q();
            wa3 interactionSource = (wa3) (rememberedSource == empty ? rb5.f(comp) : rememberedSource);
            boolean showFocusRing;
            if ((Boolean) va.u(interactionSource, comp, 6).getValue()) {
                comp.d0(136367231);
                showFocusRing = cc.g0(comp);
                comp.p(false);
            } else {
                comp.d0(-67581898);
                comp.p(false);
                showFocusRing = false;
            }
            zq4 shape = CardShape;
            shape.getClass();
            comp.d0(-1159331752);
            m83 emptyModifier = m83.a;
            p83 shadowModifier;
            // The shadow is added only when showShadow is set: elevation 18 in a dark theme, 14
            // otherwise. A non-positive elevation leaves no shadow.
            if (!showShadow) {
                comp.p(false);
                shadowModifier = emptyModifier;
            } else {
                float elevation;
                if (va.K(comp)) {
                    elevation = CardElevationDark;
                } else {
                    elevation = CardElevation;
                }
                long shadowColor = dd0.b;
                shadowModifier = a61.a(elevation, 0.0F) <= 0 ? emptyModifier
                        : new e45(elevation, shape, false, shadowColor, shadowColor);
                comp.p(false);
            }
            // The shadow is chained before the clip, so it is drawn outside the clipped card.
            p83 clippedModifier = c9.x(modifier.d(shadowModifier), shape);
            p83 borderModifier;
            // A focused card with a visible ring gets a 2-wide gd0.g border; otherwise it gets the
            // thin 25% white card border.
            if (showFocusRing) {
                comp.d0(136376115);
                zq4 focusShape = to1.a;
                borderModifier = va.p(emptyModifier, 2.0F, gd0.g, shape);
                comp.p(false);
            } else {
                comp.d0(136382841);
                comp.p(false);
                borderModifier = va.p(emptyModifier, CardBorderWidth, CardBorderColor, shape);
            }
            p83 cardModifier = clippedModifier.d(borderModifier);
            // The callback is rebuilt when isActive's slot reads 2048 or onStop's reads 32, since
            // those are the only values it captures.
            int callbackChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0);
            Object cardCallback = comp.Q();
            if (callbackChanged != 0 || cardCallback == empty) {
                cardCallback = new CardCallbackLambda(1, onStop, isActive);
                comp.o0(cardCallback);
            }
            // Everything the card body shows travels into the content lambda, including the chosen
            // focus requester, thumbnail, subtitle and flags.
            mh5.a(eq6.C(cardModifier, (vs1) cardCallback), shape, dd0.g, 0L, 0.0F, 0.0F, null,
                    ji2.J(-1264376092,
                    new ConsoleCardContentLambda(cardFocusRequester, isFocused, onWake, isActive, onPrimaryAction,
                    onHeroAction, interactionSource, firstActionFocusRequester, secondActionFocusRequester,
                    thirdActionFocusRequester, fourthActionFocusRequester, onSettings, onStart, canPresent, gridCard,
                    hasImage, showRemoteBadge, registeredConsolesCount, imageKey, defaultThumbnail, onRename, console,
                    isDisconnecting, subtitle), comp), comp, 12804528, 72);
        } else {
            comp.W();
        }
        te4 scope = comp.t();
        if (scope != null) {
            scope.d = new ConsoleCardLambda(console, modifier, isActive, onPrimaryAction, isFocused, isDisconnecting,
                    onWake, onRename, onSettings, onStart, onStop, onHeroAction, canPresent, gridCard, imageKey,
                    showRemoteBadge, registeredConsolesCount, showShadow, focusRequester, changed, changed1);
        }
    }

    /**
     * Natural tile height: the taller of TileIconSize and the label's text height, plus vertical
     * padding, never below TileMinHeight. For example, a text height of 18 gives max(22, 18) + 16
     * = 38, which is raised to 40.
     */
    public static final float tileHeight(bi0 composer) {
        ue5 localDensity = yi0.h;
        n11 density = (n11) ((hi0) composer).j(localDensity);
        float verticalPadding = TileVerticalPadding * 2.0F;
        float textHeight = density.v(LabelFontSize);
        float contentHeight = Math.max(TileIconSize, textHeight) + verticalPadding;
        return Math.max(TileMinHeight, contentHeight);
    }

    /**
     * The large style takes typography field m at LabelFontSizeLarge; the regular style takes
     * field n at LabelFontSize. Each branch opens its own keyed group.
     */
    public static final vt5 labelStyle(boolean large, bi0 composer) {
        if (large) {
            hi0 comp = (hi0) composer;
            comp.d0(1430079937);
            vt5 style = vt5.a(((mb6) comp.j(ob6.a)).m, 0L, 0L, null, null, 0L, LabelFontSizeLarge, null, 16646143);
            comp.p(false);
            return style;
        }
        hi0 comp = (hi0) composer;
        comp.d0(1430172069);
        vt5 style = vt5.a(((mb6) comp.j(ob6.a)).n, 0L, 0L, null, null, 0L, LabelFontSize, null, 16646143);
        comp.p(false);
        return style;
    }

    /**
     * Returns a tile's full width for text: two horizontal paddings, the icon, the content gap and
     * the measured text width, floored at minWidth. The layout result is shared through the
     * measurer's cache.
     */
    public static final float measureTextWidth(n11 density, it5 measurer, vt5 style, float minWidth, float iconSize,
            String text) {
        // The text is measured against the constraints built here. The input is a single line with
        // no placeholders, and it doubles as the cache key.
        long constraints = yn0.b(0, 0, 15);
        jk2 layoutDirection = measurer.c;
        n11 measurerDensity = measurer.b;
        pp1 fontResolver = measurer.a;
        sl annotatedText = new sl(text);
        ui5 cache = measurer.d;
        id1 placeholders = id1.c;
        at5 input = new at5(annotatedText, style, placeholders, 1, true, 1, measurerDensity, layoutDirection,
                fontResolver, constraints);
        bt5 cachedResult = null;
        // The cache holds either a map in cache.a or a single key in cache.b with its value in
        // cache.c. A candidate is used only if candidate.b.a.a() is false.
        lookup: {
            if (cache != null) {
                m70 key = new m70(input);
                dz2 lruCache = (dz2) cache.a;
                bt5 candidate;
                if (lruCache != null) {
                    candidate = (bt5) lruCache.g(key);
                } else {
                    if (!rf2.r((m70) cache.b, key)) {
                        break lookup;
                    }
                    candidate = (bt5) cache.c;
                }
                if (candidate != null && !candidate.b.a.a()) {
                    cachedResult = candidate;
                }
            }
        }
        bt5 result;
        if (cachedResult != null) {
            ca3 paragraph = cachedResult.b;
            // On a hit, the stored paragraph is reused and only its rounded-up size is recomputed:
            // width goes into the high 32 bits and height into the low 32 bits.
            int measuredWidth = (int) (float) Math.ceil(paragraph.d);
            long size = yn0.d(constraints, (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) measuredWidth << 32);
            result = new bt5(input, paragraph, size);
        } else {
            vt5 resolvedStyle = zn2.V(style, layoutDirection);
            aj5 intrinsics = new aj5(annotatedText, resolvedStyle, placeholders, measurerDensity, fontResolver);
            int minConstraintWidth = vn0.k(constraints);
            int maxConstraintWidth;
            if (vn0.e(constraints)) {
                maxConstraintWidth = vn0.i(constraints);
            } else {
                maxConstraintWidth = Integer.MAX_VALUE;
            }
            // If the constraints are not fixed, the paragraph width is the rounded-up intrinsic
            // width coerced into the constraint range; otherwise the fixed maximum is used.
            long paragraphConstraints = nc.t(0, minConstraintWidth != maxConstraintWidth
                    ? zn2.o((int) (float) Math.ceil(intrinsics.c()), minConstraintWidth, maxConstraintWidth)
                    : maxConstraintWidth, 0, vn0.h(constraints));
            ca3 paragraph = new ca3(intrinsics, paragraphConstraints, 1, 1);
            int measuredWidth = (int) (float) Math.ceil(paragraph.d);
            long size = yn0.d(constraints, (int) (float) Math.ceil(paragraph.e) & 0xffffffffL | (long) measuredWidth << 32);
            result = new bt5(input, paragraph, size);
            // A fresh result is stored in whichever cache form exists, so the next call with the
            // same input is a hit.
            if (cache != null) {
                dz2 lruCache = (dz2) cache.a;
                if (lruCache != null) {
                    lruCache.k(new m70(input), result);
                } else {
                    cache.b = new m70(input);
                    cache.c = result;
                }
            }
        }
        // The high 32 bits of the size hold the pixel width, which density.M turns back into a
        // layout width.
        float textWidth = density.M((int) (result.c >> 32));
        // For example, 100 of text with a 22 icon gives 32 + 22 + 8 + 100 = 162, and with minWidth
        // 180 the result is 180.
        return Math.max(minWidth, TileHorizontalPadding * 2.0F + iconSize + TileContentSpacing + textWidth);
    }

}
