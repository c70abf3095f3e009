/*
 * Two shared WrappingFactory constants, each wrapping a CodecFactory built with a different byte
 * tag.
 */
package unnamed;

public abstract class DefaultCodecs {
   public static final WrappingFactory FIRST = new WrappingFactory(new CodecFactory((byte)19), (byte)0);
   public static final WrappingFactory SECOND = new WrappingFactory(new CodecFactory((byte)20), (byte)0);
}
