// Stand-in: kotlin.jvm.internal.Reflection (getOrCreateKotlinClass) under the name the code calls.
package reflect;

import kotlin.reflect.KClass;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static <T> KClass<T> kotlinClass(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
