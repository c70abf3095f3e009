/*
 * Composable content that keeps eight values captured at construction. Each time it is invoked
 * with a composer and changed flags, it passes them unchanged to StringUtils.renderContainer, or
 * skips its group when the composer says it need not run.
 */
package unnamed;

public final class StyledContainerContent implements ComposeContent {

	public final UiModifier modifier;
	public final ObservableState colors;
	public final MutableStateRef shape;
	public final FloatRange border;
	public final ShapeSpec style;
	public final long duration;
	public final float strength;
	public final ConfirmDialogHost brush;

	public StyledContainerContent(
			UiModifier modifier,
			ObservableState colors,
			MutableStateRef shape,
			FloatRange border,
			ShapeSpec style,
			long duration,
			float strength,
			ConfirmDialogHost brush
	) {
		super();
		this.modifier = modifier;
		this.colors = colors;
		this.shape = shape;
		this.border = border;
		this.style = style;
		this.duration = duration;
		this.strength = strength;
		this.brush = brush;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		UiComposer composer = (UiComposer) p1;
		// Read through Number rather than Integer, so any boxed numeric flag value is accepted.
		int changed = (((Number) p2).intValue());
		if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			ConfirmDialogHost brush = this.brush;
			StringUtils.renderContainer(
					this.modifier,
					this.colors,
					this.shape,
					this.border,
					this.style,
					this.duration,
					this.strength,
					brush,
					composer,
					384
			);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
