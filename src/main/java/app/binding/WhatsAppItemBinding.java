/*
 * Builds the view holder for the app-choice layout. inflate creates the layout with no parent,
 * looks up seven children in a fixed order and wraps them, with the root, in a
 * WhatsAppItemBinding. The first child not found stops construction with a NullPointerException
 * naming its resource id. The getters return several fields as plain Views, and getRoot casts the
 * root back to the ConstraintLayout the constructor required.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altevel.delta.status.saver.R;
import lb.ConsentFlags;
import y4.ChoiceBinding;

public final class WhatsAppItemBinding implements ChoiceBinding {

    /**
     * Typed as ViewGroup but always a ConstraintLayout, since the only constructor takes one;
     * getRoot's cast relies on that.
     */
    public final android.view.ViewGroup rootView;
    public final android.view.View radioBtnBusiness;
    /**
     * The three radio fields receive RadioButtons but are declared as View, Button and TextView,
     * so callers see only those types' methods unless they cast.
     */
    public final android.widget.Button radioBtnGB;
    public final android.widget.TextView radioBtnWhatsApp;
    public final android.view.View viewGBWhatsApp;
    public final android.view.View viewWhatsApp;
    public final android.view.View viewWhatsAppBusiness;
    public final android.widget.TextView whatsAppGbText;

    public WhatsAppItemBinding(ConstraintLayout rootView, RadioButton radioBtnBusiness, RadioButton radioBtnGB, RadioButton radioBtnWhatsApp, View viewGBWhatsApp, View viewWhatsApp, View viewWhatsAppBusiness, TextView whatsAppGbText) {
        this.rootView = rootView;
        this.radioBtnBusiness = radioBtnBusiness;
        this.radioBtnGB = radioBtnGB;
        this.radioBtnWhatsApp = radioBtnWhatsApp;
        this.viewGBWhatsApp = viewGBWhatsApp;
        this.viewWhatsApp = viewWhatsApp;
        this.viewWhatsAppBusiness = viewWhatsAppBusiness;
        this.whatsAppGbText = whatsAppGbText;

    }

    public static WhatsAppItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout params declared on the layout's root are not applied, and the
        // view is attached nowhere.
        View view = inflater.inflate(R.layout.item_whatsapp, null, false);
        // id is updated before each lookup, so on failure it names the view that was just sought.
        int id = R.ViewIds.radioBtnBusiness;
        RadioButton radioBtnBusiness = (RadioButton) ConsentFlags.findChildViewById(view, R.ViewIds.radioBtnBusiness);
        if (radioBtnBusiness != null) {
            id = R.ViewIds.radioBtnGB;
            RadioButton radioBtnGB = (RadioButton) ConsentFlags.findChildViewById(view, R.ViewIds.radioBtnGB);
            if (radioBtnGB != null) {
                id = R.ViewIds.radioBtnWhatsApp;
                RadioButton radioBtnWhatsApp = (RadioButton) ConsentFlags.findChildViewById(view, R.ViewIds.radioBtnWhatsApp);
                if (radioBtnWhatsApp != null) {
                    id = R.ViewIds.viewGBWhatsApp;
                    View viewGBWhatsApp = ConsentFlags.findChildViewById(view, R.ViewIds.viewGBWhatsApp);
                    if (viewGBWhatsApp != null) {
                        id = R.ViewIds.viewWhatsApp;
                        View viewWhatsApp = ConsentFlags.findChildViewById(view, R.ViewIds.viewWhatsApp);
                        if (viewWhatsApp != null) {
                            id = R.ViewIds.viewWhatsAppBusiness;
                            View viewWhatsAppBusiness = ConsentFlags.findChildViewById(view, R.ViewIds.viewWhatsAppBusiness);
                            if (viewWhatsAppBusiness != null) {
                                id = R.ViewIds.whatsAppGbText;
                                TextView whatsAppGbText = (TextView) ConsentFlags.findChildViewById(view, R.ViewIds.whatsAppGbText);
                                if (whatsAppGbText != null) {
                                    // All seven children are present here; the cast needs the
                                    // layout's root to be a ConstraintLayout.
                                    return new WhatsAppItemBinding((ConstraintLayout) view, radioBtnBusiness, radioBtnGB, radioBtnWhatsApp, viewGBWhatsApp, viewWhatsApp, viewWhatsAppBusiness, whatsAppGbText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only whatsAppGbText is missing, id has reached whatsAppGbText and the
        // message ends with its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The names the Kotlin app-choice dialog reads these views under.
    public ConstraintLayout getRoot() { return (ConstraintLayout) rootView; }
    /**
     * Returns the RadioButton held in radioBtnWhatsApp, widened to View.
     */
    public View getRadioWhatsApp() { return radioBtnWhatsApp; }
    /**
     * Returns the RadioButton held in radioBtnBusiness, widened to View.
     */
    public View getRadioBusiness() { return radioBtnBusiness; }
    /**
     * Returns the RadioButton held in radioBtnGB, widened to View.
     */
    public View getRadioGb() { return radioBtnGB; }
    /**
     * Returns the plain view looked up under viewGBWhatsApp.
     */
    public View getViewGb() { return viewGBWhatsApp; }
}
