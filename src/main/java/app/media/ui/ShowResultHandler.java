/*
 * A Function1 callback that, for kinds 0 to 2, hides the title of an ImagesBindingBase. It then
 * passes that binding, two strings and a third value to AppUtils.showPermissionPrompt. The
 * constructor's objects are stored as Object and cast only when the callback runs. The binding
 * must be an ImagesBindingBase and first and second must be Strings, or the call throws
 * ClassCastException.
 */
package app.media.ui;

import android.os.Bundle;
import android.widget.TextView;

import app.binding.ImagesBindingBase;
import app.utils.AppUtils;

import bc.k0_2;

import app.ui.actions.d0_2;

public final class ShowResultHandler extends xf.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * This is stored as Object and cast to ImagesBindingBase in every branch of onSelected.
     */
    public final Object binding;
    public final Object first;
    public final Object second;
    /**
     * This value is passed to showPermissionPrompt as is, without any cast.
     */
    public final Object third;

    public ShowResultHandler(Object binding, Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.binding = binding;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * All three branches run the same steps, so kind does not change the result here. The string
     * argument goes only to k0_2.n.
     */
    public final void onSelected(String str) {

        int i = kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object binding = this.binding;
        switch (i) {
            case 0:
                k0_2.n(str, "it");
                ImagesBindingBase imagesBinding = (ImagesBindingBase)binding;
                TextView textView = imagesBinding.title;
                k0_2.m(textView, "iconImagesTips");
                AppUtils.hide(textView);
                AppUtils.showPermissionPrompt(imagesBinding, (String) first, (String) second, third);
                return;
            case 1:
                k0_2.n(str, "it");
                ImagesBindingBase imagesBinding2 = (ImagesBindingBase) binding;
                TextView textView2 = imagesBinding2.title;
                k0_2.m(textView2, "iconImagesTips");
                AppUtils.hide(textView2);
                AppUtils.showPermissionPrompt(imagesBinding2, (String) first, (String) second, third);
                return;
            default:
                k0_2.n(str, "it");
                ImagesBindingBase imagesBinding3 = (ImagesBindingBase) binding;
                TextView textView3 = imagesBinding3.title;
                k0_2.m(textView3, "iconImagesTips");
                AppUtils.hide(textView3);
                AppUtils.showPermissionPrompt(imagesBinding3, (String) first, (String) second, third);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 :
                onSelected((String) obj);
                return kf.j_2.a;
            case 1 :
                onSelected((String) obj);
                return kf.j_2.a;
            case 2 :
                onSelected((String) obj);
                return kf.j_2.a;
            default:
                // Other kinds were NavController's back-stack restore lambda (library code merged
                // here by R8: it called NavController's private addEntryToBackStack). No caller
                // builds those kinds (the screens use 0 and 2), so nothing runs here.
                return kf.j_2.a;
        }
    }
}
