// Stand-in for Kotlin stdlib: CombinedContext and EmptyCoroutineContext, a context of several elements kept by key.
package unnamed;

import java.util.LinkedHashMap;

public final class CombinedContext implements CoroutineContext {
    public static final CombinedContext EMPTY = new CombinedContext(new LinkedHashMap());

    private final LinkedHashMap<ContextKey, KeyedEntry> elements;

    private CombinedContext(LinkedHashMap<ContextKey, KeyedEntry> elements) {
        this.elements = elements;
    }

    @Override
    public KeyedEntry get(ContextKey key) {
        return elements.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return combine(this, context);
    }

    /** The elements of left, then those of right; an element of right replaces one of left with its key. */
    public static CoroutineContext combine(CoroutineContext left, CoroutineContext right) {
        // Kotlin's plus always moves a ContinuationInterceptor element to the end and its
        // CombinedContext compares element sets in equals; this stub keeps plain insertion order
        // and has no equals.
        LinkedHashMap<ContextKey, KeyedEntry> map = new LinkedHashMap<>();
        ComposeContent add = (acc, element) -> {
            KeyedEntry entry = (KeyedEntry) element;
            map.remove(entry.getKey());
            map.put(entry.getKey(), entry);
            return acc;
        };
        left.fold(add, null);
        right.fold(add, null);
        return of(map);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        if (!elements.containsKey(key)) {
            return this;
        }
        LinkedHashMap<ContextKey, KeyedEntry> map = new LinkedHashMap<>(elements);
        map.remove(key);
        return of(map);
    }

    private static CoroutineContext of(LinkedHashMap<ContextKey, KeyedEntry> map) {
        if (map.isEmpty()) {
            return EMPTY;
        }
        return map.size() == 1 ? map.values().iterator().next() : new CombinedContext(map);
    }

    @Override
    public Object fold(ComposeContent operation, Object initial) {
        Object acc = initial;
        for (KeyedEntry element : elements.values()) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }

    @Override
    public String toString() {
        return elements.values().toString();
    }
}
