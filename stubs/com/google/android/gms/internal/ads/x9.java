/* Stand-in for the ad SDK's internal type x9: a source with an item count a. */
package com.google.android.gms.internal.ads;

public class x9 {
    public int a;
}
