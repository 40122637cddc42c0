/*
 * Restores focus on resume. Nothing happens if the right pane already holds focus. Otherwise it
 * tries the selected category's first right-pane row (only when the right side was active), then
 * the category itself, then the top bar's back button, and marks the left side active whenever the
 * right-pane attempt did not succeed.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

// focusRestoreCoroutine
private suspend fun CoroutineScope.focusRestoreCoroutine(focusSideState: MutableStateProxy, rightPaneHasFocusState: MutableStateProxy, selectedCategoryState: MutableStateProxy, categoryFocusRequesters: Map<Category, FocusRequester>, rightPaneFirstRowFocusByCategory: Map<Category, FocusRequester>, topBarBackFocus: FocusRequester, onResumeSetFocusSideLeft: () -> Unit) {
    if (focusSideState.value == FocusSide.Right && (rightPaneHasFocusState.value as Boolean)) {
        return
    }
    val selectedCategory = selectedCategoryState.value as Category
    // getValue throws if the selected category has no entry in either map.
    val categoryFocusRequester = categoryFocusRequesters.getValue(selectedCategory)
    val rightFocusRequester = rightPaneFirstRowFocusByCategory.getValue(selectedCategory)
    if (focusSideState.value == FocusSide.Right && requestFocusWithRetries(rightFocusRequester, 8)) {
        return
    }
    val fallbackRequester = categoryFocusRequester
    if (!requestFocusWithRetries(fallbackRequester, 12)) {
        requestFocusWithRetries(topBarBackFocus, 8)
    }
    // This also runs when the top bar request fails too, so the focus side is still set to left.
    onResumeSetFocusSideLeft()
}
