/*
 * Static helpers with many unrelated concerns: filtering and merging HTTP headers, frame padding
 * arithmetic, launching an activity, coroutine context merging and resumption, layout-node
 * lookups, rect and packed-long conversions, text ellipsis offsets, drawable-to-bitmap rendering
 * and handler creation. The composable-style functions (AsyncImage, AsyncImageContent,
 * ContentWithDefaults, ContentWrapper, rememberComposeView) follow one pattern. Each takes a
 * composer and a changed bitmask, builds a dirty mask by comparing each argument, and skips work
 * when nothing changed. Remembered values are read and written in a fixed order, and a restart
 * lambda with the same arguments is stored at the end. mergeHeaders relies on isNotHopByHopHeader,
 * and resumeCoroutine relies on findUndispatchedResumer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.Layout;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.material.shape.Shapeable;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bellarex.psplay.RemoteActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * The rest of ComposeAndroidUtils: members whose names are not in the build yet. Each moves into
 * ComposeAndroidUtils (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public abstract class ComposeAndroidUtils {
    public static l92 primary;
    public static l92 secondary;
    public static l92 tertiary;

    /**
     * The check is case-insensitive, so "keep-alive" gives false and "Cache-Control" gives true.
     * The eight names are the connection-level headers that HTTP/1.1 forbids forwarding.
     */
    public static boolean isNotHopByHopHeader(String header) {
        return !"Connection".equalsIgnoreCase(header) &&
                !"Keep-Alive".equalsIgnoreCase(header) &&
                !"Proxy-Authenticate".equalsIgnoreCase(header) &&
                !"Proxy-Authorization".equalsIgnoreCase(header) &&
                !"TE".equalsIgnoreCase(header) &&
                !"Trailers".equalsIgnoreCase(header) &&
                !"Transfer-Encoding".equalsIgnoreCase(header) &&
                !"Upgrade".equalsIgnoreCase(header);
    }

    /**
     * When flag bit 0x8 is set, one byte of the frame is taken up, so less remains. Example:
     * frameLength 10 with the flag and payloadLength 4 gives 9 - 4 = 5. When payloadLength exceeds
     * what remains, the error message is passed to ho0.v; if that returns, the result is 0.
     */
    public static int paddingLength(int frameLength, int flags, int payloadLength) {
        // flag 0x8: the frame carries a padding length byte
        if ((flags & 8) != 0) {
            frameLength--;
        }
        if (payloadLength <= frameLength) {
            return frameLength - payloadLength;
        }
        ho0.v(sq0.j(payloadLength, frameLength, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    public static final void startRemoteActivityInPip(final Activity activity) {
        // Below API 26 the method returns without launching anything.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }

        Activity currentActivity = io2.R();
        // RemoteActivity is started only while the current activity is alive, in
        // picture-in-picture mode, and no3.a().c() holds.
        if ((currentActivity != null) && (!currentActivity.isFinishing())
                && (!currentActivity.isDestroyed())
                && currentActivity.isInPictureInPictureMode()
                && no3.a().c()) {
            Intent mIntent;
            mIntent = new Intent(activity, RemoteActivity.class);
            if (RemoteActivity.class.getName().equals(mIntent.getComponent() != null ? mIntent.getComponent().getClassName() : null)) {
                // These flags ask the system to bring an existing RemoteActivity forward instead
                // of stacking a new instance on top.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            activity.startActivity(mIntent);
        }
    }

    /**
     * The merged context gets p41.a added, unless it already is p41.a or already holds an element
     * under y7.X. An explicit element of that kind in either input is therefore kept.
     */
    public static final mr0 withDefaultContext(vr0 coroutineScope, mr0 coroutineContext) {
        mr0 mergedContext = mergeContexts(coroutineScope.w(), coroutineContext, true);

        oz0 coroutineDispatcher = p41.a;
        return mergedContext != coroutineDispatcher && mergedContext.A(y7.X) == null ? mergedContext.z(coroutineDispatcher) : mergedContext;
    }

    public static nr2 parseSeverity(final nr2 defaultLevel, final String levelStr) {
        // A null level returns the default without logging; only an unrecognised name is logged.
        if (levelStr == null) return defaultLevel;

        try {
            // Trimming and Locale.ROOT uppercasing make " warn " match a WARN constant whatever
            // the device locale, for example a Turkish locale that would map "i" differently.
            return nr2.valueOf(levelStr.trim().toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            String errorMsg = "Illegal severity level: ".concat(levelStr);
            qa.T(nr2.ERROR, errorMsg);
            return defaultLevel;
        }
    }

    /**
     * oh is rebuilt only when the View from the composition local changes or nothing is stored
     * yet, and the hh built from it is rebuilt only when the oh changes. The Q/o0 pairs must stay
     * in this order, because remembered values are matched to slots by position.
     */
    public static final oh rememberComposeView(final ts1 factory, bi0 composer, int changed) {
        ue5 localView = AndroidCompositionLocals_androidKt.f;
        hi0 composerImpl = (hi0) composer;
        View owner = (View) composerImpl.j(localView);
        boolean equal1 = composerImpl.f(owner);
        Object value1 = composerImpl.Q();
        nm6 empty = ai0.a;
        if (equal1 || value1 == empty) {
            value1 = new oh(owner, null, factory);
            composerImpl.o0(value1);
        }
        oh dispatcher = (oh) value1;
        boolean equal2 = composerImpl.h(dispatcher);
        Object value2 = composerImpl.Q();
        if (equal2 || value2 == empty) {
            value2 = new hh(dispatcher, 3);
            composerImpl.o0(value2);
        }
        y33.a(dispatcher, (vs1) value2, composerImpl);
        return dispatcher;
    }

    /**
     * The manager is asked to act only when the node's flag Q is false, bc.k() is true and the
     * owner's j0 is not null; otherwise nothing happens.
     */
    public static final void notifyNodeChanged(z01 node) {
        dl2 layoutNode = requireCoordinator(node);
        if (!layoutNode.Q) {
            bc owner = (bc) gl2.a(layoutNode);
            if (bc.k()) {
                ta manager = owner.j0;
                if (manager != null) {
                    manager.v.a.y(layoutNode.k, new sa(manager, layoutNode));
                }
            }
        }
    }

    public static final gh3 getNodeCoordinates(z01 node, int kind) {
        // getClass() serves as a null check, throwing NullPointerException when the node has no z.
        gh3 renderer = ((o83) node).c.z;
        renderer.getClass();
        // When the node is the renderer's own X0 and hh3.g(kind) holds, the renderer's K is
        // returned instead of the renderer.
        gh3 coordinator = renderer.X0() == node && hh3.g(kind) ? renderer.K : renderer;
        return coordinator;
    }

    public static final gh3 requireLayoutCoordinates(z01 node) {
        // Attachment is checked twice: the node itself before the lookup, and the coordinator
        // found afterwards.
        if (!((o83) node).c.I) {
            gc2.b("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        gh3 coordinator = getNodeCoordinates(node, 2);
        if (!coordinator.X0().I) {
            gc2.b("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * The node's z must be set, or the exception built by rb5.e is thrown; the result is that z's
     * J.
     */
    public static final dl2 requireCoordinator(z01 node) {
        gh3 renderer = ((o83) node).c.z;
        if (renderer == null) {
            throw rb5.e("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return renderer.J;
    }

    public static final ln3 requireOwner(z01 node) {
        // Both requireCoordinator's exception and this null check can end the call, so callers
        // always get a non-null owner or an exception.
        ln3 owner = requireCoordinator(node).K;

        if (owner == null) {
            throw rb5.e("This node does not have an owner.");
        }
        return owner;
    }

    public static final void resumeCoroutine(d80 continuation, tp0 delegate, boolean undispatched) {
        Object state = d80.y.get(continuation);
        Throwable error = continuation.g(state);
        Object result;
        // A failure read from the state is wrapped in dp4, so the continuation is resumed with it;
        // otherwise it gets the value from i(state).
        if (error != null) {
            result = new dp4(error);
        } else {
            result = continuation.i(state);
        }
        if (undispatched) {
            delegate.getClass();
            k41 dispatched = (k41) delegate;
            up0 cont = dispatched.w;
            Object countOrElement = dispatched.y;

            mr0 context = cont.c();
            // In the undispatched path the context element is set with eq6.T before resuming
            // directly. The finally block restores the old value even if h throws, unless a found
            // completion's m0 reports false.
            Object oldValue = eq6.T(context, countOrElement);
            xb6 completion = oldValue != eq6.e0 ? findUndispatchedResumer(cont, context, oldValue) : null;
            try {
                cont.h(result);
            } finally {
                if (completion == null || completion.m0()) {
                    eq6.P(context, oldValue);
                }
            }
        } else {
            delegate.h(result);
        }
    }

    /**
     * Math.round rounds halves upward: 2.5 gives 3, and -2.5 gives -2.
     */
    public static final de2 toIntRect(ff4 rect) {
        return new de2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /**
     * Info is written only when the node lacks zz4.g, its parent holds zz4.e, the parent's zz4.f
     * is absent or has both a and b at least 0, and the node holds zz4.I. If zz4.g is present,
     * ho0.o() is called instead.
     */
    public static final void updateSelectionState(w3 info, uz4 node) {
        lz4 config = node.k();
        d05 key = zz4.g;
        Object value = config.c.g(key);
        Object absent = null;
        if ((value == null ? absent : value) == null) {
            uz4 parent = node.l();
            if (parent != null) {
                lz4 parentConfig = parent.k();
                d05 parentKey = zz4.e;
                Object parentValue = parentConfig.c.g(parentKey);
                if ((parentValue == null ? null : parentValue) != null) {
                    lz4 infoConfig = parent.k();
                    d05 infoKey = zz4.f;
                    Object infoValue = infoConfig.c.g(infoKey);
                    xc0 xc = (xc0) (infoValue != null ? infoValue : absent);
                    if (xc == null || (xc.a >= 0 && xc.b >= 0)) {
                        lz4 selectedConfig = node.k();
                        d05 selectedKey = zz4.I;
                        boolean selectable = selectedConfig.c.c(selectedKey);
                        if (selectable) {
                            ArrayList arrayList = new ArrayList<>();
                            List children = uz4.j(4, parent);
                            int size = children.size();
                            int i = 0;
                            int i2 = 0;
                            // Each sibling holding zz4.I is collected. i2 counts those whose c.x()
                            // is below the node's, which gives the node's index among them.
                            while (i < size) {
                                uz4 child = (uz4) children.get(i);
                                lz4 childConfig = child.k();
                                d05 childKey = zz4.I;
                                if (childConfig.c.c(childKey)) {
                                    arrayList.add(child);
                                    int childOrder = child.c.x();
                                    int nodeOrder = node.c.x();
                                    if (childOrder < nodeOrder) {
                                        i2++;
                                    }
                                }
                                i++;
                            }
                            if (!arrayList.isEmpty()) {
                                // isDistanceMinimal decides whether that index goes in the first
                                // or the third argument of v3.b; the other gets 0.
                                boolean isEmpty = isDistanceMinimal(arrayList);
                                int size2 = isEmpty ? 0 : i2;
                                int size3 = isEmpty ? i2 : 0;
                                lz4 stateConfig = node.k();
                                d05 stateKey = zz4.I;
                                Object stateValue = stateConfig.c.g(stateKey);
                                info.k(v3.b(size2, 1, size3, 1, (Boolean) (stateValue == null ? Boolean.FALSE : stateValue)));
                            }
                        }
                    }
                }
            }
            return;
        }

        ho0.o();
    }

    public static pu0 computeNormalizedRect(n20 rect, n20 bounds, float threshold) {
        float height = rect.d;
        float width = rect.c;
        // When the values returned by c() for rect and bounds differ by at most the threshold,
        // left is set half a width before bounds.c(). d() and top are handled the same way, and
        // the flags report which axes matched.
        boolean xMatched = Math.abs(rect.c() - bounds.c()) <= threshold;
        boolean yMatched = Math.abs(rect.d() - bounds.d()) <= threshold;
        float left = xMatched ? bounds.c() - width / 2.0F : rect.a;
        float top = yMatched ? bounds.d() - height / 2.0F : rect.b;

        return new pu0(new n20(left, top, width, height), xMatched, yMatched);
    }

    public abstract float getShapeProgress(Shapeable shapeable);

    public abstract void setShapeProgress(Shapeable shapeable, float value);

    public static tt0 clampSizeRange(n20 r, n20 sourceSize) {
        // The first two values are the rect's offset from the source origin as a fraction of the
        // source width and height; the third is its width as a fraction. Example: source a 0 and c
        // 200 with rect a 50 and c 100 gives 0.25 and 0.5. Each is passed to zn2.n with 0 and 1.
        float fracScaleX = (r.a - sourceSize.a) / sourceSize.c;
        float fracScaleY = (r.b - sourceSize.b) / sourceSize.d;
        float scaleX = r.c / sourceSize.c;

        return new tt0(
                zn2.n(fracScaleX, 0f, 1f),
                zn2.n(fracScaleY, 0f, 1f),
                zn2.n(scaleX, 0f, 1f)
        );
    }

    public static final long updateRangeAfterDelete(long range, long deleted) {
        int start = mt5.f(range);
        int end = mt5.e(range);
        int deletedStart = mt5.f(deleted);
        int rangeEnd = mt5.e(range);
        // The two sides of & are both evaluated. This tests whether the two ranges overlap, judged
        // by their f and e values.
        if ((deletedStart < rangeEnd) & (mt5.f(range) < mt5.e(deleted))) {
            if ((mt5.f(deleted) <= mt5.f(range)) & (mt5.e(range) <= mt5.e(deleted))) {
                // the deleted range covers the whole range
                start = mt5.f(deleted);
                end = start;
            } else if ((mt5.f(range) <= mt5.f(deleted)) & (mt5.e(deleted) <= mt5.e(range))) {
                // the deleted range lies inside the range
                end -= mt5.d(deleted);
            } else {
                int overlapStart = mt5.f(deleted);
                // Within an overlap, start >= e(deleted) cannot hold. So when deleted begins after
                // start, the range is cut at f(deleted); otherwise start moves to f(deleted) and
                // end shrinks by d(deleted).
                if (start >= mt5.e(deleted) || overlapStart > start) {
                    end = mt5.f(deleted);
                } else {
                    start = mt5.f(deleted);
                    end -= mt5.d(deleted);
                }
            }
        } else if (end > mt5.f(deleted)) {
            // the deleted range lies before the range
            start -= mt5.d(deleted);
            end -= mt5.d(deleted);
        }
        return mn2.i(start, end);
    }

    public static final xb6 findUndispatchedResumer(tp0 continuation, mr0 context, Object oldValue) {
        boolean isStackFrame = continuation instanceof xr0;
        xb6 completion = null;
        // The caller chain is walked only for xr0 frames in a context holding i80.t. The walk
        // stops at an l41 or at null, and the frame it starts from is never checked itself.
        if (isStackFrame && context.A(i80.t) != null) {
            xr0 frame = (xr0) continuation;
            while (!(frame instanceof l41)) {
                frame = frame.f();
                if (frame == null) {
                    break;
                }
                if (frame instanceof xb6) {
                    completion = (xb6) frame;
                    break;
                }
            }
            if (completion != null) {
                // The first xb6 found records the context and old value through n0, so it can
                // restore them itself; resumeCoroutine then restores only if its m0 says so.
                completion.n0(context, oldValue);
            }
            return completion;
        }
        return completion;
    }

    public static final Object invokeInContext(mr0 context, Object value, Object countOrElement, it1 block, tp0 continuation) {
        // The old value is restored in finally, so the context is reset whether block returns,
        // suspends or throws.
        Object oldValue = eq6.T(context, countOrElement);
        Object result;
        try {
            sc5 wrapped = new sc5(continuation, context);
            if (block == null) {
                result = cc.p0(block, value, wrapped);
            } else {
                wa6.u(2, block);
                result = block.o(value, wrapped);
            }
        } finally {
            eq6.P(context, oldValue);
        }
        return result;
    }

    public static final int clampAndStoreFraction(float fraction, float[] output, int index) {
        float f = 0.0f;
        // NaN fails every comparison, so it passes through and is stored as NaN, and the method
        // returns 0.
        if (!(fraction < 0.0f)) {
            f = fraction;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        // values noticeably outside [0, 1] are rejected
        if (Math.abs(f - fraction) > 1.05E-6f) {
            f = Float.NaN;
        }
        output[index] = f;
        return !Float.isNaN(f) ? 1 : 0;
    }

    public static final void AsyncImage(av state, p83 modifier, vs1 transform, vs1 onState, d8 alignment, ep0 contentScale, bi0 composer, int changed, int changed1) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(-421592773);
        // Each argument that the changed mask does not already mark as known is compared through
        // the composer, and the answer is or-ed into dirty.
        int dirty = (composerImpl.f(state) ? 4 : 2) | changed;
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.h(transform) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.h(onState) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.f(alignment) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.f(contentScale) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.c(1.0F) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composerImpl.f(null) ? 67108864 : 33554432;
        }
        if ((0x70000000 & changed) == 0) {
            dirty |= composerImpl.d(1) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.g(true) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Recomposition is skipped only when every compared argument is unchanged and the composer
        // allows skipping.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composerImpl.F()) {
            composerImpl.W();
        } else {
            Object model = state.a;
            composerImpl.e0(1677680258);
            boolean isRequest = model instanceof g92;
            nm6 empty = ai0.a;
            g92 request;
            // An existing g92 whose y.a is set is used as it is. Otherwise a request is rebuilt
            // with a size resolver and with q, r and s cleared, and is remembered until its inputs
            // change.
            if (isRequest && (request = (g92) model).y.a != null) {
                composerImpl.p(false);
            } else {
                composerImpl.e0(408306591);
                m75 sizeResolver;
                // If contentScale equals cp0.d, the shared fe6.b resolver is used; otherwise a bo0
                // is created once and remembered. Only bo0 is also appended to the modifier
                // further down.
                if (rf2.r(contentScale, cp0.d)) {
                    sizeResolver = fe6.b;
                } else {
                    composerImpl.e0(408309406);
                    Object remembered = composerImpl.Q();
                    if (remembered == empty) {
                        remembered = new bo0();
                        composerImpl.o0(remembered);
                    }
                    sizeResolver = (bo0) remembered;
                    composerImpl.p(false);
                }
                composerImpl.p(false);
                if (isRequest) {
                    composerImpl.e0(-227230258);
                    g92 original = (g92) model;
                    composerImpl.e0(408312509);
                    boolean inputsChanged = composerImpl.f(original) | composerImpl.f(sizeResolver);
                    Object remembered = composerImpl.Q();
                    if (inputsChanged || remembered == empty) {
                        f92 builder = g92.a(original);
                        builder.o = sizeResolver;
                        builder.q = null;
                        builder.r = null;
                        builder.s = null;
                        remembered = builder.a();
                        composerImpl.o0(remembered);
                    }
                    request = (g92) remembered;
                    u63.v(composerImpl, false, false, false);
                } else {
                    composerImpl.e0(-227066702);
                    Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
                    composerImpl.e0(408319118);
                    boolean inputsChanged = composerImpl.f(context) | composerImpl.f(model) | composerImpl.f(sizeResolver);
                    Object remembered = composerImpl.Q();
                    if (inputsChanged || remembered == empty) {
                        f92 builder = new f92(context);
                        builder.c = model;
                        builder.o = sizeResolver;
                        builder.q = null;
                        builder.r = null;
                        builder.s = null;
                        remembered = builder.a();
                        composerImpl.o0(remembered);
                    }
                    request = (g92) remembered;
                    u63.v(composerImpl, false, false, false);
                }
            }
            kc4 painterState = state.c;
            int shifted = dirty >> 6;
            int shiftedHigh = shifted & 0xe000;
            composerImpl.e0(1645646697);
            composerImpl.e0(952940650);
            // Trace.endSection sits in finally, so the trace section is closed even when the
            // painter setup throws.
            Trace.beginSection("rememberAsyncImagePainter");
            yu painter;
            try {
                g92 resolved = fe6.a(request, composerImpl);
                qf2.L(resolved);
                composerImpl.e0(1094691773);
                Object remembered = composerImpl.Q();
                // The painter is created once per call site. Each recomposition then overwrites
                // its settings, sets its O and N values and calls f().
                if (remembered == empty) {
                    remembered = new yu(resolved, painterState);
                    composerImpl.o0(remembered);
                }
                painter = (yu) remembered;
                composerImpl.p(false);
                painter.H = transform;
                painter.I = onState;
                painter.J = contentScale;
                painter.K = 1;
                painter.L = (Boolean) composerImpl.j(pd2.a);
                painter.O.setValue(painterState);
                painter.N.setValue(resolved);
                painter.f();
                composerImpl.p(false);
            } finally {
                Trace.endSection();
            }
            composerImpl.p(false);
            m75 resolver = request.v;
            AsyncImageContent(resolver instanceof bo0 ? modifier.d((p83) resolver) : modifier, painter, alignment, contentScale, composerImpl,
                    shifted & 0x380000 | (shiftedHigh | (0x180 | shifted & 0x1c00) | shifted & 0x70000) | dirty1 << 21 & 0x1c00000);
        }

        // A restart lambda is stored holding the original arguments and masks, so this composable
        // can be called again by itself.
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ku(state, modifier, transform, onState, alignment, contentScale, changed, changed1);
        }
    }

    public static te0 createCompleted() {
        te0 result = new te0(true);
        result.T(null);
        return result;
    }

    public static final void AsyncImageContent(p83 modifier, yu painter, d8 alignment, ep0 contentScale, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(777774312);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(painter) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.f(null) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.f(alignment) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.f(contentScale) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.c(1.0F) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.f(null) ? 1048576 : 524288;
        }
        if ((((0x1c00000 & changed) == 0 ? dirty | (composerImpl.g(true) ? 8388608 : 4194304) : dirty) & 0x16db6db) == 4793490
                && composerImpl.F()) {
            composerImpl.W();
        } else {
            p83 contentModifier = c9.y(modifier).d(new zo0(painter, alignment, contentScale));
            yd measurePolicy = yd.f;
            composerImpl.e0(544976794);
            int compositeKeyHash = m8.w(composerImpl);
            p83 materialized = va.N(composerImpl, contentModifier);
            gu3 localMap = composerImpl.l();
            ui0 factory = uh0.b;
            composerImpl.e0(1405779621);
            composerImpl.h0();
            // When composerImpl.S is true, a new node is created through factory; otherwise r0 is
            // called. The measure policy, locals and modifier are set either way.
            if (composerImpl.S) {
                composerImpl.k(new lu(factory));
            } else {
                composerImpl.r0();
            }
            i06.i(composerImpl, uh0.f, measurePolicy);
            i06.i(composerImpl, uh0.e, localMap);
            i06.i(composerImpl, uh0.d, materialized);
            yi setHash = uh0.g;
            // The hash is written only when S is true or the stored value differs from
            // compositeKeyHash.
            if (composerImpl.S || !rf2.r(composerImpl.Q(), compositeKeyHash)) {
                rb5.o(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
            }
            u63.v(composerImpl, true, false, false);
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new p7(modifier, painter, alignment, contentScale, changed);
        }
    }

    public static final r11 createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        iq1 iq = jq1.a(fontScale);

        // When jq1.a returns null for this font scale, a zt2 built from the scale is used instead.
        iq1 converter = iq == null ? new zt2(fontScale) : iq;
        return new r11(context.getResources().getDisplayMetrics().density, fontScale, converter);
    }

    public static final de2 toRectFromOffsetSize(long j, long j2) {
        // The high 32 bits hold x and the low 32 bits hold y; the second long holds width and
        // height the same way. Example: (10, 20) with size (30, 40) gives 10, 20, 40, 60.
        int i = (int) (j >> 32);
        int i2 = (int) (4294967295L & j);
        return new de2(i, i2, ((int) (j2 >> 32)) + i, ((int) (j2 & 4294967295L)) + i2);
    }

    public static final void ContentWithDefaults(final p83 modifier, of0 content, bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        // The content is passed on only when T reports work to do. The dirty bits are shifted so
        // that they line up with ContentWrapper's argument positions.
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            ContentWrapper(modifier, content, composerImpl, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ph(modifier, content, changed, 0, (byte) 0);
        }
    }

    public static final void ContentWrapper(final p83 modifier, of0 content, final bi0 composer, int changed) {
        hi0 composerImpl = (hi0) composer;
        composerImpl.f0(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(content) ? 256 : 128;
        }
        if (composerImpl.T(dirty & 1, (dirty & 0x93) != 146)) {
            // The os3 holder and the qh factory built from it are created once and remembered.
            // Later recompositions therefore hand the same factory to rememberComposeView.
            Object remembered = composerImpl.Q();
            nm6 empty = ai0.a;
            if (remembered == empty) {
                w83 policy = w83.v;
                os3 holder = new os3(null, policy);
                composerImpl.o0(holder);
                remembered = holder;
            }
            yb3 yb = (yb3) remembered;
            Object factory = composerImpl.Q();
            if (factory == empty) {
                factory = new qh(yb, 0);
                composerImpl.o0(factory);
            }
            oh view = rememberComposeView((ts1) factory, composerImpl, 0);
            cc.f(dq5.b.a(view), ji2.J(-291176396, new o35(modifier, yb, content, 2), composerImpl), composerImpl, 56);
        } else {
            composerImpl.W();
        }
        te4 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ph(modifier, content, changed, 1, (byte) 0);
        }
    }

    public static final void addChildrenToList(final bc3 result, o83 node) {
        bc3 children = requireCoordinator(node).A();
        int i = children.t - 1;
        Object[] content = children.c;
        // Children are visited from the last to the first, so the result receives them in reverse
        // order. The bound check avoids reading past the backing array.
        if (i < content.length) {
            for (; i >= 0; i--) {
                result.b(((dl2) content[i]).c0.f);
            }
        }
    }

    public static final float computeScale(long j, long j2) {
        // Both longs pack two floats, width in the high bits and height in the low bits. The
        // smaller ratio gives a uniform scale that fits. Example: 200x100 into 100x100 gives
        // min(0.5, 1) = 0.5.
        float heightScale = Float.intBitsToFloat((int) (4294967295L & j2)) / Float.intBitsToFloat((int) (4294967295L & j));
        float widthScale = Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32));
        return Math.min(widthScale, heightScale);
    }

    public static final o83 getLastNode(bc3 nodes) {
        return nodes != null && nodes.t != 0 ? (o83) nodes.k(nodes.t - 1) : null;
    }

    public static void addSuppressedException(Throwable throwable, Throwable suppressedException) {
        try {
            // Throwable.addSuppressed rejects self-suppression, so a throwable is never added to
            // itself.
            if (throwable != suppressedException) {
                Integer version = ng2.a;
                // addSuppressed exists from API 19, so it is called directly there or when the
                // version is unknown. Below that, the reflective Method is used if one is
                // available.
                if (version == null || version.intValue() >= 19) {
                    throwable.addSuppressed(suppressedException);
                    return;
                }
                Method addSuppressed = lv3.a;
                if (addSuppressed != null) {
                    addSuppressed.invoke(throwable, suppressedException);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static final tk2 findNearestDelegate(o83 node) {
        // The search runs only when bit 2 of t is set. It descends into an a11's K chain while bit
        // 2 stays set, otherwise moves on to x, and returns the first tk2 met.
        if ((node.t & 2) != 0) {
            if (node instanceof tk2) {
                return (tk2) node;
            }
            if (node instanceof a11) {
                o83 delegate = ((a11) node).K;
                while (delegate != null) {
                    if (delegate instanceof tk2) {
                        return (tk2) delegate;
                    }
                    if (!(delegate instanceof a11) || (delegate.t & 2) == 0) {
                        delegate = delegate.x;
                    } else {
                        delegate = ((a11) delegate).K;
                    }
                }
            }
        }
        return null;
    }

    public static final boolean isDistanceMinimal(ArrayList arrayList) {
        // With fewer than two items the result is true.
        if (arrayList.size() >= 2) {
            List offsets;
            if (arrayList.size() <= 1) {
                offsets = id1.c;
            } else {
                ArrayList arrayList2 = new ArrayList<>();
                Object itm = arrayList.get(0);
                int size = arrayList.size() - 1;
                int i = 0;
                // For each pair of neighbours, the absolute x and y differences of g().b() are
                // packed into one ni3.
                while (i < size) {
                    i++;
                    Object next = arrayList.get(i);
                    uz4 current = (uz4) next;
                    uz4 previous = (uz4) itm;
                    float absX = Math.abs(Float.intBitsToFloat((int) (previous.g().b() >> 32))
                            - Float.intBitsToFloat((int) (current.g().b() >> 32)));
                    float absY = Math.abs(Float.intBitsToFloat((int) (previous.g().b() & 4294967295L))
                            - Float.intBitsToFloat((int) (current.g().b() & 4294967295L)));
                    long distance = (long) Float.floatToRawIntBits(absX) << 32 | Float.floatToRawIntBits(absY) & 4294967295L;
                    arrayList2.add(new ni3(distance));
                    itm = next;
                }
                offsets = arrayList2;
            }
            long j2;
            if (offsets.size() == 1) {
                j2 = ((ni3) yc0.g0(offsets)).a;
            } else {
                if (offsets.isEmpty()) {
                    pv2.c("Empty collection can't be reduced.");
                }
                // The differences are folded pairwise with ni3.e. The result is true only when the
                // folded y part is smaller than the x part.
                Object accumulator = yc0.g0(offsets);
                int size2 = offsets.size() - 1;
                if (1 <= size2) {
                    int i2 = 1;
                    while (true) {
                        long next = ((ni3) offsets.get(i2)).a;
                        long e = ni3.e(((ni3) accumulator).a, next);
                        accumulator = new ni3(e);
                        if (i2 == size2) {
                            break;
                        }
                        i2++;
                    }
                }
                j2 = ((ni3) accumulator).a;
            }
            float x = Float.intBitsToFloat((int) (j2 >> 32));
            if (!(Float.intBitsToFloat((int) (4294967295L & j2)) < x)) {
                return false;
            }
        }

        return true;
    }

    public static o42 mergeHeaders(o42 cachedResponseHeaders, o42 networkResponseHeaders) {
        ArrayList arrayList = new ArrayList<>(20);
        int size = cachedResponseHeaders.size();
        for (int i = 0; i < size; i++) {
            String b2 = cachedResponseHeaders.b(i);
            String d = cachedResponseHeaders.d(i);
            // A cached header is dropped when it is a Warning whose value passes vf5.j0 with "1".
            // Otherwise it is kept if it is a content header, is hop-by-hop, or is absent from the
            // network response.
            if ((!"Warning".equalsIgnoreCase(b2) || !vf5.j0(d, "1", false)) && ("Content-Length".equalsIgnoreCase(b2) || "Content-Encoding".equalsIgnoreCase(b2) || "Content-Type".equalsIgnoreCase(b2) || !isNotHopByHopHeader(b2) || networkResponseHeaders.a(b2) == null)) {
                q56.i(b2);
                arrayList.add(b2);
                arrayList.add(of5.L0(d).toString());
            }
        }
        int size2 = networkResponseHeaders.size();
        for (int i2 = 0; i2 < size2; i2++) {
            String b3 = networkResponseHeaders.b(i2);
            // Network headers are added except for the content headers and hop-by-hop ones. A
            // header such as ETag in both responses therefore ends up with only the network's
            // value.
            if (!"Content-Length".equalsIgnoreCase(b3) && !"Content-Encoding".equalsIgnoreCase(b3) && !"Content-Type".equalsIgnoreCase(b3) && isNotHopByHopHeader(b3)) {
                String d2 = networkResponseHeaders.d(i2);
                q56.i(b3);
                arrayList.add(b3);
                arrayList.add(of5.L0(d2).toString());
            }
        }
        // The array alternates name and value, with each value passed through of5.L0.
        return new o42((String[]) arrayList.toArray(new String[0]));
    }

    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config bitmapConfig, z65 size, xu4 scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The existing bitmap is returned only when its config matches the target, which is
            // ARGB_8888 when bitmapConfig is null or qf2.A accepts it. The caller must also either
            // allow an inexact size or nc.n must give exactly 1.0.
            if (bitmap.getConfig() == (bitmapConfig != null && !qf2.A(bitmapConfig) ? bitmapConfig : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                z65 original = z65.c;
                if (nc.n(width, height, rf2.r(size, original) ? bitmap.getWidth() : i.d(size.a, scale),
                        rf2.r(size, original) ? bitmap.getHeight() : i.d(size.b, scale), scale) == 1.0) {
                    return bitmap;
                }
            }
        }
        // mutate() keeps the bounds changes below from reaching other drawables that share this
        // one's constant state.
        Drawable mutated = drawable.mutate();
        BitmapDrawable bitmapDrawable = mutated instanceof BitmapDrawable ? (BitmapDrawable) mutated : null;
        Bitmap source;
        int width;
        if (bitmapDrawable != null && (source = bitmapDrawable.getBitmap()) != null) {
            width = source.getWidth();
        } else {
            width = mutated.getIntrinsicWidth();
        }
        // When no size is known, a 512-pixel fallback is used for that side.
        if (width <= 0) {
            width = 512;
        }
        int height;
        if (bitmapDrawable != null && (source = bitmapDrawable.getBitmap()) != null) {
            height = source.getHeight();
        } else {
            height = mutated.getIntrinsicHeight();
        }
        if (height <= 0) {
            height = 512;
        }
        z65 original = z65.c;
        double multiplier = nc.n(width, height, rf2.r(size, original) ? width : i.d(size.a, scale),
                rf2.r(size, original) ? height : i.d(size.b, scale), scale);
        int bitmapWidth = y33.B(width * multiplier);
        int bitmapHeight = y33.B(multiplier * height);
        Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                bitmapConfig == null || qf2.A(bitmapConfig) ? Bitmap.Config.ARGB_8888 : bitmapConfig);
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // The bounds are set to the bitmap size only while drawing, then put back, so the drawable
        // keeps its earlier layout.
        mutated.setBounds(0, 0, bitmapWidth, bitmapHeight);
        mutated.draw(new Canvas(result));
        mutated.setBounds(left, top, right, bottom);
        return result;
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return g01.b(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            // Before API 28, the constructor taking an async flag is reached by reflection. If it
            // cannot be found or called, a plain Handler(looper) is returned, which is not
            // asynchronous.
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // The constructor's own unchecked exceptions and errors are rethrown as they are. A
            // checked cause goes to ho0.m, and null is returned if that returns.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            ho0.m(cause);
            return null;
        }
    }

    public static final qp1 createImageLoader(Context context) {
        nm6 cache = new nm6(4, '\0');
        context.getApplicationContext();
        // Configuration.fontWeightAdjustment exists only from API 31, so older versions use 0.
        int fontWeightAdjustment = Build.VERSION.SDK_INT >= 31 ? pq1.a.a(context) : 0;
        me settings = new me(fontWeightAdjustment);
        return new qp1(cache, settings);
    }

    public static final long computeConstrainedSize(float density, int rotation, long constraints, boolean isVertical) {
        int maxAxisValue;
        // The maximum stays at Integer.MAX_VALUE unless vn0.e(constraints) holds and either
        // isVertical is true or rotation is 2, 4 or 5. In that case it comes from
        // vn0.i(constraints).
        if (!isVertical && rotation != 2 && rotation != 4 && rotation != 5 || !vn0.e(constraints)) {
            maxAxisValue = Integer.MAX_VALUE;
        } else {
            maxAxisValue = vn0.i(constraints);
        }
        // When vn0.k(constraints) already equals the maximum, it is used directly; otherwise
        // rm2.s(density) is clamped between them.
        int minAxisValue = vn0.k(constraints) != maxAxisValue
                ? zn2.o(rm2.s(density), vn0.k(constraints), maxAxisValue)
                : maxAxisValue;
        return nc.t(0, minAxisValue, 0, vn0.h(constraints));
    }

    public static final mr0 mergeContexts(mr0 context, mr0 coroutineContext, boolean z) {
        Object fold = coroutineContext;
        Boolean no = Boolean.FALSE;
        boolean exceptionRecoverable = (Boolean) context.n(new sg0(21), no);
        boolean isExceptionRecoverable = (Boolean) coroutineContext.n(new sg0(21), no);
        // When neither context reports true for the sg0(21) fold, they are simply joined with z.
        if (!exceptionRecoverable && !isExceptionRecoverable) {
            return context.z(coroutineContext);
        }
        sg0 folder = new sg0(22);
        gd1 emptyContext = gd1.c;
        // Otherwise the first context is folded with sg0(22), and the second with sg0(23) only if
        // it reported true, both starting from gd1.c, before they are joined.
        mr0 mergedContext = (mr0) context.n(folder, emptyContext);

        if (isExceptionRecoverable) {
            fold = coroutineContext.n(new sg0(23), emptyContext);
        }

        return mergedContext.z((mr0) fold);
    }

    public static Drawable loadDrawable(Context context, int attr) {
        return ro4.c().e(context, attr);
    }

    public static final float getLeftEllipsisOffset(Layout textLayout, int rawLineNum, Paint paint) {
        float lineLeft = textLayout.getLineLeft(rawLineNum);
        // An offset is computed only for an ellipsized left-to-right line whose left edge lies
        // below 0.
        if (textLayout.getEllipsisCount(rawLineNum) > 0 && textLayout.getParagraphDirection(rawLineNum) == 1 && lineLeft < 0.0f) {
            int lineStart = textLayout.getLineStart(rawLineNum);
            float ellipsisStart = textLayout.getPrimaryHorizontal(textLayout.getEllipsisStart(rawLineNum) + lineStart) - lineLeft;
            float ellipsisEnd = paint.measureText("\u2026") + ellipsisStart;
            Layout.Alignment paragraphAlignment = textLayout.getParagraphAlignment(rawLineNum);
            if ((paragraphAlignment == null ? -1
                    : aa2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                float abs = Math.abs(lineLeft);
                // For the alignment whose table value is 1, rb5.v combines the width, ellipsisEnd,
                // 2 and |lineLeft|. Other alignments give width - ellipsisEnd + |lineLeft|.
                // Example: 100 - 80 + 15 = 35.
                return rb5.v(textLayout.getWidth(), ellipsisEnd, 2.0f, abs);
            }
            float abs = Math.abs(lineLeft);
            return textLayout.getWidth() - ellipsisEnd + abs;
        }
        return 0.0f;
    }

    public static final float getRightEllipsisOffset(Layout textLayout, int rawLineNum, Paint paint) {
        if (textLayout.getEllipsisCount(rawLineNum) > 0) {
            int paragraphDirection = textLayout.getParagraphDirection(rawLineNum);
            // An offset is computed only for an ellipsized right-to-left line that extends past
            // the layout width.
            if (paragraphDirection == -1 && textLayout.getWidth() < textLayout.getLineRight(rawLineNum)) {
                int lineStart = textLayout.getLineStart(rawLineNum);
                float primaryHorizontal = textLayout.getPrimaryHorizontal(textLayout.getEllipsisStart(rawLineNum) + lineStart);
                float ellipsisStart = textLayout.getLineRight(rawLineNum) - primaryHorizontal;
                float ellipsisEnd = paint.measureText("\u2026") + ellipsisStart;
                Layout.Alignment paragraphAlignment = textLayout.getParagraphAlignment(rawLineNum);
                float lineRight;
                float available;
                if ((paragraphAlignment != null
                        ? aa2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1) {
                    lineRight = textLayout.getWidth() - textLayout.getLineRight(rawLineNum);
                    available = (textLayout.getWidth() - ellipsisEnd) / 2.0f;
                } else {
                    lineRight = textLayout.getWidth() - textLayout.getLineRight(rawLineNum);
                    available = textLayout.getWidth() - ellipsisEnd;
                }
                // The result is the line's overhang minus the room left after the ellipsis.
                // Example: width 100, lineRight 120 and ellipsisEnd 70 in the default case give
                // -20 - 30 = -50.
                return lineRight - available;
            }
        }
        return 0.0f;
    }

    /**
     * The cast to T is erased, so checked exceptions escape without being declared. The return
     * type lets callers write throw sneakyThrow(t), so the compiler sees the path end there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
