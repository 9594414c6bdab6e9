/*
 * Holds the language screen's views as final fields, set once by the constructor in its parameter
 * order after ViewDataBinding is built with 0, the root and the binding component. The fields
 * include the nativeAd wrapper, which stays null when the layout has no ad block.
 */
package app.binding;

import android.view.View;

import a1.ViewDataBinding;

public abstract class LanguageBindingBase extends ViewDataBinding {

    /**
     * This is null whenever LanguageBinding finds nothing in slot 1, so callers must check it
     * before use.
     */
    public final app.binding.NativeAdBinding2 nativeAd;
    public final androidx.appcompat.widget.AppCompatTextView generalText;
    public final androidx.appcompat.widget.AppCompatEditText searchField;
    public final android.widget.FrameLayout container;
    /**
     * tickMark, topView, lineView and selectedLanguageView are typed as plain View, so any
     * widget-specific call needs a cast.
     */
    public final android.view.View tickMark;
    public final androidx.recyclerview.widget.RecyclerView languageList;
    public final android.view.View topView;
    public final android.widget.TextView selectLanguageText;
    public final android.view.View lineView;
    public final android.view.View selectedLanguageView;

    public LanguageBindingBase(Object _bindingComponent, View root, app.binding.NativeAdBinding2 nativeAd, androidx.appcompat.widget.AppCompatTextView generalText, androidx.appcompat.widget.AppCompatEditText searchField, android.widget.FrameLayout container, android.view.View tickMark, androidx.recyclerview.widget.RecyclerView languageList, android.view.View topView, android.widget.TextView selectLanguageText, android.view.View lineView, android.view.View selectedLanguageView) {
        super(0, root, _bindingComponent);
        this.nativeAd = nativeAd;
        this.generalText = generalText;
        this.searchField = searchField;
        this.container = container;
        this.tickMark = tickMark;
        this.languageList = languageList;
        this.topView = topView;
        this.selectLanguageText = selectLanguageText;
        this.lineView = lineView;
        this.selectedLanguageView = selectedLanguageView;
    }

}
