/*
 * Composable lambda object whose kind field picks the body that invoke runs. Kind 1 builds the
 * activity's content from LicenseScreenContent lambdas, choosing by flag between a themeSetup
 * wrapper and a SurfaceBackdrop. Kinds 0 and 2 to 6 throw IllegalStateException naming the kind,
 * and every other kind calls SurfaceBackdrop again with the stored flag and content lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.bellarex.psplay.LicenseActivationActivity;

// Split: kind 1 (LicenseActivationActivity's content) and kind 7 (the restart of
// ComposeSurfaceDefaults.SurfaceBackdrop) build; kinds 0 and 2 to 6 and their constructors stand in
// src/pending/java/unnamed/ComposeContentLambda5.2.java.
public final class ComposeContentLambda5 implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Fixes kind at 1, so target must be the activity whose content case 1 builds.
     */
    public ComposeContentLambda5(boolean flag, LicenseActivationActivity target) {
        kind = 1;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Stores the given kind as is. If that kind reaches the default branch, target must be a
     * ComposableLambda, because invoke casts it without a check.
     */
    public ComposeContentLambda5(boolean flag, Function2 it, int i, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = it;
    }

    // kind selects which composable body this lambda runs
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 1:
                {
                    LicenseActivationActivity activity = (LicenseActivationActivity) target;
                    Composer composerRef = (Composer) composer;
                    int intValue = (Integer) changed;
                    int i = LicenseActivationActivity.Q;
                    // z is false only when the low two bits of changed are exactly 2. For example,
                    // changed 2 gives z false and low bit 0, while changed 3 gives z true and low
                    // bit 1.
                    boolean z = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composerRef;
                    // When shouldExecute returns false, skipToGroupEnd runs instead and no content
                    // is emitted again.
                    if (composerImpl.shouldExecute(z, intValue & 1)) {
                        if (flag) {
                            // Each branch opens its own replace group with a distinct key, so
                            // changing flag replaces the whole subtree instead of reusing the
                            // other branch's slots. Every start must be matched by the
                            // endReplaceGroup that follows it.
                            composerImpl.startReplaceGroup(-1612126443);
                            TakionComposeUtils.themeSetup(ComposableLambdaKt.rememberComposableLambda(1344143720, true, new LicenseScreenContent(activity, 0), composerImpl, 54), composerImpl, 48);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1611740586);
                            ComposeSurfaceDefaults.SurfaceBackdrop(false, ComposableLambdaKt.rememberComposableLambda(-1101440142, true, new LicenseScreenContent(activity, 1), composerImpl, 54), composerImpl, 384);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // These kinds always throw, so constructing with one of them fails only at the first
            // invoke.
            case 0: case 2: case 3: case 4: case 5: case 6:
                throw new IllegalStateException("ComposeContentLambda5 kind " + kind + " is still in ComposeContentLambda5.2.java");
            default:
                {
                    // Reached by kind 7 and by any value outside 0 to 6. Target must be a
                    // ComposableLambda and changed an Integer, or the casts throw.
                    ComposableLambda content = (ComposableLambda) target;
                    Composer composerRef = (Composer) composer;
                    ((Integer) changed).getClass();
                    // The incoming changed value is not passed on; the mask always comes from
                    // updateChangedFlags(385).
                    ComposeSurfaceDefaults.SurfaceBackdrop(flag, content, composerRef, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
        }
    }
}
