// Stand-in for Material3: TypographyKeyTokens, the tokens that name a style of the type scale (those the dialog content uses).
package unnamed;

public enum TextRole {
    /** HeadlineSmall: a dialog's title. */
    LEADING,
    /** BodyMedium: a dialog's text. */
    TRAILING,
    /** LabelLarge: a dialog's buttons. */
    MAIN
}
