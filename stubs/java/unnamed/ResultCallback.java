// Stand-in for androidx.core: the font request's reply callback (signatures only until the compose-ui layer).
package unnamed;

public class ResultCallback {
}
