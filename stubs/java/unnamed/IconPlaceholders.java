// Stand-in for Compose Material icons (extended): the icons the files take ready-made (not from path commands), drawn as a plain placeholder frame under their Material names.
package unnamed;

final class IconPlaceholders {
    private IconPlaceholders() {
    }

    private static final java.util.HashMap<String, VectorIcon> BUILT = new java.util.HashMap<>();

    /** A 24dp icon named name: a square frame (3..21) around a centre dot, built once per name. */
    static VectorIcon placeholder(String name) {
        return BUILT.computeIfAbsent(name, IconPlaceholders::build);
    }

    private static VectorIcon build(String name) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathCommands path = new PathCommands((byte) 9);
        path.moveTo(3.0F, 3.0F);
        path.horizontalLineTo(21.0F);
        path.verticalLineTo(21.0F);
        path.horizontalLineTo(3.0F);
        path.close();
        path.moveTo(5.0F, 5.0F);
        path.verticalLineTo(19.0F);
        path.horizontalLineTo(19.0F);
        path.verticalLineTo(5.0F);
        path.close();
        path.moveTo(9.0F, 9.0F);
        path.horizontalLineTo(15.0F);
        path.verticalLineTo(15.0F);
        path.horizontalLineTo(9.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
        return builder.build();
    }
}
