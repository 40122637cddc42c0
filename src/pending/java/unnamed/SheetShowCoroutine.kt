/*
 * Suspends on the sheet state's f() call and does nothing else.
 */
package unnamed

internal suspend fun sheetShowCoroutine(
    sheetState: b55,
) {
    sheetState.f()
}
