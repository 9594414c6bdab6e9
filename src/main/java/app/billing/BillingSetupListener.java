/*
 * Reacts to the billing connection result. On success it turns the manager's subscription and
 * in-app id lists into product entries and requests their details from the client, with one
 * request per non-empty list. Subscription results are handed to a DetailsResponseListener of kind
 * 1 and in-app results to one of kind 2. A disconnection is only logged, and nothing here
 * reconnects.
 */
package app.billing;

import android.util.Log;

import util.NullChecks;

import productparams.ProductBuilder;

import playbilling.BillingResponse;
import playbilling.BillingStateListener;
import playbilling.PlayBillingClient;
import playbilling.ProductQuery;

import dispatch.ProductQueryBuilder;
import dispatch.ProductQueryOptions;

import java.util.ArrayList;
import java.util.Iterator;

public final class BillingSetupListener implements BillingStateListener {
    public final BillingManager billing;

    public BillingSetupListener(BillingManager billingManager) {
        this.billing = billingManager;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.d(this.billing.logTag, "onBillingServiceDisconnected");
    }

    @Override
    public final void onBillingSetupFinished(BillingResponse billingResult) {
        NullChecks.checkNotNull(billingResult, "billingResult");
        String str = "OK";
        // Response code 0 is treated as success; any other code just logs "onBillingSetupFinished
        // with Not OK" and queries nothing.
        if (billingResult.responseCode == 0) {
            String str2 = this.billing.logTag;
            String str3 = "onBillingSetupFinished with ";
            Log.d(str2, str3 + str);
            ArrayList arrayList = this.billing.productIds;
            ArrayList arrayList2 = this.billing.subscriptionIds;
            try {
                ArrayList arrayList3 = new ArrayList();
                // Each list is built in its own try block, so an exception while building
                // subscription entries still lets in-app entries be built and queried. Entries
                // added before the exception are kept.
                try {
                    if (arrayList2.size() > 0) {
                        Iterator it = arrayList2.iterator();
                        while (it.hasNext()) {
                            ProductBuilder productBuilder = new ProductBuilder(null);
                            productBuilder.productId = (String) it.next();
                            // Entries built here are tagged "subs", while the loop below tags them
                            // "inapp"; the type tells the query which kind of product to look up.
                            productBuilder.productType = "subs";
                            arrayList3.add(productBuilder.build());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ArrayList arrayList4 = new ArrayList();
                try {
                    if (arrayList.size() > 0) {
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            ProductBuilder productBuilder2 = new ProductBuilder(null);
                            productBuilder2.productId = (String) it2.next();
                            productBuilder2.productType = "inapp";
                            arrayList4.add(productBuilder2.build());
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // A query is sent only when its list is non-empty; for example, subscriptionIds
                // ["a"] with empty productIds sends one query, answered through kind 1.
                if (arrayList3.size() > 0) {
                    ProductQueryBuilder productQueryBuilder = new ProductQueryBuilder((ProductQueryOptions) null);
                    productQueryBuilder.setProductList(arrayList3);
                    ProductQuery productQuery = new ProductQuery(productQueryBuilder);
                    PlayBillingClient client = this.billing.billingClient;
                    // billingClient is null when the manager had no activity, and then no query is
                    // made.
                    if (client != null) {
                        client.queryProductDetails(productQuery, new DetailsResponseListener(this.billing, 1));
                    }
                }
                if (arrayList4.size() > 0) {
                    ProductQueryBuilder productQueryBuilder2 = new ProductQueryBuilder((ProductQueryOptions) null);
                    productQueryBuilder2.setProductList(arrayList4);
                    ProductQuery productQuery2 = new ProductQuery(productQueryBuilder2);
                    PlayBillingClient client2 = this.billing.billingClient;
                    if (client2 != null) {
                        client2.queryProductDetails(productQuery2, new DetailsResponseListener(this.billing, 2));
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } else {
            String str12 = this.billing.logTag;
            String str13 = "onBillingSetupFinished with ";
            Log.d(str12, str13 + "Not ".concat(str));
        }
    }
}
