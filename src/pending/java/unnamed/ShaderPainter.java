/*
 * Paints with a shader that subclasses build for a given size; the shader is cached until the size
 * changes. emit keeps one holder object whose target is the current shader. It updates the paint's
 * color, shader and alpha only when they differ from what the paint already has.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderPainter extends FrameSink {
    public RemotePlayHelper cachedShader;
    public long cachedSize;

    public ShaderPainter() {
        super();
        // The same sentinel that emit writes back when it is given an empty size.
        this.cachedSize = 9205357640488583168L;
    }

    public abstract Shader createShader(long size);

    @Override
    public final void emit(float alpha, long size, PaintWrapper paintWrapper) {
        Shader shader2;
        Paint paint = (Paint)paintWrapper.paint;
        RemotePlayHelper holder = this.cachedShader;
        // A rebuild happens only when there is no holder or the size changed. An empty size drops
        // the cache, so the shader is cleared; otherwise the holder object is reused and only its
        // target is replaced.
        if(holder == null || !SizeUtils.equal(this.cachedSize, size)) {
            if(SizeUtils.isEmpty(size)) {
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
                holder = null;
            }
            else {
                holder = this.cachedShader;
                if(holder == null) {
                    holder = new RemotePlayHelper(14, false);
                    this.cachedShader = holder;
                }
                holder.target = this.createShader(size);
                this.cachedShader = holder;
                this.cachedSize = size;
            }
        }
        long color = UiKit.colorFromArgb(paint.getColor());
        long shaderColor = ColorPalette.SHADER_COLOR;
        // The color is forced to SHADER_COLOR, and the shader swapped, only when they differ,
        // which avoids redundant paint updates.
        if(!ColorPalette.sameColor(color, shaderColor)) {
            paintWrapper.setColor(shaderColor);
        }
        Shader shader = null;
        if(holder != null) {
            shader2 = (Shader)holder.target;
        }
        else {
            shader2 = null;
        }
        if(!UiComposables.areEqual(((Shader)paintWrapper.shader), shader2)) {
            if(holder != null) {
                shader = (Shader)holder.target;
            }
            paintWrapper.setShader(shader);
        }
        // Paint alpha runs from 0 to 255 and is scaled before the compare: 255 against 1.0 returns
        // early, while 128 against 0.5 gives 0.502 and sets the alpha.
        if(paint.getAlpha() / 255.0f == alpha) {
            return;
        }
        paintWrapper.setAlpha(alpha);
    }
}
