// Stand-in for HiveMQ MQTT client: SingletonComponent, the graph of providers every client shares.
package unnamed;

public interface DependencyGraph {
}
