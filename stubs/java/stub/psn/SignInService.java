/*
 * STAND-IN: the console maker's sign-in, account and network servers, for tests and hand runs on this machine.
 * It listens on loopback only. The app reaches it through the system property psplay.psn.endpoint (see
 * unnamed.HttpClients), which routes the server hosts the code names to this address; STUN runs on its own
 * UDP port. Every answer is computed from the request and the small data file stub/psn/accounts.json:
 * - the web sign-in page (form, then a redirect to the redirect_uri with a one-time authorization code, or
 *   error=access_denied on a wrong password; a request with a live npsso cookie is redirected with a code at once),
 *   and the npsso session cookie it sets (/api/v1/ssocookie);
 * - the token endpoint (authorization_code, refresh_token and npsso grants; access tokens expire, expire()
 *   ends one early);
 * - the account, console list (/clients, with the title ids each console lists) and recently played (/titles)
 *   requests, refused without a live token;
 * - the QR sign-in: a link (/api/v1/qrlinks) that waits until markQrUsed is called, then answers its pin;
 * - the public address lookup (the requester's address) and a STUN binding answer (the sender's address);
 * - the wake-ups through the account: the PS4 profile call (/userProfile/v1/users/{onlineId}/remoteConsole/wakeUp,
 *   the token's own online id only) and the PS5 remote-play command (/users/me/commands, a duid of the token's
 *   account only); each one accepted is kept in wakeUps (platform, console, roomId, data1, data2);
 * - the remote registration command (/users/me/commands, commandType remoteRegistration, a duid of the token's
 *   account only): answered for the console with its registration (regist key and RP key derived from the duid
 *   and the account, the client's name and MAC), encrypted with the session request cipher made from the key
 *   tables in the file -Dpsplay.keys names and the request's data1 (key) and data2 (seed);
 * - the game start command (/users/me/commands, commandType launchTitle, a duid of the token's account only): kept in
 *   launches (command id -> duid, title id); its status (GET /users/me/commands?commandIds=) answers it completed;
 * - once signaling(console) started it, the remote play session manager (/api/sessionManager/...) and its push
 *   WebSocket on a port of its own (SignalingStandIn, psplay.push.endpoint); a PS5 remote-play command naming an
 *   open session makes the console join it, as the console it names.
 */
package stub.psn;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SignInService implements AutoCloseable {
    private static final long TOKEN_LIFETIME_MS = 3_600_000L;

    private final HttpServer http;
    private final DatagramSocket stun;
    private final Thread stunThread;
    private final JsonArray accounts;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> npssos = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> accessExpiry = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> qrPins = new ConcurrentHashMap<>();
    /** The wake-ups accepted, oldest first: platform ("PS4"/"PS5"), console (online id / duid), roomId, data1, data2. */
    public final java.util.List<String[]> wakeUps = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The push server and session manager, once {@link #signaling} started them. */
    private volatile SignalingStandIn signaling;

    public SignInService() throws IOException {
        try (InputStream in = SignInService.class.getResourceAsStream("/stub/psn/accounts.json")) {
            accounts = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("accounts");
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::handle);
        http.start();
        stun = new DatagramSocket(new InetSocketAddress(loopback, 0));
        stunThread = new Thread(this::answerStun, "stand-in-stun");
        stunThread.setDaemon(true);
        stunThread.start();
    }

    /** The base address to put in psplay.psn.endpoint. */
    public String endpoint() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int stunPort() {
        return stun.getLocalPort();
    }

    /** Ends an access token now, as if its lifetime had run out. */
    public void expire(String accessToken) {
        accessExpiry.put(accessToken, 0L);
    }

    /** Tells the stand-in that the QR code of this link was scanned and signed in with by the given user. */
    public void markQrUsed(String linkId, String username) {
        JsonObject account = findAccount(username);
        if (account == null || !qrPins.containsKey(linkId)) {
            throw new IllegalArgumentException("No such user or QR link");
        }
        String pin = newSecret(6);
        codes.put(pin, account);
        qrPins.put(linkId, pin);
    }

    /** Links a console to the user's account (as pairing it on the maker's site would): the console list shows it. */
    public void linkConsole(String username, String duid, String platform, String name, String mac) {
        JsonObject device = new JsonObject();
        device.addProperty("name", name);
        device.addProperty("mac", mac);
        JsonObject client = new JsonObject();
        client.addProperty("duid", duid);
        client.addProperty("platform", platform);
        client.add("device", device);
        findAccount(username).getAsJsonArray("clients").add(client);
    }

    /** Unlinks every console of this platform ("PS4"/"PS5") from the user's account. */
    public void unlinkConsoles(String username, String platform) {
        JsonArray clients = findAccount(username).getAsJsonArray("clients");
        for (int i = clients.size() - 1; i >= 0; i--) {
            if (platform.equals(clients.get(i).getAsJsonObject().get("platform").getAsString())) {
                clients.remove(i);
            }
        }
    }

    /** Signs the user in as the web page would and returns the authorization code (for phone-side pastes). */
    public String issueCode(String username, String password) {
        JsonObject account = findAccount(username);
        if (account == null || !password.equals(account.get("password").getAsString())) {
            return null;
        }
        String code = newSecret(16);
        codes.put(code, account);
        return code;
    }

    /** Starts the push (signalling) server and session manager, with the console that joins remote sessions. */
    public SignalingStandIn signaling(stub.console.ConsolePunchStandIn console) throws IOException {
        signaling = new SignalingStandIn(token -> {
            Long expiry = accessExpiry.get(token);
            return expiry != null && expiry >= System.currentTimeMillis();
        }, console);
        return signaling;
    }

    @Override
    public void close() {
        http.stop(0);
        stun.close();
        if (signaling != null) {
            try {
                signaling.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            if (path.endsWith("/oauth/authorize") && method.equals("GET")) {
                loginPage(exchange, query);
            } else if (path.endsWith("/oauth/authorize") && method.equals("POST")) {
                login(exchange, parseForm(readBody(exchange)));
            } else if (path.endsWith("/oauth/token")) {
                token(exchange, parseForm(readBody(exchange)));
            } else if (path.equals("/api/v1/ssocookie")) {
                ssoCookie(exchange);
            } else if (path.equals("/api/v1/qrlinks") && method.equals("POST")) {
                String linkId = newSecret(8);
                qrPins.put(linkId, "");
                JsonObject link = new JsonObject();
                link.addProperty("linkId", linkId);
                link.addProperty("address", endpoint() + "/api/v1/qrlinks/" + linkId);
                send(exchange, 200, link.toString());
            } else if (path.startsWith("/api/v1/qrlinks/")) {
                String pin = qrPins.get(path.substring("/api/v1/qrlinks/".length()));
                if (pin == null) {
                    send(exchange, 404, "{\"error\":\"unknown link\"}");
                } else {
                    JsonObject state = new JsonObject();
                    state.addProperty("pin", pin.isEmpty() ? null : pin);
                    send(exchange, 200, state.toString());
                }
            } else if ("api.ipify.org".equals(exchange.getRequestHeaders().getFirst("X-Original-Host"))) {
                send(exchange, 200, exchange.getRemoteAddress().getAddress().getHostAddress());
            } else {
                JsonObject account = authorized(exchange);
                if (account == null) {
                    send(exchange, 401, "{\"error\":{\"code\":2241025,\"message\":\"Invalid token\"}}");
                } else if (path.equals("/api/v1/accounts/me")) {
                    JsonObject me = new JsonObject();
                    me.addProperty("accountId", account.get("accountId").getAsString());
                    me.addProperty("onlineId", account.get("onlineId").getAsString());
                    me.addProperty("profileUrl", endpoint() + "/profile/" + account.get("onlineId").getAsString());
                    me.addProperty("avatarUrl", account.get("avatarUrl").getAsString());
                    send(exchange, 200, me.toString());
                } else if (path.endsWith("/users/me/clients")) {
                    JsonObject clients = new JsonObject();
                    JsonArray list = new JsonArray();
                    // The code names the platforms PS4/PS5 or by their system names ORBIS/PROSPERO.
                    String platform = query.get("platform");
                    platform = "PROSPERO".equals(platform) ? "PS5" : "ORBIS".equals(platform) ? "PS4" : platform;
                    for (JsonElement client : account.getAsJsonArray("clients")) {
                        if (platform == null || platform.equals(client.getAsJsonObject().get("platform").getAsString())) {
                            list.add(client);
                        }
                    }
                    clients.add("clients", list);
                    send(exchange, 200, clients.toString());
                } else if (path.endsWith("/users/me/titles")) {
                    titles(exchange, account, query);
                } else if (path.endsWith("/remoteConsole/wakeUp") && method.equals("POST")) {
                    String user = path.substring(0, path.length() - "/remoteConsole/wakeUp".length());
                    user = user.substring(user.lastIndexOf('/') + 1);
                    JsonObject data = JsonParser.parseString(readBody(exchange)).getAsJsonObject().getAsJsonObject("data");
                    wake(exchange, user.equals(account.get("onlineId").getAsString()), "PS4", user, data);
                } else if (path.endsWith("/users/me/commands") && method.equals("POST")) {
                    JsonObject detail = JsonParser.parseString(readBody(exchange)).getAsJsonObject().getAsJsonObject("commandDetail");
                    String duid = detail.get("duid").getAsString();
                    boolean own = false;
                    JsonObject device = null;
                    for (JsonElement client : account.getAsJsonArray("clients")) {
                        if (duid.equals(client.getAsJsonObject().get("duid").getAsString())) {
                            own = true;
                            device = client.getAsJsonObject().getAsJsonObject("device");
                        }
                    }
                    if ("launchTitle".equals(detail.get("commandType").getAsString())) {
                        launchTitle(exchange, own, duid, detail.getAsJsonObject("parameters"));
                        return;
                    }
                    // The remote play join sends initialParams as a JSON text inside the JSON.
                    JsonElement initial = detail.getAsJsonObject("parameters").get("initialParams");
                    JsonObject params = initial.isJsonPrimitive() ? JsonParser.parseString(initial.getAsString()).getAsJsonObject()
                            : initial.getAsJsonObject();
                    own &= params.get("accountId").getAsString().equals(account.get("accountId").getAsString());
                    if ("remoteRegistration".equals(detail.get("commandType").getAsString())) {
                        register(exchange, own, account, duid, "PROSPERO".equals(detail.get("platform").getAsString()), params);
                        return;
                    }
                    boolean remotePlay = own && "remotePlay".equals(detail.get("commandType").getAsString());
                    wake(exchange, remotePlay, "PS5", duid, params);
                    if (remotePlay && signaling != null && params.has("sessionId")) {
                        signaling.join(params.get("sessionId").getAsString(), params.get("accountId").getAsString(),
                                params.has("data1") ? params.get("data1").getAsString() : null, params.has("data2") ? params.get("data2").getAsString() : null, device);
                    }
                } else if (path.endsWith("/users/me/commands") && method.equals("GET")) {
                    launchStatus(exchange, query.get("commandIds"));
                } else if (signaling != null && path.startsWith("/api/sessionManager/")
                        && signaling.handle(exchange, path, method, readBody(exchange))) {
                    return;
                } else {
                    send(exchange, 404, "{\"error\":\"not found\"}");
                }
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "{\"error\":\"" + e.getMessage() + "\"}");
        }
    }

    private void loginPage(HttpExchange exchange, Map<String, String> query) throws IOException {
        String redirect = query.getOrDefault("redirect_uri", "");
        // A session already signed in (its npsso cookie) skips the form: straight to the redirect with a new code.
        String npsso = sessionNpsso(exchange);
        if (npsso != null) {
            String code = newSecret(16);
            codes.put(code, npssos.get(npsso));
            exchange.getResponseHeaders().add("Location", redirect + "?code=" + URLEncoder.encode(code, "UTF-8"));
            send(exchange, 302, "");
            return;
        }
        String html = "<html><body><form method=\"post\" action=\"" + exchange.getRequestURI().getPath() + "\">"
                + "<input name=\"username\"/><input name=\"password\" type=\"password\"/>"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + redirect + "\"/>"
                + "<button type=\"submit\">Sign In</button></form></body></html>";
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        send(exchange, 200, html);
    }

    private void login(HttpExchange exchange, Map<String, String> form) throws IOException {
        String redirect = form.get("redirect_uri");
        String code = issueCode(form.getOrDefault("username", ""), form.getOrDefault("password", ""));
        if (code == null) {
            exchange.getResponseHeaders().add("Location", redirect + "?error=access_denied");
        } else {
            String npsso = newSecret(32);
            npssos.put(npsso, codes.get(code));
            exchange.getResponseHeaders().add("Set-Cookie", "npsso=" + npsso + "; Path=/");
            exchange.getResponseHeaders().add("Location", redirect + "?code=" + URLEncoder.encode(code, "UTF-8"));
        }
        send(exchange, 302, "");
    }

    private void ssoCookie(HttpExchange exchange) throws IOException {
        String npsso = sessionNpsso(exchange);
        if (npsso != null) {
            send(exchange, 200, "{\"npsso\":\"" + npsso + "\"}");
            return;
        }
        send(exchange, 401, "{\"error\":\"not signed in\"}");
    }

    /** The request's npsso session cookie when this service issued it, else null. */
    private String sessionNpsso(HttpExchange exchange) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith("npsso=") && npssos.containsKey(cookie.substring(6))) {
                    return cookie.substring(6);
                }
            }
        }
        return null;
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        String grant = form.getOrDefault("grant_type", "");
        JsonObject account;
        switch (grant) {
            case "authorization_code":
                account = codes.remove(form.getOrDefault("code", ""));
                break;
            case "refresh_token":
                account = refreshTokens.remove(form.getOrDefault("refresh_token", ""));
                break;
            case "npsso":
                account = npssos.get(form.getOrDefault("npsso", ""));
                break;
            default:
                send(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
                return;
        }
        if (account == null) {
            send(exchange, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        String access = newSecret(24);
        String refresh = newSecret(24);
        accessTokens.put(access, account);
        accessExpiry.put(access, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        refreshTokens.put(refresh, account);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", access);
        tokens.addProperty("refresh_token", refresh);
        tokens.addProperty("token_type", "bearer");
        tokens.addProperty("expires_in", TOKEN_LIFETIME_MS / 1000);
        send(exchange, 200, tokens.toString());
    }

    private void titles(HttpExchange exchange, JsonObject account, Map<String, String> query) throws IOException {
        String categories = query.get("categories");
        int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        JsonArray matching = new JsonArray();
        for (JsonElement title : account.getAsJsonArray("titles")) {
            String category = title.getAsJsonObject().get("category").getAsString();
            if (categories == null || categories.contains(category)) {
                matching.add(title);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < matching.size() && page.size() < limit; i++) {
            page.add(matching.get(i));
        }
        JsonObject body = new JsonObject();
        body.add("titles", page);
        body.addProperty("totalItemCount", matching.size());
        send(exchange, 200, body.toString());
    }

    /** Accepts a wake-up of one of the account's own consoles (204) and keeps it; any other gets 403. */
    /** The game start commands accepted: command id -> {duid, title id}. */
    public final Map<String, String[]> launches = new ConcurrentHashMap<>();

    private void launchTitle(HttpExchange exchange, boolean own, String duid, JsonObject parameters) throws IOException {
        if (!own) {
            send(exchange, 403, "{\"error\":\"not a console of this account\"}");
            return;
        }
        String commandId = newSecret(8);
        launches.put(commandId, new String[]{duid, parameters.getAsJsonArray("titleIds").get(0).getAsString()});
        JsonObject answer = new JsonObject();
        answer.addProperty("commandId", commandId);
        send(exchange, 200, answer.toString());
    }

    /** A known game start command is reported completed, its one action the console's command. */
    private void launchStatus(HttpExchange exchange, String commandId) throws IOException {
        if (commandId == null || !launches.containsKey(commandId)) {
            send(exchange, 404, "{\"error\":\"unknown command\"}");
            return;
        }
        JsonObject action = new JsonObject();
        action.addProperty("actionType", "command");
        action.addProperty("actionState", "completed");
        JsonObject entry = new JsonObject();
        entry.add("action", action);
        JsonArray actions = new JsonArray();
        actions.add(entry);
        JsonObject command = new JsonObject();
        command.addProperty("commandId", commandId);
        command.addProperty("commandStatus", "completed");
        command.add("actions", actions);
        JsonArray commands = new JsonArray();
        commands.add(command);
        JsonObject answer = new JsonObject();
        answer.add("commands", commands);
        send(exchange, 200, answer.toString());
    }

    private void wake(HttpExchange exchange, boolean own, String platform, String console, JsonObject data) throws IOException {
        if (!own) {
            send(exchange, 403, "{\"error\":{\"code\":2105857,\"message\":\"Not a console of this account\"}}");
            return;
        }
        wakeUps.add(new String[]{platform, console, data.get("roomId").getAsString(), data.get("data1").getAsString(),
                data.get("data2").getAsString()});
        send(exchange, 204, "");
    }

    /** The console's registration answer, encrypted as a remote registration reads it; 403 for another's console. */
    private void register(HttpExchange exchange, boolean own, JsonObject account, String duid, boolean ps5, JsonObject params)
            throws IOException {
        JsonObject client = null;
        for (JsonElement c : account.getAsJsonArray("clients")) {
            if (duid.equals(c.getAsJsonObject().get("duid").getAsString())) {
                client = c.getAsJsonObject();
            }
        }
        if (!own || client == null || !client.get("platform").getAsString().equals(ps5 ? "PS5" : "PS4")) {
            send(exchange, 403, "{\"error\":{\"code\":2105857,\"message\":\"Not a console of this account\"}}");
            return;
        }
        java.util.Properties tables = new java.util.Properties();
        try (InputStream in = new java.io.FileInputStream(System.getProperty("psplay.keys"))) {
            tables.load(in);
        } catch (IOException | NullPointerException e) {
            send(exchange, 500, "{\"error\":\"no key tables\"}");
            return;
        }
        byte[] table = unhex(tables.getProperty(ps5 ? "ps5KeyTable" : "ps4KeyTable"));
        byte[] spec = unhex(tables.getProperty(ps5 ? "ps5CipherSpec" : "ps4CipherSpec"));
        byte[] key = java.util.Base64.getDecoder().decode(params.get("data1").getAsString());
        byte[] seed = java.util.Base64.getDecoder().decode(params.get("data2").getAsString());
        int keyOffset = ((seed[0] & 0xFF) >> 3) * 112;
        int ivOffset = ((seed[7] & 0xFF) >> 3) * 112;
        byte[] cipherKey = new byte[16];
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            cipherKey[i] = (byte) (table[keyOffset + i] ^ key[i % key.length] ^ spec[i % spec.length]);
            iv[i] = (byte) (table[ivOffset + i] ^ seed[i % seed.length]);
        }
        byte[] id;
        try {
            id = java.security.MessageDigest.getInstance("SHA-256").digest((duid + ":" + account.get("accountId").getAsString())
                    .getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        String p = ps5 ? "PS5" : "PS4";
        String registKey = hex(hex(java.util.Arrays.copyOf(id, 4)).getBytes(StandardCharsets.US_ASCII));
        JsonObject device = client.getAsJsonObject("device");
        String answer = p + "-RegistKey: " + registKey + "\r\n" + "RP-Key: " + hex(java.util.Arrays.copyOfRange(id, 4, 20)) + "\r\n"
                + p + "-Nickname: " + device.get("name").getAsString() + "\r\n"
                + p + "-Mac: " + device.get("mac").getAsString().replace(":", "").toUpperCase() + "\r\n";
        byte[] sealed;
        try {
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CTR/NoPadding");
            aes.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(cipherKey, "AES"),
                    new javax.crypto.spec.IvParameterSpec(iv));
            sealed = aes.doFinal(answer.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        send(exchange, 200, "{\"registration\":\"" + java.util.Base64.getEncoder().encodeToString(sealed) + "\"}");
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static byte[] unhex(String text) {
        byte[] out = new byte[text.trim().length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(text.trim().substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    private JsonObject authorized(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        String token = header.substring(7);
        Long expiry = accessExpiry.get(token);
        return expiry == null || expiry < System.currentTimeMillis() ? null : accessTokens.get(token);
    }

    /** RFC 3489 binding: answers each binding request with a MAPPED-ADDRESS of the sender's address and port. */
    private void answerStun() {
        byte[] buffer = new byte[576];
        while (!stun.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                stun.receive(request);
                if (request.getLength() < 20 || buffer[0] != 0 || buffer[1] != 1) {
                    continue;
                }
                byte[] answer = new byte[32];
                answer[0] = 0x01;
                answer[1] = 0x01;
                answer[3] = 12;
                System.arraycopy(buffer, 4, answer, 4, 16);
                answer[21] = 0x01;
                answer[23] = 8;
                answer[25] = 0x01;
                answer[26] = (byte) (request.getPort() >> 8);
                answer[27] = (byte) request.getPort();
                System.arraycopy(request.getAddress().getAddress(), 0, answer, 28, 4);
                stun.send(new DatagramPacket(answer, answer.length, request.getSocketAddress()));
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                // one bad datagram does not stop the responder
            }
        }
    }

    private JsonObject findAccount(String username) {
        for (JsonElement account : accounts) {
            if (account.getAsJsonObject().get("username").getAsString().equals(username)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    private String newSecret(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
