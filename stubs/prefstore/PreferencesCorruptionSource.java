// Stand-in: the produceFile lambda of PreferenceDataStoreFactory.create under the name the code calls:
// answers the producer's file after checking it carries the Preferences file extension.
package prefstore;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

public final class PreferencesCorruptionSource implements Function0<File> {
    public final Function0<? extends File> produceFile;
    public final int kind;

    public PreferencesCorruptionSource(Function0<? extends File> produceFile, int kind) {
        this.produceFile = produceFile;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        File file = produceFile.invoke();
        if (!"preferences_pb".equals(FilesKt.getExtension(file))) {
            throw new IllegalStateException("File extension for file: " + file
                    + " does not match required extension for Preferences file: preferences_pb");
        }
        return file;
    }
}
