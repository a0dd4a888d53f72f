/*
 * Sends encoded buffers on named channels and registers one handler per channel; replies come back
 * as buffers to a consumer.
 */
package binary;

import java.nio.ByteBuffer;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

// The engine's channel to the Dart side: messages go out by channel name, and handlers take the
// messages that come in with a reply to answer.
public interface Messenger {
    void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply);

    void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler);
}
