/*
 * Builds one of two image caches from the Context held by a ConsoleManager. Type 0 creates a new
 * in-memory cache on every call, sized as a fraction of the app's memory class. Every other type
 * returns one process-wide DiskCache, created on the first call under a lock and stored in
 * UninitializedValue.cacheHolder. Failures while querying the system fall back to default numbers
 * instead of propagating.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;
import java.util.LinkedHashMap;

public final class CacheFactory implements Function0 {
    public final int type;
    public final ConsoleManager holder;

    public CacheFactory(ConsoleManager holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Object call() {
        ConsoleManager consoleManager = this.holder;
        switch (this.type) {
            case 0:
                Context context = (Context) consoleManager.tertiary;
                Bitmap.Config[] configArr = ConfigHolder.configs;
                // Fraction of the memory class given to the cache: 0.2 normally and 0.15 on a
                // low-RAM device. If the ActivityManager lookup fails, 0.2 is kept.
                double d = 0.2d;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    if (!((ActivityManager) systemService).isLowRamDevice()) {
                        d = 0.2d;
                    } else {
                        d = 0.15d;
                    }
                } catch (Exception unused) {
                }
                LruStore lruStore = new LruStore();
                lruStore.map = new LinkedHashMap<>();
                int i = 0;
                if (d > 0.0d) {
                    Bitmap.Config[] configArr2 = ConfigHolder.configs;
                    // Default memory class in MiB if the lookup throws; when the application-info
                    // flag bit 1048576 is set, the large memory class is used instead.
                    int i2 = 256;
                    try {
                        Object systemService2 = context.getSystemService(ActivityManager.class);
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        if ((context.getApplicationInfo().flags & 1048576) != 0) {
                            i2 = activityManager.getLargeMemoryClass();
                        } else {
                            i2 = activityManager.getMemoryClass();
                        }
                    } catch (Exception unused2) {
                    }
                    // Converts MiB to bytes; e.g. 0.2 * 256 MiB = 53687091 bytes, and on a low-RAM
                    // device 0.15 * 128 MiB = 20132659 bytes.
                    i = (int) (d * i2 * 1024.0d * 1024.0d);
                }
                StrongCache strongCache;
                // A positive byte count gives a MultiHolder bounded by that size; otherwise a
                // MultiTypeHolder built with 5 is used.
                if (i > 0) {
                    strongCache = new MultiHolder(i, lruStore);
                } else {
                    strongCache = new MultiTypeHolder(lruStore, 5);
                }
                return new MemoryCache(strongCache, lruStore);
            default:
                UninitializedValue lock = UninitializedValue.sliderPolicy;
                Context context2 = (Context) consoleManager.tertiary;
                DiskCache diskCache;
                // Checking and creating inside one lock means concurrent callers get the same
                // instance. The first caller's Context decides the directory, and later callers'
                // contexts are ignored here.
                synchronized (lock) {
                    diskCache = UninitializedValue.cacheHolder;
                    if (diskCache == null) {
                        TaskExecutor executor = ExecutorHolder.executor;
                        CoroutineDispatcher2 dispatcher = DispatchersIo.instance;
                        StorageAccess storage = StorageAccess.DEFAULT;
                        Bitmap.Config[] configArr3 = ConfigHolder.configs;
                        File cacheDir = context2.getCacheDir();
                        if (cacheDir == null) {
                            // A null cache directory is an error, because there is nowhere to
                            // place the disk cache.
                            throw new IllegalStateException("cacheDir == null");
                        }
                        cacheDir.mkdirs();
                        File ensureSubdirectory = CacheDirectories.ensureSubdirectory(cacheDir);
                        String str = FilePath.separator;
                        FilePath directory = DeviceUtils.fileToPath(ensureSubdirectory);
                        // 2% of the volume, kept between 10 MiB and 250 MiB
                        long maxSize = 10485760L;
                        try {
                            File directoryFile = directory.toFile();
                            directoryFile.mkdir();
                            String absolutePath = directoryFile.getAbsolutePath();
                            StatFs statFs = new StatFs(absolutePath);
                            // Examples: a 64 GiB volume gives about 1.37e9 bytes, lowered to
                            // 262144000; a 200 MiB volume gives 4194304, raised to 10485760.
                            maxSize = NumberRanges.coerceIn((long) (0.02 * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), 10485760L,
                                    262144000L);
                        } catch (Exception unused3) {
                        }
                        diskCache = new DiskCache(maxSize, storage, executor, directory);
                        UninitializedValue.cacheHolder = diskCache;
                    }
                }
                return diskCache;
        }
    }
}
