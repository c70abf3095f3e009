// Stand-in for Kotlin stdlib: CoroutineContext.Element's default methods (get, plus, minusKey, fold of a single element).
package unnamed;

public final class Support {
    private Support() {
    }

    public static KeyedEntry getElement(KeyedEntry element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext plusContext(CoroutineContext left, CoroutineContext right) {
        return CombinedContext.combine(left, right);
    }

    public static CoroutineContext minusContext(KeyedEntry element, ContextKey key) {
        return element.getKey() == key ? CombinedContext.EMPTY : element;
    }

    public static Object foldElement(KeyedEntry element, ComposeContent operation, Object initial) {
        return operation.invoke(initial, element);
    }

    /** Compose runtime: adds the composition trace that trace.invoke() gives to exception (suppressed); a failing trace is ignored. */
    public static void guard(Throwable exception, Labelled trace) {
        try {
            Object text = trace.invoke();
            if (text != null) {
                exception.addSuppressed(new Throwable("Composition trace: " + text));
            }
        } catch (RuntimeException ignored) {
            // The trace is only extra information.
        }
    }

    /** Compose UI Rect.roundToIntRect's outward form: the smallest whole-pixel box around rect. */
    public static IntBox roundOut(CardState rect) {
        return new IntBox((int) Math.floor(rect.left), (int) Math.floor(rect.top), (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom));
    }
}
