package unnamed;

/**
 * The rename button of a group header (kind 2): opens the rename dialog by setting its target to
 * the group and its text to the group's current name.
 */
public final class SectionStatesLambda implements Labelled {
    public final byte kind;
    public final DeviceSection section;
    public final MutableStateRef targetState;
    public final MutableStateRef nameState;

    public SectionStatesLambda(DeviceSection section, MutableStateRef targetState, MutableStateRef nameState, byte kind) {
        this.kind = kind;
        this.section = section;
        this.targetState = targetState;
        this.nameState = nameState;
    }

    @Override
    public Object invoke() {
        nameState.setValue(section.name);
        targetState.setValue(section);
        return Unit.INSTANCE;
    }
}
