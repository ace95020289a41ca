package com.eldevan.androidktx

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

fun Context.getScreenHeight(): Int {
    val windowManager = (this as? Activity)?.windowManager ?: getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    // Without a window manager the result is 0; R and later use window bounds, earlier versions
    // use display metrics.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager?.currentWindowMetrics?.bounds?.height()
    } else {
        val displayMetrics = DisplayMetrics().also {
            windowManager?.defaultDisplay?.getMetrics(it)
        }
        displayMetrics.heightPixels
    } ?: 0
}
