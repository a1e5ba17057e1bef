/* Stand-in for the ad SDK's internal type FA: array growth. */
package com.google.android.gms.internal.ads;

public final class FA {
    /** The capacity to grow to for needed items: capacity itself when it is enough. */
    public static int d(int capacity, int needed) {
        if (needed <= capacity) {
            return capacity;
        }
        return Math.max(needed, capacity + (capacity >> 1) + 1);
    }
}
