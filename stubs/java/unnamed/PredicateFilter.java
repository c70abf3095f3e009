// Stand-in for Kotlin/androidx lambdas merged by the shrinker (kind picks the role); kind 3: a Context's base context (ContextWrapper), else null.
package unnamed;

import android.content.ContextWrapper;

public final class PredicateFilter implements Invokable {
    public final byte kind;

    public PredicateFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 3:
                return value instanceof ContextWrapper ? ((ContextWrapper) value).getBaseContext() : null;
            default:
                throw new IllegalStateException("PredicateFilter kind " + kind);
        }
    }
}
