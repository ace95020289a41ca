/*
 * Keeps the consumed flag as a boolean in SharedPreferences; reads return false until
 * setExperimentAsConsumed writes true.
 */
package com.eldevan.mountainview.lodging.homes.manager

import android.content.SharedPreferences

class HomesExperimentStatusManagerImpl(
        private val preference: SharedPreferences
) : HomesExperimentStatusManager {

        override fun isExperimentConsumed(): Boolean {
                return preference.getBoolean("stays_tab_bar_dot_consumed", false)
        }

        override fun setExperimentAsConsumed() {
                // apply() writes to disk asynchronously, but later reads see the new value at
                // once.
                preference.edit().putBoolean("stays_tab_bar_dot_consumed", true).apply()
        }

}
