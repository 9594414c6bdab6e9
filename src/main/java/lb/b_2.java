/*
 * Static forwarding helpers. v and w wrap the view-binding and navigation library calls, G builds
 * a temporary file path, and m is a mutable global with no synchronisation. Navigation keeps the
 * NavController and exposes f and i for its current destination and navigation.
 */
package lb;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import java.io.File;

import app.ui.actions.d0_2;

/**
 * Mixed holder: library statics under one name (v = ViewBindings.findChildViewById,
 * w = NavHostFragment.findNavController, G = the partial-file
 * path of a download) plus the app's ad wait time m, in milliseconds.
 */
public final class b_2 {
    public static long m;

    private b_2() {
    }

    /** ViewBindings.findChildViewById */
    public static View v(View rootView, int id) {
        // Searches only the children of rootView and returns null when no child has the id.
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** NavHostFragment.findNavController, seen through the renamed members f and i. */
    public static Navigation w(Fragment fragment) {
        // Makes a new wrapper on every call. findNavController throws when the fragment is not
        // inside a navigation host.
        return new Navigation(NavHostFragment.findNavController(fragment));
    }

    /** PRDownloader's Utils.getTempPath: the partial file of a download, its folder joined with its file name plus ".temp". */
    public static String G(String dirPath, String fileName) {
        // For example, dirPath "/sdcard/Download" and fileName "a.mp4" give
        // "/sdcard/Download/a.mp4.temp". A dirPath that already ends in the separator gets a
        // doubled one.
        return dirPath + File.separator + fileName + ".temp";
    }

    /** NavController with the renamed members the code calls. */
    public static final class Navigation {
        public final NavController controller;

        public Navigation(NavController controller) {
            this.controller = controller;
        }

        /** getCurrentDestination */
        public d0_2 f() {
            NavDestination destination = controller.getCurrentDestination();
            // Null when the graph has no current destination yet. Otherwise a new d0_2 wraps the
            // destination.
            return destination == null ? null : new d0_2(destination);
        }

        /** navigate(resId) */
        public void i(int resId) {
            // navigate throws when resId is neither an action nor a destination reachable from the
            // current one.
            controller.navigate(resId);
        }
    }
}
