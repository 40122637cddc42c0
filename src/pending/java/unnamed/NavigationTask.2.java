package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.bellarex.psplay.EditProfilesActivity;
import com.bellarex.psplay.PortForwardingActivity;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.SettingsActivity;
import com.bellarex.psplay.TvButtonMappingActivity;
import com.bellarex.psplay.TvEditProfilesActivity;
import com.bellarex.psplay.TvPortForwardingActivity;
import com.bellarex.psplay.TvSettingsActivity;
import com.bellarex.psplay.ui.mapping.ButtonMappingActivity;

/**
 * Kinds 0–4 and 6–8 reset SelfUpdater, and 5 opens the install-permission settings. Kinds 9–15 and
 * 18–22 start screens, 16 returns an image loader, and 17 retries PSN. Any other value, negatives
 * included, opens RemoteActivity. Every kind but 16 returns ec6.a.
 */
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
            case 0:
                SelfUpdater selfUpdater = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 1:
                SelfUpdater selfUpdater2 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 2:
                SelfUpdater selfUpdater3 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 3:
                SelfUpdater selfUpdater4 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 4:
                SelfUpdater selfUpdater5 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 5:
                SelfUpdater selfUpdater6 = SelfUpdater.INSTANCE;
                Context context = this.context;
                context.getClass();
                ke5 mutableStateFlow = SelfUpdater.state;
                Object value = mutableStateFlow.getValue();
                // Acts only while the updater waits for install permission; any other state does
                // nothing.
                NeedsInstallPermission pending = value instanceof NeedsInstallPermission ? (NeedsInstallPermission) value : null;
                if (pending != null) {
                    // Before API 26 there is no per-app settings screen to open, so nothing
                    // happens.
                    if (Build.VERSION.SDK_INT >= 26) {
                        // The package: URI points the settings screen at this app's own entry.
                        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:".concat(context.getPackageName())));
                        // A context that is not an Activity needs an extra launch flag to start
                        // the screen.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(268435456);
                        }
                        try {
                            context.startActivity(intent);
                            break;
                        } catch (Exception e) {
                            // With no screen to handle the intent, the failure is logged. The
                            // state is republished for the same release with the second argument
                            // true.
                            AppLog.warn("There is no screen for the permission to install apps: {}", e.toString());
                            mutableStateFlow.m(null, new NeedsInstallPermission(pending.release, true));
                            break;
                        }
                    }
                }
                break;
            case 6:
                SelfUpdater selfUpdater7 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 7:
                SelfUpdater selfUpdater8 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 8:
                SelfUpdater selfUpdater9 = SelfUpdater.INSTANCE;
                SelfUpdater.reset(this.context);
                break;
            case 9:
                this.context.startActivity(new Intent(this.context, EditProfilesActivity.class));
                break;
            case 10:
                this.context.startActivity(new Intent(this.context, EditProfilesActivity.class));
                break;
            case 11:
                Intent intent2 = new Intent(this.context, RemoteActivity.class);
                // The class-based Intent constructor sets this component, so the match always
                // holds and the flags are always added.
                if (RemoteActivity.class.getName().equals(intent2.getComponent() == null ? null : intent2.getComponent().getClassName())) {
                    intent2.addFlags(604110848);
                }
                this.context.startActivity(intent2);
                break;
            case 12:
                this.context.startActivity(new Intent(this.context, SettingsActivity.class));
                break;
            case 13:
                this.context.startActivity(new Intent(this.context, ButtonMappingActivity.class));
                break;
            case 14:
                this.context.startActivity(new Intent(this.context, PortForwardingActivity.class));
                break;
            case 15:
                this.context.startActivity(new Intent(this.context, EditProfilesActivity.class));
                break;
            case 16:
                // This is the only kind that returns something other than ec6.a.
                return MiscUtils.buildImageLoader(this.context);
            case 18:
                this.context.startActivity(new Intent(this.context, TvEditProfilesActivity.class));
                break;
            case 19:
                this.context.startActivity(new Intent(this.context, TvEditProfilesActivity.class));
                break;
            case 20:
                this.context.startActivity(new Intent(this.context, TvSettingsActivity.class));
                break;
            case 21:
                this.context.startActivity(new Intent(this.context, TvButtonMappingActivity.class));
                break;
            case 22:
                this.context.startActivity(new Intent(this.context, TvPortForwardingActivity.class));
                break;
            default:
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
