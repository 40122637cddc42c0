/*
 * An immutable value holding seven touch-mode flags, whose equality, hash and text form are all
 * built from those seven flags in the order the constructor takes them.
 */
package unnamed;

public final class TouchSettingsUiState {
    public final boolean toggleTouchMode;
    public final boolean actionButtonsToggleTouchMode;
    public final boolean menuButtonsToggleTouchMode;
    public final boolean psButtonToggleTouchMode;
    public final boolean l3r3ButtonsToggleTouchMode;
    public final boolean l1r1ButtonsToggleTouchMode;
    public final boolean l2r2ButtonsToggleTouchMode;

    public TouchSettingsUiState(
            boolean toggleTouchMode,
            boolean actionButtonsToggleTouchMode,
            boolean menuButtonsToggleTouchMode,
            boolean psButtonToggleTouchMode,
            boolean l3r3ButtonsToggleTouchMode,
            boolean l1r1ButtonsToggleTouchMode,
            boolean l2r2ButtonsToggleTouchMode
    ) {
        this.toggleTouchMode = toggleTouchMode;
        this.actionButtonsToggleTouchMode = actionButtonsToggleTouchMode;
        this.menuButtonsToggleTouchMode = menuButtonsToggleTouchMode;
        this.psButtonToggleTouchMode = psButtonToggleTouchMode;
        this.l3r3ButtonsToggleTouchMode = l3r3ButtonsToggleTouchMode;
        this.l1r1ButtonsToggleTouchMode = l1r1ButtonsToggleTouchMode;
        this.l2r2ButtonsToggleTouchMode = l2r2ButtonsToggleTouchMode;
    }

    /**
     * Two states are equal only when every one of the seven flags matches. The class is final, so
     * instanceof can never accept a subclass here.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchSettingsUiState)) {
            return false;
        }
        TouchSettingsUiState that = (TouchSettingsUiState) other;
        return this.toggleTouchMode == that.toggleTouchMode
                && this.actionButtonsToggleTouchMode == that.actionButtonsToggleTouchMode
                && this.menuButtonsToggleTouchMode == that.menuButtonsToggleTouchMode
                && this.psButtonToggleTouchMode == that.psButtonToggleTouchMode
                && this.l3r3ButtonsToggleTouchMode == that.l3r3ButtonsToggleTouchMode
                && this.l1r1ButtonsToggleTouchMode == that.l1r1ButtonsToggleTouchMode
                && this.l2r2ButtonsToggleTouchMode == that.l2r2ButtonsToggleTouchMode;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in constructor order with multiplier 31, starting from Boolean.hashCode,
        // which gives 1231 for true and 1237 for false. Example: toggleTouchMode true and
        // actionButtonsToggleTouchMode false give 1231 * 31 + 1237 = 39398 after the second step.
        // Later multiplications can overflow and wrap, which only changes the resulting hash
        // value.
        int result = Boolean.hashCode(this.toggleTouchMode);
        result = result * 31 + Boolean.hashCode(this.actionButtonsToggleTouchMode);
        result = result * 31 + Boolean.hashCode(this.menuButtonsToggleTouchMode);
        result = result * 31 + Boolean.hashCode(this.psButtonToggleTouchMode);
        result = result * 31 + Boolean.hashCode(this.l3r3ButtonsToggleTouchMode);
        result = result * 31 + Boolean.hashCode(this.l1r1ButtonsToggleTouchMode);
        return result * 31 + Boolean.hashCode(this.l2r2ButtonsToggleTouchMode);
    }

    /**
     * Lists every flag under its field name, in constructor order, inside TouchSettingsUiState(
     * ... ).
     */
    @Override
    public final String toString() {
        return "TouchSettingsUiState(" +
                "toggleTouchMode=" +
                this.toggleTouchMode +
                ", actionButtonsToggleTouchMode=" +
                this.actionButtonsToggleTouchMode +
                ", menuButtonsToggleTouchMode=" +
                this.menuButtonsToggleTouchMode +
                ", psButtonToggleTouchMode=" +
                this.psButtonToggleTouchMode +
                ", l3r3ButtonsToggleTouchMode=" +
                this.l3r3ButtonsToggleTouchMode +
                ", l1r1ButtonsToggleTouchMode=" +
                this.l1r1ButtonsToggleTouchMode +
                ", l2r2ButtonsToggleTouchMode=" +
                this.l2r2ButtonsToggleTouchMode +
                ")";
    }
}
