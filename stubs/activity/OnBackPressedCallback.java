// Stand-in: androidx.activity.OnBackPressedCallback under the name the code calls.
package activity;

public abstract class OnBackPressedCallback extends androidx.activity.OnBackPressedCallback {
    public OnBackPressedCallback(boolean enabled) {
        super(enabled);
    }
}
