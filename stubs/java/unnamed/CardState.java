// Stand-in for Compose UI: a card state (signatures only until the compose-ui layer).
package unnamed;

public class CardState {
}
