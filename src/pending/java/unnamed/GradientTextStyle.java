/*
 * A text span that applies an alpha taken from strength and a shader read from snapshot state each
 * time the paint's draw state is updated.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
   public final ShaderPainter source;
   public final float strength;
   public final MutableState2 colorState;
   public final SnapshotStateObject shaderState;
   public GradientTextStyle(ShaderPainter c, float k) {
      this.source = c;
      this.strength = k;
      this.colorState = UiHelpers.createMutableState(new PackedSize(9205357640488583168L));
      this.shaderState = UiHelpers.newWrappedBlock(new TaskDispatcher(this, 11));
   }
   @Override
   public final void updateDrawState(TextPaint paint) {
      AppUtils2.setTextAlpha(paint, this.strength);
      // The shader is read at each update, so a new value in shaderState shows on the next draw.
      paint.setShader((Shader)this.shaderState.getValue());
   }
}
