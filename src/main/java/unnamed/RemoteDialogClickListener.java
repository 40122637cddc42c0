/*
 * Dialog click handler that reacts only to actions 10 and 11, both of which cancel the dialog and
 * finish the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.bellarex.psplay.RemoteActivity;

// Dialog button handler for RemoteActivity; action selects how the activity reacts.
public final class RemoteDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RemoteActivity activity;

    public RemoteDialogClickListener(RemoteActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any other action value falls through the switch and does nothing, so the dialog stays
        // open.
        switch(action){
            case 11:{
                dialogInterface.cancel();
                activity.finish();
                break;
            }
            case 10:{
                dialogInterface.cancel();
                activity.finish();
                break;
            }
        }
    }
}
