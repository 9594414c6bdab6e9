/*
 * Adds nothing to f_2; built with kind 17, it is the audio refresh listener.
 */
package androidx.fragment.app;

/**
 * The merged lambda group f_2 under the name the audio screen uses.
 */
public final class SharedCallback extends f_2 {
    public SharedCallback(int kind, Object owner, Object binding) {
        super(kind, owner, binding);
    }
}
