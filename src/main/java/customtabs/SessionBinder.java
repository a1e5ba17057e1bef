/*
 * The session's callback binder, carried in the view intent under the session key.
 */
package customtabs;

import android.os.Binder;

public class SessionBinder extends Binder {
}
