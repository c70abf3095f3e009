package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dashboard tiles of DeviceIconCatalog: sensor (DetailRow), toggle (TextIconItem) and button tiles, their texts and clicks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TilesTest {
    @Test
    public void tilesShowTheirTextsAndCallTheirActions() {
        int[] clicks = new int[3];
        ContentView view = ComposeUiTest.host();
        // A tile in a group card has the card's width and at least 120 (times scale) of height.
        UiModifier tile = LayoutModifiers.paddingVertical(LayoutModifiers.paddingStart(ModifierBase.INSTANCE, 160.0F), 140.0F);
        view.setContent((c, changed) -> {
            UiComposer composer = (UiComposer) c;
            NodeEmitter.layout(composer, ColumnPolicy.measurePolicy(Arrangements.TOP, JobKey.START, composer, 0), ModifierBase.INSTANCE, (c2, ch) -> {
                UiComposer col = (UiComposer) c2;
                DeviceIconCatalog.showLabeledItem(tile, Icon.THERMOMETER, "21.5", " °C", "Temperature", RangeState.ABOVE, false, null, 1.0F,
                        () -> clicks[0]++, false, null, col, 0);
                DeviceIconCatalog.showToggleItem(tile, Icon.OUTLET, "Valve", true, () -> clicks[1]++, 1.0F, null, col, 0);
                DeviceIconCatalog.showIndicator(tile, Icon.SETTINGS, "Bell", () -> clicks[2]++, 1.0F, null, col, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        FoundationMaterialTest.idle();
        String texts = String.valueOf(view.semanticsNodes().stream().map(n -> n.get(SemanticsKeys.TEXT)).toList());
        assertTrue(texts, texts.contains("[21.5 °C, Temperature]"));
        assertTrue(texts, texts.contains("Temperature"));
        assertTrue(texts, texts.contains("Valve"));
        assertTrue(texts, texts.contains("Bell"));
        tap(view, "21.5 °C");
        tap(view, "Bell");
        SemanticsNode toggle = FoundationMaterialTest.find(view, SemanticsKeys.TOGGLEABLE_STATE);
        assertNotNull(toggle);
        ComposeUiTest.tap(view, toggle.bounds.centerX(), toggle.bounds.centerY());
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);
        assertEquals(1, clicks[2]);
        assertEquals("Filled.Timer", DeviceIconCatalog.iconFor(Icon.TIMER).name);
    }

    private static void tap(ContentView view, String text) {
        for (SemanticsNode node : view.semanticsNodes()) {
            if (String.valueOf(node.get(SemanticsKeys.TEXT)).startsWith("[" + text)) {
                ComposeUiTest.tap(view, node.bounds.centerX(), node.bounds.centerY());
                return;
            }
        }
        throw new AssertionError("no " + text);
    }
}
