// Stand-in for Compose runtime: an int state cell (mutableIntStateOf) holding its value.
package unnamed;

public class IntCell {
    private int value;

    public IntCell(int value) {
        this.value = value;
    }
}
