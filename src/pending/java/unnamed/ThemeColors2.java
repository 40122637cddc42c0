/*
 * Provides a composition key whose defaults come from a ThemeDefaultsFactory, and maps each
 * StyleRole to the matching ColorValue of the ThemeColors that the composer returns for that key.
 * resolveColor reads the key on every call, so its result follows whatever ThemeColors the
 * composer supplies at that point.
 */
package unnamed;

public abstract class ThemeColors2 {

    public static final ColorKey colorKey;

    static {
        ThemeDefaultsFactory defaultsFactory = new ThemeDefaultsFactory(16);
        colorKey = new ColorKey(defaultsFactory);
    }

    public static final ColorValue resolveColor(StyleRole role, Composer composer) {
        // The composer must be a ComposerImpl, otherwise this cast throws ClassCastException.
        ThemeColors lumaColors = (ThemeColors) ((ComposerImpl) composer).consume(colorKey);
        // Selection goes by ordinal, so the cases depend on StyleRole's declaration order: 0 to 14
        // are the regular styles and 15 to 29 the emphasized ones in the same order. Reordering or
        // inserting constants changes which color is returned.
        return switch (role.ordinal()) {
            case 0 -> lumaColors.bodyLarge;
            case 1 -> lumaColors.bodyMedium;
            case 2 -> lumaColors.bodySmall;
            case 3 -> lumaColors.displayLarge;
            case 4 -> lumaColors.displayMedium;
            case 5 -> lumaColors.displaySmall;
            case 6 -> lumaColors.headlineLarge;
            case 7 -> lumaColors.headlineMedium;
            case 8 -> lumaColors.headlineSmall;
            case 9 -> lumaColors.labelLarge;
            case 10 -> lumaColors.labelMedium;
            case 11 -> lumaColors.labelSmall;
            case 12 -> lumaColors.titleLarge;
            case 13 -> lumaColors.titleMedium;
            case 14 -> lumaColors.titleSmall;
            case 15 -> lumaColors.bodyLargeEmphasized;
            case 16 -> lumaColors.bodyMediumEmphasized;
            case 17 -> lumaColors.bodySmallEmphasized;
            case 18 -> lumaColors.displayLargeEmphasized;
            case 19 -> lumaColors.displayMediumEmphasized;
            case 20 -> lumaColors.displaySmallEmphasized;
            case 21 -> lumaColors.headlineLargeEmphasized;
            case 22 -> lumaColors.headlineMediumEmphasized;
            case 23 -> lumaColors.headlineSmallEmphasized;
            case 24 -> lumaColors.labelLargeEmphasized;
            case 25 -> lumaColors.labelMediumEmphasized;
            case 26 -> lumaColors.labelSmallEmphasized;
            case 27 -> lumaColors.titleLargeEmphasized;
            case 28 -> lumaColors.titleMediumEmphasized;
            case 29 -> lumaColors.titleSmallEmphasized;
            // An ordinal outside 0 to 29 calls Preconditions.noBranchMatched; null is yielded only
            // if that call returns.
            default -> {
                Preconditions.noBranchMatched();
                yield null;
            }
        };
    }
}
