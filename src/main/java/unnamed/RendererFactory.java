package unnamed;

public final class RendererFactory {
    public final byte kind;

    public final Factory factory;

    public RendererFactory(Factory factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    /**
     * Picks a renderer by kind and by whether MemoryUtil reports availability. Kind 0 and other
     * kinds use separate renderer families.
     */
    public final Renderer create(int width, int height) {
        byte kind=this.kind;
        Factory factory = this.factory;
        switch(kind){
            default:
                if(!MemoryUtil.isAvailable()){
                    return (Renderer)(new SimpleFallbackRenderer(factory,width,height));}

                return (Renderer)(new SimplePlatformRenderer(factory,width,height));
            case 0:
                // With availability, useFast chooses between the fast and normal platform
                // renderers. Without it, FallbackRenderer is used.
                if (MemoryUtil.isAvailable()) {
                    boolean enabled = RendererFlags.enabled;
                    return (Renderer)(!MemoryUtil.useFast ? (FallbackRenderer)(
                            (Renderer)(new PlatformRenderer(factory, width, height, false))
                            ) : (FastPlatformRenderer)(
                            (Renderer)(new FastPlatformRenderer(factory, width, height, false))
                            ));
                }


                return (Renderer)(new FallbackRenderer(factory,width,height,false));

        }
    }
}
