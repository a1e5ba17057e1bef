/* Stand-in for the ad SDK's internal type JA: only the type is used. */
package com.google.android.gms.internal.ads;

public class JA {
}
