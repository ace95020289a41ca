/*
 * A sealed set of outcomes that a when over this type must cover in full. Two cases carry session,
 * availability and room data, and one carries nothing.
 */
package com.eldevan.mountainview.lodging.pricefreeze

import com.eldevan.mountainview.lodging.list.model.SingleLodgingAvailabilityResponse
import com.eldevan.mountainview.lodging.pricefreeze.slim.SlimLodgingPriceFreezeData
import com.eldevan.mountainview.lodging.room.model.RoomsListData

sealed class ExerciseResponse {

    data class Success(
        val sessionId: String,
        val availability: SingleLodgingAvailabilityResponse,
        val shop: RoomsListData.RoomsListBatch
    ) : ExerciseResponse()

    /**
     * Same data as Success, plus a voucher of slim price freeze data.
     */
    data class InexactMatch(
        val sessionId: String,
        val availability: SingleLodgingAvailabilityResponse,
        val shop: RoomsListData.RoomsListBatch,
        val voucher: SlimLodgingPriceFreezeData
    ) : ExerciseResponse()

    /**
     * Singleton with no data, so callers match it with is or equality.
     */
    object NoAvailability : ExerciseResponse()
}
