/*
 * One key in a disk cache that has two value slots. The constructor precomputes a clean file and a
 * temporary dirty file for each slot in the cache directory. commitEdit hands out a snapshot only
 * for a successfully written entry with no editor open that is not a zombie and whose clean files
 * all still exist. If any clean file is missing, it removes the entry from the cache and returns
 * null instead.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskEntry {
    public boolean isWriteSuccess;
    public boolean zombie;
    public Editor currentEditor;
    public int writeCount;
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;

    public DiskEntry(DiskCache owner, String entryKey) {
        this.cache = owner;
        this.key = entryKey;
        // Two slots, matching the loop bound below and the list capacities.
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        // The builder holds "key." and its length is remembered, so each pass can truncate back.
        // For key "abc" the clean files are abc.0 and abc.1, and the dirty files are abc.0.tmp and
        // abc.1.tmp.
        StringBuilder builder = new StringBuilder(entryKey);
        builder.append('.');
        int length = builder.length();
        for (int index = 0; index < 2; ++index) {
            builder.append(index);

            ArrayList files = this.cleanFiles;
            FilePath directory = this.cache.directory;
            String name = builder.toString();
            FilePath file = directory.resolve(name);
            files.add(file);

            builder.append(".tmp");
            files = this.dirtyFiles;
            directory = this.cache.directory;
            name = builder.toString();
            file = directory.resolve(name);
            files.add(file);

            builder.setLength(length);
        }
    }

    public final EntrySnapshot commitEdit() {
        DiskCache owner;
        // Any failed write, open editor or zombie flag means no snapshot is returned.
        if (this.isWriteSuccess && this.currentEditor == null && !this.zombie) {
            ArrayList files = this.cleanFiles;
            int size = files.size();

            for (int index = 0; index < size; ++index) {
                Object file = files.get(index);
                boolean exists = this.cache.fileSystem.exists((FilePath) file);
                // A clean file deleted out from under the cache invalidates the whole entry. It is
                // removed, an IOException from removal is ignored, and the caller gets null.
                if (!exists) {
                    try {
                        // keeps the IOException catch clause valid
                        if (false) {
                            throw (IOException) null;
                        }
                        this.cache.removeEntry(this);
                    } catch (IOException ignored) {
                    }

                    return null;
                }
            }

            // Incremented once for every snapshot created.
            ++this.writeCount;
            owner = this.cache;
            return new EntrySnapshot(owner, this);
        } else {
            return null;
        }
    }
}
