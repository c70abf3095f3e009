// Stand-in for Compose foundation: the item key lambda of a lazy list (kind 8): an entry keys its own slot (entries compare by value).
package unnamed;

public class ConstantLambda implements Invokable {
    public final byte kind;

    public ConstantLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
