/*
 * Result consumer that hands text to a capture callback in one of two ways, chosen by type.
 */
package unnamed;

public final class StringConsumer implements ResultConsumer {
    public final int type;
    public final CaptureCallback INSTANCE;

    public StringConsumer(CaptureCallback captureCallback, int type) {
        this.type = type;
        this.INSTANCE = captureCallback;
    }

    @Override
    public final void accept(Object text) {
        CaptureCallback captureCallback;
        int kind = this.type;
        switch (kind) {
            // Any type other than 0 requires non-null text and posts it unchanged, with the
            // default capture flags.
            default: {
                String string = (String) text;
                string.getClass();
                captureCallback = this.INSTANCE;
                captureCallback.post(string, CaptureFlags.DEFAULT);
                break;
            }
            // Type 0 does nothing while the callback is disabled. Otherwise it stores the text
            // after TextOps.trim, or null when the text is null or trimming leaves it empty.
            case 0: {
                String string = (String) text;
                captureCallback = this.INSTANCE;
                if (!captureCallback.isEnabled()) {
                    return;
                }
                String trimmed = string;
                String result = null;
                if (trimmed != null && (trimmed = TextOps.trim(trimmed).toString()) != null && trimmed.length() > 0) {
                    result = trimmed;
                }
                captureCallback.setValue(result);
            }
        }
    }
}
