/*
 * A single mutable static slot for the ads config; readers must handle null until the first value
 * is stored.
 */
package config;

import com.example.statussaver.advert.AdsRemoteConfigModel;

/**
 * The ads remote-config model last parsed; null until the first config arrives.
 */
public final class AdsConfigHolder {
    public static AdsRemoteConfigModel current;

    private AdsConfigHolder() {
    }
}
