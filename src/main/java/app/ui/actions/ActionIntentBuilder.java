/*
 * Wraps one NavDeepLinkBuilder made from the given context. configure and applyDestination must
 * both run before createPendingIntent, because NavDeepLinkBuilder needs a graph and a destination
 * to build the intent.
 */
package app.ui.actions;

import android.app.PendingIntent;
import android.content.Context;

import androidx.navigation.NavDeepLinkBuilder;

import com.altevel.delta.status.saver.R;

/**
 * Navigation's NavDeepLinkBuilder (final) under the name the code calls, with the app's graph and
 * destination folded in: configure() sets the app's navigation graph and applyDestination the
 * dashboard screen the notification opens.
 */
public final class ActionIntentBuilder {
    public final NavDeepLinkBuilder builder;

    public ActionIntentBuilder(Context context) {
        this.builder = new NavDeepLinkBuilder(context);
    }

    /** setGraph */
    public void configure() {
        builder.setGraph(R.navigation.nav_graph);
    }

    /** setDestination */
    public static void applyDestination(ActionIntentBuilder intentBuilder) {
        intentBuilder.builder.setDestination(R.id.dashBoardFragment);
    }

    /**
     * Builds from the builder's state at this call, so setting the graph or destination later does
     * not change an intent already returned.
     */
    public PendingIntent createPendingIntent() {
        return builder.createPendingIntent();
    }
}
