// Stand-in for Compose UI: the semantics property keys (SemanticsProperties and SemanticsActions) with their merge policies.
package unnamed;

public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    private static final DefaultSettings JOIN = new DefaultSettings((byte) 11);

    /** List of String, joined when merged. */
    public static final AccessibilityKey CONTENT_DESCRIPTION = new AccessibilityKey("ContentDescription", JOIN);
    /** List of text (String), joined when merged. */
    public static final AccessibilityKey TEXT = new AccessibilityKey("Text", JOIN);
    /** The text of an editable field (String). */
    public static final AccessibilityKey EDITABLE_TEXT = new AccessibilityKey("EditableText");
    /** A NodeRole. */
    public static final AccessibilityKey ROLE = new AccessibilityKey("Role");
    /** A ToggleState. */
    public static final AccessibilityKey TOGGLEABLE_STATE = new AccessibilityKey("ToggleableState");
    public static final AccessibilityKey SELECTED = new AccessibilityKey("Selected");
    public static final AccessibilityKey DISABLED = new AccessibilityKey("Disabled");
    public static final AccessibilityKey FOCUSED = new AccessibilityKey("Focused");
    public static final AccessibilityKey HEADING = new AccessibilityKey("Heading");
    public static final AccessibilityKey TEST_TAG = new AccessibilityKey("TestTag");
    /** ScrollAxisRange values. */
    public static final AccessibilityKey HORIZONTAL_SCROLL_AXIS_RANGE = new AccessibilityKey("HorizontalScrollAxisRange");
    public static final AccessibilityKey VERTICAL_SCROLL_AXIS_RANGE = new AccessibilityKey("VerticalScrollAxisRange");
    /** The selection handle of a text field (HandleInfo). */
    public static final AccessibilityKey HANDLE = new AccessibilityKey("SelectionHandleInfo");
    /** A node whose text-change event may not be sent (TextChangeEventHelper raises). */
    public static final AccessibilityKey GUARD_KEY = new AccessibilityKey("Guard");
    /** Marks a change that a text-change event reports as change type 1. */
    public static final AccessibilityKey CHANGE_KEY = new AccessibilityKey("ContentChange");

    /** Actions: AccessibilityAction values; perform(argument) of the action runs it. */
    public static final AccessibilityKey ON_CLICK = new AccessibilityKey("OnClick");
    public static final AccessibilityKey ON_LONG_CLICK = new AccessibilityKey("OnLongClick");
    /** Argument: the new text (String). */
    public static final AccessibilityKey SET_TEXT = new AccessibilityKey("SetText");
    /** Argument: the packed offset (x, y) to scroll by. */
    public static final AccessibilityKey SCROLL_BY = new AccessibilityKey("ScrollBy");
    /** ProgressBarRangeInfo of a slider: float[] {current, start, end, steps}. */
    public static final AccessibilityKey PROGRESS = new AccessibilityKey("ProgressBarRangeInfo");
    /** Argument: the new value (Number). */
    public static final AccessibilityKey SET_PROGRESS = new AccessibilityKey("SetProgress");
}
