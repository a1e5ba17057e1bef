/* Stand-in for the ad SDK's internal type gf: system services. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioManager;

public final class gf {
    public static AudioManager d(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
