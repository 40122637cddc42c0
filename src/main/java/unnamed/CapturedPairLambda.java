package unnamed;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action over two captured values, chosen by kind (kind 22: the start screen's privacy policy tile opens the
 * captured link with the captured UriHandler).
 */
public final class CapturedPairLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CapturedPairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 22:
                ((UriHandler) this.first).openUri((String) this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CapturedPairLambda kind " + this.kind);
        }
    }
}
