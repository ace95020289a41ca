/*
 * Resource IDs for the default shimmer colour, band width and centre width, used when the layout's
 * attributes are missing.
 */
package com.eldevan.mountainview.shimmer

import com.eldevan.mountainview.core.R

object ShimmerUtil {
    @JvmField
    val DEFAULT_COLOR = R.color.shimmer_default_foreground_color
    @JvmField
    val DEFAULT_CENTER_WIDTH = R.dimen.shimmer_width_center_default
    @JvmField
    val DEFAULT_SHADOW_WIDTH = R.dimen.shimmer_width_default
}
