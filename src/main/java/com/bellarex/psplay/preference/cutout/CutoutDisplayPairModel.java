package com.bellarex.psplay.preference.cutout;

import java.util.List;

/**
 * One stream/companion display pair: the two displays, its layouts, the selected layout's id, and off (stored only
 * as TRUE).
 */
public final class CutoutDisplayPairModel {
    private DisplayIdentityModel stream;
    private DisplayIdentityModel companion;
    private String selectedLayoutId;
    private List<CutoutLayoutModel> layouts;
    private Boolean off;

    public DisplayIdentityModel getStream() {
        return stream;
    }

    public void setStream(DisplayIdentityModel stream) {
        this.stream = stream;
    }

    public DisplayIdentityModel getCompanion() {
        return companion;
    }

    public void setCompanion(DisplayIdentityModel companion) {
        this.companion = companion;
    }

    public String getSelectedLayoutId() {
        return selectedLayoutId;
    }

    public void setSelectedLayoutId(String selectedLayoutId) {
        this.selectedLayoutId = selectedLayoutId;
    }

    public List<CutoutLayoutModel> getLayouts() {
        return layouts;
    }

    public void setLayouts(List<CutoutLayoutModel> layouts) {
        this.layouts = layouts;
    }

    public Boolean getOff() {
        return off;
    }

    public void setOff(Boolean off) {
        this.off = off;
    }
}
