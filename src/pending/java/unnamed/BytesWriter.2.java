package unnamed;

/**
 * Formats 0 and 1 send payload to a PsConnectionThread with message types 104 and 32868. Any other
 * value hands it to a ConsoleItem.
 */
// The rest of BytesWriter (A.2): formats 0 and 1 stand in src/main; this one needs ConsoleItem.updateFromBytes.
public final class BytesWriter implements ResultConsumer {
    public final int format;
    public final byte[] payload;

    public BytesWriter(byte[] bArr, int i) {
        this.format = i;
        this.payload = bArr;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.format;
        byte[] bArr = this.payload;
        // obj must have the type its format expects, or the cast throws ClassCastException.
        switch (i) {
            default:
                ((ConsoleItem) obj).updateFromBytes(bArr);
                return;
        }
    }
}
