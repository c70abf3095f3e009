// Stand-in for kotlinx.coroutines: the downstream of a flow operator (signatures only until the compose-ui layer).
package unnamed;

public interface Sink {
}
