/*
 * Bundles a deferred UI action. Each instance stores a kind byte and four untyped slots. invoke
 * casts the slots back to the types that kind expects and performs one action. Actions include
 * publishing a config backup or a sensor value through the connection manager, renaming a section
 * along with its devices, computing a last-seen summary, and updating edit or dialog state. The
 * constructors differ only in which argument lands in which slot, so a caller must pair each kind
 * with the constructor whose slot order that branch reads. Kinds 8 and 5 return computed values;
 * the other branches return Unit.
 */
package unnamed;

import android.content.res.Resources;
import android.text.format.DateUtils;
import android.util.Base64;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AppActionTask implements Labelled {
	/**
	 * Fixed at construction. Any value without its own case runs the default branch, including the
	 * 12 set by the first constructor.
	 */
	public final byte kind;
	public final Object target;
	public final Object operand;
	public final Object state;
	public final Object holder;

	/**
	 * Builds the default-branch action. invoke stores the item's key in valueState and then sets
	 * both flags to false.
	 */
	public AppActionTask(SelectionItem source, MutableStateRef valueState, MutableStateRef firstFlag, MutableStateRef secondFlag) {
		kind = 12;
		this.operand = source;
		this.state = valueState;
		this.target = firstFlag;
		this.holder = secondFlag;
	}

	// kind selects the action that run performs on the four stored slots.
	public AppActionTask(Z2mDashApplication application, Object operand, MutableStateRef state, MutableStateRef holder, byte kind) {
		this.kind = kind;
		this.target = application;
		this.operand = operand;
		this.state = state;
		this.holder = holder;
	}

	/**
	 * Builds kind 9. topic goes to operand, description to state and payload to holder, matching
	 * the casts in case 9.
	 */
	public AppActionTask(Z2mDashApplication application, String topic, String description, List payload) {
		kind = 9;
		this.operand = topic;
		this.target = application;
		this.holder = payload;
		this.state = description;
	}

	/**
	 * Fills the same slots as the application-first constructor; only the parameter order differs.
	 */
	public AppActionTask(Object operand, Z2mDashApplication application, MutableStateRef state, MutableStateRef holder, byte kind) {
		this.kind = kind;
		this.operand = operand;
		this.target = application;
		this.state = state;
		this.holder = holder;
	}

	/**
	 * General form. In this parameter list holder comes before state, unlike the slot order the
	 * other constructors use.
	 */
	public AppActionTask(Object target, Object operand, Object holder, Object state, byte kind) {
		this.kind = kind;
		this.target = target;
		this.operand = operand;
		this.holder = holder;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		// Copies the fields to locals once, and each branch recasts them to its own types. A
		// constructor paired with the wrong kind therefore fails here with a ClassCastException.
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		Object holder = this.holder;
		Object target = this.target;
		Object state = this.state;
		Object operand = this.operand;
		switch (kind) {
			default: {
				SelectionItem item = (SelectionItem) operand;
				MutableStateRef valueState = (MutableStateRef) state;
				MutableStateRef firstFlag = (MutableStateRef) target;
				MutableStateRef secondFlag = (MutableStateRef) holder;
				valueState.setValue(item.key);
				Boolean bool = Boolean.FALSE;
				firstFlag.setValue(bool);
				secondFlag.setValue(bool);
				return unit;
			}
			case 11: {
				Object[] formatArgs = new Object[2];
				String baseTopic = (String) operand;
				Z2mDashApplication z2mDashApplication = (Z2mDashApplication) target;
				Entry brokerState = (MutableStateRef) state;
				MutableStateRef statusState = (MutableStateRef) holder;
				DateTimeFormatter dateTimeFormatter = BackupCodec.TIMESTAMP_FORMAT;
				baseTopic.getClass();
				// Trims whitespace, then strips trailing slashes, so exactly one slash joins the
				// timestamp. For example, " home/backup// " becomes home/backup, and the topic
				// becomes home/backup/ followed by the formatted time.
				String concat = StringExt.trimEnd(StringExt.trim(baseTopic).toString(), '/');
				LocalDateTime now = LocalDateTime.now();
				String format = now.format(BackupCodec.TIMESTAMP_FORMAT);
				format.getClass();
				String backupTopic = concat + "/" + format;
				// Encodes the current config with argument false and converts it to bytes. Base64
				// flag 2 is Base64.NO_WRAP, so the payload is a single line.
				String encodeToString = Base64.encodeToString(BackupCodec.toBytes(z2mDashApplication.getConfigRepository().encodeConfig(false)), 2);
				encodeToString.getClass();
				// Publishes to the broker id held in brokerState, with the last argument true.
				z2mDashApplication.getConnectionManager().publish((String) brokerState.getValue(), backupTopic, encodeToString, true);
				Resources resources = z2mDashApplication.getResources();
				// The encoded length is used twice: as the plural quantity and as the first format
				// argument of the status text.
				int size = encodeToString.length();
				formatArgs[0] = Integer.valueOf(size);
				formatArgs[1] = backupTopic;
				statusState.setValue(resources.getQuantityString(R.plurals.mqtt_backup_published, size, formatArgs));
				return unit;
			}
			case 10: {
				Float f = (Float) target;
				LoopingAnimation transition = (LoopingAnimation) operand;
				Float f2 = (Float) holder;
				RepeatSpec spec = (RepeatSpec) state;
				// Rebuilds the animation only when the start or target value changed. Repeated
				// calls with the same pair leave a running animation untouched.
				if (!f.equals(transition.initialValue) || !f2.equals(transition.targetValue)) {
					transition.initialValue = f;
					transition.targetValue = f2;
					transition.animation = new TargetAnimation(spec, Converters.floatConverter, f, f2, null);
					// Marks the owner running and sets restart, so the new animation begins from
					// its start.
					transition.owner.running.setValue(Boolean.TRUE);
					transition.finished = false;
					transition.restart = true;
				}
				return unit;
			}
			case 9: {
				String topic = (String) operand;
				Z2mDashApplication z2mDashApplication2 = (Z2mDashApplication) target;
				List items = (List) holder;
				String description = (String) state;
				// A null topic makes this branch a no-op.
				if (topic != null) {
					Objects2.publishClusterGroup(z2mDashApplication2, description, topic, items);
				}
				return unit;
			}
			case 8: {
				Entry messagesState = (Entry) target;
				Entry seenState = (Entry) operand;
				Entry clockState = (Entry) holder;
				Iterable entries = (List) state;
				Map messages = (Map) messagesState.getValue();
				Map seenTimes = (Map) seenState.getValue();
				long now = ((Number) clockState.getValue()).longValue();
				ArrayList reported = new ArrayList<>();
				// First pass over the entries. An entry with a status topic has its payload looked
				// up under the broker id and topic joined with "|". Its last_seen field is then
				// parsed as an ISO-8601 instant. Missing or unparsable values are skipped.
				for (DeviceEntry entry : (Iterable<DeviceEntry>) entries) {
					String statusTopic = DeviceEntries.statusTopic(entry);
					Long time = null;
					if (statusTopic != null) {
						String payload = (String) Strings.getJoined(entry.getBrokerId(), "|", statusTopic, messages);
						if (payload != null) {
							String lastSeen = JsonPaths.extract(payload, "last_seen");
							if (lastSeen != null) {
								try {
									time = Instant.parse(lastSeen).toEpochMilli();
								} catch (Exception e) {
									time = null;
								}
							}
						}
					}
					if (time != null) {
						reported.add(time);
					}
				}
				Number latest;
				// Parsed last_seen times take priority. Only when none parsed does the code fall
				// back to the seenTimes map under the same joined key.
				if (!reported.isEmpty()) {
					latest = (Long) CollectionExt.max(reported);
				} else {
					ArrayList known = new ArrayList<>();
					for (DeviceEntry entry : (Iterable<DeviceEntry>) entries) {
						String statusTopic = DeviceEntries.statusTopic(entry);
						Long time;
						if (statusTopic == null) {
							time = null;
						} else {
							time = (Long) Strings.getJoined(entry.getBrokerId(), "|", statusTopic, seenTimes);
						}
						if (time != null) {
							known.add(time);
						}
					}
					// Null when no entry has any known time, which yields null text and stale
					// false.
					latest = (Long) CollectionExt.maxOrNull(known);
				}
				if (latest != null) {
					long latestTime = latest.longValue();
					// Relative text at one-second resolution. For example, a latestTime 7200000 ms
					// before now gives a relative phrase and stale true, because 7200000 >
					// 3600000.
					String text = DateUtils.getRelativeTimeSpanString(latestTime, now, 1000L).toString();
					// More than an hour without news counts as stale
					Boolean stale = now - latestTime > 3600000L;
					return new LastSeenInfo(text, stale);
				}
				return new LastSeenInfo(null, Boolean.FALSE);
			}
			case 7: {
				DeviceSection section = (DeviceSection) target;
				String str4 = (String) operand;
				String str5 = (String) holder;
				MutableStateRef editState = (MutableStateRef) state;
				// Opens an edit for the section, keyed by the section id together with the two
				// strings.
				editState.setValue(new SectionEdit(section.id, str4, str5));
				return unit;
			}
			case 6: {
				DeviceSection section = (DeviceSection) target;
				String selectionName = (String) operand;
				List entries = (List) holder;
				MutableStateRef selectionState = (MutableStateRef) state;
				String sectionId = section.id;
				// The size argument is only a capacity hint. The list receives the id of each
				// entry in iteration order.
				ArrayList arrayList = new ArrayList(Iterables.sizeOrDefault(entries, 10));
				Iterator it = entries.iterator();
				while (it.hasNext()) {
					arrayList.add(((DeviceEntry) it.next()).getId());
				}
				selectionState.setValue(new SectionSelection(sectionId, selectionName, arrayList));
				return unit;
			}
			case 5: {
				Entry messagesState = (Entry) target;
				String str8 = (String) operand;
				String str9 = (String) holder;
				// Returns whatever evaluate computes from the current messages map, the two
				// strings and the long read from the state entry.
				return CollectionUtils.evaluate((Map) messagesState.getValue(), str8, str9, ((Number) ((Entry) state).getValue()).longValue());
			}
			case 4: {
				Z2mDashApplication app = (Z2mDashApplication) target;
				PendingEdit edit = (PendingEdit) operand;
				MutableStateRef inputState = (MutableStateRef) state;
				MutableStateRef editState = (MutableStateRef) holder;
				// Reads and submits the typed input before the fields below clear it. Clearing
				// first would send an empty string.
				Objects2.submitValue(app, edit.brokerId, edit.topic, edit.property, (String) inputState.getValue());
				editState.setValue(null);
				inputState.setValue("");
				return unit;
			}
			case 3: {
				DeviceSection section = (DeviceSection) operand;
				String oldName = section.name;
				Z2mDashApplication app = (Z2mDashApplication) target;
				Entry nameState = (MutableStateRef) state;
				MutableStateRef editState = (MutableStateRef) holder;
				// Renames only when the new name is not blank and differs from the old one.
				// Otherwise the branch just closes the edit.
				if (!StringExt.isBlank((String) nameState.getValue()) && !Objects2.areEqual((String) nameState.getValue(), oldName)) {
					AppController configRepository = app.getConfigRepository();
					DeviceSection copy = DeviceSection.copy(section, (String) nameState.getValue(), null, null, false, 29);
					// Stores a copy of the section with the new name through a dispatcher task of
					// kind 16.
					configRepository.updateConfig(new TaskDispatcher(copy, (byte) 16));
					String sectionId = section.id;
					String newName = (String) nameState.getValue();
					sectionId.getClass();
					oldName.getClass();
					newName.getClass();
					// Move devices that belong to this section over to the new name
					for (EntityConfig device : (List<EntityConfig>) ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).devices) {
						String devPayload = Objects2.findConfigJson(app, device);
						if (devPayload != null) {
							List modes = Modes.entries;
							ParsedConfig parsed = Modes.parse(devPayload);
							if (parsed != null) {
								String clusterId = parsed.clusterId;
								// A device matches when its parsed config names this section id. A
								// device without a cluster id matches when its cluster name
								// compares equal to the old name through TextCompare.equals.
								if (clusterId != null ? clusterId.equals(sectionId) : TextCompare.equals(parsed.clusterName, oldName, true)) {
									String updated = Modes.rewrite(devPayload, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, newName, sectionId, null, 20971518);
									// Devices whose config is missing, unparsable or not rewritten
									// are skipped without error.
									if (updated != null) {
										Objects2.writeDeviceConfig(app, device, updated);
									}
								}
							}
						}
					}
				}
				// Reached on every path, so the edit closes whether or not a rename happened.
				editState.setValue(null);
				return unit;
			}
			case 2: {
				Z2mDashApplication z2mDashApplication3 = (Z2mDashApplication) target;
				SensorConfig sensorConfig = (SensorConfig) operand;
				Entry valueState = (MutableStateRef) state;
				MutableStateRef editState = (MutableStateRef) holder;
				Map map = (Map) z2mDashApplication3.getConnectionManager().messages.getValue();
				String brokerId = sensorConfig.brokerId;
				String topic = sensorConfig.topic;
				// Last message stored for this sensor, keyed as brokerId|topic.
				String cached = (String) Strings.getJoined(brokerId, "|", topic, map);
				JsonPathReader pathConfig = JsonPaths.reader;
				String path = sensorConfig.jsonPath;
				String value = (String) valueState.getValue();
				path.getClass();
				value.getClass();
				// With a blank path, the raw input is published unchanged.
				if (!StringExt.isBlank(path)) {
					// Write the value into the last known payload at the configured path
					if (cached == null || StringExt.isBlank(cached)) {
						cached = null;
					}
					JsonMap current = null;
					if (cached != null) {
						try {
							JsonElement node = JsonCodec.json.parseElement(cached);
							current = node instanceof JsonMap ? (JsonMap) node : null;
						} catch (Exception e) {
							current = null;
						}
					}
					// A missing, blank, unparsable or non-object payload starts from an empty
					// object.
					if (current == null) {
						current = new JsonMap(EmptyMap.INSTANCE);
					}
					Number number = NumberParsing.parseNumber(value);
					JsonPrimitiveBase scalar;
					// Whole finite numbers become longs and the rest become doubles: "3.0" gives
					// 3, "2.5" gives 2.5. Text that is not a number is stored as a string.
					if (number != null) {
						double doubleValue = number.doubleValue();
						scalar = JsonValues.ofNumber(doubleValue == Math.floor(doubleValue) && !Double.isInfinite(doubleValue) ? (Number) Long.valueOf((long) doubleValue) : Double.valueOf(doubleValue));
					} else {
						scalar = JsonValues.ofString(value);
					}
					// Splits the trimmed path on dots; for example, "state.temp" gives the
					// segments state and temp. The whole updated object is then encoded as the new
					// payload.
					List segments = StringExt.split(path.trim(), new String[]{"."});
					value = JsonCodec.json.encode((KSerializer2) JsonElement.Companion.serializer(), JsonPaths.setAt(segments, scalar, current, 0));
				}
				z2mDashApplication3.getConnectionManager().publish(brokerId, topic, value, true);
				Object next = null;
				// Takes the first device whose broker id and app config topic match the published
				// target, then queues the new payload for it along with its updatedAt.
				for (Object candidate : ((GroupsState) ((StateRefHolder) z2mDashApplication3.getConfigRepository().configState).getValue()).devices) {
					EntityConfig device = (EntityConfig) candidate;
					if (Objects2.areEqual(device.brokerId, brokerId) && Objects2.areEqual(device.appConfigTopic, topic)) {
						next = candidate;
						break;
					}
				}
				EntityConfig match = (EntityConfig) next;
				if (match != null) {
					AppController.enqueueStateUpdate(z2mDashApplication3.getConfigRepository(), match.brokerId, match.appConfigTopic, value, match.updatedAt);
				}
				editState.setValue(null);
				return unit;
			}
			case 1: {
				((ContentHost) target).render((Labelled) operand, (ContentSlot) holder, (Locator) state);
				return unit;
			}
			case 0: {
				Z2mDashApplication app = (Z2mDashApplication) target;
				SelectionItem item = (SelectionItem) operand;
				DialogState dialogState = (DialogState) holder;
				MutableStateRef showClusterDialog = (MutableStateRef) state;
				AppController configRepository4 = app.getConfigRepository();
				String key = item.key;
				key.getClass();
				// Applies a key action of kind 1 for the item's key, then clears the dialog flag
				// and hides the dialog.
				configRepository4.updateConfig(new KeyAction(key, (byte) 1));
				showClusterDialog.setValue(Boolean.FALSE);
				dialogState.hide();
				return unit;
			}
		}
	}
}
