// Stand-in: kotlin.reflect.KProperty under the name the code calls.
package reflect;

public interface KProperty<V> extends kotlin.reflect.KProperty<V> {
}
