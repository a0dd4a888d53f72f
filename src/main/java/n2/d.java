/*
 * Hashes UTF-8 text with a named MessageDigest and returns the digest as lowercase hex.
 */
package n2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class d {
    // The hex digest of the text, or null when the algorithm is missing.
    public static String p(String text, String algorithm) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x pads each byte to two digits and treats a Byte as unsigned, so 0x0a gives
                // "0a", -1 gives "ff", and a 32-byte digest gives 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
