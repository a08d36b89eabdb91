/*
 * Checks two local classes built on third-party Android libraries: a parser that reads a Lottie
 * stroke shape from JSON, and an adapter that applies a colour tint differently by view type. The
 * parser tests feed JSON through Lottie's moshi JsonReader and read the first keyframe of each
 * animatable value. The adapter tests read the tint back through the androidx compat helpers, a
 * private QMUI field and a QMUILog delegate.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.qmuiteam.qmui.QMUILog;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidLibraryCopiesTest {
    /**
     * Opens the outer object first because the parser reads the stroke's fields inside it.
     * endObject afterwards requires the parser to have stopped at the object's end.
     */
    private static ShapeStroke parse(String json, LottieComposition composition) throws IOException {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json));
        reader.beginObject();
        ShapeStroke stroke = ShapeStrokeParser.parse(reader, composition);
        reader.endObject();
        return stroke;
    }

    /**
     * A value written with "a": 0 has a single keyframe, whose start value is the static value.
     */
    private static Object first(com.airbnb.lottie.model.animatable.AnimatableValue<?, ?> value) {
        return value.getKeyframes().get(0).startValue;
    }

    @Test
    public void shapeStrokeParsesEveryField() throws IOException {
        LottieComposition composition = new LottieComposition();
        ShapeStroke stroke = parse("{\"nm\": \"outline\", \"c\": {\"a\": 0, \"k\": [1, 0, 0, 1]}, \"w\": {\"a\": 0, \"k\": 2},"
                + " \"o\": {\"a\": 0, \"k\": 80}, \"lc\": 2, \"lj\": 3, \"ml\": 4, \"hd\": true, \"x\": 1,"
                + " \"d\": [{\"n\": \"o\", \"nm\": \"offset\", \"v\": {\"a\": 0, \"k\": 1}},"
                + " {\"n\": \"d\", \"v\": {\"a\": 0, \"k\": 3}}, {\"n\": \"g\", \"v\": {\"a\": 0, \"k\": 4}}]}", composition);
        // Worked values: width 2, dash offset 1 and gap 4 come back multiplied by the display
        // density, while opacity 80 and miter limit 4 are kept as written. Colour [1, 0, 0, 1]
        // gives Color.RED, lc 2 gives ROUND and lj 3 gives BEVEL.
        float dp = Resources.getSystem().getDisplayMetrics().density;
        assertEquals("outline", stroke.getName());
        assertEquals(Color.RED, first(stroke.getColor()));
        assertEquals(2 * dp, (Float) first(stroke.getWidth()), 0);
        assertEquals(80, first(stroke.getOpacity()));
        assertSame(ShapeStroke.LineCapType.ROUND, stroke.getCapType());
        assertSame(ShapeStroke.LineJoinType.BEVEL, stroke.getJoinType());
        assertEquals(4f, stroke.getMiterLimit(), 0);
        assertTrue(stroke.isHidden());
        assertEquals(dp, (Float) first(stroke.getDashOffset()), 0);
        // Entry o sets the dash offset, while d and g fill the pattern, so two entries remain; any
        // dash marks the composition as having a dash pattern.
        assertEquals(2, stroke.getLineDashPattern().size());
        assertEquals(4 * dp, (Float) first(stroke.getLineDashPattern().get(1)), 0);
        assertTrue(composition.hasDashPattern());

        LottieComposition plain = new LottieComposition();
        // A lone dash entry is stored twice as the same object, and a stroke without hd is not
        // hidden.
        ShapeStroke single = parse("{\"d\": [{\"n\": \"d\", \"v\": {\"a\": 0, \"k\": 5}}]}", plain);
        assertSame(single.getLineDashPattern().get(0), single.getLineDashPattern().get(1));
        assertFalse(parse("{\"nm\": \"solid\"}", plain).isHidden());
    }

    @Test
    public void tintingAdapterTintsByViewType() throws Exception {
        TintingViewAdapter adapter = new TintingViewAdapter();
        ColorStateList tint = ColorStateList.valueOf(Color.BLUE);
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        // A null tint leaves the image without a tint list; a non-null list is set as is through
        // ImageViewCompat.
        adapter.handle(image, "tintColor", null);
        assertNull(ImageViewCompat.getImageTintList(image));
        adapter.handle(image, "tintColor", tint);
        assertSame(tint, ImageViewCompat.getImageTintList(image));

        QMUILoadingView loading = new QMUILoadingView(RuntimeEnvironment.getApplication());
        // The loading view gets the colour on its private paint. The refresh view gets it as the
        // colour scheme of its progress drawable, while its image tint stays null.
        adapter.handle(loading, "tintColor", tint);
        Field paint = QMUILoadingView.class.getDeclaredField("mPaint");
        paint.setAccessible(true);
        assertEquals(Color.BLUE, ((Paint) paint.get(loading)).getColor());
        QMUIPullRefreshLayout.RefreshView refresh = new QMUIPullRefreshLayout.RefreshView(RuntimeEnvironment.getApplication());
        adapter.handle(refresh, "tintColor", tint);
        assertArrayEquals(new int[]{Color.BLUE}, ((CircularProgressDrawable) refresh.getDrawable()).getColorSchemeColors());
        assertNull(ImageViewCompat.getImageTintList(refresh));

        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        // A check box is tinted on its button through CompoundButtonCompat.
        adapter.handle(box, "tintColor", tint);
        assertSame(tint, CompoundButtonCompat.getButtonTintList(box));

        List<String> warnings = new ArrayList<>();
        // A log delegate records warnings, so the single message for an unsupported TextView can
        // be checked.
        QMUILog.setDelegete(new QMUILog.QMUILogDelegate() {
            @Override public void e(String tag, String msg, Object... args) {}
            @Override public void w(String tag, String msg, Object... args) { warnings.add(msg); }
            @Override public void i(String tag, String msg, Object... args) {}
            @Override public void d(String tag, String msg, Object... args) {}
            @Override public void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {}
        });
        adapter.handle(new TextView(RuntimeEnvironment.getApplication()), "tintColor", tint);
        assertEquals(List.of("TextView does't support tintColor"), warnings);

        ImageView skinned = new ImageView(RuntimeEnvironment.getApplication());
        Resources.Theme theme = RuntimeEnvironment.getApplication().getTheme();
        // The theme overload resolves the attribute through the theme and sets a tint list on the
        // image.
        adapter.handle(null, skinned, theme, "tintColor", android.R.attr.textColorPrimary);
        assertTrue(ImageViewCompat.getImageTintList(skinned) != null);
    }
}
