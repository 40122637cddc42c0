/*
 * Keeps one push-notification WebSocket open to the signalling server for a single remote play
 * connection attempt, and drives the session negotiation through it and through blocking HTTPS
 * calls. The constructor opens the socket. onOpen then queues a task on the single-thread write
 * executor, and onMessage parses each push event and queues it on that same executor in arrival
 * order. onSignalingMessage handles the session-created, key-data, member and deletion events. It
 * wakes or commands the console, stores the session id and key data in the shared
 * RemotePlaySession, and moves the signalling state. sendOffer, sendAcceptAnswer and sendResult
 * wrap text negotiation bodies in JSON and post them to the session's message endpoint. The
 * volatile flags closing, webSocketOpen and writeExecutorClosed coordinate close2 with the socket
 * callbacks, and the signalling state decides whether a socket close also tears down the streaming
 * sockets.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import com.google.gson.GsonBuilder;
import com.bellarex.remoteplay.connection.remote.signaling.data.SessionNegotiationMessage;
import com.bellarex.remoteplay.connection.remote.signaling.data.SignalingMessage;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.channels.DatagramChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.tinylog.Logger;
import org.tinylog.Supplier;

/**
 * The remote play connection client. This class handles the communication with ps signaling server for setting up a remote play
 * sessions which is used to exchange connection specific data like stun data, keys and server commands.
 */
public final class PsnSignalingClient extends WebSocketListener {

    /**
     * When true, the full JSON of every OFFER, ACCEPT and RESULT sent is written to the log.
     */
    public final boolean verboseLogging;

    /**
     * Assigned once in the constructor and used by close2 and closeWebSocket to start the close
     * handshake.
     */
    public final WebSocket webSocket;

    /**
     * Shared with the rest of the connection and written by this class: pairingSecret gets the
     * session id, secretBuffer the decrypted key data, and registrar.secondary a PS4 device id. It
     * also holds the AES key and IV, the discovery results and the sockets that onClosed closes.
     */
    public final RemotePlaySession sessionContext;
    /**
     * Callback for updating the client state
     */
    public final ResultConsumer stateListener;
    /**
     * Callback for error handling
     */
    public final ResultConsumer errorListener;

    public final ResultConsumer eventListener;

    /**
     * Receives the session context once signalling is connected.
     */
    public final ResultConsumer messageListener;

    /**
     * Read once from the session's pairing mode and sent as natType in every OFFER and ACCEPT.
     */
    public final int natType;

    /**
     * Used with attemptId: errors from the socket callbacks are reported only while
     * isCurrent(attemptId) holds, so an attempt that has been replaced and closes late stays
     * silent.
     */
    public final ConnectionGuard connectionGuard;

    public final int attemptId;

    /**
     * Set by close2 before it closes the socket; onClosed reads it to tell a requested close from
     * an unexpected one.
     */
    public volatile boolean closing = false;

    /**
     * Lets close2 and onClosed each try the executor shutdown while only the first one
     * performs it.
     */
    public volatile boolean writeExecutorClosed = false;

    /**
     * True from onOpen until onClosed. HTTP session messages and the session delete are sent only
     * while it is true.
     */
    public volatile boolean webSocketOpen = false;

    public volatile boolean ready = false;

    /**
     * Set by applyKeyData once the key data has been decrypted and stored.
     */
    public volatile boolean hasKey = false;

    public volatile int pendingCode = -1;

    /**
     * A single thread, so the open task and queued signalling messages run one at a time in
     * submission order.
     */
    public final ExecutorService writeExecutor = Executors.newSingleThreadExecutor();

    /**
     * Runs only the five-minute task scheduled in the constructor.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * Goes from idle to negotiation in onOpen, to joining in onSignalingMessage and to connected
     * in onConnectionConfirmed. While it is not connected, onClosed and onFailure tear down
     * streaming sockets and report errors.
     */
    public volatile SignalingState signalingState = SignalingState.SignalingIdle;

    /**
     * Stores the callbacks and session, builds a dedicated HTTP client and opens the push
     * WebSocket. The fields the listener callbacks read are assigned before newWebSocket is
     * called, because callbacks can start on OkHttp's threads right after it.
     */
    public PsnSignalingClient(String host, final RemotePlaySession sessionContext, boolean verboseLogging, ResultConsumer stateListener,
                              Supplier readyNotifier, ResultConsumer errorListener, ResultConsumer eventListener,
                              ResultConsumer messageListener, ConnectionGuard connectionGuard, int attemptId) {
        this.sessionContext = sessionContext;
        this.verboseLogging = verboseLogging;
        this.stateListener = stateListener;
        this.errorListener = errorListener;
        this.eventListener = eventListener;
        this.messageListener = messageListener;
        this.natType = sessionContext.getPairingMode();
        this.connectionGuard = connectionGuard;
        this.attemptId = attemptId;

        // newBuilder keeps the shared client's connection pool and dispatcher, while the timeouts
        // set here apply only to this socket's client.
        final OkHttpClient.Builder clientBuilder = HttpClients.shared.newBuilder();
        TimeUnit unit = TimeUnit.MINUTES;
        // A five-minute read timeout combined with a five-second ping interval: the pings keep a
        // quiet push channel busy, and a peer that stops answering them fails the socket.
        clientBuilder.readTimeout(5L, unit);
        unit = TimeUnit.MILLISECONDS;
        clientBuilder.pingInterval(5000L, unit);
        OkHttpClient httpClient = clientBuilder.build();

        Request.Builder b = new Request.Builder();
        // The host is used as given and only prefixed with the secure WebSocket scheme, so it must
        // be a bare host name without scheme or path.
        b.url("wss://" + host + "/np/pushNotification");
        b.header("Sec-WebSocket-Protocol", "np-pushpacket");
        // The authorization value is read from the registrar once, here, for the whole life of
        // this socket.
        b.header("Authorization", sessionContext.registrar.authHeader());
        b.header("Host", host);
        b.header("User-Agent", "WebSocket++/0.8.2");
        b.header("X-PSN-APP-TYPE", "REMOTE_PLAY");
        b.header("X-PSN-APP-VER", "RemotePlay/1.0");
        b.header("X-PSN-KEEP-ALIVE-STATUS-TYPE", "3");
        b.header("X-PSN-OS-VER", "Windows/10.0");
        b.header("X-PSN-PROTOCOL-VERSION", "2.1");
        b.header("X-PSN-RECONNECTION", "false");
        Request request = b.build();

        // OkHttp's newWebSocket checks the protocols and sends the upgrade request (Upgrade, Connection,
        // Sec-WebSocket-Key, -Version and -Extensions: permessage-deflate) before it returns.
        WebSocket socket = httpClient.newWebSocket(request, this);

        this.webSocket = socket;

        // The scheduler is shut down by close2 and onClosed, so this task runs only if
        // neither has happened within five minutes.
        scheduler.schedule(new SignalingDispatchTask(9, this, readyNotifier), 5L, TimeUnit.MINUTES);
    }

    /**
     * Decodes the key data delivered in the customData1 field and stores the decrypted bytes as
     * the session's secret buffer. An empty string returns false and changes nothing; otherwise
     * the method returns true after decryption. Malformed Base64 makes android.util.Base64 throw
     * IllegalArgumentException before any state changes.
     */
    public final boolean applyKeyData(String customData1) {
        if (customData1.isEmpty()) {
            return false;
        }
        // The field is Base64 text whose decoded bytes are themselves Base64 text in UTF-8, so it
        // is decoded twice to reach the cipher payload.
        byte[] decoded = Base64.decode(customData1, Base64.NO_WRAP);
        byte[] payload = Base64.decode(new String(decoded, StandardCharsets.UTF_8), Base64.NO_WRAP);
        byte[] keyBytes = this.sessionContext.aesKey;
        byte[] ivBytes = this.sessionContext.aesIv;
        // The cipher combines the session's AES key and IV with a fixed key chosen by console
        // generation, so a registration model with the wrong generation gives a different result.
        byte[] secretKey = this.sessionContext.registrationModel.isPS5() ? CryptoUtil.keyA : CryptoUtil.keyB;
        CipherBox cipherBox = new CipherBox(keyBytes, ivBytes, secretKey);
        this.sessionContext.secretBuffer = cipherBox.decrypt(0, payload);
        // hasKey is set only after decrypt has returned, so an exception from decryption leaves
        // the flag false.
        hasKey = true;
        return true;
    }

    /**
     * Shuts this client down from the app side and can be called more than once. The closing flag
     * lets only the first call delete the session and close the socket, and writeExecutorClosed
     * does the same for the executor. The session delete is a blocking HTTP call on the caller's
     * thread.
     */
    public final void close2() {

        if (this.webSocket != null) {
            if (!this.closing) {
                // closing is set before the socket is closed so that onClosed, which may run on
                // another thread, sees it and does not report the close as an error.
                this.closing = true;
                if (this.webSocketOpen) {
                    // The delete request runs synchronously before the close frame, while
                    // webSocketOpen is still true; sendSessionDelete checks that flag again
                    // itself.
                    sendSessionDelete();
                }
                this.webSocket.close(1000, null);
            }
        }
        // Shutting the scheduler down cancels the pending five-minute task.
        this.scheduler.shutdownNow();
        if (!this.writeExecutorClosed) {
            this.writeExecutorClosed = true;
            Logger.info("[PSN WEBSOCKET]: close write executor");
            // shutdownNow interrupts a task already running on the write executor and discards the
            // signalling messages still queued.
            this.writeExecutor.shutdownNow();
        }
    }

    /**
     * Starts a normal close (code 1000) without setting closing and without a session delete. When
     * onClosed later runs for a current attempt that is not yet connected, it therefore reports
     * the close as error 6.
     */
    public final void closeWebSocket() {
        WebSocket ws = this.webSocket;
        if (ws != null) {
            ws.close(1000, null);
        }
    }

    /**
     * Asks each known port-mapping device, one blocking SOAP call at a time, to add the mapping
     * described by mapperTask. Results are only logged and nothing is returned. A device is
     * skipped when no local address can be found for it.
     */
    public final void forwardPorts(PortMapping mapperTask) {
        DiscoveryInfo hostInfo = this.sessionContext.streamSettings;
        Set<MappingEndpoint> devices = this.sessionContext.blockedHosts;
        // The local address from the discovery info comes first. Once addr is set it is used for
        // every device, so per-device lookups happen only while it is still null.
        InetAddress addr = hostInfo == null ? null : hostInfo.localAddress;

        // A 15-second budget is split evenly across the devices; with 3 devices each call may take
        // 5000 ms. For an empty set the divisor falls back to 1, which avoids division by zero,
        // and the loop then does nothing.
        long discoveryTimeoutPerAddress = 15000L / (devices.size() > 0 ? devices.size() : 1);
        for (MappingEndpoint device : devices) {

            // Once a local address was found it is reused for the remaining devices
            if (addr == null) {
                addr = NatTraversal2.localAddressTowards(device.address);
            }

            // When no route toward the device yields an address, routes toward well-known public
            // web hosts are tried in turn. Their exceptions are swallowed so that the next
            // fallback still runs.
            if (addr == null) {
                try {
                    addr = NatTraversal2.localAddressTowards(new InetSocketAddress("www.google.com", 80));
                } catch (Exception e1) {
                }
            }
            if (addr == null) {
                try {
                    addr = NatTraversal2.localAddressTowards(new InetSocketAddress("www.amazon.com", 80));
                } catch (Exception e1) {
                }
            }
            if (addr == null) {
                try {
                    addr = NatTraversal2.localAddressTowards(new InetSocketAddress("www.tmall.com", 80));
                } catch (Exception e1) {
                }
            }
            // Without a local address no request can be built for this device, so it is skipped
            // without a log entry.
            if (addr == null) {
                continue;
            }
            SoapRequestTask soapRequest = new SoapRequestTask(mapperTask, addr, device);

            BoxWriter response;
            // Derived from the device's own client, so its settings are kept while the call
            // timeout is capped at the per-device share.
            OkHttpClient.Builder requestClientBuilder = device.httpClient.newBuilder();
            requestClientBuilder.callTimeout(discoveryTimeoutPerAddress, TimeUnit.MILLISECONDS);
            OkHttpClient callClient = requestClientBuilder.build();
            Response resp = null;

            try {
                Call call = callClient.newCall(soapRequest.buildRequest());
                resp = call.execute();
                ResponseBody responseBody = resp.body();

                // A response without a body becomes failure code 6 and a transport error becomes
                // code 5. Any other reply text is parsed into a success or failure value.
                response = responseBody != null
                        ? BoxWriter.parse(responseBody.source().readUtf8())
                        : new PortMappingFailure(6, "", "");
            } catch (IOException e) {
                response = new PortMappingFailure(5, "", e.toString());
            } finally {
                // The response is closed in finally so the connection is released even when
                // reading or parsing throws.
                if (resp != null) {
                    try {
                        resp.close();
                    } catch (Exception e) {
                    }
                }

            }

            // A parse result that is neither a success nor a failure is mapped to failure code 2
            // below, so completionTask is never null after that point.
            MappingOutcome responseHandler;
            if (response instanceof PortMappingSuccess) {
                responseHandler = new AddPortMappingResult(mapperTask);
            } else if (response instanceof PortMappingFailure) {
                responseHandler = new AddPortMappingResult((PortMappingFailure) response, mapperTask);
            } else {
                responseHandler = null;
            }
            MappingOutcome completionTask = responseHandler;
            if (completionTask == null) {
                completionTask = new AddPortMappingResult(new PortMappingFailure(2, "", ""), mapperTask);
            }

            // Only failures are logged, together with the per-device timeout and the failure text.
            if (!completionTask.isSuccessful()) {
                PortMappingFailure completionError = (PortMappingFailure) completionTask.failure;
                String detailedErrorMessage = completionError == null ? "Missing error response message" : completionError.toString();
                Logger.warn("[PSN WEBSOCKET]: UPnP port forwarding request was not successful. Timeout: {}, Error {}", discoveryTimeoutPerAddress, detailedErrorMessage);
            }
        }
    }

    /**
     * Handles one parsed push event according to its data type; types not listed fall through the
     * switch and are ignored. It makes blocking HTTPS calls on the calling thread. Each failure
     * path reports DISCONNECTED to the state listener, then an error value, and most of them leave
     * the switch with break.
     */
    public final void onSignalingMessage(final SignalingMessage data) {

        // The only state this method assigns. Both the PS5 created path and a PS4 member arrival
        // move the client to joining.
        SignalingState prevState = SignalingState.SignalingJoining;
        switch (data.getDataType()) {
            case "psn:sessionManager:sys:remotePlaySession:created":
                Logger.info("Remote Play session created");
                String secretId = data.getBody().getData().getSessionId();
                // Stored first because the later OFFER, ACCEPT, RESULT and delete requests build
                // their URLs from this session id.
                this.sessionContext.pairingSecret = secretId;
                // With the socket already closed the console is not contacted, but the session id
                // is still recorded above and the PS5 state update below still runs.
                if (this.webSocketOpen) {
                    // PS4 consoles are woken with two requests: first the user-profile base URL is
                    // fetched, then a wake-up command carrying the session id and the Base64 AES
                    // key and IV is posted to that host.
                    if (!this.sessionContext.registrationModel.isPS5()) {
                        // https://asm.np.community.playstation.net/asm/v1/apps/me/baseUrls/userProfile
                        Request url;
                        try {
                            Request.Builder builder = new Request.Builder();
                            builder.url("https://asm.np.community.playstation.net/asm/v1/apps/me/baseUrls/userProfile");
                            builder.header("Host", "asm.np.community.playstation.net");
                            builder.header("Connection", "Keep-Alive");
                            builder.header("Authorization", this.sessionContext.registrar.authHeader());
                            builder.header("User-Agent", "RpNetHttpUtilImpl");
                            url = builder.build();
                        } catch (IllegalArgumentException e) {
                            stateListener.accept(ConnectionState2.DISCONNECTED);
                            Logger.error(e, "[REMOTE CONNECTION]: An IllegalArgumentException occurred during request user profile");
                            errorListener.accept(new SessionErrorConsumer(13));
                            break;
                        }

                        String userHost;
                        // try-with-resources closes the profile response on every path, including
                        // the break statements that leave the switch from inside it.
                        try (Response response = HttpClients.shared.newCall(url).execute()) {
                            if (!response.isSuccessful()) {
                                stateListener.accept(ConnectionState2.DISCONNECTED);
                                Logger.error("[REMOTE CONNECTION]: request profile info not successful. Result: {}", response.code());
                                errorListener.accept(new ResponseErrorConsumer(response, 7));
                                break;
                            }

                            ResponseBody body = response.body();
                            if (body == null) {
                                stateListener.accept(ConnectionState2.DISCONNECTED);
                                Logger.error("[REMOTE CONNECTION]: request profile did not contain body data");
                                errorListener.accept(new SessionErrorConsumer(14));
                                break;
                            }

                            // The body is read whole and must be a JSON object with a string
                            // "url"; a missing key throws JSONException, which is reported as
                            // error 16.
                            String userProfileInfo = new String(body.bytes(), StandardCharsets.UTF_8);
                            JSONObject json = new JSONObject(userProfileInfo);
                            userHost = json.getString("url");
                        } catch (IOException e) {
                            stateListener.accept(ConnectionState2.DISCONNECTED);
                            Logger.error(e, "[REMOTE CONNECTION]: An IOException exception occurred while requesting user profile");
                            errorListener.accept(new SessionErrorConsumer(15));
                            userHost = "";
                        } catch (JSONException e) {
                            stateListener.accept(ConnectionState2.DISCONNECTED);
                            Logger.error(e, "[REMOTE CONNECTION]: A JSONException exception occurred while requesting user profile");
                            errorListener.accept(new SessionErrorConsumer(16));
                            userHost = "";
                        }
                        // Both catch blocks set userHost to empty after reporting, so this check
                        // ends the case for them too and adds a second log line.
                        if (userHost.isEmpty()) {
                            Logger.error("[REMOTE CONNECTION]: the user profile url was not present in response");
                            break;
                        }

                        Request wakeupRequest;
                        try {
                            String aesKeyBase64 = Base64.encodeToString(this.sessionContext.aesKey, Base64.NO_WRAP);
                            String aesivBase64 = Base64.encodeToString(this.sessionContext.aesIv, Base64.NO_WRAP);

                            // The body is assembled by concatenation, so the Base64 values and the
                            // session id are inserted without JSON escaping.
                            String body2 =
                                    "{"
                                            + "\"data\":"
                                            + "{"
                                            + "\"clientType\":\"Windows\","
                                            + "\"data1\":\"" + aesKeyBase64 + "\","
                                            + "\"data2\":\"" + aesivBase64 + "\","
                                            + "\"roomId\":0,"
                                            + "\"sessionId\":\"" + this.sessionContext.pairingSecret + "\""
                                            + "},"
                                            + "\"dataTypeSuffix\":\"remotePlay\""
                                            + "}";
                            final String host = userHost;
                            // The online id is used when present; when it is null or empty, the
                            // registrar's tertiary value is used instead.
                            final String accountId = this.sessionContext.registrationModel.getOnlineId() == null || this.sessionContext.registrationModel
                                    .getOnlineId().isEmpty() ? (String) this.sessionContext.registrar.tertiary : this.sessionContext.registrationModel
                                    .getOnlineId();
                            String url2 = host
                                    + "/userProfile/v1/users/"
                                    + accountId
                                    + "/remoteConsole/wakeUp?platform=PS4";
                            Uri u = Uri.parse(host);
                            // Derives the Host header from the base URL by removing the scheme,
                            // the path, the query and any remaining '?' and '#'. A base URL made
                            // of scheme, host and path becomes just the host.
                            final String hostHeader = host
                                    .replace("http://", "")
                                    .replace("https://", "")
                                    .replace(u.getPath() == null ? "" : u.getPath(), "")
                                    .replace(u.getQuery() == null ? "" : u.getQuery(), "")
                                    .replace("?", "").replace("#", "");
                            Request.Builder b = new Request.Builder();
                            b.url(url2);
                            b.header("Host", hostHeader);
                            b.header("Connection", "Keep-Alive");
                            b.header("Authorization", this.sessionContext.registrar.authHeader());
                            b.header("User-Agent", "RpNetHttpUtilImpl");
                            b.method("POST", RequestBody.create(body2, MediaType.get("application/json; charset=utf-8")));
                            wakeupRequest = b.build();
                        } catch (IllegalArgumentException e) {
                            stateListener.accept(ConnectionState2.DISCONNECTED);
                            Logger.error(e, "[REMOTE CONNECTION]: An IllegalArgumentException occurred during request user profile");
                            errorListener.accept(new SessionErrorConsumer(17));
                            break;
                        }
                        // Only a non-success status or a transport error is reported. On success
                        // nothing else happens here, and for PS4 the state stays unchanged until
                        // the members event.
                        try (Response wakeupResponse = HttpClients.shared.newCall(wakeupRequest).execute()) {

                            if (!wakeupResponse.isSuccessful()) {
                                stateListener.accept(ConnectionState2.DISCONNECTED);
                                Logger.error("[REMOTE CONNECTION]: Remot wakeup command response was not successful. Result: {}", wakeupResponse.code());
                                errorListener.accept(new ResponseErrorConsumer(wakeupResponse, 8));
                            }
                        } catch (IOException e) {
                            stateListener.accept(ConnectionState2.DISCONNECTED);
                            Logger.error(e, "[REMOTE CONNECTION]: An IOException exception occurred while sending remote wakeup command");
                            errorListener.accept(new SessionErrorConsumer(11));
                        }
                    } else {


                        // joinRequest stays null when building fails. That skips the send below
                        // without using break, so the state update after this block still happens.
                        Request joinRequest = null;
                        try {
                            String aesKeyBase64 = Base64.encodeToString(this.sessionContext.aesKey, Base64.NO_WRAP);
                            String aesivBase64 = Base64.encodeToString(this.sessionContext.aesIv, Base64.NO_WRAP);
                            // initialParams is itself a JSON document carried as a string, hence
                            // the escaped quotes. The account id is printed unsigned so that a
                            // value with the top bit set does not appear negative.
                            String body =
                                    "{\"commandDetail\":{\"commandType\":\"remotePlay\",\"duid\":\""
                                            + (String) this.sessionContext.registrar.secondary + "\","
                                            + "\"messageDestination\":\"SQS\","
                                            + "\"parameters\":{\"initialParams\":\"{\\\"accountId\\\":"
                                            + Long.toUnsignedString(this.sessionContext.registrationModel.getAccountId())
                                            + ",\\\"roomId\\\":"
                                            + 0
                                            + ",\\\"sessionId\\\":\\\""
                                            + this.sessionContext.pairingSecret
                                            + "\\\",\\\"clientType\\\":\\\"Windows\\\",\\\"data1\\\":\\\""
                                            + aesKeyBase64
                                            + "\\\",\\\"data2\\\":\\\""
                                            + aesivBase64
                                            + "\\\"}\"},\"platform\":\"PS5\"}}\r\n";
                            Request.Builder builder = new Request.Builder();
                            builder.url("https://web.np.playstation.com/api/cloudAssistedNavigation/v2/users/me/commands");
                            builder.header("Host", "web.np.playstation.com");
                            builder.header("Connection", "Keep-Alive");
                            builder.header("Authorization", this.sessionContext.registrar.authHeader());
                            builder.header("User-Agent", "RpNetHttpUtilImpl");
                            builder.method("POST", RequestBody.create(body, MediaType.get("application/json; charset=utf-8")));
                            joinRequest = builder.build();
                        } catch (IllegalArgumentException e) {
                            stateListener.accept(ConnectionState2.DISCONNECTED);
                            Logger.error(e, "[REMOTE CONNECTION]: An IllegalArgumentException occurred during remote play session join command");
                            errorListener.accept(new SessionErrorConsumer(10));
                        }
                        if (joinRequest != null) {
                            try (Response response = HttpClients.shared.newCall(joinRequest).execute()) {

                                if (!response.isSuccessful()) {
                                    stateListener.accept(ConnectionState2.DISCONNECTED);
                                    Logger.error("[REMOTE CONNECTION]: Session join command response was not successful. Result: {}", response.code());
                                    errorListener.accept(new ResponseErrorConsumer(response, 6));
                                }
                            } catch (IOException e) {
                                stateListener.accept(ConnectionState2.DISCONNECTED);
                                Logger.error(e, "[REMOTE CONNECTION]: An IOException exception occurred while sending session join command");
                                errorListener.accept(new SessionErrorConsumer(12));
                            }
                        }
                    }
                }
                // For PS5 the client moves to joining once the created event has been handled,
                // whether or not the command succeeded or the socket was open.
                if (this.sessionContext.registrationModel.isPS5()) {
                    this.signalingState = prevState;
                }
                break;
            case "psn:sessionManager:sys:rps:customData1:updated":
                boolean keyUpdated = false;
                // Returns false for an empty payload, which leaves the previous secret buffer in
                // place.
                keyUpdated = applyKeyData(data.getBody().getData().getCustomData1());
                if (keyUpdated) {
                    Logger.info("[PSN WEBSOCKET]: CustomData1 arrived after the session left the joining state, applied it anyway");
                } else {
                    Logger.warn("[PSN WEBSOCKET]: CustomData1 notification without payload received, keeping the current value");
                }
                break;
            case "psn:sessionManager:sys:rps:members:created":
                if (!data.getBody().getData().getMembers().isEmpty()) {
                    for (SignalingMessage.Member member : data.getBody().getData().getMembers()) {
                        // Each PS4 member with a non-empty device id overwrites the registrar's
                        // device id, so with several such members the last one in the list wins.
                        // The members list and the device ids are dereferenced directly and must
                        // be non-null.
                        if (!member.getDeviceUniqueId().isEmpty() && "PS4".equals(member.getPlatform())) {
                            this.sessionContext.registrar.secondary = member.getDeviceUniqueId();
                            this.signalingState = prevState;
                        }
                    }
                }
                break;
            // Both deletion events fall through to the same close. closeWebSocket leaves closing
            // false, so onClosed treats this as an unexpected close.
            case "psn:sessionManager:sys:rps:members:deleted":
            case "psn:sessionManager:sys:remotePlaySession:deleted":
                Logger.warn("[PSN WEBSOCKET]: Remote Play member was deleted unexpectedly. Closing signaling session");
                closeWebSocket();
        }
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        // A null socket or reason throws NullPointerException here, before any cleanup runs.
        Objects.requireNonNull(webSocket);
        Objects.requireNonNull(reason);
        // Cleared first so that sendSessionMessage and sendSessionDelete stop sending once the
        // socket is gone.
        webSocketOpen = false;
        // Stops the five-minute task so it cannot fire after the socket has closed.
        this.scheduler.shutdownNow();
        Logger.info("[PSN WEBSOCKET]: on close. Code: {}, reason: {}, signaling state: {}", code, reason, this.signalingState);
        // Before the connection is confirmed, the streaming sockets depend on signalling and are
        // closed here; after confirmation they are left open.
        if (!this.signalingState.equals(SignalingState.SignalingConnected)) {
            Logger.info("[PSN WEBSOCKET]: close streaming sockets");

            // Each channel is closed in its own try, so a failure on one still lets the others
            // close. The control channel's target is cast to DatagramChannel, so a target of any
            // other type ends in the catch and is logged.
            RemotePlayHelper rpHelper = this.sessionContext.controlChannel;
            if (rpHelper != null) {
                try {
                    ((DatagramChannel) rpHelper.target).close();
                } catch (Exception e) {
                    Logger.warn(e, "the rudp socket could not be closed gracefully");
                }
            }

            AbstractInterruptibleChannel streamingSocket = this.sessionContext.datagramChannel;
            if (streamingSocket != null) {
                try {
                    streamingSocket.close();
                } catch (Exception e) {
                    Logger.warn(e, "the streaming socket could not be closed gracefully");
                }
            }


            AbstractInterruptibleChannel streamingSocket3 = this.sessionContext.streamSettings == null ? null : this.sessionContext.streamSettings.stunChannel;

            if (streamingSocket3 != null) {
                try {
                    streamingSocket3.close();
                } catch (Exception e) {
                    Logger.warn(e, "the stun datagram channel could not be closed gracefully");
                }
            }

            // Only a close that nobody requested is reported: close2 sets closing, and
            // connectionGuard filters out attempts that have been replaced.
            if (!this.closing && this.connectionGuard.isCurrent(this.attemptId)) {
                stateListener.accept(ConnectionState2.DISCONNECTED);
                Logger.error("[PSN WEBSOCKET]: WebSocket got closed while in connecting process");
                errorListener.accept(new SessionErrorConsumer(6));
            }
        }

        // Shared with close2 so the executor is shut down once, by whichever of the two runs
        // first.
        if (!this.writeExecutorClosed) {
            this.writeExecutorClosed = true;
            Logger.info("[PSN WEBSOCKET]: close write executor");
            this.writeExecutor.shutdownNow();
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable e, Response response) {
        Objects.requireNonNull(webSocket);
        Logger.error(e, "[PSN WEBSOCKET]: a WebSocket IOException occurred. Response {}", response);
        // After the connection is confirmed, a failure is only logged.
        if (!this.signalingState.equals(SignalingState.SignalingConnected)) {
            // Reported only if the socket never opened, meaning the handshake itself failed. The
            // HTTP status of the rejected upgrade is passed on, or -1 when there was no response.
            if (!this.webSocketOpen && this.connectionGuard.isCurrent(this.attemptId)) {
                stateListener.accept(ConnectionState2.DISCONNECTED);
                int errorCode = response == null ? -1 : response.code();
                errorListener.accept(new SessionFailure(errorCode, 5));
            }


            // Only the STUN channel is closed here; the control and streaming sockets are left as
            // they are.
            AbstractInterruptibleChannel streamingSocket = this.sessionContext.streamSettings == null ? null : this.sessionContext.streamSettings.stunChannel;

            if (streamingSocket != null) {
                try {
                    streamingSocket.close();
                } catch (Exception e2) {
                    Logger.warn(e2, "the stun datagram channel could not be closed gracefully");
                }
            }
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket2, Response response) {
        // Marked open before the task is queued, because sendSessionMessage checks this flag and
        // would otherwise drop messages sent from the task.
        this.webSocketOpen = true;
        this.signalingState = SignalingState.SignalingNegotiation;
        PsnWebSocketTask signalingDispatchTask = new PsnWebSocketTask(this, 1);
        // The task is skipped when close2 has already shut the executor down. The catch covers a
        // shutdown between this check and execute, and both paths reach the log line below.
        if (!this.writeExecutorClosed) {
            try {
                this.writeExecutor.execute(signalingDispatchTask);
                return;
            } catch (RejectedExecutionException e) {
            }
        }
        Logger.info("[PSN WEBSOCKET]: the WebSocket opened while already closing, no remote play session was requested");
    }

    /**
     * Answers a peer's request with an ACCEPT that carries a single candidate from the hole-punch
     * result. sid and peerSid identify the two ends. reqId is echoed unquoted into the body, so it
     * must be numeric text for the JSON to stay valid.
     */
    public final void sendAcceptAnswer(
            HolePunchResult punchTask,
            int sid,
            int peerSid,
            String reqId) {

        // The recipient is the console: the account id, the device id held as the registrar's
        // secondary value, and the platform taken from the registration model.
        final String duid = (String) this.sessionContext.registrar.secondary;
        final String platform = this.sessionContext.registrationModel.isPS5() ? "PS5" : "PS4";
        SessionNegotiationMessage.SessionTo to =
                new SessionNegotiationMessage.SessionTo(Long.toUnsignedString(this.sessionContext.registrationModel.getAccountId()), duid, platform);

        // The mapped address is a 32-bit IPv4 value held in a long, highest byte first; 0x01020304
        // turns into octets 1, 2, 3 and 4, in that order.
        long localAddr = punchTask.mappedAddress;
        String addr = ((localAddr >> 24) & 0xff) + "." + ((localAddr >> 16) & 0xff) + "."
                + ((localAddr >> 8) & 0xff) + "." + (localAddr & 0xff);

        // The body is plain text in the negotiation format, with the JSON object after body=. It
        // becomes a string field of the message, so Gson escapes its quotes once more.
        String body =
                new StringBuilder("ver=1.0, type=text, body={\"action\":\"ACCEPT\",\"reqId\":")
                                .append(reqId)
                                .append(",\"error\":0,\"connRequest\":{\"sid\":").append(sid)
                                .append(",\"peerSid\":").append(peerSid)
                                .append(",\"skey\":\"AAAAAAAAAAAAAAAAAAAAAA==\",\"natType\":").append(this.natType)
                                .append(",\"candidate\":[{\"type\":\"").append(punchTask.type)
                                .append("\",\"addr\":\"").append(punchTask.address.getHostAddress())
                                .append("\",\"mappedAddr\":\"").append(addr)
                                .append("\",\"port\":").append(punchTask.port)
                                .append(",\"mappedPort\":")
                                .append(punchTask.mappedPort)
                                .append("}],\"defaultRouteMacAddr\":\"\",\"localPeerAddr\":{\"accountId\":\"")
                                .append(Long.toUnsignedString(this.sessionContext.registrationModel.getAccountId()))
                                .append("\",\"platform\":\"REMOTE_PLAY\"},\"localHashedId\":\"\"}}").toString();

        ArrayList<SessionNegotiationMessage.SessionTo> recipients = new ArrayList<>();
        recipients.add(to);

        SessionNegotiationMessage message = new SessionNegotiationMessage("remote_play:1", body, recipients);

        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();

        String json = builder.create().toJson(message);
        // Blocks on the HTTP call; nothing is sent when the socket is not open.
        sendSessionMessage(json);
        if (this.verboseLogging) {
            Logger.info("[PSN WEBSOCKET] VERBOSE LOGGING: Sent session ACCEPTED request, message {}", json);
        }
    }

    /**
     * Removes this member from the server session and is called by close2 before the socket
     * closes. Unlike sendSessionMessage, it only logs failures and never calls the listeners.
     */
    public final void sendSessionDelete() {
        if (this.webSocketOpen) {
            // pairingSecret must be non-null here. It stays empty until the created event stores a
            // session id, and then there is no session to leave.
            if (this.sessionContext.pairingSecret.isEmpty()) {
                Logger.warn("[PSN WEBSOCKET]: Can't send session delete request because session id is missing");
                return;
            }

            Request url;
            try {
                Request.Builder b = new Request.Builder();
                b.url("https://web.np.playstation.com/api/sessionManager/v1/remotePlaySessions/" + this.sessionContext.pairingSecret + "/members/me");
                b.header("Host", "web.np.playstation.com");
                b.header("Connection", "Keep-Alive");
                b.header("Authorization", this.sessionContext.registrar.authHeader());
                b.method("DELETE", RequestBody.create(new byte[0], null));
                url = b.build();
            } catch (IllegalArgumentException e) {
                Logger.error(e, "[REMOTE CONNECTION]: An IllegalArgumentException occurred during session delete request");
                return;
            }
            // The response is closed by try-with-resources; its status is checked only for
            // logging.
            try (Response response = HttpClients.shared.newCall(url).execute()) {
                if (!response.isSuccessful()) {
                    Logger.error("[REMOTE CONNECTION]: Session delete request was not successful. Result: {}", response.code());
                }
            } catch (IOException e) {
                Logger.error(e, "[REMOTE CONNECTION]: An IOException exception occurred while sending session delete request");
            }
        }
    }

    /**
     * Posts one negotiation message as JSON to the session's message endpoint and blocks until the
     * reply arrives. While the socket is not open, the message is dropped without any log or
     * error.
     */
    public final void sendSessionMessage(final String body) {
        if (this.webSocketOpen) {

            Request url;
            try {
                Request.Builder b = new Request.Builder();
                b.url("https://web.np.playstation.com/api/sessionManager/v1/remotePlaySessions/" + this.sessionContext.pairingSecret + "/sessionMessage");
                b.header("Host", "web.np.playstation.com");
                b.header("Connection", "Keep-Alive");
                b.header("Authorization", this.sessionContext.registrar.authHeader());
                b.method("POST", RequestBody.create(body, MediaType.get("application/json; charset=utf-8")));
                url = b.build();
            } catch (IllegalArgumentException e) {
                // Each failure reports DISCONNECTED and a distinct error: 7 for a request that
                // cannot be built, 5 with the response for a non-success status, and 8 for a
                // transport error.
                stateListener.accept(ConnectionState2.DISCONNECTED);
                Logger.error(e, "[REMOTE CONNECTION]: An IllegalArgumentException occurred during session message");
                errorListener.accept(new SessionErrorConsumer(7));
                return;
            }
            try (Response response = HttpClients.shared.newCall(url).execute()) {

                if (!response.isSuccessful()) {
                    stateListener.accept(ConnectionState2.DISCONNECTED);
                    Logger.error("[REMOTE CONNECTION]: Session message was not successful. Result: {}", response.code());
                    errorListener.accept(new ResponseErrorConsumer(response, 5));
                }
            } catch (IOException e) {
                stateListener.accept(ConnectionState2.DISCONNECTED);
                Logger.error(e, "[REMOTE CONNECTION]: An IOException exception occurred while sending session message");
                errorListener.accept(new SessionErrorConsumer(8));
            }
        }
    }

    /**
     * Builds and sends the OFFER listing every address the console may try: local interface
     * addresses, public addresses and the STUN result, plus predicted ports for pairing mode 3.
     * localPort becomes sid and socket_id the localHashedId. senderSocketId is the port of the
     * LOCAL and STATIC candidates, publicIp and publicPort are the STUN result, and senderPort is
     * the base for predictions.
     */
    public final void sendOffer(
            String socket_id,
            int localPort,
            int senderSocketId,
            String publicIp,
            int publicPort,
            int senderPort,
            String reqId) {

        final String duid = (String) this.sessionContext.registrar.secondary;
        final String platform = this.sessionContext.registrationModel.isPS5() ? "PS5" : "PS4";
        SessionNegotiationMessage.SessionTo to =
                new SessionNegotiationMessage.SessionTo(Long.toUnsignedString(this.sessionContext.registrationModel.getAccountId()), duid, platform);

        final PSRegistrationModel stream2Model = this.sessionContext.registrationModel;
        final DiscoveryInfo hostInfo = this.sessionContext.streamSettings;

        // Collect the IPv4 addresses of all active, non-loopback interfaces
        ArrayList<String> localAddresses = new ArrayList<>();
        // Any failure while listing interfaces is logged, and the offer continues with the
        // addresses gathered so far, possibly none.
        try {
            ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.isLoopback() && networkInterface.isUp()) {
                    for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
                        InetAddress address = interfaceAddress.getAddress();
                        if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                            localAddresses.add(address.getHostAddress());
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e, "Could not get private Ipv4 addresses");
        }

        final StringBuilder candidateBuilder = new StringBuilder();
        // hadPrevious records whether any candidate has been written, so each later candidate is
        // preceded by a comma only when needed and the list stays valid JSON.
        boolean hadPrevious = localAddresses.size() > 0;

        for (int i = 0; i < localAddresses.size(); i++) {
            candidateBuilder.append("{\"type\":\"LOCAL\",\"addr\":\"");
            candidateBuilder.append(localAddresses.get(i));
            candidateBuilder.append("\",\"mappedAddr\":\"0.0.0.0\",\"port\":");
            candidateBuilder.append(senderSocketId);
            candidateBuilder.append(",\"mappedPort\":0}");
            // Commas go between the local entries but not after the last one; the later sections
            // add their own leading comma.
            if (i < localAddresses.size() - 1) {
                candidateBuilder.append(",");
            }
        }

        String publicIpv4Address = "";
        try {
            // A failed lookup skips the public STATIC candidate and leaves publicIpv4Address empty
            // for the comparisons below.
            publicIpv4Address = NatTraversal2.publicIpv4();

            if (hadPrevious) {
                candidateBuilder.append(",");
            }
            hadPrevious = true;
            candidateBuilder.append("{\"type\":\"STATIC\",\"addr\":\"");
            candidateBuilder.append(publicIpv4Address);
            candidateBuilder.append("\",\"mappedAddr\":\"0.0.0.0\",\"port\":");
            candidateBuilder.append(senderSocketId);
            candidateBuilder.append(",\"mappedPort\":0}");
        } catch (IOException ex) {
            // Log the exception
            Logger.error(ex, "[PSN WEBSOCKET]: Could not get public IP address from ipify");
        }

        final InetAddress host = hostInfo == null ? null : hostInfo.mappedAddress;
        // The mapped address from discovery counts only when discovery did not fail; otherwise
        // userHost is null.
        final String userHost = host == null || hostInfo.failed ? null : host.getHostAddress();
        final String publicHost = publicIpv4Address;

        if (userHost != null) {
            // Added only when it differs from the looked-up public address, so the same address is
            // not listed twice.
            if (!Objects.equals(publicHost, userHost)) {
                if (hadPrevious) {
                    candidateBuilder.append(",");
                }
                hadPrevious = true;
                candidateBuilder.append("{\"type\":\"STATIC\",\"addr\":\"");
                candidateBuilder.append(userHost);
                candidateBuilder.append("\",\"mappedAddr\":\"0.0.0.0\",\"port\":");
                candidateBuilder.append(senderSocketId);
                candidateBuilder.append(",\"mappedPort\":0}");
            }
        }

        // Each allowed host is added as STATIC unless it equals the public or the mapped address.
        Set<InetAddress> allowedHosts = this.sessionContext.allowedHosts;
        for (InetAddress allowedHost : allowedHosts) {
            String localHost = allowedHost.getHostAddress();

            if (localHost != null && !Objects.equals(publicHost, localHost)) {
                if (!Objects.equals(userHost, localHost)) {
                    if (hadPrevious) {
                        candidateBuilder.append(",");
                    }
                    hadPrevious = true;
                    candidateBuilder.append("{\"type\":\"STATIC\",\"addr\":\"");
                    candidateBuilder.append(localHost);
                    candidateBuilder.append("\",\"mappedAddr\":\"0.0.0.0\",\"port\":");
                    candidateBuilder.append(senderSocketId);
                    candidateBuilder.append(",\"mappedPort\":0}");
                }
            }
        }

        // Without a STUN result, no STUN or predicted candidates are sent; the warning text
        // mentions NAT type 3 whatever the pairing mode.
        if (publicIp == null || publicPort == 0) {
            Logger.warn("[PSN WEBSOCKET]: NAT type was 3 but stunIp was {} and stunPort was {}", publicIp == null ? "null" : publicIp, publicPort);
        } else {
            if (hadPrevious) {
                candidateBuilder.append(",");
            }
            hadPrevious = true;
            candidateBuilder.append("{\"type\":\"STUN\",\"addr\":\"");
            candidateBuilder.append(publicIp);
            candidateBuilder.append("\",\"mappedAddr\":\"0.0.0.0\",\"port\":");
            candidateBuilder.append(publicPort);
            candidateBuilder.append(",\"mappedPort\":0}");

            // Symmetric NAT: advertise predicted ports following the observed port stride
            if (this.sessionContext.getPairingMode() == 3) {
                // The observed stride is used only when discovery succeeded and was not
                // inconclusive; otherwise it is 0.
                final int stride = hostInfo != null && !hostInfo.failed && !(hostInfo.failed || hostInfo.inconclusive) ? hostInfo.portStride : 0;
                // An unknown stride (0) falls back to stepping by 1.
                final int effectiveStride = stride == 0 ? 1 : stride;
                final boolean sequential = stride != 0;
                final boolean confirmed = hostInfo != null && !hostInfo.failed && (hostInfo.failed || hostInfo.inconclusive ? false : hostInfo.strideConfirmed);

                final boolean wideRange = sequential && confirmed;
                // Number of predicted ports: 6 for a confirmed stride, 4 for an observed but
                // unconfirmed one, and 3 when the stride is unknown.
                final int range = sequential ? (wideRange ? 6 : 4) : 3;

                // Predictions start from the sender's port when it is known, otherwise from the
                // STUN port.
                final int base = senderPort > 0 ? senderPort : publicPort;

                int emitted = 0;
                // With stride 2 confirmed and senderPort 40000, the ports are 40002, 40004 and so
                // on up to 40012. With no stride, senderPort 0 and publicPort 50000, they are
                // 50001, 50002 and 50003.
                for (int j = 1; j <= range; j++) {
                    final int candidatePort = base + (effectiveStride * j);
                    // Ports outside 1 to 65535, and the STUN port that is already listed, are
                    // skipped, so emitted can end up below range.
                    if (candidatePort < 1 || candidatePort > 65535) continue;
                    if (candidatePort == publicPort) continue;
                    // The comma is unconditional because the STUN entry written above comes before
                    // these.
                    candidateBuilder.append(",");
                    candidateBuilder.append("{\"type\":\"STUN\",\"addr\":\"");
                    candidateBuilder.append(publicIp);
                    candidateBuilder.append("\",\"mappedAddr\":\"0.0.0.0\",\"port\":");
                    candidateBuilder.append(candidatePort);
                    candidateBuilder.append(",\"mappedPort\":0}");
                    emitted++;
                }

                Logger.info("[PSN WEBSOCKET]: Symmetric NAT detected, advertised {} predicted candidates (stride: {}, confirmed: {}, base port: {})", emitted, effectiveStride, confirmed, base);
            }
        }

        String candidates = candidateBuilder.toString();

        // The candidate list is placed between the brackets and is an empty array when no
        // candidate was found. peerSid is 0 because no peer session is known yet in an offer.
        final String body =
                "ver=1.0, type=text, body={"

                        + "\"action\":\"OFFER\","

                        + "\"reqId\":" + reqId + ","
                        + "\"error\":0,"
                        + "\"connRequest\":{"
                        + "\"sid\":" + localPort + ","
                        + "\"peerSid\":0,"
                        + "\"skey\":\"AAAAAAAAAAAAAAAAAAAAAA==\","
                        + "\"natType\":" + this.natType + ","
                        + "\"candidate\":["
                        + candidates
                        + "],"
                        + "\"defaultRouteMacAddr\":\"\","
                        + "\"localPeerAddr\":"
                        + "{"
                        + "\"accountId\":\"" + Long.toUnsignedString(stream2Model.getAccountId()) + "\","
                        + "\"platform\":\"REMOTE_PLAY\""
                        + "},"
                        + "\"localHashedId\":\"" + socket_id + "\""
                        + "}"// connRequest
                        + "}";

        ArrayList<SessionNegotiationMessage.SessionTo> recipients = new ArrayList<>();
        recipients.add(to);

        SessionNegotiationMessage message = new SessionNegotiationMessage("remote_play:1", body, recipients);

        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();

        String json = builder.create().toJson(message);
        sendSessionMessage(json);
        if (this.verboseLogging) {
            Logger.info("[PSN WEBSOCKET] VERBOSE LOGGING: Sent session OFFER request, message {}", json);
        }
    }

    public final void sendResult(int reqId) {

        final String duid = (String) this.sessionContext.registrar.secondary;
        final String platform = this.sessionContext.registrationModel.isPS5() ? "PS5" : "PS4";
        SessionNegotiationMessage.SessionTo to =
                new SessionNegotiationMessage.SessionTo(Long.toUnsignedString(this.sessionContext.registrationModel.getAccountId()), duid, platform);
        // A RESULT reports success (error 0) for request reqId with an empty connection request,
        // sent to the same console recipient as the other messages.
        String body =
                "ver=1.0, type=text, body={\"action\":\"RESULT\",\"reqId\":"
                        + reqId
                        + ",\"error\":0,\"connRequest\":{}}";

        ArrayList<SessionNegotiationMessage.SessionTo> recipients = new ArrayList<>();
        recipients.add(to);

        SessionNegotiationMessage message = new SessionNegotiationMessage("remote_play:1", body, recipients);

        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();

        String json = builder.create().toJson(message);
        sendSessionMessage(json);
        if (this.verboseLogging) {
            Logger.info("[PSN WEBSOCKET] VERBOSE LOGGING: Sent session RESULT request, message {}", json);
        }
    }

    /**
     * Each push message is one signalling event in JSON. It is handled on the write executor, in arrival order,
     * by SignalingDispatchTask kind 8; a message that does not parse is dropped.
     */
    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        SignalingMessage message = (SignalingMessage) ComposeAndroidUtils.fromJson(SignalingMessage.class, text);
        // Messages that arrive after the executor has been shut down are discarded here. The catch
        // below covers a shutdown that races with this check.
        if (message == null || this.writeExecutorClosed) {
            return;
        }
        try {
            this.writeExecutor.execute(new SignalingDispatchTask(8, this, message));
        } catch (RejectedExecutionException e) {
            Logger.info("[PSN WEBSOCKET]: message arrived while closing, dropped");
        }
    }

    /**
     * Both channels are punched and acknowledged: the session with its control and streaming sockets goes to
     * the message listener.
     */
    public final void onSignalingConnected() {
        Logger.info("[PSN WEBSOCKET]: signaling connected");
        this.messageListener.accept(this.sessionContext);
    }

    /**
     * The session is still connected when the five-minute check runs: from now on the signalling socket may
     * close without taking the streaming sockets down.
     */
    public final void onConnectionConfirmed() {
        Logger.info("[PSN WEBSOCKET]: connection confirmed");
        // From here on, onClosed also reports no error and onFailure only logs.
        this.signalingState = SignalingState.SignalingConnected;
    }
}
