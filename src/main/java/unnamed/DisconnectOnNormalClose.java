/*
 * Packet mixin that fixes the type to DISCONNECT and exposes the normal-disconnection reason code.
 */
package unnamed;

public interface DisconnectOnNormalClose extends Packet {
    DisconnectReasonCode normalDisconnection = DisconnectReasonCode.NORMAL_DISCONNECTION;

    @Override
    default MessageType packetType() {
        return MessageType.DISCONNECT;
    }
}
