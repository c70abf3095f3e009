package unnamed;

/**
 * The permit-join state of one (broker, bridge) pair as the home screen shows it: whether joining
 * is open and how many seconds of the countdown are left.
 */
public final class PermitJoinStatus {
    public final boolean open;
    public final int secondsLeft;

    public PermitJoinStatus(boolean open, int secondsLeft) {
        this.open = open;
        this.secondsLeft = secondsLeft;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PermitJoinStatus
                && ((PermitJoinStatus) other).open == open && ((PermitJoinStatus) other).secondsLeft == secondsLeft;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(open) * 31 + secondsLeft;
    }

    @Override
    public String toString() {
        return "PermitJoinStatus(open=" + open + ", secondsLeft=" + secondsLeft + ")";
    }
}
