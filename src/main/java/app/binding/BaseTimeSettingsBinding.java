/*
 * Abstract data binding that keeps direct references to the period screen's views, set once in the
 * constructor; subclasses supply the views, and the base class receives the root and the binding
 * component.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import a1.f_2;

/**
 * Field holder for the status-history period screen: four rows (7 days, 14 days, one month,
 * lifetime), each a row view with its radio button, plus the back arrow and the save text.
 * Constructor arguments follow the ids in alphabetical order, as TimeSettingsBinding passes them.
 */
public abstract class BaseTimeSettingsBinding extends f_2 {
    public final MaterialTextView helpText;
    public final AppCompatImageView backButton;
    public final RadioButton fourteenDaysRadio;
    public final RadioButton lifeTimeRadio;
    public final RadioButton oneMonthRadio;
    public final RadioButton sevenDaysRadio;
    public final View topView;
    public final View fourteenDaysLayout;
    public final View sevenDaysLayout;
    public final View lifeTimeLayout;
    public final View viewLine;
    public final View oneMonthLayout;

    /**
     * Each argument is stored unchanged into its field. The radio buttons and their row views sit
     * in separate groups, so the 14-day radio is the fifth argument while its row view is the
     * tenth; because the trailing View arguments share a type, a swapped order still compiles but
     * binds the wrong views.
     */
    public BaseTimeSettingsBinding(Object _bindingComponent, View _root, MaterialTextView helpText,
                                   AppCompatImageView backButton, RadioButton fourteenDaysRadio,
                                   RadioButton lifeTimeRadio, RadioButton oneMonthRadio,
                                   RadioButton sevenDaysRadio, View topView, View fourteenDaysLayout,
                                   View sevenDaysLayout, View lifeTimeLayout, View viewLine,
                                   View oneMonthLayout) {
        super(0, _root, _bindingComponent);
        this.helpText = helpText;
        this.backButton = backButton;
        this.fourteenDaysRadio = fourteenDaysRadio;
        this.lifeTimeRadio = lifeTimeRadio;
        this.oneMonthRadio = oneMonthRadio;
        this.sevenDaysRadio = sevenDaysRadio;
        this.topView = topView;
        this.fourteenDaysLayout = fourteenDaysLayout;
        this.sevenDaysLayout = sevenDaysLayout;
        this.lifeTimeLayout = lifeTimeLayout;
        this.viewLine = viewLine;
        this.oneMonthLayout = oneMonthLayout;
    }
}
