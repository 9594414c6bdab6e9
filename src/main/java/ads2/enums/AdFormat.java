/*
 * Two plain constants with no fields or methods of their own.
 */
package ads2.enums;

/** Ad kinds named in ad-unit validation messages. */
public enum AdFormat {
    INTERSTITIAL_AD_LOW,
    NATIVE_AD_LOW
}
