/*
 * ActivityOptions calls that exist from API 34 on.
 */
package customtabs;

import android.app.ActivityOptions;

public final class ActivityOptionsApi34 {
    /** Sets whether the launched activity may learn the launching app's identity. */
    public static void setFlag(ActivityOptions options, boolean enabled) {
        options.setShareIdentityEnabled(enabled);
    }
}
