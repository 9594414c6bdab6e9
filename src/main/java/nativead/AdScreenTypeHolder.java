/*
 * Constant alias that holds the same enum instance as AdScreenType.PRE_CACHE_AD, assigned when the
 * class loads.
 */
package nativead;

import app.nativead.AdScreenType;

/** The native-ad screen type the settings screen pre-caches its ad with. */
public final class AdScreenTypeHolder {
    public static final AdScreenType PRE_CACHE_AD = AdScreenType.PRE_CACHE_AD;

    private AdScreenTypeHolder() {
    }
}
