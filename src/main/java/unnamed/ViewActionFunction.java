package unnamed;

import android.graphics.drawable.Drawable;

public final class ViewActionFunction implements Invokable {
	public final byte kind;
	public final Object payload;

	// kind selects what invoke does: 0 draws the drawable payload into the draw scope, 1 calls the
	// argument function with the payload, 2 hands the data of a text context menu node to the payload
	// function, 3 clamps a delta so the held value stays between zero and the limit, any other value
	// clears the gate's enabled state unless the event is handled.
	public ViewActionFunction(Object payload, byte kind) {
		this.kind = kind;
		this.payload = payload;
	}

	// Builds the kind 2 variant; the marker is not used.
	public ViewActionFunction(ViewActionFunction payload, ConstructorMarker marker) {
		this(payload, (byte) 2);
	}

	@Override
	public final Object invoke(Object arg) {
		byte b = this.kind;
		Unit unit = Unit.INSTANCE;
		Object obj = this.payload;
		switch (b) {
			case 0: {
				// The bounds are reset on every call so the drawable always fills the current draw
				// size.
				Drawable drawable = (Drawable) obj;
				DrawScope draw = (DrawScope) arg;
				DrawCanvas canvas = draw.getDrawContext().getCanvas();
				// The size packs width in the high 32 bits and height in the low 32 bits, each as
				// float bits; both are truncated to whole pixels for the bounds.
				drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (draw.getSize() >> 32)), (int) Float.intBitsToFloat((int) (draw.getSize() & 4294967295L)));
				drawable.draw(CanvasConverter.toNativeCanvas(canvas));
				return unit;
			}
			case 1: {
				ChildNode nativeNode = (ChildNode) obj;
				((Invokable) arg).invoke(nativeNode);
				return unit;
			}
			case 2: {
				ViewActionFunction payload = (ViewActionFunction) obj;
				Node node = (Node) arg;
				// Only nodes of this type carry menu data; any other node fails the debug check
				// and yields null.
				if (node instanceof TextContextMenuDataNode) {
					payload.invoke(((TextContextMenuDataNode) node).menuData);
					return Boolean.TRUE;
				}
				Debug.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
				return null;
			}
			case 3: {
				FloatRange floatRange = (FloatRange) obj;
				float floatValue = ((Float) arg).floatValue();
				FloatHolder floatHolder = floatRange.current;
				// If adding the delta would pass the limit or drop below zero, the delta is cut so
				// the held value lands exactly on that edge, e.g. current 8, limit 10, delta 5
				// gives 2.
				float g = floatHolder.getFloatValue() + floatValue;
				FloatHolder floatHolder2 = floatRange.limit;
				if (g > floatHolder2.getFloatValue()) {
					floatValue = floatHolder2.getFloatValue() - floatHolder.getFloatValue();
				} else if (g < 0.0f) {
					floatValue = -floatHolder.getFloatValue();
				}
				floatHolder.setFloatValue(floatHolder.getFloatValue() + floatValue);
				// Returns the delta actually applied, which may be smaller than the one asked for.
				return Float.valueOf(floatValue);
			}
			default: {
				FeatureGate featureGate = (FeatureGate) obj;
				InputEvent event = (InputEvent) arg;
				event.getClass();
				// A handled event leaves the gate as it is.
				if (!event.isHandled()) {
					featureGate.enabledState.setValue(Boolean.FALSE);
				}
				return unit;
			}
		}
	}
}
