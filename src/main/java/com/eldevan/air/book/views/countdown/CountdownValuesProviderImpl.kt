/*
 * Stores the countdown's total length in private shared preferences, falling back to 900 seconds
 * when nothing is stored, and reports a fixed 60-second running-out threshold.
 */
package com.eldevan.air.book.views.countdown

import android.content.Context
import com.eldevan.air.book.countdown.CountdownValuesProvider

internal class CountdownValuesProviderImpl(applicationContext: Context) : CountdownValuesProvider {

    private val preferences =
        applicationContext.getSharedPreferences("com.eldevan.air.book.countdown", Context.MODE_PRIVATE)

    // A non-positive value clears the stored total so the default of 900 seconds applies again.
    override var totalSeconds: Int
        get() = preferences.getInt("TOTAL_SECONDS_KEY", 900)
        set(value) {
            val editor = preferences.edit()
            if (value <= 0) editor.remove("TOTAL_SECONDS_KEY")
            else editor.putInt("TOTAL_SECONDS_KEY", value)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the getter sees the new value right away.
            editor.apply()
        }

    override fun isRunningOutSeconds(): Int = 60
}
