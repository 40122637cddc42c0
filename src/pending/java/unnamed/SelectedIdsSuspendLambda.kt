/*
 * Rebuilds the message from rootProto so its entry list holds only selected ids. The stored count
 * is kept, the entries are cleared, and one SelectedEntry is added for each matching
 * includeSentFingerprints pair. c() is called on a builder before each write to its k.
 */
package unnamed

private fun AppWidgetLayoutStore.selectedIdsSuspendLambda(rootProto: MessageLite2): MessageLite2 {
    val rootBuilder = rootProto.b(5) as ez1
    if (rootBuilder.c != rootProto) {
        rootBuilder.c()
        ez1.e(rootBuilder.k, rootProto)
    }

    // [مرحله ۲] ریست کردن لیست قدیمی
    val builder = rootBuilder as MessageLite2Builder
    // Read before the clear so that the count survives the reset.
    val storedCount = (builder.k as MessageLite2).getStoredCount()
    builder.c()
    MessageLite2.setStoredCount(builder.k as MessageLite2, storedCount)
    builder.c()
    MessageLite2.clearEntries(builder.k as MessageLite2)

    // [مرحله ۳] ساخت لیست جدید
    includeSentFingerprints.forEach { entry ->
        val fingerprint = entry.key as EntryKey
        val instanceId = entry.value as Int

        // Pairs whose id isn't in selectedIds are dropped; kept ones follow the iteration order of
        // includeSentFingerprints.
        if (selectedIds.contains(instanceId)) {
            val span = SelectedEntry.newBuilder()
            span.c()
            SelectedEntry.setKey(span.k as SelectedEntry, fingerprint)
            span.c()
            SelectedEntry.setId(span.k as SelectedEntry, instanceId)

            builder.c()
            MessageLite2.addEntry(
                builder.k as MessageLite2,
                span.a() as SelectedEntry
            )
        }
    }
    return builder.a() as MessageLite2
}
