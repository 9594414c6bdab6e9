// Stand-in for Guava's RegularImmutableMap (full Guava is not served): a read-only map keeping
// insertion order; EMPTY has no entries.
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RegularImmutableMap<K, V> extends AbstractMap<K, V> {
    public static final RegularImmutableMap<Object, Object> EMPTY = new RegularImmutableMap<>(new LinkedHashMap<>());

    private final Map<K, V> map;

    RegularImmutableMap(LinkedHashMap<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
