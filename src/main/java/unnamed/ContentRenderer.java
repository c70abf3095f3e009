/*
 * Two-argument callback that holds thirteen values captured at construction and replays them
 * through one static call. invoke takes its first argument as the UiComposer and its second as an
 * Integer. It derives a flag value from the stored changedFlags with the lowest bit set, then
 * passes every stored field, the composer and that value to qq.f, and returns kc3.a.
 */
package unnamed;

public final class ContentRenderer implements ip0
{
    public final   gw1  owner;
    public final   boolean  enabled;
    public final   Labelled labelled;
    public final   lx header;
    public final   sh1 scope;
    public final   boolean  expanded;
    public final   fw1 state;
    public final   zv1 style;
    public final   ew1 layout;
    public final   yv1 decoration;
    public final   bw1 behavior;
    public final   lx  footer;
    public final   int      changedFlags;

    public ContentRenderer(final gw1 $owner, final boolean $enabled, final Labelled $labelled, final lx $header, final sh1 $scope, final boolean $expanded, final fw1 $state, final zv1 $style, final ew1 $layout, final yv1 $decoration, final bw1 $behavior, final lx $footer, final int $changedFlags) {

        this.owner = $owner;
        this.enabled = $enabled;
        this.labelled = $labelled;
        this.header = $header;
        this.scope = $scope;
        this.expanded = $expanded;
        this.state = $state;
        this.style = $style;
        this.layout = $layout;
        this.decoration = $decoration;
        this.behavior = $behavior;
        this.footer = $footer;
        this.changedFlags = $changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer)o;
        ((Integer)o2).getClass();
        // The stored flags are always ORed with 1 before conversion, whatever they held.
        final int $changed = zq.O(this.changedFlags | 0x1);
        qq.f(this.owner, this.enabled, this.labelled, this.header, this.scope, this.expanded, this.state, this.style, this.layout, this.decoration, this.behavior, this.footer, composer, $changed);
        return kc3.a;
    }
}
