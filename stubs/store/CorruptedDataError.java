// Stand-in: androidx.datastore.core.CorruptionException (final) under the name the code calls.
// DataStore itself throws the real exception, which is not of this type.
package store;

import java.io.IOException;

public class CorruptedDataError extends IOException {
    public CorruptedDataError(String message, Throwable cause) {
        super(message, cause);
    }
}
