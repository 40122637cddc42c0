package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small UI helpers. copyToClipboard: the log share's way out when no share sheet can start.
 */
public final class DimensionKt {
    private DimensionKt() {
    }

    /** Puts the text of file on the clipboard; a file that cannot be read throws to the caller. */
    public static void copyToClipboard(Context context, File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(file.getName(), text));
    }
}
