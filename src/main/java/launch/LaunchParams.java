/*
 * What a Custom Tabs launch needs: the launch flags, the view intent and the optional start options.
 */
package launch;

import android.content.Intent;
import android.os.Bundle;

public final class LaunchParams {
    public final int flags;
    public final Intent intent;
    public final Bundle startOptions;

    public LaunchParams(int flags, Intent intent, Bundle startOptions) {
        this.flags = flags;
        this.intent = intent;
        this.startOptions = startOptions;
    }
}
