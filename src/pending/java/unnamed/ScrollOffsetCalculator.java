/*
 * Computes how far to shift so a span from index to index + width, widened by leftWidth and
 * rightWidth scaled to the spare room, fits in a length f. It returns 0 when the span already fits
 * or overflows both ends, otherwise whichever of start and end - f has the smaller magnitude.
 * Example: widths 10 and 10, f = 100, index = 95, width = 20 give n = 1 and span 85 to 125, so the
 * result is 25.
 */
package unnamed;

public final class ScrollOffsetCalculator implements OffsetCalculator
{
	public final float leftWidth;
	public final float rightWidth;

	public ScrollOffsetCalculator(float width, float width2) {
		this.leftWidth = width;
		this.rightWidth = width2;
	}

	@Override
	public final float computeOffset(float index, float width, float f) {
		float left = this.leftWidth;
		float right = this.rightWidth;
		float n = MiscUtils.clamp((f - width) / (left + right), 0.0f, 1.0f);
		float start = index - left * n;
		float end = right * n + (index + width);
		if (start >= 0.0f && end <= f) {
			return 0.0F;
		}
		if (start < 0.0f && end > f) {
			return 0.0F;
		}
		float overflow = end - f;
		if (Math.abs(start) < Math.abs(overflow)) {
			return start;
		}
		return overflow;
	}
}
