/*
 * Callback set whose notifyUpdated, by default, just forwards its argument to notifyChanged.
 */
package unnamed;

public interface SnapshotListener {
  void notifyChanged(wy5 set);

  void onApply(wy5 set);

  void onRemoved(wy5 any);

  void onDispose();

  void onReset();

  default void notifyUpdated(wy5 any) {
    notifyChanged(any);
  }
}
