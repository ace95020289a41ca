/*
 * Declares two Boolean streams, each paired with a hide method that takes no arguments.
 */
package com.eldevan.mountainview.lodging.homes.manager

import io.reactivex.Observable

interface HomesAdjustDatesManager {
    val showAdjustDateOptions: Observable<Boolean>
    fun hideAdjustDateOptions()

    val showSeeWithoutDatesButton: Observable<Boolean>
    fun hideSeeWithoutDatesButton()
}
