/*
 * An immutable value that pairs a loaded Drawable with the g92 it came from, its data source,
 * optional memory and disk cache keys, and two flags. a() and b() expose the drawable and the
 * request to the h92 base type. equals and hashCode treat all seven fields as its identity.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResult extends h92 {
    public final Drawable drawable;
    public final g92 request;
    public final ox0 dataSource;
    public final x43 memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public DrawableResult(Drawable drawable, g92 request, ox0 dataSource, x43 memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final Drawable a() {
        return this.drawable;
    }

    @Override
    public final g92 b() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableResult)) {
            return false;
        }
        DrawableResult other = (DrawableResult) obj;
        // dataSource is compared by reference and the other objects through rf2.r; two results
        // that differ only in a flag are unequal.
        return rf2.r(this.drawable, other.drawable) && rf2.r(this.request, other.request) && this.dataSource == other.dataSource && rf2.r(this.memoryCacheKey, other.memoryCacheKey) && rf2.r(this.diskCacheKey, other.diskCacheKey) && this.isSampled == other.isSampled && this.isPlaceholderCached == other.isPlaceholderCached;
    }

    @Override
    public final int hashCode() {
        int memoryHash;
        // hashCode dereferences drawable, request and dataSource, so those three must be non-null,
        // while either cache key may be null and then contributes 0.
        int hashCode = (this.dataSource.hashCode() + ((this.request.hashCode() + (this.drawable.hashCode() * 31)) * 31)) * 31;
        int diskHash = 0;
        x43 memoryCacheKey = this.memoryCacheKey;
        if (memoryCacheKey != null) {
            memoryHash = memoryCacheKey.hashCode();
        } else {
            memoryHash = 0;
        }
        int partial = (hashCode + memoryHash) * 31;
        String str = this.diskCacheKey;
        if (str != null) {
            diskHash = str.hashCode();
        }
        // isPlaceholderCached is added last through Boolean.hashCode, which gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.isPlaceholderCached) + AdditionalChecksKt.mixBoolean((partial + diskHash) * 31, 31, this.isSampled);
    }
}
