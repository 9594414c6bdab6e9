/*
 * Handles results reported back to a SavedFragment, with the action chosen by the callbackType
 * fixed at construction. Type 0 takes a Boolean. When it is true, the handler removes the item at
 * the fragment's pendingPosition, swaps to the no-data view once the list is empty, and sets a
 * DashBoardFragment static flag chosen by the fragment's defaultExtension. Type 1 takes a Boolean
 * and reloads the fragment's tab when it is true. Any other type takes a String and opens a
 * MusicPreviewDialog for it. Every branch returns kf.j_2.a.
 */
package app.saved.actions;

import app.dialog.MusicPreviewDialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SavedMediaBinding;
import app.media.ui.SavedAdapter;
import app.utils.AppUtils;

import bc.k0_2;

import com.example.statussaver.fragments.dashboard.DashBoardFragment;
import com.example.statussaver.fragments.dashboard.saved.SavedFragment;

// handle result

public final class SavedFragmentResultHandler extends xf.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Also sets the argument type: Boolean for 0 and 1, String otherwise. A mismatched argument
     * throws ClassCastException, and a null Boolean throws NullPointerException on unboxing.
     */
    public final int callbackType;
    public final SavedFragment fragment;

    public SavedFragmentResultHandler(SavedFragment savedFragment, int callbackType) {
        super(1);
        this.callbackType = callbackType;
        this.fragment = savedFragment;
    }


    @Override
    public final Object invoke(Object obj) {
        kf.j_2 unit = kf.j_2.a;
        switch (this.callbackType) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    // -1 means no position is pending, so nothing is removed. The extension flags
                    // below are still set.
                    if (this.fragment.pendingPosition != -1) {
                        String str = this.fragment.label;
                        // The message needs both a label and a Context. A fragment with no Context
                        // skips it.
                        if (str != null) {
                            Context context = this.fragment.getContext();
                            if (context != null) {

                                AppUtils.showMessage(context, str);
                            }
                        }
                        SavedAdapter savedAdapter = this.fragment.savedAdapter;

                        // removeItem returns the count left; only when it reaches 0 is the empty
                        // view shown and the list hidden.
                        Integer remaining = null;
                        if (savedAdapter != null) {
                            remaining = Integer.
                                    valueOf(savedAdapter.removeItem(this.fragment.pendingPosition)

                                    );
                        }
                        // A null savedAdapter leaves remaining null, so the layouts stay as they
                        // are.
                        if (remaining != null && remaining.intValue() == 0) {
                            SavedMediaBinding savedMediaBinding = (SavedMediaBinding) this.fragment.binding;
                            View view = null;
                            View view2 = savedMediaBinding != null ? savedMediaBinding.noDataLayout : null;

                            if (view2 != null) {
                                view2.setVisibility(View.VISIBLE);
                            }
                            SavedMediaBinding savedMediaBinding2 = (SavedMediaBinding) this.fragment.binding;
                            RecyclerView recyclerView = savedMediaBinding2 != null ? savedMediaBinding2.savedImagesRecycler : null;




                            if (recyclerView != null) {
                                // The fragment's adapter, now empty, stays attached while the
                                // list is hidden, so the list shows current items when shown again.
                                recyclerView.setAdapter(savedAdapter);
                            }
                            SavedMediaBinding savedMediaBinding3 = (SavedMediaBinding) this.fragment.binding;

                            if (savedMediaBinding3 != null) {
                                view = savedMediaBinding3.savedImagesRecycler;
                            }

                            View view3 = view;
                            if (view3 != null) {
                                view3.setVisibility(View.GONE);
                            }
                        }
                    }



                    // Checks are made in order: jpg or jpeg, then mp4, then opus. Only the first
                    // match sets its flag, and any other extension sets none.
                    if (eg.i_2.v0(this.fragment.defaultExtension, ".jpg") || eg.i_2.v0(this.fragment.defaultExtension, ".jpeg")) {
                      DashBoardFragment.adsLoaded=true;
                } else if (eg.i_2.v0(this.fragment.defaultExtension, ".mp4")) {
                    DashBoardFragment.interstitialShown = true;
                } else if (eg.i_2.v0(this.fragment.defaultExtension, ".opus")) {
                    DashBoardFragment.permissionRequested = true;
                }


            }
            break;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    // Runs only on true; false leaves the tab as it is.
                    SavedFragment.loadForTab(this.fragment);
                }
                break;
            default:
                String it = (String) obj;
                k0_2.n(it, "it");
                int index = SavedFragment.defaultIndex;
                SavedFragment fragment = this.fragment;

                try {

                    MusicPreviewDialog musicPreviewDialog = new MusicPreviewDialog(it);


                    // Stored before showing, so the fragment keeps the dialog even when there is
                    // no activity and show is skipped.
                    fragment.dialogFragment = musicPreviewDialog;



                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {

                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            // Shown with a null tag. Any Throwable from building or showing the
                            // dialog is printed and swallowed.
                            musicPreviewDialog.show(fragmentManager, (String) null);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
        }
        return unit;
    }
}
