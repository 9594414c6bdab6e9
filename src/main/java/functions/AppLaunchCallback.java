/*
 * The default method passes its four arguments to Function4.invoke in the same order, with icon
 * boxed as an Integer. The interface uses the raw type, so an implementation receives the
 * arguments as Objects.
 */
package functions;

import kotlin.jvm.functions.Function4;

/**
 * A status tab's four-argument callback (Function4) as the dashboard's app picker calls it:
 * packageName is the chosen messenger; when it is not installed the tab shows notInstalledText and
 * offers installLabel, with icon.
 */
public interface AppLaunchCallback extends Function4 {
    default void launchOrPrompt(String packageName, String notInstalledText, String installLabel, int icon) {
        invoke(packageName, notInstalledText, installLabel, icon);
    }
}
