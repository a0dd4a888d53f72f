/*
 * Holds only the messenger that Dart-side calls go through, with no other state.
 */
package messages;

import binary.Messenger;

// The Dart side's callback API, reached through the messenger.
public final class InAppPurchaseApi {
    public final Messenger messenger;

    public InAppPurchaseApi(Messenger messenger) {
        this.messenger = messenger;
    }
}
