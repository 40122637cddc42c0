/*
 * Turns font requests into typefaces and caches the results. resolveWeighted shifts the requested
 * weight by the settings' adjustment, then calls resolveFont. resolveFont first checks a FontCache
 * in cache.owner under a lock on cache.data, builds a typeface outside that lock when there is no
 * usable entry, and stores it only if it is persistent and no entry has appeared in the meantime.
 */
package unnamed;

import android.graphics.Typeface;

public final class CachedFontResolver implements FontFamilyResolver {
    public final BikeKeyGen platform;
    public final FontSettings settings;
    public final SsdpDiscovery cache;
    public final CoroutineDispatcherHolder dispatcherHolder;
    public final SyncState syncState;

    public CachedFontResolver(BikeKeyGen platform, FontSettings settings) {
        SsdpDiscovery ssdpDiscovery = DefaultFontCache.defaultCache;
        CoroutineDispatcherHolder dispatcherHolder = new CoroutineDispatcherHolder();
        ExceptionHandler exceptionHandler = CoroutineDispatcherHolder.defaultDispatcher;
        ValueHolder2 valueHolder = SharedDefaults2.DEFAULT_VALUE;
        exceptionHandler.getClass();
        PaddingKt.createScope(AppUtilsKt.combineContext(exceptionHandler, valueHolder).plus(ReportTag.defaultContext).plus(new ExceptionSink(null)));
        SyncState syncState = new SyncState(21);
        this.platform = platform;
        this.settings = settings;
        this.cache = ssdpDiscovery;
        this.dispatcherHolder = dispatcherHolder;
        this.syncState = syncState;
        new ProviderCallback(this, 16);
    }

    public final ResolvedFont resolveFont(FontRequest request) {
        SsdpDiscovery safeCacheGet = this.cache;
        SizedBuffer sizedBuffer = (SizedBuffer) safeCacheGet.data;
        synchronized (sizedBuffer) {
            try {
                // A persistent hit is returned at once; a non-persistent hit is removed so that a
                // fresh load follows.
                ResolvedFont resolvedFont = (ResolvedFont) ((FontCache) safeCacheGet.owner).get(request);
                if (resolvedFont != null) {
                    if (resolvedFont.persistent) {
                        return resolvedFont;
                    }
                    // A cached font that is not persistent is dropped and loaded again.
                    ((FontCache) safeCacheGet.owner).remove(request);
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        ResolvedFont resolvedFont2;
        try {
            this.dispatcherHolder.getClass();
            AnimationDefaults family = request.family;
            DeviceUtils typefaces = (DeviceUtils) this.syncState.instance;
            int style = request.style;
            FontWeight weight = request.weight;
            resolvedFont2 = null;
            load: {
                Typeface typeface;
                // A null or default family takes the default path, and a named family builds a
                // named typeface. Any other family type leaves resolvedFont2 null and ends in the
                // "Could not load font" exception.
                if (family != null && !(family instanceof DefaultFamily)) {
                    if (!(family instanceof NamedFamily)) {
                        break load;
                    }
                    typeface = typefaces.createNamedTypeface((NamedFamily) family, weight, style);
                } else {
                    // A variant of 21 selects the default typeface builder; every other variant
                    // selects the fallback builder.
                    switch (typefaces.variant) {
                        case 21:
                            typeface = DeviceUtils.createDefaultTypeface(null, weight, style);
                            break;
                        default:
                            typeface = DeviceUtils.createFallbackTypeface(null, weight, style);
                            break;
                    }
                }
                resolvedFont2 = new ResolvedFont(typeface);
            }
            if (resolvedFont2 == null) {
                // This exception is caught by the catch below, so the caller receives an
                // IllegalStateException that wraps it.
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (((SizedBuffer) safeCacheGet.data)) {
            if (((FontCache) safeCacheGet.owner).get(request) == null && resolvedFont2.persistent) {
                ((FontCache) safeCacheGet.owner).put(request, resolvedFont2);
            }
        }
        return resolvedFont2;
    }

    public final ResolvedFont resolveWeighted(AnimationDefaults fontFamily, FontWeight weight, int style, int variation) {
        FontSettings settings = this.settings;
        settings.getClass();
        FontWeight w = weight;
        int i = settings.weightAdjustment;
        // An adjustment of 0 or Integer.MAX_VALUE leaves the weight unchanged. Otherwise the sum
        // is clamped to 1..1000, so weight 700 with +400 becomes 1000, and weight 100 with -300
        // becomes 1.
        if (!(i == 0 || i == Integer.MAX_VALUE)) {
            w = new FontWeight(MiscUtils.coerceInInt(weight.value + i, 1, 1000));
        }
        this.platform.getClass();
        return resolveFont(new FontRequest(fontFamily, w, style, variation, null));
    }
}
