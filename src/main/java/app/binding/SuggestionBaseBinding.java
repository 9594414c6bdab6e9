/*
 * Holds the suggestion form's views in final fields that a subclass fills once through the
 * constructor, after the root and binding component go to f_2.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import a1.f_2;

public abstract class SuggestionBaseBinding extends f_2 {
    /**
     * Typed as View, so whatever view sits in its slot is accepted without a cast failure.
     */
    public final View uploadFilesView;

    public final AppCompatImageView addAttachmentIcon;

    public final AppCompatImageView backArrowIcon;

    public final RecyclerView suggestionList;

    public final View topView;

    public final AppCompatEditText detailsEditText;

    public final TextView uploadFilesText;

    public final MaterialButton submitButton;

    /**
     * submitButton comes first. The two AppCompatImageView parameters, the add-attachment icon
     * before the back arrow, are checked only by position.
     */
    public SuggestionBaseBinding(Object _bindingComponent, View _root, MaterialButton submitButton,
            AppCompatEditText detailsEditText1,
            View uploadFilesView,
            AppCompatImageView addAttachmentIcon1,
            AppCompatImageView backArrowIcon,
            RecyclerView suggestionList,
            View topView,
            TextView uploadFilesText1
                               ) {
        super(0, _root, _bindingComponent);
        this.submitButton=submitButton;
        this.detailsEditText = detailsEditText1;
        this.uploadFilesView = uploadFilesView;
        this.addAttachmentIcon = addAttachmentIcon1;
        this.backArrowIcon = backArrowIcon;
        this.suggestionList = suggestionList;
        this.topView = topView;
        this.uploadFilesText = uploadFilesText1;

    }
}
