// Stand-in for the Flutter engine's messenger: handlers by channel name, in process.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import binary.Messenger;

public final class DartMessenger implements Messenger {
    public final Map<String, BiConsumer<ByteBuffer, Consumer<ByteBuffer>>> handlers = new ConcurrentHashMap<>();

    // A channel with no handler answers with no reply, as the engine does.
    @Override
    public void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
        // Delivers to handlers set here in process, where the engine would send the message on to
        // Dart.
        BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler = handlers.get(channel);
        Consumer<ByteBuffer> answer = reply == null ? r -> { } : reply;
        if (handler == null) {
            answer.accept(null);
        } else {
            handler.accept(message, answer);
        }
    }

    @Override
    public void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
