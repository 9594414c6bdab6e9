// Stand-in: androidx.datastore.core.CorruptionHandler under the name the code calls.
package app.handlers;

import androidx.datastore.core.CorruptionHandler;

public interface CorruptionPolicy<T> extends CorruptionHandler<T> {
}
