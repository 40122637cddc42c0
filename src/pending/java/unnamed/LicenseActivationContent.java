package unnamed;

import psplay.grill.com.R;

/**
 * Button row for license activation: a bordered element or the license icon, a spacer, then the
 * label.
 */
public final class LicenseActivationContent implements TripleArgFunction
{
    public final boolean isAlternateStyle;
    
    public LicenseActivationContent(final boolean isAlternateStyle) {
        this.isAlternateStyle = isAlternateStyle;
    }
    
    @Override
    public final Object invoke(final Object scope, final Object composerArg, final Object changedArg) {
        final int changed = (Integer)changedArg;
        // False only when bit 0x10 is set and bit 0x01 is clear; any other combination asks the
        // composer to compose.
        final boolean parametersChanged = (changed & 0x11) != 0x10;
        final int forceFlag = changed & 0x1;
        final UiComposerImpl composerImpl = (UiComposerImpl)composerArg;
        if (composerImpl.shouldCompose(forceFlag, parametersChanged)) {
            final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            if (this.isAlternateStyle) {
                // Each branch has its own group key, so the composer can tell them apart when
                // isAlternateStyle changes.
                composerImpl.startReplaceGroup(965780924);
                BorderRenderer.draw(SizeModifiers.size(modifier, 22.0f), ((AppColorScheme)composerImpl.consume(AppColorSchemeLocals.LOCAL)).primary, 2.0f, 0L, 0, 0.0f, composerImpl, 390, 56);
                composerImpl.endReplaceGroup(false);
            }
            else {
                composerImpl.startReplaceGroup(966041541);
                // Same 22 size as the bordered branch, so the 12-wide spacer and the label stay in
                // the same position.
                IconRenderer.draw(AppIcons.licenseIcon(), null, SizeModifiers.size(modifier, 22.0f), 0L, composerImpl, 432, 8);
                composerImpl.endReplaceGroup(false);
            }
            SpacerRenderer.draw(composerImpl, SizeModifiers.width(modifier, 12.0f));
            TextRenderer.draw(ComposeUiUtils.getStringRes(R.string.activateLicense, composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors)composerImpl.consume(ThemeColors2.colorKey)).buttonTextStyle, composerImpl, 0, 0, 131070);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
