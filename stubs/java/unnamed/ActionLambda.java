// Stand-in for Compose foundation: HomeContent's icon-button action lambda (kind 14); its constructor comes with the screens layer (the composable-lambda role is ComposeLambda).
package unnamed;

public class ActionLambda {
}
