/*
 * Holds the eight views of the images screen as final public fields, filled once by the
 * constructor after ViewDataBinding is built with 0, the root and the binding component. The
 * getters return four of these fields under other names, so a caller reaches the same view object
 * through either name. Which layout view ends up in which field is decided entirely by the
 * argument order used in ImagesBinding.
 */
package app.binding;

import android.view.View;

import a1.ViewDataBinding;

public abstract class ImagesBindingBase extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton doneButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView title;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView emptyText;

    public ImagesBindingBase(Object _bindingComponent, View root, com.google.android.material.button.MaterialButton doneButton, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView title, androidx.appcompat.widget.AppCompatImageView backIcon, androidx.recyclerview.widget.RecyclerView recyclerView, com.airbnb.lottie.LottieAnimationView lottieAnimation, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView emptyText) {
        super(0, root, _bindingComponent);
        this.doneButton = doneButton;
        this.container = container;
        this.title = title;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.lottieAnimation = lottieAnimation;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    // The names the Kotlin images screen uses for these views (their ids in fragment_images).
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeAndRefresh() {
        // In ImagesBinding this is the view taken from slot 0.
        return refreshLayout;
    }

    /**
     * In ImagesBinding this is the view mapped from imagesRecyclerView.
     */
    public final androidx.recyclerview.widget.RecyclerView getImagesRecyclerView() {
        return recyclerView;
    }

    /**
     * In ImagesBinding doneButton holds the view mapped from btnInstallWhatsApp, so this getter's
     * name matches the layout id even though the field name differs.
     */
    public final com.google.android.material.button.MaterialButton getBtnInstallWhatsApp() {
        return doneButton;
    }

    /**
     * In ImagesBinding title holds the view mapped from iconImagesTips.
     */
    public final android.widget.TextView getFirstTimeHint() {
        return title;
    }

}
