package unnamed;

import com.bellarex.psplay.preference.cutout.DisplayIdentityModel;

import java.util.ArrayList;

/** The cutout layouts of one display pair, which one is selected, and whether the pair's cutouts are off. */
public final class DisplayLayouts {
    public DisplayIdentityModel stream;
    public DisplayIdentityModel companion;
    public String selectedId;
    public final ArrayList layouts;
    public boolean disabled;

    public DisplayLayouts(DisplayIdentityModel stream, DisplayIdentityModel companion, String selectedId, ArrayList layouts, boolean disabled) {
        this.stream = stream;
        this.companion = companion;
        this.selectedId = selectedId;
        this.layouts = layouts;
        this.disabled = disabled;
    }
}
