package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A {@link ConstraintTracker} sourced by a BroadcastReceiver.
 */
public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker
{
    public static final String TAG = LogFactory.tag("BrdcstRcvrCnstrntTrckr");

    public final MultiReceiver receiver;

    public BroadcastReceiverConstraintTracker(Context context, CompositeStore taskExecutor)
    {
        super(context,taskExecutor);
        // A single receiver instance is kept, so stopTracking unregisters exactly what
        // startTracking registered.
        receiver = new MultiReceiver(this,1);
    }

    /**
     * Handles an {@link Intent} that has just been broadcast.
     *
     * @param intent An {@link Intent} that has just been broadcasted.
     */
    public abstract void onReceive(Intent intent);

    /**
     * @return An intent filter with the actions to monitor.
     */
    public abstract IntentFilter getIntentFilter();

    @Override
    public final void startTracking() {
        LogFactory.get()
                  .debug(
                              TAG,
                              getClass().getSimpleName() +
                                      ": registering receiver",
                              new Throwable[0]);
        // getIntentFilter is called again on every start.
        appContext.registerReceiver(receiver,getIntentFilter());
    }

    @Override
    public final void stopTracking() {
        LogFactory.get()
                  .debug(
                              TAG,
                              getClass().getSimpleName() +
                                      ": unregistering" +
                                      " receiver",
                              new Throwable[0]);
        // Android throws IllegalArgumentException for a receiver that is not registered, so this
        // must follow a startTracking.
        appContext.unregisterReceiver(receiver);
    }
}
