/*
 * Accepts a value only when it is an instance of the target class or one of its subtypes. A null
 * value is rejected, because Class.isInstance returns false for null.
 */
package unnamed;

public final class InstanceOfPredicate extends TypePredicate
{
    public final Class targetClass;

    public InstanceOfPredicate(Class targetClass)
    {
        this.targetClass = targetClass;
    }

    @Override
    public final boolean test(Object value)
    {
        return this.targetClass.isInstance(value);
    }
}
