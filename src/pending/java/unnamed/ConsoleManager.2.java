/*
 * Further constructors and methods of the same kind-and-three-slots class. Each constructor fixes
 * what the slots hold, and each method casts them back, so a method only works on instances of the
 * kind that stored matching types. Kind 26 records opcodes and arguments into two buffers that
 * applyOperations replays onto an applier. Kind 7 wraps a RecyclerView's children with a list of
 * hidden views and index-to-offset mapping, and kind 10 walks code point sequences through a
 * lookup tree with a cached glyph check. Kind 25 watches networks for capability 12, a Context
 * kind creates components reflectively with cycle detection, kind 21 builds requests and copies
 * its spec after each build, and other kinds hold per-thread values, three queues, a locale cache
 * or forwarders to a wrapped object.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OverwritingInputMerger;

import com.google.gson.Gson;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.cutout.CutoutDisplayPairModel;
import com.bellarex.psplay.preference.cutout.CutoutLayoutModel;
import com.bellarex.psplay.preference.cutout.CutoutPairModel;
import com.bellarex.psplay.preference.cutout.DisplayIdentityModel;
import com.bellarex.psplay.preference.cutout.StreamCutoutSettingsModel;

import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import psplay.grill.com.R;

/*
 * The rest of ConsoleManager: members whose names are not in the build yet. Each moves into ConsoleManager
 * (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class ConsoleManager implements xt1, gb5, rc2, dg3, ct, qt4 {

    /**
     * The cases of ConsoleManager(int kind) whose slots are still pending; they join the switch there.
     */
    public ConsoleManager(int kind) {
        // Only the four kinds below set slots in this switch; any other kind leaves all three
        // null.
        this.kind = kind;
        switch (this.kind) {
            case 2:

                // Kind 2 keeps the bb4 that getLocales synchronizes on. primary and secondary
                // start null and later hold the cached LocaleList and its converted result.
                this.tertiary = new bb4(21);

                break;

            case 9:

                // Kind 9 gets three separate w13 queues, which enqueueByState, hasPendingItems and
                // isTracked use as primary, secondary and tertiary.
                this.primary = new w13(28, (byte) 0);
                this.secondary = new w13(28, (byte) 0);
                this.tertiary = new w13(28, (byte) 0);

                break;

            case 23:

                long[] table = av4.a;
                // Kind 23 sets only the rb3 registry; unregister also reads a key from secondary
                // and a listener from tertiary, which this case leaves null.
                this.primary = new rb3();

                break;

            case 29:

                // Kind 29 gets an AtomicReference holding the published snapshot and a plain
                // Object that setCurrent locks on. tertiary holds the value for the thread that
                // matches ju5.a.
                wx0 initial = wx0.N;
                this.primary = new AtomicReference(initial);
                this.secondary = new Object();

                break;

        }
    }


    /**
     * Rows 0 and 3 hold the same values, as do rows 1 and 2.
     */
    public static final float[][] COSINE_TABLE = {{1.6629392F, -0.39018065F, -1.9615706F, -1.11114F},
            {1.9615705F, 1.6629392F, 1.1111404F, 0.39018047F}, {1.9615705F, 1.6629392F, 1.1111404F, 0.39018047F},
            {1.6629392F, -0.39018065F, -1.9615706F, -1.11114F}};

    public static final float[][] PHASED_COSINE_TABLE = {{1.1111404F, -1.9615706F, 0.39018083F, 1.6629387F},
            {0.39018047F, -1.11114F, 1.6629387F, -1.9615704F}, {-0.39018065F, 1.1111408F, -1.6629395F, 1.9615709F},
            {-1.1111407F, 1.9615705F, -0.39018044F, -1.6629392F}};

    public static final float[][] FILTER_TAPS = {{4.8827646e-05F, 0.0012493944F, 0.0049385256F, 0.011328429F, 0.016656829F,
            0.0071886852F, 0.53689575F, 0.060488265F, 0.032807745F, 0.015498166F, 0.0054078833F, 0.0011266669F},
            {6.904795e-05F, 0.0010695409F, 0.0030781284F, 0.0034015556F, -0.0073457817F, -0.067613654F, 0.50341606F,
            0.090366654F, 0.03998417F, 0.01601142F, 0.004779772F, 0.0008386075F},
            {4.9200375e-05F, 0.00047797698F, -0.00020896974F, -0.0075427005F, -0.036153946F, -0.15868926F, 0.44045317F,
            0.09813272F, 0.038811162F, 0.013613249F, 0.003481785F, 0.00051059073F},
            {-4.333577e-05F, -0.0005586056F, -0.004606437F, -0.019875497F, -0.06496611F, -0.2579501F, 0.35540012F,
            0.087758206F, 0.031222682F, 0.009415388F, 0.0019545655F, 0.00023109F}};

    /**
     * Row r is row 3 − r of FILTER_TAPS in reverse order with every sign flipped, so the two
     * tables must be edited together.
     */
    public static final float[][] MIRRORED_FILTER_TAPS = {{-0.00023109F, -0.0019545655F, -0.009415388F, -0.031222682F, -0.087758206F,
            -0.35540012F, 0.2579501F, 0.06496611F, 0.019875497F, 0.004606437F, 0.0005586056F, 4.333577e-05F},
            {-0.00051059073F, -0.003481785F, -0.013613249F, -0.038811162F, -0.09813272F, -0.44045317F, 0.15868926F,
            0.036153946F, 0.0075427005F, 0.00020896974F, -0.00047797698F, -4.9200375e-05F},
            {-0.0008386075F, -0.004779772F, -0.01601142F, -0.03998417F, -0.090366654F, -0.50341606F, 0.067613654F,
            0.0073457817F, -0.0034015556F, -0.0030781284F, -0.0010695409F, -6.904795e-05F},
            {-0.0011266669F, -0.0054078833F, -0.015498166F, -0.032807745F, -0.060488265F, -0.53689575F, -0.0071886852F,
            -0.016656829F, -0.011328429F, -0.0049385256F, -0.0012493944F, -4.8827646e-05F}};

    /**
     * Acts only when no modifier key is down and the selection is collapsed. A forward delete
     * removes an hb6 span that starts at the cursor, a backward delete removes one that ends
     * there, and a span strictly around the cursor is removed either way. For a span over [3, 8)
     * with the cursor at 8, a backward delete removes chars 3 to 8. Only the first matching span
     * is deleted, and false means nothing matched.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                hb6[] spans = (hb6[]) editable.getSpans(selectionStart, selectionEnd, hb6.class);
                if (spans != null && spans.length > 0) {
                    for (hb6 span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * volatile makes the unlocked first check in getInstance see only a fully built instance.
     * instanceLock guards creation.
     */
    public static volatile ConsoleManager instance;

    public static final Object instanceLock = new Object();

    /**
     * Creates the instance with kind 0, which takes the default branch of the Context constructor.
     * That branch keeps the application context rather than the passed one and prepares the set
     * and map used by initComponents.
     */
    public static ConsoleManager getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new ConsoleManager(context, 0);
                }
            }
        }
        return instance;
    }

    /**
     * Decides whether any network is usable: for the network that rf2.r matches with
     * changedNetwork the available flag is taken as given, and every other network needs
     * capability 12. The result is then applied under the lock of state: when state.c holds a
     * value, w takes the result, and otherwise state.b() runs instead.
     */
    public static final void updateNetworkState(ConsoleManager manager, Network changedNetwork, boolean available) {
        Network[] allNetworks = ((ConnectivityManager) manager.primary).getAllNetworks();
        boolean connected = false;
        for (Network network : allNetworks) {
            boolean usable;
            if (rf2.r(network, changedNetwork)) {
                usable = available;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) manager.primary).getNetworkCapabilities(network);
                usable = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (usable) {
                connected = true;
                break;
            }
        }
        ni5 state = (ni5) manager.secondary;
        synchronized (state) {
            if (((kc4) state.c.get()) != null) {
                state.w = connected;
            } else {
                state.b();
            }
        }
    }

    // Replays the recorded operations on the applier; each opcode is followed by its int arguments.
    public void applyOperations(q0 applier, xj4 composition) {
        // Opcodes and their int arguments come from primary and object arguments from secondary,
        // read with two cursors: index and argumentIndex. The encoding matches this class's
        // recording methods: 0 k, 1 e with one object, 2 h with two ints, 3 g with three ints, 5 d
        // and 6 m with an int and an object, 7 q with two objects, 8 f. Opcode 4 calls a(), and
        // unknown opcodes are skipped. For example h(4, 7) then e(x) records 2, 4, 7, 1 with x as
        // the only object, which replays as applier.h(4, 7) then applier.e(x).
        sa3 operations = (sa3) this.primary;
        int size = operations.b;
        ib3 arguments = (ib3) this.secondary;
        ib3 released = new ib3();
        int index = 0;
        try {
            int argumentIndex = 0;
            try {
                while (index < size) {
                    int opIndex = index;
                    index++;
                    switch (operations.a(opIndex)) {
                        case 0:
                            applier.k();
                            break;
                        case 1:
                            applier.e(arguments.b(argumentIndex));
                            argumentIndex++;
                            break;
                        case 2: {
                            index++;
                            int first = operations.a(index - 1);
                            index++;
                            applier.h(first, operations.a(index - 1));
                            break;
                        }
                        case 3: {
                            index++;
                            int first = operations.a(index - 1);
                            index++;
                            int second = operations.a(index - 1);
                            index++;
                            applier.g(first, second, operations.a(index - 1));
                            break;
                        }
                        case 4:
                            applier.a();
                            break;
                        case 5: {
                            index++;
                            int position = operations.a(index - 1);
                            applier.d(position, arguments.b(argumentIndex));
                            argumentIndex++;
                            break;
                        }
                        case 6: {
                            index++;
                            int position = operations.a(index - 1);
                            applier.m(position, arguments.b(argumentIndex));
                            argumentIndex++;
                            break;
                        }
                        case 7: {
                            int valueIndex = argumentIndex + 1;
                            Object block = arguments.b(argumentIndex);
                            block.getClass();
                            wa6.u(2, block);
                            it1 update = (it1) block;
                            argumentIndex += 2;
                            applier.q(update, arguments.b(valueIndex));
                            break;
                        }
                        case 8: {
                            // The applier's current node t is added to released before f() runs.
                            // When t is a dh0 that composition.f.j accepts, node.b() runs on it
                            // first.
                            Object current = applier.t;
                            if (current instanceof dh0) {
                                dh0 node = (dh0) current;
                                if (composition.f.j(node)) {
                                    node.b();
                                }
                            }
                            released.g(current);
                            applier.f();
                            break;
                        }
                        default:
                            break;
                    }
                }
                // After a full replay every object argument must have been consumed, and a
                // mismatch is reported through ii0.a. The object buffer is then cleared with j(),
                // and operations.b, which the loop uses as its size, is set to 0 so the next
                // replay sees no old opcodes.
                if (argumentIndex != arguments.b) {
                    ii0.a("Applier operation size mismatch");
                }
                arguments.j();
                operations.b = 0;
            } catch (Exception e) {
                // Any failure is wrapped in fh0 together with both buffers, the released nodes and
                // index - 1, which is the position of the last opcode or argument read. The
                // buffers are not reset in that case.
                throw new fh0(arguments, released, operations, index - 1, e);
            }
        } finally {
            applier.n();
        }
    }

    /**
     * True when any current network reports capability 12. Unlike updateNetworkState, this check
     * does not override a network with a pending change.
     */
    @Override
    public boolean b() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.primary;
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 4 returns the xb4 wrapper built in its constructor. Every other kind is cast to fg1,
     * which kind 11 stores in secondary.
     */
    @Override
    public vb5 c() {
        switch (kind) {
            case 4:
                return (xb4) this.secondary;
            default:
                return (fg1) this.secondary;
        }
    }

    /**
     * Runs any previously scheduled task synchronously before creating the next one. The new n15
     * is then posted at the front of the main-thread queue and kept in tertiary, so one task is
     * tracked at a time.
     */
    public void scheduleRun(ns2 state) {
        n15 task;
        n15 previousTask = (n15) this.tertiary;
        if (previousTask != null) {
            previousTask.run();
        }
        this.tertiary = task = new n15((at2) this.primary, state);
        ((Handler) this.secondary).postAtFrontOfQueue(task);
    }

    /**
     * Kind 4 forwards to the wrapped delegate. Other kinds cancel the hg1 held in the d field of
     * the e41 owner, as kind 11 sets up.
     */
    @Override
    public void cancel() {
        switch (kind) {
            case 4:
                ((gb5) this.primary).cancel();
                return;
            default:
                ((hg1) ((e41) this.tertiary).d).cancel();
                return;
        }
    }

    /**
     * Records opcode 5, the index and one object; applyOperations replays them as applier.d(index,
     * value).
     */
    @Override
    public void d(int index, Object value) {
        sa3 operations = (sa3) this.primary;
        operations.c(5);
        operations.c(index);
        ((ib3) this.secondary).g(value);
    }

    /**
     * Walks from start to end through a lookup tree rooted at the dy5's v, one code point at a
     * time. Each matched sequence goes to callback.b with its range and the matched node's b, and
     * callback.a() gives the result. At most maxMatches reports are made, and the walk stops once
     * callback.b returns false. Unless replaceAll is set, a match is reported only when
     * hasGlyphFor returns false for it.
     */
    public Object segmentGraphemes(CharSequence text, int start, int end, int maxMatches, boolean replaceAll, uc1 callback) {
        wc1 state = new wc1((b73) ((dy5) this.secondary).v);
        int codePoint = Character.codePointAt(text, start);
        int matches = 0;
        boolean keepGoing = true;
        int i = start;
        outer:
        while (true) {
            int matchStart = i;
            while (i < end && matches < maxMatches && keepGoing) {
                SparseArray children = state.c.a;
                b73 node = children == null ? null : (b73) children.get(codePoint);
                // 1: no match, restart after the first code point; 2: keep reading; 3: a match ends here.
                int action;
                // state.f counts the code points taken since the sequence began: it is set to 1 on
                // the first node and incremented on each further one.
                if (state.a != 2) {
                    if (node == null) {
                        state.a();
                        action = 1;
                    } else {
                        state.a = 2;
                        state.c = node;
                        state.f = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    state.c = node;
                    state.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    state.a();
                    action = 1;
                } else if (codePoint != 65039) {
                    b73 current = state.c;
                    if (current.b != null) {
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a();
                                action = 1;
                            } else {
                                state.d = state.c;
                                state.a();
                                action = 3;
                            }
                        } else {
                            state.d = current;
                            state.a();
                            action = 3;
                        }
                    } else {
                        state.a();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                state.e = codePoint;
                if (action == 1) {
                    // After a failed sequence, the walk restarts one code point after matchStart,
                    // stepping two chars over a surrogate pair, so every start position is tried.
                    i = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart;
                    if (i < end) {
                        codePoint = Character.codePointAt(text, i);
                    }
                    continue outer;
                }
                if (action == 2) {
                    i = Character.charCount(codePoint) + i;
                    if (i < end) {
                        codePoint = Character.codePointAt(text, i);
                    }
                    continue;
                }
                // A match does not consume the code point that ended it: i still points there, and
                // the next outer pass starts a new sequence at it with the same codePoint.
                if (replaceAll || !hasGlyphFor(text, matchStart, i, state.d.b)) {
                    keepGoing = callback.b(text, matchStart, i, state.d.b);
                    matches++;
                }
                continue outer;
            }
            // Text that ends inside a sequence is still reported when the node reached has a b
            // value and the same length and glyph rules hold. The return value of this last
            // callback is not checked.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && matches < maxMatches && keepGoing
                    && (replaceAll || !hasGlyphFor(text, matchStart, i, state.c.b))) {
                callback.b(text, matchStart, i, state.c.b);
            }
            return callback.a();
        }
    }

    /**
     * Records opcode 1 and one object, replayed as applier.e(value).
     */
    @Override
    public void e(Object value) {
        ((sa3) this.primary).c(1);
        ((ib3) this.secondary).g(value);
    }

    /**
     * Records opcode 8 with no arguments, replayed as the release step that ends in applier.f().
     */
    @Override
    public void f() {
        ((sa3) this.primary).c(8);
    }

    /**
     * Code 6 moves focus through the tertiary focus manager with argument 1, and code 5 with
     * argument 2; both return true. Code 7 calls a() on the primary controller when one is set and
     * returns true. Codes 0 to 4, and 7 without a controller, return false. A code outside 0 to 7
     * is reported through h.o and returns false, and a null focus manager ends in rf2.J and a
     * thrown exception.
     */
    public boolean handleImeAction(int imeAction) {
        // Every known action needs the keyboard actions to be set.
        if (imeAction == 7) {
            requireKeyboardActions();
        } else if (imeAction == 2) {
            requireKeyboardActions();
        } else if (imeAction == 6) {
            requireKeyboardActions();
        } else if (imeAction == 5) {
            requireKeyboardActions();
        } else if (imeAction == 3) {
            requireKeyboardActions();
        } else if (imeAction == 4) {
            requireKeyboardActions();
        } else if (imeAction != 1 && imeAction != 0) {
            h.o("invalid ImeAction");
            return false;
        }
        if (imeAction == 6) {
            tn1 focusManager = (tn1) this.tertiary;
            if (focusManager == null) {
                rf2.J("focusManager");
                throw null;
            }
            ((ao1) focusManager).g(1, true);
            return true;
        }
        if (imeAction == 5) {
            tn1 focusManager = (tn1) this.tertiary;
            if (focusManager == null) {
                rf2.J("focusManager");
                throw null;
            }
            ((ao1) focusManager).g(2, true);
            return true;
        }
        if (imeAction == 7) {
            mb5 controller = (mb5) this.primary;
            if (controller != null) {
                ((b11) controller).a();
                return true;
            }
        }
        return false;
    }

    /**
     * Records opcode 3 and three ints, replayed as applier.g(first, second, third).
     */
    @Override
    public void g(int first, int second, int third) {
        sa3 operations = (sa3) this.primary;
        operations.c(3);
        operations.c(first);
        operations.c(second);
        operations.c(third);
    }

    /**
     * Records opcode 2 and two ints, replayed as applier.h(first, second).
     */
    @Override
    public void h(int first, int second) {
        sa3 operations = (sa3) this.primary;
        operations.c(2);
        operations.c(first);
        operations.c(second);
    }

    @Override
    public void i() {
    }

    /**
     * For instances made through the general four-slot constructor, a() returns primary as a Uri,
     * l() returns secondary as a ClipDescription, and this returns tertiary as a Uri.
     */
    @Override
    public Uri j() {
        return (Uri) this.tertiary;
    }

    /**
     * Records opcode 0 with no arguments, replayed as applier.k().
     */
    @Override
    public void k() {
        ((sa3) this.primary).c(0);
    }

    @Override
    public ClipDescription l() {
        return (ClipDescription) this.secondary;
    }

    /**
     * Records opcode 6, the index and one object, replayed as applier.m(index, value).
     */
    @Override
    public void m(int index, Object value) {
        sa3 operations = (sa3) this.primary;
        operations.c(6);
        operations.c(index);
        ((ib3) this.secondary).g(value);
    }

    /**
     * The thread whose dp2.G() id equals ju5.a writes tertiary directly, without locking. Every
     * other thread locks secondary, overwrites its entry in the current fu5 snapshot when it has
     * one, and otherwise publishes snapshot.b(value, id) through the AtomicReference.
     */
    public void setCurrent(Object value) {
        long threadId = dp2.G();
        if (threadId == ju5.a) {
            this.tertiary = value;
            return;
        }
        synchronized (this.secondary) {
            fu5 snapshot = (fu5) ((AtomicReference) this.primary).get();
            int index = snapshot.a(threadId);
            if (index >= 0) {
                snapshot.c[index] = value;
                return;
            }
            ((AtomicReference) this.primary).set(snapshot.b(value, threadId));
        }
    }

    /**
     * Reads without locking: the ju5.a thread gets tertiary, and any other thread looks up its id
     * in the published snapshot. A thread with no entry gets null, which looks the same as a
     * stored null.
     */
    public Object getCurrent() {
        long threadId = dp2.G();
        if (threadId == ju5.a) {
            return this.tertiary;
        }
        fu5 snapshot = (fu5) ((AtomicReference) this.primary).get();
        int index = snapshot.a(threadId);
        if (index >= 0) {
            return snapshot.c[index];
        }
        return null;
    }

    /**
     * For kind 6, getConfig, getDuration and the four setters read or write fields of the c object
     * inside the l80 holder kept in tertiary.
     */
    public j80 getConfig() {
        return ((l80) this.tertiary).c.c;
    }

    /**
     * Returns tertiary, which is the target object for kind 26.
     */
    @Override
    public Object o() {
        return this.tertiary;
    }

    @Override
    public Object p() {
        return null;
    }

    /**
     * Records opcode 7 and two objects, the update and its value, replayed as applier.q(update,
     * value).
     */
    @Override
    public void q(it1 update, Object value) {
        ((sa3) this.primary).c(7);
        ib3 arguments = (ib3) this.secondary;
        arguments.g(update);
        arguments.g(value);
    }

    /**
     * Undoes the registration made by the kind 25 constructor, using the same eg3 callback object.
     */
    @Override
    public void shutdown() {
        ((ConnectivityManager) this.primary).unregisterNetworkCallback((eg3) this.tertiary);
    }

    /**
     * Kind 4 returns the tertiary built by ko2.m from the delegate's t(). Other kinds return the
     * eg1 that kind 11 stores in primary.
     */
    @Override
    public y65 t() {
        switch (kind) {
            case 4:
                return (wb4) this.tertiary;
            default:
                return (eg1) this.primary;
        }
    }

    @Override
    public Uri a() {
        return (Uri) this.primary;
    }

    /**
     * Adds view to the hidden list first, then hides it from accessibility. The importance to
     * restore goes to holder.p, taking a pending holder.q over the view's current value, and the
     * view gets 4, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS. When recyclerView.O() is
     * true the change is deferred by storing 4 in holder.q and queuing the holder in N0. A view
     * without a holder is only added to the list.
     */
    public void hideView(View view) {
        ((ArrayList) this.tertiary).add(view);
        lf4 host = (lf4) this.primary;
        lg4 holder = RecyclerView.L(view);
        if (holder != null) {
            View itemView = holder.a;
            RecyclerView recyclerView = host.a;
            int pendingImportance = holder.q;
            if (pendingImportance != -1) {
                holder.p = pendingImportance;
            } else {
                WeakHashMap viewStates = eh6.a;
                holder.p = itemView.getImportantForAccessibility();
            }
            if (recyclerView.O()) {
                holder.q = 4;
                recyclerView.N0.add(holder);
                return;
            }
            WeakHashMap viewStates = eh6.a;
            itemView.setImportantForAccessibility(4);
        }
    }

    /**
     * Does nothing for a view that is not in the hidden list, so calls pair with hideView. The
     * importance saved in holder.p is restored, directly or through holder.q and N0 when
     * recyclerView.O() is true, and holder.p is then reset to 0.
     */
    public void unhideView(View view) {
        if (((ArrayList) this.tertiary).remove(view)) {
            lf4 host = (lf4) this.primary;
            lg4 holder = RecyclerView.L(view);
            if (holder != null) {
                RecyclerView recyclerView = host.a;
                int importance = holder.p;
                if (recyclerView.O()) {
                    holder.q = importance;
                    recyclerView.N0.add(holder);
                } else {
                    View itemView = holder.a;
                    WeakHashMap viewStates = eh6.a;
                    itemView.setImportantForAccessibility(importance);
                }
                holder.p = 0;
            }
        }
    }

    /**
     * True when any of the three queues is non-empty.
     */
    public boolean hasPendingItems() {
        return !(((ub5) ((w13) this.primary).k).isEmpty() && ((ub5) ((w13) this.tertiary).k).isEmpty()
                && ((ub5) ((w13) this.secondary).k).isEmpty());
    }

    /**
     * Ordinal 0 puts the item in the first queue and the tertiary queue, and ordinal 1 in the
     * second and the tertiary queue. Ordinals 2 and 3 put it only in the tertiary queue when
     * item.B is set, and otherwise only in the first or second queue. Any other ordinal goes to
     * h.a().
     */
    public void enqueueByState(dl2 item, dg2 state) {
        w13 firstQueue = (w13) this.primary;
        w13 secondQueue = (w13) this.secondary;
        w13 allQueue = (w13) this.tertiary;
        switch (state.ordinal()) {
            case 0:
                firstQueue.v(item);
                allQueue.v(item);
                return;
            case 1:
                secondQueue.v(item);
                allQueue.v(item);
                return;
            case 2:
                if (item.B != null) {
                    allQueue.v(item);
                    return;
                }
                firstQueue.v(item);
                return;
            case 3:
                if (item.B != null) {
                    allQueue.v(item);
                    return;
                }
                secondQueue.v(item);
                return;
            default:
                h.a();
                return;
        }
    }

    /**
     * True only when item.B is set and the item is in the first or second queue; the tertiary
     * queue is not checked.
     */
    public boolean isTracked(dl2 item) {
        boolean queued = ((ub5) ((w13) this.primary).k).contains(item) || ((ub5) ((w13) this.secondary).k).contains(item);
        return item.B != null && queued;
    }

    /**
     * Fills the shared jz from the widget: the two p0 behaviour codes, q() and k(), strategy in j,
     * and i cleared. It then calls measurer.b, copies e, f, h and g back into the widget, resets j
     * to 0 and returns i. On either axis, behaviour 3 becomes 1 before measuring when W is
     * positive and that axis's t entry is 4. The same jz is reused by every call, so calls must
     * not overlap.
     */
    public boolean measureChild(int strategy, gn0 measurer, sn0 widget) {
        jz measure = (jz) this.secondary;
        int[] behaviors = widget.p0;
        int[] matchConstraints = widget.t;
        measure.a = behaviors[0];
        measure.b = behaviors[1];
        measure.c = widget.q();
        measure.d = widget.k();
        measure.i = false;
        measure.j = strategy;
        boolean horizontalMatch = measure.a == 3;
        boolean verticalMatch = measure.b == 3;
        boolean horizontalRatio = horizontalMatch && widget.W > 0.0f;
        boolean verticalRatio = verticalMatch && widget.W > 0.0f;
        if (horizontalRatio && matchConstraints[0] == 4) {
            measure.a = 1;
        }
        if (verticalRatio && matchConstraints[1] == 4) {
            measure.b = 1;
        }
        measurer.b(widget, measure);
        widget.O(measure.e);
        widget.L(measure.f);
        widget.E = measure.h;
        widget.I(measure.g);
        measure.j = 0;
        return measure.i;
    }

    /**
     * Kind 7 prints the pa0 followed by the hidden-view count. Kind 19 prints only the non-null
     * parts, in the order uri, action, mimetype, so an action-only request gives
     * NavDeepLinkRequest{ action=VIEW }. Other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 7:
                return ((pa0) this.secondary).toString() + ", hidden list:" + ((ArrayList) this.tertiary).size();
            case 19: {
                String mimeType = (String) this.tertiary;
                String action = (String) this.secondary;
                StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.primary;
                if (uri != null) {
                    builder.append(" uri=");
                    builder.append(String.valueOf(uri));
                }
                if (action != null) {
                    builder.append(" action=");
                    builder.append(action);
                }
                if (mimeType != null) {
                    builder.append(" mimetype=");
                    builder.append(mimeType);
                }
                return builder.append(" }").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Maps index through findPositionOffset, while getChildAt takes a raw offset. An index with no
     * match gives offset -1, for which ViewGroup.getChildAt returns null.
     */
    public View getChildViewAt(int index) {
        int offset = findPositionOffset(index);
        return ((lf4) this.primary).a.getChildAt(offset);
    }

    public View getChildAt(int index) {
        return ((lf4) this.primary).a.getChildAt(index);
    }

    /**
     * The pa0 is updated for the offset before the holder is checked. The 256 flag set here is the
     * 0x100 bit that attachChildView clears on reattach. A holder that reports j() true and o()
     * false is reported through rd2.q, and the view is left attached. With no child at the offset,
     * T0 decides: when T0 is set, h.i reports it and the method returns, and otherwise detaching
     * goes ahead.
     */
    public void detachViewFromParent(int index) {
        int offset = findPositionOffset(index);
        ((pa0) this.secondary).g(offset);
        RecyclerView recyclerView = ((lf4) this.primary).a;
        View child = recyclerView.getChildAt(offset);
        if (child != null) {
            lg4 holder = RecyclerView.L(child);
            if (holder != null) {
                if (holder.j() && !holder.o()) {
                    rd2.q(new StringBuilder("called detach on an already detached child ").append(holder), recyclerView.B());
                    return;
                }
                if (RecyclerView.U0) {
                    Log.d("RecyclerView", "tmpDetach " + holder);
                }
                holder.a(256);
            }
        } else if (RecyclerView.T0) {
            h.i(recyclerView.B(), "No view at offset ", offset);
            return;
        }
        RecyclerView.c(recyclerView, offset);
    }

    /**
     * A negative index appends after all children; otherwise the index is mapped with
     * findPositionOffset. The pa0 records the offset and hidden flag before the view is added, and
     * a hidden view enters the hidden list through hideView first.
     */
    public void addView(View view, int index, boolean hidden) {
        ViewGroup recyclerView = ((lf4) this.primary).a;
        int offset;
        if (index < 0) {
            offset = recyclerView.getChildCount();
        } else {
            offset = findPositionOffset(index);
        }
        ((pa0) this.secondary).e(offset, hidden);
        if (hidden) {
            hideView(view);
        }
        recyclerView.addView(view, offset);
        RecyclerView.L(view);
    }

    /**
     * Uses the same placement as addView but reattaches a detached child. The holder must report
     * j() or o(), otherwise the call is reported through rd2.q and returns. The 0x100 bit set by
     * detachViewFromParent is cleared before RecyclerView.a attaches the view. A view without a
     * holder throws only when T0 is set.
     */
    public void attachChildView(View view, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        RecyclerView recyclerView = ((lf4) this.primary).a;
        int offset = index < 0 ? recyclerView.getChildCount() : findPositionOffset(index);
        ((pa0) this.secondary).e(offset, hidden);
        if (hidden) {
            hideView(view);
        }
        lg4 holder = RecyclerView.L(view);
        if (holder != null) {
            if (!holder.j() && !holder.o()) {
                rd2.q(new StringBuilder("Called attach on a child which is not detached: ").append(holder), recyclerView.B());
                return;
            }
            if (RecyclerView.U0) {
                Log.d("RecyclerView", "reAttach " + holder);
            }
            holder.j &= ~0x100;
        } else if (RecyclerView.T0) {
            throw new IllegalArgumentException("No ViewHolder found for child: " + view + ", index: " + offset
                    + recyclerView.B());
        }
        RecyclerView.a(recyclerView, view, offset, layoutParams);
    }

    /**
     * Only the first call for a metadata object asks glyphChecker; later calls read the cached
     * bits, whatever range is passed. For example c = 4 with a drawable sequence becomes 6, and (6
     * & 3) == 2 gives true, while an undrawable one becomes 5 and gives false.
     */
    public boolean hasGlyphFor(CharSequence text, int start, int end, gb6 metadata) {
        // The low two bits of the flags cache whether the glyph can be drawn.
        if ((metadata.c & 3) == 0) {
            ty0 glyphChecker = (ty0) this.tertiary;
            o23 item = metadata.b();
            int offset = item.a(8);
            if (offset != 0) {
                ((ByteBuffer) item.v).getShort(offset + item.c);
            }
            glyphChecker.getClass();
            // The range is copied into a per-thread StringBuilder that is reset and reused, so no
            // builder is allocated per call.
            ThreadLocal builders = ty0.b;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(text.charAt(start));
            }
            boolean hasGlyph = glyphChecker.a.hasGlyph(builder.toString());
            int flags = metadata.c & 4;
            metadata.c = hasGlyph ? flags | 2 : flags | 1;
        }
        return (metadata.c & 3) == 2;
    }

    public long getDuration() {
        return ((l80) this.tertiary).c.d;
    }

    /**
     * Rebuilds only when LocaleList.getDefault() returns a different object from the cached one.
     * The check uses ==, so an equal but new LocaleList still causes a rebuild. The tertiary bb4
     * lock keeps the cached list and its result consistent across threads.
     */
    public px2 getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        bb4 lock = (bb4) this.tertiary;
        synchronized (lock) {
            px2 cached = (px2) this.secondary;
            if (cached != null) {
                LocaleList cachedLocaleList = (LocaleList) this.primary;
                if (localeList == cachedLocaleList) {
                    return cached;
                }
            }
            int size = localeList.size();
            ArrayList locales = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                locales.add(new ox2(localeList.get(i)));
            }
            px2 result = new px2(locales);
            this.primary = localeList;
            this.secondary = result;
            return result;
        }
    }

    /**
     * Returns secondary, or ends in rf2.J and a thrown exception when it is null, so it never
     * returns null.
     */
    public si2 requireKeyboardActions() {
        si2 keyboardActions = (si2) this.secondary;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        rf2.J("keyboardActions");
        throw null;
    }

    /**
     * Starts at offset = index and adds the gap index − (offset − bucket.b(offset)) until the gap
     * is zero. It then steps past every offset for which bucket.d is true. A negative index, or a
     * walk that reaches the child count, gives -1.
     */
    public int findPositionOffset(int index) {
        if (index < 0) {
            return -1;
        }
        pa0 bucket = (pa0) this.secondary;
        int childCount = ((lf4) this.primary).a.getChildCount();
        int offset = index;
        while (offset < childCount) {
            int diff = index - (offset - bucket.b(offset));
            if (diff == 0) {
                while (bucket.d(offset)) {
                    offset++;
                }
                return offset;
            }
            offset += diff;
        }
        return -1;
    }

    public int getChildCount() {
        return ((lf4) this.primary).a.getChildCount();
    }

    /**
     * Child count minus the size of the hidden-view list.
     */
    public int getVisibleChildCount() {
        return getChildCount() - ((ArrayList) this.tertiary).size();
    }

    /**
     * Zeroes b0 and c0 around O(width) and L(height), then restores the saved values, storing 0 in
     * place of negative ones. Afterwards the root in tertiary, not container, gets level in t0 and
     * runs U().
     */
    public void layoutChild(tn0 container, int level, int width, int height) {
        container.getClass();
        int minWidth = container.b0;
        int minHeight = container.c0;
        container.b0 = 0;
        container.c0 = 0;
        container.O(width);
        container.L(height);
        if (minWidth < 0) {
            container.b0 = 0;
        } else {
            container.b0 = minWidth;
        }
        if (minHeight < 0) {
            container.c0 = 0;
        } else {
            container.c0 = minHeight;
        }
        tn0 root = (tn0) this.tertiary;
        root.t0 = level;
        root.U();
    }

    /**
     * Returns the cached result when the component was created before. Otherwise it constructs the
     * component with its no-argument constructor, creates each missing dependency from a() first,
     * and stores b(context) in the primary map. initializing holds the chain under construction,
     * and meeting a class already in it throws IllegalStateException, which callers further up
     * receive wrapped in xe0. For A needing B and B needing A, creating A adds A, then B, meets A
     * again and fails.
     */
    public Object createComponent(Class component, HashSet initializing) {
        HashMap initialized = (HashMap) this.primary;
        boolean tracing = io2.H();
        Object result;
        try {
            if (tracing) {
                io2.j(component.getSimpleName());
            }
            if (initializing.contains(component)) {
                String s = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(s);
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    bc2 initializer = (bc2) component.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.a();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                createComponent(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.b((Context) this.tertiary);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new xe0(throwable);
                }
            } else {
                result = initialized.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Each bundle key whose string value equals the androidx_startup resource string is loaded as
     * a class and kept when it is a bc2. All classes in the secondary set, earlier ones included,
     * are then created in HashSet order, sharing one set that tracks the chain. A null bundle does
     * nothing, and an unknown class name fails with xe0.
     */
    public void initComponents(Bundle bundle) {
        HashSet discoveredDependencies = (HashSet) this.secondary;
        String providerPackageName = ((Context) this.tertiary).getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initialized = new HashSet();
                for (String key : bundle.keySet()) {
                    if (providerPackageName.equals(bundle.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        if (bc2.class.isAssignableFrom(clazz)) {
                            discoveredDependencies.add(clazz);
                        }
                    }
                }
                for (Class<?> component : (HashSet<Class<?>>) discoveredDependencies) {
                    createComponent(component, initialized);
                }
            } catch (ClassNotFoundException e) {
                throw new xe0(e);
            }

        }
    }

    /**
     * Refills primary with the widgets in q0 whose p0 has 3 on either axis, dropping the previous
     * contents, then sets container.s0.b to true.
     */
    public void collectExpedited(tn0 container) {
        ArrayList widgets = (ArrayList) this.primary;
        widgets.clear();
        int size = container.q0.size();
        for (int i = 0; i < size; ++i) {
            sn0 widget = (sn0) container.q0.get(i);
            int[] behaviors = widget.p0;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                widgets.add(widget);
            }
        }
        container.s0.b = true;
    }

    /**
     * Removes this registration's listener from the list stored under the key. The list is written
     * back through registry.m only when entries remain, and with no stored list nothing happens.
     */
    public void unregister() {
        rb3 registry = (rb3) this.primary;
        String key = (String) this.secondary;
        List listeners = (List) registry.k(key);
        if (listeners != null) {
            listeners.remove((ts1) this.tertiary);
        }
        if (listeners != null && !listeners.isEmpty()) {
            registry.m(key, listeners);
        }
    }

    /**
     * Returns null after reporting through h.j when the spec's q flag is set together with any
     * other constraint or a positive g. On success the request keeps the current id, spec and
     * tags. The builder then moves on to a new random id and a fresh co6 filled from the old one
     * with new fx0 and un0 objects, so the built request and the builder hold different co6
     * objects.
     */
    public wj3 build() {
        UUID id = (UUID) this.primary;
        co6 spec = (co6) this.tertiary;
        HashSet tags = (HashSet) this.secondary;
        wj3 request = new wj3();
        request.a = id;
        request.b = spec;
        request.c = tags;
        un0 constraints = spec.j;
        boolean hasOtherConstraints = constraints.h.a.size() > 0 || constraints.d || constraints.b || constraints.c;
        co6 current = (co6) this.tertiary;
        if (current.q) {
            if (hasOtherConstraints) {
                h.j("Expedited jobs only support network and storage constraints");
                return null;
            }
            if (current.g > 0L) {
                h.j("Expedited jobs cannot be delayed");
                return null;
            }
        }
        this.primary = UUID.randomUUID();
        Object ignored = co6.s;
        // The builder continues with a copy of the spec under a new id.
        co6 previous = (co6) this.tertiary;
        co6 copy = new co6();
        copy.b = rn6.ENQUEUED;
        copy.f = copy.e = fx0.c;
        copy.j = un0.i;
        copy.l = 1;
        copy.m = 30000L;
        copy.p = -1L;
        copy.r = 1;
        copy.a = previous.a;
        copy.c = previous.c;
        copy.b = previous.b;
        copy.d = previous.d;
        fx0 input = previous.e;
        copy.e = new fx0(input);
        fx0 output = previous.f;
        copy.f = new fx0(output);
        copy.g = previous.g;
        copy.h = previous.h;
        copy.i = previous.i;
        un0 previousConstraints = previous.j;
        un0 constraintsCopy = new un0(0);
        constraintsCopy.a = 1;
        constraintsCopy.f = -1L;
        constraintsCopy.g = -1L;
        constraintsCopy.h = new jp0();
        constraintsCopy.b = previousConstraints.b;
        constraintsCopy.c = previousConstraints.c;
        constraintsCopy.a = previousConstraints.a;
        constraintsCopy.d = previousConstraints.d;
        constraintsCopy.e = previousConstraints.e;
        constraintsCopy.h = previousConstraints.h;
        copy.j = constraintsCopy;
        copy.k = previous.k;
        copy.l = previous.l;
        copy.m = previous.m;
        copy.n = previous.n;
        copy.o = previous.o;
        copy.p = previous.p;
        copy.q = previous.q;
        copy.r = previous.r;
        this.tertiary = copy;
        // The copy's a field takes the new id's string, matching how the constructor set up the
        // first spec.
        copy.a = ((UUID) this.primary).toString();
        return request;
    }

    public void setDuration(long duration) {
        ((l80) this.tertiary).c.d = duration;
    }

    public void setConfig(j80 config) {
        ((l80) this.tertiary).c.c = config;
    }

    public void setListener(jk2 listener) {
        ((l80) this.tertiary).c.b = listener;
    }

    public void setCallback(n11 callback) {
        ((l80) this.tertiary).c.a = callback;
    }

    /**
     * Kind 20: the ld3 in tertiary is created with this instance and source.
     */
    public ConsoleManager(ue4 source) {
        kind = 20;
        this.primary = new ev(0);
        this.secondary = new aj5(1);
        this.tertiary = new ld3(1, this, source);
    }

    /**
     * Kind 28 pairs an at2 for owner with a Handler on the main looper; scheduleRun uses both and
     * keeps the last task in tertiary.
     */
    public ConsoleManager(gt2 owner) {
        kind = 28;
        this.primary = new at2(owner, true);
        this.secondary = new Handler(Looper.getMainLooper());
    }

    /**
     * Kind 4 wraps delegate: c() and t() return objects built from the delegate's own c() and t(),
     * and cancel() forwards to it. The getClass() call fails at once when delegate.c() returns
     * null.
     */
    public ConsoleManager(gb5 delegate) {
        this.kind = 4;
        this.primary = delegate;
        vb5 source = delegate.c();
        source.getClass();
        this.secondary = new xb4(source);
        this.tertiary = ko2.m(delegate.t());
    }

    /**
     * Kind 15 sets only the controller. handleImeAction also reads keyboard actions from secondary
     * and a focus manager from tertiary, so codes 2 to 7 fail until secondary is assigned, and
     * codes 5 and 6 also need tertiary.
     */
    public ConsoleManager(mb5 controller) {
        kind = 15;
        this.primary = controller;
    }

    /**
     * Kind 7 keeps the host in primary, the pa0 that addView and attachChildView update with each
     * offset and hidden flag in secondary, and the list of hidden views in tertiary.
     */
    public ConsoleManager(lf4 host) {
        kind = 7;
        this.primary = host;
        this.secondary = new pa0();
        this.tertiary = new ArrayList<>();
    }

    /**
     * Kind 6 sets tertiary before creating the w13 that receives this instance.
     */
    public ConsoleManager(l80 holder) {
        kind = 6;
        this.tertiary = holder;
        this.primary = new w13(this, 15);
    }

    /**
     * Kind 17 keeps action in secondary, with an empty HashMap in primary and an empty
     * CopyOnWriteArrayList in tertiary.
     */
    public ConsoleManager(Runnable action) {
        kind = 17;
        this.tertiary = new CopyOnWriteArrayList<>();
        this.primary = new HashMap<>();
        this.secondary = action;
    }

    /**
     * Registers the callback at construction for networks with capability 12, so callbacks arrive
     * until shutdown() unregisters the same eg3.
     */
    public ConsoleManager(ConnectivityManager connectivityManager, ni5 state) {
        kind = 25;
        this.primary = connectivityManager;
        this.secondary = state;
        eg3 callback = new eg3(this, 2);
        this.tertiary = callback;
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), callback);
    }

    /**
     * Both branches keep the application context in tertiary. Kind 13 adds g.a and a d92. Every
     * other kind, including the 0 used by getInstance, gets the empty set and map that
     * initComponents and createComponent use.
     */
    public ConsoleManager(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.tertiary = context.getApplicationContext();
                this.primary = g.a;
                this.secondary = new d92();
                return;
            default:
                this.tertiary = context.getApplicationContext();
                this.secondary = new HashSet<>();
                this.primary = new HashMap<>();
                return;
        }
    }

    /**
     * Kind 3 keeps the widget list for collectExpedited, the jz reused by measureChild, and the
     * root that layoutChild updates.
     */
    public ConsoleManager(tn0 root) {
        kind = 3;
        this.primary = new ArrayList<>();
        this.secondary = new jz();
        this.tertiary = root;
    }

    /**
     * Kind 21 starts a builder with a random id, a co6 spec made from the id string and the worker
     * class name, that class name as the first tag, and OverwritingInputMerger's class name in the
     * spec's d field.
     */
    public ConsoleManager(Class workerClass) {
        this.kind = 21;
        HashSet tags = new HashSet<>();
        this.secondary = tags;
        this.primary = UUID.randomUUID();
        this.tertiary = new co6(((UUID) this.primary).toString(), workerClass.getName());
        tags.add(workerClass.getName());
        ((co6) this.tertiary).d = OverwritingInputMerger.class.getName();
    }

    /**
     * secondary and tertiary must be set before the loop, since segmentGraphemes reads secondary
     * and hasGlyphFor reads tertiary. Each emojiSet entry is turned into a string and walked for a
     * single match with replaceAll set, so the vs3 callback receives the match without any glyph
     * check. An empty set skips the walk.
     */
    public ConsoleManager(dy5 metadataRepo, bp0 config, ty0 glyphChecker, Set emojiSet) {
        kind = 10;
        this.primary = config;
        this.secondary = metadataRepo;
        this.tertiary = glyphChecker;
        if (!emojiSet.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) emojiSet) {
                String emoji = new String(codePoints, 0, codePoints.length);
                vs3 marker = new vs3(emoji, 2);
                segmentGraphemes(emoji, 0, emoji.length(), 1, true, marker);
            }
        }
    }

    /**
     * Kind 11 builds eg1 and fg1 for the owner from its hg1's h().t() and h().c(). t() and c()
     * return them, and cancel() reaches the same hg1.
     */
    public ConsoleManager(e41 owner) {
        kind = 11;
        this.tertiary = owner;
        hg1 delegate = (hg1) owner.d;
        this.primary = new eg1(owner, delegate.h().t(), -1L, true);
        this.secondary = new fg1(owner, delegate.h().c(), -1L, true);
    }

    /**
     * Kind 26 starts with empty operation and object buffers. The recording methods fill them,
     * applyOperations replays and empties them, and o() returns target.
     */
    public ConsoleManager(Object target) {
        kind = 26;
        this.primary = new sa3();
        this.secondary = new ib3();
        this.tertiary = target;
    }
}
