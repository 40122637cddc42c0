/*
 * STAND-IN for the licence server (the activation service that ConsistencyManager posts to). It listens on
 * loopback only, reads each activation request (duid, email, key, timestamp as a form) and ALWAYS REFUSES: a
 * request missing a field gets HTTP 400, any other gets {"status":"refused","message":...} naming the key and
 * the device it refused. The app reaches it through the system property psplay.license.url (see url()).
 */
package psplay.grill.com.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LicenseServerStub implements AutoCloseable {
    private final HttpServer server;
    /** Every request received, as its form fields, in order. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

    public LicenseServerStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/android/psplay/activate", exchange -> {
            Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            requests.add(form);
            int code;
            String body;
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
                body = "{\"status\":\"error\",\"message\":\"POST only\"}";
            } else if (blank(form.get("duid")) || blank(form.get("email")) || blank(form.get("key"))) {
                code = 400;
                body = "{\"status\":\"error\",\"message\":\"duid, email and key are required\"}";
            } else {
                code = 200;
                String key = form.get("key");
                String shown = key.length() > 4 ? key.substring(0, 4) + "…" : key;
                body = "{\"status\":\"refused\",\"message\":\"Licence key " + escape(shown) + " is not valid for "
                        + escape(form.get("email")) + " on device " + escape(form.get("duid")) + "\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    /** The activation address, for the psplay.license.url property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/android/psplay/activate";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
