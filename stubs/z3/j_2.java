// Stand-in: androidx.navigation.NavBackStackEntry under the name the code calls. The real class is
// final and the code only casts to this name and passes the entry on, so it has no members.
package z3;

public final class j_2 {
    private j_2() {
    }
}
