/*
 * Display fragment that reads its parameters from the arguments bundle under the key the factory
 * writes; absent parameters throw IllegalArgumentException.
 */
package com.eldevan.air.search.flights.list.info

class NGSFlightListInfoDisplayFragment : BaseNGSFlightListInfoDisplayFragment() {

    override val infoParams: FlightListInfoParams
        get() = requireNotNull(arguments?.getParcelable<FlightListInfoParams>("javaClass.flightInfoParamsKey")) {
            "Missing 'javaClass.flightInfoParamsKey' for '${NGSFlightListInfoDisplayFragment::class.java}'"
        }
}
