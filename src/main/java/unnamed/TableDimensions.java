/*
 * Immutable pair of row and column counts with value equality; toString prints it in the form
 * "CollectionInfo(rowCount=…, columnCount=…)".
 */
package unnamed;

public final class TableDimensions {

    public final int rowCount;
    public final int columnCount;

    public TableDimensions(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TableDimensions)) return false;
        TableDimensions that = (TableDimensions) other;
        // Only the two counts are compared.
        return this.rowCount == that.rowCount && this.columnCount == that.columnCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so (2, 3) hashes to 2*31+3 = 65.
        return Integer.hashCode(this.rowCount) * 31 + Integer.hashCode(this.columnCount);
    }

    @Override
    public final String toString() {
        return Builders.appendInt(
                new StringBuilder("CollectionInfo(rowCount=").append(this.rowCount).append(", columnCount="),
                this.columnCount,
                ')'
        );
    }
}
