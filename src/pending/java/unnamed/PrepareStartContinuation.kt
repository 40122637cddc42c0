/*
 * Acts only when SelectionUtils.c is false for n().b, j() is true and f is not an xs3. The field
 * is reset to the joined before and after text with both cursor ends at the selection start. The
 * clipboard write is skipped if clipboardManager is null.
 */
package unnamed

// Copies the selected text to the clipboard and removes it from the field.
internal suspend fun yr5.prepareStart() {
    var clipboardText: AutofillTextState? = null
    if (!SelectionUtils.c(n().b) && j() && f !is xs3) {
        clipboardText = selectedText(n())
        val before = textBeforeCursor(n(), n().a.k.length)
        val after = textAfterCursor(n(), n().a.k.length)
        val builder = SpannedBuilder(before)
        builder.append(after)
        val editable = builder.toAnnotatedString()
        val start = SelectionUtils.f(n().b)
        val cursor = ComposeUiUtils.packIntPair(start, start)
        val newState = yr5.e(editable, cursor)
        c.g(newState)
        q(x32.None)
        a.e = true
    }
    if (clipboardText != null) {
        val clipboard = clipboardManager
        if (clipboard != null) {
            val remote = clipboardText!!.toRemoteAnnotatedString()
            clipboard.setClipboardData(remote)
        }
    }
}
