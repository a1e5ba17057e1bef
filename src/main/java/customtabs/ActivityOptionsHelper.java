/*
 * Makes the ActivityOptions that a Custom Tabs launch starts from.
 */
package customtabs;

import android.app.ActivityOptions;

public final class ActivityOptionsHelper {
    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}
