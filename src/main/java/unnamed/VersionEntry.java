/*
 * Named value tagged with a major and a minor number, ordered by those numbers alone.
 */
package unnamed;

public final class VersionEntry implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String value;

    public VersionEntry(int i, int i2, String str, String str2) {
        this.major = i;
        this.minor = i2;
        this.name = str;
        this.value = str2;
    }

    @Override
    public final int compareTo(Object obj) {
        VersionEntry versionEntry = (VersionEntry) obj;
        // The sign comes from subtraction: (2,5) against (2,3) ties on major and returns 2. Name
        // and value never affect the order.
        int i = this.major - versionEntry.major;
        if (i == 0) {
            i = this.minor - versionEntry.minor;
        }
        return i;
    }
}
