// Stand-in for Google Mobile Ads' MediaContent (library not served): no native ad ever fills, so no
// value of this type exists.
package com.google.android.gms.ads;

/**
 * Empty here; the real MediaContent declares methods such as getAspectRatio.
 */
public interface MediaContent {
}
