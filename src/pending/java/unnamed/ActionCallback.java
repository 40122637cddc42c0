/*
 * Runs one of many one-argument callbacks through g, picked by the kind fixed at construction and
 * applied to the captured target, which each branch casts to its own type. Branches that only
 * cause an effect return ec6.a; the rest return a computed value such as a Boolean, a Float, a new
 * n6 or the argument itself. Several kinds ignore p1, and a target or argument of the wrong type
 * fails with ClassCastException at the cast. Kinds 0 through 28 have their own branches, and every
 * other value, including negatives, takes the default branch.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.bellarex.psplay.PortForwardingActivity;

import java.util.HashSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class ActionCallback implements vs1 {

    /**
     * Selects the branch in g and never changes after construction, so one instance always behaves
     * the same way.
     */
    public final int kind;

    /**
     * The object the chosen branch casts and works on; a target of the wrong type for its kind
     * fails only when g runs.
     */
    public final Object target;

    /**
     * Takes kind first and sets the same two fields as the two-argument constructor.
     */
    public ActionCallback(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same fields as the three-argument constructor, with target given first.
     */
    public ActionCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(final Object p1) {
        int kind = this.kind;
        final Object obj = this.target;
        ec6 unit = ec6.a;
        switch (kind) {
            case 0:
            {
                // Ignores p1 and builds a new n6 from the target with 13 on each call, so repeated
                // calls give distinct objects.
                return new n6((ConsoleViewModel) obj, 13);
            }
            case 1:
            {
                // Passes p1 as an Integer to q33.b and returns that result.
                return ((q33) obj).b((Integer) p1);
            }
            case 2:
            {
                lj animatable = (lj) obj;
                ip4 receiver = (ip4) p1;
                float rotation = ((Number) animatable.d()).floatValue();
                float scaled = f83.d(receiver, rotation);
                float base = f83.e(receiver, rotation);
                // Uses the ratio of f83.d to f83.e at the target's current value, and 1.0 when
                // f83.e gives zero, so the division never runs on a zero base.
                receiver.i(base == 0.0f ? 1.0f : scaled / base);
                receiver.n(f83.a);
                return unit;
            }
            case 3:
            {
                Dialog dialog = (m73) obj;
                // The dialog is shown before the n6 wrapping it is returned, so the returned
                // object refers to a dialog that is already showing.
                dialog.show();
                return new n6(dialog, 16);
            }
            case 4:
            {
                pc3 receiver = (pc3) obj;
                // Ignores p1 and calls f with null on the target.
                receiver.f(null);
                return unit;
            }
            case 5:
            {
                df3 receiver = (df3) obj;
                fd3 entry = (fd3) p1;
                hd3 holder = entry.z;
                xd3 destination = entry.k;
                // Stays null when the entry has no destination or c finds no match; the entry
                // itself comes back when the match equals its destination, and only a differing
                // match builds a new object through receiver.b().b.
                Object result = null;
                if (destination != null) {
                    holder.a();
                    xd3 matched = receiver.c(destination);
                    if (matched != null) {
                        if (matched.equals(destination)) {
                            result = entry;
                        } else {
                            result = receiver.b().b(matched, matched.a(holder.a()));
                        }
                    }
                }
                return result;
            }
            case 6:
            {
                qr3 receiver = (qr3) obj;
                float delta = (Float) p1;
                mr3 state = receiver.b;
                // The step count is y33.C applied to delta divided by state.o(), with 0.0 passed
                // instead when o() is zero so no division by zero happens; state.k turns the
                // current index plus that step into the page stored in state.s.
                int pageDelta = y33.C(state.o() != 0 ? delta / state.o() : 0.0f);
                int page = state.k(state.d.b.l() + pageDelta);
                state.s.n(page);
                return unit;
            }
            case 7:
            {
                View receiver = (View) obj;
                Context context = receiver.getContext();
                Activity activity = null;
                // Walks base contexts until an Activity is found; a context that is neither an
                // Activity nor a ContextWrapper ends the walk with activity null, and then no
                // window is touched.
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    if (!(context instanceof ContextWrapper)) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                Window window = activity != null ? activity.getWindow() : null;

                // Both stay 0 when there is no window, attributes or decor view, and those zeros
                // go into the returned action.
                int softInputMode = 0;
                int systemUiVisibility = 0;

                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        softInputMode = attributes.softInputMode;
                    }
                }
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        systemUiVisibility = decorView.getSystemUiVisibility();
                    }
                }
                // In Android's WindowManager.LayoutParams, 0xf0 masks the adjust bits and 0x20 is
                // adjust-resize; for example a mode of 0x15 becomes 0x25.
                if (window != null) {
                    // replace the adjust mode, keep the other soft input flags
                    window.setSoftInputMode((softInputMode & ~0xf0) | 0x20);
                }

                // Carries the soft input mode and system UI visibility read before the change, so
                // the holder of the action gets the prior values.
                return new WindowRestoreAction(window, receiver, softInputMode, systemUiVisibility);
            }
            case 8:
            {
                ck6 receiver = (ck6) obj;
                View view = (View) p1;
                // Views other than WebView are ignored. The receiver's reference is cleared only
                // when it points to this same view, so a different WebView held there stays.
                if (view instanceof WebView) {
                    if (receiver.a == view) {
                        receiver.a = null;
                    }
                    WebView webView = (WebView) view;
                    // Loading stops and the view is detached from its parent before destroy is
                    // called.
                    webView.stopLoading();
                    ViewParent parent = webView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    webView.destroy();
                }
                return unit;
            }
            case 9:
            {
                PortForwardingActivity receiver = (PortForwardingActivity) obj;
                DeviceInfo deviceInfo = (DeviceInfo) p1;
                // An unset session makes rf2.J report the property name; the throw null after it
                // raises a NullPointerException if that call returns.
                PlayStationConnectPresenter presenter = receiver.session;
                if (presenter == null) {
                    rf2.J("session");
                    throw null;
                }
                presenter.applyDeviceInfo(deviceInfo);
                return unit;
            }
            case 10:
            {
                HashSet set = (HashSet) obj;
                qw3 item = (qw3) p1;
                // Answers whether the set holds the key f54.g derives from item.a, autoboxed to
                // Boolean.
                return set.contains(f54.g(item.a));
            }
            case 11:
            {
                ConsoleCommandStatus status = (ConsoleCommandStatus) p1;
                // The reference is read on each call, so a callback set or cleared later is seen;
                // when it is empty the status is dropped.
                vs1 callback = (vs1) ((AtomicReference) obj).get();
                if (callback != null) {
                    callback.g(status);
                }
                return unit;
            }
            case 12:
            {
                ((qi0) obj).A(p1);
                return unit;
            }
            case 13:
            {
                Throwable cause = (Throwable) p1;
                // The cancellation carries the given throwable as its cause under a fixed message.
                final CancellationException cancellationException = gd.a("Recomposer effect job completed", cause);
                bf4 receiver4 = (bf4) obj;
                // All state changes happen while holding receiver4.d, so the flow value and the
                // job or stored exception change together.
                synchronized (receiver4.d) {
                    rg2 job = receiver4.e;
                    // With a job present the state moves to ShuttingDown, the job gets the
                    // exception through d, s is cleared and an xq3 holding the cause is passed to
                    // D; without one the exception is kept in f and the state goes straight to
                    // ShutDown.
                    if (job != null) {
                        ke5 stateFlow = receiver4.v;
                        stateFlow.m(null, ve4.ShuttingDown);
                        job.d(cancellationException);
                        receiver4.s = null;
                        job.D(new xq3(9, receiver4, cause));
                    } else {
                        receiver4.f = cancellationException;
                        ke5 stateFlow2 = receiver4.v;
                        stateFlow2.m(null, ve4.ShutDown);
                    }
                }
                return unit;
            }
            case 14:
            {
                ((df4) obj).a((xa1) p1);
                return unit;
            }
            case 15:
            {
                rt4 registry = ((pt4) obj).t;
                // When t is null the answer defaults to true; otherwise the registry decides
                // through c.
                return registry != null ? registry.c(p1) : true;
            }
            case 16:
            {
                dw4 receiver = (dw4) obj;
                float delta = (Float) p1;
                ls3 value = receiver.a;
                // Adds the carried remainder f to the drag so fractions are not lost, clamps to
                // between 0 and e.l(), writes the whole-number part and keeps the rest in f.
                // Example: value 10, delta 2.7, f 0, limit 100 gives 12.7, stores 13 and leaves f
                // at -0.3, returning 2.7; with limit 12 it stores 12, leaves f at 0 and returns 2.
                float absolute = value.l() + delta + receiver.f;
                float clamped = zn2.n(absolute, 0.0f, receiver.e.l());
                boolean changed = absolute != clamped;
                float consumed = clamped - value.l();
                int consumedInt = Math.round(consumed);
                value.n(value.l() + consumedInt);
                receiver.f = consumed - consumedInt;
                // Returns the consumed amount only when clamping changed the position, otherwise
                // the original delta.
                return changed ? consumed : delta;
            }
            case 17:
            {
                fx4 receiver = (fx4) obj;
                ni3 delta = (ni3) p1;
                // Wraps the value c computes from k, the argument's a and j in a new ni3.
                return new ni3(receiver.c(receiver.k, delta.a, receiver.j));
            }
            case 18:
            {
                j93 receiver = (j93) obj;
                lx3 change = (lx3) p1;
                // change.a() runs only when b accepts the change's c.
                if (receiver.b(change.c)) {
                    change.a();
                }
                return unit;
            }
            case 19:
            {
                // Ignores p1 and returns what h6.a gives.
                return ((h6) obj).a();
            }
            case 20:
            {
                fe3 receiver = (fe3) obj;
                // g is cleared and d runs before the new n6 is built around the receiver.
                receiver.g = false;
                receiver.d();
                return new n6(receiver, 18);
            }
            case 21:
            {
                // Here p1 supplies the first argument to rf2.r and the target the second.
                return rf2.r(((li1) p1).a, (a95) obj);
            }
            case 22:
            {
                sb3 receiver = (sb3) obj;
                // An re5 argument gets k(4) before it reaches d; other arguments go to d directly.
                if (p1 instanceof re5) {
                    ((re5) p1).k(4);
                }
                receiver.d(p1);
                return unit;
            }
            case 23:
            {
                fb5 receiver = (fb5) obj;
                // Under the lock g, the map in c is created once, stored in the entry and
                // registered with f under the entry's key; later calls reuse it. The argument,
                // index and key then go to entry.b.
                synchronized (receiver.g) {
                    eb5 entry = receiver.i;
                    Object key = entry.b;
                    int index = entry.d;
                    eb3 map = entry.c;
                    if (map == null) {
                        map = new eb3();
                        entry.c = map;
                        entry.f.m(key, map);
                    }
                    entry.b(p1, index, key, map);
                }
                return unit;
            }
            case 24:
            {
                it1 receiver = (it1) obj;
                va6 registry = rf2.f0;
                gl item = (gl) p1;
                // Reads item.e's current value and maps item.f through the registry held in rf2.f0
                // before both go to o.
                receiver.o(item.e.getValue(), registry.b.g(item.f));
                return unit;
            }
            case 25:
            {
                Drawable drawable = (Drawable) obj;
                g81 drawScope = (g81) p1;
                j80 canvas = drawScope.d0().H();
                // size is packed as two float bit patterns: width high, height low
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.d() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)));
                // The drawable is drawn on the scope's canvas, through the conversion xa.a, after
                // its bounds are set to the scope size cast down to ints, which drops fractions,
                // so 100.7 becomes 100.
                drawable.draw(xa.a(canvas));
                return unit;
            }
            case 26:
            {
                ((vs1) p1).g((pp5) obj);
                return unit;
            }
            case 27:
            {
                ActionCallback callback = (ActionCallback) obj;
                sz5 node = (sz5) p1;
                // For a w6 node the captured callback gets its J value and the answer is TRUE; any
                // other node reaches h.o with a message, and null is returned if that call
                // returns.
                if (node instanceof w6) {
                    callback.g(((w6) node).J);
                    return Boolean.TRUE;
                }
                h.o("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 28:
            {
                lr5 receiver = (lr5) obj;
                float delta = (Float) p1;
                ks3 offset = receiver.a;
                // Clamps so the stored offset stays between 0 and b's value, and returns the part
                // of delta actually applied. Example: offset 5, limit 8, delta 4 gives 3 and
                // offset 8; delta -7 gives -5 and offset 0.
                float target = offset.l() + delta;
                ks3 limit = receiver.b;
                if (target > limit.l()) {
                    delta = limit.l() - offset.l();
                } else if (target < 0.0f) {
                    delta = -offset.l();
                }
                offset.n(offset.l() + delta);
                return delta;
            }
            default:
            {
                // Fills in fontFamily only for lu2 or ku2 items whose b is null, copying a and c
                // into the new item; items that already have b, and other item types, return the
                // annotation unchanged.
                ht5 fontFamily = (ht5) obj;
                rl annotation = (rl) p1;
                ol item = (ol) annotation.a;
                if (item instanceof lu2) {
                    lu2 urlItem = (lu2) item;
                    if (urlItem.b == null) {
                        return rl.a(annotation, new lu2(
                                urlItem.a,
                                fontFamily,
                                urlItem.c
                        ), 0, 14);
                    }
                }
                if (item instanceof ku2) {
                    ku2 clickableItem = (ku2) item;
                    if (clickableItem.b == null) {
                        return rl.a(annotation, new ku2(
                                clickableItem.a,
                                fontFamily,
                                clickableItem.c
                        ), 0, 14);
                    }
                }
                return annotation;
            }
        }
    }
}
