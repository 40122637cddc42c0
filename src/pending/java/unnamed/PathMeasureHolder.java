/*
 * Groups two paths from sf.a() and an rf built around a new PathMeasure, all created once per
 * instance.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final pf path;
    public final rf pathMeasure;
    public final pf tempPath;

    public PathMeasureHolder() {
        this.path = sf.a();
        PathMeasure pathMeasure2 = new PathMeasure();
        this.pathMeasure = new rf(pathMeasure2);
        this.tempPath = sf.a();
    }
}
