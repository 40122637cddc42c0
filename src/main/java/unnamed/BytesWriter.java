/*
 * Forwards a fixed byte payload to a PsConnectionThread through onPadMessage, with format choosing
 * the message code: 0 sends 104 and 1 sends 32868.
 */
package unnamed;

public final class BytesWriter implements ResultConsumer {
    public final int format;
    /**
     * The same array reference is passed on every accept call.
     */
    public final byte[] payload;

    public BytesWriter(byte[] bArr, int i) {
        this.format = i;
        this.payload = bArr;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.format;
        byte[] bArr = this.payload;
        switch (i) {
            case 0:
                ((PsConnectionThread) obj).onPadMessage(104, bArr);
                return;
            case 1:
                ((PsConnectionThread) obj).onPadMessage(32868, bArr);
                return;
            default:
                // the other formats (to a ConsoleItem) wait in BytesWriter.2.java: ConsoleItem.updateFromBytes is missing
                throw new IllegalStateException("BytesWriter format " + i);
        }
    }
}
