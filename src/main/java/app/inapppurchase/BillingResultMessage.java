/*
 * Carries a billing response code and debug message and turns them into and out of a two-element
 * list in that order, the form written for type 129.
 */
package app.inapppurchase;

import java.util.Arrays;
import java.util.List;

public final class BillingResultMessage {
    public Long responseCode;
    public String debugMessage;

    public List<Object> toList() {
        return Arrays.asList(responseCode, debugMessage);
    }

    /**
     * The casts are unchecked, so a list shorter than two or holding other types throws.
     */
    static BillingResultMessage fromList(List list) {
        BillingResultMessage message = new BillingResultMessage();
        message.responseCode = (Long) list.get(0);
        message.debugMessage = (String) list.get(1);
        return message;
    }
}
