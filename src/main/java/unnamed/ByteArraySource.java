/*
 * Contract for any object that can produce its contents as a byte array.
 */
package unnamed;

public interface ByteArraySource
{
    byte[] toBytes();
}
