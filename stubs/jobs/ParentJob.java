// Stand-in: kotlinx.coroutines.ChildHandle under the name the code calls; getParent answers with the
// Job name.
package jobs;


import kotlinx.coroutines.Job;
public interface ParentJob extends kotlinx.coroutines.ChildHandle {
    @Override
    Job getParent();
}
