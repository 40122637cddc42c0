/*
 * Supplies the composable content for one of two slots, chosen by kind. Kind 0 draws a circular
 * avatar from the event's avatarUrl, with a 1-unit circular border in the style's border color and
 * colors taken from the style. Any other kind draws the event's title as body-medium text in the
 * style's content color. Both branches follow the composer's skip protocol: when the changed bits
 * and the composer allow it, the body is skipped with skipToGroupEnd. Both branches return Unit.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final int kind;
    public final InteractionEvent textState;
    public final ChipStyle styleState;

    public ContentLambda2(InteractionEvent textState0, ChipStyle styleState0, int kind0) {
        super();
        this.kind = kind0;
        this.textState = textState0;
        this.styleState = styleState0;
    }

    @Override
    public final Object invoke(Object textId, Object trackName) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) textId;
                int changed = (Integer) trackName;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // The body runs unless bits 0–1 of changed equal 2 and the composer permits
                // skipping. For example, changed = 2 can skip, while changed = 0 or 1 runs.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The border shape and the avatar's own shape are both the shared circle
                    // shape, so the outline follows the clipped image.
                    Modifier modifier = RecentGamesBridges.border(Modifier.Companion, (float) 1, this.styleState.borderColor, RoundedCornerShapeKt.getCircleShape());
                    float borderWidth= ProfileUiKt.iconSize28;
                    String titleStr = textState.avatarUrl;
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    // Both style colors are held as raw longs and are wrapped into Color objects
                    // before being passed to avatar.
                    Color primary = ProfileUiBridges.boxColor(styleState.secondaryContentColor);

                    Color on=ProfileUiBridges.boxColor(styleState.contentColor);



                    ProfileUiKt.avatar(titleStr,modifier,borderWidth,shape,primary,on, $composer, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer $composer = (Composer) textId;
                int changed = (Integer) trackName;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String labelStr = textState.title;
                    // Reading LocalTypography through consume ties this text to the current
                    // theme's typography. A theme change then recomposes it.
                    TextStyle style = composerImpl.consume(TypographyKt.getLocalTypography()).getBodyMedium();
                    long textColor = styleState.contentColor;
                    SettingsComponentsBridges.Text(labelStr, Modifier.Companion, textColor, 2, 1, style, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
