/*
 * Builds layout modifiers by chaining size, fill, padding-like bounds and wrap-alignment modifiers
 * onto an existing modifier with `then`. The static block builds shared fill and wrap instances
 * once; the alignment helpers reuse them instead of allocating. The `$default` variants take a bit
 * mask where a set bit replaces the matching argument with NaN or a default, so callers can leave
 * arguments out.
 */
package unnamed;

public abstract class LayoutModifiers {
	public static final FillModifier fillHorizontal;
	public static final FillModifier fillVertical;
	public static final FillModifier fillBoth;
	public static final WrapModifier horizontalStartAlignment;
	public static final WrapModifier horizontalCenterAlignment;
	public static final WrapModifier verticalStartAlignment;
	public static final WrapModifier verticalCenterAlignment;
	public static final WrapModifier bothStartAlignment;
	public static final WrapModifier bothCenterAlignment;

	static {
		FillModifier fillWidth = new FillModifier(Direction.Horizontal);

		fillHorizontal = fillWidth;
		FillModifier fillHeight = new FillModifier(Direction.Vertical);

		fillVertical = fillHeight;
		FillModifier fillSize = new FillModifier(Direction.Both);

		fillBoth = fillSize;
		HorizontalAlign centerHorizontally = JobKey.CENTER_HORIZONTALLY;

		// Each wrap modifier pairs an alignment with an AlignmentLambda whose kind follows the
		// direction: 6 horizontal, 7 vertical, 8 both. horizontalStartAlignment wraps
		// CENTER_HORIZONTALLY, horizontalCenterAlignment wraps START, verticalStartAlignment wraps
		// CENTER_VERTICALLY, verticalCenterAlignment wraps TOP, bothStartAlignment wraps CENTER
		// and bothCenterAlignment wraps TOP_START.
		horizontalStartAlignment = new WrapModifier(
				Direction.Horizontal,
				new AlignmentLambda(
						centerHorizontally,
						(byte) 6
				),
				centerHorizontally
		);
		HorizontalAlign start = JobKey.START;

		horizontalCenterAlignment = new WrapModifier(
				Direction.Horizontal,
				new AlignmentLambda(
						start,
						(byte) 6
				),
				start
		);
		VerticalAlign centerVertically = JobKey.CENTER_VERTICALLY;

		verticalStartAlignment = new WrapModifier(
				Direction.Vertical,
				new AlignmentLambda(
						centerVertically,
						(byte) 7
				),
				centerVertically
		);
		VerticalAlign top = JobKey.TOP;

		verticalCenterAlignment = new WrapModifier(
				Direction.Vertical,
				new AlignmentLambda(
						top,
						(byte) 7
				),
				top
		);
		Alignment center = JobKey.CENTER;

		bothStartAlignment = new WrapModifier(
				Direction.Both,
				new AlignmentLambda(
						center,
						(byte) 8
				),
				center
		);
		Alignment topStart = JobKey.TOP_START;

		bothCenterAlignment = new WrapModifier(
				Direction.Both,
				new AlignmentLambda(
						topStart,
						(byte) 8
				),
				topStart
		);
	}

	public static final UiModifier sizeOf(
			UiModifier modifier,
			float width,
			float height
	) {
		return modifier.then(new SizeModifier(
				width,
				height
		));
	}

	public static UiModifier sizeOrUnspecified$default(
			UiModifier modifier,
			float width,
			float height,
			int mask
	) {
		// Bit 1 replaces width with NaN and bit 2 replaces height; mask 3 passes NaN for both.
		return LayoutModifiers.sizeOf(
				modifier,
				(mask & 1) != 0 ? Float.NaN : width,
				(mask & 2) != 0 ? Float.NaN : height
		);
	}

	public static UiModifier fillMaxWidth(UiModifier modifier) {
		return modifier.then(LayoutModifiers.fillHorizontal);
	}

	public static final UiModifier paddingVertical(UiModifier modifier, float vertical) {
		return modifier.then(
				new SizeBoundsModifier(
						0.0F,
						vertical,
						0.0F,
						vertical,
						5
				));
	}

	public static final UiModifier paddingVerticalPair(UiModifier modifier, float pairLowScale, float pairHighScale) {
		return modifier.then(
				new SizeBoundsModifier(
						0.0F,
						pairLowScale,
						0.0F,
						pairHighScale,
						5
				));
	}

	public static UiModifier sizeBounded$default(
			UiModifier modifier,
			float low,
			int mask
	) {
		// Bit 1 replaces the low value with NaN; the high value is 320 unless bit 2 is set, in
		// which case it becomes NaN. With mask 0 the bounds are (low, 320).
		return LayoutModifiers.paddingVerticalPair(
				modifier,
				(mask & 1) != 0 ? Float.NaN : low,
				(mask & 2) == 0 ? 320.0F : Float.NaN
		);
	}

	public static UiModifier paddingEdges$default(
			UiModifier modifier,
			float left,
			float top,
			float right,
			float bottom,
			int mask
	) {
		// Left is never replaced, and bit 1 is not checked; bits 2, 4 and 8 replace top, right and
		// bottom with NaN. For example, mask 6 clears top and right.
		if ((mask & 2) != 0) {
			top = Float.NaN;
		}

		if ((mask & 4) != 0) {
			right = Float.NaN;
		}

		if ((mask & 8) != 0) {
			bottom = Float.NaN;
		}

		return modifier.then(
				new SizeBoundsModifier(left, top, right, bottom, false));
	}

	public static final UiModifier paddingAll(UiModifier modifier, float all) {
		return modifier.then(
				new SizeBoundsModifier(
						all,
						all,
						all,
						all,
						true
				));
	}

	public static final UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
		return modifier.then(
				new SizeBoundsModifier(
						horizontal,
						vertical,
						horizontal,
						vertical,
						true
				));
	}

	public static final UiModifier paddingEachSide(UiModifier modifier, float left, float top, float right, float bottom) {
		return modifier.then(
				new SizeBoundsModifier(
						left,
						top,
						right,
						bottom,
						true
				));
	}

	public static UiModifier paddingWithTop$default(
			UiModifier modifier,
			float left,
			float right,
			int mask
	) {
		// Top defaults to 48 unless bit 2 is set; bottom is always NaN, and left and right pass
		// through unchanged.
		return LayoutModifiers.paddingEachSide(
				modifier,
				left,
				(mask & 2) != 0 ? Float.NaN : 48.0F,
				right,
				Float.NaN
		);
	}

	/**
	 * Puts the same value on both horizontal sides and zero on the vertical sides; HomeContent
	 * uses it to size rows and cards.
	 */
	public static final UiModifier paddingStart(UiModifier modifier, float start) {
		return modifier.then(
				new SizeBoundsModifier(
						start,
						0.0F,
						start,
						0.0F,
						10
				));
	}

	public static UiModifier verticalAlignmentModifier(UiModifier alignment) {
		VerticalAlign verticalStart = JobKey.CENTER_VERTICALLY;

		// When the alignment matches, the cached instance from the static block is chained;
		// otherwise a new WrapModifier is built with lambda kind 7.
		if (Objects2.areEqual(verticalStart, verticalStart)) {
			return alignment.then(LayoutModifiers.verticalStartAlignment);
		}

		if (Objects2.areEqual(verticalStart, JobKey.TOP)) {
			return alignment.then(LayoutModifiers.verticalCenterAlignment);
		}

		Direction vertical = Direction.Vertical;

		return alignment.then(new WrapModifier(
				vertical,
				new AlignmentLambda(
						verticalStart,
						(byte) 7
				),
				verticalStart
		));
	}

	public static UiModifier bothAlignmentModifier(UiModifier alignment) {
		Alignment bothStart = JobKey.CENTER;

		// Same lookup as the vertical case, but for two-axis alignment with lambda kind 8.
		if (bothStart.equals(bothStart)) {
			return alignment.then(LayoutModifiers.bothStartAlignment);
		}

		if (bothStart.equals(JobKey.TOP_START)) {
			return alignment.then(LayoutModifiers.bothCenterAlignment);
		}

		Direction both = Direction.Both;
		return alignment.then(new WrapModifier(
				both,
				new AlignmentLambda(
						bothStart,
						(byte) 8
				),
				bothStart
		));
	}

	public static UiModifier horizontalAlignmentModifier(UiModifier alignment) {
		HorizontalAlign horizontalStart = JobKey.CENTER_HORIZONTALLY;

		// Same lookup for horizontal alignment, with lambda kind 6.
		if (Objects2.areEqual(horizontalStart, horizontalStart)) {
			return alignment.then(LayoutModifiers.horizontalStartAlignment);
		}

		if (Objects2.areEqual(horizontalStart, JobKey.START)) {
			return alignment.then(LayoutModifiers.horizontalCenterAlignment);
		}

		Direction horizontal = Direction.Horizontal;

		return alignment.then(new WrapModifier(
				horizontal,
				new AlignmentLambda(
						horizontalStart,
						(byte) 6
				),
				horizontalStart
		));
	}
}
