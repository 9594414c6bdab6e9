/*
 * Bundles many unrelated one-argument lambdas into one Function1 class. Each instance stores an
 * integer selector in $arity, and invoke switches on it to run one small body: formatting a
 * preference entry, walking navigation destinations or views, setting fields on navigation option
 * objects, reading metadata or remote config values, or only null-checking its argument. invoke
 * hands some selectors to unwrapBaseContext, resolveDestination and onPermissionError, which
 * switch on the same field again. The static constants hold no state besides their selector, so
 * callers share them.
 */
package app.settings;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import app.ui.actions.NavArgs;
import app.ui.actions.NavController;
import app.ui.actions.NavDestination;
import app.ui.actions.NavGraph;
import app.ui.actions.NavOptionsBuilder;
import app.ui.actions.NavOptionsFlag;

import ads2.AdUtils;

import holders.ViewModelHolder;

import runtime.Intrinsics;

import com.karumi.dexter.listener.DexterError;
import com.altevel.delta.status.saver.R;

import prefstore.PreferenceKey;

import java.lang.ref.WeakReference;
import java.util.Map;

import core.KeyValue;
import core.Unit;

import collections.ResultHolder;

import remoteconfig.RemoteConfigSettingsBuilder;

import metadata.MetadataObject;
import metadata.RemoteConfigObject;

import initializer.InitializerScope;

import kotlin.jvm.functions.Function1;

import lambdas.LambdaBase;

/** One-argument function holding several small lambdas, selected by {@code $arity}. */
public final class NavigationLambda extends LambdaBase implements Function1 {
    /**
     * Selector 0 null-checks a Context and returns ResultHolder.INSTANCE without using the
     * context.
     */
    public static final NavigationLambda UNWRAP_CONTEXT = new NavigationLambda(0);
    /**
     * Selector 1 formats a PreferenceKey map entry with two leading spaces, so a key named theme
     * with value dark becomes "  theme = dark".
     */
    public static final NavigationLambda GET_DESTINATION_PARENT = new NavigationLambda(1);
    /**
     * Selectors 2 and 3 both return a ContextWrapper's base context, or null for any other
     * Context.
     */
    public static final NavigationLambda UNWRAP_BASE_CONTEXT = new NavigationLambda(2);
    public static final NavigationLambda UNWRAP_BASE_CONTEXT_ALT = new NavigationLambda(3);
    /**
     * Selector 4 sets launchSingleTop on a NavOptionsBuilder, while 5 and 6 go to
     * resolveDestination's start-destination check.
     */
    public static final NavigationLambda NAV_OPTIONS_SET_CLEAR = new NavigationLambda(4);
    public static final NavigationLambda NAV_OPTIONS_SET_POP = new NavigationLambda(5);
    public static final NavigationLambda DESTINATION_MATCH_CURRENT = new NavigationLambda(6);
    /**
     * Selector 7 zeroes a NavArgs' enter and exit animations; selector 8 sets a NavOptionsFlag's
     * enabled field.
     */
    public static final NavigationLambda NAV_OPTIONS_CLEAR_STATE = new NavigationLambda(7);
    public static final NavigationLambda DESTINATION_RESOLVE = new NavigationLambda(8);
    /**
     * Selector 9 returns a destination's parent; selector 10 returns a graph's start node; 11 and
     * 12 look up a view's parent View and its NavController tag.
     */
    public static final NavigationLambda DESTINATION_PARENT = new NavigationLambda(9);
    public static final NavigationLambda FIND_PARENT_VIEW = new NavigationLambda(10);
    public static final NavigationLambda FIND_NAV_CONTROLLER = new NavigationLambda(11);
    public static final NavigationLambda NAV_OPTIONS_SET_LAUNCH = new NavigationLambda(12);
    /**
     * Selector 13 sets restoreState, not launchSingleTop, because its inner switch falls to the
     * default branch.
     */
    public static final NavigationLambda NAV_OPTIONS_SET_RESTORE = new NavigationLambda(13);
    public static final NavigationLambda CREATE_REMOTE_BINDING = new NavigationLambda(14);
    public static final NavigationLambda EXTRACT_STRING_TAG = new NavigationLambda(15);
    /**
     * Selector 22 sets the remote config fetch interval; 23 and 26 only null-check a View and a
     * String.
     */
    public static final NavigationLambda READ_META_OBJECT = new NavigationLambda(22);
    public static final NavigationLambda READ_META_TITLE = new NavigationLambda(23);
    /**
     * Selectors 24, 25, 27, 28 and 29 go to onPermissionError, so each only null-checks a
     * DexterError and returns Unit.INSTANCE.
     */
    public static final NavigationLambda READ_META_ID = new NavigationLambda(24);
    public static final NavigationLambda CLEAR_META = new NavigationLambda(25);
    public static final NavigationLambda READ_REMOTE_CONFIG_FLAG = new NavigationLambda(26);
    public static final NavigationLambda READ_REMOTE_CONFIG_STATUS = new NavigationLambda(27);
    public static final NavigationLambda HANDLE_PERMISSION_DENIED = new NavigationLambda(28);
    public static final NavigationLambda HANDLE_PERMISSION_ERROR = new NavigationLambda(29);
    /**
     * Set once in the constructor and read by invoke and the helpers. Despite its name, it is not
     * an argument count, which is one for every selector.
     */
    public final int $arity;

    /**
     * Passes 1 to LambdaBase, the count of arguments invoke takes. Any int is accepted; values
     * outside 0 to 28 reach invoke's default branch.
     */
    public NavigationLambda(int i) {
        super(1);
        this.$arity = i;
    }

    /**
     * Used by selectors 2 and 3. Both switch branches run the same check, so the selector does not
     * change the result.
     */
    public final Context unwrapBaseContext(Context context) {
        switch (this.$arity) {
            case 2:
                Intrinsics.checkNotNullParameter(context, "");
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "");
                break;
        }
        // Only a ContextWrapper has a base to unwrap; repeating the call walks down a chain of
        // wrappers until a non-wrapper yields null.
        if (context instanceof ContextWrapper) {
            return ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Selectors 5 and 6 break out to the start-destination check below, 9 returns the parent, and
     * the default branch, reached by 10, looks up a graph's start node.
     */
    public final NavDestination resolveDestination(NavDestination navDestination) {
        switch (this.$arity) {
            case 5:
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                break;
            case 6:
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                break;
            case 9:
                Intrinsics.checkNotNullParameter(navDestination, "");
                return navDestination.parent;
            default:
                Intrinsics.checkNotNullParameter(navDestination, "");
                if (navDestination instanceof NavGraph) {
                    NavGraph navGraph = (NavGraph) navDestination;
                    return navGraph.findNode(navGraph.startDestinationId, true);
                }
                return null;
        }
        // A root destination has no parent graph, so it yields null before the field access below.
        if (navDestination.parent == null) {
            return null;
        }
        // For example, a destination with id 7 whose parent graph has startDestinationId 7 yields
        // that graph, while id 8 yields null.
        if (navDestination.parent.startDestinationId == navDestination.id) {
            return navDestination.parent;
        }
        return null;
    }

    /**
     * Every branch only null-checks and returns, so no selector reaching here has a further
     * effect.
     */
    public final void onPermissionError(DexterError dexterError) {
        switch (this.$arity) {
            case 24:
                Intrinsics.checkNotNullParameter(dexterError, "");
                return;
            case 25:
                Intrinsics.checkNotNullParameter(dexterError, "");
                return;
            case 27:
                Intrinsics.checkNotNullParameter(dexterError, "");
                return;
            case 28:
                Intrinsics.checkNotNullParameter(dexterError, "");
                return;
            default:
                Intrinsics.checkNotNullParameter(dexterError, "");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Object v;
        switch (this.$arity) {
            case 0:
                Intrinsics.checkNotNullParameter((Context) obj, "");
                v = ResultHolder.INSTANCE;
                break;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                v = "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
                break;
            case 2:
                v = unwrapBaseContext((Context) obj);
                break;
            case 3:
                v = unwrapBaseContext((Context) obj);
                break;
            case 4: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                // This inner switch repeats the outer selector, so inside case 4 it always takes
                // its first branch.
                switch (this.$arity) {
                    case 4:
                        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                        navOptionsBuilder.launchSingleTop = true;
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                        navOptionsBuilder.restoreState = true;
                        break;
                }
                v = Unit.INSTANCE;
                break;
            }
            case 5:
                v = resolveDestination((NavDestination) obj);
                break;
            case 6:
                v = resolveDestination((NavDestination) obj);
                break;
            case 7: {
                NavArgs navArgs = (NavArgs) obj;
                Intrinsics.checkNotNullParameter(navArgs, "");
                navArgs.enterAnim = 0;
                navArgs.exitAnim = 0;
                v = Unit.INSTANCE;
                break;
            }
            case 8: {
                NavOptionsFlag navOptionsFlag = (NavOptionsFlag) obj;
                Intrinsics.checkNotNullParameter(navOptionsFlag, "");
                navOptionsFlag.enabled = true;
                v = Unit.INSTANCE;
                break;
            }
            case 9:
                v = resolveDestination((NavDestination) obj);
                break;
            case 10:
                v = resolveDestination((NavDestination) obj);
                break;
            case 11: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "");
                ViewParent parent = view.getParent();
                v = parent instanceof View ? (View) parent : null;
                break;
            }
            case 12: {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "");
                // The controller may be stored directly or through a WeakReference. A cleared
                // reference or a tag of any other type yields null.
                Object tag = view.getTag(R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    tag = ((WeakReference) tag).get();
                } else if (!(tag instanceof NavController)) {
                    v = null;
                    break;
                }
                v = (NavController) tag;
                break;
            }
            case 13: {
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                switch (this.$arity) {
                    case 4:
                        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                        navOptionsBuilder.launchSingleTop = true;
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                        navOptionsBuilder.restoreState = true;
                        break;
                }
                v = Unit.INSTANCE;
                break;
            }
            case 14:
                Intrinsics.checkNotNullParameter((InitializerScope) obj, "$this$initializer");
                v = new ViewModelHolder();
                break;
            case 15: {
                KeyValue keyValue = (KeyValue) obj;
                Intrinsics.checkNotNullParameter(keyValue, "");
                // A non-String value throws ClassCastException, and a null value passes through as
                // null.
                v = (String) keyValue.value;
                break;
            }
            // Selectors 16 to 21 read MetadataObject or RemoteConfigObject values; no constant in
            // this class uses them.
            case 16: {
                MetadataObject metadataObject = (MetadataObject) obj;
                Intrinsics.checkNotNullParameter(metadataObject, "obj");
                v = metadataObject.getValue();
                break;
            }
            case 17: {
                MetadataObject metadataObject = (MetadataObject) obj;
                Intrinsics.checkNotNullParameter(metadataObject, "");
                v = metadataObject.getDescription();
                break;
            }
            case 18: {
                MetadataObject metadataObject = (MetadataObject) obj;
                Intrinsics.checkNotNullParameter(metadataObject, "obj");
                v = metadataObject.getTitle();
                break;
            }
            // Selector 19 null-checks the metadata object and always returns null.
            case 19:
                Intrinsics.checkNotNullParameter((MetadataObject) obj, "");
                v = null;
                break;
            case 20: {
                RemoteConfigObject remoteConfigObject = (RemoteConfigObject) obj;
                Intrinsics.checkNotNullParameter(remoteConfigObject, "obj");
                v = remoteConfigObject.getString();
                break;
            }
            case 21: {
                RemoteConfigObject remoteConfigObject = (RemoteConfigObject) obj;
                Intrinsics.checkNotNullParameter(remoteConfigObject, "obj");
                v = remoteConfigObject.getBoolean();
                break;
            }
            case 22: {
                RemoteConfigSettingsBuilder remoteConfigSettingsBuilder = (RemoteConfigSettingsBuilder) obj;
                Intrinsics.checkNotNullParameter(remoteConfigSettingsBuilder, "$this$remoteConfigSettings");
                // The interval is 3 seconds when AdUtils.isDevBuild() is true, otherwise 60
                // seconds.
                remoteConfigSettingsBuilder.setFetchIntervalSeconds(AdUtils.isDevBuild() ? 3L : 60L);
                v = Unit.INSTANCE;
                break;
            }
            case 23:
                Intrinsics.checkNotNullParameter((View) obj, "");
                v = Unit.INSTANCE;
                break;
            case 24:
                onPermissionError((DexterError) obj);
                v = Unit.INSTANCE;
                break;
            case 25:
                onPermissionError((DexterError) obj);
                v = Unit.INSTANCE;
                break;
            case 26:
                Intrinsics.checkNotNullParameter((String) obj, "");
                v = Unit.INSTANCE;
                break;
            case 27:
                onPermissionError((DexterError) obj);
                v = Unit.INSTANCE;
                break;
            case 28:
                onPermissionError((DexterError) obj);
                v = Unit.INSTANCE;
                break;
            // Reached by selector 29 and by any unlisted value, including negative ones, which
            // must then pass a DexterError.
            default:
                onPermissionError((DexterError) obj);
                v = Unit.INSTANCE;
                break;
        }
        return v;
    }
}
