package unnamed;

import java.time.LocalDateTime;

/** Names of the backup files the app offers to create. */
public final class DateFormats {
    private DateFormats() {
    }

    /** "z2m-dash-backup-<timestamp>.json", or "z2m-dash-brokers-<timestamp>.json" for a brokers-only export. */
    public static String formatFileName(boolean brokersOnly) {
        return (brokersOnly ? "z2m-dash-brokers-" : "z2m-dash-backup-") + LocalDateTime.now().format(BackupCodec.TIMESTAMP_FORMAT) + ".json";
    }
}
