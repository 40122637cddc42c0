/*
 * Dialog click handler for RemoteActivity that maps each action number to one reaction. Most
 * actions cancel or dismiss the dialog and finish the activity. A few instead turn off a stored
 * hint and continue a pending startup, or leave edit mode. Action 6, action 14 and every unlisted
 * number, including 10 and 11, set an OK result before finishing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;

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
        switch(action){
            case 0:{
                // Actions 0, 1, 5, 7, 9 and 13 share this reaction: cancel, then finish.
                dialogInterface.cancel();
                activity.finish();
                break;
            }
            case 1:{
                dialogInterface.cancel();
                activity.finish();
                break;
            }
            case 2:{
                // Turns the software-decoder warning off before closing, so it is not shown again;
                // the activity keeps running.
                activity.preferenceManager.disableShowSoftwareDecoderWarning();
                dialogInterface.cancel();
                break;
            }
            case 3:{
                activity.preferenceManager.disableShowGamepadHint();
                dialogInterface.cancel();
                // Startup resumes only if the activity is still waiting on it, so a repeated click
                // does not restart it.
                if(activity.startupPending) {
                    activity.continueStartup();
                }
                break;
            }
            case 4:{
                dialogInterface.cancel();
                if (activity.startupPending) {
                    activity.continueStartup();
                }
                break;
            }
            case 5:{
                dialogInterface.cancel();
                activity.finish();
                break;
            }
            case 6:{
                dialogInterface.cancel();
                // The result intent carries the fixed code 0x90 and whether the console is a PS5,
                // returned as RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra(IntentMsg.REMOTE_ACTIVITY_RESULT_CODE.toString(), 0x90);
                intent.putExtra(IntentMsg.IS_PS5.toString(), activity.console.isPS5());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            case 7:{
                dialogInterface.cancel();
                activity.finish();
                break;
            }
            case 8:{
                // Leaves edit mode in this order: hide the editor, apply the settings, clear edit
                // mode, refresh controls, deactivate the overlay, then call activity.b().c(). It
                // ends with dismiss rather than cancel.
                activity.hideEditor();
                activity.applySettings();
                activity.setEditMode(false);
                activity.updateControls();
                activity.overlayController.setActive(false);
                activity.b().c();
                dialogInterface.dismiss();
                break;
            }
            case 9:{
                dialogInterface.cancel();
                activity.finish();
                break;
            }
            case 12:{
                // Uses dismiss rather than cancel before finishing.
                dialogInterface.dismiss();
                activity.finish();
                break;
            }
            case 13:{
                dialogInterface.cancel();
                activity.finish();
                break;
            }
            case 14:{
                dialogInterface.cancel();
                Intent intent = new Intent();
                intent.putExtra(IntentMsg.REMOTE_ACTIVITY_RESULT_CODE.toString(), 0x90);
                intent.putExtra(IntentMsg.IS_PS5.toString(), activity.console.isPS5());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            default:{
                dialogInterface.cancel();
                Intent intent = new Intent();
                intent.putExtra(IntentMsg.REMOTE_ACTIVITY_RESULT_CODE.toString(), 0x90);
                intent.putExtra(IntentMsg.IS_PS5.toString(), activity.console.isPS5());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }
}
