/*
 * Packs several unrelated roles into one class: a Custom Tabs view-intent builder, a nested-scroll
 * dispatcher for a SwipeRefreshLayout, a per-offset cache of w2 objects around a b0 source, a GP
 * list builder and a Spatializer state holder. The four fields mean different things depending on
 * which constructor filled them. Each method casts target, host and extra to the types its
 * matching constructor stored, so calling a method on an instance built by another constructor
 * throws ClassCastException or NullPointerException. The enabled flag changes meaning in the same
 * way: it is sent as the instant-apps extra, gates nested-scroll dispatch, records that v saw a
 * count other than 3, is passed into each GP, or reflects the immersive audio level.
 */
package app.browser;

import launch.LaunchParams;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Browser;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.FA;
import com.google.android.gms.internal.ads.GP;
import com.google.android.gms.internal.ads.HP;
import com.google.android.gms.internal.ads.JA;
import com.google.android.gms.internal.ads.LA;
import com.google.android.gms.internal.ads.LP;
import com.google.android.gms.internal.ads.MP;
import com.google.android.gms.internal.ads.OP;
import com.google.android.gms.internal.ads.RP;
import com.google.android.gms.internal.ads.b0;
import com.google.android.gms.internal.ads.b4;
import com.google.android.gms.internal.ads.e4;
import com.google.android.gms.internal.ads.eM;
import com.google.android.gms.internal.ads.gB;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.o4;
import com.google.android.gms.internal.ads.t2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.w2;
import com.google.android.gms.internal.ads.x9;

import customtabs.ActivityOptionsApi34;
import customtabs.ActivityOptionsHelper;
import customtabs.LocaleHelper;
import customtabs.SessionBinder;

import nestedscroll.NestedScrollingParent;
import nestedscroll.NestedScrollingParent2;

import session.SessionComponent;

import java.util.Arrays;
import java.util.Objects;

import params.ShareState;

public final class CustomTabsHelper implements b0, OP {

    /**
     * Builds the {@link LaunchParams} for the view intent held by this helper.
     */
    public LaunchParams buildLaunchParams() {
        // Requires the no-argument or SessionComponent constructor, where target is the view
        // Intent; the intent is changed in place, so repeated calls build on extras added earlier.
        Intent intent = (Intent) this.target;

        // Without a session the intent still gets the session key with a null binder, so the extra
        // is present either way.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.enabled);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        String languages = LocaleHelper.getAcceptLanguage();
        if (!TextUtils.isEmpty(languages)) {
            // Reuses an existing headers bundle so headers already on the intent survive, and an
            // Accept-Language value that is already set is never overwritten; an empty or null
            // language list leaves the headers untouched.
            var headers = intent.hasExtra(Browser.EXTRA_HEADERS)
                ? intent.getBundleExtra(Browser.EXTRA_HEADERS)
                : new Bundle();
            //noinspection DataFlowIssue
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", languages);
                intent.putExtra(Browser.EXTRA_HEADERS, headers);
            }
        }
        // On API 34 and above, extra is filled once with ActivityOptions from
        // ActivityOptionsHelper and setFlag(false) is applied; on older versions extra stays as it
        // was, which gives null start options when it was never set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (this.extra == null) {
                this.extra = ActivityOptionsHelper.create();
            }
            ActivityOptionsApi34.setFlag((ActivityOptions) this.extra, false);
        }
        ActivityOptions activityOptions = (ActivityOptions) this.extra;
        Bundle startOptions = null;
        if (activityOptions != null) {
            startOptions = activityOptions.toBundle();
        }

        // Combines the fixed 0x8 value, the changed intent and the optional options bundle.
        return new LaunchParams(0x8, intent, startOptions);
    }

    /**
     * Holds an Intent, a ViewParent, a Spatializer, a b0 source, an RP, a Context or the
     * constructor's object argument, depending on the constructor.
     */
    public Object target;
    /**
     * Final, so every constructor assigns it exactly once: a ShareState, a SwipeRefreshLayout, a
     * Handler, a t2, an LP, a String, the b4 holder or null.
     */
    public final Object host;
    /**
     * Mutable slot: ActivityOptions, a reusable int[2] for scroll consumption, a SparseArray of
     * w2, the int[] values, LaunchParams, the MP listener or the o4.
     */
    public Object extra;
    public boolean enabled = false;

    public CustomTabsHelper(Object obj, b4 holder) {
        this.target = obj;
        this.host = holder;
        this.extra = null;
    }

    public CustomTabsHelper(o4 extra) {
        this.enabled = false;
        this.target = null;
        this.host = null;
        this.extra = extra;
    }

    /**
     * Used with the SwipeRefreshLayout constructor; it forwards only when enabled and a parent
     * ViewParent is in target.
     */
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (this.enabled) {
            ViewParent viewParent = (ViewParent) this.target;
            if (viewParent != null) {
                SwipeRefreshLayout view = (SwipeRefreshLayout) this.host;
                // A parent without the interface method is logged and treated as not consuming, so
                // the method returns false.
                try {
                    return nestedscroll.ViewParentCompat.onNestedFling(viewParent, view, velocityX, velocityY, consumed);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedFling", e);
                }
            }
        }
        return false;
    }

    /**
     * Same gating and error handling as dispatchNestedFling, applied to the pre-fling phase.
     */
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (this.enabled) {
            ViewParent viewParent = (ViewParent) this.target;
            if (viewParent != null) {
                SwipeRefreshLayout view = (SwipeRefreshLayout) this.host;
                try {
                    return nestedscroll.ViewParentCompat.onNestedPreFling(viewParent, view, velocityX, velocityY);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedPreFling", e);
                }
            }
        }
        return false;
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        ViewParent viewParent;
        int[] consumedResult;
        if (this.enabled && (viewParent = (ViewParent) this.target) != null) {
            // A zero delta on both axes never reaches the parent and only resets offsetInWindow.
            if (dx != 0 || dy != 0) {
                int startX = 0;
                int startY = 0;
                View view = (SwipeRefreshLayout) this.host;
                // Records the view's window position before the parent scrolls so the shift can be
                // reported afterwards.
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                // When the caller passes no array, one int[2] kept in extra is allocated once and
                // reused, so its contents are overwritten on each call.
                if (consumed == null) {
                    if (this.extra == null) {
                        this.extra = new int[2];
                    }
                    consumedResult = (int[]) this.extra;
                } else {
                    consumedResult = consumed;
                }
                // Cleared before dispatch so only this pass's consumption is reported.
                consumedResult[0] = 0;
                consumedResult[1] = 0;
                // A NestedScrollingParent parent is called directly and must be a
                // SwipeRefreshLayout for the cast to hold; other parents go through
                // ViewParentCompat.
                if (viewParent instanceof NestedScrollingParent) {
                    ((SwipeRefreshLayout) viewParent).onNestedPreScroll(view, dx, dy, consumedResult);
                } else {
                    try {
                        nestedscroll.ViewParentCompat.onNestedPreScroll(viewParent, view, dx, dy, consumedResult);
                    } catch (AbstractMethodError e) {
                        Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedPreScroll", e);
                    }
                }
                // Example: the view at y=100 before and y=80 after the parent scrolls gives
                // offsetInWindow[1] = -20.
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                // True when the parent consumed any distance on either axis.
                return consumedResult[0] != 0 || consumedResult[1] != 0;
            }
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    @Override
    public gB e(int index, x9 source, int[] values) {
        // Requires the RP/LP/values constructor; every GP shares the single HP built from target
        // and host.
        RP target = (RP) this.target;
        LP host = (LP) this.host;
        HP pipeline = new HP(target, host);

        // index must be a valid position in the stored values array, otherwise this throws before
        // any item is built.
        int entry = ((int[]) this.extra)[index];

        JA pool = LA.h;
        eM.z("initialCapacity", 4);
        Object[] items = new Object[4];
        int length = 0;
        // Builds one GP per position below source.a, passing values[position], so values must hold
        // at least that many entries.
        for (int position = 0; position < source.a; position++) {
            GP item = new GP(index, source, position, host, values[position], this.enabled, pipeline);
            int capacity = items.length;
            int newLength = length + 1;
            // Starts with capacity 4, and Arrays.copyOf runs only when FA.d returns more than the
            // current capacity, which keeps earlier items.
            int grow = FA.d(capacity, newLength);
            if (grow > capacity) {
                items = Arrays.copyOf(items, grow);
            }
            items[length] = item;
            length = newLength;
        }
        // length tells LA.o how many slots of items are filled, since the array can have spare
        // trailing slots.
        return LA.o(items, length);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int[] consumed) {
        int[] consumedResult;
        if (this.enabled) {
            ViewParent viewParent = (ViewParent) this.target;
            // Dispatches only when at least one of the four deltas is non-zero, and then returns
            // true whatever the parent consumed.
            if (viewParent != null && (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0)) {
                int startX = 0;
                int startY = 0;
                View view = (SwipeRefreshLayout) this.host;
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                // Unlike pre-scroll, a consumed array supplied by the caller is not cleared, so
                // results are added to whatever it already holds.
                if (consumed == null) {
                    if (this.extra == null) {
                        this.extra = new int[2];
                    }
                    consumedResult = (int[]) this.extra;
                    consumedResult[0] = 0;
                    consumedResult[1] = 0;
                } else {
                    consumedResult = consumed;
                }
                if (viewParent instanceof NestedScrollingParent2) {
                    ((SwipeRefreshLayout) viewParent).f(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, consumedResult);
                } else {
                    // For parents that are not NestedScrollingParent2, all unconsumed distance is
                    // counted as consumed before the parent is told; e.g. dyUnconsumed=15 adds 15
                    // to consumedResult[1].
                    consumedResult[0] = consumedResult[0] + dxUnconsumed;
                    consumedResult[1] = consumedResult[1] + dyUnconsumed;
                    // Such a parent receives its own q array rather than consumedResult.
                    if (viewParent instanceof NestedScrollingParent) {
                        ((SwipeRefreshLayout) viewParent).f(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ((SwipeRefreshLayout) viewParent).q);
                    } else {
                        try {
                            nestedscroll.ViewParentCompat.onNestedScroll(viewParent, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
                        } catch (AbstractMethodError e) {
                            Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedScroll", e);
                        }
                    }
                }
                if (offsetInWindow != null) {
                    view.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] = offsetInWindow[0] - startX;
                    offsetInWindow[1] = offsetInWindow[1] - startY;
                }
                return true;
            }
            // With all deltas zero and a parent present, only the offset is reset and false is
            // returned.
            if (viewParent != null && offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    @Override
    public void s() {
        ((b0) target).s();
        // Requires the b0/t2 constructor; cached wrappers get i set only after v has been called
        // with a count other than 3, which sets enabled.
        if (this.enabled) {
            int index = 0;
            while (true) {
                SparseArray wrappers = (SparseArray) this.extra;
                if (index >= wrappers.size()) break;
                ((w2) wrappers.valueAt(index)).i = true;
                index++;
            }
        }
    }

    @Override
    public w0_2 v(int offset, int count) {
        b0 source = (b0) target;
        // Counts other than 3 go straight to the source and set enabled for later s calls.
        if (count != 3) {
            this.enabled = true;
            return source.v(offset, count);
        }
        SparseArray wrappers = (SparseArray) this.extra;
        w2 wrapper = (w2) wrappers.get(offset);
        // Count 3 returns one w2 per offset, built on first request around source.v(offset, 3) and
        // host; e.g. two calls to v(5, 3) return the same object and call source.v only once.
        if (wrapper != null) {
            return wrapper;
        }
        w2 newWrapper = new w2(source.v(offset, 3), (t2) host);
        wrappers.put(offset, newWrapper);
        return newWrapper;
    }

    @Override
    public void x(o0_2 listener) {
        ((b0) target).x(listener);
    }

    public CustomTabsHelper(b0 source, t2 sink) {
        this.target = source;
        this.host = sink;
        // Starts with an empty cache that v fills and s walks.
        this.extra = new SparseArray();
    }

    public CustomTabsHelper(RP config, LP provider, boolean enabled, int[] values) {
        this.target = config;
        this.host = provider;
        this.enabled = enabled;
        this.extra = values;
    }

    public CustomTabsHelper(Context context, String value, LaunchParams launchParams, boolean enabled) {
        this.target = context;
        this.host = value;
        this.extra = launchParams;
        this.enabled = enabled;
    }

    public CustomTabsHelper(Context context, RP config, Boolean bool) {
        AudioManager audioManager = context == null ? null : gf.d(context);
        // When no AudioManager is obtained or bool is true, every field stays null or false and no
        // listener is registered; a null bool counts as false.
        if (audioManager == null || bool != null && bool.booleanValue()) {
            this.target = null;
            this.enabled = false;
            this.host = null;
            this.extra = null;
            return;
        }
        Spatializer spatializer = audioManager.getSpatializer();
        this.target = spatializer;
        // Reflects the immersive audio level at construction time only.
        this.enabled = spatializer.getImmersiveAudioLevel() != 0;
        MP listener = new MP(this, config);
        this.extra = listener;
        // Must run on a thread with a Looper, since requireNonNull throws otherwise; the listener
        // is registered with an e4 built from this Handler.
        Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        this.host = handler;
        spatializer.addOnSpatializerStateChangedListener(new e4(handler, 2), listener);
    }

    public CustomTabsHelper(SwipeRefreshLayout swipeRefreshLayout) {
        // Sets only host, so target must be assigned and enabled set to true through the public
        // fields before the dispatch methods act.
        this.host = swipeRefreshLayout;
    }

    public CustomTabsHelper() {
        // Creates a bare view intent with a fresh ShareState and enabled true, ready for
        // buildLaunchParams.
        this.target = new Intent(Intent.ACTION_VIEW);
        this.host = new ShareState();
        this.enabled = true;
    }

    public CustomTabsHelper(SessionComponent session) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        this.target = intent;
        this.host = new ShareState();
        this.enabled = true;
        // With a session, the intent is tied to the session's package and carries its
        // SessionBinder under the session key, so buildLaunchParams keeps it; a null session
        // behaves like the no-argument constructor.
        if (session != null) {
            intent.setPackage(session.componentName.getPackageName());
            SessionBinder callback = session.callback;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback);
            intent.putExtras(bundle);
        }
    }
}
