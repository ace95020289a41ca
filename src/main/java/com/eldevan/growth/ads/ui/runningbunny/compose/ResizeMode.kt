/*
 * Each mode carries a fixed integer code, which for zoom differs from its ordinal.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

enum class ResizeMode(val value: Int) {
    RESIZE_MODE_FIT(0),
    RESIZE_MODE_ZOOM(4)
}
