/*
 * Forwards each Effect emitted by the observed LiveData straight to the activity's consume method.
 */
package com.eldevan.selfserve.denyschedulechange

import androidx.lifecycle.Observer

internal class ConsumeEffectObserver(
    private val activity: DenyScheduleChangeActivity
) : Observer<Effect> {

    override fun onChanged(effect: Effect) {
        activity.consume(effect)
    }
}
