// Stand-in: androidx.navigation.fragment.FragmentNavigator under the name the code calls; the code
// only names the type, so it has no members.
package b4;

public final class k_2 {
    private k_2() {
    }
}
