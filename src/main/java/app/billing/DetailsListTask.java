/*
 * Runnable that logs a fetched list of product details and appends it to one of the
 * BillingManager's detail lists, chosen by kind.
 */
package app.billing;

import android.util.Log;

import util.NullChecks;

import java.util.ArrayList;
import java.util.List;

public final class DetailsListTask implements Runnable {

    // 0 stores in-app product details, anything else stores subscription details
    public final int kind;
    public final BillingManager owner;
    public final List detailsList;

    /**
     * The list is kept by reference, so its contents are read when run() executes rather than when
     * the task is built.
     */
    public DetailsListTask(BillingManager billingManager, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = billingManager;
        this.detailsList = arrayList;
    }

    @Override
    public final void run() {
        int i = this.kind;
        List list = this.detailsList;
        BillingManager billingManager = this.owner;
        switch (i) {
            case 0:
                String str = "this$0";
                NullChecks.checkNotNull(billingManager, str);
                NullChecks.checkNotNull(list, "$prodDetailsList");
                String str2 = billingManager.logTag;
                StringBuilder sb = new StringBuilder();
                str = "DetailsList Prod List->  ";
                sb.append(str);
                sb.append(list);
                // Logging relies on the list's toString(), so the whole details list appears in
                // the log.
                Log.d(str2, sb.toString());
                ArrayList arrayList = billingManager.productDetails;
                if (arrayList != null) {
                    // addAll appends rather than replaces, so running a task with the same list
                    // twice leaves each entry in twice.
                    arrayList.addAll(list);
                }
                return;
            default:
                String str5 = "this$0";

                // The null checks throw before anything is logged or stored if the manager or the
                // list is missing.
                NullChecks.checkNotNull(billingManager, str5);
                NullChecks.checkNotNull(list, "$subDetailsList");
                String str6 = billingManager.logTag;
                StringBuilder sb2 = new StringBuilder();
                String str7 = "DetailsList Sub List-> ";
                sb2.append(str7);
                sb2.append(list);
                Log.d(str6, sb2.toString());
                ArrayList arrayList2 = billingManager.subDetails;
                if (arrayList2 != null) {
                    arrayList2.addAll(list);
                }
                return;
        }
    }
}
