/*
 * Composable play-button label that reads the play string from the current context and draws it
 * centred. The text is dimmed when disabled and uses a smaller font when compact.
 */
package unnamed;

import android.content.Context;

import psplay.grill.com.R;

public final class PlayButtonContent implements BinaryFunction {
    public final boolean enabled;
    public final boolean compact;

    public PlayButtonContent(boolean bl, boolean bl2) {
        this.enabled = bl;
        this.compact = bl2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // Runs the body unless the low two bits of the flags equal 2.
        boolean bl = (n & 3) != 2;
        int n2 = n & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(n2, bl)) {
            // The string is looked up through the composition's local context, so it follows that
            // context's current resources.
            String string = ((Context) composerImpl.consume(ThemeColors3.localContext)).getString(R.string.game_widget_play);
            string.getClass();
            // Disabled text keeps the default colour at 55% alpha.
            long l = this.enabled ? ColorSource.DEFAULT_COLOR : ColorSource.withAlpha(ColorSource.DEFAULT_COLOR, 0.55f);
            SolidColorStyle solidColorStyle = new SolidColorStyle(l);
            // Compact gives 12 sp; otherwise 14 sp.
            long l2 = ActivityTracker.toSp(this.compact ? 12 : 14);
            FontSizeStyle fontSizeStyle = new FontSizeStyle(l2);
            PaddingHolder paddingHolder = new PaddingHolder();
            CenterAlignment centerAlignment = new CenterAlignment();
            EncodedKeyFactory.text(string, null, new TextStyleOptions(solidColorStyle, fontSizeStyle, paddingHolder, centerAlignment, 104), 1, composerImpl, 3072, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
