/*
 * h copies the billing result's a into responseCode, widened to long, and its b into debugMessage.
 * i maps null to null and otherwise turns each purchase into a two-entry list of original JSON
 * then signature, in input order. An empty input gives an empty list.
 */
package K5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.inapppurchase.BillingResultMessage;

// Turns billing results and purchases into what the Dart side reads.
public final class b_2 {
    public static BillingResultMessage h(K1.h billingResult) {
        BillingResultMessage message = new BillingResultMessage();
        message.responseCode = (long) billingResult.a;
        message.debugMessage = billingResult.b;
        return message;
    }

    public static List i(List<K1.Purchase> purchases) {
        if (purchases == null) {
            return null;
        }
        List converted = new ArrayList();
        for (K1.Purchase purchase : purchases) {
            converted.add(Arrays.asList(purchase.originalJson, purchase.signature));
        }
        return converted;
    }
}
