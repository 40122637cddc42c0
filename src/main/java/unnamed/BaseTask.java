/*
 * A Kotlin Function0 base whose subclasses must also implement a no-argument execute.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class BaseTask implements Function0 {
  
  public abstract void execute();
}
