/*
 * Abstract holder for a gallery screen's views: a nested NativeAdBinding2 kept as toolbar, banner,
 * native and loading FrameLayouts, an empty-state icon, the items RecyclerView, an overlay view
 * and a nested LayoutViewsHolder.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import core.ViewBinding;

public abstract class GalleryBinding extends ViewBinding {
    public final NativeAdBinding2 toolbar;
    public final FrameLayout bannerContainer;
    public final FrameLayout nativeContainer;
    public final AppCompatImageView emptyIcon;
    public final RecyclerView itemsRecycler;
    public final FrameLayout loadingContainer;
    public final View overlay;
    public final LayoutViewsHolder contentBinding;

    /**
     * Nested bindings arrive as built objects beside the plain views; in the plain-view order,
     * frameLayout3 goes to loadingContainer and view2 to overlay.
     */
    public GalleryBinding(Object obj, View view, NativeAdBinding2 toolbarBinding, FrameLayout frameLayout,
            FrameLayout frameLayout2, AppCompatImageView appCompatImageView, RecyclerView recyclerView,
            FrameLayout frameLayout3, View view2, LayoutViewsHolder contentBinding) {
        super(0, view, obj);
        this.toolbar = toolbarBinding;
        this.bannerContainer = frameLayout;
        this.nativeContainer = frameLayout2;
        this.emptyIcon = appCompatImageView;
        this.itemsRecycler = recyclerView;
        this.loadingContainer = frameLayout3;
        this.overlay = view2;
        this.contentBinding = contentBinding;
    }
}
