/*
 * Zero-argument function that forwards every call to ObjectFactory.DEFAULT and returns that call's
 * result.
 */
package unnamed;

public final class FactoryDelegate extends ArityFunction implements Function0 {
   final Function0 factory;

   public FactoryDelegate() {
      super(0);
      this.factory = ObjectFactory.DEFAULT;
   }

   @Override
   public final Object invoke() {
      return this.factory.invoke();
   }
}
