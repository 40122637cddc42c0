package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

/** Fixed composable contents of the TV QR sign-in screen. */
public final class ComposableSingletons {
    private ComposableSingletons() {
    }

    /** The error panel's retry button content: its label. */
    public static final Function3<RowScope, Composer, Integer, Unit> errorButtonContent = (Function3) ComposableLambdaKt.composableLambdaInstance(
            -1294418417, false, (Function3<RowScope, Composer, Integer, Unit>) (row, composer, changed) -> {
                TvQrLoginBridges.text(StringResources_androidKt.stringResource(R.string.tv_psn_qr_retry, composer, 0), null,
                        ComposeBridges.white(), FontWeight.Companion.getSemiBold(), 0,
                        composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getLabelLarge(), composer, 0);
                return Unit.INSTANCE;
            });

    /** The TV troubleshoot screen's open-page button (TroubleshootScreenKt's retry button): its label. */
    public static final Function3<RowScope, Composer, Integer, Unit> retryButtonContent = label(-1730211207, R.string.psn_troubleshoot_open_page);

    /** The TV troubleshoot screen's back button (StepButton): its label. */
    public static final Function3<RowScope, Composer, Integer, Unit> stepButtonContent = label(1462290633, R.string.back);

    /** TroubleshootScreenKt.StepToggle's content: the paste label. */
    public static final Function3<RowScope, Composer, Integer, Unit> stepToggleContent = label(-2010153437, R.string.psn_troubleshoot_paste);

    private static Function3<RowScope, Composer, Integer, Unit> label(int key, int text) {
        return (Function3) ComposableLambdaKt.composableLambdaInstance(key, false, (Function3<RowScope, Composer, Integer, Unit>) (row, composer, changed) -> {
            TvQrLoginBridges.text(StringResources_androidKt.stringResource(text, composer, 0), null, ComposeBridges.white(),
                    FontWeight.Companion.getSemiBold(), 0,
                    composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getLabelLarge(), composer, 0);
            return Unit.INSTANCE;
        });
    }
}
