package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The TV home channel's settings sheet (written: the first commit's sheet is in no file): its switch row
 * (ComposeContentLambda3's default kind) on a settings card; onChange gets the switch's new value.
 */
public final class HomeChannelSheet {
    private HomeChannelSheet() {
    }

    public static void content(HomeChannelState state, Function1 onChange, Object modifier, Composer composer, int changed) {
        SettingsRows.card((Function3) ComposableLambdaKt.rememberComposableLambda(-1203321477, true,
                new ComposeContentLambda3(22, state, onChange), composer, 54), composer, 6);
    }
}
