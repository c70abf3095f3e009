/*
 * Identifies a reflected method by an index plus the method's name, and makes the method
 * accessible on construction. Equality and hash use only the index and name, so overloads sharing
 * a name at one index compare equal.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethodKey {

    public final int index;
    public final Method method;

    public ReflectedMethodKey(final int index, final Method method) {
        this.index = index;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(final Object o) {
        if(this == o) return true;
        return (o instanceof ReflectedMethodKey
                && this.index == ((ReflectedMethodKey) o).index
                && this.method.getName().equals((((ReflectedMethodKey) o)).method.getName()));
    }

    @Override
    public final int hashCode() {
        return this.index * 31 + this.method.getName().hashCode();
    }
}
