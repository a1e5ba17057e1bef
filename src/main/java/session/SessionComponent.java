/*
 * A Custom Tabs session: the component of the browser that serves it and its callback binder.
 */
package session;

import android.content.ComponentName;

import customtabs.SessionBinder;

public final class SessionComponent {
    public final ComponentName componentName;
    public final SessionBinder callback;

    public SessionComponent(ComponentName componentName, SessionBinder callback) {
        this.componentName = componentName;
        this.callback = callback;
    }
}
