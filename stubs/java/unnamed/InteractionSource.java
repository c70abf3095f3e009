// Stand-in for Compose foundation: MutableInteractionSource, the interactions (press, focus, hover) a component emits and its indication observes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InteractionSource {
    /** An interaction: kinds PRESS, RELEASE, CANCEL (end start), FOCUS, UNFOCUS (end start), ENTER, EXIT (end start). */
    public static final class Interaction {
        public static final byte PRESS = 0, RELEASE = 1, CANCEL = 2, FOCUS = 3, UNFOCUS = 4, ENTER = 5, EXIT = 6;
        public final byte kind;
        /** The interaction this one ends (for RELEASE, CANCEL, UNFOCUS, EXIT), else null. */
        public final Interaction start;
        /** PRESS: the pressed position (packed Offset). */
        public final long position;

        public Interaction(byte kind, Interaction start, long position) {
            this.kind = kind;
            this.start = start;
            this.position = position;
        }
    }

    /** Interactions started and not ended yet, oldest first. */
    public final List<Interaction> current = new ArrayList<>();
    private final List<Invokable> observers = new ArrayList<>();

    /** tryEmit: records the interaction and tells the observers (invoke(interaction); an observer returning FALSE is removed). */
    public void emit(Interaction interaction) {
        if (interaction.start != null) {
            current.remove(interaction.start);
        } else {
            current.add(interaction);
        }
        for (Invokable observer : new ArrayList<>(observers)) {
            if (Boolean.FALSE.equals(observer.invoke(interaction))) {
                observers.remove(observer);
            }
        }
    }

    public void observe(Invokable observer) {
        observers.add(observer);
    }

    /** Whether an interaction of kind is going on. */
    public boolean has(byte kind) {
        for (Interaction interaction : current) {
            if (interaction.kind == kind) {
                return true;
            }
        }
        return false;
    }
}
