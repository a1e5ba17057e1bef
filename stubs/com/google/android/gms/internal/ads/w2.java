/* Stand-in for the ad SDK's internal type w2: a w0_2 made from a w0_2 and a t2. */
package com.google.android.gms.internal.ads;

public class w2 implements w0_2 {
    public boolean i;

    public w2(w0_2 source, t2 sink) {
    }
}
