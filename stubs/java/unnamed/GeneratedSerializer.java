// Stand-in for kotlinx.serialization: GeneratedSerializer, the shape of a plugin-generated class serializer.
package unnamed;

public interface GeneratedSerializer extends KSerializer2 {
    /** Serializers of the class's elements, in descriptor order. */
    KSerializer2[] childSerializers();

    /** Serializers of the class's type parameters; generated classes here have none. */
    default KSerializer2[] typeParametersSerializers() {
        return new KSerializer2[0];
    }
}
