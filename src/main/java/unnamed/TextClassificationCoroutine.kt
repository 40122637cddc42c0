/*
 * Runs the block with the classifier as receiver, or returns null without running it when the
 * classifier is null.
 */
package unnamed

import android.view.textclassifier.TextClassifier

internal suspend fun <T> TextClassificationCoroutine(
    textClassificationSession: TextClassifier?, block: suspend TextClassifier.() -> T
): T? = textClassificationSession?.block()
