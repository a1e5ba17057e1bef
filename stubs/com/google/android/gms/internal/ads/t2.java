/* Stand-in for the ad SDK's internal type t2: only the type is used. */
package com.google.android.gms.internal.ads;

public interface t2 {
}
