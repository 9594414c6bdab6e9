/*
 * Holds the views of one of three layouts in shared, loosely typed fields, with variant recording
 * which constructor filled them. Variant 0 is the splash layout built by inflate, variant 1 is the
 * card layout that SettingsBinding.bindHolder builds, and variant 2 is a RelativeLayout-rooted
 * layout with a PlayerView. The same field can hold different view types per variant, and the
 * typed getters at the end cast as if the holder were variant 0.
 */
package app.binding;

import android.view.LayoutInflater;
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

import com.altevel.delta.status.saver.R;
import com.google.android.material.card.MaterialCardView;

import y4.a_2;

public final class LayoutViewsHolder implements a_2 {
	/**
	 * Set only by the constructors, to 0, 1 or 2, and read by getRoot; callers can check it before
	 * using a variant-specific getter.
	 */
	public final int variant;
    public final ViewGroup root;
    /**
     * Typed as Object rather than View because variant 0 stores LoadingDialogBinding instances
     * here and in imageOne, while the other variants store views.
     */
    public final Object imageTwo;
    public final TextView text;
    public final View footer;
    public final Object imageOne;
    public final View container;
    public final View actionView;
	public final View rightView;
    public final View progress;
    
    public LayoutViewsHolder(ConstraintLayout root, FrameLayout container, FrameLayout rightView, AppCompatImageView actionView, ProgressBar progress, TextView text, LoadingDialogBinding imageOne, LoadingDialogBinding imageTwo, AppCompatTextView footer) {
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
     * In its one shown caller, bindHolder passes the same ConstraintLayout as both root and
     * footer, and the TextViews from textView6 and textView7 end up in imageOne and imageTwo.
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
     * The root as a ViewGroup: a ConstraintLayout in variants 0 and 1, a RelativeLayout in variant 2.
     */
    public final ViewGroup getRoot() {
        // Both branches return the same field, so the result is the same for every variant.
        switch (this.variant) {
            case 0:
                return (ViewGroup) this.root;
            default:
                return (ViewGroup) this.root;
        }
    }

    /** Variant 0 from the splash layout, whose binding the splash screen calls FragmentSplashBinding. */
    public static LayoutViewsHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // LayoutInflater.inflate returns the inflated root when attachToParent is false, but the
        // parent itself when it is true. Whatever it returns is what gets cast to ConstraintLayout
        // and searched by id.
        View view = inflater.inflate(R.layout.fragment_splash, parent, attachToParent);
        // A view that findViewById does not find is stored as null, and the two shimmer bindings
        // are still constructed around a possibly null layout.
        return new LayoutViewsHolder((ConstraintLayout) view,
                (FrameLayout) view.findViewById(R.id.frameLayout),
                (FrameLayout) view.findViewById(R.id.frameLayout2),
                (AppCompatImageView) view.findViewById(R.id.imageLogo),
                (ProgressBar) view.findViewById(R.id.progressBarStart),
                (TextView) view.findViewById(R.id.textProgress),
                new LoadingDialogBinding((ConstraintLayout) view.findViewById(R.id.shimmerLoading), 1),
                new LoadingDialogBinding((ConstraintLayout) view.findViewById(R.id.shimmerLoading2), 1),
                (AppCompatTextView) view.findViewById(R.id.textAppName));
    }

    // The splash screen's names for the variant 0 views.
    public ProgressBar getProgressBarStart() {
        // On a variant 1 holder this cast finds an ImageView and throws ClassCastException. On
        // variant 2 it succeeds but returns that layout's ProgressBar.
        return (ProgressBar) progress;
    }

    public FrameLayout getFrameLayout() {
        return (FrameLayout) container;
    }

    public FrameLayout getFrameLayout2() {
        return (FrameLayout) rightView;
    }

    public LoadingDialogBinding getShimmerLoading() {
        return (LoadingDialogBinding) imageOne;
    }

    public LoadingDialogBinding getShimmerLoading2() {
        return (LoadingDialogBinding) imageTwo;
    }
}
