package com.eldevan.androidktx

import android.content.res.Resources

/**
 * Converts a length in dp to px with the system density, so 48dp at density 2.0 gives 96px.
 */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

fun Int.dpToPx(): Float = toFloat().dpToPx()

@JvmName("dpValueToPx")
fun dpToPx(value: Float): Float = value.dpToPx()

@JvmName("dpValueToPx")
fun dpToPx(value: Int): Float = value.dpToPx()
