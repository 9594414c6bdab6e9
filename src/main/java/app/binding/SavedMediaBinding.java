/*
 * Abstract holder for the saved media screen: four filter MaterialButtons (all, images, videos,
 * audio), a permission button and layout, a no-data layout, the saved-items RecyclerView and the
 * root layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import core.ViewBinding;

public abstract class SavedMediaBinding extends ViewBinding {
    public final MaterialButton btnAllowPermission;
    public final ConstraintLayout rootLayout;
    public final MaterialButton layoutAll;
    public final MaterialButton layoutAudioSaved;
    public final MaterialButton layoutImages;
    public final MaterialButton layoutVideosSaved;
    public final ConstraintLayout noDataLayout;
    public final ConstraintLayout permissionLayout;
    public final RecyclerView savedImagesRecycler;

    /**
     * Parameters map one to one onto fields in declaration order, so the third to sixth buttons go
     * to layoutAll, layoutAudioSaved, layoutImages and layoutVideosSaved; a subclass must pass
     * audio before images.
     */
    public SavedMediaBinding(Object obj, View view, MaterialButton materialButton, ConstraintLayout constraintLayout,
            MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4,
            MaterialButton materialButton5, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
            RecyclerView recyclerView) {
        super(0, view, obj);
        this.btnAllowPermission = materialButton;
        this.rootLayout = constraintLayout;
        this.layoutAll = materialButton2;
        this.layoutAudioSaved = materialButton3;
        this.layoutImages = materialButton4;
        this.layoutVideosSaved = materialButton5;
        this.noDataLayout = constraintLayout2;
        this.permissionLayout = constraintLayout3;
        this.savedImagesRecycler = recyclerView;
    }
}
