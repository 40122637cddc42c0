package unnamed;

import java.util.ArrayList;
import java.util.Calendar;

import psplay.grill.com.R;

public abstract class AboutScreenKt {
    public static final zq4 LargePadding;
    public static final zq4 SmallPadding;
    public static final float ItemHeight;
    public static final float LogoSize;
    public static final float ContentHeight;

    static {
        // Section buttons are padded with 26, link and navigation items with 20.
        zq4 largeHorizontal = ar4.a(26.0F);
        LargePadding = largeHorizontal;
        zq4 smallHorizontal = ar4.a(20.0F);
        SmallPadding = smallHorizontal;
        // ItemHeight is shared by LinkRow and NavigationItem; LogoSize sizes the splash icon.
        ItemHeight = 48.0F;
        LogoSize = 72.0F;
        ContentHeight = 400.0F;
    }

    public static final void SplashScreen(int i, bi0 composer) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-654196423);
        if (composerImpl.T(i & 1, i != 0)) {
            Object rememberedValue = composerImpl.Q();
            if (rememberedValue == ai0.a) {
                // Calendar field 1 is YEAR. It is read only while the slot holds the empty marker,
                // so later runs reuse the stored year instead of reading the clock again.
                rememberedValue = Calendar.getInstance().get(1);
                composerImpl.o0(rememberedValue);
            }
            int currentYear = ((Number) rememberedValue).intValue();
            m83 companion = m83.a;
            p83 splashModifier = h75.d(companion, 1.0F);
            m43 splashMeasurePolicy = t20.d(y7.k, false);
            int hash = Long.hashCode(composerImpl.T);
            gu3 density = composerImpl.l();
            p83 splashModifierApplied = va.N(composerImpl, splashModifier);
            vh0.d.getClass();
            ui0 nodeConstructor = uh0.b;
            // S chooses between creating the node through nodeConstructor and r0 on the existing
            // one. The setters that follow then apply the measure policy, locals, key hash and
            // modifier to it.
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i(composerImpl, setMeasurePolicy, splashMeasurePolicy);
            yi setLocals = uh0.e;
            i06.i(composerImpl, setLocals, density);
            Integer hashValue = hash;
            yi setCompositeKeyHash = uh0.g;
            i06.f(composerImpl, hashValue, setCompositeKeyHash);
            ob initBlock = uh0.h;
            i06.h(composerImpl, initBlock);
            yi setModifier = uh0.d;
            i06.i(composerImpl, setModifier, splashModifierApplied);
            p83 splashContentModifier = y7.P.e(companion, y7.x);
            y00 splashVerticalCenter = y7.G;
            mr4 splashRow = lr4.a(new nt(16.0F, true, new ag0(2)), splashVerticalCenter, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            gu3 currentLocals = composerImpl.l();
            p83 splashRowApplied = va.N(composerImpl, splashContentModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, splashRow);
            i06.i(composerImpl, setLocals, currentLocals);
            // Takes the same key hash, setter and init block that were passed separately for the
            // outer node.
            rb5.p(compositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initBlock);
            i06.i(composerImpl, setModifier, splashRowApplied);
            cc.m(dp2.Q(R.drawable.img_splash_app_icon, composerImpl), mn2.I(R.string.content_desc_pxplay_logo, composerImpl),
                    h75.j(companion, LogoSize), null, null, 0.0F, null, composerImpl, 392, 120);
            p83 splashColumnModifier = h75.p(companion, 0.0F, ContentHeight, 1);
            de0 splashColumnMeasurePolicy = be0.a(uc.h_2, y7.I, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            gu3 columnLocals = composerImpl.l();
            p83 splashColumnApplied = va.N(composerImpl, splashColumnModifier);
            composerImpl.h0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, setMeasurePolicy, splashColumnMeasurePolicy);
            i06.i(composerImpl, setLocals, columnLocals);
            rb5.p(columnHash, composerImpl, setCompositeKeyHash, composerImpl, initBlock);
            i06.i(composerImpl, setModifier, splashColumnApplied);
            String splashTitleText = mn2.I(R.string.app_name, composerImpl);
            ue5 typographyLocal = ob6.a;
            vt5 splashTitleStyle = ((mb6) composerImpl.j(typographyLocal)).h;
            long textColor = dd0.d;
            ys5.b(splashTitleText, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, splashTitleStyle, composerImpl, 384,
                    24960, 110586);
            // The version text always uses the literal 9.0.0.
            String splashVersionText = mn2.J(R.string.app_version_label, new Object[]{"9.0.0"}, composerImpl);
            vt5 splashVersionStyle = ((mb6) composerImpl.j(typographyLocal)).k;
            ys5.b(splashVersionText, null, dd0.c(textColor, 0.78F), 0L, null, 0L, null, 0L, 0, false, 0, 0, splashVersionStyle,
                    composerImpl, 384, 0, 131066);
            String splashCopyrightText = mn2.J(R.string.app_copyright, new Object[]{currentYear}, composerImpl);
            vt5 splashCopyrightStyle = ((mb6) composerImpl.j(typographyLocal)).l;
            ys5.b(splashCopyrightText, null, dd0.c(textColor, 0.65F), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    splashCopyrightStyle, composerImpl, 384, 0, 131066);
            // The three true arguments pair with the three nodes opened above: the outer node, the
            // row and the text column.
            u63.v(composerImpl, true, true, true);
        } else {
            composerImpl.W();
        }
        te4 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // A restart is recorded only when t() returns a scope; i is passed on unchanged.
            endRestartGroup.d = new ScreenRestartLambda(i, 0);
        }
    }

    /**
     * Full-width link button whose border and container change with focus.
     */
    public static final void LinkRow(String text, ts1 onClick, ho1 onFocusChanged, ho1 onEnterPress, bi0 composer, int i) {
        hi0 composer2 = (hi0) composer;
        composer2.f0(65876826);
        // The second group tests the R.drawable.ic_reddit_24 id, not a parameter; onFocusChanged
        // and onEnterPress add no bits. Each group is 4 when its check passes, else 2, 16 or 128.
        int flags = i | (composer2.f(text) ? 4 : 2) | (composer2.d(R.drawable.ic_reddit_24) ? 32 : 16)
                | (composer2.h(onClick) ? 256 : 128);
        // Skipped only when bit 0 is clear and bits 1, 4, 7, 10, 13, 16 are all set. All three
        // checks failing give 146; bits 10, 13 and 16 from i (74752) bring it to 74898.
        if (composer2.T(flags & 1, (0x12493 & flags) != 74898)) {
            Object rememberedValue = composer2.Q();
            nm6 emptyValue = ai0.a;
            wa3 linkInteractionSource = (wa3) (rememberedValue == emptyValue ? rb5.f(composer2) : rememberedValue);
            he5 isFocused = va.u(linkInteractionSource, composer2, 6);
            long baseColor;
            float baseAlpha;
            if ((Boolean) isFocused.getValue()) {
                baseColor = dd0.b;
                baseAlpha = 0.38F;
            } else {
                baseColor = dd0.b;
                baseAlpha = 0.3F;
            }
            long containerColor = dd0.c(baseColor, baseAlpha);
            m83 companion = m83.a;
            float linkBorderWidth = 1.0F;
            // Full width at the fixed ItemHeight of 48.
            p83 linkItemModifier = h75.e(h75.d(companion, 1.0F), ItemHeight).d(companion);
            // The focus callback is built only on the first run and then reused, so a later
            // onFocusChanged instance is not picked up here.
            Object rememberedValue2 = composer2.Q();
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = new CallbackFactory(onFocusChanged, 21);
                composer2.o0(rememberedValue2);
            }
            p83 linkFocusModifier = h20.j(linkItemModifier, (vs1) rememberedValue2);
            zq4 smallPadding = SmallPadding;
            p83 linkButtonModifier = cc.o0(linkFocusModifier, linkInteractionSource, smallPadding, composer2, 432);
            // Focus raises the border width from 1 to 3, its alpha from 0.86 to 0.96, and the
            // container alpha from 0.3 to 0.38.
            if ((Boolean) isFocused.getValue()) {
                linkBorderWidth = 3.0F;
            }
            long borderColor;
            float borderAlpha;
            if ((Boolean) isFocused.getValue()) {
                borderColor = dd0.d;
                borderAlpha = 0.96F;
            } else {
                borderColor = dd0.d;
                borderAlpha = 0.86F;
            }
            y10 linkFocusBorder = eb.g(dd0.c(borderColor, borderAlpha), linkBorderWidth);
            jq3 linkButtonDefaults = t40.a;
            // flags >> 6 & 0xe moves onClick's group down to bits 1-3; with its check passing, 256
            // >> 6 = 4.
            va.k(onClick, linkButtonModifier, false, smallPadding, t40.e(containerColor, dd0.d, 0L, composer2, 12),
                    linkFocusBorder, null, linkInteractionSource, ji2.J(-282999860, new TextLambda(text, 18), composer2),
                    composer2, flags >> 6 & 0xe | 0x36000c00, 164);
        } else {
            composer2.W();
        }
        te4 endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ItemLambda(text, onClick, onFocusChanged, onEnterPress, i, 12);
        }
    }

    /**
     * Same button styling as LinkRow, plus an enter-press handler while the item is selected.
     */
    public static final void NavigationItem(String title, l92 icon, ts1 onClick, ho1 onBackPressed, boolean isSelected,
            ho1 onEnterPress, bi0 composer, int i) {
        hi0 composer2 = (hi0) composer;
        composer2.f0(840090148);
        // Same layout as LinkRow: title, icon and onClick give 4 when their check passes, else 2,
        // 16, 128. onBackPressed, isSelected and onEnterPress add no bits.
        int flags = i | (composer2.f(title) ? 4 : 2) | (composer2.f(icon) ? 32 : 16) | (composer2.h(onClick) ? 256 : 128);
        // Same skip rule as LinkRow: 0x12493 & flags equal to 74898 means bit 0 is clear and all
        // six low group bits are set.
        if (composer2.T(flags & 1, (0x12493 & flags) != 74898)) {
            Object rememberedValue = composer2.Q();
            nm6 emptyValue = ai0.a;
            wa3 navItemInteractionSource = (wa3) (rememberedValue == emptyValue ? rb5.f(composer2) : rememberedValue);
            he5 isItemFocused = va.u(navItemInteractionSource, composer2, 6);
            long baseColor;
            float baseAlpha;
            if ((Boolean) isItemFocused.getValue()) {
                baseColor = dd0.b;
                baseAlpha = 0.38F;
            } else {
                baseColor = dd0.b;
                baseAlpha = 0.3F;
            }
            long containerColor = dd0.c(baseColor, baseAlpha);
            p83 companion = m83.a;
            float itemBorderWidth = 1.0F;
            // onEnterPress is attached only while isSelected is true.
            p83 navItemModifier = h75.e(h75.d(companion, 1.0F), ItemHeight)
                    .d(isSelected ? wx0.K(companion, onEnterPress) : companion);
            // Built once and reused, as in LinkRow, so a later onBackPressed is not picked up.
            Object rememberedValue2 = composer2.Q();
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = new CallbackFactory(onBackPressed, 20);
                composer2.o0(rememberedValue2);
            }
            p83 navItemFocus = h20.j(navItemModifier, (vs1) rememberedValue2);
            zq4 smallPadding = SmallPadding;
            p83 navItemWrapped = cc.o0(navItemFocus, navItemInteractionSource, smallPadding, composer2, 432);
            if ((Boolean) isItemFocused.getValue()) {
                itemBorderWidth = 3.0F;
            }
            long itemBorderColor;
            float itemBorderAlpha;
            if ((Boolean) isItemFocused.getValue()) {
                itemBorderColor = dd0.d;
                itemBorderAlpha = 0.96F;
            } else {
                itemBorderColor = dd0.d;
                itemBorderAlpha = 0.86F;
            }
            y10 itemBorderBrush = eb.g(dd0.c(itemBorderColor, itemBorderAlpha), itemBorderWidth);
            jq3 btnColors = t40.a;
            va.k(onClick, navItemWrapped, false, smallPadding, t40.e(containerColor, dd0.d, 0L, composer2, 12),
                    itemBorderBrush, null, navItemInteractionSource,
                    ji2.J(-165563114, new TextContentLambda(icon, title, 5), composer2), composer2,
                    flags >> 6 & 0xe | 0x36000c00, 164);
        } else {
            composer2.W();
        }
        te4 endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SectionLambda(title, icon, onClick, onBackPressed, isSelected, onEnterPress, i);
        }
    }

    /**
     * Two-pane sheet: the first pane holds the title, the splash block and three section items,
     * the second pane shows the selected section's panel.
     */
    public static final void InfoSheetContent(ts1 onReddit, ts1 onEmailHelp, ts1 onDiscord, ts1 onWebsite, ts1 onPlayStore,
            ts1 onPrivacy, ts1 onLicenses, ts1 onDismiss, p83 modifier, bi0 composer, int i) {
        hi0 composer2 = (hi0) composer;
        composer2.f0(30372727);
        // Each callback fills one three-bit group: 4 when its h() check passes, else 2, 16, 128, …
        // up to 4194304. 0x6000000 always sets bits 25 and 26 for the ninth group, whatever
        // modifier is.
        int dirty = i | (composer2.h(onReddit) ? 4 : 2) | (composer2.h(onEmailHelp) ? 32 : 16)
                | (composer2.h(onDiscord) ? 256 : 128) | (composer2.h(onWebsite) ? 2048 : 1024)
                | (composer2.h(onPlayStore) ? 16384 : 8192) | (composer2.h(onPrivacy) ? 131072 : 65536)
                | (composer2.h(onLicenses) ? 1048576 : 524288) | (composer2.h(onDismiss) ? 8388608 : 4194304)
                | 0x6000000;
        p83 resultModifier;
        // Skipped only when bit 0 is clear and every group holds just its low bit:
        // 2+16+128+1024+8192+65536+524288+4194304 = 4793490, plus 0x2000000 gives 38347922.
        if (composer2.T(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Object rememberedValue = composer2.Q();
            InfoSection helpSection = InfoSection.Help;
            nm6 emptyValue = ai0.a;
            if (rememberedValue == emptyValue) {
                // The sheet opens on Help; the section state is created once and kept across runs.
                rememberedValue = fn2.W(helpSection);
                composer2.o0(rememberedValue);
            }
            yb3 currentSection = (yb3) rememberedValue;
            Object rememberedValue2 = composer2.Q();
            // Six focus handles, each created only on the first run, so the items and the panel
            // lambda below share the same instances.
            ho1 helpItemFocus = (ho1) (rememberedValue2 == emptyValue ? sq0.d(composer2) : rememberedValue2);
            Object rememberedValue3 = composer2.Q();
            ho1 discoverItemFocus = (ho1) (rememberedValue3 == emptyValue ? sq0.d(composer2) : rememberedValue3);
            Object rememberedValue4 = composer2.Q();
            ho1 legalItemFocus = (ho1) (rememberedValue4 == emptyValue ? sq0.d(composer2) : rememberedValue4);
            Object rememberedValue5 = composer2.Q();
            ho1 navigationBackupFocus = (ho1) (rememberedValue5 == emptyValue ? sq0.d(composer2) : rememberedValue5);
            Object rememberedValue6 = composer2.Q();
            ho1 contentBackFocus = (ho1) (rememberedValue6 == emptyValue ? sq0.d(composer2) : rememberedValue6);
            Object rememberedValue7 = composer2.Q();
            ho1 footerFocus = (ho1) (rememberedValue7 == emptyValue ? sq0.d(composer2) : rememberedValue7);
            Object rememberedValue8 = composer2.Q();
            if (rememberedValue8 == emptyValue) {
                // Created once from helpItemFocus; the same instance is passed on every run.
                rememberedValue8 = new HelpSectionFocusLambda(helpItemFocus, null);
                composer2.o0(rememberedValue8);
            }
            y33.d(composer2, (it1) rememberedValue8, ec6.a);
            nk1 fillMaxSize = h75.c;
            p83 dialogModifier = ji2.s(fillMaxSize, gd0.m, y33.I0);
            z00 topStart = y7.k;
            m43 dialogMeasurePolicy = t20.d(topStart, false);
            int dialogHash = Long.hashCode(composer2.T);
            gu3 dialogLocals = composer2.l();
            p83 dialogModifierApplied = va.N(composer2, dialogModifier);
            vh0.d.getClass();
            ui0 nodeConstructor = uh0.b;
            composer2.h0();
            if (composer2.S) {
                composer2.k(nodeConstructor);
            } else {
                composer2.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i(composer2, setMeasurePolicy, dialogMeasurePolicy);
            yi setLocals = uh0.e;
            i06.i(composer2, setLocals, dialogLocals);
            Integer dialogHashValue = dialogHash;
            yi setCompositeKeyHash = uh0.g;
            i06.f(composer2, dialogHashValue, setCompositeKeyHash);
            ob initBlock = uh0.h;
            i06.h(composer2, initBlock);
            yi setModifier = uh0.d;
            i06.i(composer2, setModifier, dialogModifierApplied);
            mr4 rowMeasurePolicy = lr4.a(uc.f, y7.C, composer2, 0);
            int rowHash = Long.hashCode(composer2.T);
            gu3 rowLocals = composer2.l();
            p83 rowModifierApplied = va.N(composer2, fillMaxSize);
            composer2.h0();
            if (composer2.S) {
                composer2.k(nodeConstructor);
            } else {
                composer2.r0();
            }
            i06.i(composer2, setMeasurePolicy, rowMeasurePolicy);
            i06.i(composer2, setLocals, rowLocals);
            rb5.p(rowHash, composer2, setCompositeKeyHash, composer2, initBlock);
            i06.i(composer2, setModifier, rowModifierApplied);
            // Navigation pane takes 42% of the row width
            float navWeight = 0.42F;
            // Weight must be positive, and an infinite weight would be clamped to Float.MAX_VALUE.
            // Together with the content pane's 0.58 the weights sum to 1.0.
            if (!(0.42F > 0.0)) {
                ec2.a("invalid weight; must be greater than zero");
            }
            p83 navWeightModifier = new nm2(0.42F > Float.MAX_VALUE ? Float.MAX_VALUE : navWeight, true);
            nk1 fillMaxHeight = h75.b;
            p83 navModifier = navWeightModifier.d(fillMaxHeight);
            m43 navMeasurePolicy = t20.d(topStart, false);
            int navHash = Long.hashCode(composer2.T);
            gu3 navLocals = composer2.l();
            p83 navModifierApplied = va.N(composer2, navModifier);
            composer2.h0();
            if (composer2.S) {
                composer2.k(nodeConstructor);
            } else {
                composer2.r0();
            }
            i06.i(composer2, setMeasurePolicy, navMeasurePolicy);
            i06.i(composer2, setLocals, navLocals);
            rb5.p(navHash, composer2, setCompositeKeyHash, composer2, initBlock);
            i06.i(composer2, setModifier, navModifierApplied);
            p83 backgroundModifier = c9.x(fillMaxSize, ar4.b(24.0F, 0.0F));
            m43 backgroundMeasurePolicy = t20.d(topStart, false);
            int backgroundHash = Long.hashCode(composer2.T);
            gu3 backgroundLocals = composer2.l();
            p83 backgroundModifierApplied = va.N(composer2, backgroundModifier);
            composer2.h0();
            if (composer2.S) {
                composer2.k(nodeConstructor);
            } else {
                composer2.r0();
            }
            i06.i(composer2, setMeasurePolicy, backgroundMeasurePolicy);
            i06.i(composer2, setLocals, backgroundLocals);
            rb5.p(backgroundHash, composer2, setCompositeKeyHash, composer2, initBlock);
            i06.i(composer2, setModifier, backgroundModifierApplied);
            cc.m(dp2.Q(R.drawable.img_card_thumbnail_default, composer2), null, fillMaxSize, null, cp0.a, 0.0F, null,
                    composer2, 25016, 104);
            t20.a(ji2.r(fillMaxSize, ka6.a), composer2, 6);
            t20.a(ji2.r(fillMaxSize, ka6.b), composer2, 6);
            // Closes the background node; the column opened next is its sibling inside the
            // navigation pane.
            composer2.p(true);
            p83 navContentModifier = u43.y(fillMaxSize, 40.0F, 36.0F);
            de0 navColumnMeasurePolicy = be0.a(new nt(20.0F, true, new ag0(2)), y7.I, composer2, 6);
            int columnHash = Long.hashCode(composer2.T);
            gu3 columnLocals = composer2.l();
            p83 navContentApplied = va.N(composer2, navContentModifier);
            composer2.h0();
            if (composer2.S) {
                composer2.k(nodeConstructor);
            } else {
                composer2.r0();
            }
            i06.i(composer2, setMeasurePolicy, navColumnMeasurePolicy);
            i06.i(composer2, setLocals, columnLocals);
            rb5.p(columnHash, composer2, setCompositeKeyHash, composer2, initBlock);
            i06.i(composer2, setModifier, navContentApplied);
            String dialogTitleText = mn2.I(R.string.info_sheet_title, composer2);
            vt5 dialogTitleStyle = ((mb6) composer2.j(ob6.a)).c;
            ys5.b(dialogTitleText, null, dd0.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, dialogTitleStyle, composer2, 384, 0,
                    131066);
            // The splash block is embedded in the navigation column, with i = 0.
            SplashScreen(0, composer2);
            m83 companion = m83.a;
            ko2.h(composer2, h75.e(companion, 8.0F));
            String helpText = mn2.I(R.string.info_sheet_section_help, composer2);
            l92 helpIcon = va.H();
            boolean helpSelected = (InfoSection) currentSection.getValue() == helpSection;
            // Section items are 52 high, taller than ItemHeight.
            p83 helpItemModifier = wx0.K(h75.e(h75.d(companion, 1.0F), 52.0F), helpItemFocus);
            Object rememberedValue9 = composer2.Q();
            if (rememberedValue9 == emptyValue) {
                // Each item's focus handler gets its neighbours: Help gets navigationBackupFocus
                // and discoverItemFocus, Discover gets help, contentBackFocus and legal, Legal
                // gets discover and footerFocus.
                rememberedValue9 = new ConfigApplier(navigationBackupFocus, discoverItemFocus, 7);
                composer2.o0(rememberedValue9);
            }
            p83 helpOnFocus = h20.j(helpItemModifier, (vs1) rememberedValue9);
            Object rememberedValue10 = composer2.Q();
            if (rememberedValue10 == emptyValue) {
                // ViewStateUpdater takes 0, 1, 2 and StateCallback 10, 11, 12 for Help, Discover
                // and Legal, each bound to the same currentSection.
                rememberedValue10 = new ViewStateUpdater(currentSection, 0);
                composer2.o0(rememberedValue10);
            }
            p83 helpKeyEventModifier = uc.F(helpOnFocus, (vs1) rememberedValue10);
            Object rememberedValue11 = composer2.Q();
            if (rememberedValue11 == emptyValue) {
                rememberedValue11 = new StateCallback(currentSection, 10);
                composer2.o0(rememberedValue11);
            }
            InfoSheetSection(helpText, helpIcon, helpSelected, (ts1) rememberedValue11, helpKeyEventModifier, composer2, 3072);
            String aboutText = mn2.I(R.string.info_sheet_section_discover, composer2);
            l92 exploreIcon = qa.k;
            // The vector is built only while the static cache qa.k is null and is then stored
            // there, so later runs reuse one instance.
            if (exploreIcon == null) {
                // 24 by 24 viewport, filled with dd0.b.
                k92 iconBuilder = new k92("Filled.Explore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = df6.a;
                qb5 iconFill = new qb5(dd0.b);
                n42 iconPath = sq0.e(12.0F, 10.9F);
                iconPath.d(-0.61F, 0.0F, -1.1F, 0.49F, -1.1F, 1.1F);
                iconPath.k(0.49F, 1.1F, 1.1F, 1.1F);
                iconPath.d(0.61F, 0.0F, 1.1F, -0.49F, 1.1F, -1.1F);
                iconPath.k(-0.49F, -1.1F, -1.1F, -1.1F);
                iconPath.b();
                iconPath.i(12.0F, 2.0F);
                iconPath.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                iconPath.k(4.48F, 10.0F, 10.0F, 10.0F);
                iconPath.k(10.0F, -4.48F, 10.0F, -10.0F);
                iconPath.j(17.52F, 2.0F, 12.0F, 2.0F);
                iconPath.b();
                iconPath.i(14.19F, 14.19F);
                iconPath.g(6.0F, 18.0F);
                iconPath.h(3.81F, -8.19F);
                iconPath.g(18.0F, 6.0F);
                iconPath.h(-3.81F, 8.19F);
                iconPath.b();
                k92.a(iconBuilder, iconPath.a, iconFill);
                exploreIcon = iconBuilder.b();
                qa.k = exploreIcon;
            }
            boolean aboutSelected = (InfoSection) currentSection.getValue() == InfoSection.Discover;
            p83 aboutItemModifier = wx0.K(h75.e(h75.d(companion, 1.0F), 52.0F), discoverItemFocus);
            Object rememberedValue12 = composer2.Q();
            if (rememberedValue12 == emptyValue) {
                rememberedValue12 = new DrawStep(helpItemFocus, contentBackFocus, legalItemFocus, 5);
                composer2.o0(rememberedValue12);
            }
            p83 aboutItemFocus = h20.j(aboutItemModifier, (vs1) rememberedValue12);
            Object rememberedValue13 = composer2.Q();
            if (rememberedValue13 == emptyValue) {
                rememberedValue13 = new ViewStateUpdater(currentSection, 1);
                composer2.o0(rememberedValue13);
            }
            p83 aboutKeyEventModifier = uc.F(aboutItemFocus, (vs1) rememberedValue13);
            Object rememberedValue14 = composer2.Q();
            if (rememberedValue14 == emptyValue) {
                rememberedValue14 = new StateCallback(currentSection, 11);
                composer2.o0(rememberedValue14);
            }
            InfoSheetSection(aboutText, exploreIcon, aboutSelected, (ts1) rememberedValue14, aboutKeyEventModifier, composer2,
                    3072);
            String legalText = mn2.I(R.string.info_sheet_section_legal, composer2);
            l92 policyIcon = nn2.b;
            // Same lazy cache, held in nn2.b; the icon has two filled parts, shieldPath and
            // circleNodes.
            if (policyIcon == null) {
                k92 imageVector = new k92("Filled.Policy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = df6.a;
                long fillColor = dd0.b;
                qb5 shieldFill = new qb5(fillColor);
                n42 shieldPath = new n42(1);
                shieldPath.i(21.0F, 5.0F);
                shieldPath.h(-9.0F, -4.0F);
                shieldPath.g(3.0F, 5.0F);
                shieldPath.n(6.0F);
                shieldPath.d(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                shieldPath.d(2.3F, -0.56F, 4.33F, -1.9F, 5.88F, -3.71F);
                shieldPath.h(-3.12F, -3.12F);
                shieldPath.d(-1.94F, 1.29F, -4.58F, 1.07F, -6.29F, -0.64F);
                shieldPath.d(-1.95F, -1.95F, -1.95F, -5.12F, 0.0F, -7.07F);
                shieldPath.d(1.95F, -1.95F, 5.12F, -1.95F, 7.07F, 0.0F);
                shieldPath.d(1.71F, 1.71F, 1.92F, 4.35F, 0.64F, 6.29F);
                shieldPath.h(2.9F, 2.9F);
                shieldPath.c(20.29F, 15.69F, 21.0F, 13.38F, 21.0F, 11.0F);
                shieldPath.m(5.0F);
                shieldPath.b();
                k92.a(imageVector, shieldPath.a, shieldFill);
                qb5 circleFill = new qb5(fillColor);
                ArrayList circleNodes = new ArrayList<>(32);
                circleNodes.add(new ft3(12.0F, 12.0F));
                circleNodes.add(new nt3(-3.0F, 0.0F));
                circleNodes.add(new jt3(3.0F, 3.0F, 0.0F, true, true, 6.0F, 0.0F));
                circleNodes.add(new jt3(3.0F, 3.0F, 0.0F, true, true, -6.0F, 0.0F));
                k92.a(imageVector, circleNodes, circleFill);
                policyIcon = imageVector.b();
                nn2.b = policyIcon;
            }
            boolean legalSelected = (InfoSection) currentSection.getValue() == InfoSection.Legal;
            p83 legalItemModifier = wx0.K(h75.e(h75.d(companion, 1.0F), 52.0F), legalItemFocus);
            Object rememberedValue15 = composer2.Q();
            if (rememberedValue15 == emptyValue) {
                rememberedValue15 = new ConfigApplier(discoverItemFocus, footerFocus, 8);
                composer2.o0(rememberedValue15);
            }
            p83 legalItemFocusModifier = h20.j(legalItemModifier, (vs1) rememberedValue15);
            Object rememberedValue16 = composer2.Q();
            if (rememberedValue16 == emptyValue) {
                rememberedValue16 = new ViewStateUpdater(currentSection, 2);
                composer2.o0(rememberedValue16);
            }
            p83 legalKeyEventModifier = uc.F(legalItemFocusModifier, (vs1) rememberedValue16);
            Object rememberedValue17 = composer2.Q();
            if (rememberedValue17 == emptyValue) {
                rememberedValue17 = new StateCallback(currentSection, 12);
                composer2.o0(rememberedValue17);
            }
            InfoSheetSection(legalText, policyIcon, legalSelected, (ts1) rememberedValue17, legalKeyEventModifier, composer2,
                    3072);
            // These close the navigation column and then the navigation pane.
            composer2.p(true);
            composer2.p(true);
            // Content pane takes the remaining 58% of the row width
            float contentWeight = 0.58F;
            if (!(0.58F > 0.0)) {
                ec2.a("invalid weight; must be greater than zero");
            }
            // The content pane's children come from InfoSheetPanelLambda, which receives the
            // section state, every link callback and the focus handles.
            nc.a(u43.A(new nm2(0.58F > Float.MAX_VALUE ? Float.MAX_VALUE : contentWeight, true).d(fillMaxHeight), 8.0F,
                    36.0F, 40.0F, 28.0F),
                    null,
                    ji2.J(-1179001801,
                    new InfoSheetPanelLambda(currentSection, onReddit, helpItemFocus, navigationBackupFocus, onEmailHelp,
                            onDiscord, onWebsite, discoverItemFocus, contentBackFocus, onPlayStore, onPrivacy, onLicenses,
                            legalItemFocus, footerFocus, onDismiss),
                    composer2), composer2, 3072, 6);
            // Close the row and the outermost node; the five nodes opened in this method are all
            // closed by here.
            composer2.p(true);
            composer2.p(true);
            // On a full run the restart below is recorded with companion; only a skipped run
            // passes the caller's modifier on.
            resultModifier = companion;
        } else {
            composer2.W();
            resultModifier = modifier;
        }
        te4 endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonLambda(onReddit, onEmailHelp, onDiscord, onWebsite, onPlayStore, onPrivacy,
                    onLicenses, onDismiss, resultModifier, i, 1);
        }
    }

    /**
     * Section button whose container and content colors follow isSelected.
     */
    public static final void InfoSheetSection(String title, l92 icon, boolean isSelected, ts1 onFocusChanged, p83 modifier,
            bi0 composer, int i) {
        hi0 composer2 = (hi0) composer;
        composer2.f0(-40270464);
        // Groups are title, icon, isSelected, a fourth group taken only from i, and modifier at
        // 16384 or 8192; onFocusChanged is not checked.
        int flags = i | (composer2.f(title) ? 4 : 2) | (composer2.f(icon) ? 32 : 16) | (composer2.g(isSelected) ? 256 : 128)
                | (composer2.f(modifier) ? 16384 : 8192);
        // Skipped only when bit 0 is clear and the low bits sum to 2+16+128+1024+8192 = 9362; bit
        // 10 (1024) can come only from i.
        if (composer2.T(flags & 1, (flags & 0x2493) != 9362)) {
            Object rememberedValue = composer2.Q();
            wa3 sectionInteractionSource = (wa3) (rememberedValue == ai0.a ? rb5.f(composer2) : rememberedValue);
            zq4 largePadding = LargePadding;
            p83 buttonModifier = cc.o0(modifier, sectionInteractionSource, largePadding, composer2,
                    flags >> 12 & 0xe | 0x1b0);
            jq3 buttonColors = t40.a;
            long containerColor;
            if (isSelected) {
                // Each branch opens a group with its own key and closes it with p(false) before
                // leaving, so the two paths never share a group.
                composer2.d0(-1401012479);
                containerColor = ((od0) composer2.j(qd0.a)).a;
                composer2.p(false);
            } else {
                composer2.d0(-1400941427);
                // Unselected items use the theme's p color at 0.35 alpha; selected ones use its a
                // color, with b as content.
                containerColor = dd0.c(((od0) composer2.j(qd0.a)).p, 0.35F);
                composer2.p(false);
            }
            long contentColor;
            if (isSelected) {
                composer2.d0(-1400815009);
                contentColor = ((od0) composer2.j(qd0.a)).b;
                composer2.p(false);
            } else {
                composer2.d0(-1400743337);
                composer2.p(false);
                contentColor = dd0.d;
            }
            va.b(onFocusChanged, buttonModifier, false, largePadding, t40.a(containerColor, contentColor, 0L, 0L, composer2, 12),
                    null, null, null, sectionInteractionSource,
                    ji2.J(531803024, new TextContentLambda(icon, title, 4), composer2), composer2, 905972742, 228);
        } else {
            composer2.W();
        }
        te4 endRestartGroup = composer2.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PlaceholderLambda(title, icon, isSelected, onFocusChanged, modifier, i);
        }
    }
}
