package com.bellarex.psplay.preference.cutout;

/**
 * One stored cutout: its number n (1..5), shape (by name), source rect in the picture (sx, sy, sw, sh, 0..1) and
 * its place on the companion display (dx, dy and width dw, 0..1).
 */
public final class CutoutPairModel {
    private Integer n;
    private String shape;
    private Float sx;
    private Float sy;
    private Float sw;
    private Float sh;
    private Float dx;
    private Float dy;
    private Float dw;

    public Integer getN() {
        return n;
    }

    public void setN(Integer n) {
        this.n = n;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public Float getSx() {
        return sx;
    }

    public void setSx(Float sx) {
        this.sx = sx;
    }

    public Float getSy() {
        return sy;
    }

    public void setSy(Float sy) {
        this.sy = sy;
    }

    public Float getSw() {
        return sw;
    }

    public void setSw(Float sw) {
        this.sw = sw;
    }

    public Float getSh() {
        return sh;
    }

    public void setSh(Float sh) {
        this.sh = sh;
    }

    public Float getDx() {
        return dx;
    }

    public void setDx(Float dx) {
        this.dx = dx;
    }

    public Float getDy() {
        return dy;
    }

    public void setDy(Float dy) {
        this.dy = dy;
    }

    public Float getDw() {
        return dw;
    }

    public void setDw(Float dw) {
        this.dw = dw;
    }
}
