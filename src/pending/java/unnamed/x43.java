/*
 * Parcelable pair of a string key c and an extras map k. Equality checks both fields with rf2.r,
 * hashCode is k's hash plus 31 times c's, and toString prints Key(key=…, extras=…). writeToParcel
 * writes the key, then the map size, then each entry's key and value as strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

public final class x43 implements Parcelable {
    public final String c;
    public final Map k;

    @Deprecated
    public static final Parcelable.Creator<x43> CREATOR = new b6(16);

    public x43(String key) {
        // The one-argument form uses jd1.c as the extras map.
        this(key, jd1.c);
    }

    public x43(String key, Map extras) {
        this.c = key;
        this.k = extras;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof x43 otherEntry) {
            String otherKey = otherEntry.c;
            if (rf2.r(c, otherKey) &&
                    rf2.r(k, otherEntry.k)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.k.hashCode() + c.hashCode() * 31;
    }

    public final String toString() {
        String template = "Key(key=";
        String string = template + this.c + ", extras=" + this.k + ")";
        return string;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // Write the key string
        dest.writeString(this.c);

        // Write the extras map
        Map extrasMap = this.k;
        // The size goes first so a reader knows how many key-value pairs follow.
        int rawSize = extrasMap.size();
        dest.writeInt(rawSize);

        Set entries = extrasMap.entrySet();

        for (Object entry : entries) {
            // Each entry is a Map.Entry<String, String>
            Map.Entry mapEntry = (Map.Entry) entry;
            // Keys and values must be Strings; any other type throws ClassCastException here.
            String keyString = (String) mapEntry.getKey();
            String valueString = (String) mapEntry.getValue();
            dest.writeString(keyString);
            dest.writeString(valueString);
        }
    }
}
