package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

/**
 * Styles an alert dialog when it appears. In every mode, dialogInterface must be an
 * AlertDialog (appcompat). Here: mode 2 (the stream screen's "which PS5" list, TaskRunnable2 16); modes 0 and 1
 * wait in DialogShowListener.2.java.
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
            // Any other mode styles only on television, then wraps the list adapter.
            default: {
                if (AppUtils3.isTelevision(context)) {
                    AppUtils3.styleTvAlertDialog(context, (AlertDialog) dialogInterface);
                }
                ListView listView = ((AlertDialog) dialogInterface).getListView();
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
