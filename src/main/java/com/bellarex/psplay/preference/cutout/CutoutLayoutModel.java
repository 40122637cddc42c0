package com.bellarex.psplay.preference.cutout;

import java.util.List;

/**
 * One stored cutout layout: id, name, placement template (by name) and its cutouts.
 */
public final class CutoutLayoutModel {
    private String id;
    private String name;
    private String template;
    private List<CutoutPairModel> cutouts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public List<CutoutPairModel> getCutouts() {
        return cutouts;
    }

    public void setCutouts(List<CutoutPairModel> cutouts) {
        this.cutouts = cutouts;
    }
}
