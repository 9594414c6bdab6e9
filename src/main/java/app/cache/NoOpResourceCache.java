/*
 * A ResourceCache that holds nothing: contains answers false for every key and listener, and one
 * shared INSTANCE is handed out.
 */
package app.cache;

import helper.EmptyHelper;

public final class NoOpResourceCache implements ResourceCache {
    public static final NoOpResourceCache INSTANCE = new NoOpResourceCache();
    public static final EmptyHelper emptyHelper = new EmptyHelper();

    @Override
    public final boolean contains(Object obj, BannerAdListener bannerAdListener) {
        return false;
    }
}
