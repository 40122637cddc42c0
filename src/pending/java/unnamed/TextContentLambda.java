/*
 * Forwards its stored text, style, color, flags and line counts to va.e with the composer, and
 * ignores changedArg.
 */
package unnamed;

public final class TextContentLambda implements it1 {
    public final boolean enabled;
    public final boolean readOnly;
    public final String text;
    public final ts1 textStyle;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final long color;

    public TextContentLambda(String text, ts1 textStyle, long color, boolean enabled, boolean readOnly, boolean singleLine, int minLines, int maxLines) {
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object o(Object composerArg, Object changedArg) {
        bi0 composer = (bi0) composerArg;
        // The mask passed to va.e comes from ko2.W applied to minLines with bit 0 forced on, so
        // minLines 2 passes 3 and minLines 1 passes 1. maxLines travels separately as the last
        // argument.
        int changed = ko2.W(this.minLines | 1);
        va.e(this.text, this.textStyle, this.color, this.enabled, this.readOnly, this.singleLine, composer, changed, this.maxLines);
        return ec6.a;
    }
}
