/*
 * Opens a streaming session with a console in two HTTP steps. An init request sends the
 * registration key and gets back a nonce. A ctrl request then proves the client with values
 * encrypted by a cipher derived from that nonce and the stored keys. The init methods reset
 * sendCounter and receiveCounter to 0 and call the matching ctrl method, which advances the
 * counters once per encrypted value and hands their final values, the cipher and the still-open
 * socket to the PadConnectionHandler. Failures set the shared connection state to DISCONNECTED and
 * either report to stateHolder or retry after 2-second sleeps, gated by reconnectEnabled; every
 * call blocks its thread for the whole exchange.
 */
package unnamed;

import android.util.Base64;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.tinylog.Logger;

public final class RemotePlaySessionConnector {
    /**
     * Counter value for the next CipherBox.encrypt. Each encrypted header takes the current value
     * and then bumps it, so the order of the header steps below fixes which counter each value
     * uses.
     */
    public int sendCounter;
    /**
     * Counter value for the next decrypt of a console reply. It is handed on with sendCounter, so
     * later session traffic continues from where the handshake stopped.
     */
    public int receiveCounter;
    /**
     * Its service's connectionState is set to CONNECTED or DISCONNECTED as each handshake path
     * ends.
     */
    public final ConsoleEventHandler resultConsumer;
    /**
     * Receives an error object for each failure that is reported rather than retried.
     */
    public final ConsoleEventHandler stateHolder;
    /**
     * Read as a Boolean before each retry. False stops the retry and only marks the state
     * DISCONNECTED, with no report sent to stateHolder.
     */
    public final Supplier reconnectEnabled;
    /**
     * Counts same-version retries after reason 80108b10, capped at 2. Both init methods share it,
     * and it is reset to 0 when a failure is finally reported.
     */
    public volatile int retryCount;

    public RemotePlaySessionConnector(ConsoleEventHandler consoleEventHandler, ConsoleEventHandler consoleEventHandler2, Supplier booleanProvider) {
        this.sendCounter = 0;
        this.receiveCounter = 0;
        this.retryCount = 0;
        this.resultConsumer = consoleEventHandler;
        this.stateHolder = consoleEventHandler2;
        this.reconnectEnabled = booleanProvider;
    }

    /**
     * Second step. str is the base64 nonce from init, str2 the console host and str3 the protocol
     * version. After init's reset, the auth, device and OS values use counters 0, 1 and 2; on
     * success the socket and counters go to padConnectionHandler.
     */
    public final void requestSessionCtrl(String str, String str2, PSRegistrationModel model, StreamSettings streamSettings, String str3, PadConnectionHandler padConnectionHandler) {
        String url;
        ConnectionState2 connectionState2 = ConnectionState2.DISCONNECTED;
        // Android Base64 flag 2 is NO_WRAP, used for every encode and decode here so that header
        // values carry no line breaks.
        CipherBox deriveCipherKey = MiscUtils.deriveCipherKey(str3, HexUtils.fromHex(model.getRpKey()), Base64.decode(str, 2));
        // RP-Auth is the decoded registration key followed by eight zero bytes, encrypted with the
        // first counter value.
        byte[] bArrC = ByteUtils.concatByteArrays(HexUtils.fromHex(model.getRegistrationKey()), new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
        int i = this.sendCounter;
        this.sendCounter = i + 1;
        String strEncodeToString = Base64.encodeToString(deriveCipherKey.encrypt(i, bArrC), 2);
        int i2 = this.sendCounter;
        this.sendCounter = i2 + 1;
        String strEncodeOsVersion = MiscUtils.encodeOsVersion(deriveCipherKey, str3, i2);
        int i3 = this.sendCounter;
        this.sendCounter = i3 + 1;
        String strEncodeWin10Version = MiscUtils.encodeWin10Version(deriveCipherKey, str3, i3);
        // Locale.UK keeps the %d port formatted with ASCII digits whatever the device locale is.
        Locale locale = Locale.UK;
        // Versions 1.0 and 10.0 each have their own ctrl path. Any other version, such as 9.0 or
        // 8.0 after a downgrade, uses the older path.
        if (str3.equals("1.0")) {
            url = "http://%s:%d/sie/ps5/rp/sess/ctrl";
        } else if (str3.equals("10.0")) {
            url = "http://%s:%d/sie/ps4/rp/sess/ctrl";
        } else {
            url = "http://%s:%d/sce/rp/session/ctrl";
        }
        String url2 = String.format(locale, url, str2, PacketSender.consolePort(9295));
        Request.Builder httpRequestBuilder = new Request.Builder();
        httpRequestBuilder.url(url2);
        httpRequestBuilder.addHeader("Host", str2 + ":9295");
        httpRequestBuilder.addHeader("User-Agent", "remoteplay Windows");
        httpRequestBuilder.addHeader("Connection", "keep-alive");
        httpRequestBuilder.addHeader("Content-Length", "0");
        httpRequestBuilder.addHeader("RP-Auth", strEncodeToString);
        httpRequestBuilder.addHeader("RP-Version", str3);
        httpRequestBuilder.addHeader("RP-Did", strEncodeOsVersion);
        // Controller type is 0 only for version 10.0 and 3 for every other version.
        httpRequestBuilder.addHeader("RP-ControllerType", str3.equals("10.0") ? "0" : "3");
        httpRequestBuilder.addHeader("RP-ClientType", "11");
        httpRequestBuilder.addHeader("RP-OSType", strEncodeWin10Version);
        httpRequestBuilder.addHeader("RP-ConPath", "1");
        // Start bitrate is sent only for 10.0 and uses one more counter value, so sendCounter
        // leaves this method at 4 instead of 3.
        if (str3.equals("10.0")) {
            byte[] bArrL0 = ByteUtils.longToBytes(0L);
            int i4 = this.sendCounter;
            this.sendCounter = i4 + 1;
            httpRequestBuilder.addHeader("RP-StartBitrate", Base64.encodeToString(deriveCipherKey.encrypt(i4, bArrL0), 2));
        }
        SocketHolder socketHolder = null;
        try {
            socketHolder = new SocketHolder();
            socketHolder.setReuseAddress(true);
            socketHolder.setKeepAlive(true);
            // The session connection has to run over this very socket
            OkHttpClient.Builder newBuilder = HttpClients.client.newBuilder();
            newBuilder.socketFactory(new SingleSocketFactory(socketHolder));
            // execute() blocks until the response headers arrive. Any IOException here, connect
            // failures included, goes to the catch below.
            Response httpResponseExecute = newBuilder.build().newCall(httpRequestBuilder.build()).execute();
            // A non-2xx reply releases the socket and reports a ResponseErrorConsumer tagged 0;
            // requestSessionCtrlPs5 tags the same case 1.
            if (!httpResponseExecute.isSuccessful()) {
                this.resultConsumer.service.connectionState = connectionState2;
                Logger.warn("[STANDARD CONNECTION]: Session ctrl request was not successful. Response-Code: {}", httpResponseExecute.code());
                this.stateHolder.accept(new ResponseErrorConsumer(httpResponseExecute, 0));
                try {
                    socketHolder.release();
                } catch (Exception unused) {
                }
                return;
            }
            // An absent header becomes empty. That skips the version check entirely and leaves
            // receiveCounter unchanged.
            String strA = httpResponseExecute.headers().get("RP-Server-Type");
            if (strA == null) {
                strA = "";
            }
            if (strA.length() > 0) {
                try {
                    byte[] bArrDecode = Base64.decode(strA, 2);
                    // Decrypting uses receiveCounter and bumps it, so a present header moves it
                    // from 0 to 1 before it is handed on.
                    ByteBuffer byteBufferWrap = ByteBuffer.wrap(deriveCipherKey.decrypt(this.receiveCounter++, bArrDecode));
                    byteBufferWrap.order(ByteOrder.LITTLE_ENDIAN);
                    // The first little-endian short of the plaintext is compared with 1, and any
                    // other value narrows streamSettings. Bad base64 or a plaintext shorter than
                    // two bytes throws, is logged below, and the connection still goes ahead
                    // without clamping.
                    if (byteBufferWrap.getShort() != 1) {
                        streamSettings.clampToSupported();
                    }
                } catch (Exception e) {
                    Logger.error(e, "[STANDARD CONNECTION]: An unknown exception occurred while determine PS4 version. Server version: {}", strA);
                }
            }
            // Set before the handoff below, so the state is already CONNECTED while
            // padConnectionHandler runs.
            this.resultConsumer.service.connectionState = ConnectionState2.CONNECTED;
            String strA2 = httpResponseExecute.headers().get("RP-Prohibit");
            if (strA2 == null) {
                strA2 = "0";
            }
            // A missing RP-Prohibit counts as 0. Any other trimmed value, for example 1, sets the
            // prohibit flag passed on.
            boolean z = !strA2.trim().equals("0");
            int i5 = this.sendCounter;
            int i6 = this.receiveCounter;
            // The open socket is not released on this path; it passes on with the cipher. Example:
            // version 10.0 with RP-Server-Type present hands over counters 4 and 1.
            padConnectionHandler.accept(new SessionReadyConsumer(socketHolder, str2, deriveCipherKey, streamSettings, i5, i6, z));
        } catch (IOException e2) {
            this.resultConsumer.service.connectionState = connectionState2;
            Logger.error(e2, "[STANDARD CONNECTION]: An IOException exception occurred while requesting session ctrl. URL: {}", url2);
            try {
                socketHolder.release();
            } catch (Exception unused) {
            }
            this.stateHolder.accept(new StreamResultConsumer(e2, 12));
        }
    }

    /**
     * Same handshake as requestSessionCtrl, fixed to version 1.0. It always sends controller type
     * 0, the start bitrate and an RP-StreamingType value built from streamSettings, so counters 0
     * to 4 are used and sendCounter leaves at 5.
     */
    public final void requestSessionCtrlPs5(String str, String str2, PSRegistrationModel model, StreamSettings streamSettings, PadConnectionHandler padConnectionHandler) {
        ConnectionState2 connectionState2 = ConnectionState2.DISCONNECTED;
        CipherBox deriveCipherKey = MiscUtils.deriveCipherKey("1.0", HexUtils.fromHex(model.getRpKey()), Base64.decode(str, 2));
        byte[] bArrC = ByteUtils.concatByteArrays(HexUtils.fromHex(model.getRegistrationKey()), new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
        int i = this.sendCounter;
        this.sendCounter = i + 1;
        String strEncodeToString = Base64.encodeToString(deriveCipherKey.encrypt(i, bArrC), 2);
        int i2 = this.sendCounter;
        this.sendCounter = i2 + 1;
        String strEncodeOsVersion = MiscUtils.encodeOsVersion(deriveCipherKey, "1.0", i2);
        int i3 = this.sendCounter;
        this.sendCounter = i3 + 1;
        String strEncodeWin10Version = MiscUtils.encodeWin10Version(deriveCipherKey, "1.0", i3);
        byte[] bArrL0 = ByteUtils.longToBytes(0L);
        int i4 = this.sendCounter;
        this.sendCounter = i4 + 1;
        String strEncodeToString2 = Base64.encodeToString(deriveCipherKey.encrypt(i4, bArrL0), 2);
        int i5 = this.sendCounter;
        this.sendCounter = i5 + 1;
        // The streaming-type value comes from streamSettings and takes the fifth counter value.
        String strEncodeFlags = MiscUtils.encodeFlags(deriveCipherKey, streamSettings, i5);
        String url = String.format(Locale.UK, "http://%s:%d/sie/ps5/rp/sess/ctrl", str2, PacketSender.consolePort(9295));
        Request.Builder httpRequestBuilder = new Request.Builder();
        httpRequestBuilder.url(url);
        httpRequestBuilder.addHeader("Host", str2 + ":9295");
        httpRequestBuilder.addHeader("User-Agent", "remoteplay Windows");
        httpRequestBuilder.addHeader("Connection", "keep-alive");
        httpRequestBuilder.addHeader("Content-Length", "0");
        httpRequestBuilder.addHeader("RP-Auth", strEncodeToString);
        httpRequestBuilder.addHeader("RP-Version", "1.0");
        httpRequestBuilder.addHeader("RP-Did", strEncodeOsVersion);
        httpRequestBuilder.addHeader("RP-ControllerType", "0");
        httpRequestBuilder.addHeader("RP-ClientType", "11");
        httpRequestBuilder.addHeader("RP-OSType", strEncodeWin10Version);
        httpRequestBuilder.addHeader("RP-ConPath", "1");
        httpRequestBuilder.addHeader("RP-StartBitrate", strEncodeToString2);
        httpRequestBuilder.addHeader("RP-StreamingType", strEncodeFlags);
        SocketHolder socketHolder = null;
        try {
            socketHolder = new SocketHolder();
            socketHolder.setReuseAddress(true);
            socketHolder.setKeepAlive(true);
            // The session connection has to run over this very socket
            OkHttpClient.Builder httpClientBuilder = HttpClients.client.newBuilder();
            httpClientBuilder.socketFactory(new SingleSocketFactory(socketHolder));
            Response httpResponseExecute = httpClientBuilder.build().newCall(httpRequestBuilder.build()).execute();
            if (!httpResponseExecute.isSuccessful()) {
                this.resultConsumer.service.connectionState = connectionState2;
                Logger.warn("[STANDARD CONNECTION]: Session ctrl request was not successful. Response-Code: {}", httpResponseExecute.code());
                this.stateHolder.accept(new ResponseErrorConsumer(httpResponseExecute, 1));
                try {
                    socketHolder.release();
                } catch (Exception unused) {
                }
                return;
            }
            String strA = httpResponseExecute.headers().get("RP-Server-Type");
            if (strA == null) {
                strA = "";
            }
            // When present, the header is decrypted, which advances receiveCounter to 1 before the
            // handoff. Decode or decrypt errors are only logged.
            if (!strA.isEmpty()) {
                try {
                    byte[] bArrDecode = Base64.decode(strA, 2);
                    ByteBuffer.wrap(deriveCipherKey.decrypt(this.receiveCounter++, bArrDecode)).order(ByteOrder.LITTLE_ENDIAN);
                } catch (Exception e) {
                    Logger.error(e, "[STANDARD CONNECTION]: An unknown exception occurred while determine PS5 version. Server version: {}", strA);
                }
            }
            this.resultConsumer.service.connectionState = ConnectionState2.CONNECTED;
            String strA2 = httpResponseExecute.headers().get("RP-Prohibit");
            // Same RP-Prohibit rule as the other path: absent means 0, and any other trimmed value
            // sets the flag.
            boolean z = !(strA2 != null ? strA2 : "0").trim().equals("0");
            int i6 = this.sendCounter;
            int i7 = this.receiveCounter;
            padConnectionHandler.accept(new SessionReadyConsumer(socketHolder, str2, deriveCipherKey, streamSettings, i6, i7, z));
        } catch (IOException e2) {
            this.resultConsumer.service.connectionState = connectionState2;
            Logger.error(e2, "[STANDARD CONNECTION]: An IOException exception occurred while requesting session ctrl. URL: {}", url);
            try {
                socketHolder.release();
            } catch (Exception unused) {
            }
            this.stateHolder.accept(new StreamResultConsumer(e2, 13));
        }
    }

    /**
     * First step. str is the console host, str2 the requested version, i counts attempts after I/O
     * errors and i2 counts version downgrades. On success it closes the reply and calls
     * requestSessionCtrl on the same thread.
     */
    public final void requestSessionInit(String str, PSRegistrationModel model, StreamSettings streamSettings, String str2, PadConnectionHandler padConnectionHandler, int i, int i2) {
        ConnectionState2 connectionState2 = ConnectionState2.DISCONNECTED;
        // Counters restart at 0 on every attempt, because each new nonce leads to a newly derived
        // cipher.
        this.sendCounter = 0;
        this.receiveCounter = 0;
        Locale locale = Locale.UK;
        // Same path choice as in ctrl: 1.0, 10.0, or the older path for any other version.
        String str3 = str2.equals("1.0") ? "http://%s:%d/sie/ps5/rp/sess/init" : str2.equals("10.0") ? "http://%s:%d/sie/ps4/rp/sess/init" : "http://%s:%d/sce/rp/session";
        String url = String.format(locale, str3, str, PacketSender.consolePort(9295));
        Request webRequest;
        try {
            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url(url);
            httpRequestBuilder.addHeader("Host", str + ":9295");
            httpRequestBuilder.addHeader("User-Agent", "remoteplay Windows");
            // The init exchange closes its connection; only ctrl keeps its socket open.
            httpRequestBuilder.addHeader("Connection", "close");
            httpRequestBuilder.addHeader("Content-Length", "0");
            httpRequestBuilder.addHeader("RP-Registkey", model.getRegistrationKey());
            httpRequestBuilder.addHeader("RP-Version", str2);
            webRequest = httpRequestBuilder.build();
        } catch (IllegalArgumentException e2) {
            this.resultConsumer.service.connectionState = connectionState2;
            Logger.error(e2, "[STANDARD CONNECTION]: An IllegalArgumentException occurred during building the session request. URL: {}", url);
            this.stateHolder.accept(new StreamResultConsumer(17));
            return;
        } catch (Exception e3) {
            this.resultConsumer.service.connectionState = connectionState2;
            Logger.error(e3, "[STANDARD CONNECTION]: An unknown exception occurred during building the session request. URL: {}", url);
            this.stateHolder.accept(new StreamResultConsumer(18));
            return;
        }
        try {
            Response httpResponseExecute = HttpClients.client.newCall(webRequest).execute();
            if (httpResponseExecute.isSuccessful()) {
                // A success without RP-Nonce cannot continue, so it is reported as code 19.
                String strA3 = httpResponseExecute.headers().get("RP-Nonce");
                if (strA3 == null) {
                    Logger.warn("[STANDARD CONNECTION]: Session request was successful but RP-Nonce was missing. URL: {}", url);
                    this.resultConsumer.service.connectionState = connectionState2;
                    this.stateHolder.accept(new StreamResultConsumer(19));
                    return;
                }
                // Closed before the ctrl call, which opens its own socket.
                httpResponseExecute.close();
                requestSessionCtrl(strA3, str, model, streamSettings, str2, padConnectionHandler);
                return;
            }
            String strA = httpResponseExecute.headers().get("RP-Application-Reason");
            if (strA == null) {
                strA = "";
            }
            // The version the console sent back, or empty if absent; it is used to judge a
            // downgrade.
            String strA2 = httpResponseExecute.headers().get("RP-Version");
            String str4 = strA2 != null ? strA2 : "";
            Logger.warn("[STANDARD CONNECTION]: Session request was not successful. Reason: {}", strA);
            // Fall back to an older protocol version when the console asks for it or reports a lower one
            boolean downgrade;
            // Worked cases: reason 80108b11 always asks for a downgrade, while 80108b10 or an
            // empty version never does. Otherwise, a requested 10.0 against a returned 9.0 gives
            // 9.0 < 10.0, which is a downgrade. A non-numeric version gives none.
            if (strA.equals("80108b11")) {
                downgrade = true;
            } else if (strA.equals("80108b10") || str4.isEmpty()) {
                downgrade = false;
            } else {
                try {
                    float parseFloat = Float.parseFloat(str2);
                    downgrade = Float.parseFloat(str4) < parseFloat;
                } catch (NumberFormatException e) {
                    downgrade = false;
                }
            }
            // Downgrades only from 10.0 to 9.0 or from 9.0 to 8.0, at most twice. Starting at 10.0
            // with i2 at 0, the retries run 9.0 with i2 at 1, then 8.0 with i2 at 2, and no step
            // follows 8.0.
            if (downgrade && i2 < 2 && (str2.equals("10.0") || str2.equals("9.0"))) {
                try {
                    httpResponseExecute.close();
                } catch (Exception unused) {
                }
                try {
                    Thread.sleep(2000L);
                } catch (Exception unused) {
                }
                retrySessionInit(str, model, streamSettings, !"10.0".equals(str2) ? "8.0" : "9.0", padConnectionHandler, i, i2 + 1);
                return;
            }
            // Reason 80108b10 without a downgrade retries the same version, up to twice while
            // retryCount stays below 2, with 2 seconds between tries.
            if (strA.equals("80108b10") && this.retryCount < 2) {
                this.retryCount++;
                try {
                    httpResponseExecute.close();
                    Thread.sleep(2000L);
                } catch (Exception unused2) {
                }
                retrySessionInit(str, model, streamSettings, str2, padConnectionHandler, i, i2);
                return;
            }
            // Anything else is final: state DISCONNECTED, retryCount cleared, and the response and
            // reason go to stateHolder tagged 2.
            this.resultConsumer.service.connectionState = connectionState2;
            this.retryCount = 0;
            this.stateHolder.accept(new SessionResponseConsumer2(httpResponseExecute, strA, 2));
        } catch (IOException e) {
            if (i < 5) {
                try {
                    Thread.sleep(2000L);
                } catch (InterruptedException unused3) {
                }
                retrySessionInit(str, model, streamSettings, str2, padConnectionHandler, i + 1, i2);
            } else {
                this.resultConsumer.service.connectionState = connectionState2;
                Logger.error(e, "[STANDARD CONNECTION]: An IOException exception occurred while requesting session. URL: {}", url);
                this.stateHolder.accept(new StreamResultConsumer(e, 11));
            }
        }
    }

    /**
     * Each retry re-enters requestSessionInit on the same thread stack. When reconnectEnabled is
     * false, it stops without a report and only sets the state to DISCONNECTED.
     */
    public final void retrySessionInit(String str, PSRegistrationModel model, StreamSettings streamSettings, String str2, PadConnectionHandler padConnectionHandler, int i, int i2) {
        if (((Boolean) this.reconnectEnabled.get()).booleanValue()) {
            requestSessionInit(str, model, streamSettings, str2, padConnectionHandler, i, i2);
            return;
        }
        this.resultConsumer.service.connectionState = ConnectionState2.DISCONNECTED;
    }

    /**
     * Init for version 1.0 only. It sends the same nonce request as requestSessionInit but has no
     * downgrade path, and its retry gates are written inline rather than going through
     * retrySessionInit; i counts attempts after I/O errors.
     */
    public final void requestSessionInitPs5(String str, PSRegistrationModel model, StreamSettings streamSettings, PadConnectionHandler padConnectionHandler, int i) {
        ConnectionState2 connectionState2 = ConnectionState2.DISCONNECTED;
        this.sendCounter = 0;
        this.receiveCounter = 0;
        String url = String.format(Locale.UK, "http://%s:%d/sie/ps5/rp/sess/init", str, PacketSender.consolePort(9295));
        Request webRequest;
        try {
            Request.Builder httpRequestBuilder = new Request.Builder();
            httpRequestBuilder.url(url);
            httpRequestBuilder.addHeader("Host", str + ":9295");
            httpRequestBuilder.addHeader("User-Agent", "remoteplay Windows");
            httpRequestBuilder.addHeader("Connection", "close");
            httpRequestBuilder.addHeader("Content-Length", "0");
            httpRequestBuilder.addHeader("RP-Registkey", model.getRegistrationKey());
            httpRequestBuilder.addHeader("RP-Version", "1.0");
            webRequest = httpRequestBuilder.build();
        } catch (IllegalArgumentException e2) {
            this.resultConsumer.service.connectionState = connectionState2;
            Logger.error(e2, "[STANDARD CONNECTION]: An IllegalArgumentException occurred during building the session request. URL: {}", url);
            // Build failures report 10 and 14 here, distinct from the 17 and 18 in
            // requestSessionInit.
            this.stateHolder.accept(new StreamResultConsumer(10));
            return;
        } catch (Exception e3) {
            this.resultConsumer.service.connectionState = connectionState2;
            Logger.error(e3, "[STANDARD CONNECTION]: An unknown exception occurred during building the session request. URL: {}", url);
            this.stateHolder.accept(new StreamResultConsumer(14));
            return;
        }
        try {
            Response httpResponseExecute = HttpClients.client.newCall(webRequest).execute();
            if (httpResponseExecute.isSuccessful()) {
                String strA2 = httpResponseExecute.headers().get("RP-Nonce");
                if (strA2 == null) {
                    Logger.warn("[STANDARD CONNECTION]: Session request was successful but RP-Nonce was missing. URL: {}", url);
                    this.resultConsumer.service.connectionState = connectionState2;
                    this.stateHolder.accept(new StreamResultConsumer(15));
                    return;
                }
                httpResponseExecute.close();
                requestSessionCtrlPs5(strA2, str, model, streamSettings, padConnectionHandler);
                return;
            }
            String strA = httpResponseExecute.headers().get("RP-Application-Reason");
            if (strA == null) {
                strA = "";
            }
            Logger.warn("[STANDARD CONNECTION]: Session request was not successful. Reason: {}", strA);
            // Here reason 80108b11 ends the attempt at once, tagged 0, because this method has no
            // downgrade path.
            if (strA.equals("80108b11")) {
                this.resultConsumer.service.connectionState = connectionState2;
                this.retryCount = 0;
                this.stateHolder.accept(new SessionResponseConsumer2(httpResponseExecute, strA, 0));
                return;
            }
            if (strA.equals("80108b10") && this.retryCount < 2) {
                this.retryCount++;
                try {
                    httpResponseExecute.close();
                    Thread.sleep(2000L);
                } catch (Exception unused) {
                }
                // Same gate as retrySessionInit: a false reconnectEnabled stops without any
                // report.
                if (((Boolean) this.reconnectEnabled.get()).booleanValue()) {
                    requestSessionInitPs5(str, model, streamSettings, padConnectionHandler, i);
                    return;
                }
                this.resultConsumer.service.connectionState = connectionState2;
                return;
            }
            this.resultConsumer.service.connectionState = connectionState2;
            this.retryCount = 0;
            // Other reasons are reported tagged 1.
            this.stateHolder.accept(new SessionResponseConsumer2(httpResponseExecute, strA, 1));
        } catch (IOException e) {
            // Up to six attempts when starting from i 0, then code 16 is reported.
            if (i < 5) {
                try {
                    Thread.sleep(2000L);
                } catch (InterruptedException unused2) {
                }
                int i2 = i + 1;
                if (((Boolean) this.reconnectEnabled.get()).booleanValue()) {
                    requestSessionInitPs5(str, model, streamSettings, padConnectionHandler, i2);
                    return;
                }
                this.resultConsumer.service.connectionState = connectionState2;
                return;
            }
            this.resultConsumer.service.connectionState = connectionState2;
            Logger.error(e, "[STANDARD CONNECTION]: An IOException exception occurred while requesting session. URL: {}", url);
            this.stateHolder.accept(new StreamResultConsumer(e, 16));
        }
    }
}
