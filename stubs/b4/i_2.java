// Stand-in: the fragment-view lifecycle observer that androidx.navigation.fragment.FragmentNavigator
// makes for one back-stack entry (private in the real library), under the name the code calls: it
// only holds the navigator and the entry it was made for.
package b4;

public final class i_2 {
    public final k_2 navigator;
    public final z3.j_2 entry;

    public i_2(k_2 navigator, z3.j_2 entry) {
        this.navigator = navigator;
        this.entry = entry;
    }
}
