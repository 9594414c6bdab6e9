/*
 * Process-wide static flags read by ad and consent code, plus two passthroughs to library lookups.
 * The fields return to their initial values only when the process restarts.
 */
package consent;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

/**
 * The app's static ad flags merged with ViewBindings.findChildViewById and
 * NavHostFragment.findNavController.
 */
public final class ConsentFlags {
    /** Ads are off for this user; nothing in this tree sets it, so ads stay on. */
    public static boolean isAdFree;
    /** The privacy-options entry is offered only when this is set as well as required by consent. */
    public static boolean privacyOptionsEnabled;
    /** The exit dialog's ad was already shown once in this process. */
    public static boolean exitDialogShown;
    /** Milliseconds before the next interstitial may show. */
    public static long interstitialCooldown = 30000L;

    private ConsentFlags() {
    }

    /**
     * Searches only the children of rootView, not rootView itself, and returns null when none
     * matches or rootView is not a ViewGroup.
     */
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Throws IllegalStateException when the fragment is not inside a nav host.
     */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
