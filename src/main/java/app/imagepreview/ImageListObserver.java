/*
 * A one-argument callback tied to an ImagesFragment, with two roles chosen by variant. Variant 0
 * receives an image list and syncs the fragment's imageList, adapter and tips title with it; when
 * the list comes back empty and no refresh is pending, it calls fetchImages again. Any other
 * variant receives a permission result. When granted, it shows the list, sets hasPendingRefresh
 * and hands a RefreshImagesJob to m0_2.D. When denied, it hides the list and shows the tips only
 * if the selected package is installed. hasPendingRefresh links the two roles: the granted path
 * sets it and the list path clears it.
 */
package app.imagepreview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.q0_2;

import app.binding.ImagesBindingBase;
import app.utils.AppUtils;

import bc.k0_2;
import bc.m0_2;

import gg.x_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageListObserver extends Lambda implements Function1 {
    public final int variant;
    public final ImagesFragment fragment;

    public ImageListObserver(ImagesFragment imagesFragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = imagesFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        ImagesFragment imagesFragment = this.fragment;
        switch (variant) {
            case 0:
                ArrayList images = (ArrayList) arg;
                // An empty list with no pending refresh calls fetchImages, empties the shown list,
                // calls d on the adapter and shows the tips title. When a refresh is pending, an
                // empty result falls through instead and is shown as an empty list with the tips
                // hidden.
                if (images.isEmpty() && !imagesFragment.hasPendingRefresh) {
                    imagesFragment.fetchImages();
                    imagesFragment.imageList.clear();
                    q0_2 emptyAdapter = imagesFragment.adapter;
                    if (emptyAdapter != null) {
                        emptyAdapter.d();
                    }
                    ImagesBindingBase emptyBinding = (ImagesBindingBase) imagesFragment.binding;
                    View emptyTips = emptyBinding != null ? emptyBinding.title : null;
                    if (emptyTips != null) {
                        emptyTips.setVisibility(View.VISIBLE);
                    }
                    return unit;
                }
                // Cleared before the list is applied, so the next empty result goes back to
                // calling fetchImages.
                imagesFragment.hasPendingRefresh = false;
                ArrayList imageList = imagesFragment.imageList;
                // Refills the same ArrayList object instead of assigning a new one, so anything
                // holding imageList sees the new contents.
                imageList.clear();
                imageList.addAll(images);
                ImagesBindingBase tipsBinding = (ImagesBindingBase) imagesFragment.binding;
                View tips = tipsBinding != null ? tipsBinding.title : null;
                if (tips != null) {
                    tips.setVisibility(View.GONE);
                }
                ImagesBindingBase listBinding = (ImagesBindingBase) imagesFragment.binding;
                View listView = listBinding != null ? listBinding.recyclerView : null;
                if (listView != null) {
                    listView.setVisibility(View.VISIBLE);
                }
                q0_2 adapter = imagesFragment.adapter;
                // The adapter can still be null here; the list and visibility changes above have
                // already been applied either way.
                if (adapter == null) {
                    return unit;
                }
                adapter.d();
                return unit;
            default:
                // Any variant other than 0 expects a Boolean; a null argument would throw on
                // booleanValue.
                Boolean granted = (Boolean) arg;
                if (granted.booleanValue()) {
                    ImagesBindingBase grantedTipsBinding = (ImagesBindingBase) imagesFragment.binding;
                    if (grantedTipsBinding != null) {
                        TextView textView = grantedTipsBinding.title;
                        if (textView != null) {
                            AppUtils.hideView(textView);
                        }
                    }
                    ImagesBindingBase grantedListBinding = (ImagesBindingBase) imagesFragment.binding;
                    if (grantedListBinding != null) {
                        View grantedList = grantedListBinding.recyclerView;
                        if (grantedList != null) {
                            grantedList.setVisibility(View.VISIBLE);
                        }
                    }
                    // Set before the job is handed off, so an empty list delivered after this is
                    // shown rather than starting another fetchImages.
                    imagesFragment.hasPendingRefresh = true;
                    m0_2.D(x_2.q(imagesFragment), null, new RefreshImagesJob(imagesFragment, null), 3);
                } else {
                    ImagesBindingBase deniedListBinding = (ImagesBindingBase) imagesFragment.binding;
                    View deniedList = deniedListBinding != null ? deniedListBinding.recyclerView : null;
                    if (deniedList != null) {
                        deniedList.setVisibility(View.GONE);
                    }
                    // Without a context, the only effect of a denial is the hidden list above.
                    Context context = imagesFragment.getContext();
                    if (context != null) {
                        String selectedPackage = imagesFragment.packageName;
                        k0_2.n(selectedPackage, "packageName");
                        PackageManager packageManager = context.getPackageManager();
                        k0_2.m(packageManager, "context.packageManager");
                        // installed starts true and turns false only when getPackageInfo throws
                        // NameNotFoundException. The flag value 1 is
                        // PackageManager.GET_ACTIVITIES.
                        boolean installed = true;
                        try {
                            packageManager.getPackageInfo(selectedPackage, 1);
                        } catch (PackageManager.NameNotFoundException e) {
                            installed = false;
                        }
                        // The tips are shown only when the selected app is installed
                        if (installed) {
                            ImagesBindingBase deniedTipsBinding = (ImagesBindingBase) imagesFragment.binding;
                            View deniedTips = deniedTipsBinding != null ? deniedTipsBinding.title : null;
                            if (deniedTips != null) {
                                deniedTips.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
