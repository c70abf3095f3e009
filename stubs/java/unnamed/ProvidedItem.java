// Stand-in for Dagger / javax.inject: the instance type of the typed Provider interface.
package unnamed;

public interface ProvidedItem {
}
