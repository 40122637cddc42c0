package unnamed;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;

/** The stream screen's "which PS5" list (TaskRunnable2 16): the console picked is the one the screen connects to. */
public final class DeviceChoiceListener implements DialogInterface.OnClickListener {
    public final RemoteActivity activity;
    public final ArrayAdapter adapter;
    public final TokenModel.TokenInfo tokenInfo;

    public DeviceChoiceListener(RemoteActivity activity, ArrayAdapter adapter, TokenModel.TokenInfo tokenInfo) {
        this.activity = activity;
        this.adapter = adapter;
        this.tokenInfo = tokenInfo;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.connectToClient(tokenInfo, (ClientsPayload.Client) adapter.getItem(which));
    }
}
