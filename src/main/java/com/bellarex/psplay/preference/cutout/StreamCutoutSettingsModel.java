package com.bellarex.psplay.preference.cutout;

import java.util.Map;

/**
 * The stored stream-cutout settings (JSON through Gson): format version, whether guides show while editing, and
 * the layouts of each stream/companion display pair, keyed by the pair.
 */
public final class StreamCutoutSettingsModel {
    private Integer version;
    private Boolean guidesEnabled;
    private Map<String, CutoutDisplayPairModel> pairs;

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Boolean getGuidesEnabled() {
        return guidesEnabled;
    }

    public void setGuidesEnabled(Boolean guidesEnabled) {
        this.guidesEnabled = guidesEnabled;
    }

    public Map<String, CutoutDisplayPairModel> getPairs() {
        return pairs;
    }

    public void setPairs(Map<String, CutoutDisplayPairModel> pairs) {
        this.pairs = pairs;
    }
}
