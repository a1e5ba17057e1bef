/* Stand-in for the ad SDK's internal type OP: builds a list of GP items. */
package com.google.android.gms.internal.ads;

public interface OP {
    gB e(int index, x9 source, int[] values);
}
