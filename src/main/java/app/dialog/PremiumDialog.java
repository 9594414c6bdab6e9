/*
 * A full-screen, cancelable dialog that builds its view by hand. It checks that the inflated
 * dialog_premium layout contains every expected ID, then keeps the buy button, close image and
 * later text in a ButtonImageTextBinding. After that it creates a BillingManager from the
 * activity, a one-item selected list and an empty other list, with itself as the BillingListener.
 * It wires the buy button through AppUtils.setClickAction, and the close image and later text
 * through PremiumClickListener. Its show and dismiss listeners, DialogShowListener index 1 and
 * DialogDismissListener index 0, set and then clear the shared ad flags for as long as it is
 * visible.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.s0_2;

import billing.BillingListener;
import app.billing.BillingManager;

import app.binding.ButtonImageTextBinding;

import com.altevel.delta.status.saver.R;

import app.dispatch.l0_2;

import b1.r_2;

import java.util.ArrayList;

import lb.b_2;

import utils.AppUtils;

/**
 * This instance is passed to BillingManager as its BillingListener in onCreate.
 */
public final class PremiumDialog extends l0_2 implements BillingListener {
    public static final int SCREEN_ID = 0;
    /**
     * Passed to BillingManager, and read by DialogDismissListener for its network check.
     */
    public final Activity activity;
    /**
     * Null until onCreate gets past every required-ID check; if any check fails it stays null.
     */
    public ButtonImageTextBinding binding;
    /**
     * Created in onCreate from the activity, both item lists and this dialog; null before then.
     */
    public BillingManager mediaPicker;
    public final ArrayList otherItems;
    /**
     * Both lists start empty. This one gets the single entry "status_saver_1" in onCreate, and
     * otherItems is handed over still empty.
     */
    public final ArrayList selectedItems;

    /**
     * Only the lists are allocated here. Views, binding and BillingManager wait for onCreate,
     * which runs when the dialog is first created.
     */
    public PremiumDialog(FragmentActivity activity) {
        super(activity, 0);
        this.activity = activity;
        this.selectedItems = new ArrayList();
        this.otherItems = new ArrayList();
    }

    /**
     * Builds everything in one pass. If a required ID is missing, it throws before the content,
     * binding, BillingManager or listeners are set.
     */
    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE must be requested before setContentView below.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            // -1 gives an opaque white background, unlike the transparent 0 used by
            // DeleteConfirmationDialog and DownloadDialog.
            window.setBackgroundDrawable(new ColorDrawable(-1));
        }
        // Back press cancels the dialog, and cancelling also dismisses it, so
        // DialogDismissListener index 0 still runs.
        setCancelable(true);
        // Inflated with no parent. The root is later cast to ConstraintLayout and becomes the
        // content view.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_premium, null, false);
        // i always holds the ID about to be checked, so when a check fails it still names the view
        // the exception reports at the end.
        int i = R.id.btnBuy;
        // Each b_2.v(inflate, id) result is null-checked. The first null skips all later checks
        // and falls through to the throw.
        AppCompatButton appCompatButton = (AppCompatButton) b_2.v(inflate, i);
        // btnBuy's result is kept and becomes binding.button, the buy control.
        if (appCompatButton != null) {
            i = R.id.cancelSubscription;
            // cancelSubscription's result is kept and becomes binding.image, the control wired to
            // close.
            ImageView imageView = (ImageView) b_2.v(inflate, i);
            if (imageView != null) {
                i = R.id.imageView10;
                // imageView10 through imageView17 and imageView2 through imageView9 only have to
                // be present; their results are not kept.
                if (((ImageView) b_2.v(inflate, i)) != null) {
                    i = R.id.imageView11;
                    if (((ImageView) b_2.v(inflate, i)) != null) {
                        i = R.id.imageView12;
                        if (((ImageView) b_2.v(inflate, i)) != null) {
                            i = R.id.imageView13;
                            if (((ImageView) b_2.v(inflate, i)) != null) {
                                i = R.id.imageView14;
                                if (((ImageView) b_2.v(inflate, i)) != null) {
                                    i = R.id.imageView15;
                                    if (((ImageView) b_2.v(inflate, i)) != null) {
                                        i = R.id.imageView16;
                                        if (((ImageView) b_2.v(inflate, i)) != null) {
                                            i = R.id.imageView17;
                                            if (((ImageView) b_2.v(inflate, i)) != null) {
                                                i = R.id.imageView2;
                                                if (((ImageView) b_2.v(inflate, i)) != null) {
                                                    i = R.id.imageView3;
                                                    if (((ImageView) b_2.v(inflate, i)) != null) {
                                                        i = R.id.imageView4;
                                                        if (((ImageView) b_2.v(inflate, i)) != null) {
                                                            i = R.id.imageView5;
                                                            if (((ImageView) b_2.v(inflate, i)) != null) {
                                                                i = R.id.imageView6;
                                                                if (((ImageView) b_2.v(inflate, i)) != null) {
                                                                    i = R.id.imageView7;
                                                                    if (((ImageView) b_2.v(inflate, i)) != null) {
                                                                        i = R.id.imageView8;
                                                                        if (((ImageView) b_2.v(inflate, i)) != null) {
                                                                            i = R.id.imageView9;
                                                                            if (((ImageView) b_2.v(inflate, i)) != null) {
                                                                                i = R.id.later_text;
                                                                                // later_text is kept for the binding and later
                                                                                // receives PremiumClickListener index 1.
                                                                                TextView textView = (TextView) b_2.v(inflate, i);
                                                                                if (textView != null) {
                                                                                    i = R.id.textView10;
                                                                                    // textView10 through textView14 and textView6
                                                                                    // through textView9 are checked for presence only,
                                                                                    // like the images above.
                                                                                    if (((TextView) b_2.v(inflate, i)) != null) {
                                                                                        i = R.id.textView11;
                                                                                        if (((TextView) b_2.v(inflate, i)) != null) {
                                                                                            i = R.id.textView12;
                                                                                            if (((TextView) b_2.v(inflate, i)) != null) {
                                                                                                i = R.id.textView13;
                                                                                                if (((TextView) b_2.v(inflate, i)) != null) {
                                                                                                    i = R.id.textView14;
                                                                                                    if (((TextView) b_2.v(inflate, i)) != null) {
                                                                                                        i = R.id.textView6;
                                                                                                        if (((TextView) b_2.v(inflate, i)) != null) {
                                                                                                            i = R.id.textView7;
                                                                                                            if (((TextView) b_2.v(inflate, i)) != null) {
                                                                                                                i = R.id.textView8;
                                                                                                                if (((TextView) b_2.v(inflate, i)) != null) {
                                                                                                                    i = R.id.textView9;
                                                                                                                    if (((TextView) b_2.v(inflate, i)) != null) {
                                                                                                                        // Every required ID has been found at this point.
                                                                                                                        // The inflated root itself must be a
                                                                                                                        // ConstraintLayout, or this cast throws.
                                                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                        // Argument order is root, buy button, cancel image,
                                                                                                                        // later text; they are read back below as
                                                                                                                        // binding.button, binding.image and binding.text.
                                                                                                                        this.binding = new ButtonImageTextBinding(constraintLayout, appCompatButton, imageView, textView);
                                                                                                                        if (constraintLayout != null) {
                                                                                                                            setContentView(constraintLayout);
                                                                                                                        }
                                                                                                                        // Here setLayout runs after setContentView, filling
                                                                                                                        // the screen with MATCH_PARENT width and height.
                                                                                                                        Window window2 = getWindow();
                                                                                                                        if (window2 != null) {
                                                                                                                            window2.setLayout(-1, -1);
                                                                                                                        }
                                                                                                                        // Logged once per dialog instance, since onCreate
                                                                                                                        // runs only when that instance is first created.
                                                                                                                        AppUtils.logEvent("premium_screen_frequency", "premium_screen_frequency->opened");
                                                                                                                        // Because onCreate runs once per instance, the list
                                                                                                                        // holds exactly this one entry when BillingManager
                                                                                                                        // receives it.
                                                                                                                        this.selectedItems.add("status_saver_1");
                                                                                                                        // BillingManager receives the activity, both lists
                                                                                                                        // and this dialog, and is created only after every
                                                                                                                        // view check has passed.
                                                                                                                        this.mediaPicker = new BillingManager(this.activity, this.selectedItems, this.otherItems, this);
                                                                                                                        w.a(this, new s0_2(this, 2));
                                                                                                                        ButtonImageTextBinding buttonImageTextBinding = this.binding;
                                                                                                                        if (buttonImageTextBinding != null) {
                                                                                                                            AppCompatButton buyButton = buttonImageTextBinding.button;
                                                                                                                            if (buyButton != null) {
                                                                                                                                // The buy button goes through
                                                                                                                                // AppUtils.setClickAction with an r_2 action bound
                                                                                                                                // to this dialog, unlike the plain OnClickListeners
                                                                                                                                // used for the other two controls.
                                                                                                                                AppUtils.setClickAction(buyButton, new r_2(this, 6));
                                                                                                                            }
                                                                                                                        }
                                                                                                                        ButtonImageTextBinding buttonImageTextBinding2 = this.binding;
                                                                                                                        if (buttonImageTextBinding2 != null) {
                                                                                                                            View closeView = buttonImageTextBinding2.image;
                                                                                                                            if (closeView != null) {
                                                                                                                                // The close image gets index 0, which writes k0_2.k
                                                                                                                                // and the validation flag before showing the ad and
                                                                                                                                // dismissing.
                                                                                                                                closeView.setOnClickListener(new PremiumClickListener(this, 0));
                                                                                                                            }
                                                                                                                        }
                                                                                                                        ButtonImageTextBinding buttonImageTextBinding3 = this.binding;
                                                                                                                        if (buttonImageTextBinding3 != null) {
                                                                                                                            View laterView = buttonImageTextBinding3.text;
                                                                                                                            if (laterView != null) {
                                                                                                                                // The later text gets index 1, which only logs,
                                                                                                                                // shows the ad and dismisses, leaving the flags to
                                                                                                                                // the dismiss listener.
                                                                                                                                laterView.setOnClickListener(new PremiumClickListener(this, 1));
                                                                                                                            }
                                                                                                                        }
                                                                                                                        // The listeners are set last, after every view is
                                                                                                                        // bound. Index 1 records the screen name, disables
                                                                                                                        // ad validation, sets x_2.u and cancels x_2.q.
                                                                                                                        setOnShowListener(new DialogShowListener(1));
                                                                                                                        // Index 0 reverses those flags on dismiss. For
                                                                                                                        // non-premium users with a network, it also cancels
                                                                                                                        // x_2.q and runs x_2.v.
                                                                                                                        setOnDismissListener(new DialogDismissListener(this, 0));
                                                                                                                        // This is the normal exit; the throw below is
                                                                                                                        // reached only from a failed check.
                                                                                                                        return;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. For example, if the imageView13 lookup
        // returned null, i still equals R.id.imageView13, and getResourceName returns its full
        // package:type/entry name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
