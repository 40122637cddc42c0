/*
 * Converts a four-int bounds callback into a ViewStructure.setDimens call on the captured
 * structure.
 */
package unnamed;

import android.view.ViewStructure;

public final class AutofillDimensionsCallback extends ArityFunction implements QuadFunction {

    final AutofillApi autofillApi;
    final ViewStructure structure;

    public AutofillDimensionsCallback(ViewStructure structure) {
        // Declares arity 4 to match the four-argument invoke.
        super(4);
        this.autofillApi = AutofillApi.INSTANCE;
        this.structure = structure;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int iIntValue = ((Number) p1).intValue();
        int iIntValue2 = ((Number) p2).intValue();
        int iIntValue3 = ((Number) p3).intValue();
        int iIntValue4 = ((Number) p4).intValue();
        AutofillApi autofillApi1 = this.autofillApi;
        ViewStructure viewStructure = this.structure;

        autofillApi1.getClass();
        // Bounds arrive as left, top, right, bottom; the structure wants origin plus size
        viewStructure.setDimens(iIntValue, iIntValue2, 0, 0, iIntValue3 - iIntValue, iIntValue4 - iIntValue2);
        return Unit.INSTANCE;
    }
}
