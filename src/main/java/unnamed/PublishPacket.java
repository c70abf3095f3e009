/*
 * Packet mixin that reports the type PUBLISH and holds a static flag set once, when the interface
 * is initialized.
 */
package unnamed;

public interface PublishPacket extends Packet {

    boolean started = computeStarted();

    static boolean computeStarted() {
        // Reading the constant initializes the QoS class.
        QualityOfService qos = QualityOfService.AT_MOST_ONCE;
        return true;
    }

    @Override
    default MessageType packetType() {
        return MessageType.PUBLISH;
    }
}
