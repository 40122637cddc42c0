/*
 * Marks text as a link to the given URL and draws it in the stored color, underlined;
 * updateDrawState replaces the base styling without calling super.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.URLSpan;

public final class ColoredLinkSpan extends URLSpan {
    public final int linkColor;

    public ColoredLinkSpan(String url, int linkColor) {
        super(url);
        this.linkColor = linkColor;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.getClass();
        paint.setColor(linkColor);
        paint.setUnderlineText(true);
    }
}
