/*
 * Adds nothing to DownloadedStatusGridviewAdapter. The constructor passes the context, layout id
 * and data straight up, so cells look and behave as the parent draws them.
 */
package com.altevel.delta.statussaver.Adapters;

import android.content.Context;

import com.altevel.delta.statussaver.Adapterdetails.StatusesGVdetails;

import java.util.ArrayList;

/** Grid adapter of the old current-status screens; cells are drawn like the downloaded grid's. */
public class StatusGridviewAdapter extends DownloadedStatusGridviewAdapter {
    public StatusGridviewAdapter(Context context, int layoutResourceId, ArrayList<StatusesGVdetails> data) {
        super(context, layoutResourceId, data);
    }
}
