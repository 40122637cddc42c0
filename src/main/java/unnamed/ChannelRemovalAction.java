package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.bellarex.psplay.ui.tv.channel.TvHomeChannelReceiver;
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.tinylog.Logger;

/**
 * Holds one of two actions, picked by kind: the first constructor sets kind 0 and stores two MutableState
 * holders, the second sets kind 1 and stores a Context and PendingResult. The same target/extra
 * fields hold different types per kind.
 */
public final class ChannelRemovalAction implements Function0 {
    public final int kind;
    public final long value;
    public final Object target;
    public final Object extra;

    public ChannelRemovalAction(long newValue, MutableState valueHolder, MutableState valueHolder2) {
        this.kind = 0;
        this.value = newValue;
        this.target = valueHolder;
        this.extra = valueHolder2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        long value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                MutableState valueHolder = (MutableState) target;
                MutableState valueHolder2 = (MutableState) extra;
                // read only so the activity class gets initialized
                int widgetFlags = PxPlayConsoleWidgetConfigActivity.defaultValue;
                valueHolder.setValue(value);
                // The value is written before the second holder is reset to false.
                valueHolder2.setValue(Boolean.FALSE);
                return unit;
            default:
                // Kind 1 removes a program from the TV home channel.
                Context context = (Context) target;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) extra;
                // read only so the receiver class gets initialized
                int receiverFlags = TvHomeChannelReceiver.stableFlags;
                try {
                    Lazy lazy = TvHomeChannelKt.executorLazy;
                    context.getClass();
                    TvHomeChannelKt.removeProgram(context, value);
                    return unit;
                } catch (RuntimeException e) {
                    Logger.error(e, "[TV CHANNEL]: Handling a removed card failed");
                    return unit;
                } finally {
                    pendingResult.finish();
                }
        }
    }

    public ChannelRemovalAction(Context context, long programId, BroadcastReceiver.PendingResult result) {
        this.kind = 1;
        this.target = context;
        this.value = programId;
        this.extra = result;
    }

}
