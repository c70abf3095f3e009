// Stand-in for Netty: a constant of a ConstantPool (signatures only until the netty layer).
package unnamed;

public class NamedEntry {
}
