/*
 * Runs one of three editor commands on a shared Model, chosen by mode: report whether the model is
 * unlocked, select all its text, or fire its optional callback.
 */
package unnamed;

public final class CommandTask implements Labelled {
	public final byte mode;
	public final Model model;

	public CommandTask(Model model, byte mode) {
		this.mode = mode;
		this.model = model;
	}

	@Override
	public final Object invoke() {
		byte b = this.mode;
		Unit unit = Unit.INSTANCE;
		Model model = this.model;
		switch (b) {
			case 0: {
				return !model.locked;
			}
			case 1: {
				// Select the whole text
				TextFieldValue editorValue = Model.withSelection(model.state().text, PackedRange.pack(0, model.state().text.value.length()));
				model.onValueChange.invoke(editorValue);
				long selection = editorValue.selection;
				model.selectionRange = new Dimens(selection);
				model.pendingValue = TextFieldValue.copy(model.pendingValue, null, selection, 5);
				model.update(true);
				return unit;
			}
			// Any mode other than 0 and 1 lands here. A null callback does nothing.
			default: {
				Labelled callback = model.callback;
				if (callback != null) {
					callback.invoke();
				}
				return unit;
			}
		}
	}
}
