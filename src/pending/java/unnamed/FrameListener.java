/*
 * Frame callback contract in which only onEnd must be implemented; the other methods default to
 * zero or to doing nothing.
 */
package unnamed;

public interface FrameListener {
   default int count() {
      return 0;
   }

   default void onFrame(FrameInfo frameInfo) {}

   default long timestampOf(int index) {
      return 0L;
   }

   default void onTimestamp(int index, long timestamp) {}

   void onEnd();
}
