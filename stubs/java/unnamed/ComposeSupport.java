// Stand-in for Netty: InternalLoggerFactory.getInstance, the logger factory role of ComposeSupport.kt (screens layer) until that file is built.
package unnamed;

public class ComposeSupport {
    protected ComposeSupport() {
    }

    /** A logger over java.util.logging with the given name. */
    public static Logger getLogger(String name) {
        return new JdkLogger(java.util.logging.Logger.getLogger(name));
    }

    // HiveMQ codec factory singletons that ServiceContainer wires (merged here by the shrinker).
    public static final Provider2 createP0 = new CodecFactory(CodecFactory.PUBACK_ENCODER);
    public static final Provider2 createQ0 = new CodecFactory(CodecFactory.MQTT3, "SUBSCRIBE encoder");
    public static final Provider2 createR0 = new CodecFactory(CodecFactory.PUBCOMP_DECODER);
    public static final Provider2 createS0 = new CodecFactory(CodecFactory.UNSUBACK_DECODER);

    /** Compose UI: invalidateSemantics; semantics are read from the nodes on each query, so the view only draws again (accessibility refresh). */
    public static void requestSemanticsUpdate(ModifierNode node) {
        NodeUtils.invalidateDraw(node);
    }
}
