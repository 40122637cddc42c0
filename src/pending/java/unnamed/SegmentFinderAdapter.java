/*
 * Adapts SsdpDiscovery to Android's SegmentFinder by mapping each of the four boundary queries
 * onto one method of the wrapped object, passing the offset through and returning the result as
 * is.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {

    public final SsdpDiscovery boundaries;

    public int nextStartBoundary(int i) {
        return this.boundaries.forward(i);
    }

    public int previousStartBoundary(int i) {
        return this.boundaries.clamp(i);
    }

    public int nextEndBoundary(int i) {
        return this.boundaries.wrap(i);
    }

    public int previousEndBoundary(int i) {
        return this.boundaries.inverse(i);
    }

    public SegmentFinderAdapter(SsdpDiscovery boundaries) {
        super();
        this.boundaries = boundaries;
    }
}
