package app.inapppurchase;

import K4.V_2;

import android.app.Activity;
import android.content.Context;

import u.t0_2;

public class InAppPurchasePlugin implements C4.a_2, D4.a_2 {
    public BillingWrapper plugin;

    @Override
    public final void b(z3.c_2 binding) {
        e(binding);
    }

    /**
     * Detaching drops the activity and ends the billing client connection. The field is nulled so
     * the ended client is not reused.
     */
    @Override
    public final void d() {
        BillingWrapper billingWrapper = plugin;
        billingWrapper.activity = null;
        K1.c_2 client = billingWrapper.billingClient;
        if (client != null) {
            client.d();
            billingWrapper.billingClient = null;
        }
    }

    @Override
    public final void e(z3.c_2 binding) {
        ((Activity) binding.X).getIntent().putExtra("PROXY_PACKAGE", "io.flutter.plugins.inapppurchase");
        plugin.activity = (Activity) binding.X;
    }

    @Override
    public final void f() {
        plugin.activity = null;
    }

    @Override
    public final void h(t0_2 binding) {
        // Passing null unregisters the handlers before the wrapper is dropped.
        V_2.m((binary.Messenger) binding.Z, null);
        plugin = null;
    }

    @Override
    public final void j(t0_2 binding) {

        binary.Messenger messenger = (binary.Messenger) binding.Z;
        messages.InAppPurchaseApi callbackApi = new messages.InAppPurchaseApi(messenger);
        app.browser.TaggedCallback replyTarget = new app.browser.TaggedCallback(3);
        Context context = (Context) binding.X;
        V_2.m(messenger, plugin = new BillingWrapper(context, callbackApi, replyTarget));
    }
}
