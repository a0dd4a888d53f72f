/*
 * Turns values into bytes and back for the purchase plug-in's channels. encode runs the value
 * through write, which puts a type byte before every value and recurses into lists and messages;
 * decode reads the top type byte and hands it to read, which recurses the same way. read also
 * accepts type 3, a four-byte int, which write never produces.
 */
package app.inapppurchase;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

// Flutter's standard message encoding, in little-endian order, with the plug-in's messages as
// types 129 and 130 written as their field lists.
public final class MessageCodec {
    public static final MessageCodec INSTANCE = new MessageCodec();

    public ByteBuffer encode(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, value);
        return ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
    }

    public Object decode(ByteBuffer buffer) {
        // A null buffer decodes to null without reading anything; otherwise its first byte is the
        // top value's type.
        return buffer == null ? null : read(buffer.order(ByteOrder.LITTLE_ENDIAN), buffer.get());
    }

    void write(ByteArrayOutputStream out, Object value) {
        if (value == null || value instanceof Boolean) {
            // Null is type 0, true is 1 and false is 2, each with no payload after it.
            out.write(value == null ? 0 : (Boolean) value ? 1 : 2);
        } else if (value instanceof Long) {
            out.write(4);
            // 5L, for example, becomes 4 followed by 05 00 00 00 00 00 00 00, low byte first.
            writeBytes(out, (Long) value, 8);
        } else if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.write(7);
            // The size is the UTF-8 byte count, so "é" gives size 2, not 1.
            writeSize(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            out.write(12);
            writeSize(out, ((List) value).size());
            for (Object item : (List) value) {
                write(out, item);
            }
        } else if (value instanceof BillingResultMessage) {
            out.write(129);
            // A message is its type byte followed by its field list as a type 12 list: 129, 12, 2,
            // then both fields.
            write(out, ((BillingResultMessage) value).toList());
        } else if (value instanceof PurchasesResult) {
            out.write(130);
            write(out, ((PurchasesResult) value).toList());
        } else {
            // Integers land here as well, since Long is the only number type written.
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    // Sizes under 254 take one byte; 254 marks a two-byte size and 255 a four-byte one.
    static void writeSize(ByteArrayOutputStream out, int size) {
        // 300, for example, is written as 254 then 2C 01.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xFFFF) {
            out.write(254);
            writeBytes(out, size, 2);
        } else {
            out.write(255);
            writeBytes(out, size, 4);
        }
    }

    static void writeBytes(ByteArrayOutputStream out, long value, int count) {
        for (int i = 0; i < count; i++) {
            // write keeps only the low eight bits, so each pass emits one byte, lowest first.
            out.write((int) (value >>> (8 * i)));
        }
    }

    Object read(ByteBuffer buffer, int type) {
        // The mask turns the signed byte into 0 to 255, so 129 and 130, which arrive as negative
        // bytes, reach their cases.
        switch (type & 0xFF) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 7: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case 12: {
                int size = readSize(buffer);
                List list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(read(buffer, buffer.get()));
                }
                return list;
            }
            case 129:
                // The field list is itself an encoded value with its own type byte, expected to be
                // 12.
                return BillingResultMessage.fromList((List) read(buffer, buffer.get()));
            case 130:
                return PurchasesResult.fromList((List) read(buffer, buffer.get()));
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    static int readSize(ByteBuffer buffer) {
        int size = buffer.get() & 0xFF;
        // getChar reads two bytes unsigned in the buffer's little-endian order, so 254, 2C, 01
        // gives back 300.
        return size < 254 ? size : size == 254 ? buffer.getChar() : buffer.getInt();
    }
}
