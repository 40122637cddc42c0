package unnamed;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.tinylog.Logger;

/**
 * A remote registration through the account servers. The registration goes to the console as a command of the
 * account (cloud-assisted navigation, as the remote-play wake-up), carrying a fresh key and seed (data1, data2,
 * Base64). The console's answer (its regist key, RP key, nickname and MAC, the lines of a local registration's
 * answer) comes back encrypted with the session request cipher built from the console maker's key tables
 * (CryptoUtil, -Dpsplay.keys) with that key and seed, the table rows picked by seed bytes 0 and 7 as for the
 * remote control request; only a holder of the tables reads it. A PS4 request names no console: the account's
 * PS4 is looked up first.
 */
public final class RemoteRegistrationClient {
    public static final String SERVER = "https://web.np.playstation.com";

    private RemoteRegistrationClient() {
    }

    public static void register(RemotePlayRegistrar registrar, ConsoleManager account, long accountId, boolean ps5, boolean verboseLogging) {
        String token = (String) account.primary;
        String duid = (String) account.secondary;
        String onlineId = (String) account.tertiary;
        String platform = ps5 ? "PROSPERO" : "ORBIS";
        registrar.post(RegistrarListener::onPreparing);
        try {
            if (duid == null || duid.isEmpty()) {
                duid = findConsole(token, platform);
                if (duid == null) {
                    registrar.post(l -> l.onError(new SessionErrorEvent(SessionErrorCode.UNEXPECTED_RESPONSE, "No " + platform + " console on this account")));
                    return;
                }
            }
            byte[] key = CryptoUtil.randomBase32(16).getBytes(StandardCharsets.US_ASCII);
            byte[] seed = new byte[16];
            CryptoUtil.secureRandom.nextBytes(seed);
            int keyOffset = ((seed[0] & 0xFF) >> 3) * 112;
            int ivOffset = ((seed[7] & 0xFF) >> 3) * 112;
            CipherBox cipher = ps5 ? CryptoUtil.createPs5Cipher(key, keyOffset, ivOffset, seed) : CryptoUtil.createPs4Cipher(key, keyOffset, ivOffset, seed);
            registrar.post(RegistrarListener::onConnecting);
            JSONObject params = new JSONObject().put("accountId", Long.toUnsignedString(accountId)).put("onlineId", onlineId)
                    .put("clientType", "Android").put("data1", Base64.getEncoder().encodeToString(key))
                    .put("data2", Base64.getEncoder().encodeToString(seed));
            JSONObject command = new JSONObject().put("commandDetail", new JSONObject().put("platform", platform).put("duid", duid)
                    .put("commandType", "remoteRegistration").put("parameters", new JSONObject().put("initialParams", params))
                    .put("messageDestination", "SQS"));
            Request request = new Request.Builder().url(SERVER + "/api/cloudAssistedNavigation/v2/users/me/commands")
                    .header("User-Agent", "RpNetHttpUtilImpl").header("Authorization", "Bearer " + token)
                    .post(RequestBody.create(command.toString(), MediaType.get("application/json; charset=utf-8"))).build();
            try (Response response = HttpClients.client.newCall(request).execute()) {
                ResponseBody body = response.body();
                String text = body == null ? "" : body.string();
                int code = response.code();
                if (!response.isSuccessful()) {
                    Logger.warn("Remote registration was refused. Status code: {}, body: {}", code, text);
                    registrar.post(l -> l.onError(new SessionErrorEvent(code, SessionErrorCode.REGIST_RESPONSE_WAS_NOT_SUCCESSFUL, "Remote registration")));
                    return;
                }
                registrar.post(RegistrarListener::onLinking);
                byte[] answer = cipher.decrypt(0, Base64.getDecoder().decode(new JSONObject(text).getString("registration")));
                HashMap<String, String> fields = new HashMap<>();
                for (String line : new String(answer, StandardCharsets.UTF_8).split("\r\n")) {
                    int at = line.indexOf(": ");
                    if (at > 0) {
                        fields.put(line.substring(0, at), line.substring(at + 2));
                    }
                }
                String prefix = ps5 ? "PS5-" : "PS4-";
                String registKey = fields.get(prefix + "RegistKey");
                String rpKey = fields.get("RP-Key");
                if (registKey == null || rpKey == null) {
                    registrar.post(l -> l.onError(new SessionErrorEvent(SessionErrorCode.UNEXPECTED_RESPONSE, "Remote registration answer without keys")));
                    return;
                }
                String nickname = fields.getOrDefault(prefix + "Nickname", "unknown");
                PSRegistrationModel model = new PSRegistrationModel(nickname, nickname, fields.getOrDefault(prefix + "Mac", ""),
                        registKey, rpKey, onlineId, accountId, ps5);
                if (verboseLogging) {
                    Logger.debug("Remote registration answered by {}", model);
                }
                registrar.post(l -> l.onRegistered(model));
            }
        } catch (SocketTimeoutException e) {
            registrar.post(RegistrarListener::onTimeout);
        } catch (IOException e) {
            Logger.error(e, "The remote registration request failed");
            registrar.post(l -> l.onError(new SessionErrorEvent(SessionErrorCode.IO_EXCEPTION_OCCURRED, "Remote registration")));
        } catch (JSONException | IllegalArgumentException e) {
            Logger.error(e, "Unreadable remote registration answer");
            registrar.post(l -> l.onError(new SessionErrorEvent(SessionErrorCode.UNEXPECTED_RESPONSE, "Remote registration answer")));
        } catch (IllegalStateException e) {
            // No key tables (-Dpsplay.keys): the answer could not be read.
            Logger.error(e, "Remote registration without the key tables");
            registrar.post(l -> l.onError(new SessionErrorEvent(SessionErrorCode.RP_WAS_NOT_INITIALIZED_CORRECTLY, e.getMessage())));
        }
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
