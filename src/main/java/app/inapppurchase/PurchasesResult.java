/*
 * Pairs a billing result with a purchase list and turns them into and out of a two-element list,
 * the form written for type 130.
 */
package app.inapppurchase;

import java.util.Arrays;
import java.util.List;

public final class PurchasesResult {
    public BillingResultMessage billingResult;
    public List purchases;

    public List<Object> toList() {
        return Arrays.asList(billingResult, purchases);
    }

    /**
     * Expects element 0 to be an already decoded BillingResultMessage.
     */
    static PurchasesResult fromList(List list) {
        PurchasesResult result = new PurchasesResult();
        result.billingResult = (BillingResultMessage) list.get(0);
        result.purchases = (List) list.get(1);
        return result;
    }
}
