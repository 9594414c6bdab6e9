// Stand-in: kotlin.jvm.internal.Reflection (getOrCreateKotlinClass) under the name the code calls.
package app.reflect;

import kotlin.reflect.KClass;

public final class ClassReflection {
    private ClassReflection() {
    }

    public static <T> KClass<T> getKotlinClass(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
