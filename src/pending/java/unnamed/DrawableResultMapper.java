/*
 * Turns an already decoded input into a result chosen by kind. Kind 0 wraps a Bitmap in a
 * BitmapDrawable, kind 1 copies a ByteBuffer into a sink for an animated image source, and any
 * other kind passes a Drawable through. Every result is tagged as coming from memory.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DrawableResultMapper implements DecodeFunction {

	/**
	 * kind fixes the type that input must have; a mismatch fails with ClassCastException in
	 * decode.
	 */
	public final int kind;

	public final Object input;
	public final DrawOptions options;

	public DrawableResultMapper(Object obj, DrawOptions options, int kind) {
		this.kind = kind;
		this.input = obj;
		this.options = options;

	}

	@Override
	public final Object decode(CoroutineContinuation continuation) {
		int kind = this.kind;
		DataSource memory = DataSource.MEMORY;
		boolean isVector = false;

		Object input = this.input;
		DrawOptions options = this.options;

		switch (kind) {
			case 0:
				Bitmap bitmap = (Bitmap) input;
				Resources resources = options.context.getResources();

				BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
				return new DrawResult(drawable, false, memory);
			case 1:
				ByteBuffer byteBuffer = (ByteBuffer) input;
				ByteBufferSink sink;
				// The finally block rewinds the buffer to position 0 even if the write throws.
				try {
					sink = new ByteBufferSink();
					sink.write(byteBuffer);
				} finally {
					((Buffer) byteBuffer).position(0);
				}
				Context context = options.context;
				ResponseSourceWrapper imageSource = new ResponseSourceWrapper(sink, null);
				return new AnimatedResult(imageSource, null, memory);
			default:
				Drawable drawable2 = (Drawable) input;
				Bitmap.Config[] configs = BitmapConfigs.configs;

				if (drawable2 instanceof VectorDrawable || drawable2 instanceof AdaptiveDrawable) {
					isVector = true;
				}

				// vector drawables are rasterized to a bitmap first
				if (isVector) {
					// Vector and adaptive drawables are drawn into a bitmap using the config,
					// size, scale and useConfig from options.
					Bitmap bitmap2 = ComposeAndroidUtils.drawableToBitmap(drawable2, options.config, options.size, options.scale, options.useConfig);

					Resources resources2 = options.context.getResources();
					drawable2 = new BitmapDrawable(resources2, bitmap2);
				}
				// The flag is true only when the drawable was rasterized above.
				return new DrawResult(drawable2, isVector, memory);
		}
	}
}
