/*
 * Keeps both flags in SharedPreferences. Each stream reads its own key through RxSharedPreferences
 * and defaults to true, and each hide method writes false to that same key. Because the streams
 * observe the preference, a hide call reaches current subscribers once the asynchronous apply
 * commits.
 */
package com.eldevan.mountainview.lodging.homes.manager

import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable

class HomesAdjustDatesManagerImpl(
    private val preference: SharedPreferences
) : HomesAdjustDatesManager {

    override val showAdjustDateOptions: Observable<Boolean> =
        RxSharedPreferences.create(preference)
            .getBoolean(SHOW_ADJUST_DATE_OPTION_KEY, true)
            .asObservable()

    override val showSeeWithoutDatesButton: Observable<Boolean> =
        RxSharedPreferences.create(preference)
            .getBoolean(SHOW_SEE_WITHOUT_DATES_BUTTON_KEY, true)
            .asObservable()

    /**
     * This class only ever writes false, so showing the option again needs a write from elsewhere.
     */
    override fun hideAdjustDateOptions() {
        preference.edit().putBoolean(SHOW_ADJUST_DATE_OPTION_KEY, false).apply()
    }

    override fun hideSeeWithoutDatesButton() {
        preference.edit().putBoolean(SHOW_SEE_WITHOUT_DATES_BUTTON_KEY, false).apply()
    }

    companion object {
        private const val SHOW_ADJUST_DATE_OPTION_KEY = "SHOW_ADJUST_DATE_OPTION_KEY"
        private const val SHOW_SEE_WITHOUT_DATES_BUTTON_KEY =
            "SHOW_SEE_WITHOUT_DATES_BUTTON_KEY"
    }
}
