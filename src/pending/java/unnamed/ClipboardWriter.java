/*
 * Writes ClipContent to the ClipboardManager held by a ClipboardHolder, and treats null content as
 * a request to clear the clipboard.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;

public final class ClipboardWriter implements ClipboardTarget {

    public final ClipboardHolder holder;

    public ClipboardWriter(ClipboardHolder clipboardHolder) {
        this.holder = clipboardHolder;
    }

    @Override
    public final void setClipboardData(ClipContent clipboardData) {
        ClipboardManager clipboardManager = this.holder.clipboardManager;
        if (clipboardData == null) {
            // clearPrimaryClip exists only from API 28 on; older releases get an empty plain-text
            // clip instead.
            if (Build.VERSION.SDK_INT >= 28) {
                clipboardManager.clearPrimaryClip();
                return;
            } else {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                return;
            }
        }
        // Non-null content hands its ClipData over as is.
        clipboardManager.setPrimaryClip(clipboardData.clipData);
    }
}
