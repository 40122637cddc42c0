/*
 * Draws a multiplayer add-player dialog as Compose functions, each taking a composer and a
 * $changed bit mask and ending by storing, on the scope returned by t(), an object built from its
 * own arguments. MultiplayerContent is the entry point: it reads step and focusedButton from
 * NavigationState, builds a scrim and a gradient card, and picks one body from the step. That body
 * is Spinner, a QR image or placeholder, signing-in text, SignInSection or Keypad, and a row of
 * ActionButtons bound to MultiplayerViewModel methods follows it. The colors and key table set in
 * the static initializer are shared by every function that draws fills, borders or keys.
 * SignInSection keeps its own remembered flags and a ScreenEffectState, which it shares with
 * KeyboardHost, ScreenEffect and the lambdas it builds.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import psplay.grill.com.R;

/**
 * Every member is static, so callers reach the drawing functions and shared colors without an
 * instance.
 */
public abstract class
KeypadScreens {
    /**
     * Nine pairs for digits 1 through 9, set once in the static initializer. Keypad draws them in
     * list order through KeypadKey, so reordering the list reorders the grid. The 0 key is kept
     * apart so it can be drawn alone after the rows.
     */
    public static final List keypadSymbols;
    /**
     * The digit 0 paired with its symbol; Keypad draws it by itself inside the grid column, below
     * the rows built from keypadSymbols.
     */
    public static final vr3 zeroKey;
    /**
     * Fixed color values built once in the static initializer. warningYellow marks focus and
     * selection borders: an enabled ActionButton, the current passcode slot and a selected
     * TitleCard. primaryTeal fills a selected ActionButton, accentBlue and accentGreen form the
     * card gradient, selectedTint is the card border, and focusTint colors the full-screen scrim.
     */
    public static final long accentBlue, accentGreen, focusTint, primaryTeal, selectedTint, warningYellow;

    /**
     * Draws a 118 by 40 button with 10-rounded corners inside an outer box that has 12-rounded
     * corners and a 2-wide border. That border is warningYellow when enabled is true and dd0.g
     * otherwise. selected chooses the fill (primaryTeal, or dd0.d at 0.07), the 1-wide inner
     * border (dd0.g, or dd0.d at 0.22) and the label's value (1.0 instead of 0.92). onTap is
     * handed to the qf2.q modifier.
     */
    public static final void ActionButton(final String label, final boolean selected,
                                          final boolean enabled, final ts1 onTap,
                                          bi0 composer, final int $changed) {
        hi0 $composer = (hi0) composer;
        $composer.f0(166311908);
        // Each slot gets the higher of its two bits when the composer check on that argument
        // returns true: label 4 or 2, enabled 256 or 128, onTap 2048 or 1024. selected adds
        // nothing here, so its slot (bits 16 and 32) holds only what $changed brings.
        int $dirty = $changed | ($composer.f(label) ? 4 : 2) | ($composer.g(enabled) ? 256 : 128)
                | ($composer.h(onTap) ? 2048 : 1024);
        // 0x493 keeps bit 1 plus the low bit of each slot (2, 16, 128, 1024), and 1170 is their
        // sum without bit 1. Example: label 2, enabled 128 and onTap 1024 from the checks, plus 16
        // from $changed, give 1170, so T receives false; the else branch then calls W instead of
        // building nodes.
        if ($composer.T($dirty & 1, ($dirty & 0x493) != 1170)) {
            zq4 innerShape = ar4.a(10.0F);
            long borderColor = enabled ? warningYellow : dd0.g;
            zq4 outerShape = ar4.a(12.0F);
            m83 base = m83.a;
            p83 outerModifier = u43.x(va.p(base, 2.0F, borderColor, outerShape), 3.0F);
            m43 outerPolicy = t20.d(y7.k, false);
            // For each node in this file the hash, locals and materialized modifier are read
            // before h0. They are applied after it through the uh0 setters in a fixed order:
            // policy, then locals, then hash and update, then modifier.
            int outerHash = Long.hashCode($composer.T);
            gu3 outerLocals = $composer.l();
            p83 outerMaterialized = va.N($composer, outerModifier);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            $composer.h0();

            // S chooses between k with the shared node factory and r0. This same two-way branch
            // follows every h0 in the file, so a new node must repeat it before its setters run.
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i($composer, setMeasurePolicy, outerPolicy);
            yi setLocals = uh0.e;
            i06.i($composer, setLocals, outerLocals);
            Integer hashKey = outerHash;
            yi setHash = uh0.g;
            i06.f($composer, hashKey, setHash);
            ob applyUpdate = uh0.h;
            i06.h($composer, applyUpdate);
            yi setModifier = uh0.d;
            i06.i($composer, setModifier, outerMaterialized);
            // Built from the inside out: a fixed 118 by 40 size, a clip to the 10-rounded shape,
            // the selected fill, a 1-wide border in the same shape, and the clickable step with
            // onTap. u43.z with 22 is applied last.
            p83 buttonModifier = u43.z(qf2.q(va.p(ji2.s(c9.x(h75.m(base, 118.0F, 40.0F, 0.0F, 12), innerShape),
                    selected ? primaryTeal : dd0.c(dd0.d, 0.07F), y33.I0), 1.0F,
                    selected ? dd0.g : dd0.c(dd0.d, 0.22F), innerShape), false, null, null, onTap, 15),
                    22.0F, 0.0F, 2);
            m43 innerPolicy = t20.d(y7.x, false);
            int innerHash = Long.hashCode($composer.T);
            gu3 innerLocals = $composer.l();
            p83 innerMaterialized = va.N($composer, buttonModifier);
            $composer.h0();

            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, setMeasurePolicy, innerPolicy);
            i06.i($composer, setLocals, innerLocals);
            // rb5.p takes the place of the separate hash and update calls used for the outer node,
            // and receives the same setHash and applyUpdate values.
            rb5.p(innerHash, $composer, setHash, $composer, applyUpdate);
            i06.i($composer, setModifier, innerMaterialized);

            // Only the label's own slot ($dirty & 0xe) goes on to the text call, combined with
            // 0x6000; the slots of selected, enabled and onTap do not apply to that call.
            ys5.b(label, null, dd0.c(dd0.d, selected ? 1.0F : 0.92F), io2.D(16), null, 0L, null, 0L, 0, false, 0, 0,
                    null, $composer, $dirty & 0xe | 0x6000, 0, 262122);

            // These two p(true) calls pair with the two h0 calls above, closing the inner node
            // first and then the outer box.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.W();
        }
        // Runs on both branches. When t() returns a scope, its d field receives an object built
        // from the same four arguments and the original $changed, not $dirty.
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new ActionButtonLambda(label, selected, enabled, onTap, $changed, 0);
        }
    }

    /**
     * Draws a 68-square box holding a full-size canvas and a "+" at size 30 in dd0.d at 0.72. The
     * canvas is drawn by a remembered MultiCaseFunction(12). The 68 matches the avatar circle in
     * PlayerAvatar.
     */
    public static final void AddIcon(final int $changed, bi0 composer) {
        hi0 $composer = (hi0) composer;
        $composer.f0(-1333876505);
        // With no argument slots to check, $changed alone decides: T receives $changed != 0.
        if ($composer.T($changed & 1, $changed != 0)) {
            p83 boxModifier = h75.j(m83.a, 68.0F);
            m43 boxPolicy = t20.d(y7.x, false);
            int compositeHash = Long.hashCode($composer.T);
            gu3 localMap = $composer.l();
            p83 materialized = va.N($composer, boxModifier);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, uh0.f, boxPolicy);
            i06.i($composer, uh0.e, localMap);
            i06.f($composer, compositeHash, uh0.g);
            i06.h($composer, uh0.h);
            i06.i($composer, uh0.d, materialized);

            p83 fillModifier = y7.P.k();
            // The draw function is created only when Q returns the ai0.a marker, and is then
            // handed to o0; on other passes the value Q returns is reused.
            Object remembered = $composer.Q();
            if (remembered == ai0.a) {
                remembered = new MultiCaseFunction(12);
                $composer.o0(remembered);
            }
            qa.b(fillModifier, (vs1) remembered, $composer, 48);
            ys5.b("+", null, dd0.c(dd0.d, 0.72F), io2.D(30), null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    24966, 0, 262122);
            $composer.p(true);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new KeyFactory($changed, 7);
        }
    }

    static {
        // Colors come either from qa.e on a fixed value or from dd0.c applied to a base color and
        // a fraction. focusTint and warningYellow combine both steps.
        primaryTeal = qa.e(4278875352L);
        accentBlue = qa.e(4280494131L);
        accentGreen = qa.e(4279704097L);
        selectedTint = dd0.c(dd0.d, 0.16F);
        focusTint = dd0.c(qa.e(4278322704L), 0.6F);
        warningYellow = dd0.c(qa.e(4294967040L), 0.85F);
        // Digits 1 to 4 carry direction arrows, 5 to 8 carry R1, R2, L1 and L2, and 9 carries a
        // triangle.
        keypadSymbols = m8.F(new vr3[]{new vr3("1", "◀"), new vr3("2", "▲"), new vr3("3", "▶"),
                new vr3("4", "▼"), new vr3("5", "R1"), new vr3("6", "R2"), new vr3("7", "L1"), new vr3("8", "L2"),
                new vr3("9", "△")});
        zeroKey = new vr3("0", "□");
    }

    /**
     * Draws a secondary line of text capped by h75.p at 460, in dd0.d at 0.58, sizes 15 and 19,
     * with fp5(3). The text's slot is forwarded as $dirty & 0xe | 0x61b0.
     */
    public static final void HintText(final String text, bi0 composer, final int $changed) {
        hi0 $composer = (hi0) composer;
        $composer.f0(-819908133);
        int $dirty = $changed | ($composer.f(text) ? 4 : 2);
        // ($dirty & 3) equals 2 only when bit 1 is clear and the text check set the low bit 2;
        // then T receives false and W runs.
        if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
            ys5.b(text, h75.p(m83.a, 0.0F, 460.0F, 1), dd0.c(dd0.d, 0.58F), io2.D(15), null, 0L, new fp5(3),
                    io2.D(19), 0, false, 0, 0, null, $composer, $dirty & 0xe | 0x61b0, 48, 259048);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new TextLambda(text, $changed, 12);
        }
    }

    /**
     * Draws a column holding a row of four passcode slots and, below it, a grid column of key rows
     * followed by the zero key. The slot row reads ui.mode; the grid reads only the static
     * keypadSymbols and zeroKey, so mode changes affect the slots alone.
     */
    public static final void Keypad(final NavigationState ui, bi0 composer, final int $changed) {
        y00 rowAlignment = y7.C;
        x00 columnAlignment = y7.J;
        hi0 $composer = (hi0) composer;
        $composer.f0(-197875198);
        int $dirty = $changed | ($composer.h(ui) ? 4 : 2);
        if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
            m83 base = m83.a;
            p83 columnModifier = u43.B(base, 0.0F, 4.0F, 0.0F, 2.0F, 5);
            de0 columnPolicy = be0.a(new nt(18.0F, true, new ag0(2)), columnAlignment, $composer, 54);
            int columnHash = Long.hashCode($composer.T);
            gu3 columnLocals = $composer.l();
            p83 columnMaterialized = va.N($composer, columnModifier);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i($composer, setMeasurePolicy, columnPolicy);
            yi setLocals = uh0.e;
            i06.i($composer, setLocals, columnLocals);
            Integer hashKey = columnHash;
            yi setHash = uh0.g;
            i06.f($composer, hashKey, setHash);
            ob applyUpdate = uh0.h;
            i06.h($composer, applyUpdate);
            yi setModifier = uh0.d;
            i06.i($composer, setModifier, columnMaterialized);
            mr4 slotRowPolicy = lr4.a(new nt(14.0F, true, new ag0(2)), rowAlignment, $composer, 6);
            int slotRowHash = Long.hashCode($composer.T);
            gu3 slotRowLocals = $composer.l();
            p83 slotRowMaterialized = va.N($composer, base);
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, setMeasurePolicy, slotRowPolicy);
            i06.i($composer, setLocals, slotRowLocals);
            rb5.p(slotRowHash, $composer, setHash, $composer, applyUpdate);
            i06.i($composer, setModifier, slotRowMaterialized);
            // ui.mode is clamped to 0..4 and counts the filled slots. Example: mode 2 puts dots in
            // slots 0 and 1 and highlights slot 2. Mode 7 becomes 4, which dots all four slots and
            // highlights none, because slot never reaches 4. Mode -1 becomes 0, which highlights
            // slot 0 with no dots.
            int iMax = Math.max(0, Math.min(ui.mode, 4));

            // This group spans the whole slot loop and is closed by the p(false) after it. Inside
            // the loop, each slot's branch group is closed before that slot's node is closed with
            // p(true).
            $composer.d0(1252501459);
            // One slot per passcode digit; entered digits show a dot, the next slot is highlighted.
            for (int slot = 0; slot < 4; slot++) {
                // Exactly one slot is current when iMax is 0 to 3, and none is current when iMax
                // is 4.
                int isCurrent = slot == iMax ? 1 : 0;
                p83 slotShape = c9.x(h75.k(base, 52.0F, 60.0F), ar4.a(8.0F));
                long white = dd0.d;
                long slotColor = dd0.c(white, isCurrent != 0 ? 0.12F : 0.07F);
                w52 rectangle = y33.I0;
                // The current slot gets a 2-wide warningYellow border and a 0.12 fill. Other slots
                // get a border of dd0.d at 0.24 and a 0.07 fill, all in 8-rounded shapes sized 52
                // by 60.
                p83 slotModifier = va.p(ji2.s(slotShape, slotColor, rectangle), 2.0F,
                        isCurrent != 0 ? warningYellow : dd0.c(white, 0.24F), ar4.a(8.0F));
                m43 slotPolicy = t20.d(y7.x, false);
                int slotHash = Long.hashCode($composer.T);
                gu3 slotLocals = $composer.l();
                p83 slotMaterialized = va.N($composer, slotModifier);
                vh0.d.getClass();
                ui0 slotFactory = uh0.b;
                $composer.h0();
                if ($composer.S) {
                    $composer.k(slotFactory);
                } else {
                    $composer.r0();
                }
                i06.i($composer, uh0.f, slotPolicy);
                i06.i($composer, uh0.e, slotLocals);
                i06.f($composer, slotHash, uh0.g);
                i06.h($composer, uh0.h);
                i06.i($composer, uh0.d, slotMaterialized);
                // Filled slots draw a 14-square dot in dd0.d at 0.92. The else branch opens and
                // closes an empty group so that both branches leave the same group nesting.
                if (slot < iMax) {
                    $composer.d0(704109010);
                    t20.a(ji2.s(c9.x(h75.j(base, 14.0F), ar4.a), dd0.c(white, 0.92F), rectangle), $composer, 0);
                    $composer.p(false);
                } else {
                    $composer.d0(704397310);
                    $composer.p(false);
                }
                $composer.p(true);
            }
            $composer.p(false);
            // Closes the slot row; the outer column stays open so that the grid is placed inside
            // it below the slots.
            $composer.p(true);
            // The grid column stacks key rows with spacing 8 and uses the same column alignment as
            // the outer column.
            de0 gridPolicy = be0.a(new nt(8.0F, true, new ag0(2)), columnAlignment, $composer, 54);
            int gridHash = Long.hashCode($composer.T);
            gu3 gridLocals = $composer.l();
            p83 gridMaterialized = va.N($composer, base);
            vh0.d.getClass();
            ui0 gridFactory = uh0.b;
            $composer.h0();
            if ($composer.S) {
                $composer.k(gridFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, uh0.f, gridPolicy);
            i06.i($composer, uh0.e, gridLocals);
            i06.f($composer, gridHash, uh0.g);
            i06.h($composer, uh0.h);
            i06.i($composer, uh0.d, gridMaterialized);

            $composer.d0(2049754363);
            // Keys laid out three per row.
            ArrayList rows = yc0.b0(keypadSymbols, 3);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                Iterable keys = (List) rowItem;
                // Each key row spaces its keys by 26 and aligns them with rowAlignment, the same
                // value the slot row uses.
                mr4 keyRowPolicy = lr4.a(new nt(26.0F, true, new ag0(2)), rowAlignment, $composer, 6);
                int keyRowHash = Long.hashCode($composer.T);
                gu3 keyRowLocals = $composer.l();
                p83 keyRowMaterialized = va.N($composer, base);
                vh0.d.getClass();
                ui0 rowFactory = uh0.b;
                $composer.h0();
                if ($composer.S) {
                    $composer.k(rowFactory);
                } else {
                    $composer.r0();
                }
                i06.i($composer, uh0.f, keyRowPolicy);
                i06.i($composer, uh0.e, keyRowLocals);
                i06.f($composer, keyRowHash, uh0.g);
                i06.h($composer, uh0.h);
                i06.i($composer, uh0.d, keyRowMaterialized);

                $composer.d0(1562128864);
                // The pair's two strings become key and symbol. Passing 0 as $changed leaves
                // KeypadKey to compute every slot bit itself.
                for (vr3 keypad : (Iterable<vr3>) keys) {
                    KeypadKey((String) keypad.a(), (String) keypad.b(), $composer, 0);
                }
                $composer.p(false);
                $composer.p(true);
            }
            $composer.p(false);
            // After the rows' group is closed, the zero key is drawn as a direct child of the grid
            // column, below the last row. The two p(true) calls that follow close the grid column
            // and then the outer column.
            vr3 zero = zeroKey;
            KeypadKey((String) zero.c(), (String) zero.d(), $composer, 0);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new ArgLambda(ui, $changed, 14);
        }
    }

    /**
     * Draws one key as a row built through h75.p with 72, with spacing 8. The row holds the key
     * text (size 17, dd0.d at 0.92, h75.p with 14) and a 32 by 24 badge with 6-rounded corners, a
     * 0.13 fill and a 1-wide 0.26 border. The badge contains the symbol at size 14.
     */
    public static final void KeypadKey(final String key, final String symbol, bi0 composer, final int $changed) {
        hi0 $composer = (hi0) composer;
        $composer.f0(-66235186);
        // key fills slot bits 2 and 4 and symbol fills bits 16 and 32. The mask 0x13 against 18
        // gives T false only when bit 1 is clear and both low bits (2 and 16) are set.
        int $dirty = $changed | ($composer.f(key) ? 4 : 2) | ($composer.f(symbol) ? 32 : 16);
        if ($composer.T($dirty & 1, ($dirty & 0x13) != 18)) {
            m83 base = m83.a;
            p83 row = h75.p(base, 72.0F, 0.0F, 2);
            mr4 rowPolicy = lr4.a(new nt(8.0F, true, new ag0(2)), y7.G, $composer, 54);
            int rowHash = Long.hashCode($composer.T);
            gu3 rowLocals = $composer.l();
            p83 rowMaterialized = va.N($composer, row);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i($composer, setMeasurePolicy, rowPolicy);
            yi setLocals = uh0.e;
            i06.i($composer, setLocals, rowLocals);
            Integer hashKey = rowHash;
            yi setHash = uh0.g;
            i06.f($composer, hashKey, setHash);
            ob applyUpdate = uh0.h;
            i06.h($composer, applyUpdate);
            yi setModifier = uh0.d;
            i06.i($composer, setModifier, rowMaterialized);
            long white = dd0.d;
            long keyColor = dd0.c(white, 0.92F);
            long keySize = io2.D(17);
            ys5.b(key, h75.p(base, 14.0F, 0.0F, 2), keyColor, keySize, null, 0L, new fp5(3), 0L, 0, false, 0, 0, null,
                    $composer, $dirty & 0xe | 0x61b0, 0, 261096);
            p83 badge = u43.z(va.p(ji2.s(c9.x(h75.m(base, 32.0F, 24.0F, 0.0F, 12), ar4.a(6.0F)), dd0.c(white, 0.13F),
                    y33.I0), 1.0F, dd0.c(white, 0.26F), ar4.a(6.0F)), 6.0F, 0.0F, 2);
            m43 badgePolicy = t20.d(y7.x, false);
            int badgeHash = Long.hashCode($composer.T);
            gu3 badgeLocals = $composer.l();
            p83 badgeMaterialized = va.N($composer, badge);
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, setMeasurePolicy, badgePolicy);
            i06.i($composer, setLocals, badgeLocals);
            rb5.p(badgeHash, $composer, setHash, $composer, applyUpdate);
            i06.i($composer, setModifier, badgeMaterialized);
            // The symbol's slot is shifted down into the first slot for the inner text call.
            // Example: symbol bit 32 becomes 32 >> 3 = 4, and & 0xe keeps 4; a bit of 16 becomes
            // 2.
            ys5.b(symbol, null, dd0.c(white, 0.86F), io2.D(14), null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    0xe & $dirty >> 3 | 0x6180, 0, 262122);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new KeypadKeyLambda($changed, 1, key, symbol);
        }
    }

    /**
     * Reads the View from the composition local AndroidCompositionLocals_androidKt.f and passes
     * it, together with a remembered ActionCallback(view, 7), to y33.a. The callback is rebuilt
     * when h reports a different view, and also when nothing is stored yet.
     */
    public static final void KeyboardHost(final int $changed, bi0 composer) {
        hi0 $composer = (hi0) composer;
        $composer.f0(-505009003);
        if ($composer.T($changed & 1, $changed != 0)) {
            View view = (View) $composer.j(AndroidCompositionLocals_androidKt.f);
            boolean viewChanged = $composer.h(view);
            Object remembered = $composer.Q();
            if (viewChanged || remembered == ai0.a) {
                remembered = new ActionCallback(view, 7);
                $composer.o0(remembered);
            }
            y33.a(view, (vs1) remembered, $composer);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new KeyFactory($changed, 6);
        }
    }

    /**
     * Builds the whole dialog: a scrim, then a card with a title, a body chosen from step, a
     * 1-high divider and a row of action buttons. Focus codes in focusedButton decide which button
     * gets the warningYellow border. The view model slot in $dirty decides whether the remembered
     * function references are rebuilt.
     */
    public static final void MultiplayerContent(final NavigationState navigationState, final MultiplayerViewModel vm,
                                                bi0 composer, final int $changed) {
        // focusedButton values -4, -2 and -1 select the QR login, back and cancel buttons. step
        // chooses the body, and the value 2 also selects the compact layout and adds the QR login
        // button.
        final int dPadAction = navigationState.focusedButton;
        final int action = navigationState.step;
        hi0 $composer = (hi0) composer;
        $composer.f0(-2132071982);
        int $dirty = $changed | ($composer.h(navigationState) ? 4 : 2) | ($composer.f(vm) ? 32 : 16);
        if ($composer.T($dirty & 1, ($dirty & 0x13) != 18)) {
            // The compact layout (step 2) uses tighter numbers throughout: outer padding 8 instead
            // of 16, column spacing 10 instead of 14, and card insets 14/12/14/10 instead of
            // 26/24/26/20.
            boolean z = action == 2;
            nk1 fill = h75.c;
            w52 rectangle = y33.I0;
            p83 scrim = ji2.s(fill, focusTint, rectangle);

            // The scrim swallows pointer input so nothing behind the dialog can be touched.
            Object remembered = $composer.Q();
            nm6 empty = ai0.a;
            if (remembered == empty) {
                // The handler is taken from InputHandlerSingletons once, when nothing is stored
                // yet; later passes reuse it. It is then attached to the scrim keyed on ec6.a.
                remembered = InputHandlerSingletons.scrimHandler;
                $composer.o0(remembered);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) remembered;
            ec6 unit = ec6.a;
            p83 scrimModifier = th5.a(scrim, unit, pointerInputEventHandler);
            m43 scrimPolicy = t20.d(y7.x, false);
            int scrimHash = Long.hashCode($composer.T);
            gu3 scrimLocals = $composer.l();
            p83 scrimMaterialized = va.N($composer, scrimModifier);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i($composer, setMeasurePolicy, scrimPolicy);
            yi setLocals = uh0.e;
            i06.i($composer, setLocals, scrimLocals);
            Integer hashKey = scrimHash;
            yi setHash = uh0.g;
            i06.f($composer, hashKey, setHash);
            ob applyUpdate = uh0.h;
            i06.h($composer, applyUpdate);
            yi setModifier = uh0.d;
            i06.i($composer, setModifier, scrimMaterialized);
            float f = z ? 8.0F : 16.0F;
            m83 base = m83.a;
            p83 padded = u43.x(base, f);
            p83 sizing;
            if (z) {
                // In the compact layout the card goes through h75.g with 760, h75.b and h75.d with
                // 1.0. The other layout applies wx0.S with ug0(10). Both apply h75.p with 560.
                sizing = h75.d(h75.p(h75.g(base, 0.0F, 760.0F, 1).d(h75.b), 0.0F, 560.0F, 1), 1.0F);
            } else {
                sizing = h75.p(wx0.S(base, new ug0(10)), 0.0F, 560.0F, 1);
            }
            // The card is clipped to 16-rounded corners, painted with a gradient from the
            // accentBlue and accentGreen pair built through nm6.w, and given a 1-wide selectedTint
            // border with the same corners. The layout's insets are applied last.
            p83 card = u43.w(va.p(ji2.r(c9.x(padded.d(sizing), ar4.a(16.0F)),
                    nm6.w(m8.F(new dd0[]{new dd0(accentBlue), new dd0(accentGreen)}))), 1.0F, selectedTint,
                    ar4.a(16.0F)),
                    z ? new jq3(14.0F, 12.0F, 14.0F, 10.0F) : new jq3(26.0F, 24.0F, 26.0F, 20.0F));

            float spacing = z ? 10.0F : 14.0F;
            de0 cardPolicy = be0.a(new nt(spacing, true, new ag0(2)), y7.I, $composer, 0);
            int cardHash = Long.hashCode($composer.T);
            gu3 cardLocals = $composer.l();
            p83 cardMaterialized = va.N($composer, card);
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, setMeasurePolicy, cardPolicy);
            i06.i($composer, setLocals, cardLocals);
            rb5.p(cardHash, $composer, setHash, $composer, applyUpdate);
            i06.i($composer, setModifier, cardMaterialized);

            String title = mn2.I(R.string.multiplayerAddPlayer, $composer);
            long white = dd0.d;
            // The title is drawn in dd0.d at size 20 with oq1.x, using a fixed slot value of
            // 1597824 because no argument of this function flows into it.
            ys5.b(title, null, white, io2.D(20), oq1.x, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597824, 0,
                    262058);
            p83 fullWidth = h75.d(base, 1.0F);
            p83 weight;
            // Only the compact layout gives the content column weight 1 through nm2(1.0, true) on
            // top of its full width; the other layout adds base, which leaves the width modifier
            // as it is.
            if (z) {
                if (!(1.0F > 0.0)) {
                    ec2.a("invalid weight; must be greater than zero");
                }
                weight = new nm2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            } else {
                weight = base;
            }
            p83 contentModifier = fullWidth.d(weight);
            x00 centered = y7.J;
            de0 contentPolicy = be0.a(new nt(14.0F, true, new ag0(2)), centered, $composer, 54);
            int contentHash = Long.hashCode($composer.T);
            gu3 contentLocals = $composer.l();
            p83 contentMaterialized = va.N($composer, contentModifier);
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, setMeasurePolicy, contentPolicy);
            i06.i($composer, setLocals, contentLocals);
            rb5.p(contentHash, $composer, setHash, $composer, applyUpdate);
            i06.i($composer, setModifier, contentMaterialized);
            // Step 0 gives -1; any other step is mapped through rb5.z into
            // StateOrdinals.stepMapping. The result 1 selects Spinner, 2 the QR code, 3 the
            // signing-in text, 4 SignInSection and 5 the keypad. Any other value, including -1,
            // reaches the throw of the value from u63.i.
            int iOrdinal = action == 0 ? -1 : StateOrdinals.stepMapping[rb5.z(action)];
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal != 3) {
                        if (iOrdinal != 4) {
                            if (iOrdinal != 5) {
                                throw u63.i($composer, 1086028607, false);
                            }
                            $composer.d0(-691924742);

                            // Passcode body: a message, the Keypad reading navigationState, and a
                            // hint. Only navigationState's slot, $dirty & 0xe, is forwarded to
                            // Keypad.
                            SubtitleText(mn2.I(R.string.multiplayerPasscodeMessage, $composer), $composer, 0);
                            Keypad(navigationState, $composer, $dirty & 0xe);
                            HintText(mn2.I(R.string.multiplayerPasscodeHint, $composer), $composer, 0);
                            $composer.p(false);
                        } else {
                            $composer.d0(1086050134);
                            p83 m4 = h75.d(base, 1.0F);
                            if (!(1.0F > 0.0)) {
                                ec2.a("invalid weight; must be greater than zero");
                            }
                            // The sign-in area fills the width with weight 1. $dirty >> 3 & 0xe
                            // moves vm's slot (16 or 32) into SignInSection's first slot (2 or 4);
                            // for example, 32 becomes 4.
                            SignInSection(vm, m4.d(new nm2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)),
                                    $composer, $dirty >> 3 & 0xe);
                            $composer.p(false);
                        }
                    } else {
                        $composer.d0(1086046586);

                        SubtitleText(mn2.I(R.string.multiplayerSigningIn, $composer), $composer, 0);
                        $composer.p(false);
                    }
                } else {
                    $composer.d0(-692603115);
                    SubtitleText(mn2.I(R.string.multiplayerScanQrCode, $composer), $composer, 0);

                    // unit is reused as a marker here. It is set to null only when no QrCodeMatrix
                    // is present, which then selects QrPlaceholder below; otherwise the matrix is
                    // drawn by QrCodeImage.
                    QrCodeMatrix qrCodeMatrix = navigationState.listener;
                    if (qrCodeMatrix == null) {
                        $composer.d0(-692485781);
                        $composer.p(false);
                        unit = null;
                    } else {
                        $composer.d0(-692485780);

                        QrCodeImage(qrCodeMatrix, $composer, 0);
                        $composer.p(false);
                    }
                    // Without a QR code yet, show a loading placeholder instead.
                    if (unit == null) {
                        $composer.d0(1086041107);

                        QrPlaceholder(0, $composer);
                    } else {
                        $composer.d0(1086039805);
                    }
                    $composer.p(false);
                    HintText(mn2.I(R.string.multiplayerAddPlayerHint, $composer), $composer, 0);
                    $composer.p(false);
                }
            } else {
                $composer.d0(-692811807);
                // 0x7e keeps both the navigationState slot (0xe) and the vm slot (0x70) for
                // Spinner, whose own $dirty uses the same two slot positions.
                Spinner(navigationState, vm, $composer, $dirty & 0x7e);
                HintText(mn2.I(R.string.multiplayerAddPlayerHint, $composer), $composer, 0);
                $composer.p(false);
            }
            $composer.p(true);
            // Divider between body and buttons: full width, 1.0 high, filled with dd0.d at 0.14.
            t20.a(ji2.s(h75.e(h75.d(base, 1.0F), 1.0F), dd0.c(white, 0.14F), rectangle), $composer, 6);
            p83 modifier8 = u43.B(h75.d(base, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);

            mt arrangement;
            // Step 2 uses uc.k to place the three buttons. Other steps space the buttons by 12,
            // with an ArgLambda built from y7.K as the arrangement's placement.
            if (action == 2) {
                arrangement = uc.k;
            } else {
                x00 endAlignment = y7.K;
                arrangement = new nt(12.0F, true, new ArgLambda(endAlignment, 3));
            }
            mr4 buttonRowPolicy = lr4.a(arrangement, y7.C, $composer, 0);
            int buttonRowHash = Long.hashCode($composer.T);
            gu3 buttonRowLocals = $composer.l();
            p83 buttonRowMaterialized = va.N($composer, modifier8);
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, setMeasurePolicy, buttonRowPolicy);
            i06.i($composer, setLocals, buttonRowLocals);
            rb5.p(buttonRowHash, $composer, setHash, $composer, applyUpdate);
            i06.i($composer, setModifier, buttonRowMaterialized);
            if (action == 2) {
                $composer.d0(-1132512101);
                String qrLoginLabel = mn2.I(R.string.multiplayerQrLogin, $composer);
                boolean qrLoginFocused = dPadAction == -4;

                // vmChanged is 1 only when vm's slot equals 32. Example: a vm check that returned
                // true with no other bits gives 32, and the reference is rebuilt; 16 gives 0, and
                // the stored reference is reused unless Q returns the empty marker.
                int vmChanged = ($dirty & 0x70) != 32 ? 0 : 1;

                Object qrLoginAction = $composer.Q();
                if (vmChanged != 0 || qrLoginAction == empty) {
                    // A function reference bound to vm's onQrLoginTapped; it is stored with o0 and
                    // later passed to ActionButton as onTap.
                    ViewModelFunctionRef viewModelFunctionRef = new ViewModelFunctionRef(0, vm,
                            MultiplayerViewModel.class, "onQrLoginTapped", "onQrLoginTapped()V", 0, 7);
                    $composer.o0(viewModelFunctionRef);
                    qrLoginAction = viewModelFunctionRef;
                }
                // 48 fills both bits of ActionButton's selected slot (16 and 32) for the constant
                // false; the focus test goes in as the enabled argument.
                ActionButton(qrLoginLabel, false, qrLoginFocused, (ts1) (ut1) qrLoginAction, $composer, 48);
                $composer.p(false);
            } else {
                $composer.d0(-1132215152);
                $composer.p(false);
            }
            // The back button appears only when canGoBack() returns true. Its else branch still
            // opens and closes a group, so the nesting stays the same either way.
            if (navigationState.canGoBack()) {
                $composer.d0(-1132159569);
                String backLabel = mn2.I(R.string.back, $composer);
                boolean backFocused = dPadAction == -2;

                int vmChanged = ($dirty & 0x70) != 32 ? 0 : 1;

                Object backAction = $composer.Q();
                if (vmChanged != 0 || backAction == empty) {
                    ViewModelFunctionRef viewModelFunctionRef2 = new ViewModelFunctionRef(0, vm,
                            MultiplayerViewModel.class, "onBackTapped", "onBackTapped()V", 0, 8);
                    $composer.o0(viewModelFunctionRef2);
                    backAction = viewModelFunctionRef2;
                }
                ActionButton(backLabel, false, backFocused, (ts1) (ut1) backAction, $composer, 48);
                $composer.p(false);
            } else {
                $composer.d0(-1131881840);
                $composer.p(false);
            }
            String cancelLabel = mn2.I(R.string.cancel, $composer);
            boolean cancelFocused = dPadAction == -1;

            int vmChanged = ($dirty & 0x70) != 32 ? 0 : 1;

            Object cancelAction = $composer.Q();
            if (vmChanged != 0 || cancelAction == empty) {
                ViewModelFunctionRef viewModelFunctionRef3 = new ViewModelFunctionRef(0, vm,
                        MultiplayerViewModel.class, "onCancelTapped", "onCancelTapped()V", 0, 9);
                $composer.o0(viewModelFunctionRef3);
                cancelAction = viewModelFunctionRef3;
            }
            // Cancel is always drawn with selected true, so it always gets the primaryTeal fill,
            // and its border turns yellow when focusedButton is -1.
            ActionButton(cancelLabel, true, cancelFocused, (ts1) (ut1) cancelAction, $composer, 48);
            u63.v($composer, true, true, true);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            // Index 0 of SpinnerLambda is built here, while Spinner passes index 1 for its own
            // call.
            scope.d = new SpinnerLambda(navigationState, vm, $changed, 0);
        }

    }

    /**
     * Draws a 68-square circle with a fixed fill. The player's initial is shown until imageShown
     * becomes true, and an image is loaded through fn2.c when a usable URL exists. The URL goes
     * through of5.u0, which can clear it, and then through the http-to-https rewrite before it is
     * used.
     */
    public static final void PlayerAvatar(final PlayerInfo player, bi0 composer, final int $changed) {
        hi0 $composer = (hi0) composer;
        $composer.f0(-1397516093);
        int $dirty = $changed | ($composer.h(player) ? 4 : 2);
        if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
            String photoUrl = player.avatarUrl;
            String secureUrl = null;
            if (photoUrl != null) {
                if (of5.u0(photoUrl)) {
                    photoUrl = null;
                }
                // Plain-http avatar URLs are upgraded to https.
                if (photoUrl != null) {
                    secureUrl = vf5.j0(photoUrl, "http://", false)
                            ? "https://".concat(of5.z0(photoUrl, "http://")) : photoUrl;
                }
            }
            // The flag state is created again whenever secureUrl changes, so a new URL starts with
            // imageShown false and the initial visible.
            boolean urlChanged = $composer.f(secureUrl);
            Object remembered = $composer.Q();
            nm6 empty = ai0.a;
            if (urlChanged || remembered == empty) {
                remembered = fn2.W(Boolean.FALSE);
                $composer.o0(remembered);
            }
            yb3 imageShown = (yb3) remembered;
            p83 circle = ji2.s(c9.x(h75.j(m83.a, 68.0F), ar4.a), qa.e(4282006078L), y33.I0);
            m43 boxPolicy = t20.d(y7.x, false);
            int compositeHash = Long.hashCode($composer.T);
            gu3 localMap = $composer.l();
            p83 materialized = va.N($composer, circle);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, uh0.f, boxPolicy);
            i06.i($composer, uh0.e, localMap);
            i06.f($composer, compositeHash, uh0.g);
            i06.h($composer, uh0.h);
            i06.i($composer, uh0.d, materialized);
            y7 boxScope = y7.P;
            // The name's first letter stands in until the photo is shown.
            if (!(Boolean) imageShown.getValue()) {
                $composer.d0(597981961);
                String name = player.displayName;
                String initial;
                // A null or blank name gives "?". Otherwise the first code point of the trimmed
                // name is uppercased with Locale.ROOT; using offsetByCodePoints keeps a surrogate
                // pair whole. Example: "  ada " gives "A".
                if (name != null && !name.trim().isEmpty()) {
                    String trimmed = name.trim();
                    initial = trimmed.substring(0, trimmed.offsetByCodePoints(0, 1)).toUpperCase(Locale.ROOT);
                } else {
                    initial = "?";
                }
                ys5.b(initial, null, dd0.d, io2.D(28), oq1.x, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597824,
                        0, 262058);
                $composer.p(false);
            } else {
                $composer.d0(598101125);
                $composer.p(false);
            }
            // The image is requested only for a non-null secureUrl. Both callbacks are FlagSetter
            // objects sharing imageShown (indices 6 and 7), and each is rebuilt when imageShown
            // changes.
            if (secureUrl != null) {
                $composer.d0(598149950);
                p83 fillModifier = boxScope.k();
                boolean flagChanged = $composer.f(imageShown);
                Object successCallback = $composer.Q();
                if (flagChanged || successCallback == empty) {
                    successCallback = new FlagSetter(imageShown, 6);
                    $composer.o0(successCallback);
                }
                vs1 onSuccess = (vs1) successCallback;
                boolean flagChanged2 = $composer.f(imageShown);
                Object errorCallback = $composer.Q();
                if (flagChanged2 || errorCallback == empty) {
                    errorCallback = new FlagSetter(imageShown, 7);
                    $composer.o0(errorCallback);
                }
                fn2.c(secureUrl, fillModifier, null, null, null, onSuccess, (vs1) errorCallback, $composer, 48, 64120);
                $composer.p(false);
            } else {
                $composer.d0(598443365);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new PlayerAvatarLambda(player, $changed);
        }

    }

    /**
     * Draws the QR matrix on a 176-square canvas inside a rounded box of dd0.d, with u43.x
     * applying 10. The QrCodeDrawer is remembered per matrix and rebuilt when h reports a
     * different matrix.
     */
    public static final void QrCodeImage(final QrCodeMatrix matrix, bi0 composer, final int $changed) {
        hi0 $composer = (hi0) composer;
        $composer.f0(-1283360367);
        int $dirty = ($composer.h(matrix) ? 4 : 2) | $changed;
        if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
            zq4 shape = ar4.a(10.0F);
            m83 base = m83.a;
            p83 frame = u43.x(ji2.s(c9.x(base, shape), dd0.d, y33.I0), 10.0F);
            m43 boxPolicy = t20.d(y7.k, false);
            int compositeHash = Long.hashCode($composer.T);
            gu3 localMap = $composer.l();
            p83 materialized = va.N($composer, frame);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, uh0.f, boxPolicy);
            i06.i($composer, uh0.e, localMap);
            i06.f($composer, compositeHash, uh0.g);
            i06.h($composer, uh0.h);
            i06.i($composer, uh0.d, materialized);
            p83 canvasModifier = h75.j(base, 176.0F);
            boolean matrixChanged = $composer.h(matrix);
            Object remembered = $composer.Q();
            if (matrixChanged || remembered == ai0.a) {
                remembered = new QrCodeDrawer(0, matrix);
                $composer.o0(remembered);
            }
            qa.b(canvasModifier, (vs1) remembered, $composer, 6);
            $composer.p(true);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new ArgLambda(matrix, $changed, 12);
        }

    }

    /**
     * Draws a 196-square rounded box in dd0.d at 0.06 with k44.a inside. 196 equals QrCodeImage's
     * 176 plus twice its 10, so swapping the placeholder for the image keeps the same outer size.
     * Its branches are written in inverted order, but W still runs when T returns false.
     */
    public static final void QrPlaceholder(final int $changed, bi0 composer) {
        hi0 $composer = (hi0) composer;
        $composer.f0(-867643772);
        if (!$composer.T($changed & 1, $changed != 0)) {
            $composer.W();
        } else {
            p83 box = c9.x(h75.j(m83.a, 196.0F), ar4.a(10.0F));
            long white = dd0.d;
            p83 background = ji2.s(box, dd0.c(white, 0.06F), y33.I0);
            m43 boxPolicy = t20.d(y7.x, false);
            int compositeHash = Long.hashCode($composer.T);
            gu3 localMap = $composer.l();
            p83 materialized = va.N($composer, background);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, uh0.f, boxPolicy);
            i06.i($composer, uh0.e, localMap);
            i06.f($composer, compositeHash, uh0.g);
            i06.h($composer, uh0.h);
            i06.i($composer, uh0.d, materialized);
            k44.a(null, dd0.c(white, 0.86F), 3.0F, 0L, 0, 0.0F, $composer, 432, 57);
            $composer.p(true);
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new KeyFactory($changed, 5);
        }
    }

    /**
     * Reads a ys2 value from qw2.a and passes it to y33.a with a remembered MultiActionLambda
     * built from that value and keypadState. The lambda is rebuilt when either of them changes or
     * when nothing is stored.
     */
    public static final void ScreenEffect(final ScreenEffectState keypadState, bi0 composer, final int $changed) {
        hi0 $composer = (hi0) composer;
        $composer.f0(-85733277);
        int $dirty = ($composer.h(keypadState) ? 4 : 2) | $changed;
        if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
            ys2 lifecycleOwner = (ys2) $composer.j(qw2.a);
            boolean changed = $composer.h(keypadState) | $composer.h(lifecycleOwner);
            Object remembered = $composer.Q();
            if (changed || remembered == ai0.a) {
                remembered = new MultiActionLambda(1, lifecycleOwner, keypadState);
                $composer.o0(remembered);
            }
            y33.a(lifecycleOwner, (vs1) remembered, $composer);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new ArgLambda(keypadState, $changed, 13);
        }
    }

    /**
     * Lays out content through c9.j with padding 6 and 4, an arrangement of 22 using the centered
     * placement and one of 14. The content itself comes from ComposeContentLambda3(12) with the
     * state and the view model, wrapped by ji2.J.
     */
    public static final void Spinner(final NavigationState navigationState, final MultiplayerViewModel vm,
                                     bi0 composer, final int $changed) {
        hi0 $composer = (hi0) composer;
        $composer.f0(361700313);
        int $dirty = ($composer.h(navigationState) ? 4 : 2) | $changed | ($composer.f(vm) ? 32 : 16);
        if ($composer.T($dirty & 1, ($dirty & 0x13) != 18)) {
            p83 padding = u43.B(m83.a, 0.0F, 6.0F, 0.0F, 4.0F, 5);
            x00 centered = y7.J;
            c9.j(padding, new nt(22.0F, true, new ArgLambda(centered, 3)), new nt(14.0F, true, new ag0(2)), null, 0, 0,
                    ji2.J(2112268542, new ComposeContentLambda3(12, navigationState, vm), $composer), $composer,
                    1573302);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new SpinnerLambda(navigationState, vm, $changed, 1);
        }
    }

    /**
     * Computes a slot only when the caller left it zero. vm's slot (bits 2 and 4) is checked only
     * if ($changed & 6) == 0, using f when bit 8 is clear and h when it is set. modifier's slot
     * (16 and 32) is checked only if ($changed & 0x30) == 0. Example: MultiplayerContent passes 4
     * for vm, so that slot is kept as given.
     */
    public static final void SignInSection(final MultiplayerViewModel vm, final p83 modifier, bi0 composer,
                                           final int $changed) {
        hi0 $composer = (hi0) composer;
        $composer.f0(1320433752);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer.f(vm) : $composer.h(vm)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(modifier) ? 32 : 16;
        }
        if ($composer.T($dirty & 1, ($dirty & 0x13) != 18)) {
            // pageLoaded starts false, pendingEntry starts null and the ScreenEffectState is
            // created once; none of them is recreated on later passes, because only the empty
            // marker triggers creation.
            yb3 currentVm = fn2.a0(vm, $composer);
            Object remembered = $composer.Q();
            nm6 empty = ai0.a;
            if (remembered == empty) {
                remembered = fn2.W(Boolean.FALSE);
                $composer.o0(remembered);
            }
            he5 pageLoaded = (yb3) remembered;
            Object rememberedEntry = $composer.Q();
            if (rememberedEntry == empty) {
                rememberedEntry = fn2.W(null);
                $composer.o0(rememberedEntry);
            }
            he5 pendingEntry = (yb3) rememberedEntry;
            Object rememberedHolder = $composer.Q();
            if (rememberedHolder == empty) {
                rememberedHolder = new ScreenEffectState();
                $composer.o0(rememberedHolder);
            }
            ScreenEffectState screenEffectState = (ScreenEffectState) rememberedHolder;
            // KeyboardHost and ScreenEffect run before the black box is built; ScreenEffect
            // receives the same holder that the factory and update callbacks use below.
            KeyboardHost(0, $composer);
            ScreenEffect(screenEffectState, $composer, 0);
            p83 clipped = c9.x(modifier, ar4.a(10.0F));
            long black = dd0.b;
            w52 rectangle = y33.I0;
            p83 background = ji2.s(clipped, black, rectangle);
            m43 boxPolicy = t20.d(y7.x, false);
            int compositeHash = Long.hashCode($composer.T);
            gu3 localMap = $composer.l();
            p83 materialized = va.N($composer, background);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i($composer, setMeasurePolicy, boxPolicy);
            yi setLocals = uh0.e;
            i06.i($composer, setLocals, localMap);
            Integer hashKey = compositeHash;
            yi setHash = uh0.g;
            i06.f($composer, hashKey, setHash);
            ob applyUpdate = uh0.h;
            i06.h($composer, applyUpdate);
            yi setModifier = uh0.d;
            i06.i($composer, setModifier, materialized);
            y7 boxScope = y7.P;
            nk1 fill = h75.c;
            // The factory is rebuilt when currentVm or the holder changes. It captures the holder,
            // pendingEntry, pageLoaded and currentVm, and it is passed to uc.b with full-size fill
            // and the remembered update callback ActionCallback(holder, 8).
            boolean changed = $composer.f(currentVm) | $composer.h(screenEffectState);
            Object rememberedFactory = $composer.Q();
            if (changed || rememberedFactory == empty) {
                rememberedFactory = new MultiLambda(screenEffectState, pendingEntry, pageLoaded, currentVm, 9);
                $composer.o0(rememberedFactory);
            }
            vs1 factory = (vs1) rememberedFactory;
            boolean holderChanged = $composer.h(screenEffectState);
            Object rememberedUpdate = $composer.Q();
            if (holderChanged || rememberedUpdate == empty) {
                rememberedUpdate = new ActionCallback(screenEffectState, 8);
                $composer.o0(rememberedUpdate);
            }
            uc.b(factory, fill, null, (vs1) rememberedUpdate, null, $composer, 48, 20);
            // The progress overlay stays until the page has loaded and no entry is pending.
            if ((Boolean) pageLoaded.getValue() && (WebViewEntry) pendingEntry.getValue() == null) {
                $composer.d0(175645648);
                $composer.p(false);
            } else {
                $composer.d0(175100451);
                p83 overlay = ji2.s(boxScope.k(), black, rectangle);
                x00 centered = y7.J;
                de0 overlayPolicy = be0.a(new nt(14.0F, false, new ag0(1)), centered, $composer, 54);
                int overlayHash = Long.hashCode($composer.T);
                gu3 overlayLocals = $composer.l();
                p83 overlayMaterialized = va.N($composer, overlay);
                $composer.h0();
                if ($composer.S) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.r0();
                }
                i06.i($composer, setMeasurePolicy, overlayPolicy);
                i06.i($composer, setLocals, overlayLocals);
                rb5.p(overlayHash, $composer, setHash, $composer, applyUpdate);
                i06.i($composer, setModifier, overlayMaterialized);
                k44.a(null, dd0.c(dd0.d, 0.86F), 3.0F, 0L, 0, 0.0F, $composer, 432, 57);
                // While an entry is pending, the overlay also shows the signing-in subtitle under
                // the progress indicator; otherwise an empty group keeps the nesting the same.
                if ((WebViewEntry) pendingEntry.getValue() != null) {
                    $composer.d0(756317251);

                    SubtitleText(mn2.I(R.string.multiplayerSigningIn, $composer), $composer, 0);
                    $composer.p(false);
                } else {
                    $composer.d0(756407585);
                    $composer.p(false);
                }
                $composer.p(true);
                $composer.p(false);
            }
            $composer.p(true);
            // pendingEntry is read again after the box is closed. When it is non-null, a
            // WebViewEvaluateSuspendLambda for that entry and currentVm is remembered and passed
            // to y33.d with the entry as its key, and it is rebuilt when the entry or currentVm
            // changes.
            final WebViewEntry entry = (WebViewEntry) pendingEntry.getValue();
            if (entry == null) {
                $composer.d0(-557779955);
                $composer.p(false);
            } else {
                $composer.d0(-557779954);
                boolean entryChanged = $composer.h(entry) | $composer.f(currentVm);
                Object rememberedEffect = $composer.Q();
                if (entryChanged || rememberedEffect == empty) {
                    rememberedEffect = new WebViewEvaluateSuspendLambda(entry, currentVm, null);
                    $composer.o0(rememberedEffect);
                }
                y33.d($composer, (it1) rememberedEffect, entry);
                $composer.p(false);
            }
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new SignInLambda(vm, modifier, $changed, 11);
        }

    }

    /**
     * Same layout as HintText, with a wider cap of 420, a brighter 0.78 value and sizes 17 and 22;
     * used for the step messages in MultiplayerContent and SignInSection.
     */
    public static final void SubtitleText(final String text, bi0 composer, final int $changed) {
        hi0 $composer = (hi0) composer;
        $composer.f0(590038775);
        int $dirty = $changed | ($composer.f(text) ? 4 : 2);
        if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
            ys5.b(text, h75.p(m83.a, 0.0F, 420.0F, 1), dd0.c(dd0.d, 0.78F), io2.D(17), null, 0L, new fp5(3),
                    io2.D(22), 0, false, 0, 0, null, $composer, $dirty & 0xe | 0x61b0, 48, 259048);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new TextLambda(text, $changed, 13);
        }
    }

    /**
     * Draws a clickable column holding an 84-square circle with a 3-wide border and, below it,
     * text capped at 96. The border is warningYellow when selected and dd0.g otherwise; the icon
     * inside is drawn by sq0.s. icon adds no slot bits of its own here, so only $changed supplies
     * them.
     */
    public static final void TitleCard(final String text, final boolean selected, final ts1 onClick,
                                       final of0 icon, bi0 composer, final int $changed) {
        hi0 $composer = (hi0) composer;
        $composer.f0(1399439099);
        int $dirty = $changed | ($composer.f(text) ? 4 : 2) | ($composer.g(selected) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);
        if ($composer.T($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object remembered = $composer.Q();
            // When Q returns the ai0.a marker the interaction source comes from rb5.f; otherwise
            // the stored value is reused. It is passed to qf2.p together with onClick.
            wa3 interactionSource = (wa3) (remembered == ai0.a ? rb5.f($composer) : remembered);
            m83 base = m83.a;
            p83 clickable = qf2.p(base, interactionSource, null, false, null, null, onClick, 28);
            x00 centered = y7.J;
            de0 columnPolicy = be0.a(new nt(8.0F, true, new ag0(2)), centered, $composer, 54);
            int columnHash = Long.hashCode($composer.T);
            gu3 columnLocals = $composer.l();
            p83 columnMaterialized = va.N($composer, clickable);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            yi setMeasurePolicy = uh0.f;
            i06.i($composer, setMeasurePolicy, columnPolicy);
            yi setLocals = uh0.e;
            i06.i($composer, setLocals, columnLocals);
            Integer hashKey = columnHash;
            yi setHash = uh0.g;
            i06.f($composer, hashKey, setHash);
            ob applyUpdate = uh0.h;
            i06.h($composer, applyUpdate);
            yi setModifier = uh0.d;
            i06.i($composer, setModifier, columnMaterialized);
            p83 iconFrame = va.p(h75.j(base, 84.0F), 3.0F, selected ? warningYellow : dd0.g, ar4.a);
            m43 boxPolicy = t20.d(y7.x, false);
            int boxHash = Long.hashCode($composer.T);
            gu3 boxLocals = $composer.l();
            p83 boxMaterialized = va.N($composer, iconFrame);
            $composer.h0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.r0();
            }
            i06.i($composer, setMeasurePolicy, boxPolicy);
            i06.i($composer, setLocals, boxLocals);
            rb5.p(boxHash, $composer, setHash, $composer, applyUpdate);
            i06.i($composer, setModifier, boxMaterialized);
            sq0.s(6, icon, $composer, true);

            long textColor = dd0.c(dd0.d, 0.86F);
            long fontSize = io2.D(15);
            // Fixed slot values 24960 and 240616 go with the constants 2 and 1 in this text call;
            // only the text's own slot comes from $dirty.
            ys5.b(text, h75.p(base, 0.0F, 96.0F, 1), textColor, fontSize, null, 0L, new fp5(3), 0L, 2, false, 1, 0,
                    null, $composer, $dirty & 0xe | 0x61b0, 24960, 240616);
            $composer.p(true);
        } else {
            $composer.W();
        }
        te4 scope = $composer.t();
        if (scope != null) {
            scope.d = new TitleCardLambda(text, selected, onClick, icon, $changed);
        }

    }
}
