package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;

import y4.a_2;

/**
 * Holds views for three layouts; variant records which constructor ran (0, 1 or 2), and the same
 * field name holds a different view in each variant.
 */
public final class LayoutViewsHolder implements a_2 {
	public final int variant;
    public final ViewGroup root;
    public final Object imageTwo;
    public final TextView text;
    public final View footer;
    public final Object imageOne;
    public final View container;
    public final View actionView;
	public final View rightView;
    public final View progress;
    
    /**
     * Variant 0: imageOne and imageTwo hold VideoAdapter objects, which is why those fields are
     * typed Object.
     */
    public LayoutViewsHolder(ConstraintLayout root, FrameLayout container, FrameLayout rightView, AppCompatImageView actionView, ProgressBar progress, TextView text, VideoAdapter imageOne, VideoAdapter imageTwo, AppCompatTextView footer) {
		super();
		this.variant=0;
		this.root = root;
		this.container = container;
		this.rightView = rightView;
		this.actionView = actionView;
		this.progress = progress;
		this.text = text;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.footer = footer;
    }
    
    
    /**
     * Variant 1: the card layout; imageOne and imageTwo hold TextViews, and footer holds the same
     * ConstraintLayout as root.
     */
    public LayoutViewsHolder(ConstraintLayout root, MaterialCardView rightView, AppCompatButton actionView, FrameLayout container, ImageView progress,TextView text,TextView imageOne,TextView imageTwo,ConstraintLayout footer) {

		super();
		this.variant=1;
		this.root = root;
		this.rightView = rightView;
		this.actionView = actionView;
		this.container = container;
		this.progress=progress;
		this.text = text;
		this.imageOne = imageOne;
		this.imageTwo=imageTwo;
		this.footer=footer;
    }
    
    /**
     * Variant 2: the root is a RelativeLayout and actionView holds a PlayerView.
     */
    public LayoutViewsHolder(RelativeLayout root, TextView text, ImageView container, ImageView rightView, ProgressBar progress,PlayerView actionView,ImageView imageOne,ImageView imageTwo,TextView footer) {

		super();
		this.variant=2;
		this.root = root;
		this.container = container;
		this.rightView = rightView;
		this.actionView = actionView;
		this.progress=progress;
		this.text = text;
		this.imageOne = imageOne;
		this.imageTwo=imageTwo;
		this.footer=footer;
    }


    /**
     * Every branch casts to ConstraintLayout, so on variant 2, whose root is a RelativeLayout,
     * this throws ClassCastException.
     */
    public final ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
