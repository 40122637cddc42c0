/*
 * Provides a zero-size constraints constant, a default empty provider built from SizeSpec.DEFAULT,
 * and a composable helper that turns any data object into a remembered ImageLoadRequest.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class LocalContextHelper {
    public static final long ZeroConstraints = ConstraintFactory.constraintsOf(0, 0, 0, 0);
    public static final DefaultEmptyProvider DefaultEmptyProvider;

    static {
        SizeSpec size = SizeSpec.DEFAULT;
        DefaultEmptyProvider = new DefaultEmptyProvider(size);
    }

    /**
     * An ImageLoadRequest argument is returned as is. Anything else becomes the data of a request
     * built with the composition's Context, and that request is rebuilt only when the Context or
     * the data changed or nothing is remembered yet.
     */
    public static final ImageLoadRequest rememberImageVector(Object obj, ComposeContext composer) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startReplaceableGroup(1087186730);
        if (obj instanceof ImageLoadRequest) {
            ImageLoadRequest imageRequest = (ImageLoadRequest) obj;
            composerImpl.endGroup(false);
            return imageRequest;
        }
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
        composerImpl.startReplaceableGroup(-1245195153);
        // The non-short-circuit | makes both changed() calls run, so the composer records both
        // values.
        boolean changed = composerImpl.changed(context) | composerImpl.changed(obj);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == ComposerConstants.EMPTY) {
            ImageLoadRequestBuilder imageRequestBuilder = new ImageLoadRequestBuilder(context);
            imageRequestBuilder.data = obj;
            rememberedValue = imageRequestBuilder.build();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        ImageLoadRequest imageRequest2 = (ImageLoadRequest) rememberedValue;
        composerImpl.endGroup(false);
        // These two calls close the inner and outer groups. The early return closes only the outer
        // one, because the inner one was never opened there.
        composerImpl.endGroup(false);
        return imageRequest2;
    }
}
