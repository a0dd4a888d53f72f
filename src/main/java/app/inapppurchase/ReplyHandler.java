/*
 * Works in two directions: reply reads the Dart side's answer and passes it to target as an
 * ApiResult, while success and error encode an answer and hand it to target as a byte consumer.
 * target's type must therefore match how the handler is used.
 */
package app.inapppurchase;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import messages.ApiResult;

// Kinds 0 and 1 read the Dart side's reply to a callback; kind 2 answers a host call.
public final class ReplyHandler implements ApiResult {
    public final Object target;
    public final int kind;

    public ReplyHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void reply(Object reply) {
        ApiResult callback = (ApiResult) target;
        String channel = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi."
                + (kind == 0 ? "onBillingServiceDisconnected" : "onPurchasesUpdated");
        // Anything but a list, null included, becomes a channel-error that names the channel.
        if (!(reply instanceof List)) {
            callback.error(new PurchaseException("", "channel-error", "Unable to establish connection on channel: '" + channel + "'."));
            return;
        }
        List list = (List) reply;
        // More than one element means an error list of code, message and details; one element or
        // none means success.
        if (list.size() > 1) {
            callback.error(new PurchaseException(list.get(2), (String) list.get(0), (String) list.get(1)));
        } else {
            callback.success(null);
        }
    }

    @Override
    public void success(Object result) {
        send(Collections.singletonList(result));
    }

    @Override
    public void error(Throwable error) {
        // A missing message is sent as the text "null".
        send(List.of(error.getClass().getSimpleName(), String.valueOf(error.getMessage()), "Cause: " + error.getCause()));
    }

    void send(List message) {
        ((Consumer<ByteBuffer>) target).accept(MessageCodec.INSTANCE.encode(message));
    }
}
