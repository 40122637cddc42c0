/*
 * Sets a StaticLayout.Builder to use the TextView's text direction heuristic, and reports
 * horizontal scrollability straight from the TextView.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionApplier extends StaticLayoutConfigurer {
    @Override
    public void configure(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override
    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
