/* Stand-in for the ad SDK's internal type gB: a list. */
package com.google.android.gms.internal.ads;

public class gB extends java.util.ArrayList<Object> {
}
