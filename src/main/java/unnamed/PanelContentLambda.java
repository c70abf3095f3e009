/*
 * Composable content lambda chosen by a byte kind: each call casts its arguments to a UiComposer
 * and an Integer change mask, then either emits one piece of UI or tells the composer to skip the
 * group. Most kinds look up a string resource and render it with TextComposable.text. Kind 27
 * formats a resource with the app name. Kind 28 builds a vector icon on first use, caches it in a
 * static field, and draws it tinted with the local content color. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.welberel.z2mdash.R;

import java.util.ArrayList;

public final class PanelContentLambda implements ComposeContent {
    /**
     * Fixed at construction and never changed. Values 0 to 28 pick a dedicated branch. Any other
     * value, including negative bytes, reaches the default branch. Callers bake these numbers in,
     * so renumbering a case changes what they display.
     */
    public final byte kind;

    public PanelContentLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * The composer argument must be a UiComposer and $changed a boxed Integer. A wrong type fails
     * with ClassCastException, and a null mask fails with NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object composer, Object $changed) {
        byte kind = this.kind;
        // Each kind shows one fixed string label, except kind 28 which draws the cached notifications-off icon.
        switch (kind) {
            // Kind 0 shows panel_state_topic_hint. This branch is the template that every
            // plain-text kind below repeats with a different resource id.
            case 0:
            {
                UiComposer $composer = (UiComposer) composer;
                // The mask is unboxed before anything is drawn, so a bad mask fails before the
                // composer is touched.
                int $changed$1 = (Integer) $changed;
                // The composer receives bit 0 of the mask and whether its two low bits differ from
                // 2. Mask 2 gives (0, false), mask 3 gives (1, true) and mask 0 gives (0, true).
                // When the composer answers false, no lookup or text call happens.
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    // The lookup sits inside the executed branch, so a skipped group does no
                    // resource work.
                    String str = StringResources.get(R.string.panel_state_topic_hint, $composer);
                    // Only the string and the composer differ between text branches. The null and
                    // zero arguments and the final integer are identical in every text case, so a
                    // styling change made here affects kind 0 alone.
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    // When execution is declined, the body is bypassed by jumping to the end of
                    // the current group instead of emitting text.
                    $composer.skipToGroupEnd();
                }
                // The same Unit value comes back whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            // Kind 1 shows panel_icon using the same check-then-render pattern as kind 0.
            case 1:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_icon, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 2 shows panel_state_field, resolved through the composer only when the group
            // executes.
            case 2:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_state_field, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 3 shows panel_state_field_hint, with the same mask test and skip path as the
            // cases above.
            case 3:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_state_field_hint, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 4 shows panel_type_toggle. Kind 11 shows the matching panel_type_button, so the
            // two are not adjacent numbers.
            case 4:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_type_toggle, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 5 shows panel_command_topic.
            case 5:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_command_topic, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 6 shows panel_command_topic_hint_button. Changing it here leaves the other
            // command-topic text of kind 5 untouched.
            case 6:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_command_topic_hint_button, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 7 shows panel_payload.
            case 7:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_payload, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 8 shows panel_payload_hint, rendered with the same default text arguments as
            // every plain label.
            case 8:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_payload_hint, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 9 shows panel_topic. Its hint lives at kind 18, not next to it.
            case 9:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_topic, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 10 shows panel_delete_title as plain text, like the other labels.
            case 10:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_delete_title, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 11 shows panel_type_button.
            case 11:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_type_button, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 12 is the only case that reads a terminal_ resource, terminal_broker, though it
            // renders exactly like the panel labels.
            case 12:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.terminal_broker, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 13 shows panel_label.
            case 13:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_label, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 14 shows panel_cluster.
            case 14:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_cluster, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 15 shows panel_cluster_hint.
            case 15:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_cluster_hint, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 16 shows panel_order.
            case 16:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_order, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 17 shows panel_order_hint.
            case 17:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_order_hint, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 18 shows panel_topic_hint, the hint paired by resource name with kind 9.
            case 18:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_topic_hint, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 19 shows panel_json_field.
            case 19:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_json_field, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 20 shows panel_json_field_hint.
            case 20:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_json_field_hint, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 21 shows panel_unit.
            case 21:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_unit, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 22 shows panel_decimals.
            case 22:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_decimals, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 23 shows panel_decimals_hint.
            case 23:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_decimals_hint, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 24 shows panel_ideal_topic.
            case 24:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.panel_ideal_topic, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 25 shows alerts_title, the first of the alerts_ resources used by kinds 25 to
            // 27 and the default branch.
            case 25:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.alerts_title, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 26 shows alerts_notifications_off.
            case 26:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.alerts_notifications_off, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 27 differs from the plain text cases. Its text is a formatted resource rather
            // than a fixed string.
            case 27:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    // The app name is fetched as a separate resource and passed as the only format
                    // argument, so formatArgs always has exactly one element.
                    Object[] formatArgs = new Object[] {StringResources.get(R.string.app_name, $composer)};
                    // StringResources.format combines the detail resource with formatArgs through
                    // the composer. Both lookups happen only when the group executes.
                    String str = StringResources.format(R.string.alerts_notifications_off_detail, formatArgs, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 28 draws an icon instead of text. The vector is built at most once per cache
            // miss, then reused by every instance through a static field.
            case 28:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    // A non-null cached icon skips all path construction below and goes straight
                    // to drawing.
                    VectorIcon useCached = NotificationsOffSingletonIv.icon;
                    if (useCached == null) {
                        // The builder is named Filled.NotificationsOff, and all four size
                        // arguments are 24. That matches the 0 to 24 range of every coordinate in
                        // the path.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.NotificationsOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.FILL_TYPE;
                        // One solid brush of Colors.BASE fills all three subpaths added below.
                        Brush fill = new Brush(Colors.BASE);
                        PathCommands path = new PathCommands((byte) 9);
                        // The first subpath starts at (20, 18.69) and runs diagonally through
                        // (7.84, 6.14) and (5.27, 3.49) to (4, 4.76).
                        path.moveTo(20.0F, 18.69F);
                        path.lineTo(7.84F, 6.14F);
                        path.lineTo(5.27F, 3.49F);
                        path.lineTo(4.0F, 4.76F);
                        // Relative steps accumulate from (4, 4.76). Adding (2.8, 2.8) gives (6.8,
                        // 7.56), the 0.01 rise gives (6.8, 7.57), and the curve ends at (6.0,
                        // 10.99).
                        path.lineToRelative(2.8F, 2.8F);
                        path.verticalLineToRelative(0.01F);
                        path.curveToRelative(-0.52F, 0.99F, -0.8F, 2.16F, -0.8F, 3.42F);
                        // A 5-unit drop, a (-2, 2) step and a 1-unit drop bring the pen to (4,
                        // 18.99).
                        path.verticalLineToRelative(5.0F);
                        path.lineToRelative(-2.0F, 2.0F);
                        path.verticalLineToRelative(1.0F);
                        // The bottom edge runs 13.73 units right, from x 4 to x 17.73 at y 18.99.
                        path.horizontalLineToRelative(13.73F);
                        // From (17.73, 18.99) the pen steps to (19.73, 20.99), then to (21,
                        // 19.72). The final (-1, -1.03) lands exactly back on the start point (20,
                        // 18.69).
                        path.lineToRelative(2.0F, 2.0F);
                        path.lineTo(21.0F, 19.72F);
                        path.lineToRelative(-1.0F, -1.03F);
                        path.close();
                        // The second subpath curves from (12, 22) to (14, 20), runs 4 units left
                        // to (10, 20), and curves back to (12, 22), giving a small rounded shape
                        // below the first subpath.
                        path.moveTo(12.0F, 22.0F);
                        path.curveToRelative(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.curveToRelative(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        // The third subpath starts at (18, 14.68), rises to (18, 11), and curves
                        // by (-4.5, -6.32) to (13.5, 4.68) before moving up to (13.5, 4).
                        path.moveTo(18.0F, 14.68F);
                        path.lineTo(18.0F, 11.0F);
                        path.curveToRelative(0.0F, -3.08F, -1.64F, -5.64F, -4.5F, -6.32F);
                        path.lineTo(13.5F, 4.0F);
                        // The top arc goes from (13.5, 4) to (12, 2.5). The reflective curve
                        // mirrors the previous control point and continues to (10.5, 4), keeping
                        // the arc symmetric.
                        path.curveToRelative(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        path.reflectiveCurveToRelative(-1.5F, 0.67F, -1.5F, 1.5F);
                        path.verticalLineToRelative(0.68F);
                        // These short relative curves step left and down from (10.5, 4.68) to
                        // about (9.06, 5.24).
                        path.curveToRelative(-0.15F, 0.03F, -0.29F, 0.08F, -0.42F, 0.12F);
                        path.curveToRelative(-0.1F, 0.03F, -0.2F, 0.07F, -0.3F, 0.11F);
                        path.horizontalLineToRelative(-0.01F);
                        path.curveToRelative(-0.01F, 0.0F, -0.01F, 0.0F, -0.02F, 0.01F);
                        path.curveToRelative(-0.23F, 0.09F, -0.46F, 0.2F, -0.68F, 0.31F);
                        path.curveToRelative(0.0F, 0.0F, -0.01F, 0.0F, -0.01F, 0.01F);
                        // The straight line from about (9.06, 5.24) back to (18, 14.68) forms the
                        // diagonal edge that closes the third subpath.
                        path.lineTo(18.0F, 14.68F);
                        path.close();
                        // The accumulated node list and the fill brush go to the builder. The last
                        // integer is passed as given.
                        VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 14336);
                        useCached = builder.build();
                        // Storing the built icon in the static field lets later kind 28
                        // compositions, from any instance, skip the build.
                        NotificationsOffSingletonIv.icon = useCached;
                    }

                    // The tint comes from the current ContentColors.LOCAL value at draw time,
                    // unpacked to its long form. The cached icon itself carries no tint.
                    long tint = ((ColorValue) $composer.consume(ContentColors.LOCAL)).packed;
                    // The cached icon is drawn with the tint and null for the two optional
                    // arguments. The trailing integers are passed as given.
                    IconPainter.icon(useCached, null, null, tint, $composer, 48, 4);
                } else {
                    $composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 28, including negative byte values, shows alerts_smoke.
            default:
            {
                UiComposer $composer = (UiComposer) composer;
                int $changed$1 = (Integer) $changed;
                if ($composer.shouldExecute($changed$1 & 1, ($changed$1 & 3) != 2)) {
                    String str = StringResources.get(R.string.alerts_smoke, $composer);
                    TextComposable.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
