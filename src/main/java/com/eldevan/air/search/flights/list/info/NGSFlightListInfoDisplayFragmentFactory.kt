/*
 * Factory that creates a display fragment and stores the given parameters in its arguments under
 * the same key the display fragment reads back.
 */
package com.eldevan.air.search.flights.list.info

import com.eldevan.navigation.Navigator

class NGSFlightListInfoDisplayFragmentFactory(
    val activityContextId: String
) : FragmentFactory, Navigator {

    override fun invoke(flightListInfoParams: FlightListInfoParams): BaseNGSFlightListInfoDisplayFragment {
        return NGSFlightListInfoDisplayFragment().arguments {
            putParcelable("javaClass.flightInfoParamsKey", flightListInfoParams)
        }
    }
}
