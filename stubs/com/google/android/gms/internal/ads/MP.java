/* Stand-in for the ad SDK's internal type MP: a Spatializer state listener. */
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

import app.browser.CustomTabsHelper;

public class MP implements Spatializer.OnSpatializerStateChangedListener {
    public MP(CustomTabsHelper helper, RP config) {
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
