/*
 * A ColorProvider whose get always yields the constant 0.0f.
 */
package unnamed;

public final class ZeroProgressProvider implements ColorProvider {
  @Override
  public final float get() {
    return 0.0f;
  }
}
