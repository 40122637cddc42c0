/*
 * Builds the static handlers list once, from a single DefaultErrorHandler passed through
 * StringUtils2.d0 and then g0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class Providers {
   public static final List handlers;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new ErrorHandler[]{new DefaultErrorHandler()}).iterator();
      } catch (final Throwable error) {
         throw new ServiceConfigurationError(error.getMessage(), error);
      }
      handlers = StringUtils2.g0(StringUtils2.d0(iterator));
   }
}
