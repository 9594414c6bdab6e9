/*
 * Kotlin-style one-argument callback whose behavior depends on kind. For kinds 0 and 1 the
 * argument is a Boolean connectivity flag, and a visible, attached fragment clears its item lists
 * and reloads them from the online or the offline source. For any other kind the argument is a
 * list whose arrival launches SetAdapterCoroutine, which builds the pager adapter from the
 * fragment's savedItems. The fragment reference is shared state: both paths read or change its
 * lists.
 */
package app.shorts;

import core.CoreUtils;
import core.CoroutineLauncher;

import coroutines.CoroutineScopes;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import utils.AppUtils;

public final class ConnectivityHandler extends Lambda implements Function1 {
    // 0 and 1: connectivity changes, otherwise the list of loaded items
    public final int kind;
    public final ItemListAdapter fragment;

    public ConnectivityHandler(ItemListAdapter fragment, int kind) {
        // super(1) declares the lambda's arity, so invoke receives exactly one argument.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The case 0 and default branches are identical, so kinds 0 and 1 reload the same way. Only a
     * fragment that is visible and not detached reloads; otherwise the lists are left untouched.
     */
    public final void handleConnectivity(boolean isConnected) {
        switch (kind) {
            case 0:
                try {
                    if (fragment.isVisible()) {
                        if (!fragment.isDetached()) {
                            if (isConnected) {
                                // Both lists are emptied before loading, so the reload starts from
                                // nothing instead of appending to the previous items.
                                fragment.savedItems.clear();
                                fragment.cachedItems.clear();
                                AppUtils.log("YoutubeFragment", "online");
                                fragment.loadOnlineItems();
                                return;
                            }
                            fragment.savedItems.clear();
                            fragment.cachedItems.clear();
                            AppUtils.log("YoutubeFragment", "offline");
                            fragment.loadOfflineItems();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    if (fragment.isVisible()) {
                        if (!fragment.isDetached()) {
                            if (isConnected) {
                                fragment.savedItems.clear();
                                fragment.cachedItems.clear();
                                AppUtils.log("YoutubeFragment", "online");
                                fragment.loadOnlineItems();
                                return;
                            }
                            fragment.savedItems.clear();
                            fragment.cachedItems.clear();
                            AppUtils.log("YoutubeFragment", "offline");
                            fragment.loadOfflineItems();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
            case 1:
                // The argument is unboxed to a boolean, so a null value here would throw
                // NullPointerException.
                handleConnectivity((Boolean) it);
                return Unit.INSTANCE;
            default:
                // Only the list's non-null arrival matters; its contents are not read, because the
                // coroutine builds the adapter from fragment.savedItems.
                CoreUtils.checkNotNullParameter((ArrayList) it, "it");
                // The coroutine runs on the scope obtained for the fragment, with null and 3
                // passed through as the launcher's remaining arguments.
                CoroutineLauncher.launch(CoroutineScopes.getLifecycleScope(fragment), null, new SetAdapterCoroutine(fragment, null), 3);
                return Unit.INSTANCE;
        }
    }
}
