// Stand-in for Compose UI: Autofill, the platform autofill of a host view.
package unnamed;

public interface AutofillSupport {
}
