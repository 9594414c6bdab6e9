// Stand-in for Firebase components' Provider under the name the code calls (library not served).
package providers;

public interface ValueProvider {
    Object get();
}
