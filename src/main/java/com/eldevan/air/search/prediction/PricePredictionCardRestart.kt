/*
 * Packages the activity and timeline into a composable lambda that draws PricePredictionCard with
 * them each time it is invoked.
 */
package com.eldevan.air.search.prediction

import androidx.compose.runtime.Composable
import com.eldevan.air.views.models.cells.timeline.TimeLine

class PricePredictionCardRestart(
    private val activity: PredictionActivity,
    private val timeline: TimeLine,
):@Composable ()->Unit{
    @Composable
    override fun invoke() {
        PricePredictionCard(activity,timeline)
    }
}
