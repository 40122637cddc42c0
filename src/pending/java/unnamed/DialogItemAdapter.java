/*
 * ArrayAdapter that shows an array of character sequences in the given row layout, placing each in
 * the view with id android.R.id.text1. It keeps a reference to the h7 passed in, and getView
 * returns the superclass view unchanged.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class DialogItemAdapter extends ArrayAdapter {
    public final h7 owner;

    public DialogItemAdapter(h7 dialogParams, ContextThemeWrapper contextThemeWrapper, int i, CharSequence[] charSequenceArr, AlertController$RecycleListView alertController$RecycleListView) {
        super(contextThemeWrapper, i, android.R.id.text1, charSequenceArr);
        this.owner = dialogParams;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        return view2;
    }
}
