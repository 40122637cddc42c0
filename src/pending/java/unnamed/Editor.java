/*
 * Holds three untyped fields (owner, slots and state) and a done flag, and the constructor that
 * built the object decides what they mean, so each method works only with the matching
 * constructor. As a disk-cache editor, state is the cache, owner is the entry and slots is a
 * two-element flag array; newSource marks a slot and makes sure its dirty file exists, and commit
 * completes the edit once, both while holding the cache lock. As an HTTP exchange, owner is the
 * call, slots is the slot set and state is the codec; newCodec, connection, newSink and fail work
 * through the codec, and abortUnlessCommitted reports the outcome to the call. The other
 * constructors either build a hidden Compose view or just store their arguments.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.bellarex.psplay.RemoteActivity;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;

public final class Editor {

    public final Object owner;

    public Object slots;

    public Object state;

    public boolean done;

    public Editor(RemoteActivity activity, MultiplayerViewModel multiplayerViewModel) {
        this.owner = multiplayerViewModel;
        // Starts with a mutable state holding null, and the Compose content built below receives
        // this Editor.
        this.slots = UiHelpers.createMutableState(null);
        ComposeHost composeView = new ComposeHost(activity);
        composeView.setViewCompositionStrategy(UninitializedValue.imagePolicy);
        // The view is created hidden and raised 16dp in Z, with the dp value converted to pixels
        // using the display density.
        composeView.setVisibility(View.GONE);
        composeView.setTranslationZ(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F,
                activity.getResources().getDisplayMetrics()));
        ContentLambda content = new ContentLambda(this, 15);
        composeView.setContent(new of0(-508887612, content, true));
        this.state = composeView;
    }

    public Editor(Context context, String name, MultiHolder multiHolder, boolean done) {
        this.owner = context;
        this.slots = name;
        this.state = multiHolder;
        this.done = done;
    }

    public Editor(DiskCache cache, DiskEntry entry) {
        this.state = cache;
        this.owner = entry;
        this.slots = new boolean[2];
    }

    public Editor(HttpCall call, SlotSet slotSet, hg1 codec) {
        slotSet.getClass();
        this.owner = call;
        this.slots = slotSet;
        this.state = codec;
    }

    public Editor(OwnerScope scope, SubcomposeLayoutHolder holder, StateHolder stateHolder) {
        this.owner = scope;
        this.slots = holder;
        this.state = stateHolder;
        this.done = true;
    }

    public Editor() {
        this.owner = new Object();
        this.slots = new ArrayList();
        this.state = new ArrayList();
        this.done = true;
    }


    /**
     * Bit 4 of flags turns off z3 and bit 8 turns off z4, and each flag still on is passed in its
     * non-aborted position or its aborted position according to aborted. For example, flags 4 with
     * aborted false passes true, false, false, false. A non-null exception first marks this editor
     * failed.
     */
    public static IOException abortUnlessCommitted(Editor editor, boolean aborted, IOException iOException,
                                                   int flags) {
        boolean z3;
        boolean z4;
        if ((flags & 4) != 0) {
            z3 = false;
        } else {
            z3 = true;
        }
        if ((flags & 8) == 0) {
            z4 = true;
        } else {
            z4 = false;
        }
        if (iOException != null) {
            editor.fail(iOException);
        }
        return ((HttpCall) editor.owner).onExchangeFinished(editor, z4 && !aborted, z3 && !aborted, z3 && aborted, z4 && aborted, iOException);
    }

    public ys3 newSource(int index) {
        ys3 path;
        DiskCache cache = (DiskCache) this.state;
        synchronized (cache) {
            if (!this.done) {
                ((boolean[]) this.slots)[index] = true;
                ys3 file = (ys3) (((DiskEntry) this.owner).dirtyFiles.get(index));
                Journal journal = cache.journal;
                // When the file is missing, an empty one is created and the returned sink is
                // closed at once, so the path returned exists.
                if (journal.exists(file)) {
                    path = file;
                } else {
                    IoHelpers.closeQuietly(journal.create(file));
                    path = file;
                }
            } else {
                // Any call made after commit or fail has set done ends here.
                throw new IllegalStateException("editor is closed");
            }
        }
        return path;
    }

    public cc4 connection() {
        gg1 connection;
        cc4 realConnection;
        connection = ((hg1) this.state).i();
        // Only a cc4 connection is returned; any other type ends in h.o with the tunnel message,
        // and null is returned.
        if (connection instanceof cc4) {
            realConnection = (cc4) connection;
        } else {
            realConnection = null;
        }
        if (realConnection != null) {
            return realConnection;
        }
        h.o("no connection for CONNECT tunnels");
        return null;
    }

    public ExchangeStream newCodec(boolean expectContinue) throws IOException {
        ExchangeStream stream;
        try {
            stream = ((hg1) this.state).f(expectContinue);
            if (stream != null) {
                // Links the stream back to this editor before returning it; a null stream is
                // returned unchanged.
                stream.editor = this;
                return stream;
            }
            return stream;
        } catch (IOException iOException) {
            // Marks this editor done and reports the error to the connection before rethrowing it.
            fail(iOException);
            throw iOException;
        }
    }

    public void fail(IOException iOException) {
        // Sets done first, then passes the failure, with the owning call, to the codec's current
        // connection.
        done = true;
        ((hg1) state).i().f((HttpCall) owner, iOException);
    }

    public ConsoleManager newSink() throws SocketException {
        HttpCall call = (HttpCall) this.owner;
        // The timeoutExited flag makes this a one-shot call: it is set before the timeout exits,
        // so a second call fails the check.
        if (call.timeoutExited) {
            h.o("Check failed.");
            return null;
        }
        call.timeoutExited = true;
        call.timeout.exit();
        // Under the call's lock, this requires an exchange, neither side open, the call not
        // finished and expectMore set; it then marks both sides open and clears expectMore.
        synchronized (call) {
            if (call.exchange == null) {
                throw new IllegalStateException("Check failed.");
            }
            if (call.requestOpen || call.responseOpen) {
                throw new IllegalStateException("Check failed.");
            }
            if (call.finished) {
                throw new IllegalStateException("Check failed.");
            }
            if (!call.expectMore) {
                throw new IllegalStateException("Check failed.");
            }
            call.expectMore = false;
            call.requestOpen = true;
            call.responseOpen = true;
        }
        gg1 connection = ((hg1) this.state).i();
        connection.getClass();
        cc4 realConnection = (cc4) connection;
        // A socket timeout of 0 makes reads block without limit, before the wrapper is handed out.
        realConnection.e.setSoTimeout(0);
        realConnection.e();
        return new ConsoleManager(this);
    }

    public void commit(boolean success) {
        DiskCache cache = (DiskCache) this.state;
        synchronized (cache) {
            if (!this.done) {
                // Only the entry's current editor completes the edit; any other editor is still
                // marked done without touching the cache.
                if (UiComposables.equalsNullSafe(((DiskEntry) this.owner).currentEditor, this)) {
                    DiskCache.completeEdit(cache, this, success);
                }
                this.done = true;
            } else {
                throw new IllegalStateException("editor is closed");
            }
        }
    }
}
