/*
 * Contract for a named byte store with a size, offset reads and writes.
 */
package unnamed;

public interface ByteSink {
    int size();

    int readInto(int offset, byte[] readBuffer);

    void writeByte(byte data);

    void writeBytes(int offset, int dataLength, byte[] data);

    String getName();
}
