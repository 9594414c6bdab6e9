// Stand-in for Firebase components' LazySet under the name the code calls (library not served):
// providers are kept until the set is resolved, then only values.
package components;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LazyValueSet {
    public volatile Set providers;
    public volatile Set values;

    public LazyValueSet(Collection initialProviders) {
        providers = Collections.newSetFromMap(new ConcurrentHashMap());
        providers.addAll(initialProviders);
    }
}
