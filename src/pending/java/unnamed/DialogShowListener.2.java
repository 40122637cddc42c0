package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bellarex.psplay.RemoteActivity;

/*
 * The rest of DialogShowListener: modes 0 and 1 (nothing in the first commit builds them; mode 1 posts TaskRunner 26,
 * which waits in TaskRunner.2.java, to a view of the controller's the code calls container). Mode 2 (the default) is in
 * src/main. Each moves into DialogShowListener once it compiles; then this piece is deleted.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final Context context;

    public DialogShowListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Context context = this.context;
        switch (mode) {
            // Modes 0 and 1 always style and cast context to RemoteActivity; any other context
            // type throws ClassCastException.
            case 0: {
                byte[] bytes = RemoteActivity.sharedBytes;
                AppUtils3.styleTvAlertDialog((RemoteActivity) context, (AlertDialogHandle) dialogInterface);
                return;
            }
            case 1: {
                byte[] bytes = RemoteActivity.sharedBytes;
                AlertDialogHandle alertDialog = (AlertDialogHandle) dialogInterface;
                AppUtils3.styleTvAlertDialog((RemoteActivity) context, alertDialog);
                View view = alertDialog.controller.container;
                if (view != null) {
                    // Posted to the container, so TaskRunner runs on a later UI-thread turn rather
                    // than inside onShow.
                    view.post(new TaskRunner(view, 26));
                }
                return;
            }
        }
    }
}
