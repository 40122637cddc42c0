/*
 * Adapts ServiceImpl's constructor to QuadFunction, casting the four arguments in order; a
 * mismatched type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements QuadFunction {
   @Override
   public final Object create(Object first, Object second, Object third, Object fourth) {
      CoroutineContext coroutineContext = (CoroutineContext)first;
      Context context = (Context)second;
      TextKind textKind = (TextKind)third;
      ServiceConfig config = (ServiceConfig)fourth;
      return new ServiceImpl(coroutineContext, context, textKind, config);
   }
}
