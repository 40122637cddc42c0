/*
 * Builds WindowInsetsHolder values on a platform WindowInsets.Builder. It starts from an existing
 * holder's insets when that holder converts to platform insets, and from an empty builder
 * otherwise. Each setter converts Insets2 to platform insets and forwards them to the builder.
 * build calls prepare, wraps the built platform insets, then applies the base class's insets
 * array, display cutout and caption bars to the result.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat
extends WindowInsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderCompat(WindowInsetsHolder windowInsetsHolder) {
        super(windowInsetsHolder);
        // toWindowInsets may return null, and then the builder starts empty instead of copying.
        WindowInsets windowInsets = windowInsetsHolder.toWindowInsets();
        this.builder = windowInsets != null ? ImageReaderWindowInsetsFactory.newBuilder(windowInsets) : ImageReaderWindowInsetsFactory.newBuilder();
    }

    @Override
    public WindowInsetsHolder build() {
        // prepare runs before the base class's insets array and cutout are read and applied to the
        // result.
        this.prepare();
        WindowInsetsHolder windowInsetsHolder = WindowInsetsHolder.toCompat(this.builder.build(), null);
        Insets2[] insetsArray = this.insets;
        WindowInsetsCompatImpl windowInsetsCompatImpl = windowInsetsHolder.impl;
        windowInsetsCompatImpl.setInsets(insetsArray);
        // The result's IME insets are set to null rather than copied from anywhere.
        windowInsetsCompatImpl.setInsetsIme(null);
        windowInsetsCompatImpl.setDisplayCutoutInsets(this.displayCutout);
        windowInsetsCompatImpl.setCaptionBarInsets(this.captionBars);
        return windowInsetsHolder;
    }

    @Override
    public void setSystemGestureInsets(Insets2 insets) {
        ImageReaderWindowInsetsFactory.setSystemGestureInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets2 insets) {
        ImageReaderWindowInsetsFactory.setMandatorySystemGestureInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setTappableElementInsets(Insets2 insets) {
        ImageReaderWindowInsetsFactory.setTappableElementInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        ImageReaderWindowInsetsFactory.setStableInsets(this.builder, insets.toPlatform());
    }

    @Override
    public void setVisibleInsets(Insets2 insets) {
        // The platform builder has no setter of its own for these; they are its system window insets.
        ImageReaderWindowInsetsFactory.setSystemWindowInsets(this.builder, insets.toPlatform());
    }

    /**
     * No-argument form that starts from an empty platform builder and uses the base class's
     * no-argument constructor.
     */
    public WindowInsetsBuilderCompat() {
        this.builder = ImageReaderWindowInsetsFactory.newBuilder();
    }
}
