package unnamed;

import com.bellarex.psplay.preference.cutout.DisplayIdentityModel;

/**
 * What identifies a display across connections (AppUtils.readDisplayInfo): its kind, its largest mode as long and
 * short side, and the maker's product data, or its name when there is none.
 */
public final class DisplayInfo {
    public final DisplayType type;
    public final int longSide;
    public final int shortSide;
    public final String manufacturer;
    public final String product;
    public final Integer year;
    public final String name;

    public DisplayInfo(DisplayType type, int longSide, int shortSide, String manufacturer, String product, Integer year, String name) {
        this.type = type;
        this.longSide = longSide;
        this.shortSide = shortSide;
        this.manufacturer = manufacturer;
        this.product = product;
        this.year = year;
        this.name = name;
    }

    /** The form stored with a display pair's layouts. */
    public DisplayIdentityModel toModel() {
        return new DisplayIdentityModel(type.name(), longSide, shortSide, manufacturer, product, year, name);
    }

    /** For the log: the product, else the name, else the kind; with the size. */
    public String label() {
        String what = manufacturer != null || product != null ? (manufacturer != null ? manufacturer : "") + " " + (product != null ? product : "")
                : name != null ? name : type.name().toLowerCase();
        return what.trim() + " " + longSide + "x" + shortSide;
    }

    /** Identity key: every field, so another display of the same kind and size counts as another display. */
    public String key() {
        return type.name() + ":" + longSide + "x" + shortSide + ":" + manufacturer + ":" + product + ":" + year + ":" + name;
    }
}
