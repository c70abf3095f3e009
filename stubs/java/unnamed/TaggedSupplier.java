// Stand-in for androidx.activity: the request-code generator of ActivityResultRegistry (a random code in 65536..2147483647).
package unnamed;

import java.util.Random;

public final class TaggedSupplier implements Labelled {
    private static final Random RANDOM = new Random();
    public final byte kind;

    public TaggedSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return RANDOM.nextInt(2147418112) + 65536;
    }
}
