/*
 * Keeps the discount toggle in a BehaviorSubject that starts at true.
 */
package com.eldevan.air.search.wallet

import io.reactivex.subjects.BehaviorSubject

internal class DiscountToggleManagerImpl: DiscountToggleManager {
    override val discountToggled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    override fun isDiscountToggled(): Boolean {
        // Returns false if the subject holds no value.
        return discountToggled.value ?: false
    }
}
