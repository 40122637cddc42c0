package unnamed;

import android.view.Display;

/** Reads Display.getType(), which the SDK hides; null when the platform does not let it be read. */
public final class DisplayTypeReader {
    private DisplayTypeReader() {
    }

    public static Integer getType(Display display) {
        try {
            return (Integer) Display.class.getMethod("getType").invoke(display);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
