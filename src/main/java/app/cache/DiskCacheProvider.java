/*
 * Contract for choosing a ResourceCache from a CacheStrategy; DiskCacheFactory implements it.
 */
package app.cache;

import load.CacheStrategy;

public interface DiskCacheProvider {
    ResourceCache getDiskCache(CacheStrategy cacheStrategy);
}
