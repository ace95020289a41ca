/*
 * Contract for reporting screen load, dismissal and the submission of a chosen plan.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.payments.api.model.Installment

interface InstallmentsTracker {
    fun installmentScreenLoaded()
    fun dismissScreen()
    fun submitInstallment(installment: Installment)
}
