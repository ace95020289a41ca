/*
 * Activity extensions that hide the soft keyboard, read Intent extras lazily and post delayed work
 * to the main thread.
 */
@file:JvmName("ActivityKt")

package com.eldevan.androidktx

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.hideSoftKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
}

/**
 * Reads the extra only on first access, so a missing key throws there rather than where the
 * property is declared.
 */
fun Activity.requireString(key: String): Lazy<String> = lazy {
    intent.getStringExtra(key) ?: throw IllegalArgumentException("Missing $key in Intent for ${this@requireString}")
}

/**
 * Like requireString: a missing serializable extra throws on first access.
 */
fun <T : java.io.Serializable> Activity.requireSerializable(key: String): Lazy<T> = lazy {
    @Suppress("UNCHECKED_CAST")
    intent.getSerializableExtra(key) as T? ?: throw IllegalArgumentException("Missing $key in Intent for ${this@requireSerializable}")
}

/**
 * Never throws: a missing key yields default.
 */
fun Activity.requireBoolean(key: String = "KEY_NAVIGATE_TO_LIST", default: Boolean = true): Lazy<Boolean> = lazy {
    intent.getBooleanExtra(key, default)
}

/**
 * Delay is in milliseconds; block runs on the main thread whichever thread calls this.
 */
fun runOnUIThread(delay: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delay)
}
