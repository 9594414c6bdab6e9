// Stand-in for PRDownloader's ComponentHolder (PRDownloader is not served): the shared default
// timeouts, 0 until first set.
package core;

public final class WorkDatabaseHolder {
    public static final WorkDatabaseHolder instance = new WorkDatabaseHolder();
    public int connectTimeout;
    public int readTimeout;
}
