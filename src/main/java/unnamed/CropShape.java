package unnamed;

/**
 * One cutout: its number (1 to 5), its shape, the part of the stream it shows (source, fractions of the
 * picture) and where a touchscreen display places it (template, fractions of the cutout display).
 */
public final class CropShape {
    public final int id;
    public final ShapeType type;
    public final NormRect source;
    public final ShapeTemplate template;

    public CropShape(int id, ShapeType type, NormRect source, ShapeTemplate template) {
        this.id = id;
        this.type = type;
        this.source = source;
        this.template = template;
    }
}
