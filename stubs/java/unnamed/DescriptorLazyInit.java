// Stand-in for kotlinx.serialization: PluginGeneratedSerialDescriptor's lazy parts (0 children, 1 type parameters, 2 hash code).
package unnamed;

import java.util.Arrays;

public final class DescriptorLazyInit implements Labelled {
    public final SerialDescriptorImpl descriptor;
    public final byte kind;

    public DescriptorLazyInit(SerialDescriptorImpl descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GeneratedSerializer serializer = descriptor.kind;
        switch (kind) {
            case 0:
                return serializer == null ? new KSerializer2[0] : serializer.childSerializers();
            case 1: {
                KSerializer2[] parameters = serializer == null ? new KSerializer2[0] : serializer.typeParametersSerializers();
                SchemaDescriptor[] descriptors = new SchemaDescriptor[parameters.length];
                for (int i = 0; i < parameters.length; i++) {
                    descriptors[i] = parameters[i].getDescriptor();
                }
                return descriptors;
            }
            default: {
                int result = descriptor.serialName.hashCode();
                result = 31 * result + Arrays.hashCode((SchemaDescriptor[]) descriptor.typeParameterDescriptors.getValue());
                int namesHash = 1;
                int kindsHash = 1;
                for (int i = 0; i < descriptor.elementCount; i++) {
                    SchemaDescriptor element = descriptor.elementDescriptor(i);
                    namesHash = 31 * namesHash + element.name().hashCode();
                    kindsHash = 31 * kindsHash + element.kind().hashCode();
                }
                return 31 * (31 * result + namesHash) + kindsHash;
            }
        }
    }
}
