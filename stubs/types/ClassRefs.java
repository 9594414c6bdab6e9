// Stand-in: kotlin.jvm.internal.Reflection (getOrCreateKotlinClass) under the name the code calls.
package types;

import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> KClass<T> kotlinClass(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
