/*
 * Serializes char arrays one element at a time. writeElements emits the first count chars, each
 * after a beginElement call with its index. Decoding fills a CharArrayBuilder from newBuilder, one
 * readChar at a time.
 */
package unnamed;

public final class CharArraySerializer
extends SerializerBase {
    public static final CharArraySerializer instance = new CharArraySerializer(CharTypes.INSTANCE);

    public CharArraySerializer(SchemaDescriptor serialDescriptor) {
        super(serialDescriptor);
    }

    @Override
    public final int sizeOf(Object object) {
        char[] chars = (char[])object;
        // getClass() is called only to throw a NullPointerException when the array is null.
        chars.getClass();
        return chars.length;
    }

    @Override
    public final void readElement(StructureDecoder compositeDecoder, int index, Object object) {
        CharArrayBuilder builder = (CharArrayBuilder)object;
        builder.getClass();
        char value = compositeDecoder.readChar(this.descriptor, index);
        // Capacity is checked before the store; position then advances so the next char lands
        // after this one.
        ElementBuilder.ensureCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final ElementBuilder newBuilder() {
        // A new builder starts with room for 10 chars at position 0.
        char[] cArray = new char[10];
        CharArrayBuilder charArrayBuilder = new CharArrayBuilder();
        charArrayBuilder.buffer = cArray;
        charArrayBuilder.position = 0;
        return charArrayBuilder;
    }

    @Override
    public final void writeElements(Encoder compositeEncoder, Object object, int count) {
        char[] chars = (char[])object;
        compositeEncoder.getClass();
        chars.getClass();
        for (int i = 0; i < count; ++i) {
            char value = chars[i];
            compositeEncoder.beginElement(this.descriptor, i);
            compositeEncoder.writeChar(value);
        }
    }
}
