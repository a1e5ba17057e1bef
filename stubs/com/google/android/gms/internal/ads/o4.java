/* Stand-in for the ad SDK's internal type o4: only the type is used. */
package com.google.android.gms.internal.ads;

public class o4 {
}
