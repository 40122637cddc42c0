/*
 * Holds fixed rendering defaults set by its only constructor: animation, clipping and caching on,
 * four threads, and PerformancePolicy.RESPECT_PERFORMANCE.
 */
package unnamed;

public final class RenderSettings {

    public final boolean animateEnabled;
    public final boolean cacheEnabled;
    public final boolean clipEnabled;
    public final int maxThreads;
    public final PerformancePolicy performancePolicy;

    public RenderSettings() {
        this.animateEnabled = true;
        this.clipEnabled = true;
        this.cacheEnabled = true;
        this.maxThreads = 4;
        this.performancePolicy = PerformancePolicy.RESPECT_PERFORMANCE;
    }
}
