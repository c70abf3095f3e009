/*
 * Three snackbar display lengths: short, long, or indefinite.
 */
package unnamed;

public enum SnackbarDuration {
   Short,
   Long,
   Indefinite;
}
