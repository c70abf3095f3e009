/*
 * Acts as the element-building callback for a sealed serializer's descriptor, with the role chosen
 * by kind. Kind 0 declares a string "type" element and a "value" element whose contextual
 * descriptor is built by a second instance of this class with kind 1. That instance adds one
 * element per entry in serializersByName, named by its map key.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedDescriptorBuilder implements Invokable {
    public final byte kind;
    public final SealedSerializer serializer;

    @Override
    public final Object invoke(Object x) {
        switch (kind) {
            case 0: {
                DescriptorBuilder builder = (DescriptorBuilder) x;
                DescriptorBuilder.element(builder, "type", StringValueSerializer.DESCRIPTOR);
                // For a base class whose simple name is Shape, the name becomes
                // kotlinx.serialization.Sealed<Shape>.
                String serialName = "kotlinx.serialization.Sealed<" + serializer.baseClass.getSimpleName() + ">";
                SchemaDescriptor[] typeParameters = new SchemaDescriptor[0];
                SealedDescriptorBuilder elementsBuilder = new SealedDescriptorBuilder(serializer, (byte) 1);
                DescriptorBuilder.element(builder, "value",
                        SerialDescriptors.build(serialName, DescriptorKind.CONTEXTUAL, typeParameters, elementsBuilder));
                List annotations = serializer.annotations;
                // The outer descriptor takes the serializer's own annotation list reference.
                builder.annotations = annotations;
                return Unit.INSTANCE;
            }
            default:
                DescriptorBuilder buVarBuilderBuild2 = (DescriptorBuilder) x;
                // Elements are added in the map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) serializer.serializersByName.entrySet()) {
                    DescriptorBuilder.element(
                            buVarBuilderBuild2, (String) entry.getKey(), ((KSerializer2) entry.getValue()).
                                    getDescriptor()

                    );
                }
                return Unit.INSTANCE;
        }

    }

    public SealedDescriptorBuilder(SealedSerializer sealedSerializer, byte b) {
        this.kind = b;
        this.serializer = sealedSerializer;
    }
}
