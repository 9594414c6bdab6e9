// Stand-in: androidx.viewpager2.adapter.FragmentStateAdapter under the name the code calls.
package viewpager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public abstract class FragmentStateAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
