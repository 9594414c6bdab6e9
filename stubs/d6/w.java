// Stand-in: two R8-merged library classes under the name the code calls: RecyclerView's
// DiffUtil.ItemCallback (its subclasses write areContentsTheSame as J and areItemsTheSame as K, typed on
// their item class, so the real methods find and call those) and kotlinx JobSupport's completion
// symbols b = COMPLETING_ALREADY, c = COMPLETING_WAITING_CHILDREN, d = COMPLETING_RETRY (c is the
// real symbol; the other two are private to kotlinx, so b and d are symbols of the same names).
package d6;

import androidx.recyclerview.widget.DiffUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.Symbol;

public abstract class w extends DiffUtil.ItemCallback<Object> {
    public static final Object b = new Symbol("COMPLETING_ALREADY");
    public static final Object c = JobSupportKt.COMPLETING_WAITING_CHILDREN;
    public static final Object d = new Symbol("COMPLETING_RETRY");

    public w() {
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return call("K", oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return call("J", oldItem, newItem);
    }

    private boolean call(String name, Object oldItem, Object newItem) {
        // getMethods lists only public methods, inherited ones included, so a J or K that is not
        // public, or whose parameter types don't match both items, is never found, and the call
        // ends in the IllegalStateException below.
        for (Method method : getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals(name) && types.length == 2 && method.getReturnType() == boolean.class
                    && types[0].isInstance(oldItem) && types[1].isInstance(newItem)) {
                try {
                    method.setAccessible(true);
                    return (Boolean) method.invoke(this, oldItem, newItem);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " has no " + name + " for these items");
    }
}
