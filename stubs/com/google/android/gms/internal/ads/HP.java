/* Stand-in for the ad SDK's internal type HP: made from an RP and an LP. */
package com.google.android.gms.internal.ads;

public class HP {
    public HP(RP config, LP provider) {
    }
}
