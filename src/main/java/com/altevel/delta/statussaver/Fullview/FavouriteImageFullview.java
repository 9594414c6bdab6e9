/*
 * An image full view whose only change is from returning FAVOURITE.
 */
package com.altevel.delta.statussaver.Fullview;

/**
 * Full-screen view of one favourite image; same extras as Statusimagefullview ("keybitmap",
 * "keyimgname").
 */
public final class FavouriteImageFullview extends Statusimagefullview {

    @Override
    protected String from() {
        return FullviewButtons.FAVOURITE;
    }
}
