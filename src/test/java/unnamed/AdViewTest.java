/*
 * Checks ad views on a Robolectric activity: binding through the provider, placing an ad into a
 * container, and inflating the native interaction layout. Each test builds a fresh activity in
 * setUp and reads back the view tree that the code under test built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.yao.guang.R;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {
    private Activity activity;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void providerBindsTheRequestThatToMapReports() {
        AdRequest request = new AdRequest(4);
        // The provider hands back an ad carrying the same request object, with the unit as its
        // request id.
        AdViewBase ad = AdProvider.getInstance().load(activity, "unit", request, new AdListener(), new AdConfig());
        assertSame(request, ad.adRequest);
        assertEquals("unit", ad.requestId);
        // Every key is hidden, so the last value, the info string, stands alone.
        assertEquals(Map.of("", ""), ad.toMap());
    }

    @Test
    public void showInViewPlacesTheAdInTheContainerAndWaitsForAttach() {
        FrameLayout container = new FrameLayout(activity);
        AtomicInteger attached = new AtomicInteger();
        AdCallback<Object> callback = attached::incrementAndGet;
        AdViewBase ad = new PromotionAdView();
        // The ad goes into a single outer view that gets the given colour as background, fills the
        // container's height and is clickable; the callback waits for attachment.
        ad.showInView(activity, new AdRequest(1), container, 0xFF112233, callback);

        assertEquals(1, container.getChildCount());
        ViewGroup outer = (ViewGroup) container.getChildAt(0);
        assertEquals(0xFF112233, ((ColorDrawable) outer.getBackground()).getColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, outer.getLayoutParams().height);
        assertTrue(outer.isClickable());
        assertEquals(0, attached.get());

        // Attaching the container to the activity's window is what fires the callback, once.
        activity.setContentView(container);
        assertEquals(1, attached.get());

        // A null container adds nothing, so the first container still has one child.
        ad.showInView(activity, new AdRequest(1), null, 0, callback);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void nativeInteractionViewInflatesItsLayoutWithAPulsingButton() {
        FrameLayout parent = new FrameLayout(activity);
        // Constructing the view inflates its layout into the given parent, whose first child
        // becomes the outer container that the getters search.
        NativeInteractionView view = new NativeInteractionView(activity, parent);
        ViewGroup root = (ViewGroup) parent.getChildAt(0);
        assertSame(root, view.getOuterContainer());
        assertSame(root.findViewById(R.id.bottom_btn), view.getBottomButton());
        assertSame(view.getBottomButton(), view.getBottomButtonAsView());
        assertSame(root.findViewById(R.id.close_btn), view.getCloseButton());
        assertSame(root.findViewById(R.id.advanced_view_container), view.getBannerContainer());
        assertSame(root.findViewById(R.id.ad_tag), view.getAdTagView());
        assertSame(root.findViewById(R.id.title), view.getTitleView());
        assertSame(root.findViewById(R.id.sub_title), view.getSubTitleView());
        assertSame(root.findViewById(R.id.native_interction_countdown_text), view.getCountdownView());
        assertSame(root.findViewById(R.id.icon), view.getIconView());
        // No main image view is returned for this style.
        assertNull(view.getMainImageView());
        assertEquals(1, view.getStyleType());
        assertEquals(R.layout.yg_sdk_interction_style_8, view.getLayoutId());

        // The bottom button gets a scale animation of 200 ms that reverses and repeats without
        // end, which makes the pulse.
        Animation pulse = view.getBottomButton().getAnimation();
        assertTrue(pulse instanceof ScaleAnimation);
        assertEquals(Animation.INFINITE, pulse.getRepeatCount());
        assertEquals(Animation.REVERSE, pulse.getRepeatMode());
        assertEquals(200, pulse.getDuration());
    }
}
