/*
 * Immutable value holding whether the update-check result dialog is visible. Equality compares
 * that flag alone, while the hash and the text also fold in a constant false newVersionAvailable.
 */
package unnamed;

public final class UpdateCheckResultDialogState {
    public final boolean isVisible;

    public UpdateCheckResultDialogState(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UpdateCheckResultDialogState) {
            UpdateCheckResultDialogState that = (UpdateCheckResultDialogState) other;
            return this.isVisible == that.isVisible;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: visible true gives 1231 * 31 + 1237 = 39398, and false gives 1237 * 31 + 1237 =
        // 39584.
        return Boolean.hashCode(false) + (Boolean.hashCode(this.isVisible) * 31);
    }

    @Override
    public final String toString() {
        return "UpdateCheckResultDialogState(isVisible=" + this.isVisible + ", newVersionAvailable=false)";
    }
}
