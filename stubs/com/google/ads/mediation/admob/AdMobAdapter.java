// Stand-in for the AdMob mediation adapter class (library not served): only used as the key of a
// network extras bundle; no ad is ever requested.
package com.google.ads.mediation.admob;

/**
 * Empty here; the real adapter class carries the AdMob mediation code.
 */
public final class AdMobAdapter {
}
