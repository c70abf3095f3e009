/*
 * Keeps the dashboard configuration, a GroupsState, in a compare-and-set state holder, applies
 * edits to it as Invokable updates, and writes it as JSON to config.json in the app's files
 * directory. Different methods cast the Object-typed fields to different types, so which methods
 * work depends on the constructor used. The (Z2mDashApplication, TaskScope) constructor sets up
 * the config store, JSON codec and save job. The nine-provider constructor feeds get(), which
 * assembles a table of MQTT message decoders. The AnchorValue constructor sets up mutable states,
 * a NaN offset and a ConfigSnapshot that clampOffset and getOffset read. Edits from the enqueue
 * methods, resolveGroupId and findOrAddEntityId go through updateConfig, which swaps the state
 * atomically, normalizes it and relaunches the save job; mergeConfigJson runs its own
 * compare-and-set loop and saves directly, and normalizeSensorModes saves without touching the
 * held state.
 */
package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class AppController implements Provider2 {
    public final Object baseOffset;
    public final Object configState;
    public final Object context;
    /**
     * The only non-final field. updateConfig cancels the job held here and replaces it with the
     * newly launched save job. Under the application constructor it starts as null; under the
     * other constructors it holds a DragScopeImpl or provider9.
     */
    public Object job;
    public final Object json;
    public final Object offset;
    public final Object pubCompProvider;
    public final Object scope;
    public final Object selection;

    /**
     * AnchorValue setup: scope and json become two separate mutable states seeded with
     * initialValue, and pubCompProvider becomes a state derived through DerivedValueLambda. offset
     * starts at NaN, so getOffset fails until a value is written. configState starts as a
     * ConfigSnapshot with no values, which leaves clampOffset without bounds.
     */
    public AppController(AnchorValue initialValue) {
        this.context = new InteractionMutex();
        this.scope = StateFactory.mutableStateOf(initialValue);
        this.json = StateFactory.mutableStateOf(initialValue);
        this.pubCompProvider = DerivedStates.derive(new DerivedValueLambda(this, (byte) 0));
        this.offset = new FloatHolder(Float.NaN);
        new IntCell(0);
        new SnapshotIdHolder(Snapshots.current().id());
        this.baseOffset = new FloatHolder(0.0F);
        this.selection = StateFactory.mutableStateOf(null);
        this.configState = StateFactory.mutableStateOf(new ConfigSnapshot(EmptyList.INSTANCE, new float[0]));
        this.job = new DragScopeImpl(this);
    }

    /**
     * The length check guards the replacement, so a null pair or an empty first value returns str
     * unchanged. first and second are cast, so the pair must hold a String in both places.
     */
    public static final String applyNamePrefix(ValuePair pair, String str) {
        if (pair != null) {
            Object prefix = pair.first;
            if (((CharSequence) prefix).length() > 0) {
                return StringOps.replace(str, (String) prefix, (String) pair.second);
            }
        }
        return str;
    }

    /**
     * Wraps the three strings and time in a StateUpdate and applies it through updateConfig, so
     * the change is atomic and restarts the save job.
     */
    public static void enqueueStateUpdate(AppController controller, String str, String str2, String str3, long time) {
        controller.updateConfig(new StateUpdate(str, str2, str3, time, null));
    }

    // Maps each entity id to the index of its section and stores that index (plus one) on the entity configs.
    public static GroupsState assignIndicesAndTimes(GroupsState configState, long time) {
        Iterable sections = configState.sections;
        ArrayList pairs = new ArrayList<>();
        int i = 0;
        for (Object section : sections) {
            int i2 = i + 1;
            // i only turns negative after the section counter overflows int, and that case is
            // reported before any pair for the section is built.
            if (i < 0) {
                ErrorFactory.throwIndexOverflow();
                throw null;
            }
            Iterable entries = ((DeviceSection) section).entries;
            ArrayList sectionPairs = new ArrayList<>(Iterables.sizeOrDefault(entries, 10));
            for (DeviceEntry entry : (Iterable<DeviceEntry>) entries) {
                String id = entry.getId();
                Integer sectionIndex = i;
                sectionPairs.add(new ValuePair(id, sectionIndex));
            }
            MutableCollections.addAll(pairs, sectionPairs);
            i = i2;
        }
        // Maps each entry id to the zero-based index of the section that lists it.
        Map indexById = MapOps.toMap(pairs);
        Iterable entities = configState.devices;
        ArrayList updated = new ArrayList<>(Iterables.sizeOrDefault(entities, 10));
        // Each entity takes the index of the first of its entityIds that is found in any section;
        // ids with no section are skipped. With no match, the entity keeps its sectionIndex, and
        // every entity gets updatedAt raised to at least time. E.g. with sections [A with entry
        // e1, B with entry e2] and entityIds [x, e2], x is skipped and e2 maps to 1, so
        // sectionIndex becomes 2.
        for (EntityConfig entity : (Iterable<EntityConfig>) entities) {
            Iterator it = entity.entityIds.iterator();
            while (true) {
                Integer found;
                if (it.hasNext()) {
                    found = (Integer) indexById.get((String) it.next());
                    if (found == null) {
                        continue;
                    }
                } else {
                    found = null;
                }
                updated.add(EntityConfig.copy(entity, null, null, null, null, Math.max(entity.updatedAt, time),
                        found != null ? Integer.valueOf(found.intValue() + 1) : entity.sectionIndex, 31));
                break;
            }
        }
        // The state is copied with the rebuilt device list; sections are read but not changed.
        return GroupsState.copy(configState, null, null, false, updated, null, null, false, false, false, false, null, false,
                false, 0, 0, false, 131063);
    }

    /**
     * Passes its arguments to a SwitchTask of kind 1 in a different order from the parameter list,
     * then applies it through updateConfig.
     */
    public final void enqueueEntityUpdate(Set set, EntityConfig entityConfig, String entityId, ArrayList list, ArrayList list2, Invokable invokable) {
        updateConfig(new SwitchTask(list, invokable, list2, entityConfig, set, entityId, (byte) 1));
    }

    /**
     * Blank str2 gives an empty id and no item. An existing item for str2 in section str returns
     * its id with a null item. Otherwise the result has a new random id and a new PanelCluster that
     * has not been added to the config.
     */
    public final ValuePair findOrCreateId(String str, String str2) {
        if (StringExt.isBlank(str2)) {
            return new ValuePair("", null);
        }
        // The current config is read once without a compare-and-set, so the answer reflects the
        // state at this moment only.
        Iterator it = ((GroupsState) ((StateRefHolder) this.configState).getValue()).sections.iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!Objects2.areEqual(((DeviceSection) obj).id, str));
        DeviceSection q = (DeviceSection) obj;
        if (q != null) {
            Iterable items = q.items;
            if (items != null) {
                Iterator it2 = items.iterator();
                Object obj3;
                do {
                    if (!it2.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = it2.next();
                } while (!Objects2.areEqual(((PanelCluster) obj3).name, str2));
                PanelCluster itemId = (PanelCluster) obj3;
                if (itemId != null) {
                    String id = itemId.id;
                    return new ValuePair(id, null);
                }
            }
        }
        String newId;
        // A random UUID string becomes both the returned id and the new cluster's id.
        PanelCluster item = new PanelCluster(Objects.requireNonNull(newId = UUID.randomUUID().toString()), str2);
        return new ValuePair(newId, item);
    }

    /**
     * Decodes with the GroupsState serializer, then runs SharedHelpers.normalize with null as the
     * previous state. updateConfig uses the same normalize but passes the prior state.
     */
    public final GroupsState decodeConfig(String content) {
        return SharedHelpers.normalize((GroupsState) ((JsonCodec) this.json).decode((KSerializer2) GroupsState.Companion.serializer(), content), null);
    }

    /**
     * When z is false, the encoded copy has an empty brokers list; the stored state is not
     * changed.
     */
    public final String encodeConfig(boolean z) {
        Object value = ((StateRefHolder) this.configState).getValue();
        // With z true, the live state is encoded as is, brokers included.
        GroupsState configState = z ? (GroupsState) value
                : GroupsState.copy((GroupsState) value, EmptyList.INSTANCE, null, false, null, null, null, false, false, false, false,
                null, false, false, 0, 0, false, 131070);
        return ((JsonCodec) this.json).encode((KSerializer2) GroupsState.Companion.serializer(), configState);
    }

    /**
     * The "BrokersOnly" export: a config that holds the brokers and leaves every other field at its
     * default, so it carries no sections, panels or devices. Importing it (mergeConfigJson) merges
     * the brokers by id.
     */
    public final String encodeBrokers() {
        GroupsState value = (GroupsState) ((StateRefHolder) this.configState).getValue();
        GroupsState brokersOnly = GroupsState.copy(new GroupsState(GroupsState.ALL_FIELDS, null), value.brokers, null, false, null,
                null, null, false, false, false, false, null, false, false, 0, 0, false, 131070);
        return ((JsonCodec) this.json).encode((KSerializer2) GroupsState.Companion.serializer(), brokersOnly);
    }

    /**
     * Works only where configState is a MutableStateRef holding a ConfigSnapshot, as the
     * AnchorValue constructor sets it up; clampOffset reads its values through here.
     */
    public final ConfigSnapshot getConfigSnapshot() {
        return (ConfigSnapshot) ((MutableStateRef) this.configState).getValue();
    }

    // Replaces known brokers with the imported ones and appends brokers that are not present yet.
    public final void mergeConfigJson(String configJson) {
        // The merge runs its own compare-and-set loop instead of updateConfig. It therefore
        // neither normalizes the merged state nor restarts the save job, and it calls saveConfig
        // directly after the swap.
        StateRefHolder value = (StateRefHolder) this.configState;
        // JsonText.prepare runs before decoding. Of the decoded config only brokers is used;
        // everything else in the import is dropped.
        Iterable incoming = decodeConfig(JsonText.prepare(configJson)).brokers;
        // Sizes the map for the incoming broker count, but never below 16.
        int capacity = MapOps.mapCapacity(Iterables.sizeOrDefault(incoming, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : incoming) {
            // When the import repeats an id, the later broker replaces the earlier one in the map.
            linkedHashMap.put(((ClientOptions) obj).id, obj);
        }
        Object base;
        GroupsState merged;
        // If another writer changes the state between the read and compareAndSet, the whole merge
        // is rebuilt from the newer state.
        do {
            base = value.getValue();
            Iterable current = ((GroupsState) base).brokers;
            ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(current, 10));
            Iterator it = current.iterator();
            // Current brokers keep their order; a broker is swapped only when the import has the same
            // id.
            while (it.hasNext()) {
                ClientOptions p1 = (ClientOptions) it.next();
                ClientOptions p2 = (ClientOptions) linkedHashMap.get(p1.id);
                if (p2 != null) {
                    p1 = p2;
                }
                arrayList.add(p1);
            }
            ArrayList arrayList2 = new ArrayList();
            // New brokers are appended in import order. An id that is repeated in the import but
            // missing from the current list is appended once per occurrence.
            for (Object obj2 : incoming) {
                ClientOptions config = (ClientOptions) obj2;
                Iterable existing = ((GroupsState) base).brokers;
                // The id list of the current brokers is rebuilt for every incoming broker, so this
                // check costs about current times incoming steps.
                ArrayList arrayList3 = new ArrayList(Iterables.sizeOrDefault(existing, 10));
                Iterator it2 = existing.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(((ClientOptions) it2.next()).id);
                }
                if (!arrayList3.contains(config.id)) {
                    arrayList2.add(obj2);
                }
            }
            // E.g. current [a, b] and import [b2 with id b, c, c] give [a, b2, c, c].
            merged = GroupsState.copy((GroupsState) base, Lists.plus(arrayList, arrayList2), null, false, null,
                    null, null, false, false, false, false, null, false, false, 0, 0, false, 131070);
        } while (!value.compareAndSet(base, merged));
        // The file is written after the flow gets the merged state.
        saveConfig(merged);
    }

    // Builds the decoder table indexed by message type code.
    @Override
    public Object get() {
        // Each field is cast to Provider2, so this needs the nine-provider constructor. Every call
        // asks each provider again and builds a new MessageDecoders.
        ConnAckDecoder connAck = (ConnAckDecoder) ((Provider2) this.context).get();
        PublishDecoder publish = (PublishDecoder) ((Provider2) this.scope).get();
        PubAckDecoder pubAck = (PubAckDecoder) ((Provider2) this.json).get();
        PubRecDecoder pubRec = (PubRecDecoder) ((Provider2) this.selection).get();
        PubRelDecoder pubRel = (PubRelDecoder) ((Provider2) this.configState).get();
        PubCompDecoder pubComp = (PubCompDecoder) ((Provider2) this.pubCompProvider).get();
        SubAckDecoder subAck = (SubAckDecoder) ((Provider2) this.offset).get();
        UnsubAckDecoder unsubAck = (UnsubAckDecoder) ((Provider2) this.baseOffset).get();
        PingRespDecoder pingResp = (PingRespDecoder) ((Provider2) this.job).get();
        MessageDecoders decoders = new MessageDecoders();
        // Each decoder goes into the slot at its type's code, so the table must have room for the
        // highest code. Slots for types not listed keep what MessageDecoders set up.
        int code = MessageType.CONNACK.getCode();
        MessageDecoder[] table = decoders.decoders;
        table[code] = connAck;
        table[MessageType.PUBLISH.getCode()] = publish;
        table[MessageType.PUBACK.getCode()] = pubAck;
        table[MessageType.PUBREC.getCode()] = pubRec;
        table[MessageType.PUBREL.getCode()] = pubRel;
        table[MessageType.PUBCOMP.getCode()] = pubComp;
        table[MessageType.SUBACK.getCode()] = subAck;
        table[MessageType.UNSUBACK.getCode()] = unsubAck;
        table[MessageType.PINGRESP.getCode()] = pingResp;
        return decoders;
    }

    // Resets the decimals of sensor entries with 1 decimal to 0 unless their JSON field mentions temperature.
    public final GroupsState normalizeSensorModes(GroupsState configState) {
        // Saves only when migrateSensorModes returned a different object. The result is returned
        // but not stored in configState, so the caller must apply it.
        GroupsState updated = migrateSensorModes(configState);
        if (updated != configState) {
            saveConfig(updated);
        }
        return updated;
    }

    /** The decimals migration without the save, for a restored backup too. */
    public final GroupsState migrateSensorModes(GroupsState configState) {
        // An already converted config comes back as the same object, which keeps
        // normalizeSensorModes from saving it again.
        if (configState.converted) {
            return configState;
        }
        Iterable sections = configState.sections;
        ArrayList updatedSections = new ArrayList<>(Iterables.sizeOrDefault(sections, 10));
        for (DeviceSection section : (Iterable<DeviceSection>) sections) {
            Iterable entries = section.entries;
            ArrayList updatedEntries = new ArrayList<>(Iterables.sizeOrDefault(entries, 10));
            for (DeviceEntry entry : (Iterable<DeviceEntry>) entries) {
                if (entry instanceof SensorConfig) {
                    SensorConfig sensor = (SensorConfig) entry;
                    int mode = sensor.decimals;
                    // Only decimals equal to 1 is examined. E.g. jsonPath "battery" gives 0, so
                    // the entry is copied with decimals 0; a jsonPath of "temperature" gives 1,
                    // and the entry object is kept.
                    if (mode == 1) {
                        List defaults = Modes.entries;
                        String deviceClass = sensor.jsonPath;
                        int newMode = StringExt.contains(deviceClass, "temperature", true) ? 1 : 0;
                        if (newMode != mode) {
                            entry = SensorConfig.copy(sensor, null, null, newMode, null, false, null, 0, 16255);
                        } else {
                            entry = sensor;
                        }
                    }
                }
                updatedEntries.add(entry);
            }
            // Every section is copied, whether or not any of its entries changed.
            updatedSections.add(DeviceSection.copy(section, null, updatedEntries, null, false, 27));
        }
        GroupsState updated = GroupsState.copy(configState, null, updatedSections, false, null, null, null, false, false, false, false,
                Boolean.TRUE, false, false, 0, 0, false, 130045);
        return updated;
    }

    /**
     * Adds f to the current offset, reading the unset NaN as 0, and clamps the sum between the
     * smallest and largest entry of the ConfigSnapshot values. E.g. offset 10, f 5 and values [0,
     * 8, 12] give 15, which is clamped to 12. An empty array makes both bounds NaN.
     */
    public final float clampOffset(float f) {
        FloatHolder offsetState = (FloatHolder) this.offset;
        float nextValue = (Float.isNaN(offsetState.getFloatValue()) ? 0.0F : offsetState.getFloatValue()) + f;
        float[] fArr = getConfigSnapshot().values;
        // Seeds with the first value and scans from index 1; the max loop below repeats this with
        // Math.max.
        float min = fArr.length == 0 ? Float.NaN : fArr[0];
        for (int i = 1; i <= fArr.length - 1; i++) {
            min = Math.min(min, fArr[i]);
        }
        float[] fArr2 = getConfigSnapshot().values;
        float max = fArr2.length == 0 ? Float.NaN : fArr2[0];
        for (int i2 = 1; i2 <= fArr2.length - 1; i2++) {
            max = Math.max(max, fArr2[i2]);
        }
        return Ranges.clamp(nextValue, min, max);
    }

    /**
     * Encodes the whole state and overwrites config.json in the files directory of context, which
     * must be the Z2mDashApplication from the two-argument constructor. Any exception from
     * encoding or writing is caught and dropped, so callers get no signal that a save failed.
     */
    public final void saveConfig(GroupsState configState) {
        try {
            SharedHelpers.writeText(new File(((Z2mDashApplication) this.context).getFilesDir(), "config.json"),
                    ((JsonCodec) this.json).encode((KSerializer2) GroupsState.Companion.serializer(), configState));
        } catch (Exception unused) {
        }
    }

    // Applies the update atomically, then restarts the pending save.
    public final void updateConfig(Invokable invokable) {
        StateRefHolder flow = (StateRefHolder) this.configState;
        Object value;
        GroupsState current;
        // invokable.invoke runs again each time another writer wins the race, so it must compute
        // only from its argument. Each result is normalized against the state it was built from
        // before the swap.
        do {
            value = flow.getValue();
            current = (GroupsState) value;
        } while (!flow.compareAndSet(value, SharedHelpers.normalize((GroupsState) invokable.invoke(current), current)));
        // job is null before the first update under the application constructor, hence the null
        // check.
        Job q = (Job) this.job;
        if (q != null) {
            q.cancel(null);
        }
        TaskScope taskScope = (TaskScope) this.scope;
        MainDispatcher dispatcher = MainDispatcherHolder.main;
        // Launches the save on the IO dispatcher in the held scope and keeps the job, so the next
        // update can cancel it.
        this.job = Coroutines.launch(taskScope, DispatcherHolder.IO, new SaveTask(this, null, (byte) 0), 2);
    }

    /**
     * provider to provider9 supply, in this order, the CONNACK, PUBLISH, PUBACK, PUBREC, PUBREL,
     * PUBCOMP, SUBACK, UNSUBACK and PINGRESP decoders that get() reads.
     */
    public AppController(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9) {
        this.context = provider;
        this.scope = provider2;
        this.json = provider3;
        this.selection = provider4;
        this.configState = provider5;
        this.pubCompProvider = provider6;
        this.offset = provider7;
        this.baseOffset = provider8;
        this.job = provider9;
    }

    /**
     * Builds an AttributeUpdate of kind 0 with the arguments in parameter order and applies it
     * through updateConfig.
     */
    public final void enqueueAttributeUpdate(String str, String str2, String str3, String str4) {
        updateConfig(new AttributeUpdate(str, str2, str3, str4, (byte) 0));
    }

    public final void enqueueIndexedUpdate(int i, String str) {
        updateConfig(new IndexUpdate(i, str, (byte) 0));
    }

    /**
     * Wraps the id and list in a GroupOrderUpdate of kind 2 and applies it through updateConfig.
     */
    public final void enqueueListUpdate(String str, ArrayList list) {
        updateConfig(new GroupOrderUpdate(str, list, (byte) 2));
    }

    /**
     * Reuses AttributeUpdate with kind 1 but moves str4 to the front, so its argument order
     * differs from enqueueAttributeUpdate.
     */
    public final void enqueueRename(String str, String str2, String str3, String str4) {
        updateConfig(new AttributeUpdate(str4, str, str2, str3, (byte) 1));
    }

    /**
     * Fails through Checks.fail while the offset is still the NaN it starts with; clampOffset
     * reads the same NaN as 0 instead.
     */
    public final float getOffset() {
        FloatHolder offsetState = (FloatHolder) this.offset;
        if (Float.isNaN(offsetState.getFloatValue())) {
            Checks.fail("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        return offsetState.getFloatValue();
    }

    /**
     * Picks a section id in this order: the explicit id str, a section named str2, an existing
     * section with id str3, the first section, and finally a new section. Any new section is added
     * through updateConfig with a TaskDispatcher of kind 16, and its id is returned right away.
     */
    public final String resolveGroupId(String str, String str2, String str3) {
        GroupsState value = (GroupsState) ((StateRefHolder) this.configState).getValue();
        EmptyList group = EmptyList.INSTANCE;
        Object match = null;
        // A non-blank str is returned even when no section has it yet. The section is then created
        // with the name str2, or "Discovered Sensors" when str2 is null or blank.
        if (str != null && !StringExt.isBlank(str)) {
            Iterator it = value.sections.iterator();
            while (it.hasNext()) {
                if (Objects2.areEqual(((DeviceSection) it.next()).id, str)) {
                    return str;
                }
            }
            String name = str2;
            if (name != null && StringExt.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                name = "Discovered Sensors";
            }
            DeviceSection q = new DeviceSection(str, name, group, group, false);
            updateConfig(new TaskDispatcher(q, (byte) 16));
            return str;
        }
        if (str2 != null && !StringExt.isBlank(str2)) {
            Iterator it2 = value.sections.iterator();
            while (it2.hasNext()) {
                Object candidate = it2.next();
                // The name lookup calls StringOps.textEquals with true on str2 as given, while the
                // derived id below uses the trimmed, lower-cased name.
                if (StringOps.textEquals(((DeviceSection) candidate).name, str2, true)) {
                    match = candidate;
                    break;
                }
            }
            DeviceSection q2 = (DeviceSection) match;
            if (q2 != null) {
                return q2.id;
            }
            // Stable id derived from the normalized group name; a random one is used on collision.
            String normalized = StringsJVM.trim(str2).toString().toLowerCase(Locale.ROOT);
            // E.g. " Kitchen " and "kitchen" both hash "z2mdash-group:kitchen", so they yield the
            // same name-based UUID.
            byte[] bytes = "z2mdash-group:".concat(normalized).getBytes(TextCharsets.UTF_8);
            String groupId = UUID.nameUUIDFromBytes(bytes).toString();
            Iterator it3 = value.sections.iterator();
            while (it3.hasNext()) {
                // On a clash a random id replaces the derived one, and the loop stops at the first
                // clash.
                if (Objects2.areEqual(((DeviceSection) it3.next()).id, groupId)) {
                    groupId = UUID.randomUUID().toString();
                    break;
                }
            }
            DeviceSection q3 = new DeviceSection(groupId, str2, group, group, false);
            updateConfig(new TaskDispatcher(q3, (byte) 16));
            return groupId;
        }
        // str3 is used only if some section already has that id; otherwise the first section's id
        // is taken.
        if (str3 != null) {
            Iterator it4 = value.sections.iterator();
            while (it4.hasNext()) {
                if (Objects2.areEqual(((DeviceSection) it4.next()).id, str3)) {
                    return str3;
                }
            }
        }
        // With no sections, or a first section whose id is null, a new section with a random id
        // and the name "Discovered Sensors" is created.
        DeviceSection first = (DeviceSection) CollectionUtils.firstOrNull(value.sections);
        if (first != null) {
            String id = first.id;
            if (id != null) {
                return id;
            }
        }
        String payload = UUID.randomUUID().toString();
        DeviceSection q4 = new DeviceSection(payload, "Discovered Sensors", group, group, false);
        updateConfig(new TaskDispatcher(q4, (byte) 16));
        return payload;
    }

    /**
     * Application setup: context is the application, json a codec from JsonFactory, and
     * configState a StateRefHolder with a default GroupsState. pubCompProvider and baseOffset
     * alias configState and offset, and job is left null.
     */
    public AppController(Z2mDashApplication context, TaskScope appScope) {
        this.context = context;
        this.scope = appScope;
        this.json = JsonFactory.create(new JsonConfigLambda((byte) 10));
        this.selection = new Object();
        this.configState = new StateRefHolder(new GroupsState(131071, null));
        this.pubCompProvider = this.configState;
        this.offset = new StateRefHolder(Boolean.FALSE);
        this.baseOffset = this.offset;
        MainDispatcher dispatcher = MainDispatcherHolder.main;
        // This startup SaveTask of kind 1 is not stored in job, so updateConfig never cancels it.
        Coroutines.launch(appScope, DispatcherHolder.IO, new SaveTask(this, null, (byte) 1), 2);
    }

    /**
     * Returns null and changes nothing when friendlyName is blank, no section has id groupId, that
     * section has no entries, or no entry has id entityId. Otherwise it applies an ItemUpdate of
     * kind 3 carrying a new PanelCluster named friendlyName and returns the cluster's random id.
     * Unlike findOrCreateId, it does not look for an existing cluster with that name, so each
     * matching call builds a new cluster with a new id.
     */
    public final String findOrAddEntityId(String groupId, String entityId, String friendlyName) {
        String newId = null;
        if (!StringExt.isBlank(friendlyName)) {
            Iterator it = ((GroupsState) ((StateRefHolder) this.configState).getValue()).sections.iterator();
            Object obj;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!Objects2.areEqual(((DeviceSection) obj).id, groupId));
            DeviceSection q = (DeviceSection) obj;
            if (q != null) {
                List entries = q.entries;
                if (entries != null && !entries.isEmpty()) {
                    Iterator it2 = entries.iterator();
                    do {
                        if (!it2.hasNext()) {
                            return newId;
                        }
                    } while (!Objects2.areEqual(((DeviceEntry) it2.next()).getId(), entityId));
                    PanelCluster item = new PanelCluster(Objects.requireNonNull(newId = UUID.randomUUID().toString()), friendlyName);
                    updateConfig(new ItemUpdate(groupId, item, entityId, (byte) 3));
                    return newId;
                }
            }
        }
        return newId;
    }
}
