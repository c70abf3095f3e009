/*
 * Bundles eight handlers built once per instance: a ReaderHandler around the supplied function,
 * three KindHandlers and four SlotHandlers, each constructed with its own distinct byte tag. All
 * fields are final, so the set is fixed after construction.
 */
package unnamed;

public final class Codecs {
   public final ReaderHandler reader;
   public final KindHandler typeA;
   public final KindHandler typeB;
   public final KindHandler typeC;
   public final SlotHandler slot0;
   public final SlotHandler slot1;
   public final SlotHandler slot2;
   public final SlotHandler slot3;

   public Codecs(Invokable json) {
      this.reader = new ReaderHandler(json);
      this.typeA = new KindHandler((byte)27);
      this.typeB = new KindHandler((byte)28);
      this.typeC = new KindHandler((byte)29);
      this.slot0 = new SlotHandler((byte)0);
      this.slot1 = new SlotHandler((byte)1);
      this.slot2 = new SlotHandler((byte)2);
      this.slot3 = new SlotHandler((byte)3);
   }
}
