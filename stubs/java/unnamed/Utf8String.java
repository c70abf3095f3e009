// Stand-in for HiveMQ MQTT client: MqttUtf8StringImpl, a string as MQTT encodes it (2-byte length, UTF-8 bytes) and the client's string checks.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Utf8String {
    public static final int MAX_BYTES = 65535;

    public final byte[] bytes;
    private String string;

    public Utf8String(String string) {
        this.string = string;
        this.bytes = string.getBytes(StandardCharsets.UTF_8);
    }

    public Utf8String(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Checks a string that must be given, must not be empty and must fit MQTT's 65535-byte limit. */
    public static void requireNonBlank(String string, String name) {
        if (string == null) {
            throw new NullPointerException(name + " must not be null.");
        }
        if (string.isEmpty()) {
            throw new IllegalArgumentException(name + " must be at least one character long.");
        }
        int length = string.getBytes(StandardCharsets.UTF_8).length;
        if (length > MAX_BYTES) {
            throw new IllegalArgumentException(name + " can not be encoded as a UTF-8 string. Maximum length is "
                    + MAX_BYTES + " bytes, but was " + length + " bytes.");
        }
    }

    /** Rejects the null character and unpaired surrogates, which MQTT forbids in UTF-8 strings. */
    public static void requireWellFormed(String string, String name) {
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c == 0) {
                throw new IllegalArgumentException(name + " [" + string + "] must not contain null character (U+0000), found at index " + i + ".");
            }
            if (Character.isHighSurrogate(c)) {
                if (i + 1 < string.length() && Character.isLowSurrogate(string.charAt(i + 1))) {
                    i++;
                    continue;
                }
                throw new IllegalArgumentException(name + " [" + string + "] must not contain unpaired surrogates, found at index " + i + ".");
            }
            if (Character.isLowSurrogate(c)) {
                throw new IllegalArgumentException(name + " [" + string + "] must not contain unpaired surrogates, found at index " + i + ".");
            }
        }
    }

    /** A user name: may be empty, must be well formed and fit the length limit. */
    public static Utf8String asUsername(String string, String name) {
        if (string == null) {
            throw new NullPointerException(name + " must not be null.");
        }
        requireWellFormed(string, name);
        Utf8String result = new Utf8String(string);
        if (result.bytes.length > MAX_BYTES) {
            throw new IllegalArgumentException(name + " can not be encoded as a UTF-8 string. Maximum length is "
                    + MAX_BYTES + " bytes, but was " + result.bytes.length + " bytes.");
        }
        return result;
    }

    /** Reads a 2-byte length and that many bytes; null when the buffer holds too few bytes. */
    public static Utf8String decode(ChunkBuffer in) {
        byte[] read = decodeBinary(in);
        return read == null ? null : new Utf8String(read);
    }

    /** Reads MQTT binary data (2-byte length, bytes); null when the buffer holds too few bytes. */
    public static byte[] decodeBinary(ChunkBuffer in) {
        if (in.readableBytes() < 2) {
            return null;
        }
        int length = in.readUnsignedShort();
        if (in.readableBytes() < length) {
            return null;
        }
        byte[] read = new byte[length];
        in.readBytes(read);
        return read;
    }

    public void encode(ChunkBuffer out) {
        out.writeShort(bytes.length);
        out.writeBytes(bytes);
    }

    /** Length prefix plus the UTF-8 bytes. */
    public int encodedByteLength() {
        return 2 + bytes.length;
    }

    @Override
    public String toString() {
        String s = string;
        if (s == null) {
            s = new String(bytes, StandardCharsets.UTF_8);
            string = s;
        }
        return s;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Utf8String && Arrays.equals(bytes, ((Utf8String) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
