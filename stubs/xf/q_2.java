// Stand-in: kotlin.jvm.internal.Reflection (getOrCreateKotlinClass) under the name the code calls.
package xf;

import kotlin.reflect.KClass;

public final class q_2 {
    private q_2() {
    }

    public static <T> KClass<T> a(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
