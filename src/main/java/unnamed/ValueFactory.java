/*
 * Function0 that returns a value chosen by the integer type given at construction. Cases that
 * create something build a new object on every invoke, such as a fresh MutableState or a new
 * single-thread executor. The other cases return shared constants such as Unit, Boolean.FALSE,
 * 1.0f or null.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.ExecutorsKt;

// Split: the types whose values build stand here; the others (marked below) stand in
// src/pending/java/unnamed/ValueFactory.2.java until what they create joins the build.
public final class ValueFactory implements Function0 {
    /**
     * Selects the case in invoke; any value not listed there falls to default and yields Unit.
     */
    public final int type;

    public ValueFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 3:
                return Float.valueOf(1.0f);
            case 4:
            case 25:
                return Unit.INSTANCE;
            case 8:
            case 10:
            case 18:
                return null;
            case 11:
            case 23:
                return Boolean.FALSE;
            case 2:
            case 5:
            case 16:
            case 26:
                // With structural equality, writing a value equal to the current one does not
                // count as a state change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 14:
            case 15:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                // Each invoke for type 27 creates a new executor and thread, which the caller then
                // owns and has to shut down.
                return Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
            case 28:
                return ExecutorsKt.from(TvHomeChannelKt.getExecutor());
            case 0: case 1: case 6: case 7: case 9: case 12: case 13:
            case 17: case 19: case 20: case 21: case 22: case 24:
                // The listed types throw IllegalStateException instead of returning a value; e.g.
                // type 6 fails with a message naming 6.
                throw new IllegalStateException("ValueFactory type " + this.type + " is still in ValueFactory.2.java");
            default:
                return Unit.INSTANCE;
        }
    }
}
