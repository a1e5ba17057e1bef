/* Stand-in for the ad SDK's internal type eM: argument checks. */
package com.google.android.gms.internal.ads;

public final class eM {
    /** Refuses a negative value. */
    public static void z(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " is negative: " + value);
        }
    }
}
