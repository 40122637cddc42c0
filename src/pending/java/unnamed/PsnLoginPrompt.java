/*
 * Draws a label through ys5.b. The given label is swapped for a string resource when the stored
 * ConsoleSettings show no login and the registration mode or sign-in type calls for it. caseIndex
 * 0 selects one variant, and every other value takes the default branch. The default branch
 * differs only in passing a style read from impl and a different final flag.
 */
package unnamed;

import psplay.grill.com.R;

public final class PsnLoginPrompt implements kt1 {
    public final ConsoleSettings state;
    public final int caseIndex;
    public final PairingMode signInType;
    public final String label;
    
    public PsnLoginPrompt(ConsoleSettings state, String label, PairingMode signInType, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.label = label;
        this.signInType = signInType;
    }
    
    @Override
    public Object e(Object receiver, Object composer, Object flags) {
        // A Java switch tries every case before default, so this default, though placed first,
        // still matches only indexes other than 0.
        return switch (this.caseIndex) {
            default -> {
                hi0 impl = (hi0) composer;
                int changed = (Integer) flags;
                // When T rejects these flag bits, only impl.W() runs and no text is drawn; the
                // receiver argument is never read.
                if (impl.T(changed & 1, (changed & 0x11) != 16)) {
                    String label = this.label;
                    // With remote registration, the resource replaces the label only when loggedIn
                    // is false; remote and logged in keeps this.label.
                    if (this.state.registrationMode == RegistrationMode.REMOTE) {
                        // The integer keys passed to d0 and loadString differ per branch and per
                        // case, and the label choice does not depend on them.
                        impl.d0(998342149);
                        if (this.state.loggedIn) {
                            impl.d0(-383435595);
                            impl.p(false);
                        } else {
                            label = Describer.loadString(
                                impl, -383434957, R.string.continueToPsnLogin, impl, false
                            );
                        }
                        impl.p(false);
                    } else {
                        impl.d0(998503566);
                        // In other modes, the label is replaced only for the tested sign-in type
                        // with no login. Any other type keeps this.label even when loggedIn is
                        // false.
                        if (this.signInType == PairingMode.PSN_LOGIN && !this.state.loggedIn) {
                            label = Describer.loadString(
                                impl, 998673167, R.string.continueToPsnLogin, impl, false
                            );
                        } else {
                            impl.d0(998784333);
                            impl.p(false);
                        }
                        impl.p(false);
                    }

                    // Only this branch passes a style, taken from field h of the mb6 read through
                    // impl.j(ob6.a).
                    vt5 style = ((mb6) impl.j(ob6.a)).h;
                    ys5.b(
                        label, null, 0L, 0L, null, 0L, new fp5(3), 0L, 0, false, 0, 0, style,
                        impl, 0, 0, 130046
                    );
                } else {
                    impl.W();
                }

                yield ec6.a;
            }
            case 0 -> {
                hi0 impl = (hi0) composer;
                int changed = (Integer) flags;
                if (impl.T(changed & 1, (changed & 0x11) != 16)) {
                    String label = this.label;
                    if (this.state.registrationMode == RegistrationMode.REMOTE) {
                        impl.d0(1138360878);
                        if (this.state.loggedIn) {
                            impl.d0(1560743788);
                            impl.p(false);
                        } else {
                            label = Describer.loadString(
                                impl, 1560744426, R.string.continueToPsnLogin, impl, false
                            );
                        }
                        impl.p(false);
                    } else {
                        impl.d0(1138522295);
                        if (this.signInType == PairingMode.PSN_LOGIN && !this.state.loggedIn) {
                            label = Describer.loadString(
                                impl, 1138691896, R.string.continueToPsnLogin, impl, false
                            );
                        } else {
                            impl.d0(1138803062);
                            impl.p(false);
                        }
                        impl.p(false);
                    }

                    // Same text call as the default branch, but with a null style and a different
                    // final flag value.
                    ys5.b(
                        label, null, 0L, 0L, null, 0L,
                        new fp5(3), 0L, 0, false, 0, 0, null, impl, 0, 0, 261118
                    );
                } else {
                    impl.W();
                }

                yield ec6.a;
            }
        };
    }
}
