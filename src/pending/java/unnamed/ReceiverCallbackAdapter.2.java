/*
 * Bound one-argument function references: each instance fixes a kind, and g casts the bound
 * receiver and p1 to the types that kind needs, calls one method and returns ec6.a. The receiver
 * is held by vt1 and read as this.receiver. The TokenViewModel constructor binds the register UI
 * state setter and fixes kind 13. Every kind from 16 up, and any value not listed, passes p1 as a
 * String to md6.a.
 */
package unnamed;

import android.content.Intent;


// Split (A.2 convention): kinds 1-4 (HomeSettingsViewModel's appearance switches), 6-9 (the display settings'
// switches), 10 (ProfileViewModel's selectProfile) and 11 (the game widget launch screen's steps) stand in src/main/java/unnamed/ReceiverCallbackAdapter.java.
/**
 * Bound one-argument function references, dispatched by kind.
 */
public final class ReceiverCallbackAdapter extends vt1 implements vs1 {
    /**
     * Chosen once at construction and switched on in g; a receiver or argument of the wrong type
     * for the kind fails at the cast.
     */
    public final int kind;

    public ReceiverCallbackAdapter(TokenViewModel viewModel) {
        // Passes 1 and 0 where the general constructor passes index and flags, with the view model
        // as receiver.
        super(1, 0, TokenViewModel.class, viewModel, "setRegisterUiState",
                "setRegisterUiState(Lcom/bellarex/psplay/ui/components/RegisterConsoleUiState;)V");
        // Kind 13 sends g's argument into the view model's registerUiState flow.
        this.kind = 13;
    }

    public ReceiverCallbackAdapter(int index, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // Reorders the arguments for vt1: index, flags, owner, receiver, name, signature.
        super(index, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object g(final Object p1) {
        int kind = this.kind;
        ec6 unit = ec6.a;
        switch (kind) {
            case 0:
            {
                boolean focused = (Boolean) p1;
                j1 node = (j1) this.receiver;
                ab3 interactions = node.Y;
                // Gaining focus only calls Y0; losing it handles every stored interaction and then
                // clears them.
                if (focused) {
                    node.Y0();
                } else {
                    // Per-interaction work is launched only when L is set; the clearing below runs
                    // either way.
                    if (node.L != null) {
                        Object[] elements = interactions.c;
                        long[] metadata = interactions.a;
                        // The metadata array is scanned in 64-bit groups of eight one-byte slots,
                        // and slot s of group g maps to elements[g * 8 + s].
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // only groups that hold at least one element
                                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Every group before the last scans 8 slots; for the last,
                                    // group - lastGroup is 0, ~0 shifted right by 31 is 1, so 7
                                    // slots are read and the loop then ends.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // Each slot's low byte is tested, then the word shifts by
                                        // 8 to the next slot; each matching interaction gets its
                                        // own d1 launched through u6.H on node.C0().
                                        if ((0xffL & word) < 128L) {
                                            m24 interaction = (m24) elements[(group << 3) + slot];
                                            u6.H(node.C0(), null, new d1(node, interaction, null), 3);
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        m24 pending = node.a0;
                        // A separate interaction held in a0 gets an e1 launch of its own.
                        if (pending != null) {
                            u6.H(node.C0(), null, new e1(node, pending, null), 3);
                        }
                    }
                    // Cleared only after the launches, which already hold their interactions; a0
                    // is reset and Z0 runs last.
                    interactions.a();
                    node.a0 = null;
                    node.Z0();
                }
                return unit;
            }
            // (Kinds 1-4, the appearance switches, stand in src/main/java/unnamed/ReceiverCallbackAdapter.java.)
            case 5:
            {
                // The search text goes to the view model as given, with no trimming in this
                // branch.
                String s = (String) p1;
                ((HomeSettingsViewModel) this.receiver).setSearchText(s);
                return unit;
            }
            // (Kinds 6-10 and 11 stand in src/main/java/unnamed/ReceiverCallbackAdapter.java.)
            // (Kind 11, the game widget launch screen's steps, stands in src/main/java/unnamed/ReceiverCallbackAdapter.java.)
            case 12:
            {
                // Forwards the throwable to l on the bound receiver.
                Throwable cause = (Throwable) p1;
                ((wg2) this.receiver).l(cause);
                return unit;
            }
            case 13:
            {
                RegisterConsoleUiState state = (RegisterConsoleUiState) p1;
                TokenViewModel viewModel = (TokenViewModel) this.receiver;
                ke5 uiState = viewModel.registerUiState;
                // Sets the flow's value through m with null as the first argument.
                uiState.m(null, state);
                return unit;
            }
            case 14:
            {
                // The host string is passed as given; no validation happens in this branch.
                String s = (String) p1;
                ((ConnectViewModel) this.receiver).setHost(s);
                return unit;
            }
            case 15:
            {
                PlatformType platformType = (PlatformType) p1;
                ((ConnectViewModel) this.receiver).setPlatformType(platformType);
                return unit;
            }
            case 16:
            {
                // Kinds 16 to 28 and the default share this body and differ only in which md6
                // receiver the reference binds.
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 17:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 18:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 19:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 20:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 21:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 22:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 23:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 24:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 25:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 26:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 27:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            case 28:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
            default:
            {
                String s = (String) p1;
                ((md6) this.receiver).a(s);
                return unit;
            }
        }
    }
}
