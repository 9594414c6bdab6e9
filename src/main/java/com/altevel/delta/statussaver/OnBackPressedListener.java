/*
 * A callback contract with one method, doBack, for passing a back press to whichever object
 * implements it.
 */
package com.altevel.delta.statussaver;

public interface OnBackPressedListener {
    void doBack();
}
