/* Stand-in for the ad SDK's internal type LP: only the type is used. */
package com.google.android.gms.internal.ads;

public class LP {
}
