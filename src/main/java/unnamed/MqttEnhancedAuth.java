/*
 * Value object for an enhanced-authentication method name with optional data bytes. Equality and
 * hash cover both fields, and data may be null.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class MqttEnhancedAuth implements EnhancedAuthProperty {
    public final Utf8String method;
    public final ByteBuffer data;

    public MqttEnhancedAuth(Utf8String method, ByteBuffer data) {
        this.method = method;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MqttEnhancedAuth)) {
            return false;
        }
        MqttEnhancedAuth mqttEnhancedAuth = (MqttEnhancedAuth) obj;
        // method must be non-null here and in hashCode. ByteBuffer.equals compares only the bytes
        // between position and limit.
        return this.method.equals(mqttEnhancedAuth.method) && Objects.equals(this.data, mqttEnhancedAuth.data);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.method.hashCode() * 31;
        ByteBuffer byteBuffer = this.data;
        // Null data adds 0, which agrees with Objects.equals treating two null buffers as equal.
        return hashCode + (byteBuffer != null ? byteBuffer.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("MqttEnhancedAuth{");
        stringBuilder.append("method=" + this.method);
        // Only the remaining byte count is printed, for example ", data=16byte". The bytes
        // themselves never appear.
        stringBuilder.append(this.data == null ? "" : ", data=" + this.data.remaining() + "byte");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
