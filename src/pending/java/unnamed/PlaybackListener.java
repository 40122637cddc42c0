/*
 * Six callbacks; onStart receives a position and info, and onScrub receives a long delta.
 */
package unnamed;

public interface PlaybackListener {
   void onStart(long position, PlaybackInfo info);

   void onStop();

   void onReset();

   void onComplete();

   void onScrub(long delta);

   void onCancel();
}
