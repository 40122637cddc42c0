/*
 * Base class whose two untyped slots, first and second, hold different objects depending on the
 * constructor used. Each method casts them to the types its constructor stored. The receiver
 * methods expect a ServiceHost in second and a MultiReceiver (or null) in first. release expects
 * PendingItem and Subscriber. buildSoapRequest and getText expect a SoapService and a String.
 * wrapMenuItem expects a Context and an ItemMap, setBounds expects an int[2], and isReady expects
 * ClickHandler2 and RangeListener. Calling a method that belongs to another constructor fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;

public abstract class ReceiverBase {
    public Object second;
    public Object first;

    /**
     * Sets up the pair whose ready flags isReady checks.
     */
    public ReceiverBase(TakionComposeUtils takionImpl) {
        this.first = new ClickHandler2(this, 0);
        this.second = new RangeListener(this, takionImpl);
    }

    /**
     * Leaves first null; register creates the MultiReceiver.
     */
    public ReceiverBase(ServiceHost context) {
        this.second = context;
    }

    public ReceiverBase(SoapService serviceConfig, String type) {
        this.second = serviceConfig;
        this.first = type;
    }

    /**
     * Unregisters the current receiver if there is one. The IllegalArgumentException that Android
     * throws for a receiver that is not registered is ignored. first is then cleared, so a later
     * register starts fresh.
     */
    public void stopReceiver() {
        MultiReceiver innerReceiver = (MultiReceiver) this.first;
        if (innerReceiver != null) {
            try {
                ((ServiceHost) second).context.unregisterReceiver(innerReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            this.first = null;
        }
    }

    public abstract void unbind();

    /**
     * Removes the listener from the repository's handler set and disposes the repository only when
     * this removal empties it. Releasing a listener that is already gone does nothing.
     */
    public void release() {
        PendingItem repository = (PendingItem) this.first;
        Subscriber remoteListener = (Subscriber) this.second;
        HashSet handlerSet = repository.handlers;
        if (handlerSet.remove(remoteListener)) {
            if (handlerSet.isEmpty()) {
                repository.dispose();
            }
        }
    }

    public void onStart() {
    }

    public void onEvent(ReceiverEvent event) {
    }

    public void onStop() {
    }

    public abstract int[] getItems(int index);

    public abstract int[] getRange(int index);

    public abstract int getCount();

    public abstract IntentFilter createFilter();

    public void register() {
        // Any earlier registration is dropped first, so repeated calls never leave two receivers
        // registered.
        this.stopReceiver();
        IntentFilter filter = createFilter();
        // An empty filter leaves nothing registered, even if a receiver was registered before.
        if (filter.countActions() == 0) return;
        // stopReceiver has just cleared first, so a new MultiReceiver is created on each
        // registration.
        if ((MultiReceiver) first == null) {
            first = new MultiReceiver(this, 0);
        }
        ((ServiceHost) second).context.registerReceiver((MultiReceiver) this.first, filter);
    }

    /**
     * Builds a SOAP POST to the service's control URL, using the method name from first and the
     * service type as namespace. The envelope wraps a u:<method> element around the argument XML
     * that getActionPrefix returns, and is encoded as UTF-8 text/xml.
     */
    public WebRequest buildSoapRequest() {
        String methodName = (String) this.first;
        String arguments = this.getActionPrefix();
        SoapService builder = (SoapService) this.second;
        URL productUrl = builder.controlUrl;
        StringBuilder xml = BitFlags.concatBuilder("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:", methodName, " xmlns:u=\"");
        String namespace = builder.serviceType;
        BitFlags.appendAll(xml, namespace, "\">", arguments, "</u:");
        String xmlBody = BitFlags.finish(xml, methodName, "></s:Body></s:Envelope>\r\n\r\n");
        ContentTypePattern pattern = ContentType.PATTERN;
        // Stays null if the MIME type fails to parse, and the body is then created without a
        // content type.
        ContentType contentType = null;

        try {
            contentType = MiscUtils.parseMimeType("text/xml; charset=\"utf-8\"");
        } catch (IllegalArgumentException ignored) {
        }

        ByteArrayBody body = RequestBodies.create(xmlBody.getBytes(StandardCharsets.UTF_8), contentType);
        HttpRequestBuilder request = new HttpRequestBuilder(6);
        String url = productUrl.toString();
        HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
        urlBuilder.parse(null, url);
        request.url = urlBuilder.build();
        // The header value is quoted "serviceType#method", e.g. "urn:x#GetStatus" for service type
        // urn:x and method GetStatus.
        request.header("SOAPACTION", "\"" + namespace + '#' + methodName + '"');
        request.method("POST", body);
        return new WebRequest(request);
    }

    /**
     * Default argument XML is empty; subclasses override this to add argument elements.
     */
    public String getActionPrefix() {
        return "";
    }

    public boolean isReady() {
        return (((ClickHandler2) this.first).ready && ((RangeListener) this.second).ready);
    }

    /**
     * Returns the String held in first. If it is null, it reports the uninitialized "text"
     * property and throws.
     */
    public String getText() {
        String text = (String) this.first;
        if (text == null) {
            UiComposables.throwUninitialized("text");
            throw null;
        } else {
            return text;
        }
    }

    public ReceiverBase(PendingItem pool, Subscriber listener) {
        this.first = pool;
        this.second = listener;
    }

    public ReceiverBase(Context holder) {
        this.first = holder;
    }

    /**
     * Caches one wrapper per CompatMenuItem in a lazily created ItemMap, so repeated calls with
     * the same item return the same wrapper. Items of any other type come back unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem item) {

        if (item instanceof CompatMenuItem) {
            CompatMenuItem supportItem = (CompatMenuItem) item;

            if ((ItemMap) this.second == null) {
                this.second = new ItemMap(0);
            }

            MenuItem menuItem = (MenuItem) ((ItemMap) this.second).get(supportItem);
            if (menuItem == null) {
                menuItem = new WrappedMenuItem((Context) this.first, supportItem);
                ((ItemMap) this.second).put(supportItem, menuItem);
            }

            return menuItem;

        } else {
            return item;
        }
    }

    /**
     * Provides the two-element array that setBounds reuses.
     */
    public ReceiverBase() {
        this.second = new int[2];
    }

    /**
     * Writes into and returns the same shared array on every call, so a later call overwrites
     * earlier results. (3, 7) gives [3, 7]; a negative bound or start == end, e.g. (5, 5), gives
     * null.
     */
    public int[] setBounds(int start, int end) {
        if (start >= 0 && end >= 0 && start != end) {
            int[] bounds = (int[]) this.second;
            bounds[0] = start;
            bounds[1] = end;
            return bounds;
        }
        return null;
    }

    public abstract void refresh();
}
