/*
 * Value object of enabled, scale and duration that creates a SourceListener for the given shape
 * data, along with a SourceCallback built from this source. Equality compares enabled directly,
 * and compares scale and duration through their helper comparisons. The hash combines enabled and
 * scale through Builders.hashFloatCombine and then adds the duration's hash.
 */
package unnamed;

public final class ConfigurableSource implements ValueFactory2 {
    public final boolean enabled;
    public final float scale;
    public final long duration;

    public ConfigurableSource(boolean enabled, float scale, long duration) {
        this.enabled = enabled;
        this.scale = scale;
        this.duration = duration;
    }

    @Override
    public final Listener3 create(ShapeData shapeData) {
        SourceCallback callback = new SourceCallback(this, 1);
        return new SourceListener(shapeData, this.enabled, this.scale, callback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConfigurableSource) {
            ConfigurableSource staticColorProducer = (ConfigurableSource) obj;
            return (this.enabled == staticColorProducer.enabled) && DensityUnit.isEqual(this.scale, staticColorProducer.scale) && ColorSource.isEqual(this.duration, staticColorProducer.duration);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = Boolean.hashCode(this.enabled);
        n = Builders.hashFloatCombine(this.scale, n * 31, 961);
        int n2 = ColorSource.defaultValue;
        return Long.hashCode(this.duration) + n;
    }
}
