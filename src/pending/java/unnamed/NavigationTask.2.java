/*
 * Action form of NavigationTask for kinds 11, 12 and 16. run starts RemoteActivity for kind 11 and
 * for any other kind, and SettingsActivity for kind 12. For kind 16 it returns
 * MiscUtils.buildImageLoader(context) in place of ec6.a.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bellarex.psplay.EditProfilesActivity;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.SettingsActivity;
import com.bellarex.psplay.TvSettingsActivity;
import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;

public final class NavigationTask implements Action {
    public final int kind;
    public final Context context;

    public NavigationTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 11:
                Intent intent2 = new Intent(this.context, RemoteActivity.class);
                // The intent is built for RemoteActivity, so its component class name equals
                // RemoteActivity's name and the flags are added.
                if (RemoteActivity.class.getName().equals(intent2.getComponent() == null ? null : intent2.getComponent().getClassName())) {
                    intent2.addFlags(604110848);
                }
                this.context.startActivity(intent2);
                break;
            case 12:
                this.context.startActivity(new Intent(this.context, SettingsActivity.class));
                break;
            case 16:
                // This is the only kind whose result is not ec6.a.
                return MiscUtils.buildImageLoader(this.context);
            default:
                // Every kind other than 11, 12 and 16, negatives included, gets the same intent
                // and flags as kind 11.
                Intent intent3 = new Intent(this.context, RemoteActivity.class);
                if (RemoteActivity.class.getName().equals(intent3.getComponent() == null ? null : intent3.getComponent().getClassName())) {
                    intent3.addFlags(604110848);
                }
                this.context.startActivity(intent3);
                break;
        }
        return ec6.a;
    }
}
