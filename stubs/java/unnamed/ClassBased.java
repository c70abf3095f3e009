// Stand-in for Kotlin stdlib: kotlin.jvm.internal.ClassBasedDeclarationContainer, a declaration container backed by a Java class.
package unnamed;

public interface ClassBased {
    /** The Java class that holds the declarations. */
    Class getType();
}
