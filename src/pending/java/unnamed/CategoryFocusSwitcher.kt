/*
 * Marks the focus side as left, then requests focus on the selected category and falls back to the
 * top bar's back control when that request reports failure.
 */
package unnamed

private suspend fun CategoryFocusSwitcher(
    categoryFocusRequesters: Map<Category, FocusRequester>,
    topBarBackFocus: FocusRequester,
    selectedCategory: MutableFlag<Category>,
    focusSide: MutableFlag<FocusSide>,
) {
    // getValue throws if the selected category has no requester in the map.
    val requester: FocusRequester = categoryFocusRequesters.getValue(selectedCategory.value)
    focusSide.value = FocusSide.Left
    val focused = requester.tryRequestFocus(12)

    if (!focused) {
        // If the category can't take focus, just focus on back
        topBarBackFocus.tryRequestFocus(8)
    }
}
