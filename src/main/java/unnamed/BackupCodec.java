package unnamed;

import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;

/**
 * The backup format: a backup is the exported config JSON as UTF-8 bytes, which the MQTT backup
 * publishes Base64-encoded (NO_WRAP) on "base topic/timestamp" and the file import reads back.
 */
public final class BackupCodec {
    /** The timestamp of a backup topic, e.g. 20240131-235959; it sorts in time order. */
    public static final DateTimeFormatter TIMESTAMP_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss");

    private BackupCodec() {
    }

    /** The bytes of a backup of the exported JSON. */
    public static byte[] toBytes(String json) {
        return json.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The exported JSON back from a backup's bytes; throws IllegalArgumentException when the bytes
     * do not hold a JSON object, so that a caller can try its next way of reading the input.
     */
    public static String decode(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        if (!text.startsWith("{") || !text.endsWith("}")) {
            throw new IllegalArgumentException("Not a config backup");
        }
        return text;
    }
}
