/*
 * A single function object implementing vs1, whose entry point g uses an integer kind set at
 * construction to pick one of many behaviours. Each kind casts the three captured slots to its own
 * types. Three constructors take an explicit kind and differ only in which slot receives which
 * argument; a fourth fixes kind 5 for scrolling. Depending on kind, g registers listeners and
 * returns a holder object, updates captured state, draws, or builds menu and grid content. Kind 23
 * hands off to applyEditCommand, which maps an edit command's ordinal onto calls on an editing
 * session and the state object captured alongside it.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.List;

import psplay.grill.com.R;

/**
 * One function object for many call sites; {@code kind} selects the behaviour
 * and the three captured values are interpreted per kind.
 */
public final class SwitchedFunction implements vs1 {
    /**
     * Set once by a constructor and read on every g call. Kind 23 routes into applyEditCommand,
     * and any kind without its own case, including 20 and 25, falls to the default item
     * dispatcher.
     */
    public final int kind;
    /**
     * The slots are untyped and each case casts them to what it needs, so a slot filled with the
     * wrong type fails with ClassCastException only when that kind runs.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    /**
     * Fixes kind 5 and fills the slots in the order case 5 reads them: captured0 is the scroll
     * node, captured1 the continuation and captured2 the scroll state.
     */
    public SwitchedFunction(uo0 scrollNode, id6 id, rg2 continuation, cx4 scrollState) {
        this.kind = 5;
        this.captured0 = scrollNode;
        this.captured1 = continuation;
        this.captured2 = scrollState;
    }

    /**
     * Runs the command in captured0 against the session passed in, chosen by the command's
     * ordinal. captured1 is the state with history and input flags, and captured2 is the holder
     * that ordinals 44 and 45 write. Every listed ordinal ends by returning ec6.a, whether it
     * returns early or breaks to the final return. Only an unlisted ordinal reaches the default
     * branch, which calls h.a() and returns null.
     */
    private Object applyEditCommand(Object o) {
        gi2 command = (gi2) captured0;
        br5 state = (br5) captured1;
        og4 selectNextSelectableElement = (og4) captured2;
        er5 session = (er5) o;
        int ordinal = command.ordinal();
        js5 restored = null;
        switch (ordinal) {
            case 0:
                // Most movement ordinals clear session.e.a first; that runs even when the text is
                // empty, while the selection changes below need at least one character.
                session.e.a = null;
                if (session.g.k.length() > 0) {
                    // When mt5.c holds for the selection, the whole step is session.i(). Otherwise
                    // the selection collapses to one point with q(cursor, cursor), using mt5.f
                    // when session.f() is true and mt5.e when it is false.
                    if (mt5.c(session.f)) {
                        session.i();
                        return ec6.a;
                    }
                    boolean reversed = session.f();
                    long selection = session.f;
                    if (reversed) {
                        int cursor = mt5.f(selection);
                        session.q(cursor, cursor);
                        return ec6.a;
                    }
                    int cursor = mt5.e(selection);
                    session.q(cursor, cursor);
                }
                break;
            case 1:
                // Mirrors ordinal 0, but calls m() instead of i() and swaps which of mt5.e and
                // mt5.f goes with each session.f() result.
                session.e.a = null;
                if (session.g.k.length() > 0) {
                    if (mt5.c(session.f)) {
                        session.m();
                        return ec6.a;
                    }
                    boolean reversed = session.f();
                    long selection = session.f;
                    if (reversed) {
                        int cursor = mt5.e(selection);
                        session.q(cursor, cursor);
                        return ec6.a;
                    }
                    int cursor = mt5.f(selection);
                    session.q(cursor, cursor);
                    return ec6.a;
                }
                break;
            case 2: {
                // Ordinal 2 collapses onto session.d() when session.f() is true and onto
                // session.e() otherwise. A null from either leaves the selection as it is and
                // breaks to the final return. Ordinal 3 is the same with d and e swapped.
                lt5 textEditState = session.e;
                textEditState.a = null;
                String editorText = session.g.k;
                if (editorText.length() > 0) {
                    if (session.f()) {
                        textEditState.a = null;
                        if (editorText.length() > 0) {
                            Number rightCursor = session.d();
                            if (rightCursor != null) {
                                int cursor = rightCursor.intValue();
                                session.q(cursor, cursor);
                                return ec6.a;
                            }
                        }
                        break;
                    }
                    textEditState.a = null;
                    if (editorText.length() > 0) {
                        Number leftCursor = session.e();
                        if (leftCursor != null) {
                            int cursor = leftCursor.intValue();
                            session.q(cursor, cursor);
                            return ec6.a;
                        }
                    }
                }
                break;
            }
            case 3: {
                lt5 textEditState = session.e;
                textEditState.a = null;
                String editorText = session.g.k;
                if (editorText.length() > 0) {
                    if (session.f()) {
                        textEditState.a = null;
                        if (editorText.length() > 0) {
                            Number leftCursor = session.e();
                            if (leftCursor != null) {
                                int cursor = leftCursor.intValue();
                                session.q(cursor, cursor);
                                return ec6.a;
                            }
                        }
                        break;
                    }
                    textEditState.a = null;
                    if (editorText.length() > 0) {
                        Number rightCursor = session.d();
                        if (rightCursor != null) {
                            int cursor = rightCursor.intValue();
                            session.q(cursor, cursor);
                            return ec6.a;
                        }
                    }
                }
                break;
            }
            // Ordinals 4 to 7 each call one session method with no empty-text check; ordinals 37
            // to 40 repeat them and then call session.p().
            case 4:
                session.j();
                return ec6.a;
            case 5:
                session.l();
                return ec6.a;
            case 6:
                session.o();
                return ec6.a;
            case 7:
                session.n();
                return ec6.a;
            case 8:
                // Ordinals 8 and 9 both choose between o() and n() by session.f(), in opposite
                // pairings, and do nothing when the text is empty.
                session.e.a = null;
                if (session.g.k.length() > 0) {
                    if (session.f()) {
                        session.o();
                        return ec6.a;
                    }
                    session.n();
                    return ec6.a;
                }
                break;
            case 9:
                session.e.a = null;
                if (session.g.k.length() > 0) {
                    if (session.f()) {
                        session.n();
                        return ec6.a;
                    }
                    session.o();
                    return ec6.a;
                }
                break;
            case 10:
                // Ordinals 10 and 11 need non-empty text and a layout in session.c. session.g with
                // -1 or 1 yields the index where the selection collapses, and with no layout
                // nothing changes.
                if (session.g.k.length() > 0) {
                    bt5 layout = session.c;
                    if (layout != null) {
                        int index = session.g(layout, -1);
                        session.q(index, index);
                        return ec6.a;
                    }
                }
                break;
            case 11:
                if (session.g.k.length() > 0) {
                    bt5 layout = session.c;
                    if (layout != null) {
                        int index = session.g(layout, 1);
                        session.q(index, index);
                        return ec6.a;
                    }
                }
                break;
            case 12:
            // Ordinals 12 and 48 change nothing but still return ec6.a, unlike an unlisted
            // ordinal, which goes to the default branch.
            case 48:
                break;
            case 13:
                if (session.g.k.length() > 0) {
                    // Ordinals 13 and 14 follow the pattern of 10 and 11, but use the delegate in
                    // session.i and session.h instead of the layout and session.g.
                    ct5 delegate = session.i;
                    if (delegate != null) {
                        int index = session.h(delegate, -1);
                        session.q(index, index);
                        return ec6.a;
                    }
                }
                break;
            case 14:
                if (session.g.k.length() > 0) {
                    ct5 delegate = session.i;
                    if (delegate != null) {
                        int index = session.h(delegate, 1);
                        session.q(index, index);
                        return ec6.a;
                    }
                }
                break;
            case 15:
                session.e.a = null;
                if (session.g.k.length() > 0) {
                    // q(0, 0) here and q(length, length) in ordinal 16 leave a collapsed selection
                    // at the start or the end; for text "abc", ordinal 16 calls q(3, 3).
                    session.q(0, 0);
                    return ec6.a;
                }
                break;
            case 16: {
                session.e.a = null;
                sl text = session.g;
                if (text.k.length() > 0) {
                    int length = text.k.length();
                    session.q(length, length);
                    return ec6.a;
                }
                break;
            }
            case 17:
                // Ordinals 17 to 19 act on state.b alone and ignore the session's text and
                // selection.
                state.b.d(false);
                return ec6.a;
            case 18:
                state.b.p();
                return ec6.a;
            case 19:
                state.b.f();
                return ec6.a;
            case 20: {
                // Ordinals 20 to 25 differ only in the code given to h15, 9 to 14 in order. A null
                // list from session.a means nothing is applied and the step breaks; otherwise the
                // list goes to state.a.
                List editingOps = session.a(new h15(9));
                if (editingOps != null) {
                    state.a(editingOps);
                    return ec6.a;
                }
                break;
            }
            case 21: {
                List editingOps = session.a(new h15(10));
                if (editingOps != null) {
                    state.a(editingOps);
                    return ec6.a;
                }
                break;
            }
            case 22: {
                List editingOps = session.a(new h15(11));
                if (editingOps != null) {
                    state.a(editingOps);
                    return ec6.a;
                }
                break;
            }
            case 23: {
                List editingOps = session.a(new h15(12));
                if (editingOps != null) {
                    state.a(editingOps);
                    return ec6.a;
                }
                break;
            }
            case 24: {
                List editingOps = session.a(new h15(13));
                if (editingOps != null) {
                    state.a(editingOps);
                    return ec6.a;
                }
                break;
            }
            case 25: {
                List editingOps = session.a(new h15(14));
                if (editingOps != null) {
                    state.a(editingOps);
                    return ec6.a;
                }
                break;
            }
            case 26: {
                session.e.a = null;
                sl text = session.g;
                if (text.k.length() > 0) {
                    // Spans the whole text; for "abc" this calls q(0, 3). Empty text leaves the
                    // selection untouched.
                    session.q(0, text.k.length());
                    return ec6.a;
                }
                break;
            }
            case 27:
                // Ordinals 27 to 42 repeat earlier steps and then call session.p(). Unlike their
                // counterparts, each of them returns after p(), so p() runs even when the text is
                // empty or no layout or delegate is present. The pairings are 29–32 with 10, 11,
                // 13 and 14; 33–34 with 15–16; 35 with 3; 36 with 2; 41 with 8; and 42 with 9.
                // Ordinals 27 and 28 call i() or m() unconditionally.
                session.i();
                session.p();
                return ec6.a;
            case 28:
                session.m();
                session.p();
                return ec6.a;
            case 29:
                if (session.g.k.length() > 0) {
                    bt5 layout = session.c;
                    if (layout != null) {
                        int index = session.g(layout, -1);
                        session.q(index, index);
                    }
                }
                session.p();
                return ec6.a;
            case 30:
                if (session.g.k.length() > 0) {
                    bt5 layout = session.c;
                    if (layout != null) {
                        int index = session.g(layout, 1);
                        session.q(index, index);
                    }
                }
                session.p();
                return ec6.a;
            case 31:
                if (session.g.k.length() > 0) {
                    ct5 delegate = session.i;
                    if (delegate != null) {
                        int index = session.h(delegate, -1);
                        session.q(index, index);
                    }
                }
                session.p();
                return ec6.a;
            case 32:
                if (session.g.k.length() > 0) {
                    ct5 delegate = session.i;
                    if (delegate != null) {
                        int index = session.h(delegate, 1);
                        session.q(index, index);
                    }
                }
                session.p();
                return ec6.a;
            case 33:
                session.e.a = null;
                if (session.g.k.length() > 0) {
                    session.q(0, 0);
                }
                session.p();
                return ec6.a;
            case 34: {
                session.e.a = null;
                sl text = session.g;
                if (text.k.length() > 0) {
                    int length = text.k.length();
                    session.q(length, length);
                }
                session.p();
                return ec6.a;
            }
            case 35: {
                lt5 textEditState = session.e;
                textEditState.a = null;
                String editorText = session.g.k;
                if (editorText.length() > 0) {
                    if (session.f()) {
                        textEditState.a = null;
                        if (editorText.length() > 0) {
                            Number leftCursor = session.e();
                            if (leftCursor != null) {
                                int cursor = leftCursor.intValue();
                                session.q(cursor, cursor);
                            }
                        }
                    } else {
                        textEditState.a = null;
                        if (editorText.length() > 0) {
                            Number rightCursor = session.d();
                            if (rightCursor != null) {
                                int cursor = rightCursor.intValue();
                                session.q(cursor, cursor);
                            }
                        }
                    }
                }
                session.p();
                return ec6.a;
            }
            case 36: {
                lt5 textEditState = session.e;
                textEditState.a = null;
                String editorText = session.g.k;
                if (editorText.length() > 0) {
                    if (session.f()) {
                        textEditState.a = null;
                        if (editorText.length() > 0) {
                            Number rightCursor = session.d();
                            if (rightCursor != null) {
                                int cursor = rightCursor.intValue();
                                session.q(cursor, cursor);
                            }
                        }
                    } else {
                        textEditState.a = null;
                        if (editorText.length() > 0) {
                            Number leftCursor = session.e();
                            if (leftCursor != null) {
                                int cursor = leftCursor.intValue();
                                session.q(cursor, cursor);
                            }
                        }
                    }
                }
                session.p();
                return ec6.a;
            }
            case 37:
                session.j();
                session.p();
                return ec6.a;
            case 38:
                session.l();
                session.p();
                return ec6.a;
            case 39:
                session.o();
                session.p();
                return ec6.a;
            case 40:
                session.n();
                session.p();
                return ec6.a;
            case 41:
                session.e.a = null;
                if (session.g.k.length() > 0) {
                    if (session.f()) {
                        session.o();
                    } else {
                        session.n();
                    }
                }
                session.p();
                return ec6.a;
            case 42:
                session.e.a = null;
                if (session.g.k.length() > 0) {
                    if (session.f()) {
                        session.n();
                    } else {
                        session.o();
                    }
                }
                session.p();
                return ec6.a;
            case 43:
                session.e.a = null;
                if (session.g.k.length() > 0) {
                    // Only the low 32 bits of session.f are used, cast to int. For example, a
                    // selection value of 0x0000000500000002 leads to q(2, 2).
                    long selection = session.f;
                    // collapse onto the selection end
                    int end = (int) (selection & 0xffffffffL);
                    session.q(end, end);
                    return ec6.a;
                }
                break;
            case 44: {
                // When state.e is false, the newline is applied as a one-element list through
                // state.a. Otherwise the action code in state.l goes to f0 on the handler reached
                // through state.a.x, and its result is stored in the captured holder.
                if (!state.e) {
                    state.a(m8.E(new qe0("\n", 1)));
                    return ec6.a;
                }
                iq0 imeHandler = state.a.x;
                int imeAction = state.l;
                selectNextSelectableElement.element = imeHandler.k.r.f0(imeAction);
                return ec6.a;
            }
            case 45:
                // Same split as ordinal 44, but with a tab character, and with false written to
                // the holder instead of an action result.
                if (!state.e) {
                    state.a(m8.E(new qe0("\t", 1)));
                    return ec6.a;
                }
                selectNextSelectableElement.element = false;
                return ec6.a;
            case 46: {
                // undo
                yb6 history = state.h;
                // The current session.h, text and selection are first passed to history.a via
                // js5.a with 4, before anything is popped.
                if (history != null) {
                    history.a(js5.a(session.h, session.g, session.f, 4));
                }
                yb6 undoHistory = state.h;
                // Undo needs at least two entries on stack a, a chain of jb6 nodes whose k is the
                // next node and whose t is the value. The top entry's text length is subtracted
                // from c, that entry is pushed onto stack b, and the entry below becomes the top
                // and is applied through state.k.g. Example: c of 10 with a top entry holding
                // "abc" becomes 7. With a single entry, previous is null, nothing is restored and
                // the step breaks.
                if (undoHistory != null) {
                    jb6 undoStack = undoHistory.a;
                    if (undoStack != null) {
                        jb6 previous = (jb6) undoStack.k;
                        if (previous != null) {
                            undoHistory.a = previous;
                            undoHistory.c -= ((js5) undoStack.t).a.k.length();
                            js5 current = (js5) undoStack.t;
                            jb6 redoStack = undoHistory.b;
                            undoHistory.b = new jb6(1, redoStack, current);
                            restored = (js5) previous.t;
                        }
                    }
                    if (restored != null) {
                        state.k.g(restored);
                        return ec6.a;
                    }
                }
                break;
            }
            case 47: {
                // redo
                yb6 history = state.h;
                // Pops the head of stack b, pushes its value onto stack a, adds its text length to
                // c, and applies it. Example: c of 7 plus "abc" gives 10. With stack b empty,
                // restored stays null and nothing changes.
                if (history != null) {
                    jb6 redoStack = history.b;
                    if (redoStack != null) {
                        history.b = (jb6) redoStack.k;
                        js5 next = (js5) redoStack.t;
                        jb6 undoStack = history.a;
                        history.a = new jb6(1, undoStack, next);
                        int totalLength = history.c;
                        history.c = next.a.k.length() + totalLength;
                        restored = (js5) redoStack.t;
                    }
                    if (restored != null) {
                        state.k.g(restored);
                        return ec6.a;
                    }
                }
                break;
            }
            default:
                h.a();
                return null;
        }
        return ec6.a;
    }

    @Override
    public final Object g(Object p1) {
        switch (kind) {
            case 0: {
                ys2 node = (ys2) captured0;
                vs1 onFocusEvent = (vs1) captured1;
                ts1 interactionSource = (ts1) captured2;
                // Registers a new b4 on the node's m0() and returns a c4 holding the interaction
                // source, the node and that same listener instance. Cases 11 to 13 follow the same
                // register-then-return pattern.
                b4 focusEventListener = new b4(onFocusEvent, 0);
                node.m0().a(focusEventListener);
                return new c4(interactionSource, node, focusEventListener, 0);
            }
            case 1: {
                Context context = (Context) captured1;
                ys2 node = (ys2) captured0;
                yb3 isPowerSaveMode = (yb3) captured2;
                // The receiver is registered with Android's POWER_SAVE_MODE_CHANGED action, and a
                // separate r8 listener goes on the node. The returned a9 keeps the node, the
                // listener, the context and the receiver together.
                z8 receiver = new z8(isPowerSaveMode, context);
                y33.y(context, receiver, new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED"));
                r8 eventListener = new r8(isPowerSaveMode, context, 0);
                node.m0().a(eventListener);
                return new a9(node, eventListener, context, receiver);
            }
            case 2: {
                vs1 onTextFieldValueChange = (vs1) captured1;
                yb3 textFieldValueState = (yb3) captured0;
                yb3 textFieldState = (yb3) captured2;
                js5 newValue = (js5) p1;
                // The full new value is stored before textFieldState is overwritten, so rf2.r
                // compares the previous text with the new one. The text callback runs only when
                // that call returns false, and it receives just the text, not the selection.
                textFieldValueState.setValue(newValue);
                boolean textUnchanged = rf2.r((String) textFieldState.getValue(), newValue.a.k);
                sl text = newValue.a;
                textFieldState.setValue(text.k);
                if (!textUnchanged) {
                    onTextFieldValueChange.g(text.k);
                }
                return ec6.a;
            }
            case 3: {
                String value = (String) captured0;
                vr0 scope = (vr0) captured1;
                pw5 getImeOptions = (pw5) captured2;
                e05 semantics = (e05) p1;
                // Adds one entry to the semantics under jz4.c: an a3 pairing the captured value
                // with a z3 built from the scope and the ime-options source.
                z3 setText = new z3(7, scope, getImeOptions);
                semantics.a(jz4.c, new a3(value, setText));
                return ec6.a;
            }
            case 4: {
                i60 emojiManager = (i60) captured0;
                k60 setSearchBarVisible = (k60) captured1;
                List tempSearchResult = (List) captured2;
                xm2 gridScope = (xm2) p1;
                // The grid items come from the static k33.a rather than a captured list. The
                // captured list and visibility setter only reach the per-item f60 content.
                List items = k33.a;
                x50 onLongPressItem = new x50(emojiManager, 0);
                int itemCount = items.size();
                p00 key = new p00(1, onLongPressItem, items);
                e60 lambda = new e60(items, 0);
                f60 lambda_1 = new f60(items, setSearchBarVisible, tempSearchResult, emojiManager);
                gridScope.Z(itemCount, key, lambda, new of0(-1942245546, lambda_1, true));
                return ec6.a;
            }
            case 5: {
                uo0 scrollNode = (uo0) captured0;
                rg2 continuation = (rg2) captured1;
                cx4 scrollState = (cx4) captured2;
                float offset = (Float) p1;
                // The sign flips the delta when scrollNode.L is false. The delta passes through
                // the node's dispatcher (h, then e) and is given to the scroll state's dispatcher
                // c with mode 1. The consumed amount is converted back through e and g and
                // multiplied by the same sign, so it is comparable to offset. Example: L false and
                // offset 10 give scrollBy -10; if -6 comes back, innerConsumed is 6, and 6 < 10
                // hands the continuation the cancellation message.
                float sign = scrollNode.L ? 1.0F : -1.0F;
                float scrollBy = sign * offset;
                fx4 nestedScrollDispatcher = scrollNode.K;
                long outerScrollDelta = nestedScrollDispatcher.e(nestedScrollDispatcher.h(scrollBy));
                fx4 innerDispatcher = scrollState.a;
                long consumed = innerDispatcher.c(innerDispatcher.k, outerScrollDelta, 1);
                float innerConsumed = nestedScrollDispatcher.g(nestedScrollDispatcher.e(consumed)) * sign;
                if (Math.abs(innerConsumed) < Math.abs(offset)) {
                    continuation.d(gd.a("Scroll animation cancelled because scroll was not consumed (" + innerConsumed
                            + " < " + offset + ")", null));
                }
                return ec6.a;
            }
            case 6: {
                jr2 textField = (jr2) captured0;
                long selection = ((js5) captured1).b;
                qi3 offsetMapping = (qi3) captured2;
                g81 drawScope = (g81) p1;
                ct5 textDelegate = textField.d();
                // Without a text delegate there is no layout to paint from, so nothing is drawn.
                if (textDelegate == null) {
                    return ec6.a;
                }
                j80 canvas = drawScope.d0().H();
                long composition = ((mt5) textField.A.getValue()).a;
                long highlight = ((mt5) textField.B.getValue()).a;
                bt5 layoutResult = textDelegate.a;
                gf selectionPaint = textField.y;
                long selectionBackgroundColor = textField.z;
                // At most one range is painted, chosen in order: the composition if mt5.c does not
                // hold for it, else the highlight, else the selection. A range whose mapped start
                // equals its end paints nothing.
                if (!mt5.c(composition)) {
                    selectionPaint.i(selectionBackgroundColor);
                    int start = offsetMapping.t(mt5.f(composition));
                    int end = offsetMapping.t(mt5.e(composition));
                    if (start != end) {
                        canvas.f(layoutResult.i(start, end), selectionPaint);
                    }
                } else if (!mt5.c(highlight)) {
                    long textColor = layoutResult.a.b.b();
                    dd0 color = new dd0(textColor);
                    // 16 is the unspecified color
                    if (textColor == 16L) {
                        color = null;
                    }
                    long baseColor = color != null ? color.a : dd0.b;
                    // The highlight paint is derived from the text color, or dd0.b when that color
                    // is absent, with its dd0.e component scaled to a fifth.
                    selectionPaint.i(dd0.c(baseColor, dd0.e(baseColor) * 0.2F));
                    int start = offsetMapping.t(mt5.f(highlight));
                    int end = offsetMapping.t(mt5.e(highlight));
                    if (start != end) {
                        canvas.f(layoutResult.i(start, end), selectionPaint);
                    }
                } else if (!mt5.c(selection)) {
                    selectionPaint.i(selectionBackgroundColor);
                    int start = offsetMapping.t(mt5.f(selection));
                    int end = offsetMapping.t(mt5.e(selection));
                    if (start != end) {
                        canvas.f(layoutResult.i(start, end), selectionPaint);
                    }
                }
                boolean hasOverflow = layoutResult.d();
                ca3 paragraph = layoutResult.b;
                at5 layoutInput = layoutResult.a;
                // Clipping applies only when layoutResult.d() is true and the input's f is not 3.
                // The clip rectangle spans from the origin to the layout size, with the width
                // taken from the upper 32 bits and the height from the lower 32 bits.
                boolean clip = hasOverflow && layoutInput.f != 3;
                if (clip) {
                    long size = layoutResult.c;
                    long widthBits = Float.floatToRawIntBits((int) (size >> 32));
                    ff4 clipRect = rm2.k(0L,
                            Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                    canvas.save();
                    j80.o(canvas, clipRect);
                }
                // Null decoration, shadow and draw style in the span style are replaced by kq5.b,
                // c45.d and mk1.a before painting.
                dc5 style = layoutInput.b.a;
                ls5 foreground = style.a;
                kq5 decoration = style.m == null ? kq5.b : style.m;
                c45 shadow = style.n == null ? c45.d : style.n;
                h81 drawStyle = style.p == null ? mk1.a : style.p;
                try {
                    b40 brush = foreground.c();
                    ks5 unspecified = ks5.a;
                    // With a brush, the paragraph is painted using foreground.a(), or 1.0F when
                    // the foreground is ks5.a. Without one, it uses foreground.b(), or dd0.b in
                    // that case.
                    if (brush != null) {
                        ca3.j(paragraph, canvas, brush, foreground != unspecified ? foreground.a() : 1.0F, shadow,
                                decoration, drawStyle);
                    } else {
                        ca3.i(paragraph, canvas, foreground != unspecified ? foreground.b() : dd0.b, shadow,
                                decoration, drawStyle);
                    }
                } finally {
                    // The restore sits in finally and matches the save only when clip is true, so
                    // the canvas stack stays balanced even if painting throws.
                    if (clip) {
                        canvas.restore();
                    }
                }
                return ec6.a;
            }
            case 7: {
                rp5 actions = (rp5) captured0;
                Context context = (Context) captured1;
                fq5 onActionClick = (fq5) captured2;
                np0 dialogScope = (np0) p1;
                List list = actions.a;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    qp5 action = (qp5) list.get(i);
                    // Menu items become entries with an optional icon, but only when menuItem.c is
                    // non-zero; eq5 entries add h20.o to the dialog's list.
                    if (action instanceof aq5) {
                        aq5 menuItem = (aq5) action;
                        jf label = new jf(menuItem, 6);
                        of0 leadingIcon = menuItem.c == 0 ? null : new of0(-1930700965, new j01(menuItem, 0), true);
                        np0.b(dialogScope, label, leadingIcon, new z3(11, menuItem, onActionClick), 6);
                    } else if (action instanceof gq5) {
                        // TextClassification.getActions exists from API 28, so on older systems,
                        // or with a null context, these actions add nothing.
                        if (Build.VERSION.SDK_INT >= 28) {
                            gq5 processTextAction = (gq5) action;
                            if (context != null) {
                                int actionIndex = processTextAction.c;
                                TextClassification textClassification = processTextAction.b;
                                // A negative index uses the classification itself for the label,
                                // icon and click. Otherwise the RemoteAction at that index is
                                // used, which throws IndexOutOfBoundsException when the index is
                                // past the list. Index 0 always gets an icon, and other indexes
                                // get one only when shouldShowIcon is true.
                                if (actionIndex < 0) {
                                    jf label = new jf(textClassification, 27);
                                    Drawable icon = textClassification.getIcon();
                                    of0 leadingIcon = icon != null
                                            ? new of0(-1123224187, new j01(icon, 2), true) : null;
                                    np0.b(dialogScope, label, leadingIcon, new ld3(14, context, textClassification), 6);
                                } else {
                                    RemoteAction remoteAction =
                                            (RemoteAction) textClassification.getActions().get(actionIndex);
                                    boolean isPrimary = actionIndex == 0;
                                    jf label = new jf(remoteAction, 28);
                                    of0 leadingIcon = (!isPrimary && !remoteAction.shouldShowIcon())
                                            ? null : new of0(-1261173016, new j01(remoteAction, 3), true);
                                    np0.b(dialogScope, label, leadingIcon, new uc4(remoteAction, 18), 6);
                                }
                            }
                        }
                    } else if (action instanceof eq5) {
                        dialogScope.a.add(h20.o);
                    }
                }
                return ec6.a;
            }
            case 8: {
                db5 nodes = (db5) captured0;
                fd3 node = (fd3) captured1;
                u21 coroutineScope = (u21) captured2;
                // The node is added to the db5 before the c4 is built, so the returned object is
                // created with a set that already contains it.
                nodes.add(node);
                return new c4(coroutineScope, node, nodes, 2);
            }
            case 9: {
                jf2 scrollableState = (o43) captured0;
                r71 node = (r71) captured1;
                gv3 placeable = (gv3) captured2;
                fv3 placementScope = (fv3) p1;
                // With anchors in use, the offset is looked up from the current anchored value;
                // otherwise it is read directly. The offset lands on x for Horizontal and on y for
                // Vertical, and any other orientation places at 0, 0.
                boolean usesAnchors = scrollableState.V();
                ia draggableState = node.J;
                float offset;
                if (usesAnchors) {
                    offset = draggableState.d().d(node.J.currentValue.getValue());
                } else {
                    offset = draggableState.f();
                }
                mm3 orientation = node.L;
                float x = orientation == mm3.Horizontal ? offset : 0.0F;
                float y = orientation != mm3.Vertical ? 0.0F : offset;
                // placementScope.c is true only for the duration of this one placement call.
                placementScope.c = true;
                placementScope.h(placeable, y33.C(x), y33.C(y), 0.0F);
                placementScope.c = false;
                return ec6.a;
            }
            case 10: {
                lu1 launcher = (lu1) captured0;
                hu1 pendingLaunch = (hu1) captured1;
                qe4 gameInfo = (qe4) captured2;
                // Shows a message only when the status field d equals "command" ignoring case and
                // launcher.l is the very object captured; of5.u0 on the title picks between the
                // two strings.
                if (((tk0) p1).d.equalsIgnoreCase("command") && launcher.l == pendingLaunch) {
                    String gameName = gameInfo.b;
                    boolean unnamedGame = of5.u0(gameName);
                    Context context = launcher.a;
                    String launchMessage;
                    if (unnamedGame) {
                        launchMessage = context.getString(R.string.game_launch_starting_unnamed_game);
                    } else {
                        launchMessage = context.getString(R.string.game_launch_starting_game, gameName);
                    }
                    launcher.m(launchMessage);
                }
                return ec6.a;
            }
            case 11: {
                ys2 node = (ys2) captured0;
                ns2 indication = (ns2) captured1;
                yb3 isPressed = (yb3) captured2;
                // Like case 0, but the r8 wraps the indication and pressed state, and the returned
                // zc keeps the node and listener.
                r8 eventListener = new r8(indication, isPressed);
                node.m0().a(eventListener);
                return new zc(7, node, eventListener);
            }
            case 12: {
                ys2 node = (ys2) captured0;
                bt2 source = (bt2) captured2;
                vs1 axisValueChange = (vs1) captured1;
                // Cases 12 and 13 each create a fresh sg4 per call, shared by the us2 listener and
                // the returned c4. They differ only in source type and in the trailing ints given
                // to us2 and c4.
                sg4 wheelDelta = new sg4();
                us2 wheelEventListener = new us2(source, wheelDelta, axisValueChange, 1);
                node.m0().a(wheelEventListener);
                return new c4(node, wheelEventListener, wheelDelta, 3);
            }
            case 13: {
                ys2 node = (ys2) captured0;
                ht2 source = (ht2) captured2;
                vs1 rotaryInputValueChange = (vs1) captured1;
                sg4 wheelDelta = new sg4();
                us2 wheelEventListener = new us2(source, wheelDelta, rotaryInputValueChange, 0);
                node.m0().a(wheelEventListener);
                return new c4(node, wheelEventListener, wheelDelta, 4);
            }
            case 14: {
                vr0 scope = (vr0) captured0;
                b55 state = (b55) captured1;
                ts1 onFinish = (ts1) captured2;
                float velocity = (Float) p1;
                // u6.H receives the scope, a y73 carrying the state and velocity, and the int 3; D
                // on its result attaches a p73 holding the state and the finish callback.
                u6.H(scope, null, new y73(state, velocity, null), 3).D(new p73(state, onFinish, 1));
                return ec6.a;
            }
            case 15: {
                mb5 controller = (mb5) captured0;
                yb3 initialValue = (yb3) captured1;
                yb3 selectedOption = (yb3) captured2;
                // An incoming 0 stores true and any other number stores false. The selected option
                // is cleared each time, and the controller is called only when present.
                initialValue.setValue(((Integer) p1).intValue() == 0);
                selectedOption.setValue(null);
                if (controller != null) {
                    ((b11) controller).a();
                }
                return ec6.a;
            }
            case 16: {
                vq5 labelSize = (vq5) captured0;
                fq3 padding = (fq3) captured1;
                a8 alignment = (a8) captured2;
                fl2 drawScope = (fl2) p1;
                long size = ((a75) labelSize.get()).a;
                float labelWidth = Float.intBitsToFloat((int) (size >> 32));
                // Since the half-widths cancel, left is labelStart minus gap and right is
                // labelStart plus labelWidth plus gap, both clamped to the canvas width. Example:
                // labelStart 16, width 40 and gap 8 clip 8 to 64; labelStart 4 gives -4, clamped
                // to 0. Top and bottom are plus and minus half the label height. A label width of
                // zero or less draws the content with no clipping.
                if (labelWidth > 0.0F) {
                    float gap = drawScope.Z(4.0F);
                    l80 drawParams = drawScope.c;
                    float startPadding = drawScope.Z(padding.b(drawScope.getLayoutDirection()));
                    float endPadding = drawScope.Z(padding.c(drawScope.getLayoutDirection()));
                    float labelStart = alignment.a(y33.C(labelWidth),
                            y33.C(Float.intBitsToFloat((int) (drawParams.d() >> 32)) - startPadding - endPadding),
                            drawScope.getLayoutDirection()) + startPadding;
                    float halfWidth = labelWidth / 2.0F;
                    float labelCenter = labelStart + halfWidth;
                    float left = labelCenter - halfWidth - gap;
                    float clipLeft = left < 0.0F ? 0.0F : left;
                    float right = labelCenter + halfWidth + gap;
                    float canvasWidth = Float.intBitsToFloat((int) (drawParams.d() >> 32));
                    float clipRight = right > canvasWidth ? canvasWidth : right;
                    float labelHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    float top = -labelHeight / 2.0F;
                    float bottom = labelHeight / 2.0F;
                    nr drawContext = drawParams.k;
                    long previousSize = drawContext.O();
                    drawContext.H().save();
                    try {
                        // leave the area behind the label undrawn
                        ((nr) ((w13) drawContext.k).k).H().m(clipLeft, top, clipRight, bottom, 0);
                        drawScope.b();
                    } finally {
                        // Runs in finally so the saved size is restored even when drawing the
                        // content throws.
                        rb5.r(drawContext, previousSize);
                    }
                } else {
                    drawScope.b();
                }
                return ec6.a;
            }
            case 17: {
                List options = (List) captured0;
                qe4 currentData = (qe4) captured2;
                vs1 optionSelected = (vs1) captured1;
                xm2 gridScope = (xm2) p1;
                // Same grid call shape as case 4, but the item list, current data and selection
                // callback all come from the captured slots.
                od3 contentType = new od3(29);
                int optionCount = options.size();
                p00 lambda = new p00(7, contentType, options);
                e60 lambda_2 = new e60(options, 1);
                ea4 lambda_3 = new ea4(options, currentData, optionSelected, 0);
                gridScope.Z(optionCount, lambda, lambda_2, new of0(-1117249557, lambda_3, true));
                return ec6.a;
            }
            case 18: {
                pt4 registry = (pt4) captured0;
                ut4 node = (ut4) captured2;
                rb3 nodes = registry.k;
                Object key = captured1;
                Object disposableEffectResult = null;
                // A new key first loses any entry in registry.c and is then stored with the node,
                // and the returned c4 holds the registry, key and node. A key already present goes
                // to nb4.j with the message parts; if that call returns, null is returned.
                if (!nodes.b(key)) {
                    registry.c.remove(key);
                    nodes.m(key, node);
                    disposableEffectResult = new c4(registry, key, node, 5);
                } else {
                    nb4.j(key, "Key ", " was used multiple times ");
                }
                return disposableEffectResult;
            }
            case 19: {
                j93 cursorPosition = (j93) captured0;
                nb4 currentCursorPosition = (nb4) captured1;
                og4 moveToEndOnce = (og4) captured2;
                lx3 scope = (lx3) p1;
                // moveToEndOnce is set only when cursorPosition.c accepts the current position,
                // right after scope.a() runs.
                if (cursorPosition.c(scope.c, currentCursorPosition)) {
                    scope.a();
                    moveToEndOnce.element = true;
                }
                return ec6.a;
            }
            case 21: {
                rl current = (rl) captured1;
                dc5 filterTextStyle = (dc5) captured2;
                og4 preserveSelectionOnce = (og4) captured0;
                rl newState = (rl) p1;
                rl newState_1;
                // A change counts as filter-only when the new a is a dc5 and both b and c match
                // the current state.
                boolean filterOnly = newState.a instanceof dc5;
                if (filterOnly) {
                    boolean sameRevision = newState.b == current.b;
                    boolean sameSelection = newState.c == current.c;
                    filterOnly = sameRevision && sameSelection;
                } else {
                    filterOnly = false;
                }

                // The flag is read before it is overwritten below, so it reflects the previous
                // call.
                boolean shouldPreserveSelection = preserveSelectionOnce.element;

                if (shouldPreserveSelection && filterOnly) {
                    // When preserving, the a field is replaced by the captured style, or by a dc5
                    // built from zeros and nulls if none was captured; b and c come from the new
                    // state.
                    newState_1 = new rl(filterTextStyle != null ? filterTextStyle : new dc5(0L, 0L, null, null, null, null, null, 0L,
                            null, null, null, 0L, null, null, 65535), newState.b
                            , newState.c);
                } else {
                    newState_1 = newState;
                }

                // The flag is set true only when the new state equals the current one, and it is
                // used on the next call.
                preserveSelectionOnce.element = current.equals(newState);
                return newState_1;
            }
            case 22: {
                wc2 manager = (wc2) captured0;
                vs1 onTextChange = (vs1) captured1;
                sg4 inputSession = (sg4) captured2;
                List ops = (List) p1;
                ts5 session = (ts5) inputSession.element;
                // The manager's result is passed to the input session when one is present, and
                // then to the text callback in either case.
                js5 result = manager.e(ops);
                if (session != null) {
                    session.a(null, result);
                }
                onTextChange.g(result);
                return ec6.a;
            }
            case 23: {
                return applyEditCommand(p1);
            }
            case 24: {
                yr5 state = (yr5) captured0;
                vr0 scope = (vr0) captured1;
                Context context = (Context) captured2;
                pp5 builder = (pp5) p1;
                ib3 items = builder.a;
                // The divider is added before and after the items, so even with every item
                // disabled the list gains two dividers.
                eq5 divider = eq5.b;
                items.g(divider);

                bq5 cut = bq5.Cut;
                // Cut needs a selection for which mt5.c does not hold, state.j() true, an f that
                // is not an xs3, and a clipboard. Copy drops only the j() condition. Each launcher
                // and click object is built even when its item is not added.
                boolean cutEnabled = !mt5.c(state.n().b) && state.j() && !(state.f instanceof xs3)
                        && state.clipboard != null;
                ds5 cutOperation = new ds5(state, null);
                ld3 cutLauncher = new ld3(16, scope, cutOperation);
                Resources cutResources = context.getResources();
                xq3 cutClick = new xq3(16, cutLauncher, null);
                if (cutEnabled) {
                    Object key = cut.b();
                    String title = cutResources.getString(cut.d());
                    int order = cut.a();
                    items.g(new aq5(key, title, order, cutClick));
                }

                bq5 copy = bq5.Copy;
                boolean copyEnabled = !mt5.c(state.n().b) && !(state.f instanceof xs3) && state.clipboard != null;
                es5 copyOperation = new es5(state, null);
                ld3 copyLauncher = new ld3(16, scope, copyOperation);
                Resources copyResources = context.getResources();
                xq3 copyClick = new xq3(16, copyLauncher, null);
                if (copyEnabled) {
                    Object key = copy.b();
                    String title = copyResources.getString(copy.d());
                    int order = copy.a();
                    items.g(new aq5(key, title, order, copyClick));
                }

                bq5 paste = bq5.Paste;
                // Paste depends on j(), the boolean in state.x and a clipboard, not on the
                // selection.
                boolean pasteEnabled = state.j() && ((Boolean) state.x.getValue()).booleanValue()
                        && state.clipboard != null;
                fs5 pasteOperation = new fs5(state, null);
                ld3 pasteLauncher = new ld3(16, scope, pasteOperation);
                Resources pasteResources = context.getResources();
                xq3 pasteClick = new xq3(16, pasteLauncher, null);
                if (pasteEnabled) {
                    Object key = paste.b();
                    String title = pasteResources.getString(paste.d());
                    int order = paste.a();
                    items.g(new aq5(key, title, order, pasteClick));
                }

                bq5 selectAll = bq5.SelectAll;
                // Select-all is offered while mt5.d of the selection differs from the text length;
                // for text "abc" it is hidden once that value is 3.
                boolean selectAllEnabled = mt5.d(state.n().b) != state.n().a.k.length();
                cs5 selectAllCloser = new cs5(state, 0);
                cs5 selectAllOperation = new cs5(state, 1);
                Resources selectAllResources = context.getResources();
                // Only the select-all click gets a second operation, the cs5 built with 0.
                xq3 selectAllClick = new xq3(16, selectAllOperation, selectAllCloser);
                if (selectAllEnabled) {
                    Object key = selectAll.b();
                    String title = selectAllResources.getString(selectAll.d());
                    int order = selectAll.a();
                    items.g(new aq5(key, title, order, selectAllClick));
                }

                if (Build.VERSION.SDK_INT >= 26) {
                    bq5 autofill = bq5.Autofill;
                    // Autofill is added only on API 26 or later, and only when j() is true and
                    // mt5.c holds for the selection.
                    boolean autofillEnabled = state.j() && mt5.c(state.n().b);
                    cs5 autofillOperation = new cs5(state, 2);
                    Resources autofillResources = context.getResources();
                    xq3 autofillClick = new xq3(16, autofillOperation, null);
                    if (autofillEnabled) {
                        Object key = autofill.b();
                        String title = autofillResources.getString(autofill.d());
                        int order = autofill.a();
                        items.g(new aq5(key, title, order, autofillClick));
                    }
                }

                items.g(divider);
                return ec6.a;
            }
            case 26: {
                o26 target = (o26) captured0;
                ho1 focusRequester = (ho1) captured1;
                mb5 controller = (mb5) captured2;
                ho1 requester = (ho1) p1;
                // The incoming requester is stored on the target and the target's e is set to true
                // before the captured requester is passed to ho1.a; the controller is then called
                // if present.
                target.c = requester;
                target.e.setValue(Boolean.TRUE);
                ho1.a(focusRequester);
                if (controller != null) {
                    ((b11) controller).b();
                }
                return ec6.a;
            }
            case 27: {
                ho1 cancel = (ho1) captured0;
                rh4 request = (rh4) captured1;
                ho1 submit = (ho1) captured2;
                bo1 focusProperties = (bo1) p1;
                // Both h and e point at cancel, and k points at submit only for one qh4 value of
                // request.a.
                focusProperties.h(cancel);
                focusProperties.e(cancel);

                boolean isPs4 = request.a == qh4.PS4;

                if (isPs4) {
                    focusProperties.k(submit);
                }

                return ec6.a;
            }
            default: {
                vs1 onOpenSettingsItem = (vs1) captured1;
                vs1 onOpenNativeSettingsItem = (vs1) captured0;
                vs1 onPlayTutorialItem = (vs1) captured2;
                qu item = (qu) p1;
                // Each item type goes to its own callback, and a null callback makes that type a
                // no-op. An mu item is accepted with no call. Any other type calls h.a() and
                // returns null.
                if (item instanceof ou) {
                    if (onOpenSettingsItem != null) onOpenSettingsItem.g(item);
                } else if (item instanceof pu) {
                    if (onOpenNativeSettingsItem != null) onOpenNativeSettingsItem.g(item);
                } else if (item instanceof nu) {
                    if (onPlayTutorialItem != null) onPlayTutorialItem.g(item);
                } else if (!(item instanceof mu)) {
                    h.a();
                    return null;
                }

                return ec6.a;
            }
        }
    }

    // Stores first as captured0, second as captured2 and third as captured1.
    public SwitchedFunction(Object first, Object second, jt1 third, int kind) {
        // Passing a jt1 as the third argument selects this overload over the plain one, because
        // the language prefers the more specific parameter type.
        this.kind = kind;
        this.captured0 = first;
        this.captured2 = second;
        this.captured1 = third;
    }

    public SwitchedFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
    }

    // Stores first as captured1 and second as captured0.
    public SwitchedFunction(Object first, Object second, Object third, int kind, boolean swapped) {
        // The trailing boolean only selects this overload; the slot assignment does not depend on
        // its value.
        this.kind = kind;
        this.captured1 = first;
        this.captured0 = second;
        this.captured2 = third;
    }
}
