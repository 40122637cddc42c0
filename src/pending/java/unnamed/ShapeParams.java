/*
 * Builds an immutable set of shape parameters. A bit mask first replaces chosen arguments with
 * fixed defaults, and the results are stored in final fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ShapeParams {
    public final String text;
    public final float translationX;
    public final float translationY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float elevation;
    public final List items;
    public final ArrayList children;

    public ShapeParams(String text, float translationX, float translationY, float rotation, float scaleX, float scaleY, float alpha, float elevation, List items, int mask) {
        // Bit values: 1 text, 2 translationX, 4 translationY, 8 rotation, 16 scaleX, 32 scaleY, 64
        // alpha, 128 elevation, 256 items. A set bit overrides whatever was passed; mask 48 sets
        // both scales to 1 and keeps the rest.
        if ((mask & 1) != 0) {
            text = "";
        }

        if ((mask & 2) != 0) {
            translationX = 0.0F;
        }

        if ((mask & 4) != 0) {
            translationY = 0.0F;
        }

        if ((mask & 8) != 0) {
            rotation = 0.0F;
        }

        if ((mask & 16) != 0) {
            scaleX = 1.0F;
        }

        if ((mask & 32) != 0) {
            scaleY = 1.0F;
        }

        if ((mask & 64) != 0) {
            // alpha defaults to 0, unlike the two scales, which default to 1.
            alpha = 0.0F;
        }

        if ((mask & 128) != 0) {
            elevation = 0.0F;
        }

        if ((mask & 256) != 0) {
            int defaultInt = DefaultValues.intValue;
            // The items default is id1.INSTANCE.
            items = id1.INSTANCE;
        }

        // children always starts as a new empty list, independent of every argument and of the
        // mask.
        ArrayList items1 = new ArrayList();
        this.text = text;
        this.translationX = translationX;
        this.translationY = translationY;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.elevation = elevation;
        this.items = items;
        this.children = items1;
    }
}
