/*
 * Abstract holder exposing Preset.DEFAULT as a static constant.
 */
package unnamed;

public abstract class PresetDefaults {
    public static final Preset DEFAULT = Preset.DEFAULT;
}
