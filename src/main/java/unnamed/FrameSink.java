/*
 * Abstract target whose emit receives a progress value, a duration in milliseconds and an easing.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public abstract class FrameSink {
  public abstract void emit(float t, long durationMs, Easing easing);
}
