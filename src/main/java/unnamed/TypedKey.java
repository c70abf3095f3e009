/*
 * Abstract key carrying a value, a class, a name, a descriptor, a tag and an order. Equality and
 * hashing compare all of them, and toString renders the key reflectively.
 */
package unnamed;

import java.io.Serializable;

public abstract class TypedKey implements Keyed, Serializable {
	public final byte tag;
	public final Class type;
	public final String name;
	public final String descriptor;
	public final boolean flag;
	public final int order;
	public final Object value;

	public TypedKey(int tag, Object value, Class type, String name, String descriptor, int flags) {
		this.value = value;
		this.type = type;
		this.name = name;
		this.descriptor = descriptor;
		// Always false from this constructor, yet it still takes part in equals and hashCode.
		this.flag = false;
		// Keeps only the low eight bits; a tag of 300 is stored as 44.
		this.tag = (byte) tag;
		// Drops the lowest bit of flags; flags 5 gives order 2.
		this.order = flags >> 1;
	}

	@Override
	public final int getTag() {
		return this.tag;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof TypedKey) {
				TypedKey other = (TypedKey) obj;
				// value may be null. type, name and descriptor are dereferenced directly, so they
				// must not be null.
				return this.flag == other.flag && this.tag == other.tag && this.order == other.order && Objects2.areEqual(this.value, other.value) && this.type.equals(other.type) && this.name.equals(other.name) && this.descriptor.equals(other.descriptor);
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		Object obj = this.value;
		int valueHash = (obj != null ? obj.hashCode() : 0) * 31;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false. Every field
		// compared in equals is mixed in here.
		return ((HashUtil.mixString(HashUtil.mixString((this.type.hashCode() + valueHash) * 31, 31, this.name), 31, this.descriptor) + (this.flag ? 1231 : 1237)) * 31 + this.tag) * 31 + this.order;
	}

	@Override
	public final String toString() {
		ReflectionHelper.factory.getClass();
		return ReflectionToString.render(this);
	}
}
