/*
 * Hands out a cache per strategy. MEMORY_CACHE gets the shared no-op cache. Any other strategy
 * gets one DiskCache, created on first request with the stored size and flag and reused after
 * that.
 */
package app.cache;

import disk.DiskCache;
import load.CacheStrategy;

public final class DiskCacheFactory implements DiskCacheProvider {
    public DiskCache diskCache;
    public final int diskCacheSize;
    public final boolean enabled;

    public DiskCacheFactory(int diskCacheSize, boolean enabled) {
        this.diskCacheSize = diskCacheSize;
        this.enabled = enabled;
    }

    @Override // app.cache.DiskCacheProvider
    public final ResourceCache getDiskCache(CacheStrategy cacheStrategy) {
        if (cacheStrategy != CacheStrategy.MEMORY_CACHE) {
            if (this.diskCache == null) {
                this.diskCache = new DiskCache(this.diskCacheSize, this.enabled);
            }
            return this.diskCache;
        }
        return NoOpResourceCache.INSTANCE;
    }
}
