/*
 * A function object that turns a slice into its route's destination name.
 */
package com.eldevan.air.views

import com.eldevan.air.models.Slice

object DestinationInfoMultiCityTextStateLambda : (Slice) -> String {
    override fun invoke(slice: Slice): String = slice.route.destination.name
}
