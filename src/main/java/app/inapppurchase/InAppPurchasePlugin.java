/*
 * Connects a BillingWrapper to the Flutter engine and to the current Activity. On engine attach it
 * builds the wrapper from the application context, a callback API over the binary messenger and a
 * TaggedCallback(3), then registers it on that messenger with V_2.m; engine detach registers null
 * and drops the wrapper. The activity callbacks only update the wrapper, so they rely on running
 * between those two engine calls, while plugin is non-null.
 */
package app.inapppurchase;

import K4.V_2;

import android.app.Activity;
import android.content.Context;

import u.FlutterPluginBinding;

public class InAppPurchasePlugin implements C4.FlutterPlugin, D4.ActivityAware {
    /**
     * Set in onAttachedToEngine and cleared in onDetachedFromEngine.
     */
    public BillingWrapper plugin;

    @Override
    public final void onReattachedToActivityForConfigChanges(z3.ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public final void onDetachedFromActivity() {
        // A full detach also calls d() on the billing client and nulls it, which a config-change
        // detach leaves alone.
        BillingWrapper billingWrapper = plugin;
        billingWrapper.activity = null;
        K1.c_2 client = billingWrapper.billingClient;
        if (client != null) {
            client.d();
            billingWrapper.billingClient = null;
        }
    }

    @Override
    public final void onAttachedToActivity(z3.ActivityPluginBinding binding) {
        ((Activity) binding.X).getIntent().putExtra("PROXY_PACKAGE", "io.flutter.plugins.inapppurchase");
        plugin.activity = (Activity) binding.X;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        plugin.activity = null;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        V_2.m((binary.Messenger) binding.Z, null);
        plugin = null;
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {

        binary.Messenger messenger = (binary.Messenger) binding.Z;
        messages.InAppPurchaseApi callbackApi = new messages.InAppPurchaseApi(messenger);
        app.browser.TaggedCallback replyTarget = new app.browser.TaggedCallback(3);
        Context context = (Context) binding.X;
        V_2.m(messenger, plugin = new BillingWrapper(context, callbackApi, replyTarget));
    }
}
