/*
 * Fetches the clipboard system service from the given context once at construction and keeps it as
 * a ClipboardManager.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder implements ClipboardAccess {
	public final ClipboardManager clipboardManager;

	public ClipboardHolder(Context context) {
		Object systemService = context.getSystemService((String)("clipboard"));
		this.clipboardManager = (ClipboardManager)systemService;
	}
}
