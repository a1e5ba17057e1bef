/* Stand-in for the ad SDK's internal type RP: only the type is used. */
package com.google.android.gms.internal.ads;

public class RP {
}
