package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.bellarex.psplay.ui.tv.channel.TvHomeChannelReceiver;
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;

/**
 * Holds one of two actions, picked by kind: the first constructor sets kind 0 and stores two yb3
 * holders, the second sets kind 1 and stores a Context and PendingResult. The same target/extra
 * fields hold different types per kind.
 */
public final class ChannelRemovalAction implements ts1 {
    public final int kind;
    public final long value;
    public final Object target;
    public final Object extra;

    public ChannelRemovalAction(long newValue, yb3 valueHolder, yb3 valueHolder2) {
        this.kind = 0;
        this.value = newValue;
        this.target = valueHolder;
        this.extra = valueHolder2;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        ec6 unit = ec6.a;
        Object extra = this.extra;
        long value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                yb3 valueHolder = (yb3) target;
                yb3 valueHolder2 = (yb3) extra;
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
                    fi5 lazy = TvHomeChannelKt.executorLazy;
                    context.getClass();
                    TvHomeChannelKt.removeProgram(context, value);
                    return unit;
                } catch (RuntimeException e) {
                    Logger2.error("[TV CHANNEL]: Handling a removed card failed", e);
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
