/*
 * Two-argument function reference to SemaphoreSegments.createSegment, shared as INSTANCE. invoke
 * narrows any numeric id to long and returns a new SemaphoreSegment built from that id and the
 * previous segment, with 0 as the third argument.
 */
package unnamed;

public final class SegmentFactory extends FunctionReference implements ComposeContent {
   public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SegmentFactory(final int arity, final Class owner, final String name, final String signature, final int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(final Object id, final Object previous) {
      long segmentId = ((Number) id).longValue();
      SemaphoreSegment prev = (SemaphoreSegment) previous;
      int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
      return new SemaphoreSegment(segmentId, prev, 0);
   }
}
