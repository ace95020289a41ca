/*
 * Wraps the activity's back handling as a no-argument callback.
 */
package com.eldevan.air.search.prediction

class BackPress(private val activity: PredictionActivity):()->Unit{
    override fun invoke() {
        activity.onBackPressed()
    }
}
