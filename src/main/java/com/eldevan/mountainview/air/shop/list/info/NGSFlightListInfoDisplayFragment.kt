/*
 * Supplies the flight list info display with the params the factory stored in its arguments, and
 * fails at once, naming the key and class, when they are missing.
 */
package com.eldevan.mountainview.air.shop.list.info

import com.eldevan.air.search.flights.list.info.FlightListInfoParams

class NGSFlightListInfoDisplayFragment :
    com.eldevan.air.search.flights.list.info.NGSFlightListInfoDisplayFragment() {

    override fun getInfoParams(): FlightListInfoParams = requireNotNull(arguments?.getParcelable<FlightListInfoParams>(NGSFlightListInfoDisplayFragmentFactory.FlightInfoParamsKey)) {
        "Missing '${NGSFlightListInfoDisplayFragmentFactory.FlightInfoParamsKey}' for '${javaClass}'"
    }

}
