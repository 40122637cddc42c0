/*
 * Runs one queued HttpCall on a worker thread and reports its outcome to an HttpCallback at most
 * once. The thread is renamed after the redacted URL while it runs, the call's timeout is entered
 * first, and on every exit the dispatcher's finish is called and the old thread name restored.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallRunnable implements Runnable {
    public final HttpCall call;
    public volatile AtomicInteger callsPerHost;
    public final HttpCallback responseCallback;

    public AsyncCallRunnable(HttpCall httpCall, HttpCallback httpCallback) {
        this.call = httpCall;
        this.responseCallback = httpCallback;
        this.callsPerHost = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        String threadName = "OkHttp ".concat(((HttpUrl) this.call.request.url).redactedUrl());
        HttpCall httpCall = this.call;
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        currentThread.setName(threadName);
        try {
            httpCall.timeout.enter();
            boolean signalledCallback = false;
            try {
                HttpResponse response = httpCall.getResponse();
                // Set before onResponse so an exception thrown by the callback itself is not
                // reported back to it as a call failure; it is logged instead.
                signalledCallback = true;
                this.responseCallback.onResponse(httpCall, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    Platform platform = Platform.INSTANCE;
                    platform.log("Callback failure for ".concat(HttpCall.toLoggableString(httpCall)), 4, e);
                } else {
                    this.responseCallback.onFailure(httpCall, e);
                }
            } catch (Throwable throwable) {
                // For non-IO throwables the call is cancelled and, if no callback has run yet,
                // onFailure gets an IOException wrapping the cause.
                httpCall.cancel();
                if (!signalledCallback) {
                    IOException canceledException = new IOException("canceled due to " + throwable);
                    canceledException.initCause(throwable);
                    this.responseCallback.onFailure(httpCall, canceledException);
                }
                // An interruption is swallowed but the thread's interrupt flag is set again;
                // anything else propagates.
                if (!(throwable instanceof InterruptedException)) {
                    throw throwable;
                }
                Thread.currentThread().interrupt();
            } finally {
                HttpClient httpClient = httpCall.client;
                EditButton editButton = httpClient.dispatcher;
                EditButton.finish(editButton, null, null, this, 3);
            }
        } finally {
            currentThread.setName(name);
        }
    }
}
