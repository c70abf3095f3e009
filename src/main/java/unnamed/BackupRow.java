/*
 * Lays out one backup row as a column padded across the full width, with the label in the theme's
 * title style over a detail line in its caption style. The detail line reads busyItem while
 * composing, so setting busyItem to this row's item switches the line to the busy text, and any
 * other value shows the topic again; kind is only held.
 */
package unnamed;

import com.welberel.z2mdash.R;

/**
 * A found MQTT backup's row (kind 1; Surface content): its label and topic; "Reading…" while it is
 * the item being read. confirmItem (the backup awaiting confirmation) is not read.
 */
public final class BackupRow implements ComposeContent {
    public final String label;
    public final String item;
    public final MutableStateRef busyItem;
    public final MutableStateRef confirmItem;
    public final byte kind;

    public BackupRow(String label, String item, MutableStateRef busyItem, MutableStateRef confirmItem, byte kind) {
        this.label = label;
        this.item = item;
        this.busyItem = busyItem;
        this.confirmItem = confirmItem;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        // The changed flags are never checked, so this content always runs and is never skipped.
        UiComposer composer = (UiComposer) c;
        UiModifier padded = Paddings.padding(LayoutModifiers.fillHorizontal, 16.0F, 12.0F, 0);
        NodeEmitter.layout(composer, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, composer, 0), padded, (c2, ch2) -> {
            UiComposer inner = (UiComposer) c2;
            TypeScale type = (TypeScale) inner.consume(TypeScaleLocals.LOCAL);
            TextComposable.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.titleStyle, inner, 0, 0, 131070);
            // areEqual lets a null busyItem, meaning nothing is being read, fall through to the
            // topic.
            String detail = Objects2.areEqual(busyItem.getValue(), item) ? StringResources.get(R.string.mqtt_restore_busy, inner) : item;
            TextComposable.text(detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.captionStyle, inner, 0, 0, 131070);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
