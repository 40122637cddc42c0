/*
 * Asks the platform TextClassifier to suggest a selection around the given range and returns the
 * suggested range. On API 31 and above the request also asks for a classification. When a
 * classification comes back, it is stored in the host's state under the host's mutex; otherwise
 * the host's fallback runs.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import java.util.Objects
import kotlinx.coroutines.sync.withLock

internal suspend fun TextClassifier.textSelectionSuggester(
    text: CharSequence,
    selection: TextRange,
    host: SelectionHost
): TextRange {
    // 1. Build Request
    val requestBuilder = TextSelection.Request.Builder(
        text,
        selection.min,
        selection.max
    ).setDefaultLocales(host.defaultLocales())

    // setIncludeTextClassification exists only from API 31, so older devices send a plain request.
    if (Build.VERSION.SDK_INT >= 31) {
        PlatformApi.setIncludeTextClassification(requestBuilder)
    }

    // 2. Suggest Selection
    val suggestion = suggestSelection(requestBuilder.build())
    val newRange = TextRange(suggestion.selectionStartIndex, suggestion.selectionEndIndex)

    // 3. Process Result
    if (Build.VERSION.SDK_INT >= 31 && suggestion.textClassification != null) {
        // The mutex keeps this write from interleaving with other code that holds host.mutex.
        host.mutex.withLock {
            host.state = SelectionState(
                text = text,
                range = newRange,
                classification = Objects.requireNonNull(
                    suggestion.textClassification
                )
            )
        }
    } else {
        // 4. Fallback
        host.applyFallback(text, newRange, this@textSelectionSuggester)
    }
    // The suggested range is returned whichever branch ran.
    return newRange
}
