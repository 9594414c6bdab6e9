package functions;

/**
 * Opens one of the three messengers from the dashboard's drop-down: packageName is launched when
 * installed; otherwise the user is told notInstalledText and offered installLabel, with icon.
 */
public interface AppLaunchCallback {
    void launchOrPrompt(String packageName, String notInstalledText, String installLabel, int icon);
}
