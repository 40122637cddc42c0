/*
 * Relays a list item click to the dialog's checkbox listener. It passes the dialog, the clicked
 * position, and the checked state the list reports for that position at that moment.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams host;
    public final AlertController$RecycleListView listView;
    public final DialogController dialog;

    public ListItemClickListener(DialogParams dialogParams, AlertController$RecycleListView alertController$RecycleListView, DialogController controller) {
        this.host = dialogParams;
        this.listView = alertController$RecycleListView;
        this.dialog = controller;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long n2) {
        DialogParams dialogParams = this.host;
        // The clicked view and the row id n2 are not passed on.
        dialogParams.checkboxClickListener.onClick(this.dialog.dialogInterface, n, this.listView.isItemChecked(n));
    }
}
