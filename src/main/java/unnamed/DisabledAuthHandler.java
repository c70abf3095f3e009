/*
 * Guards a connection that uses no enhanced authentication. An incoming AUTH message, or a CONNACK
 * that carries auth data, closes the channel with PROTOCOL_ERROR and is not passed on. Every other
 * message, a CONNACK without auth included, goes to the next handler unchanged. It holds no
 * fields, so one instance can report itself shareable.
 */
package unnamed;

public final class DisabledAuthHandler extends InboundAdapter implements AuthHandler {
    @Override
    public final boolean isShareable() {
        return true;
    }

    @Override
    public final void channelRead(MethodRef methodRef, Object obj) {
        if (obj instanceof AuthMessage) {
            BaseChannel channel = methodRef.channel();
            ProtocolViolation violation = new ProtocolViolation((AuthMessage) obj, "Server must not send AUTH", (byte) 0);
            ConnectionCloser.close(channel, DisconnectReasonCode.PROTOCOL_ERROR, violation);
            return;
        }
        if (obj instanceof ConnAckMessage) {
            ConnAckMessage connAck = (ConnAckMessage) obj;
            if (connAck.auth != null) {
                BaseChannel channel = methodRef.channel();
                ProtocolViolation violation = new ProtocolViolation(connAck, "Server must not include auth in CONNACK", (byte) 1);
                ConnectionCloser.close(channel, DisconnectReasonCode.PROTOCOL_ERROR, violation);
                return;
            }
            methodRef.fireRead(connAck);
            return;
        }
        methodRef.fireRead(obj);
    }
}
