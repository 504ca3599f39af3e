package com.util;

/** Test double for a vivo phone's system class: every screen feature is supported. */
public class FtFeature {
    public static boolean isFeatureSupport(int feature) {
        return true;
    }
}
