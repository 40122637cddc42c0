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

    /** A copy with source and template replaced; a bit of mask set (4 source, 8 template) keeps that one. */
    public static CropShape copyWith(CropShape shape, NormRect source, ShapeTemplate template, int mask) {
        return new CropShape(shape.id, shape.type, (mask & 4) != 0 ? shape.source : source,
                (mask & 8) != 0 ? shape.template : template);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CropShape)) return false;
        CropShape o = (CropShape) other;
        return id == o.id && type == o.type && source.equals(o.source) && java.util.Objects.equals(template, o.template);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, type, source, template);
    }

    /** The width over the height of the part of a width x height picture this cutout shows. */
    public float aspectFor(int width, int height) {
        return (source.width * width) / (source.height * height);
    }
}
