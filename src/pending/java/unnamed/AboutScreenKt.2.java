package unnamed;

// Split (A.2 convention): the rest of AboutScreenKt (src/main/java/unnamed/AboutScreenKt.java); NavigationItem is
// not on the tv_info path and keeps its first-commit lines here.
public abstract class AboutScreenKt {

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
}
