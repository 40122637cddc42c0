/*
 * Three mutable int counters, each starting at zero, that callers update directly.
 */
package unnamed;

public final class IntCounters {
   public int columnCount;
   public int lineCount;
   public int depth;
}
