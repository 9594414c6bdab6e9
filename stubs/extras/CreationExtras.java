// Stand-in: androidx.lifecycle.viewmodel.CreationExtras under the name the code calls.
// map is the real extras' own map, so entries read here are the ones the real extras hold.
package extras;

import java.util.Map;

public class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
    public final Map<Key<?>, Object> map;

    public CreationExtras(androidx.lifecycle.viewmodel.CreationExtras source) {
        this.map = getMap$lifecycle_viewmodel_release();
        if (source != null) {
            // Entries are copied once, so ones added to source later are not seen here, as with
            // MutableCreationExtras.
            map.putAll(source.getMap$lifecycle_viewmodel_release());
        }
    }

    public static CreationExtras of(androidx.lifecycle.viewmodel.CreationExtras extras) {
        return extras instanceof CreationExtras ? (CreationExtras) extras : new CreationExtras(extras);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) map.get(key);
    }
}
