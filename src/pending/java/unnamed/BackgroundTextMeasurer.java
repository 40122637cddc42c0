/*
 * Measures text inside a child mutable snapshot and traces the work as BackgroundTextMeasurement.
 * The current snapshot must be an AnimationBase whose C(null, null) yields a child. The paragraph
 * style is resolved from measureRoot and measureScope, and an HttpRequestBuilder over the input,
 * style, spans, measurer and sink runs its c(). On success snapshot.w().x() runs before
 * snapshot.c(). On failure only snapshot.c() runs and the error is rethrown. The trace section
 * ends on every path.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class BackgroundTextMeasurer implements Runnable {
    public final ColorValue measureRoot;
    public final LayoutDirection measureScope;
    public final List spans;
    public final AutofillTextState layoutInput;
    public final Density textMeasurer;
    public final FontFamilyResolver resultSink;

    public BackgroundTextMeasurer(ColorValue measureRoot, LayoutDirection measureScope, List spans,
                                  AutofillTextState layoutInput, Density textMeasurer, FontFamilyResolver resultSink) {
        this.measureRoot = measureRoot;
        this.measureScope = measureScope;
        this.spans = spans;
        this.layoutInput = layoutInput;
        this.textMeasurer = textMeasurer;
        this.resultSink = resultSink;
    }

    @Override
    public final void run() {
        ColorValue root = measureRoot;
        LayoutDirection scope = measureScope;
        AutofillTextState input = layoutInput;
        Density measurer = textMeasurer;
        FontFamilyResolver sink = resultSink;

        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = SnapshotKt.j();
            AnimationBase parent = current instanceof AnimationBase ? (AnimationBase) current : null;
            AnimationBase snapshot;
            // Throws IllegalStateException when the current snapshot is not an AnimationBase or
            // when parent.C returns null.
            if (parent == null || (snapshot = parent.C(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // Measure inside a child mutable snapshot; it is disposed on failure
            try {
                Snapshot fromPool = snapshot.j();
                try {
                    ColorValue paragraphStyle = MiscUtils.resolveParagraphStyle(root, scope);
                    List spanList = spans;
                    // A null span list becomes EmptyList.c, so the builder never receives null.
                    if (spanList == null) {
                        spanList = EmptyList.c;
                    }
                    new HttpRequestBuilder(input, paragraphStyle, spanList, measurer, sink).c();
                } finally {
                    // fromPool is released in finally, so this runs before the outer catch sees
                    // any failure.
                    Snapshot.unlinkFromPool(fromPool);
                }
            } catch (Throwable invokeError) {
                snapshot.c();
                throw invokeError;
            }
            snapshot.w().x();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
