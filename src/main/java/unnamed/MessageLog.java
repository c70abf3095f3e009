package unnamed;

import android.content.Context;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The MQTT message log screen (route "log", ComposeSupport.kt's LogEntries): the title with Clear,
 * a search over topic and message, a broker filter ("__all__" for all), and the entries of
 * ConnectionManager.logEntries oldest first, following the newest while it is in view or when the filter changes.
 * A message that parses as JSON is pretty-printed.
 */
public final class MessageLog {
    /** The broker filter's value for "all brokers". */
    public static final String ALL = "__all__";

    private MessageLog() {
    }

    public static void content(UiComposer composer) {
        composer.startReplaceGroup(-442408296);
        Z2mDashApplication application = (Z2mDashApplication) ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getApplicationContext();
        GroupsState config = (GroupsState) FlowStates.collectAsState((StateRefHolder) application.getConfigRepository().configState, composer).getValue();
        List entries = (List) FlowStates.collectAsState(application.getConnectionManager().logEntries, composer).getValue();
        MutableStateRef query = remember(composer, "");
        MutableStateRef broker = remember(composer, ALL);
        ListScrollState listState = ListScrollState.remember(composer);
        List filtered = filter(entries, (String) broker.getValue(), (String) query.getValue());
        Object[] followed = (Object[]) rememberValue(composer);
        String shownFilter = broker.getValue() + "\n" + query.getValue();
        Effects.launchedEffect(filtered, shownFilter, (scope, continuation) -> {
            // New entries are followed only while the last one was in view (or the search or broker filter changed): one who
            // scrolled up to older entries stays there, as the first commit's scroll-to-bottom button case does.
            TextLayoutInfo info = listState.getLayoutInfo();
            int lastVisible = listState.getFirstVisibleItemIndex() + (info.visibleItems == null ? 0 : info.visibleItems.size()) - 1;
            int last = (Integer) followed[0];
            boolean follow = last == 0 || !shownFilter.equals(followed[1]) || lastVisible >= last - 1;
            followed[0] = filtered.size();
            followed[1] = shownFilter;
            if (!filtered.isEmpty() && follow) {
                listState.scrollToItem(filtered.size() - 1, 0);
            }
            return Unit.INSTANCE;
        }, composer);
        Scaffolds.scaffold(ModifierBase.INSTANCE, (padding, c, ch) -> {
            UiComposer inner = (UiComposer) c;
            UiModifier column = Paddings.padding(LayoutModifiers.fillBoth, 16.0F, 8.0F, 0);
            NodeEmitter.layout(inner, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, inner, 0), column, (c2, ch2) -> {
                UiComposer body = (UiComposer) c2;
                row(body, (c3, ch3) -> {
                    UiComposer bar = (UiComposer) c3;
                    text(bar, StringResources.get(R.string.log_title, bar), ((TypeScale) bar.consume(TypeScaleLocals.LOCAL)).headline, new WeightModifier(1.0F, true));
                    Buttons.textButton(() -> {
                        application.getConnectionManager().clearLog();
                        return Unit.INSTANCE;
                    }, null, false, null, null, null, label(StringResources.get(R.string.log_clear, bar)), bar, 0, 142);
                    return Unit.INSTANCE;
                });
                ComposeContent searchLabel = (c3, ch3) -> text((UiComposer) c3, StringResources.get(R.string.log_search, (UiComposer) c3), null, null);
                Fields.textField((String) query.getValue(), value -> {
                    query.setValue(value);
                    return Unit.INSTANCE;
                }, LayoutModifiers.fillHorizontal, false, false, null, searchLabel, null, null, null, null, false, null, null, null, true, 0, 0,
                        null, null, body, 0, 0, 2027448 & ~131072);
                NodeEmitter.layout(body, WRAP_ROW, LayoutModifiers.fillHorizontal, (c3, ch3) -> {
                    UiComposer chips = (UiComposer) c3;
                    filterButton(chips, broker, ALL, StringResources.get(R.string.log_all_brokers, chips));
                    for (Object item : config.brokers) {
                        ClientOptions options = (ClientOptions) item;
                        filterButton(chips, broker, options.id, options.name);
                    }
                    return Unit.INSTANCE;
                });
                if (filtered.isEmpty()) {
                    text(body, StringResources.get(R.string.log_empty, body), null, null);
                }
                ListLayouts.lazyColumn(0, 504, null, null, null, null, scope -> {
                    for (int i = 0; i < filtered.size(); i++) {
                        LogEntry entry = (LogEntry) filtered.get(i);
                        String brokerName = brokerName(config, entry.brokerId);
                        ((SwitchModeContext) scope).item(entry.seq, null, (itemScope, c4, ch4) -> {
                            entryRow((UiComposer) c4, entry, brokerName);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }, body, listState, new WeightModifier(1.0F, true).then(LayoutModifiers.fillHorizontal), null, false);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer);
        composer.endGroup(false);
    }

    /** The entries of broker (or all, for ALL) whose topic or message contains query, ignoring case (all for a blank query). */
    static List filter(List entries, String broker, String query) {
        ArrayList result = new ArrayList(); // the query as typed, spaces too (a blank one shows all), compared char by char as Kotlin's contains(ignoreCase)
        for (Object item : entries) {
            LogEntry entry = (LogEntry) item;
            if ((ALL.equals(broker) || entry.brokerId.equals(broker))
                    && (StringExt.isBlank(query) || StringExt.contains(entry.topic, query, true) || StringExt.contains(entry.payload, query, true))) {
                result.add(entry);
            }
        }
        return result;
    }

    /** The message pretty-printed (4 spaces) when it parses as JSON (a string or number too), its numbers as received, else as it is; '/' stays unescaped. */
    static String format(String message) {
        try {
            return JsonWriter.print(JsonCodec.json.parseElement(message), true);
        } catch (Exception e) {
            // Not JSON: shown as received.
        }
        return message;
    }

    private static String brokerName(GroupsState config, String brokerId) {
        for (Object item : config.brokers) {
            if (((ClientOptions) item).id.equals(brokerId)) {
                return ((ClientOptions) item).name;
            }
        }
        return brokerId;
    }

    /** One entry: the topic over the time, direction and broker, and the formatted message. */
    private static void entryRow(UiComposer composer, LogEntry entry, String brokerName) {
        String time = new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date(entry.time));
        String topic = entry.topic.isEmpty() ? brokerName : entry.topic;
        String message = MessageLog.format(entry.payload);
        String meta = time + (entry.outgoing ? " \u2191 " : " \u2193 ") + brokerName;
        ListItems.item((c, ch) -> text((UiComposer) c, topic, null, null), null, (c, ch) -> {
            UiComposer inner = (UiComposer) c;
            NodeEmitter.layout(inner, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, inner, 0), ModifierBase.INSTANCE, (c2, ch2) -> {
                text((UiComposer) c2, meta, ((TypeScale) ((UiComposer) c2).consume(TypeScaleLocals.LOCAL)).captionStyle, null);
                return text((UiComposer) c2, message, null, null);
            });
            return Unit.INSTANCE;
        }, null, null, null, composer, 0, 114);
    }

    /** A text button that selects value in the broker filter; the selected one is marked with a check. */
    private static void filterButton(UiComposer composer, MutableStateRef broker, String value, String name) {
        boolean selected = value.equals(broker.getValue());
        Buttons.textButton(() -> {
            broker.setValue(value);
            return Unit.INSTANCE;
        }, null, false, null, null, null, label(selected ? "\u2713 " + name : name), composer, 0, 142);
    }

    /** The broker filters side by side, wrapping onto a new line when the next one does not fit. */
    static final LayoutMeasurePolicy WRAP_ROW = (scope, measurables, c) -> {
        int maxWidth = ConstraintsUtil.maxWidth(c);
        List<PlaceableItem> placeables = new ArrayList<>();
        List<int[]> positions = new ArrayList<>();
        int x = 0, y = 0, lineHeight = 0, width = 0;
        for (Object m : measurables) {
            PlaceableItem p = ((MeasurableItem) m).measure(ConstraintsUtil.create(0, maxWidth, 0, ConstraintsUtil.maxHeight(c)));
            if (x > 0 && x + p.width > maxWidth) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            placeables.add(p);
            positions.add(new int[] {x, y});
            x += p.width;
            width = Math.max(width, x);
            lineHeight = Math.max(lineHeight, p.height);
        }
        int rowWidth = ConstraintsUtil.hasBoundedWidth(c) ? maxWidth : width;
        return scope.layout(rowWidth, ConstraintsUtil.constrainHeight(c, y + lineHeight), java.util.Collections.emptyMap(), placer -> {
            for (int i = 0; i < placeables.size(); i++) {
                ItemPlacer.paintOffset((ItemPlacer) placer, placeables.get(i), positions.get(i)[0], positions.get(i)[1]);
            }
            return Unit.INSTANCE;
        });
    };

    private static void row(UiComposer composer, ComposeContent content) {
        NodeEmitter.layout(composer, RowPolicy.measurePolicy(Arrangements.START, JobKey.CENTER_VERTICALLY, composer, 0),
                LayoutModifiers.fillHorizontal, content);
    }

    private static Object text(UiComposer composer, String text, TextStyleSpec style, UiModifier modifier) {
        TextComposable.text(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 262142 & (style != null ? ~131072 : -1) & (modifier != null ? ~2 : -1));
        return Unit.INSTANCE;
    }

    private static ConfirmDialogHost label(String text) {
        return (scope, c, ch) -> text((UiComposer) c, text, null, null);
    }

    private static MutableStateRef remember(UiComposer composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            state = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        return (MutableStateRef) state;
    }

    /** A remembered Object[2]: the size of the filtered list and the filter (broker and query) the log last saw. */
    private static Object rememberValue(UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerDefaults.EMPTY) {
            value = new Object[] {0, null};
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
