/*
 * Turns an optional pricing value into optional updated booking data by running
 * BookingParametersUpdater with the stored parameters and offer selection screen.
 */
package com.eldevan.air.search

import com.google.gson.JsonObject
import com.eldevan.utils.Option

internal class BookingParametersMapper(
    private val opaqueParameters: String,
    private val offerSelectionScreen: JsonObject
) : (Any?) -> Any? {
    /**
     * The input must be an Option; an empty Option, or a null result from the updater, gives
     * Option.none.
     */
    override fun invoke(opaquePricingInformation: Any?): Any = ((opaquePricingInformation as Option<*>)
        .value?.let { BookingParametersUpdater(opaqueParameters, offerSelectionScreen).invoke(it) })
        .let { if (it != null) Option(it) else Option.none }
}
