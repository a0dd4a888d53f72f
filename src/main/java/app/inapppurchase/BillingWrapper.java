/*
 * Keeps what the in-app purchase plug-in needs on the host side: the context, the Dart-side
 * callback API, a reply target, the activity and a billing client. startConnection creates the
 * client only when none exists, then passes it the notifyBillingDisconnected method of a listener
 * bound to this wrapper, the result and the handle.
 */
package app.inapppurchase;

import android.app.Activity;
import android.content.Context;

import app.browser.CustomTabsIntentBuilder;
import app.browser.TaggedCallback;
import messages.ApiResult;
import messages.InAppPurchaseApi;

// The host side of the plug-in: holds the billing client and the activity it works for.
public final class BillingWrapper {
    public final Context context;
    public final InAppPurchaseApi callbackApi;
    public final TaggedCallback replyTarget;
    public Activity activity;
    public K1.c_2 billingClient;

    public BillingWrapper(Context context, InAppPurchaseApi callbackApi, TaggedCallback replyTarget) {
        this.context = context;
        this.callbackApi = callbackApi;
        this.replyTarget = replyTarget;
    }

    public void startConnection(Long handle, ApiResult result) {
        if (billingClient == null) {
            billingClient = new K1.c_2(context);
        }
        CustomTabsIntentBuilder listener = new CustomTabsIntentBuilder(this, result, handle);
        billingClient.g(listener::notifyBillingDisconnected);
    }

    public void endConnection() {
        if (billingClient != null) {
            billingClient.d();
            // Clearing the field makes the next startConnection build a new client instead of
            // reusing this one.
            billingClient = null;
        }
    }
}
