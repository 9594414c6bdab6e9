/*
 * A plain mutable holder with one public field and no synchronisation, so readers see whatever was
 * last assigned.
 */
package h6;

/**
 * Holder of the remote-config instance a fetch was made on; the fetch listener reads the fetched
 * value from it.
 */
public class ConfigHolder {
    public Object remoteConfig;
}
