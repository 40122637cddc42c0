package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** An action button's content: its icon, a gap and its label (kind 6). */
public final class IconLabelContent implements Function3<RowScope, Composer, Integer, Unit> {
    public final ImageVector icon;
    public final String label;
    public final int kind;

    public IconLabelContent(ImageVector icon, String label, int kind) {
        this.icon = icon;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope row, Composer composer, Integer changed) {
        TvQrLoginBridges.icon(icon, null, ComposeBridges.size(Modifier.Companion, 22.0F), ComposeBridges.white(), composer, 0);
        androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeBridges.padding(Modifier.Companion, 5.0F), composer, 0);
        TvQrLoginBridges.text(label, null, ComposeBridges.white(), FontWeight.Companion.getSemiBold(), 0,
                composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getLabelLarge(), composer, 0);
        return Unit.INSTANCE;
    }
}
