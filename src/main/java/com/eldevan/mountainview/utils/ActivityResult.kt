/*
 * Wraps a request code and an optional result Intent, as either an Ok or a Cancel outcome.
 */
package com.eldevan.mountainview.utils

import android.content.Intent

sealed class ActivityResult(requestCode: Int) {
    abstract val requestCode: Int

    data class Ok(override val requestCode: Int, val data: Intent?) : ActivityResult(requestCode)
    data class Cancel(override val requestCode: Int, val data: Intent?) : ActivityResult(requestCode)
}
