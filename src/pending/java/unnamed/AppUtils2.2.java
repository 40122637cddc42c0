/*
 * Gathers static helpers of several kinds in one abstract class, which also declares onError and
 * onEvent for subclasses to implement. The coroutine helpers build a context from a scope and an
 * options mask, then start a block, run it blocking on the current thread or switch its context;
 * others reuse a continuation object cached in another, create channels, and hand uncaught
 * failures to the registered handlers and then to the thread. The composable functions take a
 * composer and change-flag ints, compare their inputs before rebuilding remembered callbacks, and
 * finish by storing a restart object in the scope. parseFontFamily reads font XML with help from
 * skipSubTree and loadByteArrayList; the rest covers TLS session capture, Java-to-Kotlin type-name
 * tables, and small array, paint and formatting utilities. Several methods rethrow any failure
 * unchanged through sneakyThrow, so they need no throws clause.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.text.TextPaint;
import android.util.Base64;
import android.util.Xml;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bellarex.psplay.preference.cutout.CutoutLayoutModel;
import com.bellarex.psplay.preference.cutout.CutoutPairModel;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import psplay.grill.com.R;

/*
 * The rest of AppUtils2: members whose names are not in the build yet. Each moves into AppUtils2 (src/main) once
 * what it needs compiles; this piece is deleted when all its lines stand there.
 */
public abstract class AppUtils2 {
    /**
     * Static and non-final, so one value is shared by every caller in the process and any caller
     * may replace it. Nothing in this class reads or writes either field.
     */
    public static l92 sharedHolder;
    public static l92 sharedHolderAlt;

    public static final String appWidgetKey(int appWidgetId) {
        return u63.j(appWidgetId, "appWidget-");
    }

    /**
     * Returns null, after passing a message to ho0.v or h.o, in four cases: the cipher suite or
     * protocol is null, the suite is TLS_NULL_WITH_NULL_NULL or SSL_NULL_WITH_NULL_NULL, or the
     * protocol is "NONE". The checks run in that order, so a session with problems in both reports
     * the cipher suite.
     */
    public static c42 handshakeInfo(SSLSession sSLSession) {
        String cipherSuite = sSLSession.getCipherSuite();
        if (cipherSuite != null) {
            if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
                jb0 suite = jb0.b.p(cipherSuite);
                String protocol = sSLSession.getProtocol();
                if (protocol != null) {
                    if (!"NONE".equals(protocol)) {
                        nv5 tlsVersion = bb4.g(protocol);
                        List peerCertificates;
                        // An unverified peer does not fail the call. SSLPeerUnverifiedException is
                        // replaced by id1.c, so a session without peer certificates still produces
                        // a result.
                        try {
                            peerCertificates = jq6.k(sSLSession.getPeerCertificates());
                        } catch (SSLPeerUnverifiedException unverified) {
                            peerCertificates = id1.c;
                        }
                        return new c42(tlsVersion, suite, jq6.k(sSLSession.getLocalCertificates()),
                                new ListAccessor(peerCertificates, 1));
                    }
                    ho0.v("tlsVersion == NONE");
                    return null;
                }
                h.o("tlsVersion == null");
                return null;
            }
            ho0.v("cipherSuite == ".concat(cipherSuite));
            return null;
        }
        h.o("cipherSuite == null");
        return null;
    }

    /**
     * b is cast to a Collection and copied into a String[] of matching size. A holder that is not
     * an md throws ClassCastException, and an element that is not a String throws
     * ArrayStoreException.
     */
    public static final String[] toStringArray(hp0 holder) {
        return (String[]) ((Collection) ((md) holder).b).toArray(new String[0]);
    }

    /**
     * Returns a d80 for continuation. When continuation is not a k41, a new one is built with mode
     * 1. Otherwise the d80 cached in the k41's z field is reused if it can be claimed and reset;
     * if not, a new one with mode 2 is returned. When z holds anything other than null, a d80,
     * u43.M or a Throwable, ho0.g receives the state and null is returned.
     */
    public static final d80 tryGetCompletion(tp0 continuation) {
        if (!(continuation instanceof k41)) {
            return new d80(1, continuation);
        }
        k41 dispatched = (k41) continuation;
        vs3 claimedMarker = u43.M;
        AtomicReferenceFieldUpdater stateUpdater = k41.z;
        d80 reusable;
        d80 claimed;
        claimLoop: while (true) {
            Object state = stateUpdater.get(dispatched);
            reusable = null;
            // An empty field is set straight to the u43.M marker, and since nothing is cached a
            // new d80 is created below.
            if (state == null) {
                stateUpdater.set(dispatched, claimedMarker);
                claimed = null;
                break;
            }
            if (state instanceof d80) {
                // Retries the compare-and-set while the field still holds this d80. Once another
                // thread changes it, the outer loop reads the new value and decides again.
                do {
                    if (stateUpdater.compareAndSet(dispatched, state, claimedMarker)) {
                        claimed = (d80) state;
                        break claimLoop;
                    }
                } while (stateUpdater.get(dispatched) == state);
                continue;
            }
            // The marker or a Throwable keeps the loop running, so it rereads the field until it
            // holds one of the handled states.
            if (state != claimedMarker && !(state instanceof Throwable)) {
                ho0.g(state, "Inconsistent state ");
                return null;
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater y = d80.y;
            Object state = y.get(claimed);
            // A claimed d80 whose y state is a ue0 with a non-null d is not reused: p() is called
            // on it and a fresh mode-2 d80 is returned. Otherwise x is set to 536870911 and y to
            // u5.a, and the same object is returned.
            if (state instanceof ue0 && ((ue0) state).d != null) {
                claimed.p();
            } else {
                d80.x.set(claimed, 536870911);
                y.set(claimed, u5.a);
                reusable = claimed;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new d80(2, continuation);
    }

    /**
     * Works only on API level 31 and above, where Display.getRoundedCorner exists; older levels
     * and a display without that corner return null. The nested checks map positions 0 to 3 to the
     * same corner number, so position 2 gives corner 2. Any other position goes to h.j with its
     * value, followed by null.
     */
    public static yq4 getRoundedCornerInfo(Display display, int i) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(i);
            if (roundedCorner != null) {
                int position = roundedCorner.getPosition();
                int corner;
                if (position != 0) {
                    corner = 1;
                    if (position != 1) {
                        corner = 2;
                        if (position != 2) {
                            corner = 3;
                            if (position != 3) {
                                h.j(u63.j(position, "Invalid position: "));
                                return null;
                            }
                        }
                    }
                } else {
                    corner = 0;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new yq4(corner, radius, center);
            }
        }
        return null;
    }

    /**
     * Offers th to each pr0 listed in qr0.a, in order. A handler that throws does not stop the
     * loop: its failure goes straight to the current thread's uncaught-exception handler, first
     * wrapped in a RuntimeException that is passed with th to sd.k, unless the failure is th
     * itself. Afterwards th and an i21 built from context go to sd.k, with any failure from that
     * ignored, and th is always delivered to the thread's handler last, even when the list is
     * empty.
     */
    public static final void handleUncaughtException(mr0 context, Throwable th) {
        for (pr0 handler : (List<pr0>) qr0.a) {
            try {
                handler.k(context, th);
            } catch (Throwable handlerFailure) {
                Throwable reported;
                if (th == handlerFailure) {
                    reported = th;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                    sd.k(reported, th);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            sd.k(th, new i21(context));
        } catch (Throwable ignored) {
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    /**
     * Bit 1 of defaults replaces context with gd1.c. Bit 2 selects yr0.DEFAULT, and without it the
     * start mode is yr0.UNDISPATCHED. sd.E combines scope with the chosen context. A vq2 holding
     * block is built for LAZY and a zc5 for any other mode, and l0 starts it with the mode, itself
     * and block before it is returned.
     */
    public static zc5 startCoroutine(vr0 scope, mr0 context, it1 block, int defaults) {
        if ((defaults & 0b1) != 0) {
            context = gd1.c;
        }
        yr0 start;
        if ((defaults & 0b10) != 0) {
            start = yr0.DEFAULT;
        } else {
            start = yr0.UNDISPATCHED;
        }
        mr0 withDefaultContext = sd.E(scope, context);
        zc5 coroutine;
        if (start == yr0.LAZY) {
            coroutine = new vq2(withDefaultContext, block);
        } else {
            coroutine = new zc5(withDefaultContext, true);
        }
        coroutine.l0(start, coroutine, block);
        return coroutine;
    }

    /**
     * Moves to the first start tag, requires it to be font-family and reads its attributes through
     * va4.b. When attributes 0 and 5 are both set, it returns an hq1 of provider requests.
     * Otherwise it gathers the font children into an fq1, or returns null when there are none. Any
     * failure, checked or not, leaves unchanged through sneakyThrow.
     */
    public static eq1 parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        try {
            // The awaitTermination calls in the release code wait in steps of one day with this
            // unit.
            TimeUnit unit = TimeUnit.DAYS;
            int next;
            do {
                // Skips events until START_TAG (2) or END_DOCUMENT (1). Reaching the end first
                // means the input has no element, and it is rejected below.
                next = parser.next();
            } while (next != 2 && next != 1);
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            // require throws XmlPullParserException unless the current event is a start tag named
            // font-family.
            parser.require(2, null, "font-family");
            if (parser.getName().equals("font-family")) {
                TypedArray familyAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), va4.b);
                String authority = familyAttrs.getString(0);
                String providerPackage = familyAttrs.getString(5);
                String query = familyAttrs.getString(6);
                String secondQuery = familyAttrs.getString(2);
                // Missing attributes fall back to resource id 0 for the certificates (which
                // loadByteArrayList turns into an empty list), strategy 1 and timeout 500.
                int certificatesRes = familyAttrs.getResourceId(1, 0);
                int strategy = familyAttrs.getInteger(3, 1);
                int timeout = familyAttrs.getInteger(4, 500);
                String familyName = familyAttrs.getString(7);
                // Every attribute value has already been copied into locals, so the array is
                // recycled before the children are read.
                familyAttrs.recycle();
                if (authority != null && providerPackage != null) {
                    List certificates = loadByteArrayList(resources, certificatesRes);
                    ArrayList requests = new ArrayList<>();
                    // Reads direct children until the END_TAG (3) that closes font-family. Other
                    // events are skipped, and any child other than fallback is consumed whole by
                    // skipSubTree, so the loop always stays at one depth.
                    elementLoop: while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        if (parser.getName().equals("fallback")) {
                            TypedArray fallbackAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), va4.d);
                            Throwable failure;
                            skipFailed: {
                                Throwable readFailure;
                                readFailed: {
                                    String fallbackQuery;
                                    String fallbackArg;
                                    String fallbackOption;
                                    try {
                                        fallbackQuery = fallbackAttrs.getString(0);
                                        fallbackArg = fallbackAttrs.getString(1);
                                        fallbackOption = fallbackAttrs.getString(2);
                                        // A fallback without its query attribute fails the whole
                                        // parse; the other two attributes may be null.
                                        if (fallbackQuery == null) {
                                            throw new XmlPullParserException("query attribute must be set in fallback element");
                                        }
                                    } catch (Throwable e) {
                                        readFailure = e;
                                        break readFailed;
                                    }
                                    // Reads events inside the fallback element. Each event that is
                                    // not its END_TAG is passed to skipSubTree. The END_TAG
                                    // releases the attributes and adds a request built from the
                                    // fallback's query and its two optional attributes.
                                    while (true) {
                                        skipChild: {
                                            xp1 request;
                                            try {
                                                if (parser.next() != 3) {
                                                    break skipChild;
                                                }
                                                request = new xp1(authority, providerPackage, fallbackQuery, certificates,
                                                        fallbackArg, fallbackOption);
                                            } catch (Throwable e) {
                                                readFailure = e;
                                                break;
                                            }
                                            // Release the attributes the way an AutoCloseable use-block would.
                                            if (fallbackAttrs instanceof AutoCloseable) {
                                                ((AutoCloseable) fallbackAttrs).close();
                                            } else if (fallbackAttrs instanceof ExecutorService) {
                                                ExecutorService service = (ExecutorService) fallbackAttrs;
                                                if (service != ForkJoinPool.commonPool()) {
                                                    boolean terminated = service.isTerminated();
                                                    if (!terminated) {
                                                        service.shutdown();
                                                        int interrupted = 0;
                                                        while (!terminated) {
                                                            try {
                                                                terminated = service.awaitTermination(1L, unit);
                                                            } catch (InterruptedException e) {
                                                                if (interrupted == 0) {
                                                                    service.shutdownNow();
                                                                    interrupted = 1;
                                                                }
                                                            }
                                                        }
                                                        if (interrupted != 0) {
                                                            Thread.currentThread().interrupt();
                                                        }
                                                    }
                                                }
                                            } else {
                                                // TypedArray implements AutoCloseable from API level
                                                // 31, so close() above is used there and recycle()
                                                // only on older levels.
                                                fallbackAttrs.recycle();
                                            }
                                            // The request is added only after the attributes are
                                            // released, and continue elementLoop moves on to the
                                            // next child of font-family.
                                            requests.add(request);
                                            continue elementLoop;
                                        }
                                        try {
                                            skipSubTree(parser);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break skipFailed;
                                        }
                                    }
                                }
                                failure = readFailure;
                            }
                            // On a failure the attributes are still released. A failure from
                            // releasing them is attached to the first one as suppressed, and the
                            // first one is rethrown.
                            if (fallbackAttrs != null) {
                                try {
                                    if (!(fallbackAttrs instanceof AutoCloseable)) {
                                        if (fallbackAttrs instanceof ExecutorService) {
                                            ExecutorService service = (ExecutorService) fallbackAttrs;
                                            if (service != ForkJoinPool.commonPool()) {
                                                boolean terminated = service.isTerminated();
                                                if (!terminated) {
                                                    service.shutdown();
                                                    int interrupted = 0;
                                                    while (!terminated) {
                                                        try {
                                                            terminated = service.awaitTermination(1L, unit);
                                                        } catch (InterruptedException e) {
                                                            if (interrupted == 0) {
                                                                service.shutdownNow();
                                                                interrupted = 1;
                                                            }
                                                        }
                                                    }
                                                    if (interrupted != 0) {
                                                        Thread.currentThread().interrupt();
                                                    }
                                                }
                                            }
                                        } else {
                                            fallbackAttrs.recycle();
                                        }
                                    } else {
                                        ((AutoCloseable) fallbackAttrs).close();
                                    }
                                } catch (Throwable closeFailure) {
                                    failure.addSuppressed(closeFailure);
                                }
                            }
                            throw failure;
                        }
                        // Any other child of font-family is skipped along with all its nested
                        // elements.
                        skipSubTree(parser);
                    }
                    hq1 result;
                    // Fallback children take precedence; the query attributes are used only when
                    // none were read. Example: with no fallbacks, query "a" and second query "b"
                    // give two requests in that order. A missing query goes to h.j, followed by
                    // null.
                    if (!requests.isEmpty()) {
                        result = new hq1(requests, strategy, timeout, familyName);
                    } else {
                        if (query == null) {
                            h.j("The provider font XML requires query attribute or fallback children.");
                            return null;
                        }
                        requests.add(new xp1(authority, providerPackage, query, certificates, null, null));
                        if (secondQuery != null) {
                            requests.add(new xp1(authority, providerPackage, secondQuery, certificates, null, null));
                        }
                        result = new hq1(requests, strategy, timeout, familyName);
                    }
                    return result;
                }
                // Without both a provider authority and a package, the element is read as a list
                // of local font entries instead.
                ArrayList fonts = new ArrayList<>();
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("font")) {
                        TypedArray fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), va4.c);
                        // Each font attribute is looked up at two indices, and the first one
                        // present wins: 8 over 1 for weight (default 400), 6 over 2 for style, 9
                        // over 3 for index (default 0), 7 over 4 for settings, and 5 over 0 for
                        // the font resource and path.
                        int weightAttr = 8;
                        if (!fontAttrs.hasValue(8)) {
                            weightAttr = 1;
                        }
                        int weight = fontAttrs.getInt(weightAttr, 400);
                        // Italic only when the style value is exactly 1; a missing style reads as
                        // 0.
                        boolean italic = 1 == fontAttrs.getInt(fontAttrs.hasValue(6) ? 6 : 2, 0);
                        int indexAttr = 9;
                        if (!fontAttrs.hasValue(9)) {
                            indexAttr = 3;
                        }
                        String settings = fontAttrs.getString(fontAttrs.hasValue(7) ? 7 : 4);
                        int index = fontAttrs.getInt(indexAttr, 0);
                        int fontAttr;
                        if (fontAttrs.hasValue(5)) {
                            fontAttr = 5;
                        } else {
                            fontAttr = 0;
                        }
                        int fontResId = fontAttrs.getResourceId(fontAttr, 0);
                        String fontPath = fontAttrs.getString(fontAttr);
                        fontAttrs.recycle();
                        // Consumes everything inside the font element up to its own end tag, so
                        // the outer loop resumes at the next sibling.
                        while (parser.next() != 3) {
                            skipSubTree(parser);
                        }
                        fonts.add(new gq1(weight, index, fontResId, fontPath, settings, italic));
                        continue;
                    }
                    skipSubTree(parser);
                }
                // A family with no font children gives null rather than an empty fq1.
                if (fonts.isEmpty()) {
                    return null;
                }
                return new fq1((gq1[]) fonts.toArray(new gq1[0]));
            }
            skipSubTree(parser);
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any method except exactly "GET" or "HEAD" returns true. The match is case-sensitive, so
     * "get" counts as unsafe, and a null s throws NullPointerException.
     */
    public static final boolean isUnsafeMethod(String s) {
        return !s.equals("GET") && !s.equals("HEAD");
    }

    /**
     * Resource id 0 returns the shared immutable Collections.EMPTY_LIST without touching
     * resources, and so does an empty typed array. Otherwise the result is a list of lists of
     * decoded byte arrays.
     */
    public static List loadByteArrayList(final Resources resources, final int i) {
        if (i == 0) {
            return Collections.EMPTY_LIST;
        }
        final TypedArray obtainTypedArray = resources.obtainTypedArray(i);
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            final ArrayList<ArrayList<byte[]>> list = new ArrayList<>();
            // Type 1 is TypedValue.TYPE_REFERENCE. In that case the array lists string-array
            // resources: each becomes one inner list, and zero references are skipped. Otherwise
            // the resource is read as a single string array that forms one inner list.
            if (obtainTypedArray.getType(0) == 1) {
                for (int j = 0; j < obtainTypedArray.length(); ++j) {
                    final int resourceId = obtainTypedArray.getResourceId(j, 0);
                    if (resourceId != 0) {
                        final String[] stringArray = resources.getStringArray(resourceId);
                        final ArrayList<byte[]> obj = new ArrayList<byte[]>();
                        for (final String s : stringArray) {
                            // Flag 0 is Base64.DEFAULT. A malformed string throws
                            // IllegalArgumentException, which leaves through the finally block.
                            obj.add(Base64.decode(s, 0));
                        }
                        list.add(obj);
                    }
                }
            } else {
                final String[] stringArray2 = resources.getStringArray(i);
                final ArrayList<byte[]> obj2 = new ArrayList<byte[]>();
                for (final String s2 : stringArray2) {
                    obj2.add(Base64.decode(s2, 0));
                }
                list.add(obj2);
            }
            return list;
        } finally {
            // Recycled on every exit, including the early empty return and decode failures.
            obtainTypedArray.recycle();
        }
    }

    /**
     * A we0 is replaced by rm2.y applied to its a field; any other object, including null, is
     * returned unchanged.
     */
    public static final Object unwrapResult(Object obj) {
        return obj instanceof we0 ? rm2.y(((we0) obj).a) : obj;
    }

    /**
     * The node's c.I flag must be true; otherwise gc2.b first receives an error message. The node
     * then goes through sd.K and gl2.a, and the cast throws ClassCastException if the result is
     * not a View.
     */
    public static final View requireView(z01 node) {
        if (!((o83) node).c.I) {
            gc2.b("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) gl2.a(sd.K(node));
    }

    /**
     * Runs block on the calling thread and parks it until the coroutine leaves the w92 state, then
     * returns the result or rethrows its failure. Without a y7.X element in context, a new event
     * loop from eu5.a() joins the context; with one, the loop held by eu5.a is read and the
     * context is used as given. In both cases p41.a is added when the combined context has no y7.X
     * element.
     */
    public static final Object runBlockingEventLoop(mr0 context, it1 block) {
        try {
            Thread currentThread = Thread.currentThread();
            y7 key = y7.X;
            or0 interceptor = (or0) context.A(key);
            gd1 emptyContext = gd1.c;
            yf1 eventLoop;
            mr0 newContext;
            if (interceptor == null) {
                eventLoop = eu5.a();
                newContext = sd.u(emptyContext, context.z(eventLoop), true);
                oz0 defaultDispatcher = p41.a;
                if (newContext != defaultDispatcher && newContext.A(key) == null) {
                    newContext = newContext.z(defaultDispatcher);
                }
            } else {
                eventLoop = (yf1) eu5.a.get();
                newContext = sd.u(emptyContext, context, true);
                oz0 defaultDispatcher = p41.a;
                if (newContext != defaultDispatcher && newContext.A(key) == null) {
                    newContext = newContext.z(defaultDispatcher);
                }
            }
            // The q10 is bound to this thread and this loop before l0 starts block with
            // yr0.DEFAULT.
            q10 blockingCoroutine = new q10(newContext, currentThread, eventLoop);
            blockingCoroutine.l0(yr0.DEFAULT, blockingCoroutine, block);
            yf1 loop = blockingCoroutine.w;
            if (loop != null) {
                int useCount = yf1.x;
                // P(false) before the wait is paired with N(false) in the finally, so every way
                // out of the wait, including an interrupt, calls N once after P.
                loop.P(false);
            }
            AtomicReferenceFieldUpdater stateUpdater;
            waiting: {
                try {
                    while (!Thread.interrupted()) {
                        // Parks for the time loop.Q() returns, or for Long.MAX_VALUE nanoseconds
                        // when there is no loop. The coroutine object is the park blocker.
                        long parkNanos = loop != null ? loop.Q() : Long.MAX_VALUE;
                        stateUpdater = ah2.c;
                        if (!(stateUpdater.get(blockingCoroutine) instanceof w92)) {
                            break waiting;
                        }
                        LockSupport.parkNanos(blockingCoroutine, parkNanos);
                    }
                    // An interrupt passes an InterruptedException to C on the coroutine and then
                    // throws it. Thread.interrupted() has already cleared the flag.
                    InterruptedException ex = new InterruptedException();
                    blockingCoroutine.C(ex);
                    throw ex;
                } finally {
                    if (loop != null) {
                        int useCount = yf1.x;
                        loop.N(false);
                    }
                }
            }
            // The final state is unboxed with wa6.K. A we0 means failure, and its a throwable is
            // rethrown instead of returned.
            Object unboxState = wa6.K(stateUpdater.get(blockingCoroutine));
            we0 failure;
            if (unboxState instanceof we0) {
                failure = (we0) unboxState;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.a;
            }
            return unboxState;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * NaN leaves the paint unchanged. Other values are clamped to 0..1 and scaled to 0..255 with
     * rounding. Example: 0.5 gives Math.round(127.5) = 128, 1.7 gives 255 and -2 gives 0.
     */
    public static final void setTextAlpha(TextPaint textPaint, float n) {
        if (!Float.isNaN(n)) {
            if (n < 0.0f) {
                n = 0.0f;
            }
            textPaint.setAlpha(Math.round((n > 1.0f ? 1.0f : n) * 255.0f));
        }
    }

    /**
     * Anonymous classes have an empty simple name, so their binary name, such as Outer$1, is used
     * instead. The identity hash is printed in lowercase hex, zero-padded to at least seven
     * digits: hash 0xabc gives Name@0000abc.
     */
    public static final String identityString(final Object obj) {
        final String simpleName;
        if (obj.getClass().isAnonymousClass()) {
            simpleName = obj.getClass().getName();
        } else {
            simpleName = obj.getClass().getSimpleName();
        }
        return simpleName + '@' + String.format("%07x", System.identityHashCode(obj));
    }

    /**
     * Maps a JVM class name or primitive name to the simple name Kotlin uses for it. Boxed and
     * primitive forms share one name ("int" and "java.lang.Integer" both give "Int"),
     * java.lang.Object gives "Any", and every kotlin.jvm.internal companion object gives
     * "Companion". Names not listed, such as "java.lang.Void", give null.
     */
    public static String toKotlinSimpleName(String simpleName) {
        // Switches on String.hashCode and confirms each case with equals, so a different string
        // with a colliding hash breaks out and ends as null.
        switch (simpleName.hashCode()) {
            case -2061550653: {
                if (!simpleName.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    break;
                }
                simpleName = "Companion";
                return simpleName;
            }
            case -2056817302: {
                if (!simpleName.equals("java.lang.Integer")) {
                    break;
                }
                simpleName = "Int";
                return simpleName;
            }
            case -2034166429: {
                if (!simpleName.equals("java.lang.Cloneable")) {
                    break;
                }
                simpleName = "Cloneable";
                return simpleName;
            }
            case -1979556166: {
                if (!simpleName.equals("java.lang.annotation.Annotation")) {
                    break;
                }
                simpleName = "Annotation";
                return simpleName;
            }
            case -1571515090: {
                if (!simpleName.equals("java.lang.Comparable")) {
                    break;
                }
                simpleName = "Comparable";
                return simpleName;
            }
            case -1383349348: {
                if (!simpleName.equals("java.util.Map")) {
                    break;
                }
                simpleName = "Map";
                return simpleName;
            }
            case -1383343454: {
                if (!simpleName.equals("java.util.Set")) {
                    break;
                }
                simpleName = "Set";
                return simpleName;
            }
            case -1325958191: {
                if (!simpleName.equals("double")) {
                    break;
                }
                simpleName = "Double";
                return simpleName;
            }
            case -1182275604: {
                if (!simpleName.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    break;
                }
                simpleName = "Companion";
                return simpleName;
            }
            case -1062240117: {
                if (!simpleName.equals("java.lang.CharSequence")) {
                    break;
                }
                simpleName = "CharSequence";
                return simpleName;
            }
            case -688322466: {
                if (!simpleName.equals("java.util.Collection")) {
                    break;
                }
                simpleName = "Collection";
                return simpleName;
            }
            case -527879800: {
                if (!simpleName.equals("java.lang.Float")) {
                    break;
                }
                simpleName = "Float";
                return simpleName;
            }
            case -515992664: {
                if (!simpleName.equals("java.lang.Short")) {
                    break;
                }
                simpleName = "Short";
                return simpleName;
            }
            case -246476834: {
                if (!simpleName.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    break;
                }
                simpleName = "Companion";
                return simpleName;
            }
            case -207262728: {
                if (!simpleName.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    break;
                }
                simpleName = "Companion";
                return simpleName;
            }
            case -165139126: {
                if (!simpleName.equals("java.util.Map$Entry")) {
                    break;
                }
                simpleName = "Entry";
                return simpleName;
            }
            case 64711720: {
                if (!simpleName.equals("boolean")) {
                    break;
                }
                simpleName = "Boolean";
                return simpleName;
            }
            case 65821278: {
                if (!simpleName.equals("java.util.List")) {
                    break;
                }
                simpleName = "List";
                return simpleName;
            }
            case 77230534: {
                if (!simpleName.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    break;
                }
                simpleName = "Companion";
                return simpleName;
            }
            case 3039496: {
                if (!simpleName.equals("byte")) {
                    break;
                }
                simpleName = "Byte";
                return simpleName;
            }
            case 3052374: {
                if (!simpleName.equals("char")) {
                    break;
                }
                simpleName = "Char";
                return simpleName;
            }
            case 3327612: {
                if (!simpleName.equals("long")) {
                    break;
                }
                simpleName = "Long";
                return simpleName;
            }
            case 97526364: {
                if (!simpleName.equals("float")) {
                    break;
                }
                simpleName = "Float";
                return simpleName;
            }
            case 104431: {
                if (!simpleName.equals("int")) {
                    break;
                }
                simpleName = "Int";
                return simpleName;
            }
            case 109413500: {
                if (!simpleName.equals("short")) {
                    break;
                }
                simpleName = "Short";
                return simpleName;
            }
            case 155276373: {
                if (!simpleName.equals("java.lang.Character")) {
                    break;
                }
                simpleName = "Char";
                return simpleName;
            }
            case 226173651: {
                if (!simpleName.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    break;
                }
                simpleName = "Companion";
                return simpleName;
            }
            case 344809556: {
                if (!simpleName.equals("java.lang.Boolean")) {
                    break;
                }
                simpleName = "Boolean";
                return simpleName;
            }
            case 398507100: {
                if (!simpleName.equals("java.lang.Byte")) {
                    break;
                }
                simpleName = "Byte";
                return simpleName;
            }
            case 398585941: {
                if (!simpleName.equals("java.lang.Enum")) {
                    break;
                }
                simpleName = "Enum";
                return simpleName;
            }
            case 398795216: {
                if (!simpleName.equals("java.lang.Long")) {
                    break;
                }
                simpleName = "Long";
                return simpleName;
            }
            case 482629606: {
                if (!simpleName.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    break;
                }
                simpleName = "Companion";
                return simpleName;
            }
            case 499831342: {
                if (!simpleName.equals("java.util.Iterator")) {
                    break;
                }
                simpleName = "Iterator";
                return simpleName;
            }
            case 577341676: {
                if (!simpleName.equals("java.util.ListIterator")) {
                    break;
                }
                simpleName = "ListIterator";
                return simpleName;
            }
            case 599019395: {
                if (!simpleName.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    break;
                }
                simpleName = "Companion";
                return simpleName;
            }
            case 761287205: {
                if (!simpleName.equals("java.lang.Double")) {
                    break;
                }
                simpleName = "Double";
                return simpleName;
            }
            case 1052881309: {
                if (!simpleName.equals("java.lang.Number")) {
                    break;
                }
                simpleName = "Number";
                return simpleName;
            }
            case 1063877011: {
                if (!simpleName.equals("java.lang.Object")) {
                    break;
                }
                simpleName = "Any";
                return simpleName;
            }
            case 1195259493: {
                if (!simpleName.equals("java.lang.String")) {
                    break;
                }
                simpleName = "String";
                return simpleName;
            }
            case 1275614662: {
                if (!simpleName.equals("java.lang.Iterable")) {
                    break;
                }
                simpleName = "Iterable";
                return simpleName;
            }
            case 1383693018: {
                if (!simpleName.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    break;
                }
                simpleName = "Companion";
                return simpleName;
            }
            case 1630335596: {
                if (!simpleName.equals("java.lang.Throwable")) {
                    break;
                }
                simpleName = "Throwable";
                return simpleName;
            }
            case 1877171123: {
                if (!simpleName.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    break;
                }
                simpleName = "Companion";
                return simpleName;
            }
            // The FunctionN interfaces keep their own names, from Function0 to Function22.
            case 80123371: {
                if (!simpleName.equals("kotlin.jvm.functions.Function0")) {
                    break;
                }
                simpleName = "Function0";
                return simpleName;
            }
            case 80123372: {
                if (!simpleName.equals("kotlin.jvm.functions.Function1")) {
                    break;
                }
                simpleName = "Function1";
                return simpleName;
            }
            case 80123373: {
                if (!simpleName.equals("kotlin.jvm.functions.Function2")) {
                    break;
                }
                simpleName = "Function2";
                return simpleName;
            }
            case 80123374: {
                if (!simpleName.equals("kotlin.jvm.functions.Function3")) {
                    break;
                }
                simpleName = "Function3";
                return simpleName;
            }
            case 80123375: {
                if (!simpleName.equals("kotlin.jvm.functions.Function4")) {
                    break;
                }
                simpleName = "Function4";
                return simpleName;
            }
            case 80123376: {
                if (!simpleName.equals("kotlin.jvm.functions.Function5")) {
                    break;
                }
                simpleName = "Function5";
                return simpleName;
            }
            case 80123377: {
                if (!simpleName.equals("kotlin.jvm.functions.Function6")) {
                    break;
                }
                simpleName = "Function6";
                return simpleName;
            }
            case 80123378: {
                if (!simpleName.equals("kotlin.jvm.functions.Function7")) {
                    break;
                }
                simpleName = "Function7";
                return simpleName;
            }
            case 80123379: {
                if (!simpleName.equals("kotlin.jvm.functions.Function8")) {
                    break;
                }
                simpleName = "Function8";
                return simpleName;
            }
            case 80123380: {
                if (!simpleName.equals("kotlin.jvm.functions.Function9")) {
                    break;
                }
                simpleName = "Function9";
                return simpleName;
            }
            case -1811142716: {
                if (!simpleName.equals("kotlin.jvm.functions.Function10")) {
                    break;
                }
                simpleName = "Function10";
                return simpleName;
            }
            case -1811142715: {
                if (!simpleName.equals("kotlin.jvm.functions.Function11")) {
                    break;
                }
                simpleName = "Function11";
                return simpleName;
            }
            case -1811142714: {
                if (!simpleName.equals("kotlin.jvm.functions.Function12")) {
                    break;
                }
                simpleName = "Function12";
                return simpleName;
            }
            case -1811142713: {
                if (!simpleName.equals("kotlin.jvm.functions.Function13")) {
                    break;
                }
                simpleName = "Function13";
                return simpleName;
            }
            case -1811142712: {
                if (!simpleName.equals("kotlin.jvm.functions.Function14")) {
                    break;
                }
                simpleName = "Function14";
                return simpleName;
            }
            case -1811142711: {
                if (!simpleName.equals("kotlin.jvm.functions.Function15")) {
                    break;
                }
                simpleName = "Function15";
                return simpleName;
            }
            case -1811142710: {
                if (!simpleName.equals("kotlin.jvm.functions.Function16")) {
                    break;
                }
                simpleName = "Function16";
                return simpleName;
            }
            case -1811142709: {
                if (!simpleName.equals("kotlin.jvm.functions.Function17")) {
                    break;
                }
                simpleName = "Function17";
                return simpleName;
            }
            case -1811142708: {
                if (!simpleName.equals("kotlin.jvm.functions.Function18")) {
                    break;
                }
                simpleName = "Function18";
                return simpleName;
            }
            case -1811142707: {
                if (!simpleName.equals("kotlin.jvm.functions.Function19")) {
                    break;
                }
                simpleName = "Function19";
                return simpleName;
            }
            case -1811142685: {
                if (!simpleName.equals("kotlin.jvm.functions.Function20")) {
                    break;
                }
                simpleName = "Function20";
                return simpleName;
            }
            case -1811142684: {
                if (!simpleName.equals("kotlin.jvm.functions.Function21")) {
                    break;
                }
                simpleName = "Function21";
                return simpleName;
            }
            case -1811142683: {
                if (!simpleName.equals("kotlin.jvm.functions.Function22")) {
                    break;
                }
                simpleName = "Function22";
                return simpleName;
            }
            default:
                break;
        }
        // Reached by every name without a case and by hash collisions that fail equals.
        simpleName = null;
        return simpleName;
    }

    /**
     * Must be called with the parser on a start tag. Depth starts at 1, each START_TAG (2) adds
     * one and each END_TAG (3) removes one, and the method returns right after the matching end
     * tag. Example: starting at <a> in <a><b/></a>, start b gives 2, end b gives 1 and end a gives
     * 0.
     */
    public static void skipSubTree(final XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int n = 1;
        while (n > 0) {
            switch (xmlPullParser.next()) {
                case 2:
                    ++n;
                    break;
                case 3:
                    --n;
                    break;
            }
        }
    }

    /**
     * Each 32-bit half of packed is read as an int and converted to the float of that numeric
     * value (a widening conversion, not a bit reinterpretation), then replaced by that float's raw
     * bits. The low half is masked to 32 bits so its sign does not spill into the high word.
     * Example: a high half of 1 becomes 0x3F800000, the bits of 1.0F.
     */
    public static final long canonicalizeFloatBits(long packed) {
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    /**
     * Merges the caller's context from continuation.c() with context: plain z when folding context
     * with KeyPredicate(21) gives false, sd.u otherwise, and the result goes to gd.s. If the
     * context is unchanged, block runs in an nv4 through k66.e. A different y7.X element sends the
     * work through an l41. The same y7.X element with other changes runs block in an xb6 between
     * eq6.T and eq6.P. Failures leave through sneakyThrow.
     */
    public static final Object withContextUndispatched(mr0 context, it1 block, tp0 continuation) {
        try {
            mr0 callerContext = continuation.c();
            Boolean initial = Boolean.FALSE;
            mr0 newContext;
            if (!(Boolean) context.n(new KeyPredicate(21), initial)) {
                newContext = callerContext.z(context);
            } else {
                newContext = sd.u(callerContext, context, false);
            }
            gd.s(newContext);
            Object result;
            if (newContext == callerContext) {
                nv4 scopeCoroutine = new nv4(continuation, newContext);
                result = k66.e(scopeCoroutine, scopeCoroutine, block);
            } else {
                y7 key = y7.X;
                if (!rf2.r(newContext.A(key), callerContext.A(key))) {
                    // If starting the dispatched block throws, the failure is handed to dispatched
                    // as a dp4 and then rethrown to the caller.
                    o1 dispatched = new l41(continuation, newContext);
                    try {
                        u43.H(cc.U(cc.E(dispatched, dispatched, block)), ec6.a);
                    } catch (Throwable e) {
                        dispatched.h(new dp4(e));
                        throw e;
                    }
                    // The decision field starts at 0. This side moves it from 0 to 1 and returns
                    // COROUTINE_SUSPENDED. If it already reads 2, the block finished first, so its
                    // unboxed state is returned or its we0 failure rethrown. Any other value goes
                    // to h.o as "Already suspended".
                    AtomicIntegerFieldUpdater decision = l41.w;
                    do {
                        int value = decision.get(dispatched);
                        if (value != 0) {
                            if (value == 2) {
                                result = wa6.K(ah2.c.get(dispatched));
                                if (result instanceof we0) {
                                    throw ((we0) result).a;
                                }
                                return result;
                            }
                            h.o("Already suspended");
                            return null;
                        }
                    } while (!decision.compareAndSet(dispatched, 0, 1));
                    return wr0.COROUTINE_SUSPENDED;
                }
                xb6 undispatched = new xb6(continuation, newContext);
                mr0 threadContext = undispatched.t;
                // The value eq6.T returns for threadContext is handed back to eq6.P in the
                // finally, so that call runs even if block throws.
                Object oldValue = eq6.T(threadContext, null);
                try {
                    result = k66.e(undispatched, undispatched, block);
                } finally {
                    eq6.P(threadContext, oldValue);
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Composable back handler. It looks up an owner through sw2.a and then tw2.a, and builds an iy
     * of the two dispatchers that owner may offer. It keeps one wg0 handler per dispatcher pair
     * and composite key, and passes function0 and enabled to it through remembered callbacks. Bit
     * 1 of defaults means enabled was omitted, and it then becomes true.
     */
    public static final void NavigationBackHandler(boolean enabled, ts1 function0, bi0 composer, int n, int defaults) {
        hi0 $composer = (hi0) composer;
        $composer.f0(-361453782);
        int defaultEnabled = defaults & 1;
        int dirty;
        // An omitted enabled sets both bits of slot 0 (6), so no change check runs for it.
        if (defaultEnabled != 0) {
            dirty = n | 6;
        } else if ((n & 6) == 0) {
            dirty = ($composer.g(enabled) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ((n & 0x30) == 0) {
            dirty |= $composer.h(function0) ? 32 : 16;
        }
        // Same skip rule as the other composables, with the arguments in the other order: 18 means
        // enabled (2) and function0 (16) are both unchanged and the force bit is clear.
        if ($composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            Object owner = sw2.a($composer);
            if (owner == null) {
                $composer.d0(535274673);
                owner = tw2.a($composer);
            } else {
                $composer.d0(535271790);
            }
            $composer.p(false);
            // Neither lookup found an owner: h.o receives the message naming both missing owners,
            // and the method returns.
            if (owner == null) {
                h.o("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean ownerChanged = $composer.f(owner);
            Object rememberedDispatchers = $composer.Q();
            nm6 empty = ai0.a;
            // The dispatcher pair is rebuilt when the owner changes. It holds owner.f() when the
            // owner is a ve3 and owner.b() when it is a jj3; each is left null when the owner is
            // not that type.
            if (ownerChanged || rememberedDispatchers == empty) {
                boolean isNavigationOwner = owner instanceof ve3;
                ij3 noDispatcher = null;
                ve3 navigationOwner;
                if (isNavigationOwner) {
                    navigationOwner = (ve3) owner;
                } else {
                    navigationOwner = null;
                }
                dy5 navigationDispatcher = navigationOwner != null ? navigationOwner.f() : null;
                jj3 backPressedOwner;
                if (owner instanceof jj3) {
                    backPressedOwner = (jj3) owner;
                } else {
                    backPressedOwner = null;
                }
                ij3 backPressedDispatcher = backPressedOwner != null ? backPressedOwner.b() : noDispatcher;
                rememberedDispatchers = new iy(navigationDispatcher, backPressedDispatcher);
                $composer.o0(rememberedDispatchers);
            }
            iy dispatchers = (iy) rememberedDispatchers;
            long compositeKey = $composer.T;
            // The handler depends on both the dispatcher pair and this position's composite key. A
            // change in either gives a new wg0 whose c is DefaultValueProvider(13).
            boolean handlerInvalid = $composer.f(dispatchers) | $composer.e(compositeKey);
            Object rememberedHandler = $composer.Q();
            if (handlerInvalid || rememberedHandler == empty) {
                jy handlerInfo = new jy(owner, compositeKey);
                wg0 newHandler = new wg0(handlerInfo);
                rememberedHandler = newHandler;
                newHandler.c = new DefaultValueProvider(13);
                $composer.o0(rememberedHandler);
            }
            wg0 handler = (wg0) rememberedHandler;
            $composer.d0(-585307852);
            // (dirty & 0x70) == 32 is true when function0 was reported changed, which rebuilds the
            // SwitchedTask that captures it together with the handler.
            boolean callbackInvalid = $composer.h(handler) | (dirty & 0x70) == 32;
            Object rememberedCallback = $composer.Q();
            if (callbackInvalid || rememberedCallback == empty) {
                rememberedCallback = new SwitchedTask(3, handler, function0);
                $composer.o0(rememberedCallback);
            }
            y33.k((ts1) rememberedCallback, $composer);
            Boolean enabledKey = enabled;
            boolean handlerChanged = $composer.h(handler);
            int enabledDirty = dirty & 0xe;
            // enabledDirty == 4 means enabled was reported changed. The HandlerToggle is rebuilt
            // then or when the handler changes, and dp2.f receives the enabled value and the
            // handler as keys.
            boolean enabledInvalid = handlerChanged | enabledDirty == 4;
            Object rememberedToggle = $composer.Q();
            if (enabledInvalid || rememberedToggle == empty) {
                rememberedToggle = new HandlerToggle(handler, enabled, 0);
                $composer.o0(rememberedToggle);
            }
            dp2.f(enabledKey, handler, null, (vs1) rememberedToggle, $composer, enabledDirty);
            // The registration callback is rebuilt whenever the dispatcher pair or the handler
            // changes, and y33.b receives all three.
            boolean registerInvalid = $composer.h(dispatchers) | $composer.h(handler);
            Object rememberedRegister = $composer.Q();
            if (registerInvalid || rememberedRegister == empty) {
                rememberedRegister = new FlowCollectorAdapter(4, dispatchers, handler);
                $composer.o0(rememberedRegister);
            }
            y33.b(dispatchers, handler, (vs1) rememberedRegister, $composer);
            $composer.p(false);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            // scope.d receives an ly holding enabled after defaulting, function0, and the original
            // n and defaults.
            scope.d = new ly(enabled, function0, n, defaults);
        }
    }

    /**
     * Packs the bitmap's width into the high 32 bits and its height into the low 32 bits of one
     * long. The mask keeps the height's int sign from spreading into the width bits. Example: 1920
     * by 1080 gives (1920L << 32) | 1080. z is set to n after construction.
     */
    public static k10 newImageFrame(final qe image, final int n) {
        final Bitmap a = image.a;
        final long size = (long) a.getWidth() << 32 | a.getHeight() & 0xFFFFFFFFL;
        final k10 t = new k10(image, size);
        t.z = n;
        return t;
    }

    /**
     * Bit 1 of defaults forces capacity 0 and bit 2 forces i40.SUSPEND. Under SUSPEND: -2 gives a
     * k40 sized j90.b, 0 gives k40(0), and any other value gives k40(capacity). Any other policy
     * gives gj0(1, policy) for -2 and 0, and gj0(capacity, policy) for other values.
     * Integer.MAX_VALUE gives k40(Integer.MAX_VALUE) under any policy. -1, named CONFLATED in its
     * error text, becomes gj0(1, DROP_OLDEST) under SUSPEND. Example: capacity 5 with DROP_OLDEST
     * gives gj0(5, DROP_OLDEST).
     */
    public static k40 createChannel(int capacity, int defaults, i40 onBufferOverflow) {
        if ((defaults & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = defaults & 2;
        i40 suspend = i40.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == suspend) {
                            return new k40(capacity);
                        }
                        return new gj0(capacity, onBufferOverflow);
                    }
                    return new k40(Integer.MAX_VALUE);
                }
                if (onBufferOverflow == suspend) {
                    return new k40(0);
                }
                return new gj0(1, onBufferOverflow);
            }
            if (onBufferOverflow == suspend) {
                i40 dropOldest = i40.DROP_OLDEST;
                return new gj0(1, dropOldest);
            }
            // -1 with a policy other than SUSPEND goes to h.j with this message, followed by null.
            h.j("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        if (onBufferOverflow == suspend) {
            Object factory = k40.k;
            int bufferSize = j90.b;
            return new k40(bufferSize);
        }
        return new gj0(1, onBufferOverflow);
    }

    /**
     * Composable row for item, selected when state.g equals item.a; it builds the click and action
     * callbacks passed to di4.g. The three optional action callbacks exist only when state.k is
     * non-null with state.c true, when state.n is non-null, or when state.o is non-null; otherwise
     * null is passed. Bit 8 of defaults means focusRequester was omitted, and null is used.
     */
    public static final void SettingsRow(th4 item, sk0 state, p83 modifier, ho1 focusRequester, bi0 composer, int n, int defaults) {
        String itemId = item.a;
        hi0 $composer = (hi0) composer;
        $composer.f0(-1367307100);
        // The slots for item, state and modifier are always checked, whatever n holds, and the
        // results are ORed over n's own bits.
        int dirty = ($composer.f(item) ? 4 : 2) | n | ($composer.h(state) ? 32 : 16) | ($composer.f(modifier) ? 256 : 128);
        int defaultFocus = defaults & 8;
        ho1 focus;
        if (defaultFocus != 0) {
            dirty |= 0xc00;
            focus = focusRequester;
        } else if ((n & 0xc00) == 0) {
            focus = focusRequester;
            dirty |= $composer.f(focusRequester) ? 2048 : 1024;
        } else {
            focus = focusRequester;
        }
        // 0x493 is the force bit plus the "unchanged" bit of each of the four slots (2, 16, 128,
        // 1024). 1170 means all four are unchanged with no force, the only value that skips.
        if ($composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            if (defaultFocus != 0) {
                focus = null;
            }
            boolean selected = rf2.r(state.g, itemId);
            vs1 firstAction = state.k;
            if (firstAction == null || !state.c) {
                firstAction = null;
            }
            boolean notSelected = !selected;
            boolean stateChanged = $composer.h(state);
            int itemDirty = dirty & 0xe;
            // itemDirty == 4 means item was reported changed. Either that or a changed state
            // rebuilds the callback, so it never holds an old item.
            boolean clickInvalid = stateChanged | itemDirty == 4;
            Object rememberedClick = $composer.Q();
            nm6 empty = ai0.a;
            if (clickInvalid || rememberedClick == empty) {
                rememberedClick = new CallbackInvoker(state, item, 0);
                $composer.o0(rememberedClick);
            }
            ts1 onClick = (ts1) rememberedClick;
            boolean editing = state.c;
            boolean notContained = !state.f.contains(itemId);
            ts1 onFirstAction;
            if (firstAction == null) {
                // Both branches call d0 with distinct keys and then p(false), so the calls after
                // them happen the same way whichever branch ran.
                $composer.d0(24708760);
                $composer.p(false);
                onFirstAction = null;
            } else {
                $composer.d0(24708761);
                boolean firstInvalid = $composer.f(firstAction) | itemDirty == 4;
                Object rememberedFirst = $composer.Q();
                if (firstInvalid || rememberedFirst == empty) {
                    rememberedFirst = new SettingsRowCallback(firstAction, item, 0);
                    $composer.o0(rememberedFirst);
                }
                onFirstAction = (ts1) rememberedFirst;
                $composer.p(false);
            }
            boolean secondInvalid = $composer.h(state) | itemDirty == 4;
            Object rememberedSecond = $composer.Q();
            if (secondInvalid || rememberedSecond == empty) {
                rememberedSecond = new CallbackInvoker(state, item, 1);
                $composer.o0(rememberedSecond);
            }
            ts1 onSecond = (ts1) rememberedSecond;
            boolean thirdInvalid = $composer.h(state) | itemDirty == 4;
            Object rememberedThird = $composer.Q();
            if (thirdInvalid || rememberedThird == empty) {
                rememberedThird = new CallbackInvoker(state, item, 2);
                $composer.o0(rememberedThird);
            }
            ts1 onThird = (ts1) rememberedThird;
            boolean fourthInvalid = itemDirty == 4 | $composer.h(state);
            Object rememberedFourth = $composer.Q();
            if (fourthInvalid || rememberedFourth == empty) {
                rememberedFourth = new CallbackInvoker(state, item, 3);
                $composer.o0(rememberedFourth);
            }
            ts1 onFourth = (ts1) rememberedFourth;
            vs1 secondAction = state.n;
            ts1 onSecondAction;
            if (secondAction == null) {
                $composer.d0(25028308);
                $composer.p(false);
                onSecondAction = null;
            } else {
                $composer.d0(25028309);
                boolean actionInvalid = $composer.f(secondAction) | itemDirty == 4;
                Object rememberedAction = $composer.Q();
                if (actionInvalid || rememberedAction == empty) {
                    rememberedAction = new SettingsRowCallback(secondAction, item, 1);
                    $composer.o0(rememberedAction);
                }
                onSecondAction = (ts1) rememberedAction;
                $composer.p(false);
            }
            vs1 thirdAction = state.o;
            ts1 onThirdAction;
            if (thirdAction == null) {
                $composer.d0(25140652);
                $composer.p(false);
                onThirdAction = null;
            } else {
                $composer.d0(25140653);
                boolean actionInvalid = $composer.f(thirdAction) | itemDirty == 4;
                Object rememberedAction = $composer.Q();
                if (actionInvalid || rememberedAction == empty) {
                    rememberedAction = new SettingsRowCallback(thirdAction, item, 2);
                    $composer.o0(rememberedAction);
                }
                onThirdAction = (ts1) rememberedAction;
                $composer.p(false);
            }
            // dirty >> 3 & 0x70 moves modifier's bits from slot 2 (0x380) to di4.g's slot 1, and
            // dirty >> 9 & 0xe moves focus's bits from slot 3 (0x1c00) to slot 0 of the second
            // flags int. Example: a changed modifier, 256, becomes 32. item.h is passed only while
            // state.d is true.
            di4.g(item, modifier, notSelected, onClick, editing, notContained, onFirstAction, onSecond, onThird, onFourth,
                    onSecondAction, onThirdAction, item.i, item.j, state.d ? item.h : null, selected, state.h, state.e,
                    focus, $composer, itemDirty | dirty >> 3 & 0x70, dirty >> 9 & 0xe);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            // scope.d receives a SettingsRowUpdate with the focus value after defaulting, plus the
            // original n and defaults.
            scope.d = new SettingsRowUpdate(item, state, modifier, focus, n, defaults, 0);
        }
    }

    /**
     * Every call makes a new md around um2.P(s), so two calls with the same text give different
     * objects.
     */
    public static final md sharedContentStateOf(final String s) {
        return new md(um2.P(s));
    }

    /**
     * Composable that hosts function2 in a y21 built from the current View, density, layout
     * direction and a UUID from zn2.Q. function0 and the properties are applied through a
     * remembered update callback. The host is rebuilt only when the View or density changes. Bit 2
     * of defaults means properties was omitted, and v21(false, 7) is used instead.
     */
    public static final void AndroidViewHost(ts1 function0, v21 properties, it1 function2, bi0 composer, int n, int defaults) {
        hi0 $composer = (hi0) composer;
        $composer.f0(826668973);
        int dirty;
        if ((n & 6) == 0) {
            dirty = ($composer.h(function0) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        int defaultProperties = defaults & 2;
        v21 props;
        if (defaultProperties != 0) {
            dirty |= 0x30;
            props = properties;
        } else if ((n & 0x30) == 0) {
            props = properties;
            dirty |= $composer.f(properties) ? 32 : 16;
        } else {
            props = properties;
        }
        // function2's slot is checked only when n left it 0, like the other slots.
        int fullDirty = (n & 0x180) == 0 ? dirty | ($composer.h(function2) ? 256 : 128) : dirty;
        // Always true, so the properties term reduces to whether properties' slot reads 32,
        // changed.
        boolean propertiesChanged = true;
        if ($composer.T(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            if (defaultProperties != 0) {
                props = new v21(false, 7);
            }
            View view = (View) $composer.j(AndroidCompositionLocals_androidKt.f);
            n11 density = (n11) $composer.j(yi0.h);
            jk2 layoutDirection = (jk2) $composer.j(yi0.n);
            fi0 parentContext = m8.N($composer);
            yb3 currentContent = fn2.a0(function2, $composer);
            Object[] noInputs = new Object[0];
            Object rememberedFactory = $composer.Q();
            nm6 empty = ai0.a;
            if (rememberedFactory == empty) {
                rememberedFactory = vc.y;
                $composer.o0(rememberedFactory);
            }
            UUID uuid = (UUID) zn2.Q(noInputs, (ts1) rememberedFactory, $composer, 48);
            boolean hostInvalid = $composer.f(view) | $composer.f(density);
            Object rememberedHost = $composer.Q();
            if (hostInvalid || rememberedHost == empty) {
                // A new host gets function2 through currentContent rather than directly. Its s21
                // view is given the parent context and the composable before c() is called.
                y21 newHost = new y21(function0, props, view, layoutDirection, density, uuid);
                wd contentLambda = new wd(currentContent);
                of0 composable = new of0(346960332, contentLambda, true);
                s21 hostView = newHost.z;
                hostView.setParentCompositionContext(parentContext);
                hostView.B.setValue(composable);
                hostView.I = true;
                hostView.c();
                $composer.o0(newHost);
                rememberedHost = newHost;
            }
            y21 host = (y21) rememberedHost;
            boolean hostChanged = $composer.h(host);
            Object rememberedDispose = $composer.Q();
            if (hostChanged || rememberedDispose == empty) {
                // The td built for the host is rebuilt only when the host object changes, and it
                // goes to y33.a together with the host.
                rememberedDispose = new td(host);
                $composer.o0(rememberedDispose);
            }
            y33.a(host, (vs1) rememberedDispose, $composer);
            // The update callback is rebuilt when the host, function0 (slot value 4), the
            // properties (32) or the layout direction's ordinal changes, and is then handed to
            // y33.k.
            boolean updateInvalid = $composer.h(host) | (fullDirty & 0xe) == 4
                    | ((fullDirty & 0x70) != 32 ? false : propertiesChanged) | $composer.d(layoutDirection.ordinal());
            Object rememberedUpdate = $composer.Q();
            if (updateInvalid || rememberedUpdate == empty) {
                rememberedUpdate = new ud(host, function0, props, layoutDirection);
                $composer.o0(rememberedUpdate);
            }
            y33.k((ts1) rememberedUpdate, $composer);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            // scope.d keeps the original function0 and function2 together with the properties
            // after defaulting.
            scope.d = new vd(function0, props, function2, n, defaults);
        }
    }

    /**
     * Composable that creates or reuses one element with the remembered yd.b policy. Through i06
     * it sets the policy, local map, composite key hash and materialized modifier on it, then runs
     * content inside it. Bit 1 of defaults means modifier was omitted, and m83.a is used.
     */
    public static final void ViewContainer(p83 modifier, it1 content, bi0 composer, int n, int defaults) {
        hi0 $composer = (hi0) composer;
        $composer.f0(1090521195);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = n | 6;
        } else if ((n & 6) == 0) {
            dirty = ($composer.f(modifier) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ((n & 0x30) == 0) {
            dirty |= $composer.h(content) ? 32 : 16;
        }
        if ($composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            if (defaultModifier != 0) {
                modifier = m83.a;
            }
            Object remembered = $composer.Q();
            if (remembered == ai0.a) {
                remembered = yd.b;
                $composer.o0(remembered);
            }
            m43 measurePolicy = (m43) remembered;
            int compositeKeyHash = Long.hashCode($composer.T);
            gu3 localMap = $composer.l();
            p83 materialized = va.N($composer, modifier);
            ui0 constructor = uh0.b;
            // Moves content's bits from slot 1 (0x70) to slot 0 for the call below. They are
            // shifted into bits 7 to 9 here and shifted back by 6, so a changed content, 32,
            // reaches content.o as 4.
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            $composer.h0();
            // When S is true, k is called with uh0.b; otherwise r0() runs. The i06 setters below
            // apply in both cases.
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.r0();
            }
            i06.i($composer, uh0.f, measurePolicy);
            i06.i($composer, uh0.e, localMap);
            i06.f($composer, compositeKeyHash, uh0.g);
            i06.h($composer, uh0.h);
            i06.i($composer, uh0.d, materialized);
            content.o($composer, contentChanged >> 6 & 0xe);
            $composer.p(true);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new zd(modifier, content, n, defaults);
        }
    }

    /**
     * Combines scope with context, or with gd1.c when bit 1 of defaults is set, through sd.E. It
     * builds a q01 with true and starts it with yr0.DEFAULT before returning it.
     */
    public static q01 launchLazy(vr0 scope, z32 context, it1 block, int defaults) {
        mr0 withDefault = sd.E(scope, (defaults & 1) != 0 ? gd1.c : context);
        q01 deferred = new q01(withDefault, true);
        deferred.l0(yr0.DEFAULT, deferred, block);
        return deferred;
    }

    /**
     * Same hash-then-equals switch as toKotlinSimpleName, but it yields qualified Kotlin names.
     * Boxed and primitive forms share one name ("long" and "java.lang.Long" both give
     * "kotlin.Long"), and collection interfaces go under kotlin.collections. Map$Entry becomes
     * kotlin.collections.Map.Entry, companions become kotlin.<Type>.Companion, and each FunctionN
     * becomes kotlin.FunctionN. Unlisted names give null.
     */
    public static String toKotlinTypeName(String canonicalName) {
        switch (canonicalName.hashCode()) {
            case -2061550653: {
                if (!canonicalName.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    break;
                }
                canonicalName = "kotlin.Double.Companion";
                return canonicalName;
            }
            case -2056817302: {
                if (canonicalName.equals("java.lang.Integer")) {
                    return "kotlin.Int";
                }
                break;
            }

            case -2034166429: {
                if (canonicalName.equals("java.lang.Cloneable")) {
                    return "kotlin.Cloneable";
                }
                break;
            }

            case -1979556166: {
                if (canonicalName.equals("java.lang.annotation.Annotation")) {
                    return "kotlin.Annotation";
                }
                break;
            }

            case -1571515090: {
                if (canonicalName.equals("java.lang.Comparable")) {
                    return "kotlin.Comparable";
                }
                break;
            }

            case -1383349348: {
                if (canonicalName.equals("java.util.Map")) {
                    return "kotlin.collections.Map";
                }
                break;
            }

            case -1383343454: {
                if (canonicalName.equals("java.util.Set")) {
                    return "kotlin.collections.Set";
                }
                break;
            }

            case -1325958191: {
                if (canonicalName.equals("double")) {
                    return "kotlin.Double";
                }
                break;
            }

            case -1182275604: {
                if (!canonicalName.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    break;
                }
                canonicalName = "kotlin.Byte.Companion";
                return canonicalName;
            }

            case -1062240117: {
                if (canonicalName.equals("java.lang.CharSequence")) {
                    return "kotlin.CharSequence";
                }
                break;
            }

            case -688322466: {
                if (canonicalName.equals("java.util.Collection")) {
                    return "kotlin.collections.Collection";
                }
                break;
            }

            case -527879800: {
                if (canonicalName.equals("java.lang.Float")) {
                    return "kotlin.Float";
                }
                break;
            }

            case -515992664: {
                if (canonicalName.equals("java.lang.Short")) {
                    return "kotlin.Short";
                }
                break;
            }

            case -246476834: {
                if (!canonicalName.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    break;
                }
                canonicalName = "kotlin.Char.Companion";
                return canonicalName;
            }

            case -207262728: {
                if (!canonicalName.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    break;
                }
                canonicalName = "kotlin.Long.Companion";
                return canonicalName;
            }

            case -165139126: {
                if (canonicalName.equals("java.util.Map$Entry")) {
                    return "kotlin.collections.Map.Entry";
                }
                break;
            }

            case 65821278: {
                if (canonicalName.equals("java.util.List")) {
                    return "kotlin.collections.List";
                }
                break;
            }

            case 77230534: {
                if (!canonicalName.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    break;
                }
                canonicalName = "kotlin.Short.Companion";
                return canonicalName;
            }

            case 97526364: {
                if (canonicalName.equals("float")) {
                    return "kotlin.Float";
                }
                break;
            }

            case 109413500: {
                if (canonicalName.equals("short")) {
                    return "kotlin.Short";
                }
                break;
            }

            case 155276373: {
                if (canonicalName.equals("java.lang.Character")) {
                    return "kotlin.Char";
                }
                break;
            }

            case 226173651: {
                if (!canonicalName.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    break;
                }
                canonicalName = "kotlin.Enum.Companion";
                return canonicalName;
            }

            case 398507100: {
                if (canonicalName.equals("java.lang.Byte")) {
                    return "kotlin.Byte";
                }
                break;
            }

            case 398585941: {
                if (canonicalName.equals("java.lang.Enum")) {
                    return "kotlin.Enum";
                }
                break;
            }

            case 398795216: {
                if (canonicalName.equals("java.lang.Long")) {
                    return "kotlin.Long";
                }
                break;
            }

            case 482629606: {
                if (!canonicalName.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    break;
                }
                canonicalName = "kotlin.Float.Companion";
                return canonicalName;
            }

            case 499831342: {
                if (canonicalName.equals("java.util.Iterator")) {
                    return "kotlin.collections.Iterator";
                }
                break;
            }

            case 577341676: {
                if (canonicalName.equals("java.util.ListIterator")) {
                    return "kotlin.collections.ListIterator";
                }
                break;
            }

            case 599019395: {
                if (!canonicalName.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    break;
                }
                canonicalName = "kotlin.String.Companion";
                return canonicalName;
            }

            case 761287205: {
                if (canonicalName.equals("java.lang.Double")) {
                    return "kotlin.Double";
                }
                break;
            }

            case 1052881309: {
                if (canonicalName.equals("java.lang.Number")) {
                    return "kotlin.Number";
                }
                break;
            }

            case 1063877011: {
                if (canonicalName.equals("java.lang.Object")) {
                    return "kotlin.Any";
                }
                break;
            }

            case 1195259493: {
                if (canonicalName.equals("java.lang.String")) {
                    return "kotlin.String";
                }
                break;
            }

            case 1275614662: {
                if (canonicalName.equals("java.lang.Iterable")) {
                    return "kotlin.collections.Iterable";
                }
                break;
            }

            case 1383693018: {
                if (!canonicalName.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    break;
                }
                canonicalName = "kotlin.Boolean.Companion";
                return canonicalName;
            }

            case 1630335596: {
                if (canonicalName.equals("java.lang.Throwable")) {
                    return "kotlin.Throwable";
                }
                break;
            }

            case 1877171123: {
                if (!canonicalName.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    break;
                }
                canonicalName = "kotlin.Int.Companion";
                return canonicalName;
            }

            case 80123371: {
                if (canonicalName.equals("kotlin.jvm.functions.Function0")) {
                    return "kotlin.Function0";
                }
                break;
            }

            case 80123372: {
                if (canonicalName.equals("kotlin.jvm.functions.Function1")) {
                    return "kotlin.Function1";
                }
                break;
            }

            case 80123373: {
                if (canonicalName.equals("kotlin.jvm.functions.Function2")) {
                    return "kotlin.Function2";
                }
                break;
            }

            case 80123374: {
                if (canonicalName.equals("kotlin.jvm.functions.Function3")) {
                    return "kotlin.Function3";
                }
                break;
            }

            case 80123375: {
                if (canonicalName.equals("kotlin.jvm.functions.Function4")) {
                    return "kotlin.Function4";
                }
                break;
            }

            case 80123376: {
                if (canonicalName.equals("kotlin.jvm.functions.Function5")) {
                    return "kotlin.Function5";
                }
                break;
            }

            case 80123377: {
                if (canonicalName.equals("kotlin.jvm.functions.Function6")) {
                    return "kotlin.Function6";
                }
                break;
            }

            case 80123378: {
                if (canonicalName.equals("kotlin.jvm.functions.Function7")) {
                    return "kotlin.Function7";
                }
                break;
            }

            case 80123379: {
                if (canonicalName.equals("kotlin.jvm.functions.Function8")) {
                    return "kotlin.Function8";
                }
                break;
            }

            case 80123380: {
                if (canonicalName.equals("kotlin.jvm.functions.Function9")) {
                    return "kotlin.Function9";
                }
                break;
            }

            case -1811142716: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function10")) {
                    break;
                }
                canonicalName = "kotlin.Function10";
                return canonicalName;
            }

            case -1811142715: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function11")) {
                    break;
                }
                canonicalName = "kotlin.Function11";
                return canonicalName;
            }

            case -1811142714: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function12")) {
                    break;
                }
                canonicalName = "kotlin.Function12";
                return canonicalName;
            }

            case -1811142713: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function13")) {
                    break;
                }
                canonicalName = "kotlin.Function13";
                return canonicalName;
            }

            case -1811142712: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function14")) {
                    break;
                }
                canonicalName = "kotlin.Function14";
                return canonicalName;
            }

            case -1811142711: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function15")) {
                    break;
                }
                canonicalName = "kotlin.Function15";
                return canonicalName;
            }

            case -1811142710: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function16")) {
                    break;
                }
                canonicalName = "kotlin.Function16";
                return canonicalName;
            }

            case -1811142709: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function17")) {
                    break;
                }
                canonicalName = "kotlin.Function17";
                return canonicalName;
            }

            case -1811142708: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function18")) {
                    break;
                }
                canonicalName = "kotlin.Function18";
                return canonicalName;
            }

            case -1811142707: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function19")) {
                    break;
                }
                canonicalName = "kotlin.Function19";
                return canonicalName;
            }

            case -1811142685: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function20")) {
                    break;
                }
                canonicalName = "kotlin.Function20";
                return canonicalName;
            }

            case -1811142684: {
                if (!canonicalName.equals("kotlin.jvm.functions.Function21")) {
                    break;
                }
                canonicalName = "kotlin.Function21";
                return canonicalName;
            }

            case -1811142683: {
                if (canonicalName.equals("kotlin.jvm.functions.Function22")) {
                    return "kotlin.Function22";
                }
                break;
            }

            // A hash match that is not "boolean" returns null directly, the same result the other
            // cases reach by breaking out.
            case 64711720: {
                if (canonicalName.equals("boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            }

            case 344809556: {
                if (canonicalName.equals("java.lang.Boolean")) {
                    return "kotlin.Boolean";
                }
                break;
            }

            case 104431: {
                if (canonicalName.equals("int")) {
                    return "kotlin.Int";
                }
                break;
            }

            case 3039496: {
                if (canonicalName.equals("byte")) {
                    return "kotlin.Byte";
                }
                break;
            }

            case 3052374: {
                if (canonicalName.equals("char")) {
                    return "kotlin.Char";
                }
                break;
            }

            case 3327612: {
                if (canonicalName.equals("long")) {
                    return "kotlin.Long";
                }
                break;
            }
        }
        return null;
    }


    /**
     * The result takes original's runtime component type through Arrays.copyOf and has the summed
     * length; each further array is copied in order after the previous ones. Example: [a] with [b,
     * c] and [d] gives [a, b, c, d]. An element that does not fit the component type throws
     * ArrayStoreException. Lengths whose sum passes Integer.MAX_VALUE wrap negative, and copyOf
     * then throws NegativeArraySizeException.
     */
    public static Object[] concatArrays(final Object[] original, final Object[]... array) {
        int length = original.length;
        final Object[][] array2 = array;
        for (int length2 = array.length, i = 0; i < length2; ++i) {
            length += array2[i].length;
        }
        final Object[] copy = Arrays.copyOf(original, length);
        int length3 = original.length;
        for (int length4 = array.length, j = 0; j < length4; ++j) {
            final Object[] array3 = array[j];
            System.arraycopy(array3, 0, copy, length3, array3.length);
            length3 += array3.length;
        }
        return copy;
    }

    /**
     * An int[] is widened element by element into a new long[]. A long[] is returned as the same
     * array, not a copy. Anything else, including null, gives null.
     */
    public static long[] toLongArray(final Serializable s) {
        if (s instanceof int[]) {
            final int[] array = (int[]) s;
            final long[] array2 = new long[array.length];
            for (int i = 0; i < array.length; ++i) {
                array2[i] = array[i];
            }
            return array2;
        }
        if (s instanceof long[]) {
            return (long[]) s;
        }
        return null;
    }

    /**
     * Abstract, so every concrete subclass must implement onError and onEvent; none of the static
     * members here calls either.
     */
    public abstract void onError(Throwable error);

    public abstract void onEvent(dy5 event);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
