// Stand-in for Compose UI: a card state (types and fields only: no caller needs more).
package unnamed;

public class CardState {
}
