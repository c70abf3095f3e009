// Stand-in for Compose UI: a visibility contract with pending work (types and fields only: no caller needs more).
package unnamed;

public class Contract {
    public MutableStateRef visible;

    public Cancellable pending;
}
