/*
 * Defines thirty fixed text-style tokens as static constants, five per token: a
 * SansSerifFontFamily, packed Size, FontSize and Opacity longs, and a FontWeight. Everything is
 * set once in the static initializer, which builds the tokens in numeric order so that each can
 * copy fields from tokens already assigned. The family is one shared object for all tokens, the
 * weight is always one of the three DefaultStyles2 values, and sizes go through
 * ActivityTracker.packFloat while font sizes go through packInt. Several tokens repeat the numbers
 * of earlier ones and differ only in weight or opacity.
 */
package unnamed;

/**
 * It has no instance members, and being abstract it cannot be created with new; all use is through
 * the static fields.
 */
public abstract class ThemeTokens {
    /**
     * Every TokenNColor ends up referring to AnimationDefaults.slowSpring, because Token1Color
     * takes it and each later token copies the one before.
     */
    public static final SansSerifFontFamily Token1Color;
    /**
     * Size values are built with packFloat, while the FontSize value of each token is built with
     * packInt, even though both hold whole numbers.
     */
    public static final long Token1Size;
    public static final long Token1FontSize;
    /**
     * Opacity is packFloat of a value from 0.0 to 0.5 for most tokens; Token4Opacity is derived
     * from a packed 0.2, and Token19–24 and Token28 use packInt(0).
     */
    public static final long Token1Opacity;
    /**
     * Weight per token: tertiary for 1–9 and 13, secondary for 10–12, 14–24 and 28, primary for
     * 25–27, 29 and 30, as traced through the copy chains below.
     */
    public static final FontWeight Token1Style;
    /**
     * Declarations follow text order (1, 10–19, 2, 20–29, 3, 30, 4–9), but the static block
     * assigns in numeric order; only the block's order counts, since Java refuses to compile a
     * read of a blank static final field before its assignment.
     */
    public static final SansSerifFontFamily Token10Color;
    public static final long Token10Size;
    public static final long Token10FontSize;
    public static final long Token10Opacity;
    public static final FontWeight Token10Style;
    public static final SansSerifFontFamily Token11Color;
    public static final long Token11Size;
    public static final long Token11FontSize;
    public static final long Token11Opacity;
    public static final FontWeight Token11Style;
    public static final SansSerifFontFamily Token12Color;
    public static final long Token12Size;
    public static final long Token12FontSize;
    public static final long Token12Opacity;
    public static final FontWeight Token12Style;
    public static final SansSerifFontFamily Token13Color;
    public static final long Token13Size;
    public static final long Token13FontSize;
    public static final long Token13Opacity;
    public static final FontWeight Token13Style;
    public static final SansSerifFontFamily Token14Color;
    public static final long Token14Size;
    public static final long Token14FontSize;
    public static final long Token14Opacity;
    public static final FontWeight Token14Style;
    public static final SansSerifFontFamily Token15Color;
    public static final long Token15Size;
    public static final long Token15FontSize;
    public static final long Token15Opacity;
    public static final FontWeight Token15Style;
    public static final SansSerifFontFamily Token16Color;
    public static final long Token16Size;
    public static final long Token16FontSize;
    public static final long Token16Opacity;
    public static final FontWeight Token16Style;
    public static final SansSerifFontFamily Token17Color;
    public static final long Token17Size;
    public static final long Token17FontSize;
    public static final long Token17Opacity;
    public static final FontWeight Token17Style;
    public static final SansSerifFontFamily Token18Color;
    public static final long Token18Size;
    public static final long Token18FontSize;
    public static final long Token18Opacity;
    public static final FontWeight Token18Style;
    public static final SansSerifFontFamily Token19Color;
    public static final long Token19Size;
    public static final long Token19FontSize;
    public static final long Token19Opacity;
    public static final FontWeight Token19Style;
    public static final SansSerifFontFamily Token2Color;
    public static final long Token2Size;
    public static final long Token2FontSize;
    public static final long Token2Opacity;
    public static final FontWeight Token2Style;
    public static final SansSerifFontFamily Token20Color;
    public static final long Token20Size;
    public static final long Token20FontSize;
    public static final long Token20Opacity;
    public static final FontWeight Token20Style;
    public static final SansSerifFontFamily Token21Color;
    public static final long Token21Size;
    public static final long Token21FontSize;
    public static final long Token21Opacity;
    public static final FontWeight Token21Style;
    public static final SansSerifFontFamily Token22Color;
    public static final long Token22Size;
    public static final long Token22FontSize;
    public static final long Token22Opacity;
    public static final FontWeight Token22Style;
    public static final SansSerifFontFamily Token23Color;
    public static final long Token23Size;
    public static final long Token23FontSize;
    public static final long Token23Opacity;
    public static final FontWeight Token23Style;
    public static final SansSerifFontFamily Token24Color;
    public static final long Token24Size;
    public static final long Token24FontSize;
    public static final long Token24Opacity;
    public static final FontWeight Token24Style;
    public static final SansSerifFontFamily Token25Color;
    public static final long Token25Size;
    public static final long Token25FontSize;
    public static final long Token25Opacity;
    public static final FontWeight Token25Style;
    public static final SansSerifFontFamily Token26Color;
    public static final long Token26Size;
    public static final long Token26FontSize;
    public static final long Token26Opacity;
    public static final FontWeight Token26Style;
    public static final SansSerifFontFamily Token27Color;
    public static final long Token27Size;
    public static final long Token27FontSize;
    public static final long Token27Opacity;
    public static final FontWeight Token27Style;
    public static final SansSerifFontFamily Token28Color;
    public static final long Token28Size;
    public static final long Token28FontSize;
    public static final long Token28Opacity;
    public static final FontWeight Token28Style;
    public static final SansSerifFontFamily Token29Color;
    public static final long Token29Size;
    public static final long Token29FontSize;
    public static final long Token29Opacity;
    public static final FontWeight Token29Style;
    public static final SansSerifFontFamily Token3Color;
    public static final long Token3Size;
    public static final long Token3FontSize;
    public static final long Token3Opacity;
    public static final FontWeight Token3Style;
    public static final SansSerifFontFamily Token30Color;
    public static final long Token30Size;
    public static final long Token30FontSize;
    public static final long Token30Opacity;
    public static final FontWeight Token30Style;
    public static final SansSerifFontFamily Token4Color;
    public static final long Token4Size;
    public static final long Token4FontSize;
    public static final long Token4Opacity;
    public static final FontWeight Token4Style;
    public static final SansSerifFontFamily Token5Color;
    public static final long Token5Size;
    public static final long Token5FontSize;
    public static final long Token5Opacity;
    public static final FontWeight Token5Style;
    public static final SansSerifFontFamily Token6Color;
    public static final long Token6Size;
    public static final long Token6FontSize;
    public static final long Token6Opacity;
    public static final FontWeight Token6Style;
    public static final SansSerifFontFamily Token7Color;
    public static final long Token7Size;
    public static final long Token7FontSize;
    public static final long Token7Opacity;
    public static final FontWeight Token7Style;
    public static final SansSerifFontFamily Token8Color;
    public static final long Token8Size;
    public static final long Token8FontSize;
    public static final long Token8Opacity;
    public static final FontWeight Token8Style;
    public static final SansSerifFontFamily Token9Color;
    public static final long Token9Size;
    public static final long Token9FontSize;
    public static final long Token9Opacity;
    public static final FontWeight Token9Style;

    static {
        // The three weights are read into locals once; no Style field gets any other value.
        FontWeight primary = DefaultStyles2.primary;
        FontWeight secondary = DefaultStyles2.secondary;
        FontWeight tertiary = DefaultStyles2.tertiary;

        // Token1Color is the only family taken from another class; all other tokens copy it down
        // the chain.
        Token1Color = AnimationDefaults.slowSpring;
        // Token1–3 step down together: sizes 24, 20, 16, font sizes 16, 14, 12, opacities 0.5,
        // 0.2, 0.4, all in the tertiary weight.
        Token1Size = ActivityTracker.packFloat(24.0);
        Token1FontSize = ActivityTracker.packInt(16);
        Token1Opacity = ActivityTracker.packFloat(0.5);
        Token1Style = tertiary;

        // Chained copying means a change to Token1Color reaches all thirty tokens, and a change to
        // Token1Style reaches tokens 1–9 and, through Token13Style copying Token9Style, token 13.
        Token2Color = Token1Color;
        Token2Size = ActivityTracker.packFloat(20.0);
        Token2FontSize = ActivityTracker.packInt(14);
        Token2Opacity = ActivityTracker.packFloat(0.2);
        Token2Style = Token1Style;

        Token3Color = Token2Color;
        Token3Size = ActivityTracker.packFloat(16.0);
        Token3FontSize = ActivityTracker.packInt(12);
        Token3Opacity = ActivityTracker.packFloat(0.4);
        Token3Style = Token2Style;

        // Tokens 4–9 pair sizes 64, 52, 44, 40, 36, 32 with font sizes 57, 45, 36, 32, 28, 24,
        // each size larger than its font size; Token19–24 repeat exactly these pairs.
        Token4Color = Token3Color;
        Token4Size = ActivityTracker.packFloat(64.0);
        Token4FontSize = ActivityTracker.packInt(57);
        {
            // Token4Opacity is the only computed opacity: a packed 0.2 is first passed to
            // requireValid, then taken apart.
            long packed = ActivityTracker.packFloat(0.2);
            ActivityTracker.requireValid(packed);
            // The mask keeps bits 32–39 of the packed value and clears the rest; combinePacked
            // gets those bits together with the negation of what unpackFloat reads from the same
            // long.
            Token4Opacity = ActivityTracker.combinePacked((packed & 0xff00000000L), -ValueUtils.unpackFloat(packed));
        }
        Token4Style = Token3Style;

        Token5Color = Token4Color;
        Token5Size = ActivityTracker.packFloat(52.0);
        Token5FontSize = ActivityTracker.packInt(45);
        // Tokens 5–9 store opacity as packFloat(0.0), whereas the zero opacity of Token19–24 and
        // Token28 goes through packInt(0), the packer used for font sizes.
        Token5Opacity = ActivityTracker.packFloat(0.0);
        Token5Style = Token4Style;

        Token6Color = Token5Color;
        Token6Size = ActivityTracker.packFloat(44.0);
        Token6FontSize = ActivityTracker.packInt(36);
        Token6Opacity = ActivityTracker.packFloat(0.0);
        Token6Style = Token5Style;

        Token7Color = Token6Color;
        Token7Size = ActivityTracker.packFloat(40.0);
        Token7FontSize = ActivityTracker.packInt(32);
        Token7Opacity = ActivityTracker.packFloat(0.0);
        Token7Style = Token6Style;

        Token8Color = Token7Color;
        Token8Size = ActivityTracker.packFloat(36.0);
        Token8FontSize = ActivityTracker.packInt(28);
        Token8Opacity = ActivityTracker.packFloat(0.0);
        Token8Style = Token7Style;

        Token9Color = Token8Color;
        Token9Size = ActivityTracker.packFloat(32.0);
        Token9FontSize = ActivityTracker.packInt(24);
        Token9Opacity = ActivityTracker.packFloat(0.0);
        Token9Style = Token8Style;

        Token10Color = Token9Color;
        Token10Size = ActivityTracker.packFloat(20.0);
        Token10FontSize = ActivityTracker.packInt(14);
        Token10Opacity = ActivityTracker.packFloat(0.1);
        // Token10 switches to the secondary weight; Token11 and Token12 copy it, and Token14 later
        // picks it up again from Token12.
        Token10Style = secondary;

        Token11Color = Token10Color;
        Token11Size = ActivityTracker.packFloat(16.0);
        Token11FontSize = ActivityTracker.packInt(12);
        Token11Opacity = ActivityTracker.packFloat(0.5);
        Token11Style = Token10Style;

        Token12Color = Token11Color;
        Token12Size = ActivityTracker.packFloat(16.0);
        // Token12 differs from Token11 only in font size, 11 against 12.
        Token12FontSize = ActivityTracker.packInt(11);
        Token12Opacity = ActivityTracker.packFloat(0.5);
        Token12Style = Token11Style;

        Token13Color = Token12Color;
        // Token13's 28/22 pair continues the 4–9 descending series one step below Token9's 32/24.
        Token13Size = ActivityTracker.packFloat(28.0);
        Token13FontSize = ActivityTracker.packInt(22);
        Token13Opacity = ActivityTracker.packFloat(0.0);
        // Token13Style copies Token9Style rather than Token12Style, so token 13 keeps the tertiary
        // weight between secondary neighbours.
        Token13Style = Token9Style;

        Token14Color = Token13Color;
        Token14Size = ActivityTracker.packFloat(24.0);
        Token14FontSize = ActivityTracker.packInt(16);
        Token14Opacity = ActivityTracker.packFloat(0.2);
        // Token14Style reaches back past token 13 to Token12Style, restoring the secondary weight
        // that Token15–24 then copy one by one.
        Token14Style = Token12Style;

        Token15Color = Token14Color;
        Token15Size = ActivityTracker.packFloat(20.0);
        Token15FontSize = ActivityTracker.packInt(14);
        Token15Opacity = ActivityTracker.packFloat(0.1);
        Token15Style = Token14Style;

        Token16Color = Token15Color;
        Token16Size = ActivityTracker.packFloat(24.0);
        Token16FontSize = ActivityTracker.packInt(16);
        // Token16–18 reuse Token1–3's size steps (24/16, 20/14, 16/12) with opacities 0.15, 0.25
        // and 0.4; only Token18 matches its counterpart's opacity, and all three are secondary.
        Token16Opacity = ActivityTracker.packFloat(0.15);
        Token16Style = Token15Style;

        Token17Color = Token16Color;
        Token17Size = ActivityTracker.packFloat(20.0);
        Token17FontSize = ActivityTracker.packInt(14);
        Token17Opacity = ActivityTracker.packFloat(0.25);
        Token17Style = Token16Style;

        Token18Color = Token17Color;
        Token18Size = ActivityTracker.packFloat(16.0);
        Token18FontSize = ActivityTracker.packInt(12);
        Token18Opacity = ActivityTracker.packFloat(0.4);
        Token18Style = Token17Style;

        // Token19–24 repeat Token4–9's size pairs in the secondary weight.
        Token19Color = Token18Color;
        Token19Size = ActivityTracker.packFloat(64.0);
        Token19FontSize = ActivityTracker.packInt(57);
        // Zero opacity here is packInt(0), while Token4's opacity is the derived value and
        // Token5–9 use packFloat(0.0), so the two series differ in packed opacity as well as
        // weight.
        Token19Opacity = ActivityTracker.packInt(0);
        Token19Style = Token18Style;

        Token20Color = Token19Color;
        Token20Size = ActivityTracker.packFloat(52.0);
        Token20FontSize = ActivityTracker.packInt(45);
        Token20Opacity = ActivityTracker.packInt(0);
        Token20Style = Token19Style;

        Token21Color = Token20Color;
        Token21Size = ActivityTracker.packFloat(44.0);
        Token21FontSize = ActivityTracker.packInt(36);
        Token21Opacity = ActivityTracker.packInt(0);
        Token21Style = Token20Style;

        Token22Color = Token21Color;
        Token22Size = ActivityTracker.packFloat(40.0);
        Token22FontSize = ActivityTracker.packInt(32);
        Token22Opacity = ActivityTracker.packInt(0);
        Token22Style = Token21Style;

        Token23Color = Token22Color;
        Token23Size = ActivityTracker.packFloat(36.0);
        Token23FontSize = ActivityTracker.packInt(28);
        Token23Opacity = ActivityTracker.packInt(0);
        Token23Style = Token22Style;

        Token24Color = Token23Color;
        Token24Size = ActivityTracker.packFloat(32.0);
        Token24FontSize = ActivityTracker.packInt(24);
        Token24Opacity = ActivityTracker.packInt(0);
        Token24Style = Token23Style;

        Token25Color = Token24Color;
        Token25Size = ActivityTracker.packFloat(20.0);
        Token25FontSize = ActivityTracker.packInt(14);
        Token25Opacity = ActivityTracker.packFloat(0.1);
        // Token25–27 carry exactly Token10–12's size, font size and opacity; the primary weight is
        // their only difference.
        Token25Style = primary;

        Token26Color = Token25Color;
        Token26Size = ActivityTracker.packFloat(16.0);
        Token26FontSize = ActivityTracker.packInt(12);
        Token26Opacity = ActivityTracker.packFloat(0.5);
        Token26Style = Token25Style;

        Token27Color = Token26Color;
        Token27Size = ActivityTracker.packFloat(16.0);
        Token27FontSize = ActivityTracker.packInt(11);
        Token27Opacity = ActivityTracker.packFloat(0.5);
        Token27Style = Token26Style;

        Token28Color = Token27Color;
        Token28Size = ActivityTracker.packFloat(28.0);
        Token28FontSize = ActivityTracker.packInt(22);
        Token28Opacity = ActivityTracker.packInt(0);
        // Token28Style copies Token24Style, so token 28 is secondary even though tokens 25–27
        // around it are primary; its 28/22 sizes repeat Token13's, with packInt(0) opacity.
        Token28Style = Token24Style;

        Token29Color = Token28Color;
        Token29Size = ActivityTracker.packFloat(24.0);
        Token29FontSize = ActivityTracker.packInt(16);
        // Token29 matches Token16's 24/16 sizes and 0.15 opacity, with the primary weight copied
        // from Token27.
        Token29Opacity = ActivityTracker.packFloat(0.15);
        Token29Style = Token27Style;

        Token30Color = Token29Color;
        Token30Size = ActivityTracker.packFloat(20.0);
        Token30FontSize = ActivityTracker.packInt(14);
        // Token30 matches Token15's 20/14 sizes and 0.1 opacity in the primary weight; nothing in
        // this class reads Token30's fields.
        Token30Opacity = ActivityTracker.packFloat(0.1);
        Token30Style = Token29Style;
    }
}
