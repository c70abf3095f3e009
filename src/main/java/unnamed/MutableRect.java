/*
 * Holds a mutable rectangle as four float edges, all zero at first. It can be shrunk to its
 * overlap with other bounds, tested for emptiness and shifted by a packed offset.
 */
package unnamed;

public final class MutableRect {
	public float left = 0.0F;
	public float top = 0.0F;
	public float right = 0.0F;
	public float bottom = 0.0F;

	/**
	 * Keeps the larger left and top and the smaller right and bottom, so the result is the
	 * overlap; for example, (0,0,10,10) with (5,5,20,20) becomes (5,5,10,10).
	 */
	public final void union(
			float l2,
			float t2,
			float r2,
			float b2
	) {
		this.left = Math.max(l2, this.left);
		this.top = Math.max(t2, this.top);
		this.right = Math.min(r2, this.right);
		this.bottom = Math.min(b2, this.bottom);
	}

	public final boolean isEmpty() {
		float left = this.left;
		float right = this.right;
		// True when the width or height is zero or negative, so the initial all-zero rectangle
		// counts as empty.
		return left >= right | this.top >= this.bottom;
	}

	// The offset packs x into the high 32 bits and y into the low 32 bits.
	public final void offset(long packedOffset) {
		// Each half is reinterpreted as float bits, not converted as an integer.
		float dx = Float.intBitsToFloat((int) (packedOffset >> 32));
		float dy = Float.intBitsToFloat((int) (packedOffset & 0xffffffffL));
		this.left += dx;
		this.top += dy;
		this.right += dx;
		this.bottom += dy;
	}

	@Override
	public final String toString() {
		String leftText = Finder.formatFloat(this.left);
		String topText = Finder.formatFloat(this.top);
		String rightText = Finder.formatFloat(this.right);
		String bottomText = Finder.formatFloat(this.bottom);
		return Strings.startBuilder("MutableRect(", leftText, ", ", topText, ", ").append(rightText).append(", ").append(bottomText).append(")").toString();
	}
}
