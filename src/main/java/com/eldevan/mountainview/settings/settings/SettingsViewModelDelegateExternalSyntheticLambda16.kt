/*
 * For classId 0 it enqueues a HomesListDetailsNavigatorExternalSyntheticLambda0 on the settings
 * delegate and returns Unit. Any other classId builds a PolicyAdapter for a
 * TripSummaryPoliciesActivity.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.homes.list.details.HomesListDetailsNavigatorExternalSyntheticLambda0
import com.eldevan.mountainview.lodging.payment.policies.PolicyAdapter
import com.eldevan.mountainview.lodging.trip.policies.TripSummaryPoliciesActivity

// Several merged lambda bodies; classId selects which one runs.
class SettingsViewModelDelegateExternalSyntheticLambda16(val captured: Any?, val classId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val delegate = captured as SettingsViewModelDelegate
                delegate.enqueue(HomesListDetailsNavigatorExternalSyntheticLambda0(delegate, 1))
                Unit
            }
            else -> {
                val activity = captured as TripSummaryPoliciesActivity
                // Each call makes a new PolicyAdapter. Its diff callback is the one held on
                // PolicyAdapter, and the captured activity is its lifecycleOwner.
                val diffCallback = PolicyAdapter.diffCallback
                PolicyAdapter(diffCallback, lifecycleOwner = activity)
            }
        }
    }
}
