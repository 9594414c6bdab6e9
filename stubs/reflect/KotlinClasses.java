// Stand-in: kotlin.jvm.internal.Reflection (getOrCreateKotlinClass) under the name the code calls.
package reflect;

import kotlin.reflect.KClass;

public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static <T> KClass<T> of(Class<T> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
