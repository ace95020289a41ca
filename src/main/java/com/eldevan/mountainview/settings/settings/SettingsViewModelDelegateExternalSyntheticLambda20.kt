/*
 * Picks one of three results by classId: 0 enqueues a TimeAgeFragmentExternalSyntheticLambda2 on
 * the settings delegate, 1 wraps a ScheduleChangeDetailsActivity in Koin parameters, and any other
 * value reads the "Source" string from a CreatePaymentMethodActivity's launch intent.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.ground.timeAge.TimeAgeFragmentExternalSyntheticLambda2
import com.eldevan.mountainview.activities.routefunnel.sliceselection.ScheduleChangeDetailsActivity
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import org.koin.core.parameter.parametersOf

// Several merged lambda bodies; classId selects which one runs.
class SettingsViewModelDelegateExternalSyntheticLambda20(val captured: Any?, val classId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val delegate = captured as SettingsViewModelDelegate
                delegate.enqueue(TimeAgeFragmentExternalSyntheticLambda2(delegate, 5))
                Unit
            }
            // classId 1 is the only value that expects a ScheduleChangeDetailsActivity.
            1 -> parametersOf(captured as ScheduleChangeDetailsActivity)
            else -> {
                val activity = captured as CreatePaymentMethodActivity
                // extras is null when the intent carried no extras; then the safe call returns
                // null.
                val extras = activity.intent.extras
                // Also null when the extras have no "Source" key, so callers must accept a missing
                // source.
                extras?.getString("Source")
            }
        }
    }
}
