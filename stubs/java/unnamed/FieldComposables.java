// Stand-in for Compose foundation: BasicTextField(String) (CoreTextField): a text field whose value the IME, taps and set-text change, reaching onValueChange.
package unnamed;

/*
 * Test use: inside setContent, FieldComposables.content(value, v -> { state.setValue(v); return Unit.INSTANCE; }, modifier, true, false,
 * null, keyboardConfig, keyboardActions, true, 1, 1, null, null, null, null, decorationBox (may be null), composer, 0).
 * The field's semantics node has EDITABLE_TEXT, FOCUSED, ON_CLICK (focus) and SET_TEXT (perform("text")); the decoration's texts merge in.
 * A tap (or ON_CLICK) focuses it: then view.onCreateInputConnection(new EditorInfo()) edits it (commitText, setComposingText,
 * deleteSurroundingText, performEditorAction -> KeyboardActions / Next moves focus); idle the main Looper to recompose.
 */

import android.graphics.Paint;
import java.util.Collections;
import java.util.List;

public final class FieldComposables {
    private static final FontResolver FONTS = new FontResolver();

    /** The attached text fields of each view, for moving the focus (IME Next/Previous). */
    private static final java.util.WeakHashMap<ContentView, List<FieldNode>> FIELDS = new java.util.WeakHashMap<>();

    private FieldComposables() {
    }

    /**
     * The default IME Next/Previous action: the focus moves to the next (previous) enabled field of the view in reading order
     * (top to bottom, then start to end); false when there is none.
     */
    public static boolean moveFocus(InputSession session, boolean forward) {
        // Only the text fields that this stub lists for the view take part, so IME Next or
        // Previous skips any other focusable node and returns false past the first or last field.
        // Compose's default Next and Previous actions move focus through its focus search, which
        // can land on any focusable node, not only on text fields.
        List<FieldNode> fields = new java.util.ArrayList<>();
        for (FieldNode node : FIELDS.getOrDefault(session.view, Collections.emptyList())) {
            if (node.isAttached && node.coordinator != null && (node.element.enabled || node.element.holder.state == session.state)) {
                fields.add(node);
            }
        }
        fields.sort((a, b) -> {
            long pa = a.coordinator.positionInRoot(), pb = b.coordinator.positionInRoot();
            int byY = Float.compare(ScreenDensity.low(pa), ScreenDensity.low(pb));
            return byY != 0 ? byY : Float.compare(ScreenDensity.high(pa), ScreenDensity.high(pb));
        });
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).element.holder.state == session.state) {
                int next = forward ? i + 1 : i - 1;
                if (next < 0 || next >= fields.size()) {
                    return false;
                }
                fields.get(next).element.holder.focus();
                return true;
            }
        }
        return false;
    }

    /** Sets r to the bounds in its view of the field that session edits; false while it isn't placed. */
    static boolean boundsOf(InputSession session, android.graphics.Rect r) {
        for (FieldNode node : FIELDS.getOrDefault(session.view, Collections.emptyList())) {
            if (node.isAttached && node.coordinator != null && node.element.holder.state == session.state) {
                float[] b = LayoutNode.boundsInRoot(node.coordinator);
                r.set(Math.round(b[0]), Math.round(b[1]), Math.round(b[2]), Math.round(b[3]));
                return true;
            }
        }
        return false;
    }

    /** What a text field remembers: its state (Density), value, focus requester, selection manager and interaction source. */
    static final class Holder {
        final Density state = new Density();
        final MutableStateRef valueState;
        final FocusRequester focusRequester = new FocusRequester();
        Model manager;
        InteractionSource interactionSource;
        Invokable onValueChange;
        KeyboardConfig keyboardOptions;
        KeyboardActions keyboardActions;
        boolean enabled;
        boolean readOnly;
        boolean singleLine;
        /** The node of the whole field (taps, semantics) and of its text. */
        FieldNode outer;
        TextNode inner;
        /** Horizontal scroll (px) of a single-line text wider than the field. */
        float scroll;
        /** The caller's last value, and the text last reported or given (BasicTextField(String)'s lastTextValue, remembered by value). */
        String lastValue, lastText = "";

        /** The focus lost without an input session to end (a read-only field, or one detached): its FOCUS interaction ends too. */
        void blur() {
            state.focusState.setValue(Boolean.FALSE);
            for (InteractionSource.Interaction focus : new java.util.ArrayList<>(interactionSource.current)) {
                if (focus.kind == InteractionSource.Interaction.FOCUS) {
                    interactionSource.emit(new InteractionSource.Interaction(InteractionSource.Interaction.UNFOCUS, focus, 0L));
                }
            }
        }

        Holder(TextFieldValue value) {
            valueState = StateFactory.mutableStateOf(value);
            state.focusState = StateFactory.mutableStateOf(Boolean.FALSE);
            state.handleState = StateFactory.mutableStateOf(HandleState.None);
            reset(value);
            state.onValueChange = v -> {
                TextFieldValue next = (TextFieldValue) v;
                valueState.setValue(next);
                if (!next.equals(state.controller.primary)) {
                    reset(next);
                }
                if (!lastText.equals(next.text.value)) {
                    lastText = next.text.value;
                    onValueChange.invoke(next.text.value);
                }
                return Unit.INSTANCE;
            };
        }

        /** The edit processor starts over from value (TextFieldController kind 3: EditProcessor). */
        void reset(TextFieldValue value) {
            EditingBuffer buffer = new EditingBuffer(value.text.value, value.selection);
            if (value.composition != null) {
                buffer.setComposition(Dimens.min(value.composition.packedValue), Dimens.max(value.composition.packedValue));
            }
            state.controller = new TextFieldController(value, buffer, (byte) 3);
            if (state.session != null) {
                state.session.valueReset();
            }
        }

        /** Focus: the field's IME session starts on its view (another field's ends) and the keyboard shows. */
        void focus() {
            ContentView view = outer != null && outer.layoutNode != null ? outer.layoutNode.owner : null;
            if (view == null || !enabled) {
                return;
            }
            if (state.session != null) {
                state.session.showKeyboard();
                return;
            }
            if (view.inputSession != null) {
                view.inputSession.dispose();
            }
            // One focused field per view: a read-only one, which has no session to end, loses its focus here.
            for (FieldNode other : FIELDS.getOrDefault(view, Collections.emptyList())) {
                Holder h = other.element.holder;
                if (h != this && h.state.session == null && h.state.hasFocus()) {
                    h.blur();
                }
            }
            InputSession session = new InputSession(view, state, keyboardOptions, keyboardActions, singleLine);
            session.manager = manager;
            InteractionSource.Interaction focus = new InteractionSource.Interaction(InteractionSource.Interaction.FOCUS, null, 0L);
            session.onDispose = () -> {
                state.session = null;
                // as Compose's onBlur: the composition ends with the session, so that the next keyboard doesn't replace it
                TextFieldValue left = (TextFieldValue) state.controller.primary;
                if (left.composition != null) {
                    state.onValueChange.invoke(new TextFieldValue(left.text, left.selection, null));
                }
                state.focusState.setValue(Boolean.FALSE);
                state.handleState.setValue(HandleState.None);
                interactionSource.emit(new InteractionSource.Interaction(InteractionSource.Interaction.UNFOCUS, focus, 0L));
                return Unit.INSTANCE;
            };
            state.focusState.setValue(Boolean.TRUE);
            interactionSource.emit(focus);
            if (readOnly) {
                return;
            }
            state.session = session;
            view.inputSession = session;
            view.post(() -> {
                if (state.session == session) {
                    session.valueReset();
                    if (!Boolean.FALSE.equals(keyboardOptions.showKeyboardOnFocus)) {
                        session.showKeyboard();
                    }
                    // as Compose's bring-into-view at the root: the window pans the field above a keyboard already shown
                    android.graphics.Rect r = new android.graphics.Rect();
                    if (boundsOf(session, r)) {
                        view.requestRectangleOnScreen(r);
                    }
                }
            });
        }
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox); null arguments take
     * the defaults (maxLines <= 0: unbounded; minLines <= 0: 1).
     */
    public static void content(String value, Invokable onValueChange, UiModifier modifier, boolean enabled, boolean readOnly, TextStyleSpec textStyle,
            KeyboardConfig keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation visualTransformation, Invokable onTextLayout, InteractionSource interactionSource, Brush cursorBrush,
            ComposeLambda decorationBox, UiComposer composer, int changed) {
        composer.startRestartGroup(-454732590);
        Object remembered = composer.rememberedValue();
        Holder holder;
        if (remembered == ComposerDefaults.EMPTY) {
            holder = new Holder(new TextFieldValue(new StringBufferText(value), PackedRange.pack(value.length(), value.length()), null));
            holder.manager = new Model(holder.state, null);
            composer.updateRememberedValue(holder);
        } else {
            holder = (Holder) remembered;
        }
        InteractionSource source = interactionSource != null ? interactionSource : holder.interactionSource != null ? holder.interactionSource : new InteractionSource();
        holder.interactionSource = source;
        holder.onValueChange = onValueChange;
        holder.keyboardOptions = keyboardOptions != null ? keyboardOptions : KeyboardConfig.DEFAULT;
        holder.keyboardActions = keyboardActions != null ? keyboardActions : KeyboardActions.DEFAULT;
        holder.enabled = enabled;
        holder.readOnly = readOnly;
        holder.singleLine = singleLine;
        if (holder.state.session != null) {
            holder.state.session.keyboardOptions = holder.keyboardOptions;
            holder.state.session.keyboardActions = holder.keyboardActions;
        }
        if (!value.equals(holder.lastValue)) {
            holder.lastValue = holder.lastText = value;
        }
        // The value shown: the caller's text with the field's own selection and composition.
        TextFieldValue current = (TextFieldValue) holder.valueState.getValue();
        TextFieldValue shown = current.text.value.equals(value) ? current : new TextFieldValue(new StringBufferText(value), current.selection, current.composition);
        if (!shown.equals(holder.state.controller.primary)) {
            holder.reset(shown);
        }
        holder.manager.onValueChange = holder.state.onValueChange;
        holder.manager.locked = readOnly;
        holder.manager.pendingValue = shown;
        boolean focused = (Boolean) holder.state.focusState.getValue();
        VisualTransformation transformation = visualTransformation != null ? visualTransformation : VisualTransformation.NONE;
        TextStyleSpec style = textStyle != null ? textStyle : TextStyleSpec.DEFAULT;
        String visible = transformation.filter(shown.text.value);
        TextElement inner = new TextElement(holder, visible, style, singleLine, singleLine ? 1 : maxLines <= 0 ? Integer.MAX_VALUE : maxLines,
                minLines <= 0 ? 1 : minLines, shown.selection, focused, cursorBrush != null ? cursorBrush.color : Colors.BASE, onTextLayout);
        ComposeContent innerTextField = (c, ch) -> {
            NodeEmitter.layout((UiComposer) c, Spacers.POLICY, inner, null); // the text node sizes the layout
            return Unit.INSTANCE;
        };
        UiModifier outer = (modifier != null ? modifier : ModifierBase.INSTANCE).then(new FieldElement(holder, shown.text.value, visible, enabled, readOnly, focused));
        NodeEmitter.layout(composer, NodeEmitter.PROPAGATE, outer, (c, ch) -> {
            if (decorationBox != null) {
                decorationBox.invoke(innerTextField, c, Integer.valueOf(0));
            } else {
                innerTextField.invoke(c, Integer.valueOf(0));
            }
            return Unit.INSTANCE;
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableCall(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
                    maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, changed));
        }
    }

    /** The whole field: tap to focus and place the cursor (CursorUpdater), semantics (editable text, set-text, click, focused). */
    static final class FieldElement extends ModifierElement {
        final Holder holder;
        final String text;
        final String visible;
        final boolean enabled;
        final boolean readOnly;
        final boolean focused;

        FieldElement(Holder holder, String text, String visible, boolean enabled, boolean readOnly, boolean focused) {
            this.holder = holder;
            this.text = text;
            this.visible = visible;
            this.enabled = enabled;
            this.readOnly = readOnly;
            this.focused = focused;
        }

        @Override
        public ModifierNode create() {
            FieldNode node = new FieldNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            FieldNode n = (FieldNode) node;
            n.element = this;
            holder.outer = n;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof FieldElement && ((FieldElement) other).holder == holder && ((FieldElement) other).visible.equals(visible)
                    && ((FieldElement) other).text.equals(text) && ((FieldElement) other).enabled == enabled
                    && ((FieldElement) other).readOnly == readOnly && ((FieldElement) other).focused == focused;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(text, visible, enabled, readOnly, focused);
        }
    }

    static final class FieldNode extends ModifierNode implements PointerInputNode, SemanticsProvider {
        FieldElement element;
        private long downId = -1;
        private long downPosition;

        @Override
        public void onAttach() {
            Holder holder = element.holder;
            holder.outer = this;
            holder.focusRequester.targets.add(this::focusTarget);
            if (layoutNode.owner != null) {
                FIELDS.computeIfAbsent(layoutNode.owner, v -> new java.util.ArrayList<>()).add(this);
            }
            if (holder.manager.clipboard == null && layoutNode.owner != null) {
                holder.manager.clipboard = new TextFieldController(layoutNode.owner.getContext());
            }
        }

        @Override
        public void onDetach() {
            Holder holder = element.holder;
            holder.focusRequester.targets.clear();
            for (List<FieldNode> fields : FIELDS.values()) {
                fields.remove(this);
            }
            if (holder.state.session != null) {
                holder.state.session.dispose();
            } else if (holder.state.hasFocus()) {
                holder.blur();
            }
        }

        private Object focusTarget() {
            element.holder.focus();
            return Unit.INSTANCE;
        }

        /** The tap of CoreTextField: CursorUpdater focuses, shows the keyboard or places the cursor. */
        void tap(long position) {
            Holder holder = element.holder;
            long inText = position;
            TextNode inner = holder.inner;
            if (inner != null && inner.coordinator != null && coordinator != null) {
                long a = inner.coordinator.positionInRoot(), b = coordinator.positionInRoot();
                inText = ScreenDensity.packFloats(ScreenDensity.high(position) - (ScreenDensity.high(a) - ScreenDensity.high(b)) + holder.scroll,
                        ScreenDensity.low(position) - (ScreenDensity.low(a) - ScreenDensity.low(b)));
            }
            new CursorUpdater(holder.state, holder.focusRequester, element.readOnly, element.enabled, holder.manager,
                    new Layout(element.text.length())).invoke(new Position(inText));
        }

        @Override
        public void onPointerEvent(List<PointerChange> changes, int pass, long size) {
            if (pass == PASS_FINAL) {
                // A move that a scroll consumed cancels the tap.
                if (PointerChange.consumedMove(changes, downId)) {
                    downId = -1;
                }
                return;
            }
            if (pass != PASS_MAIN || !element.enabled) {
                return;
            }
            for (PointerChange change : changes) {
                // Only a press followed by a release counts here, and it becomes a tap that places
                // the cursor. This node does not select a word on long press or extend a selection
                // by dragging, as Compose's CoreTextField does.
                if (downId == -1 && change.pressed && !change.previousPressed && !change.isConsumed) {
                    change.consume();
                    downId = change.id;
                    downPosition = change.position;
                } else if (change.id == downId && change.pressed && PointerChange.isOutOfBounds(change, size)) {
                    downId = -1; // waitForUpOrCancellation: a finger that left the field cancels the tap
                } else if (change.id == downId && !change.pressed) {
                    downId = -1;
                    if (!change.isConsumed) {
                        change.consume();
                        tap(downPosition);
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            downId = -1;
        }

        /** The decoration (label, placeholder) reads as part of the field. */
        @Override
        public boolean mergesDescendants() {
            return true;
        }

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            Holder holder = element.holder;
            receiver.set(SemanticsKeys.EDITABLE_TEXT, element.visible);
            receiver.set(SemanticsKeys.FOCUSED, element.focused);
            if (!element.enabled) {
                receiver.set(SemanticsKeys.DISABLED, Unit.INSTANCE);
                return;
            }
            receiver.set(SemanticsKeys.ON_CLICK, new AccessibilityAction(null, () -> {
                if (!holder.state.hasFocus()) {
                    FocusRequester.requestFocus(holder.focusRequester);
                } else if (!element.readOnly && holder.state.session != null) {
                    holder.state.session.showKeyboard();
                }
            }));
            if (!element.readOnly) {
                receiver.set(SemanticsKeys.SET_TEXT, new AccessibilityAction(null, new Action() {
                    @Override
                    public void run() {
                        perform("");
                    }

                    @Override
                    public boolean perform(Object argument) {
                        String text = String.valueOf(argument);
                        holder.state.onValueChange.invoke(new TextFieldValue(new StringBufferText(text), PackedRange.pack(text.length(), text.length()), null));
                        return true;
                    }
                }));
            }
        }
    }

    /** The field's text: laid out with its style (Locator), drawn with the selection and, when focused, the cursor. */
    static final class TextElement extends ModifierElement {
        final Holder holder;
        final String text;
        final TextStyleSpec style;
        final boolean singleLine;
        final int maxLines;
        final int minLines;
        final long selection;
        final boolean focused;
        final long cursorColor;
        final Invokable onTextLayout;

        TextElement(Holder holder, String text, TextStyleSpec style, boolean singleLine, int maxLines, int minLines, long selection, boolean focused,
                long cursorColor, Invokable onTextLayout) {
            this.holder = holder;
            this.text = text;
            this.style = style;
            this.singleLine = singleLine;
            this.maxLines = maxLines;
            this.minLines = minLines;
            this.selection = selection;
            this.focused = focused;
            this.cursorColor = cursorColor;
            this.onTextLayout = onTextLayout;
        }

        @Override
        public ModifierNode create() {
            TextNode node = new TextNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            TextNode n = (TextNode) node;
            TextDelegate delegate = holder.state.textDelegate;
            if (delegate == null || !delegate.text.value.equals(text) || n.element == null || !Objects2.areEqual(n.element.style, style)
                    || n.element.maxLines != maxLines || n.element.minLines != minLines || n.element.singleLine != singleLine) {
                holder.state.textDelegate = new TextDelegate(new StringBufferText(text), new Locator(text, style, FONTS, 1, !singleLine, maxLines, minLines));
                if (n.layoutNode != null) {
                    n.layoutNode.invalidateMeasure();
                }
            }
            n.element = this;
            holder.inner = n;
            NodeUtils.invalidateDraw(n);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TextElement)) {
                return false;
            }
            TextElement e = (TextElement) other;
            return e.holder == holder && e.text.equals(text) && Objects2.areEqual(e.style, style) && e.singleLine == singleLine && e.maxLines == maxLines
                    && e.minLines == minLines && e.selection == selection && e.focused == focused && e.cursorColor == cursorColor;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(text, selection, focused);
        }
    }

    static final class TextNode extends ModifierNode implements MeasureNode, EventSink {
        TextElement element;
        private Locator minSize;

        @Override
        public void onAttach() {
            element.holder.inner = this;
        }

        @Override
        public LayoutResult measure(MeasureContext scope, MeasurableItem input, long constraints) {
            Density state = element.holder.state;
            Locator l = state.textDelegate.locator;
            ScreenDensity density = layoutNode != null ? layoutNode.density : scope;
            // textFieldMinSize: at least as large as ten 'H' in one line of the style.
            if (minSize == null || minSize.style != element.style || minSize.density != density) {
                minSize = new Locator("HHHHHHHHHH", element.style, FONTS, 1, false, 1, 1);
                minSize.setDensity(density);
                minSize.layoutWithConstraints(ConstraintsUtil.create(0, ConstraintsUtil.INFINITY, 0, ConstraintsUtil.INFINITY), scope.getLayoutDirection());
            }
            int minWidth = ConstraintsUtil.constrainWidth(constraints, (int) (minSize.layoutSize >> 32));
            int minHeight = ConstraintsUtil.constrainHeight(constraints, (int) minSize.layoutSize);
            constraints = ConstraintsUtil.create(Math.max(minWidth, ConstraintsUtil.minWidth(constraints)), ConstraintsUtil.maxWidth(constraints),
                    Math.max(minHeight, ConstraintsUtil.minHeight(constraints)), ConstraintsUtil.maxHeight(constraints));
            l.setDensity(density);
            l.layoutWithConstraints(constraints, scope.getLayoutDirection());
            state.layoutResult = new Cell(l.paragraph);
            if (element.onTextLayout != null) {
                element.onTextLayout.invoke(state.layoutResult);
            }
            int width = (int) (l.layoutSize >> 32);
            int height = (int) l.layoutSize;
            PlaceableItem placeable = input.measure(ConstraintsUtil.create(width, width, height, height));
            return scope.layout(width, height, Collections.emptyMap(), placer -> {
                ItemPlacer.paintOffset((ItemPlacer) placer, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onEvent(DrawScope scope) {
            Holder holder = element.holder;
            Locator l = holder.state.textDelegate.locator;
            if (l.paragraph != null) {
                android.text.Layout layout = l.paragraph.layout;
                android.graphics.Canvas canvas = scope.canvas();
                int length = element.text.length();
                int start = Math.min(Dimens.min(element.selection), length);
                int end = Math.min(Dimens.max(element.selection), length);
                int width = (int) (l.layoutSize >> 32);
                float cursorWidth = Math.max(1f, (float) Math.floor(scope.toPx(2f)));
                // A single line wider than the field scrolls so that the cursor stays in view.
                float scroll = 0f;
                // The scroll only follows the cursor, so the text never scrolls under a drag.
                // Compose's single-line field does scroll horizontally when dragged. A multi-line
                // field here never scrolls vertically, whereas Compose scrolls one whose text is
                // taller than its maxLines.
                if (element.singleLine && l.paragraph.width > width) {
                    float cursorX = layout.getPrimaryHorizontal(end);
                    scroll = holder.scroll;
                    if (cursorX - scroll > width - cursorWidth) {
                        scroll = cursorX - width + cursorWidth;
                    } else if (cursorX < scroll) {
                        scroll = cursorX;
                    }
                    scroll = Math.max(0f, Math.min(scroll, l.paragraph.width - width + cursorWidth));
                }
                holder.scroll = scroll;
                canvas.save();
                canvas.clipRect(0, 0, width, (int) l.layoutSize);
                canvas.translate(-scroll, 0f);
                Paint paint = new Paint();
                if (element.focused && start != end) {
                    android.graphics.Path highlight = new android.graphics.Path();
                    layout.getSelectionPath(start, end, highlight);
                    // The highlight is drawn in the cursor colour at 40% alpha. Compose instead
                    // draws the selection with the background colour of LocalTextSelectionColors,
                    // which does not depend on cursorBrush.
                    paint.setColor(Colors.argb(Colors.withAlpha(0.4f, element.cursorColor)));
                    canvas.drawPath(highlight, paint);
                }
                l.paragraph.paint(canvas);
                // The cursor is drawn solid whenever the field is focused, editable and has an
                // empty selection. Only the plain colour taken from cursorBrush is used. Compose's
                // cursor blinks while the field is focused and is painted with the brush itself.
                if (element.focused && !holder.readOnly && start == end) {
                    int line = layout.getLineForOffset(start);
                    float x = Math.min(layout.getPrimaryHorizontal(start) + cursorWidth / 2, scroll + width - cursorWidth / 2);
                    paint.setColor(Colors.argb(element.cursorColor));
                    paint.setStrokeWidth(cursorWidth);
                    canvas.drawLine(x, layout.getLineTop(line), x, layout.getLineBottom(line), paint);
                }
                canvas.restore();
            }
            scope.drawContent();
        }
    }
}
