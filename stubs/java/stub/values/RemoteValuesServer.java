/*
 * STAND-IN: the app's remote values service (RemotePlayUi.queryValue: code_ps5, code_ps4, v20, notification), for
 * tests and hand runs on this machine. It listens on loopback only; the app reaches it through the system property
 * psplay.values.url (see unnamed.ValueQueryTask). It serves a values file in java.util.Properties form (key=value),
 * read again on every request: GET /<key> answers the key's value as plain text, or 404 when the file has no such key.
 * Run by hand: java stub.values.RemoteValuesServer <values file> [port].
 */
package stub.values;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public final class RemoteValuesServer implements AutoCloseable {
    private final HttpServer http;
    private final Path valuesFile;

    public RemoteValuesServer(Path valuesFile, int port) throws IOException {
        this.valuesFile = valuesFile;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.http.createContext("/", this::handle);
        this.http.start();
    }

    /** The address the property psplay.values.url takes, e.g. http://127.0.0.1:40123. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Properties values = new Properties();
            try (Reader reader = Files.newBufferedReader(valuesFile, StandardCharsets.UTF_8)) {
                values.load(reader);
            }
            String key = exchange.getRequestURI().getPath().substring(1);
            String value = values.getProperty(key);
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "");
            } else if (value == null) {
                send(exchange, 404, "");
            } else {
                send(exchange, 200, value);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    @Override
    public void close() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        RemoteValuesServer server = new RemoteValuesServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("remote values at " + server.baseUrl());
    }
}
