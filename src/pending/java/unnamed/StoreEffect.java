/*
 * Context element whose key defaults to AppHelpers.coroutineKey.
 */
package unnamed;

public interface StoreEffect extends ContextElement {
   Object execute(ValueMapper mapper, StateSink sink);

   @Override
   default ContextKey getKey() {
      return AppHelpers.coroutineKey;
   }
}
