/*
 * Composable content that shows a license activation label: when isAlternateStyle is true it draws
 * a size-22 progress spinner tinted with the theme's primary colour, otherwise a size-22 license
 * icon, and in both cases a width-12 spacer followed by the localized activation text in the
 * labelLarge style. It is invoked as a three-argument lambda that receives a scope, the composer
 * and the change flags.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

public final class LicenseActivationContent implements Function3
{
    /**
     * Set once per instance; it picks the spinner branch or the icon branch on every composition.
     */
    public final boolean isAlternateStyle;
    
    public LicenseActivationContent(final boolean isAlternateStyle) {
        this.isAlternateStyle = isAlternateStyle;
    }
    
    @Override
    public final Object invoke(final Object scope, final Object composerArg, final Object changedArg) {
        final int changed = (Integer)changedArg;
        // parametersChanged is false only when bit 0x10 is set and bit 0x01 is clear, for example
        // changed = 0x10, and the composer may then skip; 0x11 or 0x00 make it true.
        final boolean parametersChanged = (changed & 0x11) != 0x10;
        final int forceFlag = changed & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl)composerArg;
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            final Modifier.Companion modifier = Modifier.Companion;
            if (this.isAlternateStyle) {
                // Each branch opens its own replace group under a distinct key, so a change of
                // isAlternateStyle replaces the content instead of reusing the other branch's
                // slots.
                composerImpl.startReplaceGroup(965780924);
                ComposeBridges.CircularProgress(ComposeBridges.size(modifier, 22.0f), ComposeBridges.primaryOf((ColorScheme)composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), 2.0f, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else {
                composerImpl.startReplaceGroup(966041541);
                ComposeBridges.Icon(AppIcons.licenseIcon(), null, ComposeBridges.size(modifier, 22.0f), composerImpl, 48);
                composerImpl.endReplaceGroup();
            }
            SpacerKt.Spacer(ComposeBridges.width(modifier, 12.0f), composerImpl, 0);
            ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.activateLicense, composerImpl, 0), ((Typography)composerImpl.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composerImpl, 0);
        }
        else {
            // Skipping jumps past this content's groups and keeps what was composed before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
