/*
 * Exposes a toggle tip's message, default state and label from its config, and streams tip
 * selection and show-more requests.
 */
package com.eldevan.mountainview.viewmodels

import com.eldevan.mountainview.booking.pricequote.api.AppTipConfig
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class TipTotalViewModel(private val tipConfig: AppTipConfig.AppToggleTip) {

    private val tipValue = tipConfig.onChoice
    val descriptionText: String = tipConfig.message
    val initialSelected: Boolean = tipConfig.isOnByDefault
    /**
     * A text tip "A" with a user-text tip "B" shows "A (B)"; with no user text it shows just "A".
     */
    val tipDisplay = tipValue.text.tip + (tipValue.userText?.let { " (${it.tip})" }
            ?: "")
    /**
     * Seeded with the default, so new subscribers get the current toggle state at once.
     */
    private val tipSelectedSubject = BehaviorSubject.createDefault(initialSelected)
    private val showMoreInfo = PublishSubject.create<Boolean>()
    val tipSelectedObservable = tipSelectedSubject.hide()
    val showMoreInfoObservable = showMoreInfo.hide()

    fun enableShowMore() {
        showMoreInfo.onNext(true);
    }

    fun toggleTip(checked: Boolean) {
        tipSelectedSubject.onNext(checked)
    }

}
