package com.huawei.android.util;

/** Test double for a HUAWEI phone's system class: a notch 300 px wide and 90 px high. */
public class HwNotchSizeUtil {
    public static boolean hasNotchInScreen() {
        return true;
    }

    public static int[] getNotchSize() {
        return new int[]{300, 90};
    }
}
