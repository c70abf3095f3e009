// Stand-in for Compose UI text input: TextInputSession, a focused text field's IME session on its ContentView (the input connection turns IME calls into edit commands).
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.ArrayList;
import java.util.Arrays;

public class InputSession {
    public final ContentView view;
    public final Density state;
    public KeyboardConfig keyboardOptions;
    public KeyboardActions keyboardActions;
    public boolean singleLine;
    /** The field's selection manager, for the keyboard's cut, copy and paste. */
    public Model manager;
    /** Run when the session ends (the field loses focus). */
    public Labelled onDispose;
    private final KeyboardImpl keyboard;

    public InputSession(ContentView view, Density state, KeyboardConfig keyboardOptions, KeyboardActions keyboardActions, boolean singleLine) {
        this.view = view;
        this.state = state;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.keyboard = new KeyboardImpl(view);
    }

    /**
     * Compose UI TextInputService.startInput: the session for the request policy.start recorded (DispatchLambda's
     * path, which nothing here reaches: no InputSessionManager is built; the text fields use the constructor above).
     */
    public InputSession(InputSessionManager manager, SessionPolicy policy) {
        this(policy.view, policy.state, policy.options, policy.actions, policy.singleLine);
    }

    /** Shows the soft keyboard for this session (the view takes the platform focus). */
    public void showKeyboard() {
        keyboard.show();
    }

    /** Ends the session: the view stops offering an input connection for it, and the keyboard hides. */
    public void dispose() {
        if (view.inputSession == this) {
            view.inputSession = null;
            keyboard.manager().restartInput(view);
            // as Compose's StopInput: a field that takes the focus next shows it again
            keyboard.hide();
        }
        if (onDispose != null) {
            onDispose.invoke();
        }
    }

    /** The value was set from outside the IME (recomposition, tap, set-text): the IME starts over with it. */
    public void valueReset() {
        if (view.inputSession == this) {
            keyboard.manager().restartInput(view);
        }
    }

    /** Applies IME edit commands to the field's editing buffer and hands the new value to the field. */
    public void apply(EditCommand... commands) {
        if (view.inputSession != this) {
            return;
        }
        TextFieldValue value = state.controller.g(new ArrayList<>(Arrays.asList(commands)));
        state.onValueChange.invoke(value);
    }

    /**
     * The IME action key: the field's keyboard action for it, or by default Next/Previous move the focus to the next/previous
     * field, and Done/Go/Search/Send (or a move with no field to go to) hide the keyboard.
     */
    public void onImeAction(int imeAction) {
        Invokable action = keyboardActions != null ? keyboardActions.forImeAction(imeAction) : null;
        if (action != null) {
            action.invoke(this);
        } else if (imeAction != KeyboardConfig.IME_NONE && imeAction != KeyboardConfig.IME_DEFAULT) {
            boolean moved = (imeAction == KeyboardConfig.IME_NEXT || imeAction == KeyboardConfig.IME_PREVIOUS)
                    && FieldComposables.moveFocus(this, imeAction == KeyboardConfig.IME_NEXT);
            if (!moved) {
                keyboard.hide();
            }
        }
    }

    private static AnnotatedText annotated(CharSequence text) {
        AnnotatedText annotated = new AnnotatedText();
        annotated.text = text.toString();
        return annotated;
    }

    public InputConnection createInputConnection(EditorInfo outAttrs) {
        KeyboardConfig options = keyboardOptions != null ? keyboardOptions : KeyboardConfig.DEFAULT;
        options.applyTo(outAttrs, singleLine);
        TextFieldValue value = (TextFieldValue) state.controller.primary;
        outAttrs.initialSelStart = Dimens.min(value.selection);
        outAttrs.initialSelEnd = Dimens.max(value.selection);
        int imeAction = options.effectiveImeAction(singleLine);
        return new BaseInputConnection(view, false) {
            private String text() {
                return ((TextFieldValue) state.controller.primary).text.value;
            }

            private long selection() {
                return ((TextFieldValue) state.controller.primary).selection;
            }

            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                apply(new CommitTextCommand(annotated(text), newCursorPosition));
                return true;
            }

            @Override
            public boolean setComposingText(CharSequence text, int newCursorPosition) {
                apply(new SetComposingTextCommand(annotated(text), newCursorPosition));
                return true;
            }

            @Override
            public boolean setComposingRegion(int start, int end) {
                apply(new RegionEditCommand(start, end));
                return true;
            }

            @Override
            public boolean finishComposingText() {
                apply(new FinishComposingTextCommand());
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                apply(new DeleteEditCommand(beforeLength, afterLength));
                return true;
            }

            @Override
            public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
                apply(new CodePointDeleteEditCommand(beforeLength, afterLength));
                return true;
            }

            @Override
            public boolean setSelection(int start, int end) {
                apply(new SelectionEditCommand(start, end));
                return true;
            }

            @Override
            public boolean performContextMenuAction(int id) {
                // as Compose: select all, and cut, copy and paste as their keys do, through the field's selection manager
                if (id == android.R.id.selectAll) {
                    apply(new SelectionEditCommand(0, text().length()));
                } else if (manager != null && id == android.R.id.cut) {
                    manager.cut(false);
                } else if (manager != null && id == android.R.id.copy) {
                    manager.copy(false);
                } else if (manager != null && id == android.R.id.paste) {
                    manager.paste();
                } else {
                    return false;
                }
                return true;
            }

            @Override
            public boolean performEditorAction(int editorAction) {
                onImeAction(imeAction);
                return true;
            }

            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                int code = event.getKeyCode();
                if (code == KeyEvent.KEYCODE_DEL) {
                    apply(new FinishComposingTextCommand()); // as before every key command in Compose
                    if (Dimens.collapsed(selection())) {
                        // the whole character before the cursor (an emoji is two chars), as Compose's DELETE_PREV_CHAR
                        int cursor = Dimens.min(selection());
                        android.icu.text.BreakIterator characters = android.icu.text.BreakIterator.getCharacterInstance(); // Android's java.text one is ICU's: emoji sequences are one character
                        characters.setText(text());
                        apply(new DeleteEditCommand(cursor == 0 ? 0 : cursor - characters.preceding(cursor), 0));
                    } else {
                        apply(new CommitTextCommand(annotated(""), 1));
                    }
                } else if (code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    if (singleLine) {
                        onImeAction(imeAction);
                    } else {
                        apply(new CommitTextCommand(annotated("\n"), 1));
                    }
                } else if (code == KeyEvent.KEYCODE_TAB && singleLine) {
                    FieldComposables.moveFocus(InputSession.this, !event.isShiftPressed());
                } else if (event.getUnicodeChar() != 0) {
                    apply(new FinishComposingTextCommand(), new CommitTextCommand(annotated(String.valueOf((char) event.getUnicodeChar())), 1));
                }
                return true;
            }

            @Override
            public CharSequence getTextBeforeCursor(int n, int flags) {
                int start = Dimens.min(selection());
                return text().substring(Math.max(0, start - n), start);
            }

            @Override
            public CharSequence getTextAfterCursor(int n, int flags) {
                int end = Dimens.max(selection());
                String text = text();
                return text.substring(end, Math.min(text.length(), end + n));
            }

            @Override
            public CharSequence getSelectedText(int flags) {
                long selection = selection();
                return Dimens.collapsed(selection) ? null : text().substring(Dimens.min(selection), Dimens.max(selection));
            }
        };
    }
}
