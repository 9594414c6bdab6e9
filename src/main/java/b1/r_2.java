/*
 * Packs many small one-argument callbacks into one class: the integer u chosen at construction
 * decides what every call does, and v holds the object that branch works on. invoke(Object) is the
 * single entry point. Codes 5 to 7 forward a View to a(View). Codes 0, 12 and any code without its
 * own case forward a Throwable to invoke(Throwable). The other codes are handled inline. Each
 * branch casts v and the argument to the types it needs, so a code paired with the wrong object or
 * argument type fails with ClassCastException on the first call.
 */
package b1;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.u0_2;

import com.example.statussaver.fragments.permission.PermissionFragment;
import com.example.statussaver.statuses.model.StorageModel;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.altevel.delta.status.saver.R;

import hb.q0_2;
import hb.w1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import ads2.AdUtils;
import app.billing.BillingManager;
import app.binding.PermissionBindingBase;
import app.binding.ProgressListBinding;
import config.ConsentFlags;
import app.dialog.ExitActivity;
import app.dialog.MusicPreviewDialog;
import app.dialog.PremiumDialog;
import r0.z0_2;
import result.Resource;
import app.savedmedia.SavedMediaFragment;
import app.media.files.InstallHelper;
import utils.AppUtils;

public final class r_2 extends xf.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Branch selector, fixed for the life of the instance; invoke(Object) has cases 0 through 12,
     * and any other value takes its default branch, which treats the argument as a Throwable.
     */
    public final int u;
    /**
     * Captured target, cast per branch: for example ExitActivity under 5, PremiumDialog under 6,
     * MusicPreviewDialog under 7, SavedMediaFragment under 8, PermissionFragment under 9, and
     * CancellationTokenSource under the catch-all code.
     */
    public final Object v;

    public r_2(Object obj, int i5) {
        // The arity passed to the base class is 1, matching Function1.invoke(Object).
        super(1);
        this.u = i5;
        this.v = obj;
    }

    /**
     * Click handler shared by codes 5, 6 and 7. invoke(Object) casts its argument to View before
     * calling here, and supplies kf.j_2.a as the result, since every branch here returns nothing.
     */
    public final void a(View view) {
        int i5 = this.u;
        Object obj = this.v;
        switch (i5) {
            case 5: {
                bc.k0_2.n(view, "it");
                AppUtils.logEvent("ExitDialog", "btnExit->Click");
                okio.x_2.w_2 = false;
                ConsentFlags.timeout = 30000L;
                ConsentFlags.retryDelay = 30000L;
                ExitActivity exitActivity = (ExitActivity) obj;
                // The dialog is dismissed first; finishAffinity then closes the host activity
                // together with the activities below it in the task that share its affinity, so
                // the exit button leaves the whole task rather than only this screen.
                exitActivity.dismiss();
                exitActivity.activity.finishAffinity();
                return;
            }
            case 6: {
                bc.k0_2.n(view, "it");
                BillingManager billingManager = ((PremiumDialog) obj).mediaPicker;
                // When the dialog has no billing manager, the button does nothing and nothing is
                // logged.
                if (billingManager != null) {
                    ArrayList arrayList = AdUtils.testAdIds;
                    boolean isNetworkAvailable = AdUtils.isNetworkAvailable(billingManager.activity);
                    String str = billingManager.logTag;
                    String str2;
                    // With no network, the product list is not consulted; the failure is only
                    // logged under the manager's logTag.
                    if (isNetworkAvailable) {
                        ArrayList arrayList2 = billingManager.productDetails;
                        // Only the first entry of productDetails is ever used; a null or empty
                        // list falls through to the "No Product is available." log line.
                        if (arrayList2 != null && !arrayList2.isEmpty()) {
                            d6.j_2 productDetails = (d6.j_2) arrayList2.get(0);
                            // A first entry that is null, or whose a() is null, ends the click
                            // silently, with no log line.
                            if (productDetails == null || productDetails.a() == null) {
                                return;
                            }
                            // The builder holds the product in v and the string taken from a().a
                            // in w_2; w_2 stays unset when that string is null.
                            h7.c_2 builder = new h7.c_2();
                            builder.v = productDetails;
                            if (productDetails.a() != null) {
                                productDetails.a().getClass();
                                String str3 = productDetails.a().a;
                                if (str3 != null) {
                                    builder.w_2 = str3;
                                }
                            }
                            // The product is passed to zzaa.zzc with a required-value message. w_2
                            // goes through the same check only when the product's h field is
                            // non-null, so the string from a().a matters only for such products.
                            zzaa.zzc((d6.j_2) builder.v, "ProductDetails is required for constructing ProductDetailsParams.");
                            if (((d6.j_2) builder.v).h != null) {
                                zzaa.zzc((String) builder.w_2, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                            }
                            // The single d6.e_2 built from the builder is wrapped into a w1_2 by
                            // q0_2.u. When its x field is not above 0, the click ends without
                            // launching anything.
                            w1_2 paramsList = q0_2.u(new d6.e_2(builder));
                            if (paramsList.x > 0) {
                                // The list is copied, so the checks below and the final zzai.zzj
                                // call work on one ArrayList. With the one element built above,
                                // the empty check and both loops pass unless that element breaks a
                                // rule.
                                ArrayList arrayList4 = new ArrayList<>(paramsList);
                                boolean hasProducts = !arrayList4.isEmpty();
                                if (!hasProducts) {
                                    throw new IllegalArgumentException("Details of the products must be provided.");
                                }
                                d6.e_2 productDetailsParams = (d6.e_2) arrayList4.get(0);
                                int size = arrayList4.size();
                                // Every entry must be non-null. From the second entry on, its
                                // product type d must equal the first entry's type or be
                                // "play_pass_subs".
                                for (int i6 = 0; i6 < size; i6++) {
                                    d6.e_2 productDetailsParams2 = (d6.e_2) arrayList4.get(i6);
                                    if (productDetailsParams2 == null) {
                                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                    }
                                    if (i6 != 0) {
                                        d6.j_2 productDetails2 = productDetailsParams2.a;
                                        if (!productDetails2.d.equals(productDetailsParams.a.d) && !productDetails2.d.equals("play_pass_subs")) {
                                            throw new IllegalArgumentException("All products should have same ProductType.");
                                        }
                                    }
                                }
                                // Every entry must share the first entry's packageName. This check
                                // is skipped whenever the first entry or the current entry has
                                // type "play_pass_subs".
                                String optString = productDetailsParams.a.b.optString("packageName");
                                Iterator it = arrayList4.iterator();
                                while (it.hasNext()) {
                                    d6.e_2 productDetailsParams3 = (d6.e_2) it.next();
                                    if (!productDetailsParams.a.d.equals("play_pass_subs") && !productDetailsParams3.a.d.equals("play_pass_subs") && !optString.equals(productDetailsParams3.a.b.optString("packageName"))) {
                                        throw new IllegalArgumentException("All products must have the same package name.");
                                    }
                                }
                                d6.f_2 flowParams = new d6.f_2();
                                // c is true only when the first entry carries a non-empty
                                // packageName.
                                flowParams.c = hasProducts && !((d6.e_2) arrayList4.get(0)).a.b.optString("packageName").isEmpty();
                                flowParams.a = null;
                                flowParams.b = null;
                                // Both isEmpty calls get null and so return true. Neither flag is
                                // set, and the mutual-exclusion check below cannot throw on this
                                // path.
                                boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                                if (hasOldPurchase && hasExternalTransactionId) {
                                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                }
                                // The update parameters carry no old purchase: both strings are
                                // null and both int fields are 0.
                                e.j_2 updateParams = new e.j_2((a6.a_2) null);
                                updateParams.w = null;
                                updateParams.u = 0;
                                updateParams.v = 0;
                                updateParams.x = null;
                                flowParams.e = updateParams;
                                flowParams.g = new ArrayList<>();
                                flowParams.d = false;
                                flowParams.f = zzai.zzj(arrayList4);
                                Log.d(str, "launchBillingFlow  ");
                                // The launch is posted to the main looper after 300 ms, and the
                                // click itself returns at once. billingClient is read again when
                                // the runnable runs, so a client cleared during the delay skips
                                // the launch instead of throwing NullPointerException.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> { if (billingManager.billingClient != null) billingManager.billingClient.launchBillingFlow(billingManager.activity, flowParams); }, 300L);
                                return;
                            }
                            return;
                        }
                        str2 = "No Product is available.";
                    } else {
                        str2 = "No Internet Connection.";
                    }
                    // Both failure paths end here with an error log and no user-facing message.
                    Log.e(str, str2);
                }
                return;
            }
            // Code 7 closes the music preview. dismissAllowingStateLoss also works after the host
            // has saved its state, where a plain dismiss would throw.
            default: {
                bc.k0_2.n(view, "it");
                ((MusicPreviewDialog) obj).dismissAllowingStateLoss();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kf.j_2 unit = kf.j_2.a;
        int i5 = this.u;
        Object obj2 = this.v;
        switch (i5) {
            case 0:
                // Codes 0, 12 and the default share invoke(Throwable), which handles the argument
                // per code, including a null argument.
                invoke((Throwable) obj);
                return unit;
            case 1: {
                // Code 1 maps a Map.Entry whose value is a View: the captured collection and
                // r0.n0_2.k(view) are passed to lf.l_2.U0, and that result is returned.
                Map.Entry entry = (Map.Entry) obj;
                bc.k0_2.n(entry, "entry");
                Iterable iterable = (Iterable) ((Collection) obj2);
                View view = (View) entry.getValue();
                WeakHashMap weakHashMap = z0_2.a;
                return lf.l_2.U0(iterable, r0.n0_2.k(view));
            }
            // Code 2 forwards the argument unchanged to the captured u0_2 and returns kf.j_2.a.
            case 2:
                ((u0_2) obj2).k(obj);
                return unit;
            // Code 3 is a key predicate over the z3.x_2 controller. It gathers the b entries of
            // every value in the h_3 map, combines them with d and then with the list in k through
            // lf.l_2.e1, and returns true only when key is absent from the final collection.
            case 3: {
                String str = (String) obj;
                bc.k0_2.n(str, "key");
                z3.x_2 controller = (z3.x_2) obj2;
                ArrayList list = controller.d;
                Iterable values = (Iterable) ((Map) controller.h_3.getValue()).values();
                ArrayList arrayList = new ArrayList<>();
                for (z3.u_2 item : (Iterable<z3.u_2>) values) {
                    lf.k_2.S0(item.b, arrayList);
                }
                ArrayList combined = lf.l_2.e1(arrayList, list);
                return !lf.l_2.e1((Iterable) (List) controller.k.getValue(), combined).contains(str);
            }
            case 4: {
                // Code 4 builds a new b4.i_2 from the captured b4.k_2 and the given back-stack
                // entry on every call.
                z3.j_2 backStackEntry = (z3.j_2) obj;
                bc.k0_2.n(backStackEntry, "entry");
                return new b4.i_2((b4.k_2) obj2, backStackEntry);
            }
            // Codes 5, 6 and 7 expect a View and run the matching click branch in a(View).
            case 5:
                a((View) obj);
                return unit;
            case 6:
                a((View) obj);
                return unit;
            case 7:
                a((View) obj);
                return unit;
            case 8: {
                // Code 8 receives the loaded item list and redraws the saved-media screen. A null
                // binding makes the call a no-op, so results that arrive while there is no binding
                // are dropped.
                ArrayList items = (ArrayList) obj;
                SavedMediaFragment savedMediaFragment = (SavedMediaFragment) obj2;
                ProgressListBinding progressListBinding = (ProgressListBinding) savedMediaFragment.binding;
                if (progressListBinding != null) {
                    boolean isEmpty = items.isEmpty();
                    ArrayList mediaList = savedMediaFragment.mediaList;
                    View recyclerView = progressListBinding.recyclerView;
                    ProgressBar progressBar = progressListBinding.progressBar;
                    View constraintLayout = progressListBinding.root;
                    // Empty result: the progress bar is hidden, the root layout shown, and
                    // mediaList cleared before the adapter's d() call, so that call sees an empty
                    // list. Then the recycler is hidden and the empty text set.
                    if (isEmpty) {
                        bc.k0_2.m(progressBar, "progressBar");
                        AppUtils.hide(progressBar);
                        bc.k0_2.m(constraintLayout, "constraintLayout");
                        constraintLayout.setVisibility(View.VISIBLE);
                        mediaList.clear();
                        androidx.recyclerview.widget.q0_2 adapter = savedMediaFragment.adapter;
                        if (adapter != null) {
                            adapter.d();
                        }
                        bc.k0_2.m(recyclerView, "savedImagesRecyclerView");
                        AppUtils.hide(recyclerView);
                        String string = savedMediaFragment.getString(R.string.no_videos_available);
                        progressListBinding.emptyText.setText(string);
                    } else {
                        // Non-empty result: the root layout and progress bar are hidden and the
                        // recycler shown. mediaList keeps its identity and only its contents are
                        // swapped, with clear before addAll, so new items never append to old
                        // results.
                        bc.k0_2.m(constraintLayout, "constraintLayout");
                        AppUtils.hide(constraintLayout);
                        bc.k0_2.m(progressBar, "progressBar");
                        AppUtils.hide(progressBar);
                        bc.k0_2.m(recyclerView, "savedImagesRecyclerView");
                        recyclerView.setVisibility(View.VISIBLE);
                        mediaList.clear();
                        mediaList.addAll(items);
                        androidx.recyclerview.widget.q0_2 adapter2 = savedMediaFragment.adapter;
                        if (adapter2 != null) {
                            adapter2.d();
                        }
                    }
                }
                return unit;
            }
            case 9: {
                // Code 9 handles a storage check result. With data present, the granted flag
                // decides whether navigation and the access request run, and the file list is
                // logged afterwards unless the context was missing. Without data, only the message
                // is logged.
                Resource resource = (Resource) obj;
                StorageModel storageModel = (StorageModel) resource.data;
                if (storageModel != null) {
                    PermissionFragment permissionFragment = (PermissionFragment) obj2;
                    Boolean isPermissionGranted = storageModel.isPermissionGranted();
                    // A null granted flag counts as not granted, so the navigation block and the
                    // storage helper are both skipped.
                    if (isPermissionGranted != null && isPermissionGranted) {
                        int i6 = PermissionFragment.defaultValue;
                        permissionFragment.getClass();
                        // A failed navigation is only printed; the storage helper below runs either way.
                        navigation: {
                            Throwable failure;
                            // Breaking out of navigation ends quietly, while breaking out of
                            // failed prints the captured exception. Falling off the end of failed
                            // means navigate threw.
                            failed: {
                                // API 30 and above checks access to the fixed Android/media tree
                                // URI; older versions check the runtime storage permission
                                // instead.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    Context requireContext = permissionFragment.requireContext();
                                    bc.k0_2.m(requireContext, "requireContext()");
                                    Uri parse = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia");
                                    bc.k0_2.m(parse, "parse(MEDIA_FOLDER)");
                                    // Without tree access, the button is relabelled to ask for
                                    // permission and the wrong-path message is passed to
                                    // okio.x_2.j0. Navigation is skipped, but the storage helper
                                    // below still runs.
                                    if (!AppUtils.hasTreeAccess(requireContext, parse)) {
                                        PermissionBindingBase permissionBinding = (PermissionBindingBase) permissionFragment.binding;
                                        TextView doneButton;
                                        if (permissionBinding != null) {
                                            doneButton = permissionBinding.doneButton;
                                        } else {
                                            doneButton = null;
                                        }
                                        // The binding may be null, in which case the relabel is
                                        // skipped.
                                        if (doneButton != null) {
                                            doneButton.setText(permissionFragment.getResources().getString(R.string.allow_permission));
                                        }
                                        String string = permissionFragment.requireContext().getResources().getString(R.string.wrong_whatsApp_path);
                                        bc.k0_2.m(string, "requireContext().resourc\u2026ring.wrong_whatsApp_path)");
                                        okio.x_2.j0(permissionFragment, string);
                                        break navigation;
                                    }
                                    // Saving the granted state comes before navigation; if it
                                    // throws IllegalArgumentException, navigate is never reached.
                                    try {
                                        permissionFragment.getViewModel().savePermissionState(true);
                                        AppUtils.logEvent("navigate_permission_to_dashboard", "navigate_to_dashboard");
                                    } catch (IllegalArgumentException exception) {
                                        failure = exception;
                                        break failed;
                                    }
                                } else {
                                    androidx.fragment.app.FragmentActivity requireActivity = permissionFragment.requireActivity();
                                    bc.k0_2.m(requireActivity, "requireActivity()");
                                    // Below API 30, a missing storage permission skips navigation
                                    // without any message.
                                    if (!AppUtils.hasStoragePermission(requireActivity)) {
                                        break navigation;
                                    }
                                    try {
                                        permissionFragment.getViewModel().savePermissionState(true);
                                    } catch (IllegalArgumentException exception) {
                                        failure = exception;
                                        break failed;
                                    }
                                }
                                // Reached only after the state was saved, on either API path.
                                try {
                                    ConsentFlags.findNavController(permissionFragment).navigate(R.id.action_permissionFragment_to_dashBoardFragment);
                                    break navigation;
                                } catch (IllegalArgumentException exception) {
                                    failure = exception;
                                }
                            }
                            failure.printStackTrace();
                        }
                        // Runs whether or not navigation happened, as long as the granted flag was
                        // true; a null helper skips it.
                        InstallHelper installHelper = permissionFragment.storageHelper;
                        if (installHelper != null) {
                            Context context = permissionFragment.getContext();
                            // With no context attached, the branch returns early, which also skips
                            // the file-list log below.
                            if (context == null) {
                                return unit;
                            }
                            // The context is cast to ef.j_2, so a host of another type fails with
                            // ClassCastException. The fixed document URI and the values 3 and 2
                            // are passed as they are.
                            installHelper.requestAccess((ef.j_2) context, "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses", 3, 2);
                        }
                    }
                    // A null list is not logged; a non-null list is printed whole under "TAG" and
                    // recorded as an event.
                    ArrayList filesUriList = storageModel.getFilesUriList();
                    if (filesUriList != null) {
                        Log.e("TAG", "storageSdk PermissionFragment Data: " + filesUriList);
                        AppUtils.logEvent("getting_files_uri_list", "getting_files_from_storage");
                    }
                } else {
                    // Without data, the resource's message is logged if present; a null message
                    // leaves no trace.
                    String message = resource.message;
                    if (message != null) {
                        Log.e("TAG", "storageSdk PermissionFragment Error: ".concat(message));
                    }
                }
                return unit;
            }
            case 10:
                // Code 10 renders one element for a collection's string form. The collection
                // itself is shown as "(this Collection)", so a collection that contains itself
                // does not recurse forever.
                return obj == ((lf.a_2) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 11: {
                // Code 11 casts the argument to a bg.c_2 range and returns eg.i_2.L0 applied to
                // the captured CharSequence and that range.
                bg.c_2 range = (bg.c_2) obj;
                bc.k0_2.n(range, "it");
                return eg.i_2.L0((CharSequence) obj2, range);
            }
            case 12:
                invoke((Throwable) obj);
                return unit;
            // Any code without its own case, including negative codes, treats the argument as a
            // Throwable.
            default:
                invoke((Throwable) obj);
                return unit;
        }
    }

    /**
     * Completion handler for codes 0, 12 and the catch-all code, where th may be null. Code 0
     * reports a non-null failure, code 12 calls b() on the captured ng.g_2, and any other code
     * cancels the captured CancellationTokenSource regardless of th.
     */
    public final void invoke(Throwable th) {
        int i5 = this.u;
        Object obj = this.v;
        switch (i5) {
            case 0: {
                // A non-null cause is wrapped in i_2 and handed to g.h on the captured l0_2. A
                // null cause skips this step, but the cleanup below runs in both cases.
                if (th != null) {
                    ((l0_2) obj).g.h(new i_2(th));
                }
                // The removal from the static l0_2.j runs while holding the static lock l0_2.k;
                // the key is the absolute path of the value returned by d().
                Object lock = l0_2.k;
                l0_2 dataStore = (l0_2) obj;
                synchronized (lock) {
                    l0_2.j.remove(dataStore.d().getAbsolutePath());
                }
                return;
            }
            case 12:
                ((ng.g_2) obj).b();
                return;
            default:
                ((CancellationTokenSource) obj).cancel();
                return;
        }
    }
}
