package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account's console list, read when a remote registration names no console (the registration itself runs over
 * the remote channel: RemotePlayRegistrar.registerRemote).
 */
public final class RemoteRegistrationClient {
    public static final String SERVER = "https://web.np.playstation.com";

    private RemoteRegistrationClient() {
    }

    /** The duid of the account's console of this platform (the first one listed), null when it has none. */
    static String findConsole(String token, String platform) throws IOException, JSONException {
        Request request = new Request.Builder().url(SERVER + "/api/cloudAssistedNavigation/v2/users/me/clients?platform=" + platform + "&includeFields=device&limit=5&offset=0")
                .header("User-Agent", "RpNetHttpUtilImpl").header("Authorization", "Bearer " + token).get().build();
        try (Response response = HttpClients.client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("The console list was refused. Status code: " + response.code());
            }
            JSONObject clients = new JSONObject(body.string());
            return clients.getJSONArray("clients").length() == 0 ? null : clients.getJSONArray("clients").getJSONObject(0).getString("duid");
        }
    }
}
