/*
 * Contract for an int mapping with forward, inverse, clamp and wrap operations.
 */
package unnamed;

public interface IntTransform
{
    public abstract int forward(int value);
    public abstract int inverse(int value);

    int clamp(int value);
    int wrap(int value);

}
