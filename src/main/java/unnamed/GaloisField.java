/*
 * Builds exponent and logarithm tables for a binary finite field from a primitive polynomial and a
 * power-of-two size, then multiplies nonzero elements by adding their logarithms.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_256;
    public final short primitivePolynomial;
    public final short size;
    public final boolean zeroBased;
    public final int[] expTable;
    public final int[] logTable;
    public final FieldPolynomial zeroPolynomial;

    static {
        // Only the 256-element field is kept; the others are built and dropped.
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        FIELD_256 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitivePolynomial = (short) primitive;
        this.size = (short) size;
        this.zeroBased = generatorBase != 0;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x *= 2;
            if (x >= size) {
                // Reduces an overflow by XOR with the polynomial and masking to size - 1. For 285
                // and size 256, 128 * 2 = 256 becomes (256 ^ 285) & 255 = 29, so expTable[8] = 29.
                x = (x ^ primitive) & (size - 1);
            }
        }
        // logTable[0] is never written and stays 0; multiply returns early for a zero operand, so
        // that slot is not read.
        for (int i2 = 0; i2 < size - 1; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        this.zeroPolynomial = new FieldPolynomial(this, new int[]{0});
    }

    public final int multiply(int left, int right) {
        if (left == 0 || right == 0) {
            return 0;
        }
        int[] logTable = this.logTable;
        // Example: multiply(2, 4) adds logs 1 and 2 to get index 3, giving expTable[3] = 8.
        return this.expTable[(logTable[left] + logTable[right]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitivePolynomial) + "," + ((int) this.size) + ')';
    }
}
