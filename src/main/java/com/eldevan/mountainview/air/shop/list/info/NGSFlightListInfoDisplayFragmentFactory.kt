/*
 * Builds the flight list info display fragment and puts the activity context id and the given
 * params into its arguments; the fragment reads the params back under the same
 * FlightInfoParamsKey, so both sides must keep using this constant.
 */
package com.eldevan.mountainview.air.shop.list.info

import com.eldevan.air.search.flights.list.info.FlightListInfoParams
import com.eldevan.air.search.flights.list.info.FragmentFactory
import com.eldevan.navigation.Navigator

class NGSFlightListInfoDisplayFragmentFactory(private val activityContextId: String) :
    FragmentFactory,
    Navigator {
    companion object {
        val FlightInfoParamsKey: String = "javaClass" + ".flightInfoParamsKey"
    }

    override fun invoke(flightListInfoParams: FlightListInfoParams): com.eldevan.air.search.flights.list.info.NGSFlightListInfoDisplayFragment =
        arguments(NGSFlightListInfoDisplayFragment()) {
            putString("contextIdKey", activityContextId)
            putParcelable(FlightInfoParamsKey, flightListInfoParams)
        }
}
