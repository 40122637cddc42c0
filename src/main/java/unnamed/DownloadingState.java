/*
 * Self-update state that holds an ApkRelease together with downloaded and total byte counts;
 * equals and hashCode both use all three fields, so identical progress snapshots are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadingState implements SelfUpdateState {
    public final ApkRelease release;
    public final long downloadedBytes;
    public final long totalBytes;

    public DownloadingState(ApkRelease release, long downloadedBytes, long totalBytes) {
        // Throws NullPointerException for a null release, so every instance holds a non-null
        // release.
        release.getClass();
        this.release = release;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DownloadingState)) return false;
        DownloadingState downloadingState = (DownloadingState) obj;
        if (!Intrinsics.areEqual(this.release, downloadingState.release)) {
            return false;
        }
        if (this.downloadedBytes != downloadingState.downloadedBytes) {
            return false;
        }
        return this.totalBytes == downloadingState.totalBytes;
    }

    @Override
    public final int hashCode() {
        // Combines release, downloadedBytes and totalBytes, the same fields equals checks, so
        // equal states hash the same.
        int hashCode = HashCodes.mixLong(this.release.hashCode() * 31, 31, this.downloadedBytes);
        return Long.hashCode(this.totalBytes) + hashCode;
    }

    @Override
    public final String toString() {
        return "Downloading(release=" + this.release + ", downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes + ")";
    }
}
