package unnamed;

/** The custom scrollbar's link to its list: a thumb drag scrolls the list by the scaled delta. */
public final class ScrollController {
    public final ListScrollState list;

    public ScrollController(ListScrollState list) {
        this.list = list;
    }

    public void dispatchDelta(float delta) {
        list.scrollBy(delta);
    }
}
