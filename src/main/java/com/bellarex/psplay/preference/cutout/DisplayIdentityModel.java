package com.bellarex.psplay.preference.cutout;

/**
 * How a display is recognised again in the stored cutout settings: what AppUtils.readDisplayInfo reads from it
 * (type name, long and short side of its largest mode, maker, product, year, and its name when nothing better is
 * known).
 */
public final class DisplayIdentityModel {
    public String type;
    public Integer longSide;
    public Integer shortSide;
    public String manufacturer;
    public String product;
    public Integer year;
    public String name;

    public DisplayIdentityModel() {
    }

    public DisplayIdentityModel(String type, Integer longSide, Integer shortSide, String manufacturer, String product, Integer year, String name) {
        this.type = type;
        this.longSide = longSide;
        this.shortSide = shortSide;
        this.manufacturer = manufacturer;
        this.product = product;
        this.year = year;
        this.name = name;
    }
}
