/*
 * A composable lambda object that forwards to one of two uc functions, chosen by variant. It
 * passes its five stored values, the composer and ko2.W(1).
 */
package unnamed;

public final class SwitchedLambda implements it1 {
    /**
     * Selects the target: 0 calls uc.c, and every other value calls uc.m.
     */
    public final int variant;
    public final rh4 this_apply;
    public final vs1 $label$inlined;
    public final String $onCheckedChange;
    public final vs1 $trailingContent;
    public final ho1 $description$inlined;

    public SwitchedLambda(rh4 target, vs1 firstCallback, String text, vs1 secondCallback, ho1 extra, int flags,
            int variant) {
        this.variant = variant;
        this.this_apply = target;
        this.$label$inlined = firstCallback;
        this.$onCheckedChange = text;
        this.$trailingContent = secondCallback;
        this.$description$inlined = extra;
    }

    @Override
    public final Object o(Object composerArg, Object changedArg) {
        int variant = this.variant;
        ec6 unit = ec6.a;
        // Both cases return ec6.a, so callers get the same result whichever function runs.
        switch (variant) {
            case 0: {
                bi0 composer = (bi0) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast, so a non-Integer throws ClassCastException and null
                // throws NullPointerException. Its value is replaced by ko2.W(1).
                int updatedFlags = ko2.W(1);
                uc.c(this_apply, $label$inlined, $onCheckedChange, $trailingContent, $description$inlined, composer,
                        updatedFlags);
                return unit;
            }
            default: {
                bi0 composer = (bi0) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = ko2.W(1);
                uc.m(this_apply, $label$inlined, $onCheckedChange, $trailingContent, $description$inlined, composer,
                        updatedFlags);
                return unit;
            }
        }
    }
}
