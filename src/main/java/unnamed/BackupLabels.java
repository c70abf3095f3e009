package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** The label of an MQTT backup: its topic's timestamp (BackupCodec.TIMESTAMP_FORMAT) as a date and time. */
public final class BackupLabels {
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private BackupLabels() {
    }

    /** "z2mdash/backup/20240131-235959" gives "2024-01-31 23:59:59"; null when the last level is no timestamp. */
    public static String format(String topic) {
        try {
            return LocalDateTime.parse(topic.substring(topic.lastIndexOf('/') + 1), BackupCodec.TIMESTAMP_FORMAT).format(LABEL);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
