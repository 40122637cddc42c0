package unnamed;

import android.content.DialogInterface;

/**
 * Clears the host's presentation when the dialog for that same presentation is dismissed.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final SecondaryDisplayController host;
    public final PresentationController dialog;

    public DialogDismissListener(SecondaryDisplayController host, PresentationController dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PresentationController presentationController = this.dialog;
        SecondaryDisplayController secondaryDisplayController = this.host;
        // Identity check: dismissing an older dialog after a newer one replaced it neither clears
        // the newer one nor restores the main overlay.
        if (secondaryDisplayController.presentation == presentationController) {
            secondaryDisplayController.presentation = null;
            secondaryDisplayController.callback.restoreMainOverlay();
        }
    }
}
