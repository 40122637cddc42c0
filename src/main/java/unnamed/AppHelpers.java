package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

/** The stream screen's intents for a TV home channel card (TaskAction 21). */
public abstract class AppHelpers {
    /**
     * A remote card without a manual address: the stream screen connects over the internet to the console of the
     * registration's account (AUTO_REMOTE_CONNECT, no address), as the home's remote button does.
     */
    public static Intent buildDefaultIntent(Context context, PreferenceManager preferences, String consoleId,
            PSRegistrationModel model, boolean isTv) {
        preferences.recordLastTvRemoteActivityConsoleIfNeeded(isTv, false, consoleId, model);
        Intent intent = new Intent(context, RemoteActivity.class);
        intent.putExtra(IntentMsg.PS_IP.toString(), "");
        intent.putExtra(IntentMsg.AUTO_REMOTE_CONNECT.toString(), true);
        intent.putExtra(IntentMsg.USE_LOCAL_CONSOLE_STREAM_OVERRIDE.toString(), false);
        intent.putExtra(IntentMsg.REGISTER_MODEL.toString(), model);
        intent.putExtra(IntentMsg.IS_TV_DEVICE.toString(), isTv);
        return intent;
    }

    /**
     * A local card: the stream screen connects on the home network to the console's saved direct address; without
     * one the stream screen finds the console through the account (its remote path).
     */
    public static Intent buildRemoteIntent(Context context, PreferenceManager preferences, String consoleId,
            PSRegistrationModel model, boolean isTv) {
        preferences.recordLastTvRemoteActivityConsoleIfNeeded(isTv, false, consoleId, model);
        String address = preferences.getSavedManualDirectIpForConsole(consoleId);
        Intent intent = new Intent(context, RemoteActivity.class);
        intent.putExtra(IntentMsg.PS_IP.toString(), address == null ? "" : address.trim());
        intent.putExtra(IntentMsg.AUTO_REMOTE_CONNECT.toString(), false);
        intent.putExtra(IntentMsg.USE_LOCAL_CONSOLE_STREAM_OVERRIDE.toString(), true);
        intent.putExtra(IntentMsg.REGISTER_MODEL.toString(), model);
        intent.putExtra(IntentMsg.IS_TV_DEVICE.toString(), isTv);
        return intent;
    }
}
