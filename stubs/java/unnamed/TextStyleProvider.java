// Stand-in for Material3: LocalTextStyle, ProvideTextStyle and ProvideContentColorTextStyle.
package unnamed;

public final class TextStyleProvider {
    /** LocalTextStyle: the style Text uses when none is given (Material's DefaultTextStyle by default). */
    public static final LocalKey LOCAL = new LocalKey(new DefaultsLambda((byte) 28), (byte) 0);

    private TextStyleProvider() {
    }

    /** ProvideTextStyle: content sees the current text style merged with style. */
    public static void provide(TextStyleSpec style, ComposeContent content, UiComposer composer, int changed) {
        composer.startRestartGroup(-460300127);
        TextStyleSpec merged = ((TextStyleSpec) composer.consume(LOCAL)).merge(style);
        composer.startProvider(LOCAL, merged);
        content.invoke(composer, Integer.valueOf(0));
        composer.endProvider();
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StyledTextContent(style, content, changed);
        }
    }

    /** ProvideContentColorTextStyle: content sees contentColor as LocalContentColor and the current text style merged with style. */
    public static void provideContent(long contentColor, TextStyleSpec style, ComposeContent content, UiComposer composer, int changed) {
        composer.startReplaceGroup(1340031358);
        TextStyleSpec merged = ((TextStyleSpec) composer.consume(LOCAL)).merge(style);
        composer.startProvider(ContentColors.LOCAL, new ColorValue(contentColor));
        composer.startProvider(LOCAL, merged);
        content.invoke(composer, Integer.valueOf(0));
        composer.endProvider();
        composer.endProvider();
        composer.endGroup(false);
    }
}
