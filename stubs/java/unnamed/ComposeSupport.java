// Stand-in for Netty: InternalLoggerFactory.getInstance, the logger factory role of ComposeSupport.kt (screens layer) until that file is built; it also holds the members Java calls on that file (icons, codec providers, logEntries -> MessageLog).
package unnamed;

public class ComposeSupport {
    protected ComposeSupport() {
    }

    private static VectorIcon cachedAddIcon;
    /** ComposeSupport.kt's LogEntries(changed, composer): the MQTT message-log screen (MessageLog, the .kt's body in Java). */
    public static void logEntries(int changed, UiComposer composer) {
        MessageLog.content(composer);
    }

    private static VectorIcon cachedArrowBackIcon;

    /** Icons.AutoMirrored.Filled.ArrowBack, built once as ComposeSupport.kt's autoMirroredArrowBackIcon() does. */
    public static VectorIcon getAutoMirroredArrowBackIcon() {
        if (cachedArrowBackIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            PathCommands path = new PathCommands((byte) 9);
            path.moveTo(20.0F, 11.0F);
            path.horizontalLineTo(7.83F);
            path.lineToRelative(5.59F, -5.59F);
            path.lineTo(12.0F, 4.0F);
            path.lineToRelative(-8.0F, 8.0F);
            path.lineToRelative(8.0F, 8.0F);
            path.lineToRelative(1.41F, -1.41F);
            path.lineTo(7.83F, 13.0F);
            path.horizontalLineTo(20.0F);
            path.verticalLineToRelative(-2.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
            cachedArrowBackIcon = builder.build();
        }
        return cachedArrowBackIcon;
    }

    /** Icons.Filled.Add, built once as ComposeSupport.kt's addIcon() does: a 24dp plus sign. */
    public static VectorIcon getAddIcon() {
        if (cachedAddIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathCommands path = new PathCommands((byte) 9);
            path.moveTo(19.0F, 13.0F);
            path.horizontalLineToRelative(-6.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
            cachedAddIcon = builder.build();
        }
        return cachedAddIcon;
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

    /** Compose Material icons: the cache of Icons.Filled.Bolt, built by DeviceIconCatalog.iconFor on first use. */
    public static VectorIcon cachedIcon;
}
