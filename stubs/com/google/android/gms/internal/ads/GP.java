/* Stand-in for the ad SDK's internal type GP: an item holding its arguments. */
package com.google.android.gms.internal.ads;

public class GP {
    public final int a;
    public final x9 b;
    public final int c;
    public final LP d;
    public final int e;
    public final boolean f;
    public final HP g;

    public GP(int a, x9 b, int c, LP d, int e, boolean f, HP g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
