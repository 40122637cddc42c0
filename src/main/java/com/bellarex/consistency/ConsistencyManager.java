package com.bellarex.consistency;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Client of the licence server. A request is posted off the main thread; its answer (or the error that kept it
 * from being answered) is handed to the callbacks on the main thread.
 */
public class ConsistencyManager {
    private static final int TIMEOUT_MS = 15000;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Asks the server at url to activate key for email on this device. The server answers a JSON object with
     * "status" ("activated" or anything else for a refusal) and "message". onResult gets the verification with
     * activated set only for an "activated" answer; onError gets every failure to reach or read the server.
     */
    public void asyncCnActivate(String url, String deviceId, String email, String key, String timestamp,
                                ConsistencyErrorCallback onError, Consumer<ConsistencyVerification> onResult) {
        ConsistencyVerification verification = new ConsistencyVerification(deviceId, email, key);
        executor.execute(() -> {
            try {
                String form = "duid=" + encode(deviceId) + "&email=" + encode(email) + "&key=" + encode(key)
                        + "&timestamp=" + encode(timestamp);
                JSONObject answer = new JSONObject(post(url, form));
                String message = answer.optString("message", "");
                if ("activated".equals(answer.optString("status"))) {
                    mainHandler.post(() -> forwardResult(onResult, verification, Boolean.TRUE));
                } else {
                    mainHandler.post(() -> deliverResult(onResult, verification, message));
                }
            } catch (IOException | JSONException e) {
                String message = e.toString();
                mainHandler.post(() -> onError.onError(message));
            }
        });
    }

    /** Stops the request worker (a request still running is interrupted); no new request can start. */
    public void release() {
        executor.shutdownNow();
    }

    /** Hands on a verification whose activation the server confirmed (or not). */
    public static void forwardResult(Consumer consumer, ConsistencyVerification verification, Boolean activated) {
        verification.activated = activated;
        consumer.accept(verification);
    }

    /** Hands on a verification the server refused, with its reason. */
    public static void deliverResult(Consumer consumer, ConsistencyVerification verification, String message) {
        verification.activated = false;
        verification.message = message;
        consumer.accept(verification);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Licence server answered HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
