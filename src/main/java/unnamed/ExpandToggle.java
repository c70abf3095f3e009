package unnamed;

/** Expands or collapses a discovered device's card: stores the opposite of its current state. */
public final class ExpandToggle implements Labelled {
    public final CoroutineScopeHolder expanded;
    public final SensorGroup group;
    public final boolean isExpanded;

    public ExpandToggle(CoroutineScopeHolder expanded, SensorGroup group, boolean isExpanded) {
        this.expanded = expanded;
        this.group = group;
        this.isExpanded = isExpanded;
    }

    @Override
    public Object invoke() {
        expanded.put(group.topic, Boolean.valueOf(!isExpanded));
        return Unit.INSTANCE;
    }
}
