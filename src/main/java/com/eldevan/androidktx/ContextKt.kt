/*
 * Offers Context extensions that fetch system services by casting getSystemService results, and
 * one that measures the window height in pixels, using window metrics from Android R on and
 * display metrics before that.
 */
package com.eldevan.androidktx

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

fun Context.getScreenHeight(): Int {
    // Prefers the activity's own window manager; otherwise the system service, and a failed cast
    // leaves it null, making the height 0.
    val windowManager = (this as? Activity)?.windowManager ?: getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager?.currentWindowMetrics?.bounds?.height()
    } else {
        val displayMetrics = DisplayMetrics().also {
            windowManager?.defaultDisplay?.getMetrics(it)
        }
        displayMetrics.heightPixels
    } ?: 0
}

/**
 * These non-null casts throw if the service lookup returns null.
 */
fun Context.getInputMethodManager(): InputMethodManager =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun Context.getNotificationManager(): NotificationManager =
    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun Context.getClipboardManager(): ClipboardManager =
    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/**
 * The activity this context is or wraps, looked up through ContextWrapper base contexts; null when
 * there is none.
 */
fun resolveActivity(context: Context): Activity? = when (context) {
    is Activity -> context
    is ContextWrapper -> resolveActivity(context.baseContext)
    else -> null
}
