/*
 * Abstract base that passes null, null and 0 to BaseNode's constructor.
 */
package unnamed;

public abstract class NullableBase extends BaseNode implements NodeMarker {
   protected NullableBase() {
      super(null, null, 0);
   }
}
