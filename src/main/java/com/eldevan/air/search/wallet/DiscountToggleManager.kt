/*
 * Exposes a discount toggle as a subject and as a direct read.
 */
package com.eldevan.air.search.wallet

import io.reactivex.subjects.BehaviorSubject

interface DiscountToggleManager {
    val discountToggled: BehaviorSubject<Boolean>
    fun isDiscountToggled(): Boolean
}
