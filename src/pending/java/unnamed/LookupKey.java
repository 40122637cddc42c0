/*
 * A cache key made of a request key and an owner; equality and hash use both but ignore policy.
 * When both keys are ImageLoadRequest objects they are compared field by field instead of through
 * their own equals. hashCode mirrors the same fields, so two separately built requests with
 * matching settings map to the same entry.
 */
package unnamed;

import java.util.Arrays;

public final class LookupKey {

    public final Object key;
    public final CachePolicy policy;
    public final OwnerRef owner;

    public LookupKey(Object key, CachePolicy policy, OwnerRef owner) {
        this.key = key;
        this.policy = policy;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LookupKey)) {
            return false;
        }

        LookupKey other = (LookupKey) o;
        Object key1 = other.key;

        // Identical keys, two nulls included, skip straight to the owner comparison.
        if (key != key1) {
            Object key2 = this.key;
            // Fields are checked in order and the first mismatch returns false; fields tested with
            // != must be the same reference or primitive value, and the rest go through equals or
            // the null-tolerant Equality.areEqual.
            if (key1 instanceof ImageLoadRequest && key2 instanceof ImageLoadRequest) {
                ImageLoadRequest g = (ImageLoadRequest) this.key;
                ImageLoadRequest g1 = (ImageLoadRequest) other.key;
                if (!Equality.areEqual(g.context, g1.context)) {
                    return false;
                }
                if (!g.data.equals(g1.data)) {
                    return false;
                }
                if (g.bitmapConfig != g1.bitmapConfig) {
                    return false;
                }
                if (!Equality.areEqual(g.transformations, g1.transformations)) {
                    return false;
                }
                if (!Equality.areEqual(g.size, g1.size)) {
                    return false;
                }
                if (g.hardwareAllowed != g1.hardwareAllowed) {
                    return false;
                }
                if (g.rgbAllowed != g1.rgbAllowed) {
                    return false;
                }
                if (g.premultiplied != g1.premultiplied) {
                    return false;
                }
                if (g.useCache != g1.useCache) {
                    return false;
                }
                if (g.memoryCachePolicy != g1.memoryCachePolicy) {
                    return false;
                }
                if (g.diskCachePolicy != g1.diskCachePolicy) {
                    return false;
                }
                if (g.networkCachePolicy != g1.networkCachePolicy) {
                    return false;
                }
                if (!g.parameters.equals(g1.parameters)) {
                    return false;
                }
                if (g.scale != g1.scale) {
                    return false;
                }
                if (g.colorSpace != g1.colorSpace) {
                    return false;
                }
                if (!g.extras.equals(g1.extras)) {
                    return false;
                }
            } else if (!Equality.areEqual(key2, key1)) {
                return false;
            }
        }

        // owner must be non-null here and in hashCode.
        return this.owner.equals(other.owner);
    }

    @Override
    public final int hashCode() {
        int keyHash;
        // A null key hashes to 0; other non-request keys use their own hashCode.
        if (!(key instanceof ImageLoadRequest)) {
            keyHash = key != null ? key.hashCode() : 0;
        } else {
            ImageLoadRequest g = (ImageLoadRequest) key;
            int hash = g.context.hashCode() * 31;
            // 961 is 31 squared and 923521 is 31 to the fourth, so each earlier field is scaled by
            // a power of 31 before the next one is added.
            hash = (g.data.hashCode() + hash) * 923521;
            hash = (g.bitmapConfig.hashCode() + hash) * 961;
            // The four boolean flags are folded in through HashUtils.combine, after the
            // transformations and size values are mixed in.
            hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(
                    ((g.transformations.hashCode() + hash) * 31 + Arrays.hashCode(g.size.values)) * 31,
                    31, g.hardwareAllowed), 31, g.rgbAllowed), 31, g.premultiplied), 31, g.useCache);
            hash = (g.memoryCachePolicy.hashCode() + hash) * 31;
            hash = (g.diskCachePolicy.hashCode() + hash) * 31;
            hash = (g.networkCachePolicy.hashCode() + hash) * 31;
            hash = (g.parameters.hashCode() + hash) * 31;
            hash = (g.scale.hashCode() + hash) * 31;
            hash = (g.colorSpace.hashCode() + hash) * 31;
            // extras is hashed through its entries rather than the extras object itself.
            keyHash = g.extras.entries.hashCode() + hash;
        }
        // The key hash times 31 plus the owner hash; policy is left out, matching equals.
        return owner.hashCode() + keyHash * 31;
    }
}
