// Stand-in for PRDownloader's clean-up runnable (library not served) under the name the code calls;
// kind 2 deletes a cancelled download's partial file at path (this stand-in keeps no database of
// downloads, so there is no entry for id to remove).
package c5;

import java.io.File;

public final class o_2 implements Runnable {
    public final int id;
    public final String path;
    public final int kind;

    public o_2(int id, String path, int kind) {
        this.id = id;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
