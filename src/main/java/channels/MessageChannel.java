/*
 * Sends one message on a named channel: the codec encodes it, the messenger carries the bytes, and
 * the reply is decoded before it reaches the ReplyHandler.
 */
package channels;

import app.inapppurchase.MessageCodec;
import app.inapppurchase.ReplyHandler;
import binary.Messenger;

public final class MessageChannel {
    public final Messenger messenger;
    public final String name;
    public final MessageCodec codec;
    public final Object taskQueue;
    public final int kind;

    public MessageChannel(Messenger messenger, String name, MessageCodec codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.kind = kind;
    }

    public void send(Object message, ReplyHandler callback) {
        // A null reply decodes to null, which ReplyHandler reports as a channel error.
        messenger.send(name, codec.encode(message), reply -> callback.reply(codec.decode(reply)));
    }
}
