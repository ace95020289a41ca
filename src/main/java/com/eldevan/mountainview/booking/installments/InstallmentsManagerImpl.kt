/*
 * Provides the installment plans stored under the empty-set key as a one-shot Observable.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.payments.api.model.Installment
import io.reactivex.Observable

class InstallmentsManagerImpl(
    val ancillariesInstallment: Map<Set<String>, List<Installment>>?
) {
    fun getInstallmentsPlans(): Observable<List<Installment>> {
        // A null map or a missing key emits an empty list, which the delegate turns into
        // LoadError.
        val installments = ancillariesInstallment?.get(emptySet())
        return Observable.just(installments.orEmpty())
    }
}
