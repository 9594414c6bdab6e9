// Stand-in for Firebase components' Deferred.DeferredHandler under the name the code calls (library
// not served).
package providers;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
