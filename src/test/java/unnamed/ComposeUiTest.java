/*
 * Checks a Compose-style runtime and UI hosted in a ContentView inside a plain Robolectric
 * Activity, with native graphics so that drawn pixels can be read back. Small local modifier
 * elements (a tinted painter, a text provider) and two measure policies (fixed size, vertical
 * column) go into the node helper, which emits layout nodes through the composer. host builds the
 * activity and view, and render draws the view to a bitmap. Each test sets content and idles the
 * main looper so composition and layout run, then checks composition counts, pixels or semantics
 * nodes, again after a state write.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Compose runtime and UI in a ContentView of a Robolectric Activity: recomposition and drawing, semantics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeUiTest {

    /** Draws a vector painter (first commit's Painter3) tinted with a colour. */
    static final class PainterNode extends ModifierNode implements EventSink {
        Painter3 painter;
        /**
         * A packed colour as made by Colors.pack, copied in from PainterElement by update.
         */
        long tint;

        @Override
        public void onEvent(DrawScope scope) {
            // Draws the painter over the node's full size at alpha 1 through a SRC_IN tint filter,
            // so the square's pixels come out in the tint colour; the first test reads red, then
            // blue, at (50, 50).
            painter.draw(scope.context, scope.getSize(), 1f, new TintFilter(VectorIconBuilder.SRC_IN, tint));
            // Draws whatever this node wraps after the icon, so the icon sits underneath it.
            scope.drawContent();
        }
    }

    static final class PainterElement extends ModifierElement {
        final Painter3 painter;
        final long tint;

        PainterElement(Painter3 painter, long tint) {
            this.painter = painter;
            this.tint = tint;
        }

        @Override
        public ModifierNode create() {
            PainterNode node = new PainterNode();
            // create fills the new node through update, so a fresh node and an updated one end up
            // with the same fields.
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((PainterNode) node).painter = painter;
            ((PainterNode) node).tint = tint;
        }

        @Override
        public boolean equals(Object other) {
            // Equality looks at the tint alone; in the first test the painter is the same object
            // on every composition, so only the tint tells two elements apart.
            return other instanceof PainterElement && ((PainterElement) other).tint == tint;
        }

        @Override
        public int hashCode() {
            // Hashes the tint only, matching equals.
            return Long.hashCode(tint);
        }
    }

    /** Gives its node a text. */
    static final class TextElement extends ModifierElement {
        final String text;

        TextElement(String text) {
            this.text = text;
        }

        @Override
        public ModifierNode create() {
            TextNode node = new TextNode();
            node.text = text;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((TextNode) node).text = text;
        }

        @Override
        public boolean equals(Object other) {
            // Two elements with the same text are equal, so recomposing with an unchanged label
            // yields an equal element.
            return other instanceof TextElement && ((TextElement) other).text.equals(text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }

    static final class TextNode extends ModifierNode implements SemanticsProvider {
        String text;

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            // Publishes the text as a one-item list under TEXT;
            // semanticsReportTextsWithTheirBounds reads it back through SemanticsNode.get.
            receiver.set(SemanticsKeys.TEXT, Collections.singletonList(text));
        }
    }

    static LayoutMeasurePolicy fixed(int width, int height) {
        // Ignores any children and clamps the given size to the constraints; the placement block
        // places nothing. For example, fixed(120, 40) inside the column reports 120x40.
        return (scope, measurables, c) -> scope.layout(ConstraintsUtil.constrainWidth(c, width), ConstraintsUtil.constrainHeight(c, height),
                Collections.emptyMap(), placer -> Unit.INSTANCE);
    }

    static final LayoutMeasurePolicy COLUMN = (scope, measurables, c) -> {
        List<PlaceableItem> placeables = new ArrayList<>();
        int width = 0, height = 0;
        for (Object m : measurables) {
            // Each child gets a width from 0 up to the parent's maximum and an unbounded height,
            // so it keeps its own height and the children can stack.
            PlaceableItem p = ((MeasurableItem) m).measure(ConstraintsUtil.create(0, ConstraintsUtil.maxWidth(c), 0, ConstraintsUtil.INFINITY));
            placeables.add(p);
            width = Math.max(width, p.width);
            height += p.height;
        }
        // The column is as wide as its widest child and as tall as the sum of its children,
        // clamped to c; 120x40 over 80x30 gives 120x70.
        return scope.layout(ConstraintsUtil.constrainWidth(c, width), ConstraintsUtil.constrainHeight(c, height), Collections.emptyMap(), placer -> {
            int y = 0;
            for (PlaceableItem p : placeables) {
                // Children sit at x 0 with y as the running height total, so the second child's
                // top is at 40, giving Rect(0, 40, 80, 70).
                ItemPlacer.paintOffset((ItemPlacer) placer, p, 0, y);
                y += p.height;
            }
            return Unit.INSTANCE;
        });
    };

    /** Emits a layout node the way the first commit's composables do. */
    static void node(UiComposer composer, LayoutMeasurePolicy policy, UiModifier modifier, Runnable children) {
        composer.startReusableNode();
        // On the first composition a new node is created; on a recomposition the existing one is
        // reused. Either way, the Updater.set calls below apply to that node.
        if (composer.inserting) {
            composer.createNode(UiNode.FACTORY);
        } else {
            composer.useNode();
        }
        Updater.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
        Updater.set(LayoutKeys.SET_LOCALS, composer, composer.currentLocals());
        Updater.set(LayoutKeys.SET_MODIFIER, composer, modifier);
        // Children are emitted before endGroup, so they become this node's children.
        children.run();
        composer.endGroup(true);
    }

    static ContentView host() {
        // The test runs under the plain android Application set by @Config, with no app activity
        // launched.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentView view = new ContentView(activity);
        // MATCH_PARENT gives the view the window's size; render needs a nonzero width and height
        // to create its bitmap.
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    static Bitmap render(ContentView view) {
        // Pixels outside every drawn node stay 0 (transparent), which is what the check at (150,
        // 150) relies on.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void stateWriteRecomposesItsReaderAndTheDrawnPixelsChange() {
        ContentView view = host();
        // A square icon from path commands (the first commit's path nodes), drawn by the vector painter.
        PathCommands square = new PathCommands((byte) 9);
        square.moveTo(0f, 0f);
        square.lineTo(24f, 0f);
        square.lineTo(24f, 24f);
        square.lineTo(0f, 24f);
        square.close();
        VectorIconBuilder builder = new VectorIconBuilder("Square", 24f, 24f, 24f, 24f, Colors.UNSPECIFIED, VectorIconBuilder.SRC_IN, false, 224);
        VectorIconBuilder.addPath(builder, square.nodes, new Brush(Colors.BASE), 0);
        VectorPainter painter = new VectorPainter(builder.build(), 1f);
        ParcelableMutableState tint = new ParcelableMutableState(Colors.pack(0xFFFF0000), MutationPolicy.STRUCTURAL);
        // A one-item array, so the content lambda can count its runs.
        int[] compositions = {0};
        view.setContent((c, changed) -> {
            compositions[0]++;
            UiComposer composer = (UiComposer) c;
            // The tint is read directly in the root content lambda, so writing it reruns the whole
            // content and the count goes from 1 to 2.
            node(composer, COLUMN, ModifierBase.INSTANCE, () -> node(composer, fixed(100, 100), new PainterElement(painter, (Long) tint.getValue()), () -> { }));
            return Unit.INSTANCE;
        });
        // Idling the main looper runs the pending composition and layout before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, compositions[0]);
        assertEquals(Color.RED, render(view).getPixel(50, 50));
        assertEquals(0, render(view).getPixel(150, 150));

        tint.setValue(Colors.pack(0xFF0000FF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, compositions[0]);
        assertEquals(Color.BLUE, render(view).getPixel(50, 50));
    }

    @Test
    public void semanticsReportTextsWithTheirBounds() {
        ContentView view = host();
        ParcelableMutableState label = new ParcelableMutableState("Kitchen", MutationPolicy.STRUCTURAL);
        view.setContent((c, changed) -> {
            UiComposer composer = (UiComposer) c;
            node(composer, COLUMN, ModifierBase.INSTANCE, () -> {
                node(composer, fixed(120, 40), new TextElement((String) label.getValue()), () -> { });
                node(composer, fixed(80, 30), new TextElement("22.5 °C"), () -> { });
            });
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The nodes come in emission order, with bounds in the view's coordinates.
        List<SemanticsNode> nodes = view.semanticsNodes();
        assertEquals(2, nodes.size());
        assertEquals(Collections.singletonList("Kitchen"), nodes.get(0).get(SemanticsKeys.TEXT));
        assertEquals(new Rect(0, 0, 120, 40), nodes.get(0).bounds);
        assertEquals(Collections.singletonList("22.5 °C"), nodes.get(1).get(SemanticsKeys.TEXT));
        assertEquals(new Rect(0, 40, 80, 70), nodes.get(1).bounds);
    }

    @Test
    public void stateReadInARestartGroupRecomposesThatGroupAloneThroughItsRestartLambda() {
        ContentView view = host();
        ParcelableMutableState label = new ParcelableMutableState("Rename", MutationPolicy.STRUCTURAL);
        int[] roots = {0};
        int[] labels = {0};
        // DropdownMenuItem(text = { Text(label.value) }): the label is read inside the item's restart group, whose
        // restart lambda is the first commit's FieldLayoutLambda.
        ComposeContent text = (c, ch) -> {
            labels[0]++;
            // The label is read only inside this lambda, which runs within the menu item's restart
            // group.
            TextComposable.text((String) label.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, (UiComposer) c, 0, 0, 0x3FFFE);
            return Unit.INSTANCE;
        };
        view.setContent((c, changed) -> {
            roots[0]++;
            DropdownMenus.menuItem(text, () -> Unit.INSTANCE, null, null, null, true, null, null, (UiComposer) c, 0, 0xFC);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Rename"), TestApp.texts(view));

        label.setValue("Delete");
        shadowOf(Looper.getMainLooper()).idle();
        // The root ran once and the text lambda twice: the label write reran only the item's
        // group, not the whole content.
        assertEquals(1, roots[0]);
        assertEquals(2, labels[0]);
        assertEquals(List.of("Delete"), TestApp.texts(view));
    }
}
