/*
 * Adds an optional reason to the message base; describe puts the reason ahead of the base
 * description only when it is non-null.
 */
package unnamed;

import java.util.Objects;

public abstract class ReasonedException extends BaseMessage {
    public final Utf8String reason;

    public ReasonedException(Utf8String reason, UserProperties properties) {
        super(properties);
        this.reason = reason;
    }

    @Override
    public String describe() {
        Utf8String reason = this.reason;
        if (reason == null) {
            return super.describe();
        }
        return "reasonString=" + reason + Strings.prefixed(super.describe());
    }

    public int hashReason() {
        // A null reason contributes 0, and the hash of the user-property entries is scaled by 31.
        return Objects.hashCode(this.reason) + userProperties.entries.hashCode() * 31;
    }
}
