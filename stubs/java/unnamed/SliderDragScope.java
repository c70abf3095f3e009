// Stand-in for Material3: SliderState's DragScope, which holds the slider's state.
package unnamed;

public final class SliderDragScope {
    public final SliderState state;

    public SliderDragScope(SliderState state) {
        this.state = state;
    }
}
