/*
 * Both handlers are registered under the pigeon channel prefix plus a method name, so those names
 * must match the Dart side exactly.
 */
package K4;

import java.util.List;

import app.inapppurchase.BillingWrapper;
import app.inapppurchase.MessageCodec;
import app.inapppurchase.ReplyHandler;
import binary.Messenger;

// Sets up the host calls of the plug-in on the messenger; a null wrapper removes them.
public final class V_2 {
    public static void m(Messenger messenger, BillingWrapper api) {
        String prefix = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.";
        messenger.setMessageHandler(prefix + "startConnection", api == null ? null : (message, reply) -> {
            // The first argument arrives as any Number and is widened to long; a missing or
            // non-numeric argument throws.
            List args = (List) MessageCodec.INSTANCE.decode(message);
            api.startConnection(((Number) args.get(0)).longValue(), new ReplyHandler(reply, 2));
        });
        messenger.setMessageHandler(prefix + "endConnection", api == null ? null : (message, reply) -> {
            api.endConnection();
            // The reply is null, sent right after the call, so the caller sees success unless
            // endConnection throws.
            new ReplyHandler(reply, 2).success(null);
        });
    }
}
