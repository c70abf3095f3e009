// Stand-in for Compose UI: Modifier, an ordered chain of elements combined with then().
package unnamed;

import java.util.Objects;

public interface UiModifier {
    /** This modifier followed by other (other's elements are inner). */
    default UiModifier then(UiModifier other) {
        return other == ModifierBase.INSTANCE ? this : new Combined(this, other);
    }

    /** Folds the elements outer to inner: operation.invoke(accumulated, element). */
    default Object fold(Object initial, ComposeContent operation) {
        return operation.invoke(initial, this);
    }

    /** True when predicate (an Invokable returning Boolean) holds for every element. */
    default boolean all(Invokable predicate) {
        return (Boolean) predicate.invoke(this);
    }

    /** Two modifiers one after the other. */
    final class Combined implements UiModifier {
        public final UiModifier outer;
        public final UiModifier inner;

        public Combined(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object fold(Object initial, ComposeContent operation) {
            return inner.fold(outer.fold(initial, operation), operation);
        }

        @Override
        public boolean all(Invokable predicate) {
            return outer.all(predicate) && inner.all(predicate);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && outer.equals(((Combined) other).outer) && inner.equals(((Combined) other).inner);
        }

        @Override
        public int hashCode() {
            return Objects.hash(outer, inner);
        }
    }
}
