/*
 * A video full view whose only change is from returning DOWNLOADED, the tag FullviewButtons reads
 * as the saved folder.
 */
package com.altevel.delta.statussaver.Fullview;

/**
 * Full-screen player of one downloaded video: "keyvidname" is the file name in the saved-statuses
 * folder (WhatsappStatusSaverCS).
 */
public final class DownloadedVediofullview extends whatsappstatusvediofullview {

    @Override
    protected String from() {
        return FullviewButtons.DOWNLOADED;
    }
}
