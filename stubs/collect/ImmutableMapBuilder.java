// Stand-in for Guava's ImmutableMap.Builder (full Guava is not served): put entries, build a
// read-only map; a key put twice fails at build, as in Guava.
package collect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ImmutableMapBuilder<K, V> {
    private final List<Object[]> entries;

    public ImmutableMapBuilder(int expectedSize) {
        entries = new ArrayList<>(expectedSize);
    }

    public ImmutableMapBuilder<K, V> put(K key, V value) {
        if (key == null || value == null) throw new NullPointerException("null key or value: " + key + "=" + value);
        entries.add(new Object[] {key, value});
        return this;
    }

    @SuppressWarnings("unchecked")
    public RegularImmutableMap<K, V> build() {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (Object[] e : entries) {
            if (map.put((K) e[0], (V) e[1]) != null) throw new IllegalArgumentException("Multiple entries with same key: " + e[0]);
        }
        return new RegularImmutableMap<>(map);
    }
}
