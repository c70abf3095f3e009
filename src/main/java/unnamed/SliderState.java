/*
 * Holds a slider's value, its step fractions and its drag position. dragBy moves the pixel offset
 * along the track, snaps it, maps it into valueRange, and then either reports the result through
 * onValueChange or stores it through setValue. setValue clamps the value to the range and snaps it
 * to the steps. The track and thumb sizes start at zero and are read by dragBy to find the usable
 * track.
 */
package unnamed;

public final class SliderState {
	public Invokable onValueChange;
	public boolean active;
	public final int steps;
	public final FloatRange valueRange;
	public final FloatHolder value;
	public final boolean snapEnabled;
	public final float[] stepFractions;
	public final DragIndexHolder horizontalSize;
	public final DragIndexHolder verticalSize;
	public final DragIndexHolder horizontalThumbSize;
	public final DragIndexHolder verticalThumbSize;
	public final Orientation orientation;
	public final ParcelableMutableState dragging;
	public final StateLambda dragListener;
	public final FloatHolder offset;
	public final FloatHolder velocity;
	public final SliderDragScope gestureHandler;
	public final InteractionMutex dragState;

	public SliderState(
			float initialValue,
			int steps,
			FloatRange valueRange
	) {
		this.steps = steps;
		this.valueRange = valueRange;

		this.value = new FloatHolder(initialValue);
		// Set once here and never changed, so setValue always snaps.
		this.snapEnabled = true;

		float[] fractions;

		// Zero steps gives an empty fraction array. Otherwise the fractions are evenly spaced from
		// 0 to 1; steps 3 gives 0, 0.25, 0.5, 0.75 and 1.
		if (steps == 0) {
			fractions = new float[0];
		}
		else {
			// One fraction for each step plus both ends of the range.
			int count = steps + 2;
			fractions = new float[count];

			for (int index = 0; index < count; index++) {
				fractions[index] = (float) index / (steps + 1);
			}
		}
		this.stepFractions = fractions;

		this.horizontalSize = new DragIndexHolder(0);
		this.verticalSize = new DragIndexHolder(0);
		this.horizontalThumbSize = new DragIndexHolder(0);
		this.verticalThumbSize = new DragIndexHolder(0);
		this.orientation = Orientation.Horizontal;

		this.dragging = StateFactory.mutableStateOf(Boolean.FALSE);
		this.dragListener = new StateLambda(
				this,
				(byte) 14
		);

		FloatRange range = this.valueRange;
		float spanStart = range.start;
		float span = range.end - spanStart;
		// A zero-width range gives fraction 0 instead of dividing by zero.
		float fraction = iqClamp(span == 0f ? 0f : (initialValue - spanStart) / span);
		this.offset = new FloatHolder(
				CoroutineRunner.lerp(
						0f,
						0f,
						fraction
				));
		this.velocity = new FloatHolder(0f);
		this.gestureHandler = new SliderDragScope(this);
		this.dragState = new InteractionMutex();
	}

	private static float iqClamp(float fraction) {
		return Ranges.clamp(fraction, 0f, 1f);
	}

	public final void dragBy(float delta) {
		float max;
		float min;

		// The usable track runs from half the thumb size to the size minus half the thumb size,
		// and max is never below 0; for size 200 and thumb 20 it runs from 10 to 190.
		if (this.orientation == Orientation.Vertical) {
			float size = this.verticalSize.getValue();
			DragIndexHolder thumbSize = this.verticalThumbSize;
			max = Math.max(size - thumbSize.getValue() / 2f, 0f);
			min = Math.min(thumbSize.getValue() / 2f, max);
		} else {
			float size = this.horizontalSize.getValue();
			DragIndexHolder thumbSize = this.horizontalThumbSize;
			max = Math.max(size - thumbSize.getValue() / 2f, 0f);
			min = Math.min(thumbSize.getValue() / 2f, max);
		}

		FloatHolder offset = this.offset;
		float moved = offset.getValue() + delta;
		FloatHolder velocity = this.velocity;
		// Pending velocity is added to the new offset once and then cleared, so it is not applied
		// twice.
		offset.setValue(velocity.getValue() + moved);
		velocity.setValue(0f);

		float steppedValue = SliderSupport.snapToStep(offset.getValue(), this.stepFractions, min, max);
		FloatRange valueRange = this.valueRange;
		float rangeStart = valueRange.start;
		float rangeEnd = valueRange.end;
		float span = max - min;
		// Maps the snapped offset into the value range; on a 10 to 190 track, offset 100 gives
		// ratio 0.5, and on range 0 to 10 that is 5. A zero-length track gives ratio 0.
		float ratio = Ranges.clamp(span == 0f ? 0f : (steppedValue - min) / span, 0f, 1f);
		float scaled = CoroutineRunner.lerp(rangeStart, rangeEnd, ratio);
		// An unchanged value returns early, so the listener is not called.
		if (scaled == this.value.getValue()) {
			return;
		}

		Invokable listener = this.onValueChange;
		if (listener != null) {
			// When a listener is set, it gets the new value and this state's value is left
			// unchanged.
			listener.invoke(scaled);
			return;
		}
		this.setValue(scaled);
	}

	public final float fraction() {
		FloatRange valueRange = this.valueRange;
		float rangeStart = valueRange.start;
		float rangeEnd = valueRange.end;

		// The value is clamped into the range before dividing; for example, value 12 on range 0 to
		// 10 gives 1.0.
		float clamped = Ranges.clamp(this.value.getValue(), rangeStart, rangeEnd);
		float span = rangeEnd - rangeStart;
		return Ranges.clamp(span == 0f ? 0f : (clamped - rangeStart) / span, 0f, 1f);
	}

	public final void setValue(float value) {
		if (this.snapEnabled) {
			FloatRange valueRange = this.valueRange;
			float rangeStart = valueRange.start;
			float rangeEnd = valueRange.end;
			value = SliderSupport.snapToStep(Ranges.clamp(value, rangeStart, rangeEnd), this.stepFractions, rangeStart, rangeEnd);
		}

		this.value.setValue(value);
	}
}
