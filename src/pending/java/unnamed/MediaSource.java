/*
 * Contract for a source that reports track info and, for a given SpatialNode, a duration and a
 * stream.
 */
package unnamed;

public interface MediaSource {
    TrackInfo getTrackInfo();
    long getDurationUs(SpatialNode sn);
    Rect2 getStream(SpatialNode sn);
}
