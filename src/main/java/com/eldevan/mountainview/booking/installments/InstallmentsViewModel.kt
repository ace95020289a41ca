/*
 * View model contract for the installments screen, whose postIntent accepts only
 * InstallmentsAction values.
 */
package com.eldevan.mountainview.booking.installments

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface InstallmentsViewModel : LiveDataViewModel<InstallmentsState, InstallmentEffect> {
    fun postIntent(intent: InstallmentsAction)
}
