// Stand-in: kotlinx.coroutines.ChildHandle under the name the code calls; getParent answers with the
// CoroutineNode name.
package jobs;

public interface ParentJob extends kotlinx.coroutines.ChildHandle {
    @Override
    CoroutineNode getParent();
}
