/*
 * Drives InAppPurchasePlugin through a DartMessenger whose handlers stand in for the Dart side.
 * dart registers a handler that decodes each message into dartGot and answers with an encoded
 * reply. The tests follow the plug-in from engine attach to detach, and check how a ReplyHandler
 * turns Dart replies into a TaggedCallback outcome. They also check how purchase updates reach
 * Dart and that MessageCodec round-trips values.
 */
package app.inapppurchase;

import static org.junit.Assert.*;

import android.app.Activity;

import io.flutter.embedding.engine.dart.DartMessenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.browser.TaggedCallback;
import channels.MessageChannel;
import messages.InAppPurchaseApi;
import u.FlutterPluginBinding;
import z3.ActivityPluginBinding;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    static final String CALLBACKS = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.";
    /**
     * HOST channels are those the test sends to the plug-in; CALLBACKS channels are those the
     * plug-in calls, answered by dart handlers.
     */
    static final String HOST = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.";
    final DartMessenger messenger = new DartMessenger();
    /**
     * Shared within a test so both the order and the count of received messages can be checked.
     */
    final List<Object> dartGot = new ArrayList<>();

    // The Dart side: keeps what a channel gets and answers with the given reply.
    void dart(String channel, Object reply) {
        messenger.setMessageHandler(channel, (message, answer) -> {
            dartGot.add(MessageCodec.INSTANCE.decode(message));
            answer.accept(MessageCodec.INSTANCE.encode(reply));
        });
    }

    @Test
    public void attachAndDetach() {
        InAppPurchasePlugin plugin = new InAppPurchasePlugin();
        plugin.onAttachedToEngine(new FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger));
        BillingWrapper wrapper = plugin.plugin;
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        plugin.onAttachedToActivity(new ActivityPluginBinding(activity));
        // Attaching to the activity must put PROXY_PACKAGE on the activity's intent.
        assertEquals("io.flutter.plugins.inapppurchase", activity.getIntent().getStringExtra("PROXY_PACKAGE"));
        // A config-change detach drops the activity from the same BillingWrapper, and reattaching
        // restores it without making a new wrapper.
        plugin.onDetachedFromActivityForConfigChanges();
        assertNull(wrapper.activity);
        plugin.onReattachedToActivityForConfigChanges(new ActivityPluginBinding(activity));
        assertSame(activity, wrapper.activity);

        dart(CALLBACKS + "onBillingServiceDisconnected", Collections.emptyList());
        messenger.send(HOST + "startConnection", MessageCodec.INSTANCE.encode(Arrays.asList(7L)), null);
        // startConnection with handle 7 must reach the Dart disconnected callback carrying that
        // handle; the outer list is dartGot, the inner one the decoded arguments.
        assertEquals(Arrays.asList(Arrays.asList(7L)), dartGot);
        // The client is kept before detaching, because detaching must end it and clear
        // billingClient.
        K1.c_2 client = wrapper.billingClient;
        plugin.onDetachedFromActivity();
        assertNull(wrapper.activity);
        assertTrue(client.ended);
        assertNull(wrapper.billingClient);

        List<Object> replies = new ArrayList<>();
        messenger.send(HOST + "endConnection", MessageCodec.INSTANCE.encode(null), r -> replies.add(MessageCodec.INSTANCE.decode(r)));
        // endConnection still answers after the activity detach, with a one-element list holding
        // null, so host handlers stay until the engine detach.
        assertEquals(Arrays.asList(Collections.singletonList(null)), replies);
        plugin.onDetachedFromEngine(new FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger));
        // Detaching from the engine must remove every HOST handler and clear plugin.
        assertTrue(messenger.handlers.keySet().stream().noneMatch(name -> name.startsWith(HOST)));
        assertNull(plugin.plugin);
    }

    @Test
    public void replyToBillingDisconnected() {
        TaggedCallback callback = new TaggedCallback(3);
        MessageChannel channel = new MessageChannel(messenger, CALLBACKS + "onBillingServiceDisconnected", MessageCodec.INSTANCE, null, 3);
        channel.send(Arrays.asList(1L), new ReplyHandler(callback, 0));
        // With no Dart handler registered yet, the outcome must be a PurchaseException with code
        // channel-error.
        assertEquals("channel-error", ((PurchaseException) callback.outcome).code);
        dart(CALLBACKS + "onBillingServiceDisconnected", Arrays.asList("code", "message", "details"));
        channel.send(Arrays.asList(1L), new ReplyHandler(callback, 0));
        PurchaseException error = (PurchaseException) callback.outcome;
        // A three-element reply is read as the error's code, message and details, in that order.
        assertEquals("code", error.code);
        assertEquals("message", error.getMessage());
        assertEquals("details", error.details);
        dart(CALLBACKS + "onBillingServiceDisconnected", Collections.emptyList());
        channel.send(Arrays.asList(1L), new ReplyHandler(callback, 0));
        // An empty list reply means success, leaving the outcome null.
        assertNull(callback.outcome);
    }

    @Test
    public void reportPurchasesUpdated() {
        dart(CALLBACKS + "onPurchasesUpdated", Collections.emptyList());
        PluginDispatcher dispatcher = new PluginDispatcher(new InAppPurchaseApi(messenger), 0);
        dispatcher.reportPurchases(new K1.h(0, "ok"), Arrays.asList(new K1.Purchase("{\"id\":1}", "sig")));
        // The response code arrives as a Long, and each purchase as a list of its original JSON
        // and signature.
        PurchasesResult result = (PurchasesResult) ((List) dartGot.get(0)).get(0);
        assertEquals(Long.valueOf(0), result.billingResult.responseCode);
        assertEquals("ok", result.billingResult.debugMessage);
        assertEquals(Arrays.asList(Arrays.asList("{\"id\":1}", "sig")), result.purchases);
        assertThrows(IllegalStateException.class, () -> dispatcher.reportPurchases(new K1.h(6, "error"), null));
        // A response of 6 with a null list throws IllegalStateException before anything is sent,
        // so dartGot still holds one entry.
        assertEquals(1, dartGot.size());
    }

    @Test
    public void codecRoundTripsLongSizes() {
        // 300 copies of é make 600 UTF-8 bytes, over 255, and 70000 entries exceed 65535, so sizes
        // beyond one and two bytes must round-trip.
        String text = String.join("", Collections.nCopies(300, "é"));
        List<Object> values = Arrays.asList(null, true, false, Long.MIN_VALUE, text, Collections.nCopies(70000, 1L));
        assertEquals(values, MessageCodec.INSTANCE.decode(MessageCodec.INSTANCE.encode(values)));
        // A Double is rejected at encode time with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> MessageCodec.INSTANCE.encode(1.5));
    }
}
