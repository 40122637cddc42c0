/*
 * Kind 0 lays out si4.e with a modifier from h75.d and a pi4 built from dp and si4.b, unless the
 * composer allows skipping. Any other kind draws img_splash_logo_text through cc.m, with dp passed
 * to h75.p and 12.0f to u43.B.
 */
package unnamed;

import psplay.grill.com.R;

/**
 * Composable lambdas of the splash screen, selected by kind.
 */
public final class SplashLogoFunction implements kt1 {
    public final int kind;
    public final float dp;

    public SplashLogoFunction(int kind, float dp) {
        this.kind = kind;
        this.dp = dp;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        ec6 unit = ec6.a;
        float dp = this.dp;
        switch (kind) {
            case 0: {
                yn2 scope = (yn2) obj;
                bi0 composer = (bi0) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                hi0 impl = (hi0) composer;
                // (intValue & 17) != 16 is false only when bit 16 is set and bit 1 is clear, e.g.
                // 16 gives false and 17 gives true.
                if (impl.T(intValue & 1, (intValue & 17) != 16)) {
                    p83 modifier = h75.d(m83.a, 1.0f);
                    float height = si4.b;
                    si4.e(wx0.S(modifier, new pi4(dp, height)), impl, 0);
                } else {
                    impl.W();
                }
                return unit;
            }
            default: {
                xk scope = (xk) obj;
                bi0 composer = (bi0) obj2;
                ((Integer) obj3).getClass();
                scope.getClass();
                cc.m(dp2.Q(R.drawable.img_splash_logo_text, composer), null, h75.p(u43.B(m83.a, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0.0f, dp, 1), null, cp0.b, 0.0f, null, composer, 24632, 104);
                return unit;
            }
        }
    }
}
