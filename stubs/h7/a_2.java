// Stand-in for PRDownloader's ComponentHolder under the name the code calls: f = INSTANCE,
// c = userAgent (null until first set).
package h7;

public final class a_2 {
    public static final a_2 f = new a_2();
    public String c;
}
