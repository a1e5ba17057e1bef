/*
 * Robolectric tests of CustomTabsHelper through its several constructors: building launch
 * parameters for a Custom Tabs view intent, passing nested scrolls and flings to a parent view, a
 * caching layer over a b0 source, building a list of GP items, and Spatializer setup. Each test
 * builds its own helper. The nested-scroll tests use childOf, which hangs a SwipeRefreshLayout
 * under the given parent and points the helper's target at that parent. Those tests then read the
 * parent's state or call counts.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.Spatializer;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.Browser;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.GP;
import com.google.android.gms.internal.ads.LP;
import com.google.android.gms.internal.ads.MP;
import com.google.android.gms.internal.ads.RP;
import com.google.android.gms.internal.ads.b0;
import com.google.android.gms.internal.ads.gB;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.t2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.w2;
import com.google.android.gms.internal.ads.x9;

import customtabs.SessionBinder;
import launch.LaunchParams;
import session.SessionComponent;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsHelperTest {
    /**
     * The Custom Tabs session extra key. The tests read the session binder from it, or find it
     * present with a null value.
     */
    private static final String SESSION = "android.support.customtabs.extra.SESSION";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launchCarriesSessionExtrasLocalesAndStartOptions() {
        // The order is set on purpose: the expected Accept-Language lists fr-FR before en-US.
        LocaleList.setDefault(new LocaleList(Locale.FRANCE, Locale.US));
        SessionBinder binder = new SessionBinder();
        SessionComponent session = new SessionComponent(new ComponentName("org.other", "org.other.Tabs"), binder);
        LaunchParams params = new CustomTabsHelper(session).buildLaunchParams();

        // The exact flag value is asserted, so any change to the flags the helper sets fails here.
        assertEquals(0x8, params.flags);
        Intent intent = params.intent;
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("org.other", intent.getPackage());
        // assertSame demands the very binder held by the SessionComponent, not an equal one.
        assertSame(binder, intent.getExtras().getBinder(SESSION));
        assertTrue(intent.getBooleanExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", false));
        assertEquals("fr-FR,en-US", intent.getBundleExtra(Browser.EXTRA_HEADERS).getString("Accept-Language"));
        assertNotNull(params.startOptions);
    }

    @Test
    public void launchWithoutSessionKeepsKeyAndGivenAcceptLanguage() {
        CustomTabsHelper helper = new CustomTabsHelper();
        Bundle headers = new Bundle();
        headers.putString("Accept-Language", "de");
        ((Intent) helper.target).putExtra(Browser.EXTRA_HEADERS, headers);
        Intent intent = helper.buildLaunchParams().intent;

        // hasExtra is true while getBinder gives null, so the key must be present with a null
        // value when no session is given.
        assertTrue(intent.hasExtra(SESSION));
        assertNull(intent.getExtras().getBinder(SESSION));
        assertEquals("de", intent.getBundleExtra(Browser.EXTRA_HEADERS).getString("Accept-Language"));
    }

    /** A helper for a SwipeRefreshLayout in parent, with parent as its target. */
    private CustomTabsHelper childOf(ViewGroup parent) {
        SwipeRefreshLayout child = new SwipeRefreshLayout(context);
        parent.addView(child);
        CustomTabsHelper helper = new CustomTabsHelper(child);
        // target is set after construction; the dispatch tests expect their calls to reach this
        // parent.
        helper.target = parent;
        return helper;
    }

    @Test
    public void nestedScrollPullIsTakenThenGivenBack() {
        CustomTabsHelper helper = childOf(new SwipeRefreshLayout(context));
        // Without enabled, nothing reaches the parent, as the next test shows.
        helper.enabled = true;

        // Worked numbers: dyUnconsumed -30 makes the parent's pull 30. The later pre-scroll of dy
        // 50 gives back min(50, 30) = 30, which lands in consumed[1]. The null arrays are still
        // expected to succeed.
        assertTrue(helper.dispatchNestedScroll(0, 0, 0, -30, null, null));
        int[] consumed = new int[2];
        assertTrue(helper.dispatchNestedPreScroll(0, 50, consumed, null));
        assertEquals(30, consumed[1]);
    }

    /**
     * A plain FrameLayout, not a NestedScrollingParent2. It counts calls to onNestedFling and
     * onNestedScroll, so the test can see whether any dispatch got through.
     */
    static class FlingParent extends FrameLayout {
        int calls;

        FlingParent(Context context) {
            super(context);
        }

        @Override
        public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
            calls++;
            // Returning true makes dispatchNestedFling report the fling as consumed, which the
            // test asserts.
            return true;
        }

        @Override
        public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            calls++;
        }
    }

    @Test
    public void nestedScrollDisabledReachesNoParentAndPlainParentGoesThroughCompat() {
        FlingParent parent = new FlingParent(context);
        CustomTabsHelper helper = childOf(parent);

        // While disabled, all four dispatches must return false and leave calls at 0.
        assertFalse(helper.dispatchNestedFling(0, 10, false));
        assertFalse(helper.dispatchNestedPreFling(0, 10));
        assertFalse(helper.dispatchNestedScroll(0, 0, 0, 5, null, null));
        assertFalse(helper.dispatchNestedPreScroll(0, 5, null, null));
        assertEquals(0, parent.calls);

        helper.enabled = true;
        assertTrue(helper.dispatchNestedFling(0, 10, false));
        int[] consumed = new int[2];
        // The parent's onNestedScroll writes nothing into consumed, yet consumed[1] is expected to
        // equal the dyUnconsumed of 15 that was passed in.
        assertTrue(helper.dispatchNestedScroll(0, 0, 0, 15, null, consumed));
        assertEquals(15, consumed[1]);
        // One call from the fling and one from the scroll.
        assertEquals(2, parent.calls);
    }

    /**
     * Counts calls to v in asked and keeps the last listener given to x. The caching test checks
     * both.
     */
    static class Source implements b0 {
        int asked;
        o0_2 listener;

        @Override
        public void s() {
        }

        @Override
        public w0_2 v(int offset, int count) {
            asked++;
            return new w0_2() {};
        }

        @Override
        public void x(o0_2 listener) {
            this.listener = listener;
        }
    }

    @Test
    public void wrapperCacheAsksSourceOnceAndMarksWrappersAfterOtherCount() {
        Source source = new Source();
        CustomTabsHelper helper = new CustomTabsHelper(source, (t2) null);
        w2 wrapper = (w2) helper.v(5, 3);
        // A second call with the same offset and count must return the same wrapper, and the
        // source must be asked only once.
        assertSame(wrapper, helper.v(5, 3));
        assertEquals(1, source.asked);
        helper.s();
        assertFalse(wrapper.i);

        // A call with the same offset but count 2 is expected to return something other than a w2
        // and to ask the source again. Only after that does s() set the earlier wrapper's i.
        assertFalse(helper.v(5, 2) instanceof w2);
        assertEquals(2, source.asked);
        helper.s();
        assertTrue(wrapper.i);

        o0_2 listener = new o0_2() {};
        helper.x(listener);
        // x is expected to pass the listener on to the source unchanged.
        assertSame(listener, source.listener);
    }

    @Test
    public void listBuildsOneItemPerPositionWithItsValue() {
        x9 source = new x9();
        source.a = 5;
        int[] values = {10, 11, 12, 13, 14};
        CustomTabsHelper helper = new CustomTabsHelper(new RP(), new LP(), true, new int[] {7});
        // source.a is 5, so five items are expected, one per position.
        gB list = helper.e(0, source, values);

        assertEquals(5, list.size());
        for (int position = 0; position < 5; position++) {
            GP item = (GP) list.get(position);
            // Each item is expected to carry its position in c, that position's value in e, and
            // true in f.
            assertEquals(position, item.c);
            assertEquals(values[position], item.e);
            assertTrue(item.f);
        }
        // Index 1 is expected to fail with ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> helper.e(1, source, values));
    }

    @Test
    public void spatializerStateIsReadAndListenedTo() {
        // With a null third argument, target holds a Spatializer, extra an MP listener and host a
        // Handler.
        CustomTabsHelper helper = new CustomTabsHelper(context, new RP(), null);
        assertTrue(helper.target instanceof Spatializer);
        assertTrue(helper.extra instanceof MP);
        assertTrue(helper.host instanceof Handler);

        // Boolean.TRUE is expected to skip that setup and leave all three fields null.
        CustomTabsHelper skipped = new CustomTabsHelper(context, new RP(), Boolean.TRUE);
        assertNull(skipped.target);
        assertNull(skipped.host);
        assertNull(skipped.extra);
    }
}
