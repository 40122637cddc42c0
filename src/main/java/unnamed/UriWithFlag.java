/*
 * Immutable pairing of a Uri with a boolean that has value equality, so equal pairs can act as the
 * same map key or set member.
 */
package unnamed;

import android.net.Uri;

public final class UriWithFlag
{
    public final Uri uri;
    public final boolean flag;

    public UriWithFlag(boolean flag, Uri uri)
    {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (o != null && UriWithFlag.class == o.getClass())
        {
            var that = (UriWithFlag) o;
            return this.flag == that.flag && this.uri.equals(that.uri);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Mixes the flag in as 1 or 0 after the uri hash, so equal instances hash alike; uri must
        // be non-null because both equals and hashCode call it.
        return this.uri.hashCode() * 31 + (this.flag ? 1 : 0);
    }
}
