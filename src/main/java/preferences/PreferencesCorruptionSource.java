/*
 * A function object that does nothing: invoke ignores owner and kind and always returns Unit, so
 * every instance behaves the same whatever it was built with.
 */
package preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged Function0 group; the native-ad loader builds kinds 1 and 2 without an owner as its
 * default error and pending-load callbacks, which have nothing to do and return Unit.
 */
public final class PreferencesCorruptionSource implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public PreferencesCorruptionSource(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
