/*
 * Describes a table index by name, uniqueness and column list, with equality that treats every
 * name starting with "index_" as the same name.
 */
package unnamed;

import java.util.List;

public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List columns;

    public IndexInfo(String name, boolean unique, List columns) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Exact class match, so a subclass instance never equals an IndexInfo.
            if (IndexInfo.class == o.getClass()) {
                IndexInfo indexInfo = (IndexInfo) o;
                String name = indexInfo.name;
                if (this.unique != indexInfo.unique) {
                    return false;
                }
                if (!this.columns.equals(indexInfo.columns)) {
                    return false;
                }
                String name2 = this.name;
                // "index_a" and "index_b" compare equal when unique and columns match; a name
                // without the prefix must match exactly.
                if (name2.startsWith("index_")) {
                    return name.startsWith("index_");
                }
                return name2.equals(name);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A fixed constant replaces the hash of any "index_" name, keeping hashCode consistent
        // with equals.
        return this.columns.hashCode() + ((((str.startsWith("index_") ? -1184239155 : str.hashCode()) * 31) + (this.unique ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Index{name='");
        sb.append(this.name);
        sb.append("', unique=");
        sb.append(this.unique);
        sb.append(", columns=");
        sb.append(this.columns);
        sb.append("}");
        return sb.toString();
    }
}
