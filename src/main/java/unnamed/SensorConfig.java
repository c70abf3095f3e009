/*
 * Describes a sensor: broker, topic and JSON path, display unit, icon and decimals, an ideal-range
 * topic with min and max paths, whether it can be edited, its cluster and its display order. One
 * constructor serves deserialization and fills defaults from a presence mask. The other requires
 * every value and rejects nulls for most fields. copy derives a variant, keeping or replacing
 * selected fields. equals, hashCode and toString all cover the fourteen fields.
 */
package unnamed;

public final class SensorConfig extends DeviceEntry {
	public static final SensorConfigCompanion Companion = new SensorConfigCompanion();
	/**
	 * Holds one slot per field in declaration order. Only index 6, the icon, has a serializer,
	 * created lazily in PUBLICATION mode.
	 */
	public static final LazyValue[] typeSerializers = {null, null, null, null, null, null, CoroutineRunner.createLazy(LazyMode.PUBLICATION, new IconSerializerFactory((byte) 0)), null, null, null, null, null, null, null};
	public final String id;
	public final String label;
	public final String brokerId;
	public final String topic;
	public final String jsonPath;
	public final String unit;
	public final Icon icon;
	public final int decimals;
	public final String idealRangeTopic;
	public final String idealMinPath;
	public final String idealMaxPath;
	public final boolean editable;
	public final String clusterId;
	public final int displayOrder;

	// Deserialization constructor; each bit of mask tells whether the matching field was present.
	public SensorConfig(int mask, String id, String label, String brokerId, String topic, String jsonPath, String unit, Icon icon, int decimals, String idealRangeTopic, String idealMinPath, String idealMaxPath, boolean editable, String clusterId, int displayOrder) {
		super();
		// Bits 1, 2, 4 and 8 (id, label, brokerId, topic) must all be present. If any is missing,
		// throwMissingFields reports it along with the serializer's descriptor.
		if (15 != (mask & 15)) {
			RuntimeHelpers.throwMissingFields(mask, 15, SensorConfigSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		this.label = label;
		this.brokerId = brokerId;
		this.topic = topic;
		// Each optional bit from 16 upward selects the passed value. A clear bit applies a
		// default: an empty string, the GAUGE icon, 0 decimals, "min" or "max" for the paths, or
		// not editable.
		if ((mask & 16) == 0) {
			this.jsonPath = "";
		} else {
			this.jsonPath = jsonPath;
		}
		if ((mask & 32) == 0) {
			this.unit = "";
		} else {
			this.unit = unit;
		}
		if ((mask & 64) == 0) {
			this.icon = Icon.GAUGE;
		} else {
			this.icon = icon;
		}
		if ((mask & 128) == 0) {
			this.decimals = 0;
		} else {
			this.decimals = decimals;
		}
		if ((mask & 256) == 0) {
			this.idealRangeTopic = "";
		} else {
			this.idealRangeTopic = idealRangeTopic;
		}
		if ((mask & 512) == 0) {
			this.idealMinPath = "min";
		} else {
			this.idealMinPath = idealMinPath;
		}
		if ((mask & 1024) == 0) {
			this.idealMaxPath = "max";
		} else {
			this.idealMaxPath = idealMaxPath;
		}
		if ((mask & 2048) == 0) {
			this.editable = false;
		} else {
			this.editable = editable;
		}
		if ((mask & 4096) == 0) {
			this.clusterId = "";
		} else {
			this.clusterId = clusterId;
		}
		// An absent order becomes Integer.MAX_VALUE.
		this.displayOrder = (mask & 8192) == 0 ? Integer.MAX_VALUE : displayOrder;
	}

	public SensorConfig(String id, String label, String brokerId, String topic, String jsonPath, String unit, Icon icon, int decimals, String idealRangeTopic, String idealMinPath, String idealMaxPath, boolean editable, String clusterId, int displayOrder) {
		super();
		// Calling getClass throws NullPointerException on null. id and label are not checked here.
		brokerId.getClass();
		topic.getClass();
		jsonPath.getClass();
		unit.getClass();
		icon.getClass();
		idealRangeTopic.getClass();
		idealMinPath.getClass();
		idealMaxPath.getClass();
		clusterId.getClass();
		this.id = id;
		this.label = label;
		this.brokerId = brokerId;
		this.topic = topic;
		this.jsonPath = jsonPath;
		this.unit = unit;
		this.icon = icon;
		this.decimals = decimals;
		this.idealRangeTopic = idealRangeTopic;
		this.idealMinPath = idealMinPath;
		this.idealMaxPath = idealMaxPath;
		this.editable = editable;
		this.clusterId = clusterId;
		this.displayOrder = displayOrder;
	}

	// Bits of mask say which of the given values replace the source's values.
	public static SensorConfig copy(SensorConfig source, String newId, String newTopic, int newDecimals, String newIdealRangeTopic, boolean newEditable, String newClusterId, int newDisplayOrder, int mask) {
		// A set bit keeps the source's value and a clear bit takes the argument. For example, mask
		// 9 (bits 1 and 8) keeps id and topic and replaces decimals, ideal range topic, editable,
		// cluster id and order.
		String str = (mask & 1) != 0 ? source.id : newId;
		// label, brokerId, jsonPath, unit, icon and both min and max paths always come from the
		// source.
		String str2 = source.label;
		String str3 = source.brokerId;
		String str4 = (mask & 8) != 0 ? source.topic : newTopic;
		String str5 = source.jsonPath;
		String str6 = source.unit;
		Icon icon = source.icon;
		int decimals = (mask & 128) != 0 ? source.decimals : newDecimals;
		String idealRangeTopic = (mask & 256) != 0 ? source.idealRangeTopic : newIdealRangeTopic;
		String idealMinPath = source.idealMinPath;
		String idealMaxPath = source.idealMaxPath;
		boolean editable = (mask & 2048) != 0 ? source.editable : newEditable;
		String clusterId = (mask & 4096) != 0 ? source.clusterId : newClusterId;
		int displayOrder = (mask & 8192) != 0 ? source.displayOrder : newDisplayOrder;
		// Null checks run before construction, so a null replacement string fails here.
		source.getClass();
		str.getClass();
		str2.getClass();
		str3.getClass();
		str4.getClass();
		str5.getClass();
		str6.getClass();
		icon.getClass();
		idealRangeTopic.getClass();
		idealMinPath.getClass();
		idealMaxPath.getClass();
		clusterId.getClass();
		return new SensorConfig(str, str2, str3, str4, str5, str6, icon, decimals, idealRangeTopic, idealMinPath, idealMaxPath, editable, clusterId, displayOrder);
	}

	@Override
	public final String getBrokerId() {
		return this.brokerId;
	}

	@Override
	public final String getClusterId() {
		return this.clusterId;
	}

	@Override
	public final int getDisplayOrder() {
		return this.displayOrder;
	}

	@Override
	public final String getId() {
		return this.id;
	}

	@Override
	public final String getLabel() {
		return this.label;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SensorConfig)) {
			return false;
		}
		SensorConfig cluster = (SensorConfig) obj;
		// Compares icon by reference and every other field by value. These are the same fields
		// hashCode mixes, so equal sensors hash alike.
		if (!Objects2.areEqual(this.id, cluster.id) || !Objects2.areEqual(this.label, cluster.label) || !Objects2.areEqual(this.brokerId, cluster.brokerId) || !Objects2.areEqual(this.topic, cluster.topic) || !Objects2.areEqual(this.jsonPath, cluster.jsonPath) || !Objects2.areEqual(this.unit, cluster.unit) || this.icon != cluster.icon || this.decimals != cluster.decimals || !Objects2.areEqual(this.idealRangeTopic, cluster.idealRangeTopic) || !Objects2.areEqual(this.idealMinPath, cluster.idealMinPath) || !Objects2.areEqual(this.idealMaxPath, cluster.idealMaxPath) || this.editable != cluster.editable || !Objects2.areEqual(this.clusterId, cluster.clusterId)) {
			return false;
		}
		return this.displayOrder == cluster.displayOrder;
	}

	@Override
	public final int hashCode() {
		// Folds the fields with multiplier 31 in declaration order, adding displayOrder last.
		return Integer.hashCode(this.displayOrder) + HashUtil.mixString(HashUtil.combineBoolean(HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(Strings.combineI(this.decimals, (this.icon.hashCode() + HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(HashUtil.mixString(this.id.hashCode() * 31, 31, this.label), 31, this.brokerId), 31, this.topic), 31, this.jsonPath), 31, this.unit)) * 31, 31), 31, this.idealRangeTopic), 31, this.idealMinPath), 31, this.idealMaxPath), 31, this.editable), 31, this.clusterId);
	}

	@Override
	public final String toString() {
		// Output has the form Sensor(id=..., label=..., ..., displayOrder=...).
		StringBuilder builder = Strings.startBuilder("Sensor(id=", this.id, ", label=", this.label, ", brokerId=");
		Strings.appendAll(builder, this.brokerId, ", topic=", this.topic, ", jsonPath=");
		Strings.appendAll(builder, this.jsonPath, ", unit=", this.unit, ", icon=");
		builder.append(this.icon);
		builder.append(", decimals=");
		builder.append(this.decimals);
		builder.append(", idealRangeTopic=");
		Strings.appendAll(builder, this.idealRangeTopic, ", idealMinPath=", this.idealMinPath, ", idealMaxPath=");
		builder.append(this.idealMaxPath);
		builder.append(", editable=");
		builder.append(this.editable);
		builder.append(", clusterId=");
		builder.append(this.clusterId);
		builder.append(", displayOrder=");
		return builder.append(this.displayOrder).append(")").toString();
	}
}
