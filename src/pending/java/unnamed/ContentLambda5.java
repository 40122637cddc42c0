/*
 * Deferred composable call that invokes one of two text-field functions with arguments captured
 * earlier. Each constructor fixes the variant and parks its arguments in shared Object fields.
 * invoke casts the fields back and calls basicTextField for variant 0 or decorationBox for variant
 * 1, passing along the composer it receives as its first argument.
 */
package unnamed;

public final class ContentLambda5 implements BinaryFunction {
    /**
     * Decides how every other field is read in invoke. Which constructor ran is the only thing
     * that sets it.
     */
    public final int variant;
    public final CharSequence text;
    /**
     * The fields below hold different types per variant. For example, handler is a ValueMapper for
     * variant 0 but a BinaryFunction for variant 1. A constructor and its matching invoke branch
     * must therefore change together, or the casts fail with ClassCastException.
     */
    public final ContentSource handler;
    public final Object auxiliary;
    public final Object target;
    public final Object style;
    public final Object options;
    public final Object actions;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Object transformation;
    public final Object interaction;
    public final Object brush;
    public final ComposableLambda decoration;
    /**
     * For variant 0 these are passed as plain integer arguments of the text field. For variant 1
     * they become the two trailing flag arguments after passing through updateFlags.
     */
    public final int firstInt;
    public final int secondInt;

    public ContentLambda5(String str, ValueMapper vs, Modifier2 p, boolean z, boolean z2, TextStyle vt, KeyboardOptionsSpec ui, KeyboardActionsSpec si, boolean z3, int i, int i2, Producer fj, ValueMapper vs2, ComposerValue wa, SolidColor qb, ComposableLambda w, int i3) {
        this.variant = 0;
        this.text = str;
        this.handler = vs;
        this.target = p;
        this.enabled = z;
        this.readOnly = z2;
        this.style = vt;
        this.options = ui;
        this.actions = si;
        this.singleLine = z3;
        this.firstInt = i;
        this.secondInt = i2;
        this.transformation = fj;
        this.auxiliary = vs2;
        this.interaction = wa;
        this.brush = qb;
        this.decoration = w;
    }

    public ContentLambda5(CharSequence charSequence, BinaryFunction it, TextTransformation dr, TripleArgFunction kt, BinaryFunction it2, BinaryFunction it3, BinaryFunction it4, boolean z, boolean z2, boolean z3, ShapeData le, TypographyData fq, SettingsData rq, ComposableLambda w, int i, int i2) {
        this.variant = 1;
        this.text = charSequence;
        this.handler = it;
        this.auxiliary = dr;
        this.target = kt;
        this.style = it2;
        this.options = it3;
        this.actions = it4;
        this.enabled = z;
        this.readOnly = z2;
        this.singleLine = z3;
        this.transformation = le;
        this.interaction = fq;
        this.brush = rq;
        this.decoration = w;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) this.text;
                ValueMapper vs = (ValueMapper) this.handler;
                Modifier2 p = (Modifier2) this.target;
                TextStyle vt = (TextStyle) this.style;
                KeyboardOptionsSpec ui = (KeyboardOptionsSpec) this.options;
                KeyboardActionsSpec si = (KeyboardActionsSpec) this.actions;
                Producer fj = (Producer) this.transformation;
                ValueMapper vs2 = (ValueMapper) this.auxiliary;
                ComposerValue wa = (ComposerValue) this.interaction;
                SolidColor qb = (SolidColor) this.brush;
                Composer bi = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming integer is only type-checked, so a null or non-Integer second
                // argument throws. The trailing flags here are always updateFlags(1), whatever the
                // caller passed.
                TextFieldComposables.basicTextField(str, vs, p, this.enabled, this.readOnly, vt, ui, si, this.singleLine, this.firstInt, this.secondInt, fj, vs2, wa, qb, this.decoration, bi, BitmaskKt.updateFlags(1));
                return Unit.INSTANCE;
            default:
                BinaryFunction it = (BinaryFunction) this.handler;
                TextTransformation dr = (TextTransformation) this.auxiliary;
                TripleArgFunction kt = (TripleArgFunction) this.target;
                BinaryFunction it2 = (BinaryFunction) this.style;
                BinaryFunction it3 = (BinaryFunction) this.options;
                BinaryFunction it4 = (BinaryFunction) this.actions;
                ShapeData le = (ShapeData) this.transformation;
                TypographyData fq = (TypographyData) this.interaction;
                SettingsData rq = (SettingsData) this.brush;
                Composer bi2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the first value before updateFlags, and the second value goes
                // through updateFlags as is. Example: firstInt 6 yields updateFlags(7).
                int flags = BitmaskKt.updateFlags(this.firstInt | 1);
                int secondFlags = BitmaskKt.updateFlags(this.secondInt);
                ComposeHelpersKt.decorationBox(this.text, it, dr, kt, it2, it3, it4, this.enabled, this.readOnly, this.singleLine, le, fq, rq, this.decoration, bi2, flags, secondFlags);
                return Unit.INSTANCE;
        }
    }
}
