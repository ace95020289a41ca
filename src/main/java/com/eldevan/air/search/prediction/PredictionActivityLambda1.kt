/*
 * Zero-argument function that dispatches on classId over three unrelated targets. Case 0 reads a
 * flag from the PredictionActivity's launch intent. Case 1 fires a ListViewItem.Lodging's onClick
 * callback. Any other value enqueues an ItineraryProviderImplLambda6 on a
 * SettingsViewModelDelegate. The last two cases return Unit.
 */
package com.eldevan.air.search.prediction

import com.eldevan.mountainview.air.selfserve.ItineraryProviderImplLambda6
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate

class PredictionActivityLambda1(val target: Any, val classId: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (classId) {
            0 -> return run {
                target as PredictionActivity
                // A missing extra yields false.
                target.intent.getBooleanExtra("extraUseRedesign", false)
            }
            1 -> return run {
                target as ListViewItem.Lodging
                target.onClick.invoke()
                Unit
            }
            else -> return run {
                target as SettingsViewModelDelegate
                target.enqueue(ItineraryProviderImplLambda6(target, 1))
                Unit
            }
        }
    }
}
