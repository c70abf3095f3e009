// Stand-in for kotlinx.coroutines: the emitter of a flow operator (signatures only until the compose-ui layer).
package unnamed;

public interface Emitter {
}
