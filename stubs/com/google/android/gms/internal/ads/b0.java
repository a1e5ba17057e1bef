/* Stand-in for the ad SDK's internal type b0: a source of w0_2 items. */
package com.google.android.gms.internal.ads;

public interface b0 {
    void s();

    w0_2 v(int offset, int count);

    void x(o0_2 listener);
}
