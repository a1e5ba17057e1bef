/* Stand-in for the ad SDK's internal type w0_2: only the type is used. */
package com.google.android.gms.internal.ads;

public interface w0_2 {
}
