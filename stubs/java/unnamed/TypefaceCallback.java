// Stand-in for androidx.core: FontsContractCompat.FontRequestCallback (signatures only until the compose-ui layer).
package unnamed;

public class TypefaceCallback {
}
