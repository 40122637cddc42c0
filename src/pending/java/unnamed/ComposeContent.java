/*
 * Builds several unrelated Jetpack Compose pieces behind one kt1 implementation: a lazy layout
 * with optional prefetch, a settings list, a profile picker header, a labelled content slot, a
 * segment picker, a template picker, a token warning card, a dropdown field, a text-field cursor
 * modifier and a connection-mode prompt. A constructor fixes kind and the four captured values. e
 * casts those values to the types its case expects, reads the receiver, composer and change bits,
 * and either emits UI or, for kind 8, returns a modifier from effectModifier. Two patterns recur
 * across the cases. An object is reused from Q unless a change check or the empty marker ai0.a
 * forces a new one, which is then passed to o0. Each layout node is opened by h0, then k or r0,
 * and closed by p(true).
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

import psplay.grill.com.R;

/**
 * Several composable lambda bodies merged into one class; {@code kind} selects which body
 * {@link #e(Object, Object, Object)} runs and the four captured values hold its arguments.
 */
public final class ComposeContent implements kt1 {
    /**
     * Values 0 to 8 match a case in e, and any other value, negatives included, falls to the
     * default case. The field is final, so an instance runs the same body for its whole life.
     */
    public final int kind;
    /**
     * Each of first to fourth is typed only by the cast its case applies in e. A value whose type
     * does not fit the chosen kind therefore fails as a ClassCastException only when e runs, not
     * when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 3, whose case reads first as the label source, second as the defaults object,
     * third as the content passed on and fourth as the click action.
     */
    public ComposeContent(it1 first, LabelDefaults second, kt1 third, ts1 fourth) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the modifier for kind 8. When all four draw conditions hold it returns wx0.I applied
     * to the passed-in modifier with a cursor-drawing lambda; otherwise it returns m83.a. first is
     * the brush, second the field state, third the field value whose b is the selection, and
     * fourth the offset mapping.
     */
    private final Object effectModifier(Object modifierArg, Object composerArg, Object changedArg) {
        qb5 cursorBrush = (qb5) this.first;
        jr2 fieldState = (jr2) this.second;
        js5 fieldValue = (js5) this.third;
        // The selection is read from fieldValue.b once and used both in the draw test and as the
        // value wrapped in mt5 for y33.e.
        long selection = fieldValue.b;
        qi3 offsetMapping = (qi3) this.fourth;
        p83 modifier = (p83) modifierArg;
        bi0 composer = (bi0) composerArg;
        ((Integer) changedArg).getClass();
        hi0 composerImpl = (hi0) composer;
        composerImpl.d0(-84507373);
        // The blink flag from yi0.w is both read and fed to g, so a change in it causes the
        // animation object below to be rebuilt.
        boolean blinkEnabled = (Boolean) composerImpl.j(yi0.w);
        boolean blinkChanged = composerImpl.g(blinkEnabled);
        Object rememberedAnimation = composerImpl.Q();
        nm6 empty = ai0.a;
        // A new gt0 is made when g reports the flag changed or Q gives back the empty marker.
        // Otherwise the previous gt0 is reused, and the state it holds carries over between calls.
        if (blinkChanged || rememberedAnimation == empty) {
            rememberedAnimation = new gt0(blinkEnabled);
            composerImpl.o0(rememberedAnimation);
        }
        gt0 cursorAnimation = (gt0) rememberedAnimation;
        // the cursor is only drawn for a brush whose colour is specified
        int brushSpecified = cursorBrush.a == 16L ? 0 : 1;
        p83 result;
        // All four tests must pass to draw: b() of the value read from yi0.t, b() of the field
        // state, mt5.c on the selection, and a brush flag of 1. Failing any one of them takes the
        // else branch, even if the others hold.
        if (((ar2) (uk6) composerImpl.j(yi0.t)).b() && fieldState.b() && mt5.c(selection) && brushSpecified != 0) {
            // The d0 opened here is matched by p(false) before the branch ends. The else branch
            // does the same with its own d0, so both paths leave the same nesting for the final
            // p(false).
            composerImpl.d0(-707487962);
            sl text = fieldValue.a;
            mt5 range = new mt5(selection);
            boolean animationChanged = composerImpl.h(cursorAnimation);
            Object rememberedBlink = composerImpl.Q();
            // The blink lambda is rebuilt only when h reports a different gt0, so it stays tied to
            // the animation object it was built with.
            if (animationChanged || rememberedBlink == empty) {
                rememberedBlink = new CursorBlinkSuspend(cursorAnimation, null);
                composerImpl.o0(rememberedBlink);
            }
            y33.e(text, range, (it1) rememberedBlink, composerImpl);
            // Uses | rather than || so that every check call runs on each pass, even after an
            // earlier one has already reported a change. A change in any of the five inputs
            // rebuilds the draw lambda.
            boolean drawChanged = composerImpl.h(cursorAnimation) | composerImpl.h(offsetMapping) | composerImpl.f(fieldValue) | composerImpl.h(fieldState) | composerImpl.f(cursorBrush);
            Object rememberedDraw = composerImpl.Q();
            if (drawChanged || rememberedDraw == empty) {
                // The five values passed in are the same five the change checks above cover, so a
                // change to any of them produces a lambda with the new values.
                ModifierLambda drawCursor = new ModifierLambda(cursorAnimation, offsetMapping, fieldValue, fieldState, cursorBrush, 5);
                composerImpl.o0(drawCursor);
                rememberedDraw = drawCursor;
            }
            result = wx0.I(modifier, (vs1) rememberedDraw);
            composerImpl.p(false);
        } else {
            composerImpl.d0(-705473241);
            composerImpl.p(false);
            // Returns m83.a here, not the modifier argument.
            result = m83.a;
        }
        // Closes the d0 opened at the start of the method, after the branch has closed its own.
        composerImpl.p(false);
        return result;
    }

    /**
     * Every branch returns the unit value ec6.a except kind 8, which returns the modifier from
     * effectModifier. receiver is a different scope type in each case, and changedArg must be an
     * Integer because every case casts it.
     */
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        m83 modifierCompanion = m83.a;
        nm6 empty = ai0.a;
        // Used only by kind 7, as the value shouldRun takes when the change bits do not match 18.
        boolean alwaysRun = true;
        ec6 unit = ec6.a;
        // Holds the active profile found by the kind 2 search. It stays null when no profile in
        // the list is active.
        Object found = null;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object fourthValue = this.fourth;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                {
                    // Stays null unless the view tag lookup below finds a scheduler or creates
                    // one.
                    d24 scheduler = null;
                    up2 prefetchState = (up2) firstValue;
                    p83 modifier = (p83) secondValue;
                    hp2 measurePolicy = (hp2) thirdValue;
                    yb3 itemProviderState = (yb3) fourthValue;
                    ot4 saveableHolder = (ot4) receiver;
                    bi0 composer = (bi0) composerArg;
                    ((Integer) changedArg).getClass();
                    hi0 composerImpl = (hi0) composer;
                    // The factory is built only when Q returns the empty marker, with no change
                    // check. The factory and the layout state built from it therefore keep the
                    // saveableHolder and itemProviderState objects they were first given.
                    Object rememberedFactory = composerImpl.Q();
                    if (rememberedFactory == empty) {
                        rememberedFactory = new cp2(saveableHolder, new StateReaderLambda(itemProviderState, 21));
                        composerImpl.o0(rememberedFactory);
                    }
                    cp2 contentFactory = (cp2) rememberedFactory;
                    Object rememberedLayoutState = composerImpl.Q();
                    if (rememberedLayoutState == empty) {
                        // The layout state wraps an ln2 built from the content factory, so the
                        // factory must exist first.
                        rememberedLayoutState = new pg5(new ln2(contentFactory));
                        composerImpl.o0(rememberedLayoutState);
                    }
                    pg5 layoutState = (pg5) rememberedLayoutState;
                    // Prefetch work is set up only for a non-null prefetchState. With null, the
                    // layout still runs, but with the plain modifier and no effect.
                    if (prefetchState != null) {
                        composerImpl.d0(1743490539);
                        composerImpl.d0(887527095);
                        // A non-null f24.a is used as it is, and the per-view lookup is skipped.
                        d24 prefetchScheduler = f24.a;
                        if (prefetchScheduler != null) {
                            composerImpl.d0(1345554384);
                            composerImpl.p(false);
                        } else {
                            composerImpl.d0(1345603457);
                            // Reached only when f24.a is null. The scheduler is looked up again
                            // only when f reports a different view.
                            View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
                            boolean viewChanged = composerImpl.f(view);
                            Object rememberedScheduler = composerImpl.Q();
                            if (viewChanged || rememberedScheduler == empty) {
                                // one scheduler is shared per view through its tag
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                // A tag of any other type is ignored and then overwritten with a
                                // new sg, so anything else stored under that id is replaced.
                                if (tag instanceof d24) {
                                    scheduler = (d24) tag;
                                }
                                if (scheduler == null) {
                                    scheduler = new sg(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }
                                rememberedScheduler = scheduler;
                                composerImpl.o0(rememberedScheduler);
                            }
                            prefetchScheduler = (d24) rememberedScheduler;
                            composerImpl.p(false);
                        }
                        composerImpl.p(false);
                        // The same four values form both the keys array for y33.c and the change
                        // check below, so the keys and the values the effect lambda captures stay
                        // in step.
                        Object[] keys = {prefetchState, contentFactory, layoutState, prefetchScheduler};
                        boolean keysChanged = composerImpl.f(prefetchState) | composerImpl.h(contentFactory) | composerImpl.h(layoutState) | composerImpl.h(prefetchScheduler);
                        Object rememberedEffect = composerImpl.Q();
                        if (keysChanged || rememberedEffect == empty) {
                            MultiLambda prefetchEffect = new MultiLambda(prefetchState, contentFactory, layoutState, prefetchScheduler, 5);
                            composerImpl.o0(prefetchEffect);
                            rememberedEffect = prefetchEffect;
                        }
                        y33.c(keys, (vs1) rememberedEffect, composerImpl);
                    } else {
                        composerImpl.d0(1737291469);
                    }
                    // Closes the d0 opened in whichever prefetch branch ran.
                    composerImpl.p(false);
                    int defaultValue = vp2.a;
                    p83 layoutModifier;
                    // Falls back to the plain modifier both when prefetchState is null and when d
                    // returns null. Because || stops early, the assignment inside the condition
                    // runs only for a non-null prefetchState.
                    if (prefetchState == null || (layoutModifier = modifier.d(new tz5(prefetchState))) == null) {
                        layoutModifier = modifier;
                    }
                    // The measure lambda is rebuilt when either the content factory or the
                    // caller's measure policy changes.
                    boolean policyChanged = composerImpl.f(contentFactory) | composerImpl.f(measurePolicy);
                    Object rememberedPolicy = composerImpl.Q();
                    if (policyChanged || rememberedPolicy == empty) {
                        rememberedPolicy = new MeasurePolicyLambda(16, contentFactory, measurePolicy);
                        composerImpl.o0(rememberedPolicy);
                    }
                    wa6.p(layoutState, layoutModifier, (it1) rememberedPolicy, composerImpl, 8, 0);
                    return unit;
                }
            case 1:
                {
                    // The value ORed into changed when f reports the padding unchanged; 4 is ORed
                    // in when it changed.
                    int unchangedFlag = 2;
                    dw4 scrollState = (dw4) firstValue;
                    Iterable sections = (List) secondValue;
                    fe3 handler = (fe3) thirdValue;
                    uq4 rowStyle = (uq4) fourthValue;
                    fq3 contentPadding = (fq3) receiver;
                    bi0 composer = (bi0) composerArg;
                    int changed = (Integer) changedArg;
                    contentPadding.getClass();
                    // The padding is checked only when bits 1 and 2 (mask 6) are both clear. For
                    // example, changed 0 becomes 4 if f reports a change, or 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= ((hi0) composer).f(contentPadding) ? 4 : unchangedFlag;
                    }
                    // With changed 4 or 2, changed & 0x13 is 4 or 2, not 18, so shouldRun is true.
                    // With changed 18 the mask gives 18, and T is asked with shouldRun false.
                    boolean shouldRun = (changed & 0x13) != 18;
                    hi0 composerImpl = (hi0) composer;
                    // When T returns false the body is skipped and W is called instead. The same
                    // split is used in cases 1 to 5, 7 and the default.
                    if (composerImpl.T(changed & 1, shouldRun)) {
                        nk1 fillMax = h75.c;
                        // The outer box fills its space and takes the receiver's padding. The
                        // scrolling column and the ji2.i call are its children.
                        p83 boxModifier = u43.w(fillMax, contentPadding);
                        m43 boxPolicy = t20.d(y7.k, false);
                        int keyHash = Long.hashCode(composerImpl.T);
                        gu3 locals = composerImpl.l();
                        p83 materialized = va.N(composerImpl, boxModifier);
                        vh0.d.getClass();
                        ui0 factory = uh0.b;
                        // Every node in this class is opened with the same sequence. First h0,
                        // then k(factory) when S is true or r0() when it is not, then i06 writes
                        // of measure policy, locals, key hash and modifier in that order. The node
                        // stays open until a matching p(true).
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.r0();
                        }
                        yi setMeasurePolicy = uh0.f;
                        i06.i(composerImpl, setMeasurePolicy, boxPolicy);
                        yi setLocals = uh0.e;
                        i06.i(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        yi setKeyHash = uh0.g;
                        i06.f(composerImpl, keyHashValue, setKeyHash);
                        ob applyKeyHash = uh0.h;
                        i06.h(composerImpl, applyKeyHash);
                        yi setModifier = uh0.d;
                        i06.i(composerImpl, setModifier, materialized);
                        y7 scrollbarAlignment = y7.P;
                        // The column scrolls through qf2.M with scrollState, the same state later
                        // passed to ji2.i, so both follow one scroll position.
                        p83 columnModifier = u43.z(qf2.M(fillMax, scrollState), 0.0F, 8.0F, 1);
                        de0 columnPolicy = be0.a(uc.h_2, y7.I, composerImpl, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        gu3 columnLocals = composerImpl.l();
                        p83 columnMaterialized = va.N(composerImpl, columnModifier);
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.r0();
                        }
                        i06.i(composerImpl, setMeasurePolicy, columnPolicy);
                        i06.i(composerImpl, setLocals, columnLocals);
                        // rb5.p takes the place of the separate key hash steps written out for the
                        // outer box.
                        rb5.p(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        i06.i(composerImpl, setModifier, columnMaterialized);
                        composerImpl.d0(-847970960);
                        int index = 0;
                        // index is counted by hand beside the iterator: it starts at 0 and is set
                        // to nextIndex after each section.
                        for (Object item : sections) {
                            int nextIndex = index + 1;
                            // index can only be negative after wrapping past Integer.MAX_VALUE. In
                            // that case m8.Q runs and, if it returns, throw null raises a
                            // NullPointerException.
                            if (index < 0) {
                                m8.Q();
                                throw null;
                            }
                            SettingsSection section = (SettingsSection) item;
                            String sectionTitle = mn2.I(section.titleRes, composerImpl);
                            vt5 titleStyle = ((mb6) composerImpl.j(ob6.a)).i;
                            long titleColor = ((od0) composerImpl.j(qd0.a)).s;
                            // The first section's title gets 0 in the third argument and every
                            // later title gets 20. For example, index 0 gives 0.0F and index 1
                            // gives 20.0F, while the other three values stay 16, 16 and 8.
                            ys5.b(sectionTitle, u43.A(h75.d(modifierCompanion, 1.0F), 16.0F, index == 0 ? 0.0F : 20.0F, 16.0F, 8.0F), titleColor, 0L, null,
                                    0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131064);
                            composerImpl.d0(-847948968);
                            // The entries list is cast to List<SettingsEntry> without a check, so
                            // an element of another type fails only when it is assigned to entry.
                            for (SettingsEntry entry : (List<SettingsEntry>) section.entries) {
                                String entryTitle = mn2.I(entry.titleRes, composerImpl);
                                // This d0 is closed by the very next p(false), so its group holds
                                // nothing.
                                composerImpl.d0(1412347086);
                                composerImpl.p(false);
                                u35 icon = entry.icon;
                                // The click lambda is rebuilt when either the handler or the entry
                                // differs, so each row's lambda keeps its own entry.
                                boolean clickChanged = composerImpl.h(handler) | composerImpl.h(entry);
                                Object rememberedClick = composerImpl.Q();
                                if (clickChanged || rememberedClick == empty) {
                                    rememberedClick = new EntryClickLambda(11, handler, entry);
                                    composerImpl.o0(rememberedClick);
                                }
                                nn2.h(entryTitle, null, icon, (ts1) rememberedClick, rowStyle, false, null, composerImpl, 0, 96);
                            }
                            composerImpl.p(false);
                            index = nextIndex;
                        }
                        // Closes the d0 opened before the section loop.
                        composerImpl.p(false);
                        // Closes the scrolling column, so the ji2.i call below lands in the outer
                        // box beside it rather than inside the scrolled content.
                        composerImpl.p(true);
                        ji2.i(scrollbarAlignment, scrollState, null, composerImpl, 6);
                        // Closes the outer box opened first in this case.
                        composerImpl.p(true);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 2:
                {
                    LayoutEditorState editorState = (LayoutEditorState) firstValue;
                    ho1 anchorRequester = (ho1) secondValue;
                    ho1 positionTarget = (ho1) thirdValue;
                    vs1 onProfileSelected = (vs1) fourthValue;
                    y20 boxScope = (y20) receiver;
                    bi0 composer = (bi0) composerArg;
                    int changed = (Integer) changedArg;
                    z00 topStart = y7.k;
                    boxScope.getClass();
                    // The body is skipped only when bits 0x11 equal 16. Changed 16 gives 16 and T
                    // is asked with shouldRun false; changed 17 gives 17 and shouldRun is true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    hi0 composerImpl = (hi0) composer;
                    if (composerImpl.T(changed & 1, shouldRun)) {
                        // The header box is clipped to this shape, and the image and both overlays
                        // drawn into it fill that clip.
                        zq4 headerShape = ar4.b(24.0F, 0.0F);
                        nk1 fillMax = h75.c;
                        p83 headerModifier = c9.x(fillMax, headerShape);
                        m43 boxPolicy = t20.d(topStart, false);
                        int keyHash = Long.hashCode(composerImpl.T);
                        gu3 locals = composerImpl.l();
                        p83 materialized = va.N(composerImpl, headerModifier);
                        vh0.d.getClass();
                        ui0 factory = uh0.b;
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.r0();
                        }
                        yi setMeasurePolicy = uh0.f;
                        i06.i(composerImpl, setMeasurePolicy, boxPolicy);
                        yi setLocals = uh0.e;
                        i06.i(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        yi setKeyHash = uh0.g;
                        i06.f(composerImpl, keyHashValue, setKeyHash);
                        ob applyKeyHash = uh0.h;
                        i06.h(composerImpl, applyKeyHash);
                        yi setModifier = uh0.d;
                        i06.i(composerImpl, setModifier, materialized);
                        cc.m(dp2.Q(R.drawable.img_card_thumbnail_default, composerImpl), null, fillMax, null, cp0.a, 0.0F, null, composerImpl,
                                25016, 104);
                        // Two t20.a layers, built with ka6.a and then ka6.b, are placed over the
                        // image before the box closes.
                        t20.a(ji2.r(fillMax, ka6.a), composerImpl, 6);
                        t20.a(ji2.r(fillMax, ka6.b), composerImpl, 6);
                        // Closes the header box. The column that follows is its sibling in the
                        // receiver box, not a child of the image.
                        composerImpl.p(true);
                        p83 contentModifier = u43.y(fillMax, 40.0F, 36.0F);
                        // Children of this column are spaced 20 apart through nt.
                        de0 columnPolicy = be0.a(new nt(20.0F, true, new ag0(2)), y7.I, composerImpl, 6);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        gu3 columnLocals = composerImpl.l();
                        p83 columnMaterialized = va.N(composerImpl, contentModifier);
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.r0();
                        }
                        i06.i(composerImpl, setMeasurePolicy, columnPolicy);
                        i06.i(composerImpl, setLocals, columnLocals);
                        rb5.p(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        i06.i(composerImpl, setModifier, columnMaterialized);
                        String title = mn2.I(R.string.edit_profiles_title, composerImpl);
                        vt5 titleStyle = ((mb6) composerImpl.j(ob6.a)).c;
                        ys5.b(title, null, dd0.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 384, 0, 131066);
                        // With an empty profile list only an empty group is emitted, and the title
                        // is the column's only child.
                        List profiles = editorState.profiles;
                        if (!profiles.isEmpty()) {
                            composerImpl.d0(-1088801161);
                            ProfileSummary selected = editorState.selectedProfile;
                            // An explicit selectedProfile wins over any active flag on the list
                            // entries; the search runs only when it is null.
                            if (selected == null) {
                                // fall back to the active profile, then to the first one
                                Iterator iterator = profiles.iterator();
                                while (iterator.hasNext()) {
                                    Object candidate = iterator.next();
                                    if (((ProfileSummary) candidate).active) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                // found is left null when no entry is active, which sends the code
                                // to yc0.g0. profiles is non-empty here, so that call always gets
                                // a list with at least one element.
                                selected = (ProfileSummary) found;
                                if (selected == null) {
                                    selected = (ProfileSummary) yc0.g0(profiles);
                                }
                            }
                            // The expanded flag starts false and is kept with no change check, so
                            // a change of selected profile does not reset it.
                            Object rememberedExpanded = composerImpl.Q();
                            if (rememberedExpanded == empty) {
                                rememberedExpanded = fn2.W(Boolean.FALSE);
                                composerImpl.o0(rememberedExpanded);
                            }
                            yb3 expanded = (yb3) rememberedExpanded;
                            Object rememberedSource = composerImpl.Q();
                            // A stored interaction source is reused, and rb5.f supplies one when Q
                            // returns the empty marker.
                            wa3 interactionSource = (wa3) (rememberedSource == empty ? rb5.f(composerImpl) : rememberedSource);
                            // highlighted is derived from the same source the chip's click uses,
                            // and it drives the border width and colour below.
                            he5 highlighted = va.u(interactionSource, composerImpl, 6);
                            m43 anchorPolicy = t20.d(topStart, false);
                            int anchorKeyHash = Long.hashCode(composerImpl.T);
                            gu3 anchorLocals = composerImpl.l();
                            p83 anchorMaterialized = va.N(composerImpl, modifierCompanion);
                            vh0.d.getClass();
                            ui0 anchorFactory = uh0.b;
                            composerImpl.h0();
                            if (composerImpl.S) {
                                composerImpl.k(anchorFactory);
                            } else {
                                composerImpl.r0();
                            }
                            yi anchorSetPolicy = uh0.f;
                            i06.i(composerImpl, anchorSetPolicy, anchorPolicy);
                            yi anchorSetLocals = uh0.e;
                            i06.i(composerImpl, anchorSetLocals, anchorLocals);
                            Integer anchorKeyHashValue = anchorKeyHash;
                            yi anchorSetKeyHash = uh0.g;
                            i06.f(composerImpl, anchorKeyHashValue, anchorSetKeyHash);
                            ob anchorApplyKeyHash = uh0.h;
                            i06.h(composerImpl, anchorApplyKeyHash);
                            yi anchorSetModifier = uh0.d;
                            i06.i(composerImpl, anchorSetModifier, anchorMaterialized);
                            // The anchor chip carries anchorRequester and a positioning callback
                            // built from positionTarget. That callback is rebuilt only when f
                            // reports a new target.
                            p83 requesterModifier = wx0.K(modifierCompanion, anchorRequester);
                            boolean targetChanged = composerImpl.f(positionTarget);
                            Object rememberedPositioned = composerImpl.Q();
                            if (targetChanged || rememberedPositioned == empty) {
                                rememberedPositioned = new ClickHandler(positionTarget, 17);
                                composerImpl.o0(rememberedPositioned);
                            }
                            p83 positionedModifier = h20.j(requesterModifier, (vs1) rememberedPositioned);
                            zq4 chipShape = m26.c;
                            p83 clippedModifier = c9.x(positionedModifier, chipShape);
                            long baseColor = dd0.d;
                            // The border is 2.0F wide with the fixed highlight colour while
                            // highlighted is true. Otherwise it is 1.0F wide with dd0.c of the
                            // base colour and 0.35. The fill under it is dd0.c of the base colour
                            // and 0.12, on the same chip shape.
                            p83 borderedModifier = va.p(ji2.s(clippedModifier, dd0.c(baseColor, 0.12F), chipShape),
                                    ((Boolean) highlighted.getValue()).booleanValue() ? 2.0F : 1.0F,
                                    ((Boolean) highlighted.getValue()).booleanValue() ? qa.e(4290762751L) : dd0.c(baseColor, 0.35F), chipShape);
                            // Opening and dismissing use two ChangeListenerHolder objects over the
                            // same expanded flag, one built with 12 and one with 13, each created
                            // once.
                            Object rememberedOpen = composerImpl.Q();
                            if (rememberedOpen == empty) {
                                rememberedOpen = new ChangeListenerHolder(expanded, 12);
                                composerImpl.o0(rememberedOpen);
                            }
                            // qf2.p is applied to the bordered chip with the shared interaction
                            // source and the open lambda, and the 14 and 10 padding wraps the
                            // result of that call.
                            p83 chipModifier = u43.y(qf2.p(borderedModifier, interactionSource, null, false, null, null, (ts1) rememberedOpen, 28), 14.0F, 10.0F);
                            y00 centerVertically = y7.G;
                            mr4 rowPolicy = lr4.a(new nt(10.0F, true, new ag0(2)), centerVertically, composerImpl, 54);
                            int rowKeyHash = Long.hashCode(composerImpl.T);
                            gu3 rowLocals = composerImpl.l();
                            p83 rowMaterialized = va.N(composerImpl, chipModifier);
                            composerImpl.h0();
                            if (composerImpl.S) {
                                composerImpl.k(anchorFactory);
                            } else {
                                composerImpl.r0();
                            }
                            i06.i(composerImpl, anchorSetPolicy, rowPolicy);
                            i06.i(composerImpl, anchorSetLocals, rowLocals);
                            rb5.p(rowKeyHash, composerImpl, anchorSetKeyHash, composerImpl, anchorApplyKeyHash);
                            i06.i(composerImpl, anchorSetModifier, rowMaterialized);
                            // The chip row holds the avatar and the name of the profile chosen by
                            // the fallback above.
                            kx5.b(selected.avatar, null, 28.0F, null, null, null, composerImpl, 384, 58);
                            String profileName = selected.name;
                            vt5 nameStyle = ((mb6) composerImpl.j(ob6.a)).h;
                            ys5.b(profileName, h75.p(modifierCompanion, 0.0F, 220.0F, 1), baseColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composerImpl,
                                    432, 24960, 110584);
                            // Closes the chip row, so the dropdown below is emitted in the anchor
                            // box beside it.
                            composerImpl.p(true);
                            boolean menuExpanded = (Boolean) expanded.getValue();
                            Object rememberedDismiss = composerImpl.Q();
                            if (rememberedDismiss == empty) {
                                rememberedDismiss = new ChangeListenerHolder(expanded, 13);
                                composerImpl.o0(rememberedDismiss);
                            }
                            // Menu visibility is read from expanded on each call. Its items come
                            // from ProfileSelector, which also receives editorState,
                            // onProfileSelected and expanded.
                            ef.a(menuExpanded, (ts1) rememberedDismiss, null, 0L, null, null, ar4.a(16.0F), ((od0) composerImpl.j(qd0.a)).G,
                                    2.0F, 6.0F, null, ji2.J(-892315673, new ProfileSelector(editorState, onProfileSelected, expanded, 4), composerImpl), composerImpl, 905969712, 48,
                                    1084);
                            // Closes the anchor box.
                            composerImpl.p(true);
                            ProfileEditSummary editSummary = editorState.editSummary;
                            // The edit summary is emitted at full width only when
                            // editorState.editSummary is non-null. Each branch opens and closes
                            // its own group.
                            if (editSummary == null) {
                                composerImpl.d0(-1083266484);
                                composerImpl.p(false);
                            } else {
                                composerImpl.d0(-1083266483);
                                gd.e(editSummary, h75.d(modifierCompanion, 1.0F), composerImpl, 48, 0);
                                composerImpl.p(false);
                            }
                            // Closes the group opened for the non-empty profile list.
                            composerImpl.p(false);
                        } else {
                            composerImpl.d0(-1083010175);
                            composerImpl.p(false);
                        }
                        // Closes the content column opened after the header.
                        composerImpl.p(true);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 3:
                {
                    it1 label = (it1) firstValue;
                    LabelDefaults defaults = (LabelDefaults) secondValue;
                    kt1 content = (kt1) thirdValue;
                    ts1 onClick = (ts1) fourthValue;
                    mp0 scope = (mp0) receiver;
                    bi0 composer = (bi0) composerArg;
                    int changed = (Integer) changedArg;
                    // The same check as kind 1: changed 0 becomes 4 or 2, depending on f(scope).
                    if ((changed & 6) == 0) {
                        changed |= ((hi0) composer).f(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    hi0 composerImpl = (hi0) composer;
                    if (composerImpl.T(skipFlag, shouldRun)) {
                        // The text comes from calling o on the label lambda with the composer, so
                        // it can differ from one call to the next.
                        String labelText = (String) label.o(composerImpl, 0);
                        // Text for which of5.u0 is true is passed to jc2.c with the message below.
                        if (of5.u0(labelText)) {
                            jc2.c("Label must not be blank");
                        }
                        // The getClass call only dereferences defaults; none of its fields are
                        // read.
                        defaults.getClass();
                        // changed << 9 & 0x1c00 moves bits 1 to 3 of changed into bits 10 to 12
                        // and drops bit 0. For example, changed 5 gives 0xA00, which the mask
                        // turns into 0x800.
                        h20.n.n(labelText, Boolean.TRUE, scope, content, onClick, composerImpl, changed << 9 & 0x1c00);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 4:
                {
                    MutableFlagHolder flagHolder = (MutableFlagHolder) firstValue;
                    // The fourth value is read here only through getValue, and it is also captured
                    // by the select lambda.
                    he5 remotePlayMode = (yb3) fourthValue;
                    yb3 layoutState = (yb3) secondValue;
                    va3 indexState = (va3) thirdValue;
                    ee0 columnScope = (ee0) receiver;
                    bi0 composer = (bi0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    hi0 composerImpl = (hi0) composer;
                    if (composerImpl.T(changed & 1, shouldRun)) {
                        mk3.g(mn2.I(R.string.onscreen_layout_create_heading, composerImpl), h20.q, composerImpl, 48);
                        // The order of this list gives the index its meaning: the remote play
                        // label is index 0 and the gamepad-only label is index 1.
                        List segments = m8.F(new String[]{rb5.h(14.0F, R.string.onscreen_layout_segment_remote_play, composerImpl, composerImpl,
                                modifierCompanion), mn2.I(R.string.onscreen_layout_segment_gamepad_only, composerImpl)});
                        // True in remotePlayMode selects index 0 and false selects index 1,
                        // matching the list order above.
                        int selectedSegment = !(Boolean) remotePlayMode.getValue() ? 1 : 0;
                        boolean holderChanged = composerImpl.f(flagHolder);
                        Object rememberedSelect = composerImpl.Q();
                        // The select lambda is rebuilt only when f reports a new flagHolder or Q
                        // gives the empty marker.
                        if (holderChanged || rememberedSelect == empty) {
                            MultiLambda onSelect = new MultiLambda(flagHolder, remotePlayMode, layoutState, indexState, 8);
                            composerImpl.o0(onSelect);
                            rememberedSelect = onSelect;
                        }
                        mk3.h(segments, selectedSegment, (vs1) rememberedSelect, null, composerImpl, 0);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 5:
                {
                    wa3 interactionSource = (wa3) firstValue;
                    yb3 useTemplate = (yb3) fourthValue;
                    va3 selectedTemplate = (va3) secondValue;
                    Iterable templates = (List) thirdValue;
                    ee0 columnScope = (ee0) receiver;
                    bi0 composer = (bi0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    hi0 composerImpl = (hi0) composer;
                    if (composerImpl.T(skipFlag, shouldRun)) {
                        m83 companion = m83.a;
                        // The row is built with interactionSource, the same source later handed to
                        // the switch.
                        p83 rowModifier = cc.h0(h75.d(companion, 1.0F), interactionSource, ar4.a(12.0F), composerImpl, 54);
                        y00 centerVertically = y7.G;
                        mr4 rowPolicy = lr4.a(uc.k, centerVertically, composerImpl, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        gu3 locals = composerImpl.l();
                        p83 materialized = va.N(composerImpl, rowModifier);
                        vh0.d.getClass();
                        ui0 factory = uh0.b;
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.r0();
                        }
                        yi setMeasurePolicy = uh0.f;
                        i06.i(composerImpl, setMeasurePolicy, rowPolicy);
                        yi setLocals = uh0.e;
                        i06.i(composerImpl, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        yi setKeyHash = uh0.g;
                        i06.f(composerImpl, keyHashValue, setKeyHash);
                        ob applyKeyHash = uh0.h;
                        i06.h(composerImpl, applyKeyHash);
                        yi setModifier = uh0.d;
                        i06.i(composerImpl, setModifier, materialized);
                        nm2 weight = new nm2(1.0F, true);
                        lt top = uc.h_2;
                        x00 start = y7.I;
                        de0 columnPolicy = be0.a(top, start, composerImpl, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        gu3 columnLocals = composerImpl.l();
                        p83 columnMaterialized = va.N(composerImpl, weight);
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.r0();
                        }
                        i06.i(composerImpl, setMeasurePolicy, columnPolicy);
                        i06.i(composerImpl, setLocals, columnLocals);
                        rb5.p(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        i06.i(composerImpl, setModifier, columnMaterialized);
                        String title = mn2.I(R.string.onscreen_layout_use_template_title, composerImpl);
                        vt5 titleStyle = fp2.L(composerImpl).i;
                        ys5.b(title, null, fp2.B(composerImpl).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
                        String summary = rb5.h(4.0F, R.string.onscreen_layout_use_template_summary, composerImpl, composerImpl, companion);
                        vt5 summaryStyle = fp2.L(composerImpl).l;
                        ys5.b(summary, null, fp2.B(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composerImpl, 0, 0, 131066);
                        // Closes the text column, so the switch follows it inside the row.
                        composerImpl.p(true);
                        boolean checked = (Boolean) useTemplate.getValue();
                        bi5 switchColors = fp2.o(fp2.B(composerImpl).a, dd0.c(fp2.B(composerImpl).a, 0.5F), 0L, 0L, composerImpl, 65532);
                        Object rememberedToggle = composerImpl.Q();
                        // The toggle lambda over useTemplate and selectedTemplate is built once,
                        // with no change check.
                        if (rememberedToggle == empty) {
                            rememberedToggle = new ToggleChangeListener(useTemplate, selectedTemplate, 0);
                            composerImpl.o0(rememberedToggle);
                        }
                        ei5.a(checked, (vs1) rememberedToggle, null, false, switchColors, interactionSource, composerImpl, 1572912, 28);
                        // Closes the row, so the template list below sits under it in the receiver
                        // column.
                        composerImpl.p(true);
                        // The list is emitted only when useTemplate is true. Otherwise just an
                        // empty group is opened and closed.
                        if ((Boolean) useTemplate.getValue()) {
                            u63.s(16.0F, -638341882, composerImpl, composerImpl, companion);
                            String sectionLabel = mn2.I(R.string.onscreen_layout_template_section_label, composerImpl);
                            vt5 labelStyle = fp2.L(composerImpl).m;
                            long labelColor = fp2.B(composerImpl).s;
                            ys5.b(sectionLabel, u43.B(companion, 2.0F, 0.0F, 0.0F, 8.0F, 6), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    labelStyle, composerImpl, 48, 0, 131064);
                            // The list box is full width, clipped to the rounded shape, filled
                            // with dd0.c of colour p and 0.28, and padded by 6.
                            p83 listModifier = u43.x(ji2.s(c9.x(h75.d(companion, 1.0F), ar4.a(12.0F)), dd0.c(fp2.B(composerImpl).p, 0.28F), y33.I0),
                                    6.0F);
                            de0 listPolicy = be0.a(new nt(6.0F, true, new ag0(2)), start, composerImpl, 6);
                            int listKeyHash = Long.hashCode(composerImpl.T);
                            gu3 listLocals = composerImpl.l();
                            p83 listMaterialized = va.N(composerImpl, listModifier);
                            composerImpl.h0();
                            if (composerImpl.S) {
                                composerImpl.k(factory);
                            } else {
                                composerImpl.r0();
                            }
                            i06.i(composerImpl, setMeasurePolicy, listPolicy);
                            i06.i(composerImpl, setLocals, listLocals);
                            rb5.p(listKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                            i06.i(composerImpl, setModifier, listMaterialized);
                            composerImpl.d0(-703987676);
                            int index = 0;
                            // index runs from 0 with the same overflow guard as the settings list.
                            for (Object item : templates) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    m8.Q();
                                    throw null;
                                }
                                String templateName = (String) item;
                                // The key is built by u63.j from the index and a fixed prefix; the
                                // template name is not part of it.
                                String templateKey = u63.j(index, "template-");
                                // A row is selected when its index equals l() of selectedTemplate,
                                // so an l() outside 0 to size minus 1 selects no row.
                                boolean isSelected = index == ((ls3) selectedTemplate).l();
                                // The click lambda is checked against the index through d, so it
                                // is rebuilt when that slot's index changes.
                                boolean indexChanged = composerImpl.d(index);
                                Object rememberedClick = composerImpl.Q();
                                if (indexChanged || rememberedClick == empty) {
                                    rememberedClick = new TemplateItem(index, selectedTemplate);
                                    composerImpl.o0(rememberedClick);
                                }
                                mk3.a(templateKey, isSelected, (ts1) rememberedClick, templateName, false, false, composerImpl, 0, 48);
                                index = nextIndex;
                            }
                            u63.v(composerImpl, false, true, false);
                        } else {
                            composerImpl.d0(-636332431);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 6:
                {
                    ProfileLoadResult loadResult = (ProfileLoadResult) firstValue;
                    yb3 warningState = (yb3) fourthValue;
                    ts1 primaryAction = (ts1) secondValue;
                    ts1 secondaryAction = (ts1) thirdValue;
                    xk visibilityScope = (xk) receiver;
                    bi0 composer = (bi0) composerArg;
                    ((Integer) changedArg).getClass();
                    visibilityScope.getClass();
                    // A null loadResult emits nothing and still returns unit.
                    if (loadResult != null) {
                        // When tokenMissing is true both strings come from the missing pair; when
                        // false both come from the expired pair, so the title and summary always
                        // match.
                        boolean tokenMissing = loadResult.tokenMissing;
                        String title = mn2.I(tokenMissing ? R.string.psn_token_missing_warning_title
                                : R.string.psn_token_expired_warning_title, composer);
                        String summary = mn2.I(tokenMissing ? R.string.psn_token_missing_warning_summary
                                : R.string.psn_token_expired_warning_summary, composer);
                        // The card's content is a ScreenContentLambda2 holding the warning state,
                        // both actions and the two strings chosen above.
                        nc.a(u43.z(h75.d(modifierCompanion, 1.0F), 16.0F, 0.0F, 2), null,
                                ji2.J(-1314046970, new ScreenContentLambda2(warningState, primaryAction, secondaryAction, title, summary), composer), composer, 3078, 6);
                    }
                    return unit;
                }
            case 7:
                {
                    String value = (String) firstValue;
                    String label = (String) secondValue;
                    yb3 expanded = (yb3) fourthValue;
                    List options = (List) thirdValue;
                    ph1 menuScope = (ph1) receiver;
                    bi0 composer = (bi0) composerArg;
                    int changed = (Integer) changedArg;
                    menuScope.getClass();
                    // When bit 3 is clear the scope is compared through f; when it is set, through
                    // h. Either way 4 or 2 is ORed in, so for example changed 8 uses h and becomes
                    // 12 or 10.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((hi0) composer).f(menuScope) : ((hi0) composer).h(menuScope)) ? 4 : 2;
                    }
                    // Changed 18 gives false. Changed 12 gives 12 & 0x13 = 0, so shouldRun takes
                    // alwaysRun, which is true.
                    boolean shouldRun = (changed & 0x13) == 18 ? false : alwaysRun;
                    int skipFlag = changed & 1;
                    hi0 composerImpl = (hi0) composer;
                    if (composerImpl.T(skipFlag, shouldRun)) {
                        p83 anchorModifier = menuScope.b(h75.d(modifierCompanion, 1.0F), "PrimaryNotEditable");
                        Object rememberedChange = composerImpl.Q();
                        // The value-change lambda is built once with no captured values, since
                        // OutlinedField takes only the number passed to it.
                        if (rememberedChange == empty) {
                            rememberedChange = new OutlinedField(28);
                            composerImpl.o0(rememberedChange);
                        }
                        // The shown value is the captured value string. Two content slots are
                        // filled with ProfileLabel over label and ProfileEditor over expanded.
                        ko2.d(value, (vs1) rememberedChange, anchorModifier, false, true, null, ji2.J(651139604, new ProfileLabel(label, 20), composerImpl), null,
                                ji2.J(1802634775, new ProfileEditor(expanded, 18), composerImpl), null, false, null, null, null, false, 0, 0, null,
                                null, composerImpl, 806903856, 0, 8388008);
                        // Menu visibility is read from expanded on each call, and the dismiss
                        // lambda over the same flag is built once.
                        boolean menuExpanded = (Boolean) expanded.getValue();
                        Object rememberedDismiss = composerImpl.Q();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new ToggleClickHandler(expanded, 0);
                            composerImpl.o0(rememberedDismiss);
                        }
                        // The last argument evaluates as 6 | ((changed << 3) & 0x70), moving bits
                        // 1 to 3 of changed into bits 4 to 6. For example, changed 4 gives 0x20,
                        // so the value passed is 0x26.
                        menuScope.a(menuExpanded, (ts1) rememberedDismiss, null, null, false, null, 0L, 0.0F,
                                ji2.J(-680316688, new ListContent(14, options, expanded), composerImpl), composerImpl, 48, 6 | changed << 3 & 0x70);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            // Kind 8 has its own method, and there receiver is the modifier being extended.
            case 8:
                return effectModifier(receiver, composerArg, changedArg);
            // Every kind outside 0 to 8 lands here, so a kind set wrongly runs this body, and its
            // casts fail if the captured values do not fit.
            default:
                {
                    od0 colors = (od0) firstValue;
                    yb3 firstFlag = (yb3) fourthValue;
                    yb3 secondFlag = (yb3) secondValue;
                    ConsoleConnectionManager connectionManager = (ConsoleConnectionManager) thirdValue;
                    ee0 columnScope = (ee0) receiver;
                    bi0 composer = (bi0) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    hi0 composerImpl = (hi0) composer;
                    if (composerImpl.T(skipFlag, shouldRun)) {
                        // The message column holds only the text. The divider and the two buttons
                        // after its p(true) belong to the receiver column.
                        p83 messageModifier = u43.A(modifierCompanion, 16.0F, 14.0F, 16.0F, 4.0F);
                        de0 columnPolicy = be0.a(uc.h_2, y7.I, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.T);
                        gu3 locals = composerImpl.l();
                        p83 materialized = va.N(composerImpl, messageModifier);
                        vh0.d.getClass();
                        ui0 factory = uh0.b;
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.r0();
                        }
                        i06.i(composerImpl, uh0.f, columnPolicy);
                        i06.i(composerImpl, uh0.e, locals);
                        i06.f(composerImpl, keyHash, uh0.g);
                        i06.h(composerImpl, uh0.h);
                        i06.i(composerImpl, uh0.d, materialized);
                        String message = mn2.I(R.string.tv_remote_connection_mode_message, composerImpl);
                        vt5 messageStyle = ((mb6) composerImpl.j(ob6.a)).i;
                        oq1 fontWeight = oq1.w;
                        // The message uses colour q of colors with weight oq1.w over style i.
                        ys5.b(message, null, colors.q, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 1572864, 0, 131002);
                        composerImpl.p(true);
                        // The divider colour is dd0.c of colour B with 0.5.
                        eq6.c(u43.z(modifierCompanion, 12.0F, 0.0F, 2), 0.0F, dd0.c(colors.B, 0.5F), composerImpl, 6, 2);
                        float buttonDefault = f53.a;
                        // Both buttons share these colours, built from q and s of the same colors
                        // object.
                        h53 buttonColors = f53.b(colors.q, colors.s, 0L, composerImpl, 60);
                        p83 firstButtonModifier = h75.g(modifierCompanion, 52.0F, 0.0F, 2);
                        of0 firstButtonLabel = qf2.s0;
                        // Both click lambdas are checked against the same three values, so a
                        // change to any one of them rebuilds both on that call. They differ only
                        // in the trailing 1 or 2 passed to ContextHolder.
                        boolean firstChanged = composerImpl.f(firstFlag) | composerImpl.f(secondFlag) | composerImpl.h(connectionManager);
                        Object rememberedFirst = composerImpl.Q();
                        if (firstChanged || rememberedFirst == empty) {
                            rememberedFirst = new ContextHolder(connectionManager, firstFlag, secondFlag, 1);
                            composerImpl.o0(rememberedFirst);
                        }
                        ef.b(firstButtonLabel, (ts1) rememberedFirst, firstButtonModifier, qf2.t0, null, false, buttonColors, null, null, composerImpl, 3462, 432);
                        p83 secondButtonModifier = h75.g(modifierCompanion, 52.0F, 0.0F, 2);
                        of0 secondButtonLabel = qf2.u0;
                        boolean secondChanged = composerImpl.f(firstFlag) | composerImpl.f(secondFlag) | composerImpl.h(connectionManager);
                        Object rememberedSecond = composerImpl.Q();
                        if (secondChanged || rememberedSecond == empty) {
                            rememberedSecond = new ContextHolder(connectionManager, firstFlag, secondFlag, 2);
                            composerImpl.o0(rememberedSecond);
                        }
                        ef.b(secondButtonLabel, (ts1) rememberedSecond, secondButtonModifier, qf2.v0, null, false, buttonColors, null, null, composerImpl, 3462, 432);
                        ko2.h(composerImpl, h75.e(modifierCompanion, 4.0F));
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes the yb3 second in the parameter list but stores it as fourth, so callers pass the
     * values in an order that differs from the field order.
     */
    public ComposeContent(Object first, yb3 fourth, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Values are stored in parameter order and kind is taken as given, so it must name the case
     * whose casts fit these four values.
     */
    public ComposeContent(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 7. The List comes last in the parameter list but is stored as third, and the yb3
     * before it is stored as fourth, which is where case 7 reads them.
     */
    public ComposeContent(String first, String second, yb3 fourth, List third) {
        kind = 7;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }
}
