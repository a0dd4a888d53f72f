/*
 * Runs as a Robolectric test that prints instead of asserting. It registers a Dart-side handler on
 * a DartMessenger, then attaches InAppPurchasePlugin to the engine and to a built activity. It
 * sends startConnection with a handle encoded by MessageCodec. Then it builds a Custom Tabs intent
 * with the default builder and prints its extras and start animation bundle.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.dart.DartMessenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.browser.CustomTabsIntentBuilder;
import app.inapppurchase.InAppPurchasePlugin;
import app.inapppurchase.MessageCodec;
import tabs.TabIntent;

// The start: does the host's part for the plug-in, then builds one Custom Tabs intent.
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        DartMessenger messenger = new DartMessenger();
        // The Dart side of the callback channel prints what it gets and answers with success.
        messenger.setMessageHandler("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onBillingServiceDisconnected", (message, reply) -> {
            System.out.println("Dart got onBillingServiceDisconnected " + MessageCodec.INSTANCE.decode(message));
            // An encoded empty list is the reply that PluginTest shows a ReplyHandler reads as
            // success, leaving no error outcome.
            reply.accept(MessageCodec.INSTANCE.encode(List.of()));
        });
        InAppPurchasePlugin plugin = new InAppPurchasePlugin();
        plugin.onAttachedToEngine(new u.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger));
        plugin.onAttachedToActivity(new z3.ActivityPluginBinding(Robolectric.buildActivity(Activity.class).get()));
        System.out.println("Host call startConnection with handle 1");
        // Arguments go as a list holding a Long, since the codec round-trips Long values and
        // rejects a double such as 1.5.
        messenger.send("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.startConnection", MessageCodec.INSTANCE.encode(List.of(1L)), null);

        TabIntent tab = new CustomTabsIntentBuilder().buildIntent();
        System.out.println("Custom Tabs intent " + tab.intent);
        Bundle extras = tab.intent.getExtras();
        // Every extra is printed by key, so each value the builder sets shows up in the output.
        for (String key : extras.keySet()) {
            System.out.println("  " + key + " = " + extras.get(key));
        }
        System.out.println("  start bundle " + tab.startAnimationBundle);
    }
}
