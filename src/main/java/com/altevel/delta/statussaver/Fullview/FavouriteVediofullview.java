/*
 * A video full view whose only change is from returning FAVOURITE.
 */
package com.altevel.delta.statussaver.Fullview;

/**
 * Full-screen player of one favourite video: "keyvidname" is the file name in the saved-statuses
 * folder (WhatsappStatusSaverCS).
 */
public final class FavouriteVediofullview extends whatsappstatusvediofullview {

    @Override
    protected String from() {
        return FullviewButtons.FAVOURITE;
    }
}
