/*
 * Asks the PlayStation Network web API to wake a console, doing all the work synchronously inside
 * run. A nonzero mode sends one JSON POST to a wakeUp path built from the stored profile URL and
 * user id. Mode 0 first GETs the account's registered clients, picks one device id (duid), and
 * then POSTs a remote-play command naming it. Both routes read the bearer token and ids from the
 * RequestState, share the HttpClients client, and put fresh random room and data values in each
 * body. Network, HTTP and JSON failures end up only in the log, and run returns normally after
 * them.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.tinylog.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WakeUpTask2 implements Runnable {
    /**
     * Selects the route: 0 runs the client lookup and command branch, and any other value runs the
     * single profile wakeUp POST.
     */
    public final int mode;
    public final RequestState request;

    public WakeUpTask2(RequestState request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            RequestState requestState = this.request;
            String profileUrl = (String) requestState.profileUrl;
            Logger.info("Start waking up console via PSN. Profile url: {}", new Object[]{profileUrl});
            Response httpResponse = null;
            try {
                // The random room id is below 2.81e14: nextDouble in [0,1) is scaled and
                // truncated, so 0.5 gives 140500000000000.
                long roomId = (long) (new Random().nextDouble() * 2.81E14d);
                // Two random 16-character base32 strings are sent base64-encoded; flag 2 is
                // Base64.NO_WRAP, so the encoded values contain no line breaks inside the JSON
                // strings.
                String randomBase32 = CryptoUtil.randomBase32(16);
                String randomBase322 = CryptoUtil.randomBase32(16);
                Charset charset = Charsets.UTF_8;
                String encodedData1 = Base64.encodeToString(randomBase32.getBytes(charset), 2);
                String encodedData2 = Base64.encodeToString(randomBase322.getBytes(charset), 2);
                // A trailing slash on the profile URL is dropped so that the appended path does
                // not produce a double slash.
                String wakeUpUrl = (profileUrl.endsWith("/") ? profileUrl.substring(0, profileUrl.length() - 1) : profileUrl)
                        .concat("/userProfile/v1/users/" + (String) requestState.userId + "/remoteConsole/wakeUp?platform=PS4");
                byte[] bytes = ("{\"dataTypeSuffix\":\"remotePlay\",\"data\":{\"roomId\": " + roomId + ",\"clientType\": \"Windows\",\"data1\":\"" + encodedData1 + "\",\"data2\":\"" + encodedData2 + "\"}}").getBytes(charset);
                OkHttpClient httpClient = HttpClients.client;
                Request.Builder httpRequestBuilder = new Request.Builder();
                httpRequestBuilder.url(wakeUpUrl);
                httpRequestBuilder.header("User-Agent", "RpNetHttpUtilImpl");
                // Content-Length is the UTF-8 byte count of the same array passed to
                // RequestBody.create.
                httpRequestBuilder.header("Content-Length", Integer.toString(bytes.length));
                httpRequestBuilder.header("Authorization", "Bearer ".concat((String) requestState.token));
                MediaType.Companion jsonMediaType = MediaType.Companion;
                MediaType mediaTypes = null;
                // If the media type string fails to parse, the body is sent with a null media type
                // rather than aborting.
                try {
                    mediaTypes = MediaType.get("application/json; charset=utf-8");
                } catch (IllegalArgumentException unused) {
                }
                httpRequestBuilder.method("POST", RequestBody.create(bytes, mediaTypes));
                Request httpRequest = httpRequestBuilder.build();
                okhttp3.Call httpCall = httpClient.newCall(httpRequest);
                // execute blocks the running thread until the response arrives or fails.
                httpResponse = httpCall.execute();
                int code = httpResponse.code();
                // A non-2xx reply is only logged with its status and body; run has no result or
                // callback, so callers get no signal.
                if (!httpResponse.isSuccessful()) {
                    Logger.warn("PSN wakeup was not successful.");
                    ResponseBody responseBody = httpResponse.body();
                    if (responseBody != null) {
                        Logger.debug("Result code: {}, body: {}", new Object[]{code, new String(responseBody.bytes(), StandardCharsets.UTF_8)});
                    } else {
                        Logger.debug("Result code: {}", new Object[]{code});
                    }
                }
            } catch (Exception e) {
                Logger.error(e, "An unexpected exception occurred while waking up PS4 via PSN. Profile url: {}", profileUrl);
            } finally {
                // Closing the response releases its connection; the response is still null if
                // execute threw.
                if (httpResponse != null) {
                    httpResponse.close();
                }
            }
        } else {
            // Mode 0 looks up the account's clients, then posts a command addressed to one of
            // them.
            RequestState requestState2 = this.request;
            String token = (String) requestState2.token;
            String profileUrl2 = (String) requestState2.profileUrl;
            Logger.info("Start waking up PS5 console via PSN. Profile url: {}", new Object[]{profileUrl2});
            Response clientsResponse = null;
            Response commandResponse = null;
            try {
                // The query asks for at most five clients (limit=5, offset=0), so only those five
                // can be chosen.
                String clientsUrl = "https://web.np.playstation.com".concat("/api/cloudAssistedNavigation/v2/users/me/clients?platform=PROSPERO&includeFields=device&limit=5&offset=0");
                OkHttpClient httpClient2 = HttpClients.client;
                Request.Builder httpRequestBuilder2 = new Request.Builder();
                httpRequestBuilder2.url(clientsUrl);
                httpRequestBuilder2.header("Accept-Language", "ja-JP");
                httpRequestBuilder2.header("User-Agent", "RpNetHttpUtilImpl");
                httpRequestBuilder2.header("Authorization", "Bearer ".concat(token));
                httpRequestBuilder2.header("Host", "web.np.playstation.com");
                httpRequestBuilder2.get();
                Request clientsRequest = httpRequestBuilder2.build();
                clientsResponse = httpClient2.newCall(clientsRequest).execute();
                String duid = null;
                if (clientsResponse.isSuccessful()) {
                    ResponseBody clientsBody = clientsResponse.body();
                    if (clientsBody != null) {
                        String responseText = new String(clientsBody.bytes(), StandardCharsets.UTF_8);
                        try {
                            JSONArray clients = new JSONObject(responseText).getJSONArray("clients");
                            int length = clients.length();
                            // With two or more clients, a missing, empty or unmatched consoleName
                            // leaves duid null, so nothing is sent. A single client is taken
                            // whatever its name, and an empty list leaves duid null.
                            if (length > 1) {
                                // Several consoles: pick the one whose device name matches the stored console name
                                String consoleName = (String) requestState2.consoleName;
                                if (consoleName != null && !consoleName.isEmpty()) {
                                    for (int i = 0; i < length; i++) {
                                        JSONObject client = clients.getJSONObject(i);
                                        if (consoleName.equals(client.getJSONObject("device").getString("name"))) {
                                            duid = client.getString("duid");
                                            break;
                                        }
                                    }
                                }
                            } else if (length == 1) {
                                duid = clients.getJSONObject(0).getString("duid");
                            }
                        } catch (JSONException e3) {
                            Logger.error(e3, "Could not parse assisted navigation repsonse form PSN. Profile Response body: {}", responseText);
                        }
                    }
                }
                // Without a duid no command is sent, and nothing is logged unless JSON parsing
                // failed.
                if (duid != null) {
                    long roomId2 = (long) (new Random().nextDouble() * 2.81E14d);
                    String randomBase323 = CryptoUtil.randomBase32(16);
                    String randomBase324 = CryptoUtil.randomBase32(16);
                    Charset charset2 = Charsets.UTF_8;
                    String encodedData3 = Base64.encodeToString(randomBase323.getBytes(charset2), 2);
                    String encodedData4 = Base64.encodeToString(randomBase324.getBytes(charset2), 2);
                    String commandsUrl = "https://web.np.playstation.com".concat("/api/cloudAssistedNavigation/v2/users/me/commands");
                    // accountId is written with Long.toUnsignedString, so a stored value of -1
                    // appears as 18446744073709551615 rather than with a minus sign.
                    byte[] bytes2 = ("{\"commandDetail\":{\"platform\":\"PROSPERO\",\"duid\":\""
                            + duid
                            + "\",\"commandType\":\"remotePlay\",\"parameters\":{\"initialParams\": {\"accountId\":"
                            + Long.toUnsignedString(requestState2.accountId) + ", \"roomId\":" + roomId2
                            + ", \"sessionId\":\"\", \"clientType\":\"Windows\", \"data1\":\""
                            + encodedData3 + "\", \"data2\":\"" + encodedData4
                            + "\"}},\"messageDestination\":\"SQS\"}}").getBytes(charset2);
                    Request.Builder httpRequestBuilder3 = new Request.Builder();
                    httpRequestBuilder3.url(commandsUrl);
                    httpRequestBuilder3.header("User-Agent", "RpNetHttpUtilImpl");
                    httpRequestBuilder3.header("Content-Length", Integer.toString(bytes2.length));
                    httpRequestBuilder3.header("Authorization", "Bearer ".concat(token));
                    httpRequestBuilder3.header("Host", "web.np.playstation.com");
                    MediaType.Companion jsonMediaType2 = MediaType.Companion;
                    MediaType mediaTypes2 = null;
                    try {
                        mediaTypes2 = MediaType.get("application/json; charset=utf-8");
                    } catch (IllegalArgumentException unused2) {
                    }
                    httpRequestBuilder3.method("POST", RequestBody.create(bytes2, mediaTypes2));
                    Request httpRequest2 = httpRequestBuilder3.build();
                    okhttp3.Call httpCall2 = httpClient2.newCall(httpRequest2);
                    commandResponse = httpCall2.execute();
                    if (!commandResponse.isSuccessful()) {
                        Logger.warn("PSN wakeup was not successful.");
                        ResponseBody responseBody2 = commandResponse.body();
                        if (responseBody2 != null) {
                            String bodyText = new String(responseBody2.bytes(), StandardCharsets.UTF_8);
                            Logger.debug("Result code: {}, body: {}", new Object[]{commandResponse.code(), bodyText});
                        } else {
                            Logger.debug("Result code: {}", new Object[]{commandResponse.code()});
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(e, "An unexpected exception occurred while waking up PS5 via PSN. Profile url: {}", profileUrl2);
            } finally {
                // Each response is closed on its own; either may be null if its request never ran
                // or threw.
                if (clientsResponse != null) {
                    clientsResponse.close();
                }
                if (commandResponse != null) {
                    commandResponse.close();
                }
            }
        }
    }
}
