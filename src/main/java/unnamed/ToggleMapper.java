/*
 * Turns any input into a ToggleEffectResult for the same controller. The result is tagged 0 when
 * kind is 0 and tagged 1 otherwise.
 */
package unnamed;

public final class ToggleMapper implements Invokable
{
    public final byte kind;
    public final ToggleController source;

    public ToggleMapper(ToggleController source, byte kind)
    {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object input)
    {
        byte kind = this.kind;
        ToggleController source = this.source;
        Scope scope = (Scope) input;
        switch (kind)
        {
        case 0:
            return new ToggleEffectResult(source, (byte) 0);
        // Every non-zero kind falls here, including negative byte values.
        default:
            return new ToggleEffectResult(source, (byte) 1);
        }
    }
}
