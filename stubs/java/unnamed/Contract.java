// Stand-in for Compose UI: a visibility contract with pending work (signatures only until the compose-ui layer).
package unnamed;

public class Contract {
    public MutableStateRef visible;

    public Cancellable pending;
}
