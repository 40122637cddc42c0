/*
 * Static helpers that create ImageReader instances and WindowInsets builders, and forward single
 * setter calls to the Android window and insets APIs. Both ImageReader factories pass the same
 * fixed format and usage arguments, so only size and buffered image count differ. The inset
 * setters change the given builder in place and return nothing; callers build the WindowInsets
 * from the builder afterwards.
 */
package unnamed;

import android.graphics.Insets;
import android.media.ImageReader;
import android.view.Window;
import android.view.WindowInsets;

public abstract class ImageReaderWindowInsetsFactory {
	public static ImageReader createDefaultImageReader() {
		// The default reader is 320 by 240 and holds at most two images at once.
		return ImageReader.newInstance(320, 240, 34, 2, 256L);
	}

	public static ImageReader createImageReader(int width, int height, int maxImages) {
		return ImageReader.newInstance(width, height, 34, maxImages, 256L);
	}

	public static WindowInsets.Builder newBuilder() {
		return new WindowInsets.Builder();
	}

	public static WindowInsets.Builder newBuilder(WindowInsets insets) {
		return new WindowInsets.Builder(insets);
	}

	public static void disableNavigationBarContrast(Window window) {
		window.setNavigationBarContrastEnforced(false);
	}

	public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setSystemWindowInsets(insets);
	}

	public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setStableInsets(insets);
	}

	public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setSystemGestureInsets(insets);
	}

	public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setMandatorySystemGestureInsets(insets);
	}

	public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
		builder.setTappableElementInsets(insets);
	}
}
