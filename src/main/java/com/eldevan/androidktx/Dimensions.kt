/*
 * Exposes pixel and dp conversions as static methods; pxToDp divides by the system display
 * density, so 300px at density 3 gives 100dp.
 */
package com.eldevan.androidktx

import android.content.res.Resources

class Dimensions {
    companion object {
        @JvmStatic
        fun pxToDp(px: Float): Float =
            px / Resources.getSystem().displayMetrics.density

        @JvmStatic
        fun dpToPx(value: Float): Float =
            value.dpToPx()

        @JvmStatic
        fun dpToPx(value: Int): Float =
            value.dpToPx()
    }
}
