package unnamed;

public abstract class DefaultCodecs {
   /**
    * Both entries use the same second argument and differ only in their factory tag.
    */
   public static final CodecEntry FIRST = new CodecEntry(new CodecFactory((byte)19), (byte)0);
   public static final CodecEntry SECOND = new CodecEntry(new CodecFactory((byte)20), (byte)0);
}
