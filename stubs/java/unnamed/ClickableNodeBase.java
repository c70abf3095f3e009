// Stand-in for Compose foundation: AbstractClickableNode/ClickableNode, a node that clicks on a tap in its bounds, shows its indication and gives click semantics.
package unnamed;

import java.util.List;

public class ClickableNodeBase extends DelegatingNode implements PointerInputNode {
    public InteractionSource interactionSource;
    public IndicationFactory indication;
    public boolean enabled;
    public boolean useLocalIndication;
    public String onClickLabel;
    public NodeRole role;
    public Labelled onClick;
    /** Selectable role: whether the element is selected (SemanticsKeys.SELECTED); null for other clickables. */
    public Boolean selected;
    private InteractionSource.Interaction press;
    private long pointerId = -1;

    public ClickableNodeBase(InteractionSource interactionSource, IndicationFactory indication, boolean enabled, boolean useLocalIndication,
            String onClickLabel, NodeRole role, Labelled onClick) {
        this.interactionSource = interactionSource != null ? interactionSource : new InteractionSource();
        this.indication = indication;
        this.enabled = enabled;
        this.useLocalIndication = useLocalIndication;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        delegate(new ClickSemantics(this));
        if (indication != null) {
            delegate(indication.create(this.interactionSource));
        }
    }

    /** The semantics a subclass adds to the click semantics (applyAdditionalSemantics). */
    public void applySemantics(SemanticsReceiver receiver) {
    }

    /** Runs onClick when enabled; true when it ran. */
    public boolean performClick() {
        if (!enabled) {
            return false;
        }
        onClick.invoke();
        return true;
    }

    @Override
    public void onPointerEvent(List<PointerChange> changes, int pass, long size) {
        if (pass == PASS_FINAL && press != null) {
            // A move consumed by an outer node (a scroll or a drag took the pointer) cancels the press.
            if (PointerChange.consumedMove(changes, pointerId)) {
                endPress(InteractionSource.Interaction.CANCEL);
            }
            return;
        }
        if (pass != PASS_MAIN || !enabled) {
            return;
        }
        for (PointerChange change : changes) {
            if (press == null && change.pressed && !change.previousPressed && !change.isConsumed) {
                change.consume();
                pointerId = change.id;
                press = new InteractionSource.Interaction(InteractionSource.Interaction.PRESS, null, change.position);
                interactionSource.emit(press);
            } else if (press != null && change.id == pointerId) {
                if (change.isConsumed || PointerChange.isOutOfBounds(change, size, layoutNode != null ? layoutNode.minimumTouchTarget() : 0.0F)) {
                    endPress(InteractionSource.Interaction.CANCEL);
                } else if (!change.pressed) {
                    change.consume();
                    endPress(InteractionSource.Interaction.RELEASE);
                    performClick();
                }
            }
        }
    }

    @Override
    public void onCancelPointerInput() {
        if (press != null) {
            endPress(InteractionSource.Interaction.CANCEL);
        }
    }

    @Override
    public void onDetach() {
        onCancelPointerInput();
    }

    private void endPress(byte kind) {
        InteractionSource.Interaction started = press;
        press = null;
        pointerId = -1;
        interactionSource.emit(new InteractionSource.Interaction(kind, started, started.position));
    }

    /** The click semantics of a clickable node, then the node's own (applySemantics); merges the descendants (e.g. a button's text). */
    static final class ClickSemantics extends ModifierNode implements SemanticsProvider {
        final ClickableNodeBase owner;

        ClickSemantics(ClickableNodeBase owner) {
            this.owner = owner;
        }

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            ClickableNodeBase o = owner;
            if (o.role != null) {
                receiver.set(SemanticsKeys.ROLE, o.role);
            }
            if (o.selected != null) {
                receiver.set(SemanticsKeys.SELECTED, o.selected);
            }
            receiver.set(SemanticsKeys.ON_CLICK, new AccessibilityAction(o.onClickLabel, () -> o.performClick()));
            if (!o.enabled) {
                receiver.set(SemanticsKeys.DISABLED, Unit.INSTANCE);
            }
            o.applySemantics(receiver);
        }

        @Override
        public boolean mergesDescendants() {
            return true;
        }
    }
}
