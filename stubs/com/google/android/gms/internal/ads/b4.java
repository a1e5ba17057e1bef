/* Stand-in for the ad SDK's internal type b4: only the type is used. */
package com.google.android.gms.internal.ads;

public class b4 {
}
