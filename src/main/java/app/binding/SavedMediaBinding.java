package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import core.ViewBinding;

/**
 * Base for the saved media screen: filter buttons, permission prompt, empty state and list.
 */
public abstract class SavedMediaBinding extends ViewBinding {
    public final MaterialButton allowPermissionButton;
    public final ConstraintLayout rootLayout;
    public final MaterialButton layoutAllButton;
    public final MaterialButton layoutAudioButton;
    public final MaterialButton layoutImagesButton;
    public final MaterialButton layoutVideosButton;
    public final ConstraintLayout noDataLayout;
    public final ConstraintLayout permissionLayout;
    public final RecyclerView savedImagesRecycler;

    /**
     * The four middle MaterialButtons go, in order, to the all, audio, images and videos fields;
     * callers must pass that order.
     */
    public SavedMediaBinding(Object obj, View view, MaterialButton materialButton, ConstraintLayout constraintLayout,
            MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4,
            MaterialButton materialButton5, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
            RecyclerView recyclerView) {
        // 0 is passed to the base constructor as in the other bindings here.
        super(0, view, obj);
        this.allowPermissionButton = materialButton;
        this.rootLayout = constraintLayout;
        this.layoutAllButton = materialButton2;
        this.layoutAudioButton = materialButton3;
        this.layoutImagesButton = materialButton4;
        this.layoutVideosButton = materialButton5;
        this.noDataLayout = constraintLayout2;
        this.permissionLayout = constraintLayout3;
        this.savedImagesRecycler = recyclerView;
    }
}
