package unnamed

import java.io.IOException

/**
 * Background cleanup of the disk cache: trims it and rebuilds the journal once 2000
 * redundant operations have piled up. Does nothing while the cache is uninitialized or
 * closed; IO failures are only recorded in flags.
 */
fun DiskCache.trimCache() {
    synchronized(this) {
        if (!initialized || closed) {
            return // The cache is not open.
        }
        try {
            // A cleanup failure is only flagged and does not skip the rebuild check.
            cleanupJournal()
        } catch (e: IOException) {
            journalFailed = true
        }
        try {
            // The journal is rebuilt only after 2000 redundant operations, not on every trim.
            if (redundantOpCount >= 2000) {
                rebuildJournal()
            }
        } catch (e: IOException) {
            rebuildFailed = true
            // After a failed rebuild, the journal is backed by NullSink.
            journal = BufferedJournalSink(NullSink())
        }
    }
}
