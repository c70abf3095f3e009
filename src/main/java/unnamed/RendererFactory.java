/*
 * Creates byte buffers of a given width and height from the allocator, with the buffer family
 * fixed by the kind byte. Kind 0 yields direct-memory buffers, and every other kind yields a heap
 * buffer.
 */
package unnamed;

public final class RendererFactory {
    public final byte kind;

    public final BufferAllocator factory;

    public RendererFactory(BufferAllocator factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    public final ByteBufBase create(int width, int height) {
        byte kind=this.kind;
        BufferAllocator factory = this.factory;
        switch(kind){
            default:
                // Both branches build the same HeapBuffer, so hasUnsafe does not change the result
                // for these kinds.
                if(!MemoryUtil.hasUnsafe()){
                    return (ByteBufBase)(new HeapBuffer(factory,width,height));}

                return (ByteBufBase)(new HeapBuffer(factory,width,height));
            case 0:
                // With availability, useFast chooses between the fast and normal platform
                // renderers. Without it, DirectBufferBase is used.
                if (MemoryUtil.hasUnsafe()) {
                    boolean enabled = MemoryUtil.useFast;
                    // Both arms construct DirectMemoryBuffer2 with false; useFast only selects
                    // which cast is applied to the result.
                    return (ByteBufBase)(!MemoryUtil.useFast ? (DirectBufferBase)(
                            (ByteBufBase)(new DirectMemoryBuffer2(factory, width, height, false))
                            ) : (DirectMemoryBuffer2)(
                            (ByteBufBase)(new DirectMemoryBuffer2(factory, width, height, false))
                            ));
                }


                return (ByteBufBase)(new DirectBufferBase(factory,width,height,false));

        }
    }
}
