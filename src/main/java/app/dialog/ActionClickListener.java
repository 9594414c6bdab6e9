/*
 * A click listener whose behaviour is picked by the index given at construction. DownloadDialog
 * installs index 0 on its sizeText view. A tap there walks the map held in h7.c_2.x().v, stops
 * each non-null request in it and removes that request by its r field. Each request is then handed
 * to two executors reached through e7.a_2.a().a: one gets the request itself, the other gets a
 * path built from the request.
 */
package app.dialog;

import android.view.View;

import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.dashboard.saved.Editing.EditingFragment;
import com.example.statussaver.fragments.dashboard.setting.SettingFragment;

import app.dashboard.ads.InterstitialAdShower;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and stays fixed for the life of the listener.
     */
    public final int index;

    public ActionClickListener(int i) {
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // Cancel every queued download and drop it from the queue
                h7.c_2 queue = h7.c_2.x();
                // Entries whose value is null are skipped and stay in the map.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) queue.v).entrySet()) {
                    i7.b_2 request = (i7.b_2) entry.getValue();
                    if (request != null) {
                        request.t = 5;
                        Future future = request.g;
                        if (future != null) {
                            // cancel(true) interrupts a task that is already running, and has no
                            // effect if the future has already finished.
                            future.cancel(true);
                        }
                        e7.a_2.a().a.c.execute(new i7.a_2(request, 3));
                        String path = lb.b_2.G(request.d, request.e);
                        int id = request.r;
                        e7.a_2.a().a.b.execute(new c5.o_2(id, path, 2));
                        ((Map) queue.v).remove(Integer.valueOf(request.r));
                    }
                }
                return;
            }
            case 1: {
                boolean initialized = DashBoardFragment.initialized;
                return;
            }
            case 2: {
                int position = EditingFragment.NO_VALUE;
                return;
            }
            case 3: {
                int position = EditingFragment.NO_VALUE;
                return;
            }
            default: {
                InterstitialAdShower adShower = SettingFragment.interstitialAdShower;
                return;
            }
        }
    }
}
