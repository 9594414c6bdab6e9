// Stand-in for PRDownloader's request event runnable (library not served) under the name the code
// calls; kind 3 delivers the cancel event. These stand-in requests carry no listeners, so there is
// nobody to tell.
package i7;

public final class a_2 implements Runnable {
    public final b_2 request;
    public final int kind;

    public a_2(b_2 request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
