// Stand-in for Material3: SliderState's DragScope: a drag of some pixels moves the slider by them.
package unnamed;

public final class SliderDragScope {
    public final SliderState state;

    public SliderDragScope(SliderState state) {
        this.state = state;
    }

    public void dragBy(float pixels) {
        state.dragBy(pixels);
    }
}
