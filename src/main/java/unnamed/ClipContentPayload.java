/*
 * Exposes a payload's source, clip data, platform ContentInfo and flags.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ClipContentPayload {
    int getSource();

    ClipData getClip();

    ContentInfo getContentInfo();

    int getFlags();
}
