// Stand-in for Firebase components' OptionalProvider under the name the code calls (library not
// served): holds the handler waiting for a provider and the provider once given.
package components;

import providers.ProviderHandler;
import providers.ValueProvider;

public class DeferredProvider {
    public static final ValueProvider NOT_PROVIDED = new ValueProvider() {
        @Override public Object get() { return null; }
    };

    public ProviderHandler handler;
    public volatile ValueProvider delegate;

    public DeferredProvider(ProviderHandler handler, ValueProvider delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }
}
