/*
 * AnimationDefaults subclass whose only behavior is a fixed toString name.
 */
package unnamed;

public final class DefaultFontFamily extends AnimationDefaults
{
	@Override
	public final String toString()
	{
			return "FontFamily.Default";
	}
}
