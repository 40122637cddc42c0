/*
 * Provides one shared SharedInstance, a BaseNode3 with nothing added.
 */
package unnamed;

public final class SharedInstance extends BaseNode3 {
      public static final SharedInstance INSTANCE = new SharedInstance();
}
