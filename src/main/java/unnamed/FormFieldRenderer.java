/*
 * Packs many small two-argument callbacks into one class, and the byte type chosen at construction
 * picks which branch invoke runs. Most branches take a UiComposer and an int of flags, and ask the
 * composer whether to run. They then either emit one element (a back-arrow icon, or a text label
 * from a string resource or a literal) or skip to the end of the current group. Two branches are
 * plain folds instead: one joins a String and a KeyedEntry with a comma, and the other appends a
 * BooleanValue to a StringBuilder. Every UI branch returns Unit.INSTANCE.
 */
package unnamed;

import com.welberel.z2mdash.R;

public final class FormFieldRenderer implements ComposeContent {
    /**
     * Selects the branch in invoke. Values 0 to 28 match explicit cases, and any other byte,
     * negatives included, falls to default, which shows the state-topic label. It is final, so a
     * given instance always takes the same branch.
     */
    public final byte type;

    // always selects case 0
    public FormFieldRenderer(int i) {
        this.type = 0;
    }

    /**
     * The runtime types of obj and obj2 depend on type, and no branch checks them before casting.
     * A mismatch, such as a String where a UiComposer is expected, fails with ClassCastException
     * at the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for the branches that only emit UI; cases 1 and 2 return their
        // folded text instead.
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // Case 0 ignores obj2 and passes the flags computed by Bits.updateChangedFlags(1),
                // not flags supplied by the caller.
                ComposeSupport.logEntries(Bits.updateChangedFlags(1), (UiComposer) obj);
                return unit;
            case 1:
                // Case 1 folds a String accumulator with a KeyedEntry and returns a new String;
                // the entry contributes its toString form.
                String str = (String) obj;
                KeyedEntry keyedEntry = (KeyedEntry) obj2;
                // These getClass calls act only as null checks: a null string or entry throws
                // NullPointerException here, before any concatenation.
                str.getClass();
                keyedEntry.getClass();
                // An empty accumulator yields the entry alone, so no separator leads the result.
                // For example, folding entries A then B starting from an empty string gives "A"
                // and then "A, B".
                if (str.length() == 0) {
                    return keyedEntry.toString();
                }
                return str + ", " + keyedEntry;
            case 2:
                // Case 2 mutates and returns the caller's builder rather than creating a new one.
                StringBuilder sb = (StringBuilder) obj;
                BooleanValue booleanValue = (BooleanValue) obj2;
                // The threshold is more than one character, not zero. A builder of length 0 or 1
                // gets the value appended directly, while one of length 2 or more gets ", " first.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // Returns the same builder so the next fold step keeps appending to it.
                return sb.append(booleanValue);
            case 3:
                UiComposer composer = (UiComposer) obj;
                // Cases 3 to 28 and default all read flags this way. Bit 0 becomes the first
                // shouldExecute argument, and the second is true unless the low two bits equal 2.
                // So flags 2 gives (0, false), flags 3 gives (1, true) and flags 0 gives (0,
                // true).
                int flags = ((Number) obj2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws the auto-mirrored back arrow with the common_back string resolved
                    // through the same composer.
                    IconPainter.icon(ComposeSupport.getAutoMirroredArrowBackIcon(), StringResources.get(R.string.common_back, composer), null, 0L, composer, 0, 12);
                } else {
                    // When shouldExecute returns false nothing is emitted; the composer is told to
                    // skip to the end of its current group instead.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                UiComposer composer2 = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 4 to 17, 19, 21 to 28 and default all make this same
                    // TextComposable.text call. Only the first argument, the label text, changes
                    // between them, except that case 7 also differs in one later argument.
                    TextComposable.text(StringResources.get(R.string.broker_name, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 5:
                UiComposer composer3 = (UiComposer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.broker_host, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 6:
                UiComposer composer4 = (UiComposer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.broker_base_topic, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 7:
                UiComposer composer5 = (UiComposer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The only label built from a literal string instead of a string resource, so
                    // it is not localized. It also passes 6 in the slot where the resource labels
                    // pass 0.
                    TextComposable.text("zigbee2mqtt", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 8:
                UiComposer composer6 = (UiComposer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.broker_protocol, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 9:
                UiComposer composer7 = (UiComposer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer7.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.broker_port, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 10:
                UiComposer composer8 = (UiComposer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer8.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.broker_ws_path, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 11:
                UiComposer composer9 = (UiComposer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer9.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.broker_username, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 12:
                UiComposer composer10 = (UiComposer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer10.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.backup_password, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 13:
                UiComposer composer11 = (UiComposer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (composer11.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.broker_client_id, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 14:
                UiComposer composer12 = (UiComposer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (composer12.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.broker_keep_alive, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 15:
                UiComposer composer13 = (UiComposer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (composer13.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.broker_timeout, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 16:
                UiComposer composer14 = (UiComposer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if (composer14.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.broker_delete_title, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 17:
                UiComposer composer15 = (UiComposer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if (composer15.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.add_group_title, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 18:
                UiComposer composer16 = (UiComposer) obj;
                int flags2 = ((Number) obj2).intValue();
                if (composer16.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    // Same back-arrow call as case 3 and case 20.
                    IconPainter.icon(ComposeSupport.getAutoMirroredArrowBackIcon(), StringResources.get(R.string.common_back, composer16), null, 0L, composer16, 0, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 19:
                UiComposer composer17 = (UiComposer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if (composer17.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.add_group_name, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 20:
                UiComposer composer18 = (UiComposer) obj;
                int flags3 = ((Number) obj2).intValue();
                if (composer18.shouldExecute(flags3 & 1, (flags3 & 3) != 2)) {
                    IconPainter.icon(ComposeSupport.getAutoMirroredArrowBackIcon(), StringResources.get(R.string.common_back, composer18), null, 0L, composer18, 0, 12);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Case 20 repeats the back arrow; cases 21 to 28 and default then show labels from
            // panel_ resources.
            case 21:
                UiComposer composer19 = (UiComposer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if (composer19.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.panel_ideal_topic_hint, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 22:
                UiComposer composer20 = (UiComposer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if (composer20.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.panel_type_sensor, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 23:
                UiComposer composer21 = (UiComposer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if (composer21.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.panel_min_field, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 24:
                UiComposer composer22 = (UiComposer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if (composer22.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.panel_max_field, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 25:
                UiComposer composer23 = (UiComposer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if (composer23.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.panel_command_topic, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 26:
                UiComposer composer24 = (UiComposer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if (composer24.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.panel_command_topic_hint_toggle, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 27:
                UiComposer composer25 = (UiComposer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if (composer25.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.panel_on_payload, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 28:
                UiComposer composer26 = (UiComposer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if (composer26.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.panel_off_payload, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            // Reached for type 29 and above and for any negative byte, so an out-of-range type
            // shows the state-topic label rather than failing.
            default:
                UiComposer composer27 = (UiComposer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if (composer27.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2)) {
                    TextComposable.text(StringResources.get(R.string.panel_state_topic, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The constructor that actually stores its argument. Every byte value is accepted, and those
     * outside 0 to 28 go to default.
     */
    public FormFieldRenderer(byte b) {
        this.type = b;
    }
}
