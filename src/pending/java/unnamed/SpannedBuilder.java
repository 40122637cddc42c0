/*
 * Builds annotated text: characters go into a StringBuilder, and each span records an item with
 * offsets into that text. Push methods open a span at the current length, and pop closes the
 * newest one, so pushes and pops nest like a stack. Appended AutofillTextState spans are shifted
 * by the current length, and toAnnotatedString converts every recorded span into a range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder(16);
    /**
     * openSpans is the stack of spans still awaiting an end. spans keeps every span, open or
     * closed, in creation order, and it alone is read by toAnnotatedString.
     */
    public final ArrayList openSpans = new ArrayList();
    public final ArrayList spans = new ArrayList();

    public SpannedBuilder() {
        new ArrayList();
    }

    public SpannedBuilder(AutofillTextState annotated) {
        this();
        this.appendAnnotated(annotated);
    }

    public final void pushAnnotation(String tag, String value) {
        MutableSpan mutableSpan = new MutableSpan(new AnnotationValue(value), text.length(), 0, tag, 4);
        openSpans.add(mutableSpan);
        spans.add(mutableSpan);
        openSpans.size();
    }

    /**
     * Sets the newest open span's end to the current text length. On an empty stack,
     * ErrorReporter.fail is called before the remove.
     */
    public final void pop() {
        ArrayList list = openSpans;
        if (list.isEmpty()) {
            ErrorReporter.fail("Nothing to pop.");
        }
        ((MutableSpan) list.remove(list.size() - 1)).end = text.length();
    }

    /**
     * Pops until only index spans stay open. For example, with 4 open spans, popTo(1) pops three
     * times and leaves one open; an index at or above the open count goes to ErrorReporter.fail.
     */
    public final void popTo(int index) {
        ArrayList open = this.openSpans;
        if (index < open.size()) {
            int top = open.size();
            while(true) {
                --top;
                if (index > top) {
                    break;
                }

                this.pop();
            }

        } else {
            StringBuilder message = new StringBuilder();
            message.append(index);
            message.append(" should be less than ");
            message.append(open.size());
            ErrorReporter.fail(message.toString());
        }
    }

    public final int pushEntity(EntityStyle style) {
        MutableSpan mutableSpan = new MutableSpan(style, this.text.length(), 0, null, 12);
        this.openSpans.add(mutableSpan);
        this.spans.add(mutableSpan);
        // Returns the new span's stack position, which popTo accepts to close it and everything
        // pushed after it.
        return this.openSpans.size() - 1;
    }

    public final int pushStyle(CharStyle style) {
        MutableSpan mutableSpan = new MutableSpan(style, this.text.length(), 0, null, 12);
        this.openSpans.add(mutableSpan);
        this.spans.add(mutableSpan);
        return this.openSpans.size() - 1;
    }

    public final AutofillTextState toAnnotatedString() {
        StringBuilder builder = this.text;
        String string = builder.toString();
        ArrayList spanList = this.spans;
        ArrayList ranges = new ArrayList(spanList.size());
        int size = spanList.size();

        for(int i = 0; i < size; ++i) {
            // Each span, open or closed, is converted with the full text length.
            ranges.add(((MutableSpan)spanList.get(i)).toRange(builder.length()));
        }

        return new AutofillTextState(string, ranges);
    }

    public final void appendAnnotated(AutofillTextState annotated) {
        StringBuilder builder = this.text;
        // Incoming range offsets are shifted by the old length, so a range 0..3 appended after 5
        // characters becomes 5..8. The copied spans join spans only, never the open stack.
        int offset = builder.length();
        builder.append(annotated.text);

        List ranges = annotated.spans;
        if (ranges != null) {
            int size = ranges.size();

            for (int i = 0; i < size; ++i) {
                Range range = (Range) ranges.get(i);
                MutableSpan span = new MutableSpan(range.item, range.tag, range.start + offset, range.end + offset);
                this.spans.add(span);
            }

        }
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) {
        if (csq instanceof AutofillTextState) {
            AutofillTextState annotated = (AutofillTextState) csq;
            // Only the start..end slice of the text is copied. The ranges come from
            // AnnotationHelper.slice and are shifted by the old length.
            int mutableOffset = this.text.length();
            this.text.append(annotated.text, start, end);

            List ranges = AnnotationHelper.slice(annotated, start, end, null);
            if (ranges != null) {
                int size = ranges.size();

                for (int i = 0; i < size; ++i) {
                    Range range = (Range) ranges.get(i);
                    MutableSpan span = new MutableSpan(range.item, range.tag, range.start + mutableOffset, range.end + mutableOffset);
                    this.spans.add(span);
                }

            }

            return this;
        } else {
            this.text.append(csq, start, end);
            return this;
        }
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq) {
        // Annotated input keeps its spans through appendAnnotated, while any other CharSequence
        // adds characters only.
        if (csq instanceof AutofillTextState) {
            AutofillTextState annotated = (AutofillTextState) csq;
            this.appendAnnotated(annotated);
            return this;
        } else {
            this.text.append(csq);
            return this;
        }
    }

    public final void appendText(String s) {
        this.text.append(s);
    }
}
