// Stand-in: kotlinx.coroutines.selects.SelectInstance as the merged lambda uses it: complete ends the
// select with the given result.
package selects;

public interface Selection {
    void complete(Object result);
}
