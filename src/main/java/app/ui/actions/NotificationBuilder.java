/*
 * The same wrapper as ActionIntentBuilder under other method names. h and g must run before d,
 * because d builds the PendingIntent from the graph and destination set on the NavDeepLinkBuilder
 * held here.
 */
package app.ui.actions;

import android.app.PendingIntent;
import android.content.Context;

import androidx.navigation.NavDeepLinkBuilder;

import com.altevel.delta.status.saver.R;

/**
 * Navigation's NavDeepLinkBuilder (final) under the name the code calls, with the app's graph and
 * destination folded in: h() sets the app's navigation graph, g the dashboard screen, d() makes the
 * PendingIntent.
 */
public final class NotificationBuilder {
    public final NavDeepLinkBuilder builder;

    public NotificationBuilder(Context context) {
        this.builder = new NavDeepLinkBuilder(context);
    }

    /** setGraph */
    public void h() {
        builder.setGraph(R.navigation.nav_graph);
    }

    /** setDestination */
    public static void g(NotificationBuilder notificationBuilder) {
        notificationBuilder.builder.setDestination(R.id.dashBoardFragment);
    }

    /** createPendingIntent */
    public PendingIntent d() {
        return builder.createPendingIntent();
    }
}
