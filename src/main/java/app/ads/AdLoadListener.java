/*
 * Load-progress events; InterstitialLoadCallback reports results through onLoaded and
 * onLoadFailed.
 */
package app.ads;

public interface AdLoadListener {
    void onValidate();
    void onAlreadyLoaded();
    void onLoadFailed();
    void onLoaded();
}
