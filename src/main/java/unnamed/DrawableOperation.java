/*
 * Callback that draws its drawable through IconPainter.DEFAULT at size 48, or skips to the group
 * end when composer.shouldExecute returns false. invoke receives a packed color value, the
 * composer and an integer change mask. Mode 0 and every other mode run identical steps.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableOperation implements ConfirmDialogHost {
    public final byte mode;   public final Drawable drawable;

    public DrawableOperation(Drawable drawable,byte mode) {
        this.mode = mode;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        long value = ((ColorValue)first).packed;
        byte mode=this.mode;
        Object unit = Unit.INSTANCE;
        UiComposer composer = (UiComposer)second;
        int changed = ((Number)third).intValue();
        boolean changedCase0 = false;
        boolean changedDefault = changedCase0;
        switch(mode){
            default:
                // The flag stays false only when bit 4 is set and bit 0 is clear. A mask of 16
                // gives 16 & 0x11 = 16 and so false, while 17 gives 17 and true, and 0 also gives
                // true.
                if((changed & 0x11) != 16){
                    changedDefault = true
                    ;
                }

                if (composer.shouldExecute(changed & 1, changedDefault)) {
                    IconPainter.DEFAULT.render(this.drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            case 0:
                if((changed & 0x11) != 16){
                    changedCase0 = true;
                }

                if (composer.shouldExecute(changed & 1, changedCase0)) {
                    IconPainter.DEFAULT.render(this.drawable, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;

        }
    }
}
