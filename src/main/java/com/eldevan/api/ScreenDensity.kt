/*
 * Six screen density buckets, declared from lowest to highest density.
 */
package com.eldevan.api

public enum class ScreenDensity {
    LDPI,
    MDPI,
    HDPI,
    XHDPI,
    XXHDPI,
    XXXHDPI,
}
