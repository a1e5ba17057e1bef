/* Stand-in for the ad SDK's internal type LA: list helpers. */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class LA {
    public static final JA h = new JA();

    /** The list of the first length items. */
    public static gB o(Object[] items, int length) {
        gB list = new gB();
        list.addAll(Arrays.asList(items).subList(0, length));
        return list;
    }
}
