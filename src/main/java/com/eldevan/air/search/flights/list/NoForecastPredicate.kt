/*
 * Accepts only successful predictions that carry no forecast.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.Prediction
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success

internal object NoForecastPredicate : (LoadableData<*, *, *>) -> Boolean {
    /**
     * Non-Success data returns false before the cast, and a Success whose data is not a Prediction
     * throws ClassCastException.
     */
    override fun invoke(loadedData: LoadableData<*, *, *>): Boolean =
        loadedData is Success<*, *> && (loadedData.data as Prediction).forecast == null
}
