/* Stand-in for the ad SDK's internal type o0_2: only the type is used. */
package com.google.android.gms.internal.ads;

public interface o0_2 {
}
