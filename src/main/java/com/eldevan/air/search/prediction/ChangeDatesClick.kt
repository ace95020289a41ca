/*
 * Turns the prediction state's changeDates action into a standalone click callback.
 */
package com.eldevan.air.search.prediction

class ChangeDatesClick(private val state:State.Prediction):()->Unit{
    override fun invoke() {
        state.changeDates.invoke()
    }
}
