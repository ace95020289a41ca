/*
 * Streams lists of installment plans to anyone observing them.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.payments.api.model.Installment
import io.reactivex.Observable

interface InstallmentsManager {
    val installmentsPlans : Observable<List<Installment>>
}
