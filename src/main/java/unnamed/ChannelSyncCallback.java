package unnamed;

/** Told when a TV home channel sync (TvHomeChannelKt.scheduleSync) has run. */
public interface ChannelSyncCallback {
    void onSyncFinished();
}
