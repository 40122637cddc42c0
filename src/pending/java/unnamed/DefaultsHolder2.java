/*
 * Interface exposing the companion's shared INSTANCE as DEFAULT_VALUE.
 */
package unnamed;

public interface DefaultsHolder2 {
    DefaultsHolder2Companion DEFAULT_VALUE = DefaultsHolder2Companion.INSTANCE;
}
