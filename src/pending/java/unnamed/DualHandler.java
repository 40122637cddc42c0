/*
 * Cleanup action that deactivates receivers. Kind 0 treats the target as a pair and deactivates
 * both its first and second members; any other kind deactivates the target as a single collector.
 */
package unnamed;

public final class DualHandler implements CleanupAction
{
    public final int kind;
    public final ReceiverBase target;

    /**
     * The requesting target is not stored; seqId becomes the kind.
     */
    public DualHandler(EventTarget requesting, ReceiverBase target, int seqId)
    {
        this.kind = seqId;
        this.target = target;
    }

    @Override
    public final void run()
    {
        int variant = kind;
        ReceiverBase item = target;

        switch (variant)
        {
            case 0:
                ReceiverBase box = (ReceiverPair) item;
                ((PrimaryReceiver) box.first).setActive(false);
                ((SecondaryReceiver) box.second).setActive(false);
                break;
            default:
                BackCollector collector = (BackCollector) item;
                collector.setActive(false);
        }
    }
}
