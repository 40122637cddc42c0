package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bellarex.psplay.RemoteActivity;

/**
 * Styles an alert dialog when it appears. In every mode, dialogInterface must be an
 * AlertDialogHandle.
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
            // Any other mode styles only on television, then wraps the list adapter.
            default: {
                if (AppUtils3.isTelevision(context)) {
                    AppUtils3.styleTvAlertDialog(context, (AlertDialogHandle) dialogInterface);
                }
                ListView listView = ((AlertDialogHandle) dialogInterface).controller.listView;
                if (listView != null) {
                    ListAdapter adapter = listView.getAdapter();
                    if (adapter != null) {
                        // Wraps whatever adapter is current, so showing the same dialog again
                        // wraps the earlier wrapper.
                        listView.setAdapter(new AdapterWrapper(adapter, context));
                    }
                }
            }
        }
    }
}
