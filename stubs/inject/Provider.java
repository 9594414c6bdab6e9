// Stand-in: javax.inject.Provider under the name the code calls.
package inject;

public interface Provider<T> extends javax.inject.Provider<T> {
}
