// Stand-in under the name the code calls for commons-io's FileUtils.requireFile, which is private in
// the served commons-io: a checks that file is a regular file, naming the parameter otherwise.
package pg;

import java.io.File;
import java.util.Objects;

public final class b_2 {
    private b_2() {
    }

    public static File a(File file, String name) {
        Objects.requireNonNull(file, name);
        if (!file.isFile()) {
            throw new IllegalArgumentException("Parameter '" + name + "' is not a file: " + file);
        }
        return file;
    }
}
