/*
 * Holds the direct-message screen's views in final fields, filled once through the constructor
 * after the root and binding component go to f_2. Five non-final label fields are assigned by a
 * subclass after that constructor returns. The getters at the end expose eight of the final fields
 * under alternate names.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import a1.f_2;

public abstract class SendMessageBaseBinding extends f_2 {

    public final TextView withoutSavingText;

    public final AppCompatEditText phoneEditText;

    /**
     * Null when the subclass found nothing in its include slot; getShimmerContainer returns this
     * same, possibly null, value.
     */
    public final NativeAdBinding2 includedBinding;

    public final CountryCodePicker countryCodePicker;

    public final MaterialTextView strikeThroughButton;
    public final MaterialTextView monoSpaceButton;
    public final MaterialTextView whatsAppBusinessButton;
    public final MaterialTextView whatsAppButton;
    public final MaterialTextView italicButton;
    public final MaterialTextView boldButton;
    public final FrameLayout frameLayout;

    public final AppCompatImageView backArrowIcon;

    public final View topView;

    public final AppCompatEditText messageEditText;

    /**
     * Six MaterialTextView and two AppCompatEditText parameters share types, so the compiler
     * catches no swap among them. Here monoSpaceButton comes before strikeThroughButton, and
     * messageEditText comes before phoneEditText.
     */
    public SendMessageBaseBinding(
        Object _bindingComponent, View _root,
        NativeAdBinding2 includedBinding,
        MaterialTextView boldButton,
        MaterialTextView italicButton,
        MaterialTextView monoSpaceButton,
        MaterialTextView strikeThroughButton,
        MaterialTextView whatsAppButton,
        MaterialTextView whatsAppBusinessButton,
        CountryCodePicker countryCodePicker,
        AppCompatEditText messageEditText,
        AppCompatEditText phoneEditText,
        FrameLayout frameLayout,
        AppCompatImageView backArrowIcon,
        View topView,
        TextView withoutSavingText) {
        super(0, _root, _bindingComponent);
        this.includedBinding = includedBinding;
        this.strikeThroughButton = strikeThroughButton;
        this.boldButton = boldButton;
        this.italicButton = italicButton;
        this.monoSpaceButton = monoSpaceButton;
        this.whatsAppButton = whatsAppButton;
        this.whatsAppBusinessButton = whatsAppBusinessButton;
        this.countryCodePicker = countryCodePicker;
        this.messageEditText = messageEditText;
        this.phoneEditText = phoneEditText;
        this.frameLayout = frameLayout;
        this.backArrowIcon = backArrowIcon;
        this.topView = topView;
        this.withoutSavingText = withoutSavingText;
    }

    /** Title and the two field labels and clear buttons; SendMessageBinding sets them from its slots. */
    public View txtAppName;
    /**
     * These label fields are null while the super constructor runs and whenever their slot is
     * empty; only tvInviteNumber is typed as TextView.
     */
    public TextView tvInviteNumber;
    public View tvTypeMessage;
    public View tvClearNumber;
    public View tvClearMessage;

    // The names the Kotlin direct chat screen reads these views by.
    public final AppCompatImageView getIvBack() { return backArrowIcon; }
    public final MaterialTextView getLlWhatsApp() { return whatsAppButton; }
    public final MaterialTextView getLlWhatsAppBizz() { return whatsAppBusinessButton; }
    public final AppCompatEditText getEdTypeMsg() { return messageEditText; }
    public final AppCompatEditText getEdNumber() { return phoneEditText; }
    public final CountryCodePicker getCountyCode() { return countryCodePicker; }
    /**
     * getNativeAdView returns the FrameLayout slot, while getShimmerContainer returns the included
     * NativeAdBinding2, which is not a view.
     */
    public final FrameLayout getNativeAdView() { return frameLayout; }
    public final NativeAdBinding2 getShimmerContainer() { return includedBinding; }
}
