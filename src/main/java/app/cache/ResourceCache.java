/*
 * Contract for a cache lookup that takes a key object and a BannerAdListener and answers with a
 * boolean.
 */
package app.cache;

public interface ResourceCache {
    boolean contains(Object obj, BannerAdListener bannerAdListener);
}
