/*
 * For classId 0 it passes a TimeAgeFragmentExternalSyntheticLambda1 to the settings delegate's
 * enqueue. Any other classId wraps the captured Fragment in Koin parameters.
 */
package com.eldevan.mountainview.settings.settings

import androidx.fragment.app.Fragment
import com.eldevan.ground.timeAge.TimeAgeFragmentExternalSyntheticLambda1
import org.koin.core.parameter.parametersOf

// Several merged lambda bodies; classId selects which one runs.
class SettingsViewModelDelegateExternalSyntheticLambda12(val captured: Any?, val classId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val delegate = captured as SettingsViewModelDelegate
                delegate.enqueue(TimeAgeFragmentExternalSyntheticLambda1(delegate, 4))
                // Returns Unit, so whatever enqueue produces is dropped.
                Unit
            }
            else -> parametersOf(captured as Fragment)
        }
    }
}
