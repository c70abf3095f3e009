package unnamed;

/**
 * Callbacks MqttClient hands to the MQTT client. Kind 1 is the incoming-message callback: every
 * PUBLISH the client receives is emitted on the MqttClient's receive flow. Kind 0 adapts a Kotlin
 * function (another Hook) to the RxJava consumer the client calls.
 */
public final class Hook implements Invokable {
    public final Object target;
    public final byte kind;

    public Hook(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            return ((Invokable) target).invoke(value);
        }
        ((MqttClient) target).receiveBuffer.tryEmit(value);
        return Unit.INSTANCE;
    }
}
