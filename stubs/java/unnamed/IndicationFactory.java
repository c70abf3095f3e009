// Stand-in for Compose foundation: IndicationNodeFactory, which makes the node that draws a component's interactions (press highlight, ripple).
package unnamed;

public interface IndicationFactory {
    ModifierNode create(InteractionSource interactionSource);

    /** DefaultDebugIndication: the translucent highlight of FocusHighlightModifier. */
    IndicationFactory DEFAULT = FocusHighlightModifier::new;
}
