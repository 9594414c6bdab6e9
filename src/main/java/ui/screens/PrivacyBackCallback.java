/*
 * Calls r_2 with true, ignores the int argument, and leaves a empty.
 */
package ui.screens;

import c.r_2;

public final class PrivacyBackCallback extends r_2 {
    public PrivacyBackCallback(int i) {
        super(true);
    }

    @Override
    public final void a() {
    }
}
