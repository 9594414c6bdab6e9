/*
 * Enabled from construction. isFirstTimeOpen decides between finishing the host activity and
 * s0_2.defaultBack, which pops the screen or passes the press on to the dispatcher.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.example.statussaver.fragments.dashboard.languages.LanguagesFragment;

/**
 * Back press on the language screen: during the first-run flow it closes the app, otherwise it
 * goes back to the screen that opened it.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final LanguagesFragment fragment;
    public final int kind;

    public BackPressCallback(LanguagesFragment fragment, int kind) {
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment.isFirstTimeOpen) {
            FragmentActivity activity = fragment.getActivity();
            // With no attached activity the press is consumed and nothing happens.
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        s0_2.defaultBack(this, fragment);
    }
}
