/*
 * One-argument function object for ChatDetailsActivity whose kind picks the behavior. Kind 0 takes
 * a List, gives it to the activity's adapter through r, attaches that adapter to the RecyclerView
 * and hides the loading bar; any other kind treats the argument as a View, logs a back-button
 * event and finishes the activity.
 */
package app.alronex.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatDetailBinding;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.recover_chat.ChatDetailsActivity;

import java.util.List;

import util.AppUtils;

public final class ChatDetailsCallback extends xf.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ChatDetailsActivity activity;

    public ChatDetailsCallback(ChatDetailsActivity chatDetailsActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = chatDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kf.j_2 unit = kf.j_2.a;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                this.activity.adapter.r(list);
                ChatDetailBinding nativeAdBinding = this.activity.binding;
                // binding may still be null here, so every view is reached through a null check
                // and a list arriving with no binding changes no view.
                RecyclerView recyclerView = null;
                if (nativeAdBinding != null) {
                    recyclerView = (RecyclerView) nativeAdBinding.recyclerView;
                }
                if (recyclerView != null) {
                    recyclerView.setAdapter(this.activity.adapter);
                }
                // binding is read again rather than reused from above, with its own null check.
                ChatDetailBinding nativeAdBinding2 = this.activity.binding;
                if (nativeAdBinding2 != null) {
                    ProgressBar progressBar = (ProgressBar) nativeAdBinding2.loading;
                    if (progressBar != null) {
                        // The bar is hidden once any list arrives, an empty one included, so an
                        // empty result does not leave the spinner running.
                        AppUtils.hide(progressBar);
                    }
                }
                return unit;
            }
            default:
                k0_2.n((View) obj, "it");
                AppUtils.logEvent("recover_chat_details_back_btn", "clickingBackBtn");
                this.activity.finish();
                return unit;
        }
    }
}
