// Stand-in for Compose foundation: an int a measure lambda writes (the Box's width or height) (signatures only until the foundation layer).
package unnamed;

public class IntHolder {
    public int value;
}
