package com.eldevan.air.pricefreeze.similarflights

import com.eldevan.air.api.solutions.findPickableSlice
import com.eldevan.air.models.Carrier
import com.eldevan.air.models.Region
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice

/**
 * Finds the [PickableSlice] of the selected fare in the solutions of a successful similar flights response.
 */
internal class PickableSliceSelector(
    private val fareId: Fare.Id,
    private val sliceDirection: SliceDirection
) {

    operator fun invoke(
        response: SimilarFlightsShopResponse,
        regions: Map<Region.Id, Region>,
        carriers: Map<Carrier.Code, Carrier>,
    ): PickableSlice? {
        // Only a Success response is valid input; any other variant throws IllegalStateException
        // through error(), naming its class.
        return when (response) {

            // Look up the slice of the selected fare in the returned solutions.
            is SimilarFlightsShopResponse.Success -> {
                val solutions = response.solutions
                // The selected fare is matched by its raw id value and the slice direction given
                // at construction.
                val pickableSlice = solutions.findPickableSlice(
                    carriers,
                    regions,
                    fareId.value,
                    sliceDirection
                )
                pickableSlice
            }

            else -> error("Response was not a success '${response.javaClass.simpleName}'")
        }
    }
}
